/*
 * Shows a circle-friends screen with two swipeable pages under a MagicIndicator tab strip, plus
 * buttons that route to adding friends and to notifications. onBindView sets the title, then
 * initNavTab links tab titles, the gradient indicator and the ViewPager, and initListener wires
 * the toolbar icons. Tabs and pages stay in step through ViewPagerHelper.bind, and each title
 * click moves the pager to its own index.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityCircleListBinding
import com.belvatia.user.fragment.JoinCircleFragment
import com.belvatia.user.fragment.MyCircleFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CircleListActivity : BaseActivity<ActivityCircleListBinding>() {

    /**
     * The titles are companion-held; each screen makes its own two pages. Titles and fragments
     * pair by index.
     */
    companion object{
        private var mTitleDataList: MutableList<String> = mutableListOf("我的圈友","我加入的")
    }
    /**
     * The order must match mTitleDataList: index 0 is MyCircleFragment and index 1 is
     * JoinCircleFragment. Each activity instance creates new fragment objects.
     */
    private var mDataFragmentList : MutableList<Fragment> = mutableListOf(MyCircleFragment(),JoinCircleFragment())
    override fun getLayout(): Int {
        return R.layout.activity_circle_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("圈友管理")
        initNavTab()
        initListener()
    }

    /**
     * Both icons only navigate and never change this screen's data.
     */
    fun initListener(){
        dataBinding.ivAdd.setOnClickListener {
            RouterUtil.go(this,"user/AddCircleFriendsActivity")
        }
        dataBinding.ivMsg.setOnClickListener {
            val map= mutableMapOf<String,Any>()
            map["posType"]=4
            // The notification screen is opened with posType 4 and a request code, so that a
            // result can come back to this activity.
            RouterUtil.go(this,"msg/AllNotifyActivity",map,RouterUtil.REQ_CODE,null)
        }
    }

    private fun initNavTab(){
        val commonNavigator=CommonNavigator(this)
        // Adjust mode with getTitleWeight returning 1f gives each of the two titles an equal share
        // of the strip width.
        commonNavigator.isAdjustMode=true
        commonNavigator.adapter=object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView=ScaleTransitionPagerTitleView(context!!)
                simplePagerTitleView.text=mTitleDataList[index]
                // The tab index is captured per title view, so a tap on title 1 sets currentItem
                // to 1.
                simplePagerTitleView.setOnClickListener {
                    dataBinding.viewPager.currentItem=index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = MLinePagerIndicator(context!!)
                indicator.setGradientColors(R.color.avatar_border_end, R.color.avatar_border_start)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // Converts a 2 dp corner radius into pixels for the current screen density.
                indicator.roundRadius= UIUtil.dip2px(context,2.0).toFloat()
                indicator.setGradientColors(
                    Color.parseColor("#74EBD5"), Color.parseColor("#ACB6E5"))
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }
        }
        dataBinding.magicIndicator.navigator=commonNavigator
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the tab underline.
        ViewPagerHelper.bind(dataBinding.magicIndicator,dataBinding.viewPager)
        // The adapter receives this instance's fragment list, so its page count equals the two
        // titles the navigator reports.
        dataBinding.viewPager.adapter=CommonPageAdapter(supportFragmentManager, mDataFragmentList)
    }
}
