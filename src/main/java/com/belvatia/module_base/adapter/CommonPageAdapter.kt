/*
 * Feeds a list of fragments to a ViewPager by position, and setDataList swaps in a new list.
 */
package com.belvatia.module_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonPageAdapter(fm: FragmentManager, dataList: List<Fragment>) : FragmentStatePagerAdapter(fm) {

    private var mDataList = dataList

    override fun getItem(position: Int): Fragment {
        return mDataList.get(position)
    }

    override fun getCount(): Int {
        return mDataList.size
    }

    /**
     * Returning POSITION_NONE for every object makes the pager destroy and recreate every page on
     * notifyDataSetChanged, so a replaced list shows its new fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        //如果调用getItemPosition() 的时候 返回 -2。说明数据有所改动
        return POSITION_NONE
    }

    fun setDataList(mDataList: List<Fragment>) {
        this.mDataList = mDataList
        notifyDataSetChanged()
    }
}
