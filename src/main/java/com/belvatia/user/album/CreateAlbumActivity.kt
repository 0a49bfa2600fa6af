/*
 * Builds a photo album from up to 24 picked images, then uploads and saves it. Picked photos are
 * compressed one coroutine each and added to a grid adapter. Its list of local file paths is the
 * shared state read by the picker limit, the count label, drag reordering and saving. Saving runs
 * in two steps: a batch upload of all paths through CreateAlbumViewModel, then an album save with
 * the returned upload models, the stored user card id and the typed name. Success posts a refresh
 * event on EventBus and closes the screen.
 */
package com.belvatia.user.album

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.FileUploadConfig
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.adapter.CreateAlbumImgAdapter
import com.belvatia.user.databinding.ActivityCreateAlbumBinding
import com.belvatia.user.model.CreateAlbumViewModel
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Collections
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreateAlbumActivity : BaseActivity<ActivityCreateAlbumBinding>() {

    /**
     * Created on first access. It supplies the loading LiveData and the LiveData results for the
     * batch upload and the album save.
     */
    private val createAlbumViewModel by lazy { CreateAlbumViewModel() }

    /**
     * Holds the local file paths of the chosen images, in display order. The position just past
     * the last path is the slot that opens the picker.
     */
    lateinit var createAlbumImgAdapter: CreateAlbumImgAdapter


    override fun getLayout(): Int {
        return R.layout.activity_create_album
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Lets the base activity show or hide loading from the view model's loading state.
        setLoadingState(createAlbumViewModel.getLoadingLiveData())
        dataBinding.tbv.setRightTitle(true).rightTitle = resources.getString(R.string.text_save)
        // Three columns, with a 10dp divider added below.
        dataBinding.rvAlbumImg.layoutManager = MGridLayoutManager(this, 3)
        dataBinding.rvAlbumImg.addItemDecoration(
            RecycleGridDivider(
                UIUtil.dp2px(
                    this,
                    10
                )
            )
        )
        createAlbumImgAdapter = CreateAlbumImgAdapter()
        dataBinding.rvAlbumImg.adapter = createAlbumImgAdapter
        createAlbumImgAdapter.addChildClickViewIds(R.id.iv_del)
        // Only the delete icon is registered for child clicks, so this removes that image and
        // updates the count label at once.
        createAlbumImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            createAlbumImgAdapter.removeAt(position)
            dataBinding.tvAlbumCount.text =
                String.format(getString(R.string.text_album_count), createAlbumImgAdapter.data.size)
        }
        createAlbumImgAdapter.setOnItemClickListener { adapter, view, position ->
            // The slot after the last image opens the photo picker
            if (position == createAlbumImgAdapter.data.size) {
                // The picker limit shrinks as the album fills. With 20 images already present,
                // setCount gets 24 - 20 = 4 more.
                EasyPhotos.createAlbum(this, true,false,GlideEngine())
                    .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                    .setPuzzleMenu(false)
                    .setVideo(false)
                    .setCleanMenu(false)
                    .setCount(24-createAlbumImgAdapter.data.size)
                    .start(object : SelectCallback() {
                        override fun onResult(
                            photos: java.util.ArrayList<Photo>?,
                            isOriginal: Boolean
                        ) {
                            // Skips the result if the adapter already holds more than 24 paths.
                            if(createAlbumImgAdapter.data.size>24) return
                            if (photos != null && photos.size > 0) {
                                for (photo in photos) {
                                    var file = File(photo.path)
                                    // Each photo is compressed in its own coroutine tied to this
                                    // activity's lifecycle. Images are appended as their
                                    // compression finishes, which need not match the order they
                                    // were picked in.
                                    lifecycleScope.launch {
                                        val compressedFile = Compressor.compress(
                                            this@CreateAlbumActivity,
                                            file
                                        )
                                        val path = compressedFile.absolutePath
                                        // Inserts at the end of the data, just before the picker
                                        // slot. For example, with 3 images the new path goes to
                                        // index 3. The zero check gives the same index 0 for an
                                        // empty list.
                                        var pos = createAlbumImgAdapter.data.size
                                        if (createAlbumImgAdapter.data.size == 0) pos = 0
                                        createAlbumImgAdapter.addData(pos, path)
                                        dataBinding.tvAlbumCount.text =
                                            String.format(
                                                getString(R.string.text_album_count),
                                                createAlbumImgAdapter.data.size
                                            )
                                    }

                                }
                            }
                        }

                        override fun onCancel() {
                        }

                    })

            }
            dataBinding.tbv.getRightTitleView().setOnClickListener { saveAlbum() }
        }
        // The label starts at zero because the adapter begins empty.
        dataBinding.tvAlbumCount.text = String.format(getString(R.string.text_album_count), 0)

        val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // A grid layout allows dragging in all four directions, while any other layout
                // allows only vertical dragging. Both cases pass 0 as swipe flags, so swiping is
                // off.
                if (recyclerView.layoutManager is GridLayoutManager) {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    val swipeFlags = 0
                    return makeMovementFlags(dragFlags, swipeFlags)
                } else {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    val swipeFlags = 0
                    return makeMovementFlags(dragFlags, swipeFlags)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Moves the item by adjacent swaps so the items between shift by one place.
                // Dragging from 1 to 4 swaps (1,2), (2,3) and (3,4). The item lands at 4 and the
                // old items 2 to 4 move down to 1 to 3.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(
                            createAlbumImgAdapter.data,
                            i,
                            i + 1
                        )
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(
                            createAlbumImgAdapter.data,
                            i,
                            i - 1
                        )
                    }
                }
                // Keeps the view in step with the reordered list. The order the user drags here is
                // the order that saving uploads.
                createAlbumImgAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            // Never called, because the movement flags set no swipe directions.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}

        })
        mItemTouchHelper.attachToRecyclerView(dataBinding.rvAlbumImg)
    }

    /**
     * Checks run in this order: a non-empty album name, then at least one image, then the user
     * card id in MMKV. When that id is missing, nothing happens and no message is shown.
     */
    private fun saveAlbum() {
        val editable = dataBinding.etInputNickName.text
        if (TextUtils.isEmpty(editable)) {
            ToastUtil.toast("请输入相册名称")
            return
        }
        var datas = createAlbumImgAdapter.data
        if (datas.size > 0) {
            val userCardId = MMKVUtil.getStr("UserCardId")
            userCardId?.let {
                // Copies the adapter's paths, in their current order, into a new list for the
                // upload call.
                val list = ArrayList<String>()
                for (data in datas) {
                    list.add(data)
                }
                createAlbumViewModel.uploadFileBatch(
                    list,
                    FileUploadConfig.IMG_SOURCE_ALBUM
                )
                    .observe(this, Observer { it ->
                        if (it.success) {
                            // Passes on the upload models from a successful upload so the album
                            // record can reference the stored images.
                            saveAlbumInfo(it.data, userCardId, editable.toString())
                        } else {
                            ToastUtil.toast(it.msg)
                        }
                    })
            }
        }else{
            ToastUtil.toast("相册至少有一张图片")
        }
    }

    /**
     * Second step of saving, reached only after the batch upload succeeded. A failure shows the
     * server message and keeps the screen open, so the user can retry.
     */
    private fun saveAlbumInfo(data: List<UploadFileModel>, userCardId: String, albumName: String) {
        LogUtil.logD("saveAlbumInfo-->>${albumName}")
        createAlbumViewModel.saveAlbum(userCardId, albumName, data)
            .observe(this, Observer { it ->
                if (it.success) {
                    // Broadcasts the string "refresh_album" so that subscribers can reload their
                    // album lists before this screen closes.
                    EventBus.getDefault().post("refresh_album")
                    finish()
                } else {
                    ToastUtil.toast(it.msg)
                }
            })
    }
}
