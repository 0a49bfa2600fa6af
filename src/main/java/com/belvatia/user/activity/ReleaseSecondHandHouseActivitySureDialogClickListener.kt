/*
 * Keeps the activity, the dialog and thirty-two form values given to its constructor, and passes
 * them on when clicked. Every property is a val, so the click always sees the values set at
 * construction.
 */
package com.belvatia.user.activity

import android.view.View
import com.belvatia.module_base.dialog.MCDialogSureCancel

/**
 * Hands a click in the sure/cancel dialog, together with the captured form values, to the activity.
 */
class ReleaseSecondHandHouseActivitySureDialogClickListener(
    val activity: ReleaseSecondHandHouseActivity,
    val text1: String,
    val text2: String,
    val text3: String,
    val text4: String,
    val text5: String,
    val text6: String,
    val value1: Any?,
    val text7: String,
    val flag1: Boolean,
    val text8: String,
    val value2: Any?,
    val text9: String,
    val value3: Any?,
    val text10: String,
    val value4: Any?,
    val text11: String,
    val value5: Any?,
    val text12: String,
    val text13: String,
    val value6: Any?,
    val text14: String,
    val value7: Any?,
    val text15: String,
    val value8: Any?,
    val text16: String,
    val text17: String,
    val text18: String,
    val text19: String,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val dialog: MCDialogSureCancel
) : View.OnClickListener {
    /**
     * Many adjacent parameters share the type String, Any? or Boolean, so swapping two of them in
     * this call would still compile. This call must therefore follow the parameter order of
     * onSureDialogClick exactly, with the clicked view passed last.
     */
    override fun onClick(view: View) {
        ReleaseSecondHandHouseActivity.onSureDialogClick(this.activity, this.text1, this.text2, this.text3, this.text4, this.text5, this.text6, this.value1, this.text7, this.flag1, this.text8, this.value2, this.text9, this.value3, this.text10, this.value4, this.text11, this.value5, this.text12, this.text13, this.value6, this.text14, this.value7, this.text15, this.value8, this.text16, this.text17, this.text18, this.text19, this.flag2, this.flag3, this.flag4, this.dialog, view)
    }
}
