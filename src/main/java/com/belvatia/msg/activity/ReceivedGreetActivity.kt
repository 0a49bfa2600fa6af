/*
 * Shows received greetings in a vertical RecyclerView backed by GreetListAdapter, with an
 * empty-state layout.
 */
package com.belvatia.msg.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.msg.R
import com.belvatia.msg.adapter.GreetListAdapter
import com.belvatia.msg.databinding.ActivityReceivedGreetBinding

/**
 * 收到的打招呼
 */
class ReceivedGreetActivity : BaseActivity<ActivityReceivedGreetBinding>() {
    private lateinit var greetListAdapter: GreetListAdapter

    override fun getLayout() = R.layout.activity_received_greet

    override fun onBindView(savedInstanceState: Bundle?) {
        // The count in the title is formatted with a fixed 0, and nothing shown here updates it.
        dataBinding.tbv.setTitle(String.format(resources.getString(R.string.text_title_get_greet),0))
        dataBinding.rvGreet.layoutManager = LinearLayoutManager(this)
        greetListAdapter = GreetListAdapter()
        dataBinding.rvGreet.adapter = greetListAdapter
        // This is called after the adapter is attached, and it supplies the layout the adapter
        // uses while it has no items.
        greetListAdapter.setEmptyView(R.layout.layout_empty)
    }


}
