/*
 * Shows a paged list of articles for the card id passed in the fragment arguments, loading 20 per
 * page through ArticleViewModel. onBindView sets up the RecyclerView, the empty view and the
 * divider, then loads the first page. loadNext and a "refresh_article" EventBus string start
 * further loads. getData tells the host activity the load finished, then either replaces or
 * appends items based on the current page. EventBus registration in onBindView is paired with
 * unregistration in onDestroy.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.adapter.ArticleListAdapter
import com.belvatia.user.databinding.FragmentArticleBinding
import com.belvatia.user.model.ArticleViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleFragment:BaseFragment<FragmentArticleBinding>() {

    private val articleViewModel:ArticleViewModel by lazy { ArticleViewModel() }

    /**
     * current is the 1-based page number. onRefresh resets it to 1, and loadNext raises it before
     * loading. getData lowers it again when a later page fails, so a retry asks for the same page.
     */
    private var current=1
    private val size=20
    private var cardId=""
    private lateinit var articleListAdapter:ArticleListAdapter
    private var myCardId=""

    private lateinit var dividerItem:DividerItemDecoration
    override fun getLayout(): Int {
        return R.layout.fragment_article
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val arguments=arguments
        if (arguments!=null){
            // The string template turns a missing "cardId" into the text "null" instead of leaving
            // it empty.
            cardId="${arguments.getString("cardId")}"
        }
        LogUtil.logD("用户id$cardId")
        // Requires a non-null stored card id, since the !! throws otherwise. The value is compared
        // with cardId to choose the empty-view tip.
        myCardId= MMKVUtil.getCardId()!!
        dataBinding.rvData.layoutManager=LinearLayoutManager(activity)
        articleListAdapter= ArticleListAdapter()
        val emptyView: View = LayoutInflater.from(activity).inflate(R.layout.layout_empty_my_dynamic, dataBinding.flRoot, false)
        val tv_empty=emptyView.findViewById<TextView>(R.id.tv_empty)
        val tv_empty_tip=emptyView.findViewById<TextView>(R.id.tv_empty_tip)
        tv_empty.text="暂无文章~"
        if (myCardId==cardId){
            tv_empty_tip.text="快去发布文章吧"
        }else{
            tv_empty_tip.text="快去提醒Ta发布文章吧"
        }
        // A width of -1 means MATCH_PARENT. The height is the screen height minus 370dp.
        emptyView.layoutParams=
            ViewGroup.LayoutParams(-1, UIUtil.getScreenHeight(requireActivity()) - UIUtil.dp2px(requireActivity(), 370))
        articleListAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter=articleListAdapter
        // The divider is only attached by addDivider once a page with data arrives, so an empty
        // list draws no divider lines.
        dividerItem = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        dividerItem.setDrawable(resources.getDrawable(R.drawable.divder_line_inset))
        onRefresh()
    }

    override fun initListener() {
        articleListAdapter.setOnItemClickListener { adapter, view, position ->
            val item=articleListAdapter.getItem(position)
            val map = mutableMapOf<String, Any?>()
            map["articleId"] = item.id
            map["fromCardId"] = item.cardId
            RouterUtil.go(
                activity,
                "user/ArticleDetailActivity", map, -1, null
            )
        }
    }

    fun onRefresh(){
        current=1
        getData()
    }

    fun loadNext(){
        current++
        getData()
    }

    fun getData(){
        articleViewModel.getArticleList(cardId,current,size).observe(this){
            (activity as UserNewIndexActivity).refreshComplete()
            if (it.success){
                val data = it.data
                if (data==null||data.isEmpty()){
                    // An empty first page clears the adapter so the empty view shows. An empty
                    // later page leaves the loaded items unchanged.
                    if (current==1){
                        articleListAdapter.data.clear()
                        articleListAdapter.setList(null)
                    }
                    return@observe
                }
                addDivider()
                // For example, loadNext from page 1 sets current to 2 and appends the new items
                // after the first 20.
                if (current>1){
                    articleListAdapter.addData(data)
                }else{
                    articleListAdapter.setList(data)
                }
            } else if (current > 1) {
                // A failed first page leaves the current list and page as they are.
                current--
            }
        }
    }


    // Re-adding ensures the divider is attached exactly once
    private fun addDivider() {
        dataBinding.rvData.removeItemDecoration(dividerItem)
        dataBinding.rvData.addItemDecoration(dividerItem)
    }


    /**
     * Every String posted on the default bus arrives here on the main thread, but only
     * "refresh_article" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("refresh_article" == event) {
            // This resets current to 1 and reloads the list from the first page.
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
