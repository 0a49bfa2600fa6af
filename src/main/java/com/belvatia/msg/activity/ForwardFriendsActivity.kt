/*
 * Shows a tabbed pager of friends, with a MagicIndicator tab strip above a ViewPager. initNavTab
 * builds a CommonNavigator whose adapter makes one scaling title view per entry in mTitleDataList.
 * It binds the strip to the pager so tabs and swipes stay in step, then fills the pager with
 * mDataFragmentList. Titles and fragments are matched by index, so both lists must keep the same
 * order.
 */
package com.belvatia.msg.activity

import android.content.Context
import android.os.Bundle
import com.belvatia.common.FriendsFragment
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.msg.R
import com.belvatia.msg.databinding.ActivityForwardFriendsBinding
import androidx.fragment.app.Fragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ForwardFriendsActivity : BaseActivity<ActivityForwardFriendsBinding>() {

    /**
     * The title list outlives the activity; each launch makes its own FriendsFragment.
     */
    companion object{
        private var mTitleDataList = mutableListOf("好友")
    }
    /**
     * This is built during field initialization, before onBindView, so the adapter in initNavTab
     * receives a ready list.
     */
    private var mDataFragmentList = mutableListOf<Fragment>(FriendsFragment())

    override fun getLayout() = R.layout.activity_forward_friends

    override fun onBindView(savedInstanceState: Bundle?) {
        initNavTab()
    }

    private fun initNavTab() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from the titles list alone, not from the fragment list.
                return mTitleDataList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                commonPagerTitleView.text = mTitleDataList[index]
                commonPagerTitleView.setOnClickListener {
                    // Tapping a title selects the pager page with the same index.
                    dataBinding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MLinePagerIndicator(context)
                indicator.setMode(2)
                return indicator
            }
        }
        //设置顶部TAB
        dataBinding.magicIndicator.setNavigator(navigator)
        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator, so
        // the tab highlight follows swipes.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager)
        dataBinding.viewPager.adapter = CommonPageAdapter(supportFragmentManager, mDataFragmentList)
        dataBinding.viewPager.currentItem = 1
    }

}
