package com.belvatia.module_base.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater

import com.belvatia.module_base.databinding.FirstProtocolDialogBinding
import com.belvatia.module_base.utils.MMKVUtil

/**
 * 说明 ：首次安装时的隐私协议弹窗
 * Agreeing stores "isFirstAgreeProtocol", so later starts skip the dialog. Not agreeing closes the
 * screen that showed it, since the app cannot be used without the agreement.
 */
class MCFirstProtocolDialog(context: Context) : MCDialog(context) {

    private val binding = FirstProtocolDialogBinding.inflate(LayoutInflater.from(context))
    private var onAgreeClickCallBack: OnAgreeClickCallBack? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        setFullScreenWidth()
        binding.tvAgree.setOnClickListener {
            MMKVUtil.setBol("isFirstAgreeProtocol", true)
            onAgreeClickCallBack?.onAgree()
        }
        binding.tvNoAgree.setOnClickListener {
            dismiss()
            (mContext as? Activity)?.finish()
        }
    }

    fun setOnAgreeClick(callBack: OnAgreeClickCallBack) {
        onAgreeClickCallBack = callBack
    }

    interface OnAgreeClickCallBack {
        fun onAgree()
    }
}
