package com.belvatia.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belvatia.module_base.databinding.InsertLinkDialogBinding

/**
 * Asks for a link and the text to show for it (insert link in the article editor).
 */
class MCInsertLinkDialog(context: Context) : MCDialog(context) {
    private val binding = InsertLinkDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setWidth(290)
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    /** The link typed, trimmed. */
    val url: String get() = binding.etUrl.text.toString().trim()

    /** The text to show for the link, trimmed; may be empty. */
    val urlName: String get() = binding.etUrlName.text.toString().trim()

    fun setSureListener(listener: View.OnClickListener?) {
        binding.tvConfirm.setOnClickListener(listener)
    }

    fun setCancelListener(listener: View.OnClickListener?) {
        binding.tvCancel.setOnClickListener(listener)
    }
}
