/*
 * Builder collects texts, a colour, start and end times and listeners. show() creates the
 * fragment, hands it the builder and shows it through the activity's fragment manager.
 * onCreateView applies the builder to the layout, sets both pickers to 24-hour mode from parse,
 * and wires the buttons. Cancel calls its listener and then dismisses; submit reads both pickers
 * through timeOf and then dismisses. The builder lives only in a field, so a fragment the system
 * recreates has none and closes itself.
 */
package com.belvatia.module_base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belvatia.module_base.databinding.FragmentTimePickerDialogBinding

/**
 * Picks a time range (start and end, "HH:mm", or "HH:00" without minutes). Built and shown with
 * Builder.
 */
class TimePickerDialogFragment : DialogFragment() {
    /**
     * Not kept in the saved state, so after recreation it is null; onCreateView handles that case.
     */
    private var builder: Builder? = null
    private var binding: FragmentTimePickerDialogBinding? = null

    fun interface OnTimePickCancelListener {
        fun onCancel()
    }

    fun interface OnTimePickSubmitListener {
        fun onSubmit(view: View, startTime: String, endTime: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentTimePickerDialogBinding.inflate(inflater, container, false)
        binding = b
        val config = builder
        // Without a builder there is nothing to set up or report to. The root is still returned
        // because onCreateView must return a view, and the AllowingStateLoss form does not throw
        // if state has already been saved.
        if (config == null) {
            dismissAllowingStateLoss()
            return b.root
        }
        // 0 means "not set" for each resource field, which leaves the layout's own text or colour.
        if (config.titleRes != 0) b.tvTitle.setText(config.titleRes)
        if (config.confirmColorRes != 0) b.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), config.confirmColorRes))
        if (config.cancelTextRes != 0) b.btnCancel.setText(config.cancelTextRes)
        if (config.submitTextRes != 0) b.btnSubmit.setText(config.submitTextRes)
        b.btnCancel.visibility = if (config.showCancel) View.VISIBLE else View.GONE
        setUp(b.pickerStart, config.startTime)
        setUp(b.pickerEnd, config.endTime)
        b.btnCancel.setOnClickListener {
            config.cancelListener?.onCancel()
            dismiss()
        }
        b.btnSubmit.setOnClickListener { v ->
            config.submitListener?.onSubmit(v, timeOf(b.pickerStart), timeOf(b.pickerEnd))
            dismiss()
        }
        return b.root
    }

    private fun setUp(picker: TimePicker, time: String?) {
        picker.setIs24HourView(true)
        val (hour, minute) = parse(time)
        picker.hour = hour
        // With minutes off, an initial "8:45" shows as 08:00.
        picker.minute = if (builder?.showMinute == false) 0 else minute
    }

    private fun timeOf(picker: TimePicker): String {
        // Minutes off forces ":00" whatever the picker holds; with %02d, hour 8 and minute 5
        // become "08:05".
        val minute = if (builder?.showMinute == false) 0 else picker.minute
        return String.format("%02d:%02d", picker.hour, minute)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; the click listeners capture the local b
        // instead.
        binding = null
    }

    /**
     * Holds the activity only to reach its supportFragmentManager in show(). Each setter returns
     * the builder so calls can be chained.
     */
    class Builder(private val activity: FragmentActivity) {
        internal var titleRes = 0
        internal var confirmColorRes = 0
        internal var showCancel = true
        internal var showMinute = true
        internal var startTime: String? = null
        internal var endTime: String? = null
        internal var cancelTextRes = 0
        internal var submitTextRes = 0
        internal var cancelListener: OnTimePickCancelListener? = null
        internal var submitListener: OnTimePickSubmitListener? = null

        fun setTitle(@StringRes title: Int) = apply { titleRes = title }

        fun setConfirmColor(@ColorRes color: Int) = apply { confirmColorRes = color }

        fun showCancelButton(show: Boolean) = apply { showCancel = show }

        fun showMinute(show: Boolean) = apply { showMinute = show }

        fun setStartTime(time: String?) = apply { startTime = time }

        fun setEndTime(time: String?) = apply { endTime = time }

        /**
         * A text of 0 keeps the layout's button label while still setting the listener.
         */
        fun setOnTimePickCancelListener(@StringRes text: Int, listener: OnTimePickCancelListener) = apply {
            cancelTextRes = text
            cancelListener = listener
        }

        fun setOnTimePickSubmitListener(@StringRes text: Int, listener: OnTimePickSubmitListener) = apply {
            submitTextRes = text
            submitListener = listener
        }

        fun show(): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
            // Set before show(), because onCreateView runs after the transaction and reads this
            // field.
            fragment.builder = this
            fragment.show(activity.supportFragmentManager, "TimePickerDialogFragment")
            return fragment
        }
    }

    companion object {
        /**
         * "8:30" or "08:30" gives 8 and 30; what cannot be read gives 0.
         */
        fun parse(time: String?): Pair<Int, Int> {
            // Traces: "25:70" gives 23 and 59 after clamping; "9" gives 9 and 0; "8:30:15" gives 8
            // and 30, since extra parts are ignored; "ab:cd" gives 0 and 0.
            if (time.isNullOrEmpty()) return Pair(0, 0)
            val parts = time.split(":")
            val hour = parts[0].trim().toIntOrNull()?.coerceIn(0, 23) ?: 0
            val minute = parts.getOrNull(1)?.trim()?.toIntOrNull()?.coerceIn(0, 59) ?: 0
            return Pair(hour, minute)
        }
    }
}
