/*
 * Implements a TUI extension that inflates the im_msg_title layout and returns it under the
 * "topSystemView" key, regardless of the key or parameters passed in.
 */
package com.tencent.qcloud.tuikit.tuiconversation

import android.view.LayoutInflater
import android.view.View
import com.belvatia.module_base.BaseApplication
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension

/**
 * 自定义插件：置顶系统消息提示扩展
 */
open class TUITopSystemMsgExtension : ITUIExtension {
    override fun onGetExtensionInfo(key: String?, param: Map<String, Any>?): Map<String, Any?> {
        // Uses the application context and no parent, so each call creates a new, unattached view.
        val topView: View = LayoutInflater.from(BaseApplication.getInstance().applicationContext).inflate(R.layout.im_msg_title, null)
        val extensionInfo: MutableMap<String, Any?> = LinkedHashMap()
        extensionInfo["topSystemView"] = topView
        return extensionInfo
    }
}
