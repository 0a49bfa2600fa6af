/*
 * Side-drawer menu that turns each tapped row into a route string for RouterUtil.go, then closes
 * the drawer the host gave it. The host must call setDrawLayout first; until then the drawer field
 * stays null and closing does nothing. Two rows choose their target from values read through
 * MMKVUtil: the real-name row checks "isAuth" and the MO row checks "inviteCode". The ViewModel is
 * fetched at bind time, but no other member here reads it.
 */
package com.belvatia.belvatia.ui.person

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.DrawerLayoutFragmentBinding
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil

//侧边栏
class DrawerPersonFragment : BaseFragment<DrawerLayoutFragmentBinding>(), View.OnClickListener {

    private lateinit var viewModel: DrawerPersonViewModel
    private var drawerLayout: DrawerLayout? = null


    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(DrawerPersonViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.drawer_layout_fragment
    }

    /**
     * One listener, this fragment, serves all ten rows, so onClick must tell them apart by view
     * id; a new row needs both a line here and a branch there.
     */
    override fun initListener() {
        dataBinding.tvSlideEditData.setOnClickListener(this)
        dataBinding.tvSlideMyQrCode.setOnClickListener(this)
        dataBinding.tvSlideScan.setOnClickListener(this)
        dataBinding.tvSlideSetting.setOnClickListener(this)
        dataBinding.tvSlideVisitor.setOnClickListener(this)
        //  实名认证
        dataBinding.tvSlideRealAuth.setOnClickListener(this)
        //  会员中心
        dataBinding.tvMemberCenter.setOnClickListener(this)
        //  我的钱包
        dataBinding.tvWallet.setOnClickListener(this)
        //  我的商铺
        dataBinding.tvShop.setOnClickListener(this)
        //  MO
        dataBinding.tvMo.setOnClickListener(this)
    }

    /**
     * The when checks ids in order and takes the first match; a null view or an id not listed
     * matches no branch and only closes the drawer.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.tv_slide_edit_data -> {
                // Each route gets activity?.baseContext, which is null once the fragment is no
                // longer attached to an activity.
                RouterUtil.go(activity?.baseContext, "user/EditUserDataActivity")
            }
            v?.id == R.id.tv_slide_my_qr_code -> {
                RouterUtil.go(activity?.baseContext, "user/MyQrCodeActivity")
            }
            v?.id == R.id.tv_slide_scan -> {
                RouterUtil.go(activity?.baseContext, "user/ScanActivity")
            }
            v?.id == R.id.tv_slide_setting -> {
                RouterUtil.go(activity?.baseContext, "user/SettingActivity")
            }
            v?.id == R.id.tv_slide_visitor -> {
                RouterUtil.go(activity?.baseContext, "user/RecentVisitorActivity")
            }
            v?.id == R.id.tv_member_center -> {
                RouterUtil.go(activity?.baseContext, "user/MemberCenterActivity")
            }
            v?.id == R.id.tv_wallet -> RouterUtil.go(activity?.baseContext, "user/WalletActivity")
            v?.id == R.id.tv_shop -> {

            }
            v?.id == R.id.tv_mo -> {
                //  MO
                val customMap = mutableMapOf<String, String>()
                // TextUtils.isEmpty is true for both null and "", so a missing or empty inviteCode
                // picks the invite-code URL, and any non-empty value, e.g. "A1", picks the partner
                // URL.
                customMap["url"] = (if (TextUtils.isEmpty(MMKVUtil.getStr("inviteCode")))
                    MExternalUrlConfig.getPartnerInviteCodeUrl()  //  邀请码
                else MExternalUrlConfig.getPartnerUrl()      //  合伙人地址
                        )
                // Unlike the other rows, this call passes a map of extras with the chosen URL
                // under "url", plus a request code from RouterUtil.getREQ_CODE().
                RouterUtil.go(activity?.baseContext, "user/BrowserWebActivity", customMap, RouterUtil.getREQ_CODE(), null)
            }
            // Only the exact string "1" counts as verified; any other value, null included, opens
            // the authentication form. Writing "1" == value keeps the check null-safe.
            v?.id == R.id.tv_slide_real_auth -> {
                //  已经实名认证
                if ("1" == MMKVUtil.getStr("isAuth")) {
                    RouterUtil.go(activity?.baseContext, "user/RealNameAuthedActivity")
                } else {
                    RouterUtil.go(activity?.baseContext, "user/RealNameAuthActivity")
                }
            }
        }
        // Runs for every click, whichever branch matched or if none did.
        closeDrawerLayout()
    }

    /**
     * Keeps a reference to the host's DrawerLayout, used only to close it after a click.
     */
    fun setDrawLayout(drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout
    }

    private fun closeDrawerLayout() {
        // closeDrawers closes every open drawer on that layout, not only the one holding this
        // fragment.
        drawerLayout?.closeDrawers()
    }

}
