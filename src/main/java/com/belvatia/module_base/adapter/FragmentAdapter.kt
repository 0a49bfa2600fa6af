/*
 * Supplies ViewPager2 with fragments from a replaceable list, where position indexes the list
 * directly.
 */
package com.belvatia.module_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The renamed setter keeps the property's JVM setter from clashing with setFragmentList below,
     * which takes a read-only List.
     */
    @set:JvmName("assignFragmentList") var fragmentList: MutableList<Fragment> = mutableListOf()
    fun setFragmentList(fragmentList: List<Fragment>) {
        // An ArrayList is kept as passed; any other List is copied into a new ArrayList.
        this.fragmentList = fragmentList as? ArrayList<Fragment> ?: ArrayList(fragmentList)
        // This prompts ViewPager2 to query getItemCount and createFragment again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
