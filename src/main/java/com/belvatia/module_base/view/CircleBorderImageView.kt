package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Round avatar picture with an optional border (setBorderWidth, in px).
 */
class CircleBorderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CircleImageView(context, attrs, defStyle)
