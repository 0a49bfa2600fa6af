/*
 * Edits an album's name and images in a three-column grid. The adapter's data list holds all the
 * editable state: item 0 is an empty add cell, and the rest are images in display and save order.
 * Existing images come from getAlbumInfo and carry only a URL. Picked photos are compressed and
 * added with imgType 1 and a local path. Users can drag to reorder, tap the delete icon or open an
 * image full size. On save, new images are uploaded first, then the name and the merged, ordered
 * URL list go to saveAlbum, and the screen closes on success.
 */
package com.belvatia.user.album

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.FileUploadConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.AlbumImgShowModel
import com.belvatia.user.R
import com.belvatia.user.adapter.ChildAlbumManagerAdapter
import com.belvatia.user.databinding.ActivityManagerChildAlbumBinding
import com.belvatia.user.model.AlbumOptionViewModel
import com.belvatia.user.model.CreateAlbumViewModel
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import java.io.File
import java.util.Collections

class ManagerChildAlbumActivity : BaseActivity<ActivityManagerChildAlbumBinding>() {

    /**
     * Position 0 is the add cell, and the grid click, drag and count code all depend on it staying
     * first.
     */
    lateinit var childAlbumManagerAdapter: ChildAlbumManagerAdapter

    private val albumOptionViewModel by lazy { AlbumOptionViewModel() }

    private val createAlbumViewModel by lazy { CreateAlbumViewModel() }

    // Filled in by the router's parameter injector through reflection
    val albumId: String = ""

