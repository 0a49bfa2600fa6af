/*
 * Shows a list of suggested people to follow, plus buttons that open the scan, my-QR-code and
 * search screens. The list is loaded once, when the view is bound, using the stored location and
 * card id. Tapping a row opens that person's profile. Tapping the follow-state button on a row not
 * yet followed sends a follow request. On success the request flips that row's isConcern to "1"
 * and redraws only that row.
 */
package com.belvatia.contact

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belvatia.contact.adapter.SearchFollowAdapter
import com.belvatia.contact.databinding.ActivityAddFollowBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.MayBeListModel
import com.belvatia.net.vmodel.FollowViewModel

/**
 * 添加关注
 */
class AddFollowActivity : BaseActivity<ActivityAddFollowBinding>(), View.OnClickListener {

    /**
     * Created on first use and used only for loading the suggestion list; the follow request
     * builds its own FollowViewModel.
     */
    private val followViewModel by lazy { FollowViewModel() }

    private lateinit var searchFollowAdapter: SearchFollowAdapter

    /**
     * The most recently tapped row; a newer tap replaces it.
     */
    private var curClickItem: MayBeListModel.Data? = null

    /**
     * Paging arguments passed unchanged to getMaybePersonList; current is never changed in this
     * class, so each load asks for page 1 with 20 rows.
     */
    private var pListType = 1
    private var current = 1
    private val size = 20

    /**
     * Refreshed from storage on every getMaybeData call; an empty value stops the load.
     */
    private var curLocation = ""

    override fun getLayout(): Int {
        return R.layout.activity_add_follow
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_add_follow))

        dataBinding.tbv.setRightShowIcon(false)
        dataBinding.ivScan.setOnClickListener {
            RouterUtil.go(this,"user/ScanActivity")
        }

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        searchFollowAdapter = SearchFollowAdapter()

        dataBinding.rvData.adapter = searchFollowAdapter

        dataBinding.ivMyQrCode.setOnClickListener(this)
        dataBinding.flSearch.setOnClickListener(this)

        // The row's cardId is passed as the only route parameter, with RouterUtil.REQ_CODE as the
        // request code.
        searchFollowAdapter.setOnItemClickListener { adapter, view, position ->
            val item = searchFollowAdapter.getItem(position)
            val paramsMap = LinkedHashMap<String?, Any?>()
            paramsMap["cardId"] = item.cardId
            RouterUtil.go(this, "user/UserNewIndexActivity", paramsMap, RouterUtil.REQ_CODE, null)

        }
        // Child-click taps are delivered only for ids registered here, so tv_follow_state must be
        // listed for the listener below to fire.
        searchFollowAdapter.addChildClickViewIds(
            R.id.tv_follow_state
        )
        searchFollowAdapter.setOnItemChildClickListener { adapter, view, position ->
            curClickItem = searchFollowAdapter.getItem(position)
            // The item and position are captured locally so the async result updates the row that
            // was tapped, even if curClickItem is replaced by a newer tap first.
            val clickItem = curClickItem!!
            val clickPos = position
            val myCardId = MMKVUtil.getCardId()
            if ((null != myCardId)) {
                // Only rows with isConcern "0" send a request; taps on followed rows, or when no
                // card id is stored, do nothing.
                if ("0" == curClickItem!!.isConcern) {
                    FollowViewModel().userFollow(myCardId, curClickItem!!.cardId)
                        .observe(this, Observer { t: BaseModel ->
                            if (t.success) {
                                // Mutating the item in place and calling notifyItemChanged makes
                                // the adapter re-run convert, which then shows the followed style;
                                // change animations are turned off so the row redraws without a
                                // cross-fade.
                                clickItem.isConcern = "1"
                                (dataBinding.rvData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                                    false
                                searchFollowAdapter.notifyItemChanged(clickPos)
                            } else {
                                // On failure the server message is shown and the row keeps its
                                // unfollowed state.
                                ToastUtil.toast(t.msg)
                            }
                        })
                }
            }

        }

        getMaybeData()
    }

    // 获取 可能感兴趣的人 数据
    fun getMaybeData() {
        // The location the app last reported; nothing is loaded until there is one.
        curLocation = MMKVUtil.getStr("curLocation", "").orEmpty()
        if (TextUtils.isEmpty(curLocation)) {
            return
        }
        // setList replaces the whole adapter content; getCardId()!! throws if no card id is
        // stored.
        followViewModel.getMaybePersonList(MMKVUtil.getCardId()!!, curLocation, pListType, current, size, "")
            .observe(this) { if (it.success) searchFollowAdapter.setList(it.data) else ToastUtil.toast(it.msg) }
    }

    /**
     * Handles only the two views registered as click targets in onBindView; any other id is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_my_qr_code -> RouterUtil.go(this, "user/MyQrCodeActivity")
            R.id.fl_search -> RouterUtil.go(this, "find/SearchActivity")
        }
    }

}
