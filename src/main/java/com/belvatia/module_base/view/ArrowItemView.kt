/*
 * Horizontal row that builds its two children in code. tvContent gets width 0 and weight 1, so it
 * takes all the width the arrow leaves, with its text pushed to the end; the gray arrow follows at
 * its natural size. As a result the text always ends right beside the arrow.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvatia.module_base.R

/**
 * Settings row: a value text (tvContent) followed by a right arrow.
 */
class ArrowItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val tvContent: TextView = TextView(context)
    val ivArrow: ImageView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        addView(tvContent, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { gravity = Gravity.CENTER_VERTICAL })
        tvContent.gravity = Gravity.END
        ivArrow.setImageResource(R.mipmap.ico_arrow_gray_24)
        addView(ivArrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
