/*
 * Shows the user's private-circle friends in a paged, pull-to-refresh list, with row actions to
 * call a friend, open a more-options screen, or toggle two notify settings in a dialog. onBindView
 * styles the bars and builds the list, then initListener wires the toolbar, the refresh layout and
 * the row clicks. onResume, pull-to-refresh and dialog dismissal reset curPage to 1 and call
 * getData, while load-more raises it first. getData observes the view model's page request and
 * replaces or appends rows. onActivityResult drops a row whose cardId comes back under request
 * code 1.
 */
package com.belvatia.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.PCFriendsOptionDialog
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.PrivateCircleViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.MyPrivateCircleFriendsAdapter
import com.belvatia.user.databinding.ActivityMyPrivateCircleFriendsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyPrivateCircleFriendsActivity : BaseActivity<ActivityMyPrivateCircleFriendsBinding>() {


    /**
     * Created on first use; every list and toggle request in this screen goes through this one
     * instance.
     */
    private val privateCircleModel by lazy { PrivateCircleViewModel() }

    /**
     * requestWindowFeature must be called before a content view is set, so the window setup sits
     * in this hook next to the layout id rather than in onBindView.
     */
    override fun getLayout(): Int {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = resources.getColor(R.color.font_blue427)
        return R.layout.activity_my_private_circle_friends
    }

    /**
     * Assigned in onBindView; initListener, getData and onActivityResult all read it, so none of
     * them may run before binding.
     */
    private lateinit var myPrivateCircleFriendsAdapter: MyPrivateCircleFriendsAdapter

    override fun onBindView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.fitsSystemWindows(false)
        mImmersionBar.statusBarColor(R.color.font_blue427)
        mImmersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        mImmersionBar.autoDarkModeEnable(true, 0.2f)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()

        // The spacer view takes the status bar's height, so the content starts below the bar even
        // though fitsSystemWindows is off.
        var statusH = statusBarHeight
        //设置渐变色状态图
        val statusBarParam = dataBinding.vStatusHeight.layoutParams
        statusBarParam.height = statusH
        dataBinding.vStatusHeight.layoutParams = statusBarParam

        dataBinding.tbv.setTitle("我的好友")
        dataBinding.tbv.titleView.setTextColor(Color.WHITE)
        dataBinding.tbv.setBack(R.mipmap.com_nav_back_ico_white)
        dataBinding.tbv.genView.setBackgroundResource(R.color.font_blue427)
        dataBinding.tbv.setRightShowIcon(true)
        dataBinding.tbv.setRightIconView(R.mipmap.ic_add_white_circle)

        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        myPrivateCircleFriendsAdapter = MyPrivateCircleFriendsAdapter()
        dataBinding.rvData.adapter = myPrivateCircleFriendsAdapter

        val itemDeco = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDeco.setDrawable(resources.getDrawable(R.drawable.divder_line_person_list_inset))
        dataBinding.rvData.addItemDecoration(itemDeco)

        // The adapter shows this view while its list is empty, for example after an empty page 1
        // has cleared it.
        val emptyView =
                LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        val emptyTv = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyTv.text = resources.getString(R.string.text_no_friends)
        myPrivateCircleFriendsAdapter.setEmptyView(emptyView)

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloading page 1 on each resume brings in friends added on the add-friend screen opened
        // from the toolbar icon.
        curPage = 1
        getData()
    }

    private fun initListener() {

        dataBinding.tbv.rightIconView.setOnClickListener {
            RouterUtil.go(this@MyPrivateCircleFriendsActivity, "user/AddPrivateCircleFriendsActivity")
        }
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                curPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; if the request fails, getData lowers it
                // again, so the next load-more asks for the same page.
                curPage++;
                getData()
            }
        })

        myPrivateCircleFriendsAdapter.addChildClickViewIds(R.id.tv_call_phone, R.id.tv_more, R.id.iv_state)
        myPrivateCircleFriendsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = myPrivateCircleFriendsAdapter.getItem(position)
            when (view.id) {
                R.id.tv_call_phone -> {
                    XXPermissions.with(this)
                            .permission(
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.CALL_PHONE
                            )
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // Dialing needs only CALL_PHONE; if just READ_PHONE_STATE was
                                    // granted, the tap does nothing.
                                    if (!permissions.contains(Manifest.permission.CALL_PHONE)) return
                                    // ACTION_CALL places the call at once instead of opening the
                                    // dialer, which is why CALL_PHONE must be granted first.
                                    val intent = Intent(
                                            Intent.ACTION_CALL,
                                            Uri.parse("tel:" + item.phone)
                                    )
                                    startActivity(intent)
                                }

                                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                                }

                            })
                }
                R.id.tv_more -> {
                    // The row's visibility state, card id and remark go to the more-options
                    // screen; the 1 passed here matches the request code that onActivityResult
                    // checks.
                    var params = LinkedHashMap<String, Any?>()
                    params["state"] = item.isShow
                    params["cardId"] = item.cardId
                    params["remark"] = item.remark
                    RouterUtil.go(this, "user/PCMoreOptionActivity", params, 1, null)
                }

                R.id.iv_state -> {

                    // Both dialog rows start from the item: row 1 from isShow and row 2 from
                    // showStatus.
                    val dialog = PCFriendsOptionDialog(this)
                    dialog.setRow1State(item.isShow)
                    dialog.setRow2State(item.showStatus)
                    // row1State holds the value the server last accepted and row1Sent the value of
                    // the latest request, so a second tap toggles from the accepted state rather
                    // than from item.isShow.
                    var row1State = item.isShow
                    var row1Sent = row1State
                    dialog.row1Option.setOnClickListener {
                        // Each tap sends the opposite of the row's current state, starting from
                        // isShow: 0 sends "1" and 1 sends "0". The
                        // item itself is not updated, so the dialog row shows the value the server
                        // accepted. The result reaches only the first observer of the shared event,
                        // so every handler applies the value last sent.
                        if (row1State == 0) {
                            row1Sent = 1
                            privateCircleModel.exePCMsgNotify("", item.cardId, "4", "1").observe(this) {
                                if (it.success) {
                                    row1State = row1Sent
                                    dialog.setRow1State(row1Sent)
                                } else {
                                    ToastUtil.toast(it.msg)
                                }
                            }
                        } else if (row1State == 1) {
                            row1Sent = 0
                            privateCircleModel.exePCMsgNotify("", item.cardId, "4", "0").observe(this) {
                                if (it.success) {
                                    row1State = row1Sent
                                    dialog.setRow1State(row1Sent)
                                } else {
                                    ToastUtil.toast(it.msg)
                                }
                            }
                        }
                    }

                    dialog.row2Option.setOnClickListener {
                        // Row 2 sends type "1" with value "0" only while item.showStatus is 1; on
                        // success only the dialog row switches to 0, and item.showStatus keeps its
                        // old value.
                        if (item.showStatus == 1) {
                            privateCircleModel.exePCMsgNotify("", item.cardId, "1", "0").observe(this) {
                                if (it.success) {
                                    dialog.setRow2State(0)
                                } else {
                                    ToastUtil.toast(it.msg)
                                }
                            }
                        }
                    }
                    // Reloading page 1 on dismiss brings the list in line with any toggles made in
                    // the dialog, since neither row handler changes the item.
                    dialog.setOnDismissListener {
                        curPage = 1
                        getData()
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Page index starting at 1; refreshes reset it to 1 and load-more raises it.
     */
    private var curPage = 1

    /**
     * Rows asked for per page.
     */
    private val size = 20

    private fun getData() {
        privateCircleModel.getPCMyFriendInfoList(curPage, size).observe(this) {
            // Both spinners stop on every response, success or failure, before any early return
            // below.
            closeRefresh()
            if (it.success) {
                val data = it.data
                // A successful response with null data changes neither the list nor the page
                // counter.
                if (data == null) return@observe

                // An empty later page leaves the list untouched. Page 1 replaces the list (an empty
                // page 1 clears it) and later pages are appended. With size 20, curPage 3 asks for
                // the third block of 20 rows.
                if (!data.isEmpty() || curPage == 1) {
                    if (curPage > 1) {
                        myPrivateCircleFriendsAdapter.addData(data)
                    } else {
                        myPrivateCircleFriendsAdapter.setList(data)
                    }
                }
            } else {
                // Undoes the load-more step, so after a failure on page 2 the counter is back at 1
                // and the next load-more asks for page 2 again; page 1 stays at 1.
                if (curPage > 1) curPage--
                ToastUtil.toast(it.msg)
            }
        }
    }


    /**
     * Ends both spinners, because getData does not track whether a refresh or a load-more started
     * the request.
     */
    fun closeRefresh() {
        dataBinding.refresh.finishRefresh();
        dataBinding.refresh.finishLoadMore();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val cardId = data.getStringExtra("cardId")
                    if (!TextUtils.isEmpty(cardId)) {
                        // The row whose cardId matches the returned one is removed at once; when
                        // none matches, find gives null and nothing happens. onResume then runs
                        // and reloads page 1 as usual.
                        myPrivateCircleFriendsAdapter.data.find { it.cardId == cardId }?.let {
                            myPrivateCircleFriendsAdapter.remove(it)
                        }
                    }
                }
            }
        }
    }

}
