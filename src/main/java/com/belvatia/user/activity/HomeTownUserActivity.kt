/*
 * Lists the users who share the current user's hometown, 20 per page, filtered by the search text,
 * and lets the user open a member's page or share a WeChat invite. getData restarts at page 1 and
 * loadNextPage moves one page on; both go through getHomeTownUserData. That method remembers which
 * page it asked for and ignores any response whose page no longer equals currentPage. The first
 * load, pull-to-refresh, load-more and every change in the search box each start a request. The
 * member count in the title comes from a router-injected parameter.
 */
package com.belvatia.user.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.chenenyu.router.Router
import com.chenenyu.router.annotation.InjectParam
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.AppConfig
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.dialog.HomeTownRankTipDialog
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.net.vmodel.FollowViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.HomeTownUserAdapter
import com.belvatia.user.databinding.ActivityHomeTownUserBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/*
* 家乡用户列表
* */
class HomeTownUserActivity:BaseActivity<ActivityHomeTownUserBinding>()
{
    private lateinit var homeTownUserAdapter:HomeTownUserAdapter
    /**
     * Page number of the latest request; it goes back by one when a later page fails.
     */
    private var currentPage=1
    private val size=20
    /**
     * Sent with every request; it starts empty and is then the latest text of the search box.
     */
    private var keywords=""

    @InjectParam
    val homeTownPCount="0"

    override fun getLayout(): Int {
        return R.layout.activity_home_town_user
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before the next line, which puts homeTownPCount into the title.
        Router.injectParams(this)
        dataBinding.tbv.title="家乡成员（$homeTownPCount）"
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle("排名须知")
        // The right title shows an icon to the left of the text with 4dp between them, has a fixed
        // 68x25dp size, and sits 18dp from the right edge.
        val rightTitleTv=dataBinding.tbv.rightTitleView
        val drawable=resources.getDrawable(R.mipmap.ico_wh)
        rightTitleTv.compoundDrawablePadding=UIUtil.dp2px(this,4)
        rightTitleTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
        rightTitleTv.setPadding(0,0,0,0)
        val params=rightTitleTv.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0,0,UIUtil.dp2px(this,18),0)
        rightTitleTv.layoutParams=params
        rightTitleTv.gravity=Gravity.CENTER
        rightTitleTv.setWidth(UIUtil.dp2px(this,68))
        rightTitleTv.setHeight(UIUtil.dp2px(this,25))
        rightTitleTv.setTextColor(resources.getColor(R.color.g666))
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
        rightTitleTv.setTextSize(2, 12F)
        rightTitleTv.setOnClickListener {
            val homeTownRankDialog=HomeTownRankTipDialog(this)
            homeTownRankDialog.show()
        }

        homeTownUserAdapter=HomeTownUserAdapter()
        dataBinding.rvData.layoutManager=LinearLayoutManager(this)
        // Shown by the adapter whenever the list has no items.
        val emptyView=LayoutInflater.from(this).inflate(R.layout.layout_empty,null);
        emptyView.findViewById<TextView>(R.id.tv_empty).text=resources.getString(R.string.text_no_home_town_user)
        homeTownUserAdapter.setEmptyView(emptyView)
        dataBinding.rvData.adapter = homeTownUserAdapter

        // The first load runs at once, on page 1 with an empty keyword.
        getData()

        dataBinding.tvInviteUser.setOnClickListener {
            inviteUser()
        }
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
               loadNextPage()
            }

        })

        homeTownUserAdapter.setOnItemClickListener { _, _, position ->
            val user=homeTownUserAdapter.getItem(position)
            val params= mutableMapOf<String,String>()
            val cardId=user.cardId
            params["cardId"]= cardId
            RouterUtil.go(this, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
        }

        dataBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change resets to page 1 and requests again with the new keyword.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               this@HomeTownUserActivity.keywords=s.toString()
                getData()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun getData() {
        currentPage=1
        getHomeTownUserData(keywords)
    }
    /**
     * The page is raised before the request, so the observer compares its response against this
     * new value.
     */
    private fun loadNextPage() {
        currentPage+=1
        getHomeTownUserData(keywords)
    }
    private fun getHomeTownUserData(keywords:String) {
        val cardId=MMKVUtil.getCardId()
        // The page is captured here so the observer can check it when the response arrives.
        // Example: load-more sets currentPage to 2, then a refresh sets it to 1; the page-2
        // response still carries page 2, which does not match, so it is dropped.
        val page=currentPage
        // A view model of its own per request, so each response reaches the observer of its page.
        FollowViewModel().getMaybePersonList(cardId!!, "", 3, page, size, keywords).observe(this@HomeTownUserActivity)
        {
            // The refresh and load-more indicators stop before the page check, so they stop even
            // for a dropped response.
            closeRefresh()
          if (page!=currentPage) return@observe
          if (it.success)
          {
              val data=it.data
              // Page 1 replaces the whole list, and later pages are added to its end.
              if (page==1)
              {
                  homeTownUserAdapter.data.clear()
                  homeTownUserAdapter.setList(data)
              }
              else
              {
                  homeTownUserAdapter.addData(data)
              }
          }
          else if (page>1)
          {
              // A failed later page is undone so the next load-more asks for it again. Example:
              // page 3 fails, currentPage goes back to 2, and the next load-more requests 3. A
              // failed page 1 leaves the list as it was.
              currentPage=page-1
          }
        }
    }
    private fun closeRefresh()
    {
        // Both are finished because the response may belong to either a refresh or a load-more.
        dataBinding.refresh.finishRefresh()
        dataBinding.refresh.finishLoadMore()
    }

    private fun inviteUser() {
        // Sharing needs WeChat to be installed; otherwise the user only sees a toast.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.toast("您还没有安装微信，请先安装微信")
            return
        }
        val memberId = MMKVUtil.getMemberId()
        val nickName = MMKVUtil.getStr("UserNickName")
        // Without a member id or a nickname the invite link cannot be built, so nothing is shared.
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(nickName))
            return
        val url: String = MExternalUrlConfig.getInviteUserUrl(memberId!!, nickName!!)
        val title = "陌洽合伙人，分红等你拿"
        val thumb = "invite_gift"
        val desc = AppConfig.getInviteGiftDesc(nickName)
        UMShareUtil.shareUrl(this, SHARE_MEDIA.WEIXIN, url, title, thumb, desc, object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                showLoading()
                // The loading view is hidden after 2000 ms even if no result, error or cancel
                // callback arrives.
                dataBinding.rvData.postDelayed({

                    hideLoading()
                }, 2000)
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                ToastUtil.toast("分享成功")
                hideLoading()
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                ToastUtil.toast("分享失败")
                hideLoading()
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                ToastUtil.toast("分享取消")
                hideLoading()
            }
        })
    }
}
