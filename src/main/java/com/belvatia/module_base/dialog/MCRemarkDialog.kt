package com.belvatia.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belvatia.module_base.databinding.SetRemarkAlertDialogBinding

/**
 * Edits the remark (private display name) of a contact.
 */
class MCRemarkDialog(context: Context) : MCDialog(context) {
    private val binding = SetRemarkAlertDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setWidth(290)
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    /** Fills the field with the current remark, cursor at its end. */
    fun setRemark(remark: String?) {
        binding.etRemark.setText(remark ?: "")
        binding.etRemark.setSelection(binding.etRemark.text.length)
    }

    /** The remark typed, trimmed. */
    fun getRemark(): String = binding.etRemark.text.toString().trim()

    fun setSureListener(listener: View.OnClickListener?) {
        binding.tvConfirm.setOnClickListener(listener)
    }

    fun setCancelListener(listener: View.OnClickListener?) {
        binding.tvCancel.setOnClickListener(listener)
    }
}
