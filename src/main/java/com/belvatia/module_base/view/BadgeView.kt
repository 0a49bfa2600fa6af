package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Unread count badge: hidden at 0, "99+" above 99.
 */
class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    var badgeNum = 0
        private set

    fun setBadgeNum(num: Int) {
        badgeNum = num
        if (num <= 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            text = if (num > 99) "99+" else num.toString()
        }
    }
}
