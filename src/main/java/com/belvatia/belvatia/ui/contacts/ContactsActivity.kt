/*
 * Hosts the contacts screen. After router parameters are injected, it chooses which list goes into
 * fl_fragment and keeps the toolbar title in step with the current tab. It also refreshes the
 * titles with the friend counts fetched on each resume; ContactsFragment moves the tab through
 * setCurPos.
 */
package com.belvatia.belvatia.ui.contacts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.chenenyu.router.Router
import com.belvatia.common.FriendsFragment
import com.belvatia.belvatia.R
import com.belvatia.belvatia.databinding.ActivityContactsBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ContactViewModel

class ContactsActivity : BaseActivity<ActivityContactsBinding>() {

    companion object {
        /**
         * Index matches defaultPos. Because the list is in the companion, counts written here
         * outlive the activity and appear in the title on the next launch.
         */
        private var mTitleDataList: MutableList<String> = mutableListOf("好友", "关注", "粉丝")
    }

    var defaultPos: Int = 0

    var pathTag: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_contacts
    }

    private val contactViewModel by lazy {
        ContactViewModel()
    }
    private lateinit var contactsFragment: ContactsFragment

    override fun onBindView(savedInstanceState: Bundle?) {

        // Must run before defaultPos or pathTag is read; otherwise they keep 0 and the empty
        // string.
        Router.injectParams(this)
        dataBinding.tbv.setTitle(mTitleDataList[defaultPos])
        dataBinding.ivAdd.setOnClickListener {
            RouterUtil.go(this@ContactsActivity, "contact/AddFollowActivity")
        }
        // For "myPageInto" a single list is shown; for example, defaultPos 2 places a lone
        // FansFragment, and an index outside 0..2 adds nothing. Any other tag shows the tabbed
        // ContactsFragment.
        if ("myPageInto" == pathTag) {
            val mFragment: Fragment? = when (defaultPos) {
                0 -> FriendsFragment()
                1 -> FollowFragment()
                2 -> FansFragment()
                else -> null
            }
            mFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, mFragment).commitAllowingStateLoss()
            }
        } else {
            contactsFragment = ContactsFragment(defaultPos, pathTag)
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, contactsFragment).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the counts on every resume; getCardId must return non-null or the !! throws.
        contactViewModel.getMyFriendsCount(MMKVUtil.getCardId()!!).observe(this, Observer {
            if (it.success) {
                it.data?.let { it1 ->
                    mTitleDataList[0] = "好友(${MUtil.formatNumber(it1.friends)})"
                    mTitleDataList[1] = "关注(${MUtil.formatNumber(it1.concern)})"
                    mTitleDataList[2] = "粉丝(${MUtil.formatNumber(it1.fans)})"
                    dataBinding.tbv.setTitle(mTitleDataList[defaultPos])
                }
            }
        })
    }

    /**
     * curPos must be in 0..2 to index the title list.
     */
    fun setCurPos(curPos: Int) {
        defaultPos = curPos
        dataBinding.tbv.setTitle(mTitleDataList[defaultPos])
    }
}
