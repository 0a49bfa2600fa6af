/*
 * Shows the three contact lists as ViewPager pages under a MagicIndicator tab bar whose titles
 * come from the companion list. The initial bind and every page change each start a count request;
 * on success the titles are rewritten with the counts and the navigator is redrawn. Page changes
 * also pass the position to the host activity so that its toolbar title follows.
 */
package com.belvatia.belvatia.ui.contacts

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.belvatia.common.FriendsFragment
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.FragmentContactsBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.adapter.CommonPageAdapter
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.MLinePagerIndicator
import com.belvatia.module_base.view.ScaleTransitionPagerTitleView
import com.belvatia.net.vmodel.ContactViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * @Description: 联系人列表页面
 */
class ContactsFragment(private val defaultPos: Int = 0, private val pathTag: String = "") : BaseFragment<FragmentContactsBinding>() {

    /**
     * Companion state is shared by every ContactsFragment and lives for the process.
     */
    companion object {
        /**
         * Separate from ContactsActivity's list of the same name; each holds the same base titles
         * and is updated by its own request.
         */
        private var mTitleDataList: MutableList<String> = mutableListOf("好友", "关注", "粉丝")
    }

    /**
     * Page order must match title order, because the tab at index i selects page i.
     */
    private var mDataFragmentList: MutableList<Fragment> = mutableListOf<Fragment>(FriendsFragment(), FollowFragment(), FansFragment())

    private val contactViewModel by lazy {
        ContactViewModel()
    }

    override fun initListener() {

    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        // The navigator must exist before getFriendCount, whose callback redraws it.
        initNavTab()

        getFriendCount()
    }

    /**
     * 初始化顶部导航栏和主页面
     */
    private fun initNavTab() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // Titles are read only when tab views are built, so the notifyDataSetChanged in
                // getFriendCount is what makes new counts appear.
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.setOnClickListener {
                    dataBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = MLinePagerIndicator(context)
                indicator.mode = 2
                // Sizes are given in dp and converted to pixels: 4 dp tall, 12 dp wide and a 2 dp
                // corner radius.
                indicator.lineHeight = UIUtil.dp2px(activity as Context, 4).toFloat()
                indicator.lineWidth = UIUtil.dp2px(activity as Context, 12).toFloat()
                indicator.roundRadius = UIUtil.dp2px(activity as Context, 2).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#5ED7FF"), Color.parseColor("#FF5170"))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        // Swipes move the tab highlight through this binding; the tab click listener handles the
        // other direction.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager)
        dataBinding.viewPager.adapter = CommonPageAdapter(childFragmentManager, mDataFragmentList)

        // Set after the adapter so that the index refers to existing pages; for example,
        // defaultPos 2 opens on FansFragment.
        dataBinding.viewPager.currentItem = defaultPos
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setCurPos(position)
            }
        })
    }

    /**
     * Assumes the host is ContactsActivity, since the cast fails under any other activity; each
     * call also starts a new count request.
     */
    fun setCurPos(curPos: Int) {
        activity?.let {
            (it as ContactsActivity).setCurPos(curPos)
        }
        getFriendCount()
    }

    /**
     * 获取好友数量
     */
    fun getFriendCount() {
        // The fragment is the lifecycle owner, so delivery stops once it is destroyed; each call
        // registers another observer.
        contactViewModel.getMyFriendsCount(MMKVUtil.getCardId()!!).observe(this, Observer {
            if (it.success) {
                it.data?.let { it1 ->
                    mTitleDataList[0] = "好友(${MUtil.formatNumber(it1.friends)})"
                    mTitleDataList[1] = "关注(${MUtil.formatNumber(it1.concern)})"
                    mTitleDataList[2] = "粉丝(${MUtil.formatNumber(it1.fans)})"
                    dataBinding.magicIndicator.navigator?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_contacts

    }

}
