/*
 * Shows a card's albums in a two-column grid. onBindView first injects the router params, falls
 * back to the stored card id when neither cardId nor pathTag was passed, and, when the card is the
 * user's own, adds an edit icon leading to ManagerAlbumActivity and an "add" placeholder at
 * position 0. onResume fetches the list again each time, so albums created or changed elsewhere
 * appear on return. The placeholder opens album creation, and any other item opens
 * ChildAlbumActivity with the album id, album name and card id.
 */
package com.belvatia.user.album

import android.os.Bundle
import android.text.TextUtils
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.model.AlbumItemModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.AlbumListAdapter
import com.belvatia.user.databinding.ActivitySelectPhotoAlbumBinding
import com.belvatia.user.model.AlbumOptionViewModel

class SelectPhotoAlbumActivity : BaseActivity<ActivitySelectPhotoAlbumBinding>() {
    /**
     * Filled from the "cardId" extra by the param injector; empty means no card was passed.
     */
    public var cardId = ""

    public val pathTag = ""
    /**
     * True only when the shown card is the user's own; it decides whether index 0 is the
     * placeholder.
     */
    private var isShowAdd = false;
    private lateinit var albumListAdapter: AlbumListAdapter;
    private val albumOptionViewModel: AlbumOptionViewModel by lazy { AlbumOptionViewModel() }

    override fun getLayout(): Int {
        return R.layout.activity_select_photo_album;
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        /**
         * 获取典籍名片id
         */
        Router.injectParams(this);
        val myCardId = MMKVUtil.getCardId()
        // With both values empty and a stored id "c1", cardId becomes "c1" and the user's own
        // albums are shown.
        if (TextUtils.isEmpty(cardId) && TextUtils.isEmpty(pathTag) && myCardId != null) {
            cardId = myCardId;
        }
        if (myCardId != null && myCardId == cardId) {
            dataBinding.tbv.rightShowIcon = true;
            dataBinding.tbv.setRightIconView(R.mipmap.edit);
            dataBinding.tbv.rightIconView.setOnClickListener {
                RouterUtil.go(this, "user/ManagerAlbumActivity");
            }
        }

        /*
        是不是显示上传
         */
        isShowAdd = myCardId == cardId;

        /*
        列表
         */
        dataBinding.rvAlbum.layoutManager = MGridLayoutManager(this, 2);
        albumListAdapter = AlbumListAdapter(isShowAdd);
        albumListAdapter.type = 1;
        dataBinding.rvAlbum.adapter = albumListAdapter;

        dataBinding.rvAlbum.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(this, 18)));

        albumListAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0 && isShowAdd) {
                RouterUtil.go(this, "user/CreateAlbumActivity");
            } else {
                val item = albumListAdapter.getItem(position);
                val params = mutableMapOf<String, String>();
                params["albumId"] = item.id;
                params["albumName"] = item.name;
                params["cardId"] = cardId;
                RouterUtil.go(this, "user/ChildAlbumActivity", params, RouterUtil.REQ_CODE, null);
            }
        }
    }

    override fun onResume() {
        super.onResume();
        getData();
    }

    private fun getData() {
        // The count is taken before the placeholder is inserted, so 3 albums show "3/5" while the
        // adapter holds 4 items. setList replaces the earlier items, so the placeholder is added
        // once per load and does not pile up.
        albumOptionViewModel.getUserAlbum(cardId).observe(this) {
            if (it.success) {
                val list = it.data;

                dataBinding.tvAlbumCount.text = "${list.size}/5";
                albumListAdapter.setList(list);
                if (isShowAdd) {
                    albumListAdapter.addData(0, AlbumItemModel());
                }
            }
        }
    }
}
