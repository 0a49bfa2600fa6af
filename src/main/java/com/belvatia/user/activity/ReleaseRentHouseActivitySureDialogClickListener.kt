/*
 * Keeps the activity, the dialog and the form values given to its constructor, and passes them on
 * when clicked. The strings, flags and Any? values are fixed at construction. The three lists are
 * held by reference, so changes made to them after construction are visible when the click
 * arrives.
 */
package com.belvatia.user.activity

import android.view.View
import com.belvatia.module_base.dialog.MCDialogSureCancel

/**
 * Hands a click in the sure/cancel dialog, together with the captured form values, to the activity.
 */
class ReleaseRentHouseActivitySureDialogClickListener(
    val activity: ReleaseRentHouseActivity,
    val text1: String,
    val text2: String,
    val text3: String,
    val list1: List<*>,
    val list2: List<*>,
    val list3: List<*>,
    val text4: String,
    val value1: Any?,
    val text5: String,
    val text6: String,
    val value2: Any?,
    val text7: String,
    val value3: Any?,
    val text8: String,
    val flag1: Boolean,
    val text9: String,
    val value4: Any?,
    val text10: String,
    val value5: Any?,
    val text11: String,
    val value6: Any?,
    val text12: String,
    val value7: Any?,
    val text13: String,
    val text14: String,
    val text15: String,
    val text16: String,
    val flag2: Boolean,
    val dialog: MCDialogSureCancel
) : View.OnClickListener {
    /**
     * Many parameters share the type String or Any?, so swapping two of them in this call would
     * still compile. This call must therefore follow the parameter order of onSureDialogClick
     * exactly, with the clicked view last.
     */
    override fun onClick(view: View) {
        ReleaseRentHouseActivity.onSureDialogClick(this.activity, this.text1, this.text2, this.text3, this.list1, this.list2, this.list3, this.text4, this.value1, this.text5, this.text6, this.value2, this.text7, this.value3, this.text8, this.flag1, this.text9, this.value4, this.text10, this.value5, this.text11, this.value6, this.text12, this.value7, this.text13, this.text14, this.text15, this.text16, this.flag2, this.dialog, view)
    }
}
