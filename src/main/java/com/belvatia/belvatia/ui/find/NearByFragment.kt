/*
 * Shows two swipeable pages under a tab strip, with one tab per companion title. onBindView moves
 * the top bar below the status bar, builds the strip and the pager, and makes a double tap on the
 * bar scroll the first page to its top. initListener logs an analytics event for each selected
 * page. It also sends logged-out users to login from the search icon or, while a stored flag is
 * set, on any swipe.
 */
package com.belvatia.belvatia.ui.find

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.belvatia.find.FindNearbyFragment
import com.belvatia.find.NearbyPersonFragment
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentFindBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class NearByFragment : BaseFragment<FragmentFindBinding>(), View.OnClickListener {
    /**
     * Title order must match the fragment order. A title tapped at index i selects pager page i.
     * The titles live in the companion object; each instance creates its own page fragments.
     */
    companion object {
        /**
         * 标题List
         */
        private var mTitleDataList = mutableListOf("动态", "人")
    }

    /**
     * Fragment
     */
    private var mDataFragmentList = mutableListOf<Fragment>(
        FindNearbyFragment(),
        NearbyPersonFragment()
    )

    /**
     * Time of the last tap that opened a double-tap window; because it starts at zero, the first
     * tap only records its time.
     */
    private var clickTime: Long = 0//第一次点击事件


    override fun getLayout(): Int {
        return R.layout.fragment_find
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        //设置距离H
        val statusBarHeight: Int = getStatusBarHeight()
        // The cast assumes llTop's parent is a LinearLayout; assigning the params back below is
        // what makes the view apply the new margin.
        val layoutParams = dataBinding.llTop.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        dataBinding.llTop.layoutParams = layoutParams
        initNavTab()
        dataBinding.llTop.setOnClickListener {
            // A second tap within 2000 ms of the stored one counts as a double tap: a tap at 10000
            // stores the time, and a tap at 11500 scrolls. clickTime is not reset after scrolling,
            // so a third tap at 11900 scrolls again.
            if (System.currentTimeMillis() - clickTime < 2000) {
                val currentItem = dataBinding.viewPager.currentItem
                when (currentItem) {
                    // Only the first page reacts; on the other page a double tap does nothing,
                    // because the when has no other branch.
                    0 -> (mDataFragmentList[currentItem] as FindNearbyFragment).scrollTop()
                }
            } else {
                clickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     *
     * 功能描述：初始化导航条
     */
    private fun initNavTab() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.setOnClickListener {
                    // A title tap only switches the pager; the bound indicator then follows the
                    // pager.
                    dataBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return MLinePagerIndicator(context).apply {
                    mode = 2
                }
            }

        }
        // The indicator gets its navigator and is bound to the pager so that pager scrolling moves
        // it; only then does the pager get its adapter.
        dataBinding.magicIndicator.navigator = commonNavigator
        //绑定ViewPager
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager)
        dataBinding.viewPager.adapter = CommonPageAdapter(childFragmentManager, mDataFragmentList)
    }

    /**
     *
     * 功能描述：初始化事件
     */
    override fun initListener() {
        dataBinding.ivSearch.setOnClickListener(this)
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // One analytics event per page, sent each time that page becomes selected.
                when (position) {
                    0 -> {
                        UMUtil.umBuriedPoint("mc_nearby_dynamic")
                    }
                    1 -> {
                        UMUtil.umBuriedPoint("mc_nearby_person")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Runs once when the user starts dragging. While logged out with the flag set,
                // a swipe opens the login screen.
                if (state != ViewPager.SCROLL_STATE_DRAGGING) return
                val isFirst =
                    MMKVUtil.getBol("isFirstAgreeProtocol")// 是否是第一次同意协议页面
                // Both conditions are needed: logged-in users swipe freely, and logged-out users
                // do too while the flag is false.
                if (!MMKVUtil.isLogin() && isFirst) {
                    RouterUtil.go(activity, "user/LoginActivity")
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {// 搜索
                // The event is recorded before the login check, so taps by logged-out users are
                // counted too.
                UMUtil.umBuriedPoint("mc_nearby_top_search")
                if (!MMKVUtil.isLogin()) {
                    RouterUtil.go(activity?.baseContext, "user/LoginActivity")
                } else {
                    RouterUtil.go(activity?.baseContext, "find/SearchActivity")
                }
            }
        }
    }

    /**
     * Calls onPause on the first page directly, outside its lifecycle; the cast holds because the
     * list is built with a FindNearbyFragment at index 0.
     */
    fun stopPlayerVideo() {
        (mDataFragmentList[0] as FindNearbyFragment).onPause()
    }
}
