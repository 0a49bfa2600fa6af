package com.belvatia.user.activity

import android.view.View
import com.contrarywind.view.WheelView
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.user.adapter.BottomSelectAdapter

/**
 * Hands a click in the three-wheel picker popup, together with its wheels and adapters, to the activity.
 */
class ReleaseRentHouseActivityPickerConfirmClickListener(
    val popup: EasyPopup,
    val firstWheel: WheelView,
    val secondWheel: WheelView,
    val thirdWheel: WheelView,
    val firstAdapter: BottomSelectAdapter,
    val secondAdapter: BottomSelectAdapter,
    val thirdAdapter: BottomSelectAdapter,
    val activity: ReleaseRentHouseActivity
) : View.OnClickListener {
    /**
     * Arguments go to the static onPickerConfirmClick in constructor order, with the clicked view
     * last, so adding or reordering a property means changing both parameter lists together.
     */
    override fun onClick(view: View) {
        ReleaseRentHouseActivity.onPickerConfirmClick(this.popup, this.firstWheel, this.secondWheel, this.thirdWheel, this.firstAdapter, this.secondAdapter, this.thirdAdapter, this.activity, view)
    }
}
