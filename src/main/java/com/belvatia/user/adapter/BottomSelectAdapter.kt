/*
 * Feeds a wheel picker with the `text` of each `HouseSelectDataModel` in the given list.
 */
package com.belvatia.user.adapter

import com.contrarywind.adapter.WheelAdapter
import com.belvatia.module_base.model.HouseSelectDataModel

class BottomSelectAdapter(val list: List<HouseSelectDataModel>) : WheelAdapter<String> {
    override fun getItem(index: Int): String {
        // An index outside 0 to size-1 yields "" rather than throwing.
        return if (index >= 0 && index < list.size) {
            list[index].text
        } else {
            return ""
        }
    }

    override fun getItemsCount(): Int {
        return list.size
    }

    override fun indexOf(o: String): Int {
        // This returns -1 for any string, so no lookup by value is done.
        return -1
    }
}
