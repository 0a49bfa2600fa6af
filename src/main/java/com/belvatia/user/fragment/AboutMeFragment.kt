/*
 * Shows the signed-in user's own profile card and lets them manage its albums and visible circles.
 * Each time the fragment resumes, getData reads the stored card id, fetches the about-me record
 * and shows or hides each section to match it. onClick routes taps to other screens by router
 * path. When no circle is shown, the circles label opens a bottom popup of contacts paged 20 at a
 * time. The popup, getMyFriends and the invite handler share myFriendsCurPage, friendsRefresh and
 * friendsListAdapter, so addCircle must create the adapter before getMyFriends delivers a page.
 */
package com.belvatia.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.adapter.AreaSelectAdapter
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.ContactViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.AboutAlbumListAdapter
import com.belvatia.user.adapter.CircleListAdapter
import com.belvatia.user.adapter.FriendsListAdapter
import com.belvatia.user.databinding.AboutMeFragmentBinding
import com.belvatia.user.model.AboutMeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AboutMeFragment: BaseFragment<AboutMeFragmentBinding>() , View.OnClickListener{
    private var screenWidth = 0 //屏幕宽度
    private lateinit var albumListAdapter: AboutAlbumListAdapter
    private lateinit var circleListAdapter: CircleListAdapter
    /**
     * Created anew each time the popup opens; getMyFriends writes into whichever instance was
     * assigned last.
     */
    private lateinit var friendsListAdapter: FriendsListAdapter
    /**
     * Created on first use; serves both the about-me fetch and the circle invite request.
     */
    private val aboutMeViewModel: AboutMeViewModel by lazy{AboutMeViewModel()}


    companion object {
        // 工厂方法创建 Fragment 实例
        fun newInstance(): AboutMeFragment = AboutMeFragment()
    }

    override fun getLayout(): Int = R.layout.about_me_fragment

    /**
     * All six views report to this fragment's onClick; the add-album placeholder and the create
     * button share one branch there.
     */
    override fun initListener() {
        dataBinding.tvCreate.setOnClickListener(this)
        dataBinding.tvAboutEditData.setOnClickListener(this)
        dataBinding.tvManagerCircleFriends.setOnClickListener(this)
        dataBinding.tvGoAuth.setOnClickListener(this)
        dataBinding.tvManagerAlbum.setOnClickListener(this)
        dataBinding.clAddAlbum.setOnClickListener(this)
    }

    /**
     * Both profile lists scroll horizontally and start empty; getData fills them once a response
     * arrives.
     */
    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        screenWidth = UIUtil.getScreenWidth(activity)

        //相册列表
        dataBinding.rvAlbumList.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL,
            false)
        albumListAdapter = AboutAlbumListAdapter()
        dataBinding.rvAlbumList.adapter = albumListAdapter

        //可见朋友圈列表
        dataBinding.rvCircleList.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL,
            false)
        circleListAdapter = CircleListAdapter()
        dataBinding.rvCircleList.adapter = circleListAdapter

        // Passes the tapped album's id and name as string extras and opens the album screen with
        // RouterUtil.REQ_CODE.
        albumListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = albumListAdapter.getItem(position)
            val mapParams = mutableMapOf<String, String>()
            mapParams["albumId"] = data.id
            mapParams["albumName"] = data.name
            RouterUtil.go(activity, "user/ChildAlbumActivity", mapParams, RouterUtil.REQ_CODE, null)
        }
    }

    /**
     * Fetches again on every resume, so changes made on screens opened from here show up after the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 绑定个人信息数据
     */
    fun setPersonInfo(cardInfo: CardInfoModel?){
        // A null card leaves every header field as it was.
        if(cardInfo != null) {
            dataBinding.tvId.text = String.format(resources.getString(R.string.text_person_id),
                cardInfo.id)
            dataBinding.tvNickName.text =
                String.format(resources.getString(R.string.text_person_nickname),
                    cardInfo.nickName)
            // Only gender "1" maps to 男; any other value, empty or null included, shows 女.
            dataBinding.tvSex.text = String.format(resources.getString(R.string.text_person_sex),
                if ("1" == cardInfo.gender) "男" else "女")

            // Only "1" counts as verified: blue icon and the go-auth button hidden. Any other
            // value shows the gray icon and the button that opens RealNameAuthActivity.
            if ("1" == cardInfo.isAuthentication) {
                dataBinding.ivAuthIco.setImageResource(R.mipmap.ico_real_name_blue34)
                dataBinding.tvAuthStateText.text =
                    resources.getString(R.string.text_person_had_auth)
                dataBinding.tvGoAuth.visibility = View.GONE
            } else {
                dataBinding.ivAuthIco.setImageResource(R.mipmap.ico_real_name_gray34)
                dataBinding.tvAuthStateText.text =
                    resources.getString(R.string.text_person_un_auth)
                dataBinding.tvGoAuth.visibility = View.VISIBLE
            }

            // createDate fills the age slot; when it is empty or null the row is hidden rather
            // than showing a blank template.
            if (!TextUtils.isEmpty(cardInfo.createDate)) {
                dataBinding.tvAge.text = String.format(resources.getString(R.string.text_person_age),
                    cardInfo.createDate)
                dataBinding.tvAge.visibility = View.VISIBLE
            } else {
                dataBinding.tvAge.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(cardInfo.constellation)) {
                dataBinding.tvConstellation.text =
                    String.format(resources.getString(R.string.text_person_constellation),
                        cardInfo.constellation)
                dataBinding.tvConstellation.visibility = View.VISIBLE
            } else {
                dataBinding.tvConstellation.visibility = View.GONE
            }
        }
    }

    /**
     * 获取个人信息详细内容数据
     */
    private fun getData() {
        // The card id comes from the "UserCardId" key. When it is null or empty no request is
        // made, and the page keeps whatever it showed before.
        val cardId = MMKVUtil.getStr("UserCardId")
        if (!TextUtils.isEmpty(cardId) && cardId != null) {
            // Each call asks for a new LiveData and observes it with the fragment as lifecycle
            // owner.
            aboutMeViewModel.getAboutMeInfo(cardId).observe(this) {
                // A failed response or null data changes nothing on screen.
                if(it.success) {
                    it.data?.apply {
                        // With albums, the list and its manage button are shown and the add-album
                        // placeholder is hidden. With none, only the placeholder remains, and
                        // tapping it opens CreateAlbumActivity.
                        if (cardAlbumList.isNotEmpty()) {
                            dataBinding.clAddAlbum.visibility = View.GONE
                            dataBinding.rvAlbumList.visibility = View.VISIBLE
                            dataBinding.tvManagerAlbum.visibility = View.VISIBLE
                            albumListAdapter.setList(cardAlbumList)
                        } else {
                            dataBinding.clAddAlbum.visibility = View.VISIBLE
                            dataBinding.rvAlbumList.visibility = View.GONE
                            dataBinding.tvManagerAlbum.visibility = View.GONE
                        }

                        // The signature row is hidden when empty instead of showing the bare
                        // template text.
                        if (!TextUtils.isEmpty(personalizedSignature)) {
                            dataBinding.tvSign.visibility = View.VISIBLE
                            dataBinding.tvSign.text =
                                String.format(resources.getString(R.string.text_person_sign),
                                    personalizedSignature)
                        } else {
                            dataBinding.tvSign.visibility = View.GONE
                        }

                        // The list's visibility set here also decides onClick's branch. When the
                        // list is visible, the label reads "manage" and opens CircleListActivity.
                        // When it is hidden, the label reads "add" and opens the invite popup.
                        if (myCircle.isNotEmpty()) {
                            dataBinding.tvManagerCircleFriends.text = resources.getString(R.string.text_manager_circle_friends)
                            dataBinding.rvCircleList.visibility = View.VISIBLE
                            circleListAdapter.setList(myCircle)
                        } else {
                            dataBinding.rvCircleList.visibility = View.GONE
                            dataBinding.tvManagerCircleFriends.text = resources.getString(R.string.text_add_circle_friends)
                        }

                        // The hometown text sits one level down, inside the hometown object of the
                        // response.
                        val hometownText = hometown.hometown

                        if (!TextUtils.isEmpty(hometownText)) {
                            dataBinding.tvHometown.text =
                                String.format(resources.getString(R.string.text_person_about_hometown),
                                    hometownText)
                            dataBinding.tvHometown.visibility = View.VISIBLE
                        } else {
                            dataBinding.tvHometown.visibility = View.GONE
                        }

                        val workText = ""
                        if (!TextUtils.isEmpty(workText)) {
                            dataBinding.tvWork.text =
                                String.format(resources.getString(R.string.text_person_about_work),
                                    hometownText)
                            dataBinding.tvWork.visibility = View.VISIBLE
                        } else {
                            dataBinding.tvWork.visibility = View.GONE

                        }

                        val schoolText = ""
                        if (!TextUtils.isEmpty(schoolText)) {
                            dataBinding.tvSchool.text =
                                String.format(resources.getString(R.string.text_person_about_school),
                                    hometownText)
                            dataBinding.tvSchool.visibility = View.VISIBLE
                        } else {
                            dataBinding.tvSchool.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on view id; a null view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_add_album, R.id.tv_create -> {
                //创建相册
                RouterUtil.go(activity, "user/CreateAlbumActivity")
            }
            R.id.tv_manager_circle_friends -> {
                //管理可见朋友圈
                if (dataBinding.rvCircleList.visibility == View.VISIBLE) {
                    //选择可见圈
                    RouterUtil.go(activity, "user/CircleListActivity")
                } else {
                    addCircle()
                }
            }
            R.id.tv_about_edit_data -> {
                RouterUtil.go(activity, "user/EditUserDataActivity")
            }
            R.id.tv_manager_album -> {
                //选择相册
                RouterUtil.go(activity, "user/SelectPhotoAlbumActivity")
            }
            R.id.tv_go_auth -> {
                RouterUtil.go(activity, "user/RealNameAuthActivity")
            }
        }
    }

    /**
     * One-based page of the popup's contact list. It is reset to 1 on open and on refresh, raised
     * by load-more and lowered again when a later page fails.
     */
    private var myFriendsCurPage: Int = 1
    /**
     * Holds the refresh layout of the most recently opened popup so getMyFriends can stop its
     * spinners.
     */
    private var friendsRefresh: SmartRefreshLayout? = null

    /**
     * 选择可见圈
     */
    private fun addCircle() {
        // The popup spans the screen width, is 540dp tall, dims the page behind it to 0.4 and
        // closes on an outside touch.
        val popup = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_add_circle)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(UIUtil.getScreenWidth(activity))
            .setHeight(UIUtil.dp2px(activity, 540)) //设置弹窗高度
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        //弹窗选择可见圈联系人
        val refresh: SmartRefreshLayout = popup.findViewById(R.id.refresh)
        friendsRefresh = refresh
        val etSearch: EditText = popup.findViewById(R.id.et_search)
        val rvFriends: RecyclerView = popup.findViewById(R.id.rv_friends)

        rvFriends.layoutManager = LinearLayoutManager(activity)
        friendsListAdapter = FriendsListAdapter()
        rvFriends.adapter = friendsListAdapter

        // Resets the page before the first load, since an earlier popup may have left it above 1.
        myFriendsCurPage = 1
        getMyFriends("")

        // Only taps on the invite-state view reach the child click listener below.
        friendsListAdapter.addChildClickViewIds(R.id.tv_invite_state)
        friendsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = friendsListAdapter.getItem(position)

            // A row marked "1" is already invited, so the tap sends nothing.
            if ("1" == data.isInvite) {
                return@setOnItemChildClickListener
            }
            // The tapped friend's cardId is the invitee; the user's own card id comes from
            // MMKVUtil.getCardId, and a null own id skips the request.
            val dynamicId = data.cardId
            val cardId = MMKVUtil.getCardId()
            if (cardId != null) {
                aboutMeViewModel.addMyCircleInvite(cardId, dynamicId).observe(this@AboutMeFragment) {
                    ToastUtil.toast(it.msg)
                    // On success the row is marked invited locally and only that item is redrawn,
                    // with change animations turned off for the list.
                    if (it.success) {
                        data.isInvite = "1"
                        friendsListAdapter.notifyItemChanged(position)
                        (rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                }
            }
        }

        // Tapping the row itself, not the invite view, opens that friend's page with their cardId
        // as the only extra.
        friendsListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = friendsListAdapter.getItem(position)
            val dynamicId = data.cardId

            val mapParams = mutableMapOf<String, String>()
            mapParams["cardId"] = dynamicId
            RouterUtil.go(activity, "user/UserNewIndexActivity", mapParams, RouterUtil.REQ_CODE, null)
        }
        // Pull-to-refresh restarts from page 1; load-more asks for the next page. Both pass an
        // empty keyword.
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myFriendsCurPage = 1
                getMyFriends("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载下一页
                myFriendsCurPage++
                getMyFriends("")
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //关闭
        popup.findViewById<ImageView>(R.id.iv_close).setOnClickListener { popup.dismiss() }
        popup.showAtAnchorView(dataBinding.nsvRoot, 4, 0, 0, UIUtil.dp2px(activity, 56))
    }

    private val contactViewModel: ContactViewModel by lazy{ContactViewModel()}
    /**
     * Requests one page of the user's contacts: own card id, type 4, the current page, 20 per page
     * and the keyword, with null sent as empty. Nothing happens when no card id is stored.
     */
    private fun getMyFriends(keywords: String?) {
        var requestBean = MMKVUtil.getCardId()
        if (requestBean != null) {
            // The page is captured so a stale reply can be dropped. For example, while page 3
            // loads the user pulls to refresh and the page becomes 1, so the page-3 reply no
            // longer matches and is ignored.
            val page = myFriendsCurPage
            contactViewModel.getContactList(
                requestBean,
                4,
                myFriendsCurPage,
                20,
                keywords ?: ""
            ).observe(this@AboutMeFragment) { t ->
                if (page != myFriendsCurPage) return@observe
                // Both spinners are stopped whichever gesture started the request, since the reply
                // does not say which one it was.
                friendsRefresh?.finishRefresh()
                friendsRefresh?.finishLoadMore()
                if (t.success) {
                    val list = t.data
                    // Page 1 replaces the whole list; later pages are appended after the rows
                    // already shown.
                    if (myFriendsCurPage == 1) {
                        friendsListAdapter.setList(list)
                    } else {
                        friendsListAdapter.addData(list!!)
                    }
                } else if (page > 1) {
                    myFriendsCurPage--
                }
            }
        }
    }

    private var areaSelectAdapter: AreaSelectAdapter? = null
    private var curSelectLocId: String = ""
}
