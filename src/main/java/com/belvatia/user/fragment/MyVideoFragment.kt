/*
 * Shows a profile's videos in a two-column grid, ten per page, and opens a slide viewer when one
 * is tapped. onBindView reads the viewed cardId and compares it with the stored own card id. That
 * comparison picks the empty-state text and the adapter mode. onResume and becoming visible reload
 * from page one, loadNext moves to the next page, and getData puts each observed response into the
 * adapter. The host activity is cast to UserNewIndexActivity, and its refreshComplete runs on
 * every response.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.VideoListModel
import com.belvatia.net.vmodel.VideoViewModel
import com.belvatia.user.R
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.adapter.MyVideoAdapter
import com.belvatia.user.databinding.FragmentMyVideoBinding

class MyVideoFragment : BaseFragment<FragmentMyVideoBinding>() {
    private lateinit var dividerItem: RecycleGridDivider
    private lateinit var myVideoAdapter: MyVideoAdapter
    private val videoViewModel: VideoViewModel by lazy { VideoViewModel() }
    /**
     * Pages start at 1. getData reads this value when the response arrives, so it decides whether
     * the result is appended or replaces the list.
     */
    private var page = 1
    private val size = 10
    private var cardId = ""
    private var myCardId=""
    override fun getLayout(): Int {
        return R.layout.fragment_my_video
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        arguments?.let {
            // getString returns null for a missing key, and toString turns that null into the text
            // "null".
            cardId = it.getString("cardId").toString()
        }
        myCardId= MMKVUtil.getCardId()!!
        dataBinding.rvData.layoutManager = MGridLayoutManager(requireActivity(), 2)
        dividerItem = RecycleGridDivider(UIUtil.dp2px(requireActivity(), 10))
        val emptyView =
            LayoutInflater.from(activity)
                .inflate(R.layout.layout_empty_my_dynamic, dataBinding.flData, false)
        val tvEmpty = emptyView.findViewById(R.id.tv_empty) as TextView
        if(myCardId==cardId){
            tvEmpty.text = this.resources.getString(R.string.text_no_video)
        }else{
            tvEmpty.text = this.resources.getString(R.string.text_no_video_other)
        }
        // The empty view's height is the screen height minus 370dp converted to pixels.
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtil.getScreenHeight(requireActivity()) - UIUtil.dp2px(requireActivity(), 370)
        )
        // The adapter gets true only when the viewed card is the user's own.
        myVideoAdapter = MyVideoAdapter(myCardId==cardId)
        myVideoAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = myVideoAdapter
        myVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val bean=myVideoAdapter.getItem(position)
            val params = mutableMapOf<String, Any>("fromCardId" to cardId,"entityId" to bean.entityId,"curVideoJson" to JsonUtil.toJson(bean),"tagPath" to "UserIndex")
            RouterUtil.go(activity, "user/VideoSlideActivity", params, -1, null)
        }
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onRefresh()
        }
    }

    fun onRefresh() {
        page = 1
        getData()
    }

    fun loadNext() {
        page++
        getData()
    }

    private fun getData() {
        // Each call returns a new LiveData, which is observed with this fragment as the lifecycle
        // owner.
        videoViewModel.getVideoInfoList(cardId, page, size)
            .observe(this,
                Observer<VideoListModel> { response ->
                    (activity as UserNewIndexActivity).refreshComplete()
                    if (response.success) {
                        response.data?.let {
                            // Later pages are appended. Page 1 clears the list and sets it fresh,
                            // and adds the divider only when there are at least two videos.
                            if(page>1){
                                myVideoAdapter.addData(it)
                            }else{
                                if(it.size>1){
                                    addDivider()
                                }
                                myVideoAdapter.data.clear()
                                myVideoAdapter.setList(it)
                            }
                        }?: run {
                            myVideoAdapter.data.clear()
                            myVideoAdapter.setList(null)
                        }
                    } else if (page > 1) {
                        // A failed later page is rolled back, so after page 3 fails the next
                        // loadNext asks for page 3 again.
                        page--
                    }
                })
    }

    private fun addDivider() {
        // Removing before adding keeps the divider from stacking up over repeated refreshes.
        dataBinding.rvData.removeItemDecoration(dividerItem)
        dataBinding.rvData.addItemDecoration(dividerItem)
    }

    override fun initListener() {
    }

}
