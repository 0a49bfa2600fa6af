/*
 * Shows the images of one album in a three-column grid, using the albumId, cardId and albumName
 * extras from the launching intent. onBindView injects those extras first, because the owner
 * check, the header text and the scroll title all read them. The data loads in onResume, so the
 * grid and the image count refresh each time the user comes back from the edit or create screens.
 */
package com.belvatia.user.album

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Route
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.ChildAlbumAdapter
import com.belvatia.user.databinding.ActivityChildAlbumBinding
import com.belvatia.user.model.AlbumOptionViewModel

@Route(value = ["user/ChildAlbumActivity"])
class ChildAlbumActivity : BaseActivity<ActivityChildAlbumBinding>() {
    // Filled in from the intent extras by Router.injectParams through reflection
    val albumId = ""

    val cardId = ""

    val albumName = ""

    private lateinit var childAlbumAdapter: ChildAlbumAdapter

    private val albumOptionViewModel: AlbumOptionViewModel by lazy {
        AlbumOptionViewModel()
    }

    override fun getLayout(): Int {
        return R.layout.activity_child_album
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)
        val card_id = MMKVUtil.getCardId()
        // The edit icon and the add button appear only when the album's cardId is non-empty and
        // matches the card id stored by MMKVUtil, so they show only for the viewer's own album.
        if(!TextUtils.isEmpty(cardId) && cardId == card_id){
            dataBinding.tbv.setRightShowIcon(true)
            dataBinding.tbv.setRightIconView(R.mipmap.ico_edit)
            dataBinding.tbv.rightIconView.setOnClickListener {
                val params = mutableMapOf<String, String>()
                params["albumId"] = albumId
                params["albumName"] = albumName
                // The manager screen is opened with RouterUtil.REQ_CODE. Any changes are picked up
                // by the reload in onResume, not by a result callback.
                RouterUtil.go(this, "user/ManagerChildAlbumActivity",
                    params,RouterUtil.REQ_CODE,null)
            }
            dataBinding.ivAddAlbum.visibility = View.VISIBLE
        }
        dataBinding.rvData.layoutManager = GridLayoutManager(this,3)
        childAlbumAdapter = ChildAlbumAdapter()
        dataBinding.rvData.adapter = childAlbumAdapter
        dataBinding.tvAlbumName.text = albumName
        dataBinding.rvData.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(this, 8)))

        dataBinding.tbv.title = ""
        // 设置滑动改变标题栏
        dataBinding.nsvRoot.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY >= dataBinding.clHeader.bottom){
                dataBinding.tbv.title = albumName
            }else{
                dataBinding.tbv.title = ""
            }
        })

        dataBinding.ivAddAlbum.setOnClickListener {
            RouterUtil.go(this, "user/CreateAlbumActivity")
        }

        // 查看大图
        childAlbumAdapter.setOnItemClickListener { adapter, view, position ->
            val data: MutableList<Uri> = mutableListOf()
            // Every adapter item becomes a full image URI, so the viewer can page through the
            // whole album, and position indexes into this same list.
            for (url in childAlbumAdapter.data){
                val uri = Uri.parse(NetConfig.getImgUrl(url))
                data.add(uri)
            }
            // Each grid item's root must be a ConstraintLayout whose first child is the ImageView.
            // That view is passed as the shared view for the enlarge transition.
            var shareView = (view as ConstraintLayout).getChildAt(0) as ImageView
            SeeBigImgUtil.toBigImg(this,position,data,shareView)
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData(){
        if(!TextUtils.isEmpty(albumId)){
            albumOptionViewModel.getAlbumInfo(albumId)
                .observe(this){
                    if(it.success){
                        val data = it.data
                        // The list is replaced only when the result is non-empty. An empty result
                        // keeps the current items, but the count is still refreshed from them.
                        if(data.size > 0){
                            childAlbumAdapter.data.clear()
                            for (str in data){
                                childAlbumAdapter.addData(str)
                            }
                        }
                        setAlbumImgCount()
                    }
                }
        }
    }

    private fun setAlbumImgCount(){
        val fm = getString(R.string.text_album_count)
        // The count comes from the adapter, not the response. For example, 5 items fill the format
        // string's placeholder with 5.
        val result = String.format(fm,childAlbumAdapter.data.size)
        dataBinding.tvAlbumImgCount.text = result
    }
}
