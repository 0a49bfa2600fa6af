// Stand-in for TUIKit's TUIContact model (com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider): friend
// remarks through the IM SDK stand-in.
package com.tencent.qcloud.tuikit.tuicontact.model;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public class ContactProvider {
    private static final String MODULE = "TUIContact";

    public void modifyRemark(String id, String remark, IUIKitCallback<String> callback) {
        V2TIMManager.getFriendshipManager().setFriendRemark(id, remark, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(remark);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }
}
