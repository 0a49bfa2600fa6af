/*
 * Hosts three swipeable pages under a tab strip and opens on the middle one. The page list is
 * built lazily from fragments the child manager already holds, and the double-tap, hidden-state
 * and video-pausing code all cast by its fixed order. initListener logs an event per selected page
 * and releases the shared video player on each switch. While a stored flag is set, it also pulls
 * logged-out users back to the middle page and sends them to login.
 */
package com.belvatia.belvatia.ui.index

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.belvatia.common.DKPlayerManager
import com.belvatia.find.FindFollowFragment
import com.belvatia.find.NearbyPersonFragment
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentIndexBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class IndexFragment : BaseFragment<FragmentIndexBinding>(), View.OnClickListener {
    /**
     * Titles are indexed by pager position, in the same order as mDataFragmentList; index 1 is the
     * page shown first.
     */
    companion object {
        /**
         * 标题List
         */
        private var mTitleDataList = mutableListOf("关注", "广场", "附近")
    }

    /**
     * Fragment: this fragment's own pages; after a recreation, the ones its pager restored
     */
    private val mDataFragmentList by lazy {
        // Each slot takes the first fragment of its type that the child manager holds, or else a
        // new one. Because the list is lazy, it is built on first use, and childFragmentManager
        // must be usable by then.
        val restored = childFragmentManager.fragments
        mutableListOf<Fragment>(
            restored.filterIsInstance<FindFollowFragment>().firstOrNull() ?: FindFollowFragment(),
            restored.filterIsInstance<RecommendFragment>().firstOrNull() ?: RecommendFragment(),
            restored.filterIsInstance<NearbyPersonFragment>().firstOrNull() ?: NearbyPersonFragment()
        )
    }

    /**
     * Time of the last tap that opened a double-tap window; because it starts at zero, the first
     * tap only records its time.
     */
    private var clickTime: Long = 0//第一次点击事件


    override fun getLayout(): Int {
        return R.layout.fragment_index
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        initNavTab()

        dataBinding.llIndexTop.setOnClickListener {
            // Two taps less than 2000 ms apart scroll the visible page to its top; for example,
            // taps at 5000 and 6200 scroll, while a tap at 8000 only starts a new window.
            if (System.currentTimeMillis() - clickTime < 2000) {
                val currentItem = dataBinding.viewPager.currentItem
                when (currentItem) {
                    // Each cast matches the type at that position in mDataFragmentList, so
                    // reordering that list makes these branches throw ClassCastException.
                    0 -> (mDataFragmentList[currentItem] as FindFollowFragment).scrollTop()
                    1 -> (mDataFragmentList[currentItem] as RecommendFragment).scrollTop()
                    2 -> (mDataFragmentList[currentItem] as NearbyPersonFragment).scrollTop()
                }
            } else {
                clickTime = System.currentTimeMillis()
            }
        }
        dataBinding.ivSearch.setOnClickListener {// 搜索
            // A false result from checkLogin stops the tap here; the private circle button below
            // follows the same rule.
            if (!checkLogin()) {
                return@setOnClickListener
            }
            RouterUtil.go(activity?.baseContext, "find/SearchActivity")
        }
        dataBinding.ivPrivateCircle.setOnClickListener {// 私密圈
            if (!checkLogin()) {
                return@setOnClickListener
            }
            RouterUtil.go(activity, "user/PrivateCircleActivity")
        }
    }

    /**
     *
     * 功能描述：更新私密圈消息数
     */
     fun updatePCMsgRedPointData(pcMsgCount: Int) {
        if (pcMsgCount > 0) {
            dataBinding.tvPcMsgRedCount.visibility = View.VISIBLE
            var countText = "$pcMsgCount"
            if (pcMsgCount > 99) {
                countText = "99+"
            }
            dataBinding.tvPcMsgRedCount.text = countText
        } else {
            dataBinding.tvPcMsgRedCount.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden flag is forwarded only to the page at index 1; the other two pages are not
        // told.
        mDataFragmentList[1].onHiddenChanged(hidden)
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
                    dataBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return MLinePagerIndicator(context).apply {
                    mode = 2
                    // The line is 4 dp high and 12 dp wide with a 2 dp corner radius, each
                    // converted to pixels for the current display.
                    lineHeight = UIUtil.dp2px(activity, 4).toFloat()
                    lineWidth = UIUtil.dp2px(activity, 12).toFloat()
                    roundRadius = UIUtil.dp2px(activity, 2).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#5ED7FF"), Color.parseColor("#FF5170"))
                }
            }

        }
        dataBinding.magicIndicator.navigator = commonNavigator
        //绑定ViewPager
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager)
        // The starting page is set after the adapter because ViewPager ignores setCurrentItem
        // while it has no adapter.
        dataBinding.viewPager.adapter = CommonPageAdapter(childFragmentManager, mDataFragmentList)
        dataBinding.viewPager.currentItem = 1
    }

    /**
     *
     * 功能描述：初始化事件
     */
    override fun initListener() {
        dataBinding.tvReleaseDynamic.setOnClickListener(this)
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll callback. When the user is logged out and the flag is set,
                // any page other than 1 is forced back to 1 and login opens. The current item is
                // then 1, so later callbacks fail the check, and each move off page 1 opens login
                // once.
                val isFirst =
                    MMKVUtil.getBol("isFirstAgreeProtocol")// 是否是第一次同意协议页面
                if (!MMKVUtil.isLogin()) {
                    if (isFirst && dataBinding.viewPager.currentItem != 1) {
                        dataBinding.viewPager.currentItem = 1
                        RouterUtil.go(activity, "user/LoginActivity")
                    }
                }
            }

            // Logs an event for the chosen position, then releases the shared video view on every
            // switch, whatever the position.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        UMUtil.umBuriedPoint("mc_index_top_follow")
                    }
                    1 -> {
                        UMUtil.umBuriedPoint("mc_index_square")
                    }
                    2 -> UMUtil.umBuriedPoint("mc_index_hometown")
                }
                // 播放器释放
                DKPlayerManager.getInstance().releaseVideoView()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_release_dynamic -> {// 发布动态
                // The event is counted before the login check, and logged-out taps go to login
                // instead of the release screen.
                UMUtil.umBuriedPoint("mc_index_bottom_send_dynamic")
                if (!MMKVUtil.isLogin()) {
                    RouterUtil.go(activity?.baseContext, "user/LoginActivity")
                } else {
                    RouterUtil.go(activity?.baseContext, "user/ReleaseDynamicActivity")
                }
            }
        }
    }

    /**
     * Pauses only the first two pages by calling onPause directly; the third page is not touched.
     */
    fun stopPlayerVideo() {
        (mDataFragmentList[0] as FindFollowFragment).onPause()
        (mDataFragmentList[1] as RecommendFragment).onPause()
    }
}
