package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.PrepareView

/**
 * The player's cover (thumb and start button) with rounded corners (8 dp).
 */
class DKPrepareViewRoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PrepareView(context, attrs, defStyle) {
    init {
        DKFlRoundView.roundOutline(this, 8 * context.resources.displayMetrics.density)
    }
}
