// Stand-in for TUIKit's TUICore callback (com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback).
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
