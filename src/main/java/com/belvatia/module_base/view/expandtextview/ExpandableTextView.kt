package com.belvatia.module_base.view.expandtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text of a post that shows at most COLLAPSED_LINES lines; a tap shows all of it, another tap
 * folds it again. Texts that fit are not tappable.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    var isExpanded = false
        private set

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = android.text.TextUtils.TruncateAt.END
        setOnClickListener { toggle() }
    }

    fun setContent(content: String?) {
        isExpanded = false
        maxLines = COLLAPSED_LINES
        text = content ?: ""
    }

    fun toggle() {
        val layout = layout
        if (!isExpanded && (layout == null || layout.lineCount <= COLLAPSED_LINES && layout.getEllipsisCount(layout.lineCount - 1) == 0)) {
            return
        }
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    companion object {
        const val COLLAPSED_LINES = 6
    }
}
