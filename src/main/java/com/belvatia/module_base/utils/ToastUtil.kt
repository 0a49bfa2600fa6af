/*
 * Shows centered toasts that use the custom layout R.layout.toast, with the text placed in
 * tv_toast. setContext must be called once before either method, because both inflate the layout
 * from the stored context.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.belvatia.module_base.R

open class ToastUtil {
    companion object {
        /**
         * Reading this before setContext throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
            private set

        fun setContext(context: Context) {
            // The application context is stored rather than the caller's, so a single static
            // reference does not hold on to an Activity.
            this.context = context.applicationContext
        }


        fun toast(text: String?) {
            // Null or empty text shows nothing.
            if (TextUtils.isEmpty(text)) return
            val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
            val toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setView(view)
            val toastTv: TextView = view.findViewById(R.id.tv_toast)
            toastTv.text = text
            toast.show()
        }

        /**
         * Unlike toast, this has no empty check and does not call show; the caller must call show
         * on the result.
         */
        fun getToast(text: String?): Toast {
            val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
            val toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setView(view)
            val toastTv: TextView = view.findViewById(R.id.tv_toast)
            toastTv.text = text
            return toast
        }
    }
}
