/*
 * Shows the membership-benefit screen. It builds five VipRiModel entries in a fixed order and
 * hands them to a grid adapter. A detail panel shows the selected entry's title, description,
 * image and one bullet TextView per line in its own vipRiList. The panel is refreshed by
 * selectPos, which runs once for the injected clickPos and again for each grid tap.
 * Router.injectParams must run first so that clickPos holds the caller's value before the initial
 * selection.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.widget.TextView
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.VipRiDetailListAdapter
import com.belvatia.user.databinding.ActivityMemberRiBinding
import com.belvatia.user.model.VipRiModel

class MemberRiActivity: BaseActivity<ActivityMemberRiBinding>(){

    // Filled in by the router's param injector
    private var clickPos = 0

    private lateinit var vipRiDetailListAdapter: VipRiDetailListAdapter
    /**
     * Order of insertion is the grid position, so valid positions are 0 to 4.
     */
    private val vipRiList = ArrayList<VipRiModel>()
    override fun getLayout() = R.layout.activity_member_ri

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must precede selectPos(clickPos) below; otherwise the first selection always uses the
        // default 0.
        Router.injectParams(this)
        dataBinding.tbv.setTitle(resources.getString(R.string.text_vip_ri))
        VipRiModel(R.mipmap.ico_vip_ri_1, resources.getString(R.string.text_vip_ri_1)).apply {
            this.title = "独树一帜"
            this.desc = "炫彩头像边框及会员标识，尊贵无处不在"
            this.introImg = R.mipmap.rii_vip_card_ico
            // Inside apply the VipRiModel receiver is innermost, so this unqualified name assigns
            // the model's own vipRiList, not the activity's list of models.
            vipRiList = arrayListOf("面向所有用户展示会员身份","消息、动态、打招呼、点赞、评论全部位置展示")
            // The qualified receiver is needed to reach the activity's list, which the unqualified
            // name is shadowed from here.
            this@MemberRiActivity.vipRiList.add(this)
        }
        VipRiModel(R.mipmap.ico_vip_ri_2, resources.getString(R.string.text_vip_ri_2)).apply {
            this.title = "性价比高"
            this.desc = "曝光半径扩大，让更多的人发现你、产品及服务。"
            this.introImg = R.mipmap.ri_vip_distance
            vipRiList = arrayListOf("附近推广特权，不限量的推广机制","非会员附近曝光范围3km，会员5km")
            this@MemberRiActivity.vipRiList.add(this)
        }
        VipRiModel(R.mipmap.ico_vip_ri_3, resources.getString(R.string.text_vip_ri_3)).apply {
            this.title = "查看不限制"
            this.desc = "查看近一年全部来访人员，不错过任何重要机会"
            this.introImg = R.mipmap.ri_vip_vistor
            vipRiList = arrayListOf("可查看近一年全部访客的信息","实时通知来访时刻，及时做出回应")
            this@MemberRiActivity.vipRiList.add(this)

        }
        VipRiModel(R.mipmap.ico_vip_ri_4, resources.getString(R.string.text_vip_ri_4)).apply {
            this.title = "置顶展示"
            this.desc = "不用重复更新重要动态，省心省力展示好自己最想让别人看到的动态。"
            this.introImg = R.mipmap.ri_vip_dynamic_top
            vipRiList = arrayListOf("推广不用刷，置顶更显眼")
            this@MemberRiActivity.vipRiList.add(this)
        }
        VipRiModel(R.mipmap.ico_vip_ri_5, resources.getString(R.string.text_vip_ri_5)).apply {
            this.title = "人脉共享"
            this.desc = "添加圈子好友至自己的主页，人脉共享、合作共赢，工 作、生活不再孤单。"
            this.introImg = R.mipmap.ri_vip_circle_friends_top
            vipRiList = arrayListOf("成为圈友后，用户访问你的圈友主页时，可从圈友主页直接访问你的主页，扩大自己影响力。","非会员圈友上限3人，会员上限15人。")
            this@MemberRiActivity.vipRiList.add(this)
        }
        vipRiDetailListAdapter = VipRiDetailListAdapter()
        vipRiDetailListAdapter.setList(vipRiList)
        dataBinding.rvVipRi.layoutManager = MGridLayoutManager(this,5)
        dataBinding.rvVipRi.adapter = vipRiDetailListAdapter
        vipRiDetailListAdapter.setOnItemClickListener { _, _, position ->
            selectPos(position)
        }
        // Applies the initial selection; with no extra, clickPos is 0 and the first benefit is
        // shown.
        selectPos(clickPos)
    }

    /**
     * Marks pos as selected in the adapter, then fills the detail views from the adapter's item at
     * that position, not directly from vipRiList.
     */
    private fun selectPos(pos:Int){
        vipRiDetailListAdapter.setCurSelectPos(pos)
        val item = vipRiDetailListAdapter.getItem(pos)
        dataBinding.tvRiTitle.text = item.title
        dataBinding.tvRiDesc.text = item.desc
        dataBinding.ivIntroImg.setImageResource(item.introImg)
        // Clears the previous entry's bullets so that switching selection replaces them instead of
        // appending.
        dataBinding.llRiDetail.removeAllViews()
        // One TextView per line, for example two bullets for the first entry and one for the
        // fourth.
        item.vipRiList.forEach {
            TextView(this).apply {
                this.textSize = 12F
                this.setTextColor(resources.getColor(R.color.g666))
                this.text = "·  $it"
                // Line height is 16 dp, converted to pixels through UIUtil.dp2px.
                this.setLineHeight(UIUtil.dp2px(this@MemberRiActivity,16))
                dataBinding.llRiDetail.addView(this)
            }
        }
    }
}