    /**
     * Only the initial text of the name field; saveAlbum reads the name from the field instead.
     */
    val albumName: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_manager_child_album
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must come first, because albumName is read a few lines below and albumId by getData;
        // without it both stay empty and no album is loaded.
        Router.injectParams(this)
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_save))
        dataBinding.tbv.rightTitleView.setOnClickListener {
            saveAlbum()
        }
        dataBinding.rvData.layoutManager = MGridLayoutManager(this, 3)
        childAlbumManagerAdapter = ChildAlbumManagerAdapter()
        dataBinding.rvData.adapter = childAlbumManagerAdapter
        dataBinding.rvData.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(this, 10)))
        dataBinding.etAlbumName.setText(albumName)
        setImgSwap()
        // Only the delete icon is registered, so the child click listener below always means
        // remove.
        childAlbumManagerAdapter.addChildClickViewIds(R.id.iv_del)
        childAlbumManagerAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0 ->{
                    // Position 0 opens the picker; the 24 limit applies to each pick, not to the
                    // album total.
                    EasyPhotos.createAlbum(this@ManagerChildAlbumActivity,true,false, GlideEngine())
                        .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                        .setPuzzleMenu(false)
                        .setVideo(false)
                        .setCleanMenu(false)
                        .setCount(24).start(object :SelectCallback(){
                            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                                if(null != photos && photos.size > 0){
                                    for (i in photos){
                                        val mFile = File(i.path)
                                        // Each photo is compressed in its own coroutine, so
                                        // several photos may be added in the order their
                                        // compressions finish rather than in pick order.
                                        lifecycleScope.launch {
                                            val compressedImageFile = Compressor.compress(this@ManagerChildAlbumActivity, mFile)
                                            val imgPath = compressedImageFile.absolutePath
                                            val albumImgShowModel = AlbumImgShowModel()
                                            // imgType 1 marks a new local image: saveAlbum uploads
                                            // its compressed imgPath, while imgUrl holds the
                                            // content uri.
                                            albumImgShowModel.imgType = 1
                                            albumImgShowModel.imgUrl = i.uri.toString()
                                            albumImgShowModel.imgPath = imgPath
                                            childAlbumManagerAdapter.addData(albumImgShowModel)
                                            setAlbumImgCount()
                                        }
                                    }
                                }
                                // Runs even when the result is empty; each finished compression
                                // also refreshes the count itself.
                                setAlbumImgCount()
                            }

                            override fun onCancel() {

                            }

                        })
                }else ->{
                    // The list includes every item, the add cell too, so position can be passed
                    // straight to the viewer as the start index.
                    val imgList = ArrayList<Uri>()
                    for (i in childAlbumManagerAdapter.data){
                        imgList.add(Uri.parse(NetConfig.getImgUrl(i.imgUrl)))
                    }
                    // The cast only works if the item view is a FrameLayout whose first child is
                    // the ImageView; any other layout throws ClassCastException.
                    SeeBigImgUtil.toBigImg(this,position,imgList,(view as FrameLayout).getChildAt(0) as ImageView)
                }
            }
        }
        childAlbumManagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = childAlbumManagerAdapter.getItem(position)
            childAlbumManagerAdapter.remove(item)
            setAlbumImgCount()
        }
        getData()
    }


    /**
     * Shows the item count minus the add cell, so the add cell plus 5 images shows 5. The 500 ms
     * delay makes the size be read after pending adds and removes.
     */
    fun setAlbumImgCount(){
        dataBinding.tvAlbumImgCount.postDelayed({
            dataBinding.tvAlbumImgCount.text = String.format(getString(R.string.text_album_count),childAlbumManagerAdapter.data.size - 1)
        },500)
    }

    /**
     * 设置可拖动
     */
    private fun setImgSwap() {

        // The add cell gets no movement flags and cannot be dragged. Other cells drag in four
        // directions in a grid and only vertically in other layouts, with swiping off.
        val ith = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                if (viewHolder.adapterPosition == 0) return makeMovementFlags(0, 0)
                return if (recyclerView.layoutManager is GridLayoutManager) {
                    val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                    makeMovementFlags(dragFlags, 0)
                } else {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    val swipeFlags = 0
                    makeMovementFlags(dragFlags, swipeFlags)
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition //得到拖动ViewHolder的position
                val toPosition = target.adapterPosition //得到目标ViewHolder的position
                // Refusing any move from or onto 0 keeps the add cell first.
                if (fromPosition == 0 || toPosition == 0) return false
                // Example: moving 2 to 5 swaps (2,3), (3,4) and (4,5), so the dragged item ends at
                // 5 and the old items 3 to 5 move to 2 to 4.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (i in fromPosition until toPosition) {
                        Collections.swap(childAlbumManagerAdapter.data, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(childAlbumManagerAdapter.data, i, i - 1)
                    }
                }
                // This reordered data list is exactly the order that saveAlbum sends.
                childAlbumManagerAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        //绑定RecyclerView对象
        ith.attachToRecyclerView(dataBinding.rvData)
    }


    /**
     * Only runs when there is an albumId. A non-empty result replaces the list with a new add cell
     * plus one item per URL. imgType is left unset on these items, so saveAlbum treats them as
     * existing images; an empty result leaves the list unchanged.
     */
    private fun getData(){
        if (!TextUtils.isEmpty(albumId)){
            albumOptionViewModel.getAlbumInfo(albumId).observe(this,
                {it ->
                    if (it.success){
                        val data = it.data
                        if(data.size > 0){
                            childAlbumManagerAdapter.data.clear()
                            childAlbumManagerAdapter.addData(AlbumImgShowModel())
                            for (str in data){
                                val albumImgShowModel = AlbumImgShowModel()
                                albumImgShowModel.imgUrl = str
                                childAlbumManagerAdapter.addData(albumImgShowModel)
                            }
                        }
                        setAlbumImgCount()
                    }
                })
        }
    }

    private fun saveAlbum(){
        // This local name shadows the albumName property, so the saved name is whatever is in the
        // edit field now.
        val albumName = dataBinding.etAlbumName.text
        if (TextUtils.isEmpty(albumName)){
            ToastUtil.toast("请输入相册名称")
            return
        }

        val imgList = childAlbumManagerAdapter.data

        // More than one item means at least one image besides the add cell.
        if(imgList.size > 1){

            // If no card id is stored, nothing is saved and no message is shown.
            val cardId = MMKVUtil.getStr("UserCardId")
            if(null != cardId){
                // Gathers the compressed local paths of new images only, in adapter order.
                val imgPath = arrayListOf<String>()
                for (i in imgList){
                    if (i.imgType == 1){
                        imgPath.add(i.imgPath)
                    }
                }

                //如果是删除图片，那么直接进行更新相册数据即可（当前添加的图片为空）
                if (imgPath.size == 0){
                    val imgUrls = arrayListOf<UploadFileModel>()
                    for (str in childAlbumManagerAdapter.data){
                        // Empty or null URLs are skipped, which also drops the add cell, since
                        // getData never sets its imgUrl.
                        if (TextUtils.isEmpty(str.imgUrl)) continue
                        val uploadFileModel = UploadFileModel()
                        uploadFileModel.url = str.imgUrl
                        imgUrls.add(uploadFileModel)
                    }
                    saveAlbumInfo(cardId,albumName.toString(),imgUrls)
                    return
                }

                // The upload returns URLs only for the new local images. They are merged with the
                // existing ones, which have no imgPath, in adapter order.
                createAlbumViewModel.uploadFileBatch(imgPath,FileUploadConfig.IMG_SOURCE_ALBUM).observe(this) {
                    if (it.success){
                        val uploaded = it.data
                        val imgUrls = mutableListOf<UploadFileModel>()
                        var uploadIndex = 0
                        for (urlModel in childAlbumManagerAdapter.data){
                            if (urlModel.imgType == 1){
                                // The nth imgType 1 item takes the nth upload result, so new
                                // images at positions 2 and 4 get results 0 and 1. If fewer
                                // results come back, the extra images are dropped.
                                uploaded.getOrNull(uploadIndex++)?.let { m -> imgUrls.add(m) }
                                continue
                            }
                            val imgUrl = urlModel.imgUrl
                            if (TextUtils.isEmpty(imgUrl)){
                                continue
                            }
                            // Only items without a local path keep their imgUrl here.
                            if (TextUtils.isEmpty(urlModel.imgPath)){
                                val uploadFileModel = UploadFileModel()
                                uploadFileModel.url = imgUrl
                                imgUrls.add(uploadFileModel)
                            }
                        }

                        saveAlbumInfo(cardId,albumName.toString(),imgUrls)

                    }else{
                        // On upload failure nothing is saved and the list stays as it is for
                        // another try.
                        ToastUtil.toast(it.msg)
                    }
                }
            }

        }else{
            ToastUtil.toast("相册至少有一张图片")
        }

    }


    /**
     * Sends the name, the ordered URLs and albumId. It closes the screen only on success;
     * otherwise it shows the message and keeps the edits.
     */
    private fun saveAlbumInfo(cardId:String,albumName : String,urlModels:List<UploadFileModel>){
        createAlbumViewModel.saveAlbum(cardId, albumName, urlModels,albumId).observe(this) {
            if (it.success){
                finish()
            }else{
                ToastUtil.toast(it.msg)
            }
        }
    }

}
