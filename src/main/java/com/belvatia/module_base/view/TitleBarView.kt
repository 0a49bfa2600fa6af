/*
 * Wraps an inflated title-bar layout as this FrameLayout's only child and offers setters for the
 * back icon, title, subtitle, right-side text and right icon. All three constructors chain to the
 * three-argument one, which looks up six child views once and stores them in lateinit fields that
 * every setter and property then uses. Most setters return this instance so calls can be chained.
 * Properties carry @JvmName accessors so their JVM getters and setters do not clash with the
 * explicit get/set functions of the same name.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvatia.module_base.R

class TitleBarView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated with no parent, so the layout root's own layout_* attributes are ignored;
        // addView below attaches it with FrameLayout's default match_parent params.
        val view = View.inflate(context, R.layout.title_bar, null)
        clTitleRoot = view.findViewById<ConstraintLayout>(R.id.cl_title_root)
        ivBack = view.findViewById<ImageView>(R.id.iv_back)
        ivRight = view.findViewById<ImageView>(R.id.iv_right)
        tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvSubTitle = view.findViewById<TextView>(R.id.tv_sub_title)
        tvRight = view.findViewById<TextView>(R.id.tv_right)
        addView(view)
    }

    private lateinit var clTitleRoot: ConstraintLayout
    private lateinit var ivBack: ImageView
    private lateinit var ivRight: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvRight: TextView
    /**
     * Renamed on the JVM so its getter does not clash with getGenView below; both return the same
     * root.
     */
    val genView @JvmName("genViewValue") get() = clTitleRoot
    fun getGenView(): ConstraintLayout = clTitleRoot
    /**
     * The setter delegates to setTitle and the getter reads the shown text back, so assigning then
     * reading yields the same string.
     */
    var title: String @JvmName("titleValue") get() = tvTitle.text.toString(); @JvmName("titleValue") set(value) { setTitle(value) }
    var rightTitle: String @JvmName("rightTitleValue") get() = tvRight.text.toString(); @JvmName("rightTitleValue") set(value) { setRightTitle(value) }
    /**
     * Reads true only for VISIBLE, so INVISIBLE and GONE both read as false; assigning false hides
     * with GONE.
     */
    var rightShowIcon: Boolean @JvmName("rightShowIconValue") get() = ivRight.visibility == View.VISIBLE; @JvmName("rightShowIconValue") set(value) { setRightShowIcon(value) }

    fun setBack(resId: Int): TitleBarView {
        ivBack.setImageResource(resId)
        return this
    }

    fun setTitle(title: String): TitleBarView {
        tvTitle.text = title
        return this
    }

    fun setSubTitle(subTitle: String): TitleBarView {
        tvSubTitle.text = subTitle
        return this
    }

    fun setRightTitle(rightTitle: String): TitleBarView {
        tvRight.text = rightTitle
        return this
    }

    /**
     * Overload chosen by argument type: a Boolean toggles visibility, a String sets text. GONE
     * also frees the view's space in the layout.
     */
    fun setRightTitle(isShow: Boolean): TitleBarView {
        tvRight.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        return this
    }

    fun setSubTitle(isShow: Boolean): TitleBarView {
        tvSubTitle.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        return this
    }

    fun setRightTitleColor(color: Int): TitleBarView {
        tvRight.setTextColor(color)
        return this
    }

    /**
     * The TextView textSize setter interprets the value in sp.
     */
    fun setRightTitleSize(size: Float): TitleBarView {
        tvRight.textSize = size
        return this
    }

    fun setRightShowIcon(isShow: Boolean): TitleBarView {
        ivRight.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        return this
    }

    val rightTitleView @JvmName("rightTitleViewValue") get() = tvRight
    val rightIconView @JvmName("rightIconViewValue") get() = ivRight
    fun getRightTitleView(): TextView = tvRight
    fun getRightIconView(): ImageView = ivRight

    /**
     * Unlike the other setters this returns Unit, so it cannot be chained.
     */
    fun setRightIconView(resId: Int) {
        ivRight.setImageResource(resId)
    }


    val titleView get() = tvTitle
}
