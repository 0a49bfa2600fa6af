/*
 * Looks up a feed row's prepare overlay and player container by id; startPlay reads this holder
 * from the row's view tag to attach the shared player there.
 */
package com.belvatia.common

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.view.DKFlRoundView
import com.belvatia.module_base.view.DKPrepareViewRoundView

class DynamicVideoHolder(val view: View, val curPos: Int) : BaseViewHolder(view) {
    var mPrepareView: DKPrepareViewRoundView = view.findViewById(R.id.player_prepare)
    var mPlayerContainer: DKFlRoundView = view.findViewById(R.id.player_container)
    var mPosition: Int = curPos
}
