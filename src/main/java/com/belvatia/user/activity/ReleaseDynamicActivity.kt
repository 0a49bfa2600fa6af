/*
 * Builds the screen where a user composes and publishes a feed post made of text, up to nine
 * images or one video, a forwarded post, a location, a visibility option and an attached product
 * or housing listing. onBindView sets up the views, restores a saved draft or shows the post being
 * forwarded, and wires listeners through initListener. Pickers and other screens report back
 * through onActivityResult, which writes the choices into view tags and fields such as curLimitTag
 * and goodsType. releaseDynamic reads that state back. A video is handed to VodUploadIntentService
 * with upload credentials; images are batch-uploaded and then submitted as JSON by
 * submitDynamicData. onBackPressed can save the unsent content as a draft in MMKV for the next
 * visit.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.PoiItem
import com.chenenyu.router.Router
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.utils.file.FileUtils
import com.hw.videoprocessor.VideoProcessor
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.PortraitWhenFullScreenController
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.setOnClickCallback
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.VodUploadIntentService
import com.belvatia.net.location.LocationManager
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.net.vmodel.HWVodUploadViewModel
import com.belvatia.net.vmodel.PersonViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.LocalImgSelectAdapter
import com.belvatia.user.databinding.ActivityReleaseDynamicBinding
import com.belvatia.user.model.ReleaseDynamicViewModel

import id.zelory.compressor.Compressor

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView

/**
 * The view binding, the selected-paths adapter and the video player views hold most of the draft's
 * state; fields below hold only what the views cannot, such as the visibility choice and the
 * attachment type.
 */
class ReleaseDynamicActivity :
    BaseActivity<ActivityReleaseDynamicBinding>(), View.OnClickListener {
    /**
     * Holds local file paths of the chosen images in display order; the same order becomes the
     * upload order and the saved draft order.
     */
    private lateinit var localSelectAdapter: LocalImgSelectAdapter // 已选择好的图片视频
    /**
     * First frame of the current video, shown as its thumbnail; it is posted over EventBus before
     * the upload service starts and is cleared whenever images or a delete change the selection.
     */
    private var curVideoCover: Bitmap? = null

    /**
     * Screen width in pixels, read once in onBindView and used as the width of the product/housing
     * popup.
     */
    private var sw = 0

    /**
     * 谁可以看的选项
     */
    private var curLimitTag = 0

    /**
     * The view models are created lazily on first use, so the three whose loading state is bound
     * in onBindView are built there.
     */
    private val hwVodUploadViewModel: HWVodUploadViewModel by lazy { HWVodUploadViewModel() }
    private val personViewModel: PersonViewModel by lazy { PersonViewModel() }
    private val releaseDynamicViewModel: ReleaseDynamicViewModel by lazy {
        ReleaseDynamicViewModel()
    }
    private val fileViewModel: FileViewModel by lazy { FileViewModel() }

    // 录像 requestCode
    private val REQUEST_VIDEO_CAPTURE = 1

    val pathTag = ""
    val scope = CoroutineScope(Job() + Dispatchers.Main) // 协程上下文

    var forwardItemJson: String = "" // 需要转发动态的内容

    private lateinit var locationManager: LocationManager // 定位管理器

    /**
     * Maximum video length in seconds, passed to the album picker's setVideoMaxSecond.
     */
    private val videoTime: Int = 180

    private var destDirPath: String = ""
    private var hasShop: String? = "0" // 是否拥有商城
    private var partnerStatus: String? = "0" // 店长审核状态
    /**
     * Passed to the album picker's setVideo, so it decides whether videos can be chosen; picking
     * an image sets it false and picking or restoring a video sets it true.
     */
    private var isShowVideo: Boolean = true
    /**
     * Local path of the selected video; together with flVideo being visible it sends
     * releaseDynamic down the video upload path.
     */
    private var curVideoPath: String = ""
    /**
     * Sent as proType whenever tvGoodTitle holds an id; it is set by the product and housing
     * result handlers and emptied when the attachment is removed.
     */
    private var goodsType: String = "goods"  // goods，houseTag0，houseTag1
    /**
     * Output path chosen by compressVideo: the first name in the cache movie folder that does not
     * exist yet.
     */
    private var compressFilePath = ""
    /**
     * Filled from the card info response; when false, choosing a product or a housing listing
     * leads to the real-name verification prompt instead.
     */
    private var isAuth: Boolean = false

    // 是否需要即时刷新
    var isNeedRefresh: Boolean = false
        /**
         * Only this class could change it, and no shown code does, so it stays false and the extra
         * "isNeedRefresh" event after publishing is not posted.
         */
        private set

    /**
     * Request codes for the screens opened with RouterUtil.go; onActivityResult tells their
     * results apart by these values and by REQUEST_VIDEO_CAPTURE.
     */
    companion object {
        private const val REQ_WHO_LOOK_CODE = 77
        internal const val REQ_LOCATION_CODE = 88
        private const val REQ_ADD_GOOD_CODE = 9
        private const val REQ_ADD_HOUSE_CODE = 10
    }

    override fun getLayout(): Int {
        return R.layout.activity_release_dynamic
    }

    /**
     * Sets up the screen in this order: router parameters, loading bindings, location privacy
     * flags, header, image grid and location manager. It then fetches card info, fills the body
     * either from the forwarded post or from the saved draft, and attaches listeners last.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        // Runs first so that any router-injected values such as forwardItemJson are already set
        // when the forward check below reads them.
        Router.injectParams(this)
        setLoadingState(hwVodUploadViewModel.loadingLiveData) // 绑定加载中状态
        setLoadingState(releaseDynamicViewModel.loadingLiveData) // 绑定加载中状态
        setLoadingState(fileViewModel.loadingLiveData) // 绑定加载中状态

        // The location library's privacy flags are set before the LocationManager is created and
        // started further down.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        sw = UIUtil.getScreenWidth(this)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_release_dynamic))
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_release))

        // The header shows locally stored name and avatar straight away; getCardInfo later draws
        // them again once the server reply arrives.
        dataBinding.tvNickName.text = MMKVUtil.getNickName()
        var userAvatar = NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone()));
        GlideUtil.displayAvatarImg(
            this, dataBinding.civAvatar, userAvatar, 0,
            MMKVUtil.getStr("UserGender", "")
        )

        // Turns the toolbar's right title into a 67x32 dp publish button with an icon, white bold
        // 12 dp text and an 18 dp right margin.
        dataBinding.tbv.rightTitleView.apply {
            var clp = this.layoutParams as ConstraintLayout.LayoutParams
            clp.setMargins(0, 0, UIUtil.dp2px(this@ReleaseDynamicActivity, 18), 0)
            this.layoutParams = clp
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            typeface = Typeface.DEFAULT_BOLD
            width = UIUtil.dp2px(this@ReleaseDynamicActivity, 67)
            height = UIUtil.dp2px(this@ReleaseDynamicActivity, 32)
            setTextColor(resources.getColor(R.color.white))
            setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ico_fabu_white), null, null, null
            )
            var padding = UIUtil.dp2px(this@ReleaseDynamicActivity, 10)
            setPadding(padding, 0, padding, 0)
            setBackgroundResource(R.drawable.selector_btn_bg)
        }
        dataBinding.rvRvImgs.addItemDecoration(
            RecycleGridDivider(
                UIUtil.dp2px(
                    this, 10
                )
            )
        )
        // Three columns with a 10 dp divider; the drag-to-reorder helper in setImgSwap allows all
        // four directions because this is a grid.
        dataBinding.rvRvImgs.layoutManager = MGridLayoutManager(this, 3)
        localSelectAdapter = LocalImgSelectAdapter()
        dataBinding.rvRvImgs.adapter = localSelectAdapter

        locationManager = LocationManager(this) // 创建定位对象

        // Runs before the forward and draft handling; its reply arrives asynchronously and sets
        // isAuth.
        getCardInfo()
        // A non-empty forwardItemJson switches the screen to forward mode: the image grid is
        // hidden, the forward preview is shown, and the draft is not restored.
        if (!forwardItemJson.isEmpty()) {
            dataBinding.rvRvImgs.visibility = View.GONE
            dataBinding.llForward.visibility = View.VISIBLE
            dataBinding.tbv.setTitle(resources.getString(R.string.text_forward_dynamic))
            // The JSON must parse, because the non-null assertion throws on a null result.
            var forwardItem = JsonUtil.fromJson(forwardItemJson, DynamicModel::class.java)!!
            // Marks the parsed post as a forward before it is serialised again on the next lines,
            // so the linkData submitted later carries this flag.
            forwardItem.forwardType = "1" // 标识要转发的动态
            var dContent = forwardItem.content
            dataBinding.tvForward.text = MUtil.formatEmpty(dContent)
            // Item type 3 is a video post, so only then is its cover, built from coverUrl and url,
            // shown with rounded corners.
            if (forwardItem.itemType == 3) { // 视频动态
                dataBinding.rivForwardImg.visibility = View.VISIBLE
                GlideUtil.displayRadiusImg(
                    this,
                    dataBinding.rivForwardImg,
                    NetConfig.getVideoUrl(
                        MUtil.getVideoCoverUrl(
                            forwardItem.coverUrl,
                            forwardItem.url
                        )
                    ),
                    UIUtil.dp2px(this, 10),
                    false, true, false, true
                )
            } else {
                dataBinding.rivForwardImg.visibility = View.GONE
            }
            // Writes the modified model back, replacing the incoming JSON with one that includes
            // forwardType.
            forwardItemJson = JsonUtil.toJson(forwardItem)
        } else {
            // Draft restore: the text is always restored; the saved video wins over saved images,
            // and images are looked at only when no video path was stored.
            var lastContent = MMKVUtil.getStr("releaseDynamicContent", "")
            dataBinding.etDynamicTextContent.setText(lastContent)
            curVideoPath =
                MUtil.formatEmpty(MMKVUtil.getStr("releaseDynamicVideo", "")).toString()
            // 视频草稿箱
            if (!TextUtils.isEmpty(curVideoPath)) {
                // A draft file may have been removed since it was saved; in that case the path is
                // dropped and the screen starts without a video.
                if (File(curVideoPath).exists()) {
                    addVideo(curVideoPath) // 恢复视频草稿箱
                } else {
                    curVideoPath = ""
                }
            } else { // 图片草稿箱
                var curLastImgPath = MMKVUtil.getStr("releaseDynamicImg", "")
                if (!TextUtils.isEmpty(curLastImgPath)) {
                    // The saved images are one comma-joined string, for example
                    // "/a/1.jpg,/a/2.jpg" gives two paths, and only files that still exist are
                    // added back in their saved order.
                    var lastImgs = curLastImgPath!!.split(",")
                    for (p in lastImgs) {
                        if (File(p).exists()) {
                            localSelectAdapter.addData(p)
                        }
                    }
                }
            }
        }

        // Runs after the adapter and locationManager exist, since the listeners use both.
        initListener()
    }

    /***
     * 方法描述：初始化监听器
     */
    private fun initListener() {
        dataBinding.ivInsertImg.setOnClickListener(this)
        dataBinding.ivInsertCameraImg.setOnClickListener(this)
        dataBinding.icoInsertVideo.setOnClickListener(this)
        dataBinding.ivInsertGoods.setOnClickListener(this)
        dataBinding.ivDelGood.setOnClickListener(this)

        // Registers the per-item delete icon so that its taps reach the child click listener below
        // and not the item click listener.
        localSelectAdapter.addChildClickViewIds(R.id.iv_del)
        // A position equal to the data size is one past the last path, and tapping it opens the
        // picker; any other position opens a full-screen viewer over all selected paths, starting
        // at the tapped one.
        localSelectAdapter.setOnItemClickListener { adapter, itemView, position ->
            if (position == localSelectAdapter.data.size) {
                addImgOrVideo()
            } else {
                var list = arrayListOf<Uri>()
                for (path in localSelectAdapter.data) {
                    list.add(Uri.parse(path))
                }
                // The viewer gets the tapped item's first child ImageView, which must be the first
                // child of a FrameLayout or these casts throw.
                var fl = itemView as FrameLayout
                var imgView = fl.getChildAt(0) as ImageView
                SeeBigImgUtil.toBigImg(
                    this,
                    position,
                    list,
                    imgView
                )
            }

        }

        localSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                // Deleting any grid item also drops the stored video cover, keeping the cover only
                // while the selection is a video.
                curVideoCover = null
                localSelectAdapter.removeAt(position)
            }
        }

        // Must be attached after the adapter is set, since it moves items inside
        // localSelectAdapter.data.
        setImgSwap() // 设置拖动交换

        // 设置谁可以看
        dataBinding.tvLookLimit.setOnClickListener {
            UMUtil.umBuriedPoint("mc_send_dynamic_who_see")

            // The current choice is sent as "selectId" so the next screen can show it as selected;
            // the answer comes back as REQ_WHO_LOOK_CODE in onActivityResult.
            var map: HashMap<String, String> = LinkedHashMap<String, String>()
            map.put("selectId", curLimitTag.toString())
            RouterUtil.go(this, "user/WhoCanLookActivity",
                map, REQ_WHO_LOOK_CODE, null)
        }

        // Picking a place needs fine and coarse location permission; when granted, the place list
        // opens and its result comes back as REQ_LOCATION_CODE.
        dataBinding.tvLocation.setOnClickListener {
            UMUtil.umBuriedPoint("mc_send_dynamic_select_location")

            // 开启定位
            XXPermissions.with(this)
                .permission( // 定位权限
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                ).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        RouterUtil.go(
                            this@ReleaseDynamicActivity, "user/SelectLocationActivity",
                            REQ_LOCATION_CODE
                        )
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // Only a permanent denial shows the dialog that sends the user to system
                        // settings; a one-time denial does nothing.
                        if (never) {
                            oneOpenLocation()
                        }
                    }
                })
        }

        // 快速获取当前位置
        // 监听当前位置
        locationManager.startLocation(object : LocationManager.LocationListener {
            override fun locationResult(locationModel: LocationModel) {
                if (locationModel.errorCode == 0) {
                    // An automatic fix fills the field only while its tag is null or empty; a
                    // chosen place (a "lon,lat" tag) or an explicit removal ("-1") is never
                    // overwritten.
                    var tag = dataBinding.tvLocation.tag
                    if (tag == null || TextUtils.isEmpty(tag.toString())) {
                        setLocInfo(locationModel)
                    }

                }
            }
        })

        // 发布动态
        dataBinding.tbv.getRightTitleView().setOnClickListener {
            // Publishing starts only from the toolbar's right button.
            releaseDynamic()
        }

        // 删除视频
        dataBinding.ivDelVideo.setOnClickListener {
            // Removing the video brings the image grid back and allows videos in the picker again
            // only if no images are selected; since releaseDynamic checks flVideo's visibility,
            // hiding it is what leaves the video out of the submission.
            isShowVideo = localSelectAdapter.data.isEmpty()
            dataBinding.flVideo.visibility = View.GONE
            dataBinding.rvRvImgs.visibility = View.VISIBLE
        }

        // 删除定位信息
        dataBinding.ivDel.setOnClickCallback {
            dataBinding.tvLocation.text = ""
            // The "-1" tag marks a location removed by the user: automatic fixes skip it, and both
            // JSON builders leave "location" out for it.
            dataBinding.tvLocation.tag = "-1"
            dataBinding.ivLocIcon.setImageResource(R.mipmap.trends_ico_location_gray)
            dataBinding.ivDel.visibility = View.GONE
        }
    }

    /**
     * Dialog for a permanently denied location permission; its confirm button opens the system
     * permission screen for both location permissions, and cancel just closes it.
     */
    fun oneOpenLocation() {
        var mcDialogSureCancel = MCDialogSureCancel(this) // 双按钮对话框
        mcDialogSureCancel.sureView.text = "开启定位"
        mcDialogSureCancel.setContentGravity(Gravity.START)
        mcDialogSureCancel.setTitle("很遗憾")
        mcDialogSureCancel.setContent("定位权限开启失败，您无法查看您附近的地点。请先在设置-应用-陌洽-权限中开启定位权限。")
        mcDialogSureCancel.setSureListener {
            mcDialogSureCancel.dismiss()
            XXPermissions.startPermissionActivity(
                this,
                arrayOf(
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION
                )
            )
        }
        mcDialogSureCancel.setCancelListener {
            mcDialogSureCancel.dismiss()
        }
        mcDialogSureCancel.show()
    }

    /**
     * Shows a place and stores its coordinates in the tag as "longitude,latitude", for example
     * 116.4 and 39.9 give "116.4,39.9". An empty place name clears text, icon and delete button
     * and sets the tag back to null, so a later automatic fix may fill it again.
     */
    private fun setLocInfo(locationModel: LocationModel) {
        val poiName = locationModel.poiName
        if (!TextUtils.isEmpty(poiName)) {
            dataBinding.tvLocation.setTextColor(resources.getColor(R.color.b576b95))
            dataBinding.tvLocation.text = poiName
            dataBinding.tvLocation.tag =
                locationModel.longitude.toString() + "," + locationModel.latitude.toString()
            dataBinding.ivLocIcon.setImageResource(R.mipmap.ico_location)

            dataBinding.ivDel.visibility = View.VISIBLE
        } else {
            dataBinding.tvLocation.text = ""
            dataBinding.ivLocIcon.setImageResource(R.mipmap.trends_ico_location_gray)
            dataBinding.ivDel.visibility = View.GONE
            dataBinding.tvLocation.tag = null
        }

    }

    /**
     * 方法描述：应用内部存储目录，不需要内存文件读写权限
     */
    private fun getTempMovieDir(): File {
        // 应用内缓存文件夹
        val file = File(cacheDir, "movie")
        // mkdirs also succeeds quietly when the folder already exists, so each call returns the
        // same cache folder.
        file.mkdirs()
        return file
    }

    /**
     * 方法描述：发布动态
     */
    private fun releaseDynamic() {
        UMUtil.umBuriedPoint("mc_send_dynamic_top_send")

        var dContent = dataBinding.etDynamicTextContent.text.toString()
        if (!TextUtils.isEmpty(dContent)) {
            dContent = dContent.trim()
        }
        // Empty trimmed text is allowed only with at least one image or a visible video; in
        // forward mode the warning asks only for some text.
        if (TextUtils.isEmpty(dContent)) {
            if (localSelectAdapter.data.size < 1 && dataBinding.flVideo.visibility == View.GONE) {
                if (!TextUtils.isEmpty(forwardItemJson)) {
                    ToastUtil.toast("请先说点什么吧")
                } else {
                    ToastUtil.toast("请先填写要发布的内容")
                }
                return
            }
        }

        val fileList = arrayListOf<String>()
        for (path in localSelectAdapter.data) {
            fileList.add(path)
        }
        // The video path needs both the visible frame and a stored path; the image list is cleared
        // since a video post carries no images.
        if (dataBinding.flVideo.visibility == View.VISIBLE && !TextUtils.isEmpty(curVideoPath)) {
            fileList.clear()

            // 视频压缩
            LogUtil.logD("视频压缩前大小：${File(curVideoPath).length()}")

            // Writes the post's JSON to MMKV before the credential request starts, so it is stored
            // even if the request fails.
            genSubmitVideoDynamicData()  // 生成视频动态数据
            var videoName = "分享视频"
            if (!TextUtils.isEmpty(dContent)) {
                videoName = dContent
            }

            //获取华为云视频鉴权
            hwVodUploadViewModel.getHWVodAKSKToken(
                videoName,
                curVideoPath.substring(curVideoPath.lastIndexOf("/") + 1),
                "MP4"
            ).observe(this) { it ->
                // 启动 Service
                if (it.success) {
                    // A success without data is handled like a failure and shows the same error
                    // toast.
                    it.data?.let { item ->
                        // 将视频封面暂存 EventBus
                        if (curVideoCover != null) {
                            // The bitmap is passed by EventBus, not by the intent, and only when a
                            // cover exists.
                            EventBus.getDefault().post(curVideoCover)
                        }
                        // The service gets everything it needs through extras: the ak/sk/token
                        // credentials, bucket, object key, local file path and asset id.
                        val explicitIntent =
                            Intent(this, VodUploadIntentService::class.java).apply {
                                putExtra("ak", item.ak)
                                putExtra("sk", item.sk)
                                putExtra("token", item.token)
                                item.target.let { target ->
                                    putExtra("bucket", target.bucket)
                                    putExtra("objectKey", target.objectKey)
                                }
                                putExtra("filePath", curVideoPath)
                                putExtra("assetId", item.assetId)
                            }
                        startService(explicitIntent)

                        // The screen closes as soon as the service is started; what happens to the
                        // upload after that is left to the service.
                        finish()
                    } ?: ToastUtil.toast("视频鉴权失败，请重试!")
                } else {
                    ToastUtil.toast("视频鉴权失败，请重试!")
                }
            }
        } else {
            // Image posts, as well as forward-only or text-only ones, go through uploadFile.
            uploadFile(fileList, "image/dynamic")
        }
    }

    /**
     * With files, the upload result's list is passed to submitDynamicData and a failure shows the
     * server's message; with an empty list, submission goes ahead straight away with null.
     */
    private fun uploadFile(fileList: List<String>, source: String) {
        if (fileList.size > 0) {
            fileViewModel.uploadFileBatch(fileList.toMutableList<String?>(), source).observe(this) {
                if (it.success) {
                    submitDynamicData(it.data) // 图片视频上传成功
                } else {
                    ToastUtil.toast(it.msg)
                }
            }
        } else {
            submitDynamicData(null) // 没有要上传的文件
        }
    }

    /**
     * 方法描述：生成视频动态资源数据，上传后再进行提交
     */
    private fun genSubmitVideoDynamicData() {
        var cardId = MMKVUtil.getCardId()
        var content = dataBinding.etDynamicTextContent.text.toString()
        var picSize = localSelectAdapter.data.size
        var addr = dataBinding.tvLocation.text.toString()

        if (!TextUtils.isEmpty(content)) {
            content = content.trim()
        }

        var tag = dataBinding.tvLocation.tag
        val jsonObject = JSONObject()
        // The tag is the "lon,lat" string from setLocInfo or a picked place; null and the "-1"
        // removal marker are both left out.
        if (tag != null && tag != "-1") {
            jsonObject.put("location", tag)
        }

        // The address is skipped when empty or when it equals the default your-location
        // placeholder string.
        if (!TextUtils.isEmpty(addr)
            && resources.getString(R.string.text_your_location) != addr
        ) {
            jsonObject.put("addr", addr)
        }
        jsonObject.put("cardId", cardId)
        if (TextUtils.isEmpty(content)) {
            jsonObject.put("content", "分享视频")
        } else {
            jsonObject.put("content", content)

        }

        // A product or housing id lives in tvGoodTitle's tag; an empty tag, as left by the remove
        // button, means no attachment.
        var proId: Any? = dataBinding.tvGoodTitle.tag
        if (proId != null && !TextUtils.isEmpty(proId.toString())) {
            jsonObject.put("proId", proId)
            jsonObject.put("proType", goodsType)
        }

        jsonObject.put("itemType", 3)
        jsonObject.put("showFlag", curLimitTag)
        MMKVUtil.setStr("videoDynamicData", jsonObject.toString())
    }

    /**
     * 方法描述：协程形式进行视频压缩
     */
    private suspend fun compressVideo(): Boolean {
        return withContext(Dispatchers.IO) {
            val movieDir = getTempMovieDir()
            var dest = File(movieDir, "scale_video.mp4")
            var fileNo = 0
            // Picks a fresh name: with scale_video.mp4 and scale_video1.mp4 present, the loop ends
            // on scale_video2.mp4.
            while (dest.exists()) {
                fileNo++
                // 已有同名压缩文件时，文件名追加序号
                dest = File(movieDir, "scale_video$fileNo.mp4")
            }
            compressFilePath = dest.absolutePath // 获取压缩文件的绝对路径
            var isOK = false
            try {
                // 视频压缩
                val mmr = MediaMetadataRetriever()
                val uri = Uri.parse(curVideoPath)

                // 获取视频原宽高信息
                mmr.setDataSource(this@ReleaseDynamicActivity, Uri.parse(curVideoPath))
                val videoWidth =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                val videoHeight =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()

                // 设置视频的宽、高信息(归为 1280 宽或高)
                var outWidth = 720
                var outHeight = 1280
                // Only strictly wider videos are output as 1280x720; square and portrait sources
                // get 720x1280.
                if (videoWidth > videoHeight) { // 宽大于高，宽设置 1280
                    outWidth = 1280
                    outHeight = 720
                }

                VideoProcessor.processor(this@ReleaseDynamicActivity.applicationContext)
                    .input(uri)
                    .output(compressFilePath)
                    .outWidth(outWidth)
                    .outHeight(outHeight)
                    .process()

                isOK = true
            } catch (e: Exception) {
                isOK = false
            }

            isOK
        }
    }

    /**
     * 方法描述：提交发布动态
     *
     * @param files 文件的列表
     */
    private fun submitDynamicData(files: List<UploadFileModel>?) {
        var urls = ""
        var assetId: String? = ""
        var itemType = 0
        // For urls a, b, c the string becomes "a,b,c"; assetId ends up as the last file's value.
        if (files != null && files.isNotEmpty()) {
            for (i in files.indices) {
                if (i != 0) {
                    urls += "," + files[i].url
                } else {
                    urls += files[i].url
                }
                assetId = files[i].assetId
            }
        }

        var cardId = MMKVUtil.getCardId()
        var content = dataBinding.etDynamicTextContent.text.toString()
        var picSize = localSelectAdapter.data.size
        var addr = dataBinding.tvLocation.text.toString()

        if (!TextUtils.isEmpty(content)) {
            content = content.trim()
        }

        var tag = dataBinding.tvLocation.tag
        val jsonObject = JSONObject()
        // The type is decided in steps, each overriding the last: one image gives 1, more give 2,
        // a forward gives 4, and a visible video gives 3 even in forward mode.
        if (picSize == 1) {
            itemType = 1
        }
        if (picSize > 1) {
            itemType = 2
        }
        if (!TextUtils.isEmpty(forwardItemJson)) { // 有要转发的动态对象
            jsonObject.put("linkData", forwardItemJson)
            itemType = 4
        }
        if (dataBinding.flVideo.visibility == View.VISIBLE) {
            jsonObject.put("assetId", assetId)
            itemType = 3
        }

        if (tag != null && tag != "-1") {
            jsonObject.put("location", tag)
        }

        if (!TextUtils.isEmpty(addr)
            && resources.getString(R.string.text_your_location) != addr
        ) {
            jsonObject.put("addr", addr)
        }
        jsonObject.put("cardId", cardId)

        // Empty content is replaced by a default text per type; with type 0 (no images, forward or
        // video) the empty string is sent as is.
        if (TextUtils.isEmpty(content)) {
            when (itemType) {
                1, 2 -> jsonObject.put("content", "分享图片")
                3 -> jsonObject.put("content", "分享视频")
                4 -> jsonObject.put("content", "转发动态")
                else -> jsonObject.put("content", content)
            }
        } else {
            jsonObject.put("content", content)
        }
        var proId: Any? = dataBinding.tvGoodTitle.tag
        if (proId != null && !TextUtils.isEmpty(proId.toString())) {
            jsonObject.put("proId", proId)
            jsonObject.put("proType", goodsType)
        }

        jsonObject.put("itemType", itemType)
        jsonObject.put("url", urls)
        jsonObject.put("showFlag", curLimitTag)
        releaseDynamicViewModel.releaseDynamic(jsonObject.toString()).observe(this) {
            if (it.success) {
                if (isNeedRefresh) {
                    EventBus.getDefault().post("isNeedRefresh")
                }

                // Both refresh events are posted on every successful publish, no matter the post
                // type.
                EventBus.getDefault().post("RefreshDynamic") // 刷新动态列表
                EventBus.getDefault().post("RefreshSchoolDynamic") // 刷新校友圈动态

                // The draft is cleared only after a successful publish, so a failed publish keeps
                // whatever was saved before.
                MMKVUtil.setStr("releaseDynamicContent", "")
                MMKVUtil.setStr("releaseDynamicVideo", "")
                MMKVUtil.setStr("releaseDynamicImg", "")
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }

    /**
     * 方法描述：已选图片拖动交换
     */
    private fun setImgSwap() {
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Grid layouts allow dragging in all four directions and others only up and down; the
            // swipe flags are zero, so swiping is disabled and onSwiped is never needed.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val isGridLayout = recyclerView.layoutManager is GridLayoutManager //判断是否是多格式布局
                val dragFlag: Int //拖动状态
                if (isGridLayout) {
                    dragFlag =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT //多格式布局往四个方向拖都可以 values = 0x0f
                } else {
                    dragFlag =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN //其余的只能上下拖 values = 0x03

                }
                val swipeFlag = 0 //单向状态
                return makeMovementFlags(dragFlag, swipeFlag)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                // Moving one item across several places is done by swapping neighbours. Dragging
                // index 0 to 2 on [A,B,C] swaps (0,1) then (1,2): [B,A,C], then [B,C,A].
                val dragIndex = viewHolder.adapterPosition //拖动的view位置
                val targetIndex = target.adapterPosition // 目标view位置

                // 更新数据源位置
                if (dragIndex < targetIndex) { // 向右交换
                    for (i in dragIndex until targetIndex) {
                        // 调用数据交换
                        Collections.swap(localSelectAdapter.data, i, i + 1)
                    }
                } else { // 向左交换
                    for (i in dragIndex downTo targetIndex + 1) {
                        // 调用数据交换
                        Collections.swap(localSelectAdapter.data, i, i - 1)
                    }
                }

                // 刷新适配器
                localSelectAdapter.notifyItemMoved(dragIndex, targetIndex)
                // Returning true tells ItemTouchHelper that the move was accepted.
                return true
            }
        })
        itemTouchHelper.attachToRecyclerView(dataBinding.rvRvImgs)
    }

    /***
     * 方法描述：录制视频
     */
    private fun dispatchTakeVideoIntent() {
        // Recording needs camera, microphone and storage permission; once granted, the recorder
        // screen opens and its "videoPath" result arrives under REQUEST_VIDEO_CAPTURE. A denial
        // does nothing.
        var mPermission = arrayListOf<String>()
        mPermission.add(Permission.CAMERA)
        mPermission.add(Permission.RECORD_AUDIO)
        mPermission.add(Permission.WRITE_EXTERNAL_STORAGE)

        XXPermissions.with(this)
            .permission(mPermission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    RouterUtil.go(this@ReleaseDynamicActivity, "/videoTake", REQUEST_VIDEO_CAPTURE)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                }
            })
    }

    /**
     * 方法描述：选择文件
     */
    private fun addImgOrVideo() {
        // At most nine images in total: with four selected, up to five more can be chosen.
        val selectCount = 9 - localSelectAdapter.data.size //可以选择的数量记录
        val activity: FragmentActivity = this
        val albumBuilder: AlbumBuilder = EasyPhotos.createAlbum(
            activity,
            true,
            false,
            GlideEngine()
        )
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider") //参数说明：图片保存路径，7.0中获取文件需要FileProvider
            .setPuzzleMenu(false) //图片列表的拼图按钮
            .setVideo(isShowVideo) //启用选择视频
            .setCleanMenu(false) //图片列表的清空按钮
        // At least one and at most selectCount items, with videos limited to videoTime seconds.
        albumBuilder.complexSelector(true, 1, selectCount) //参数说明：复杂模式、最小值、最大值
            .setVideoMaxSecond(videoTime) //参数说明，拍摄视频最大时长
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    if (photos != null) {
                        for (photo in photos) {
                            var photoType = photo.type

                            // Results are handled in order: images before the first video are
                            // added, the first video replaces the grid, and any items after it are
                            // ignored.
                            if (photoType.startsWith("video")) { //录制的视频
                                addVideo(photo.path) // 添加视频
                                break
                            } else { // 图片发布
                                addImg(photo)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        // Hides the keyboard after the picker is launched so it does not show over the grid when
        // the user comes back.
        hideSoftInput(dataBinding.etDynamicTextContent)
    }

    /***
     * 方法描述：添加视频
     */
    private fun addVideo(path: String) {
        val retriever = MediaMetadataRetriever()
        try {
            isShowVideo = true
            dataBinding.rvRvImgs.visibility = View.GONE
            dataBinding.flVideo.visibility = View.VISIBLE
            curVideoPath = path
            retriever.setDataSource(curVideoPath)

            val bitmap = retriever.frameAtTime
            val videoWidth =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val videoHeight =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            LogUtil.logD("视频的宽：${videoWidth}---高：${videoHeight}")
            // The frame size in dp: 220x150 for landscape, 162x192 for portrait or square, 150x200
            // when width or height metadata is missing.
            var flWidth = 150
            var flHeight = 200
            if (videoWidth != null && videoHeight != null) {
                if (videoWidth.toDouble() > videoHeight.toDouble()) {
                    flWidth = 220
                    flHeight = 150
                } else {
                    flWidth = 162
                    flHeight = 192
                }
            }
            val clp: ViewGroup.LayoutParams = dataBinding.flVideo.layoutParams
            clp.width = UIUtil.dp2px(this@ReleaseDynamicActivity, flWidth)
            clp.height = UIUtil.dp2px(this@ReleaseDynamicActivity, flHeight)
            dataBinding.flVideo.layoutParams = clp

            dataBinding.player.setScreenScaleType(5)
            dataBinding.player.setUrl(curVideoPath) // 设置视频地址

            val prepareView = PrepareView(this)
            prepareView.setClickStart()
            val thumb: ImageView = prepareView.findViewById(R.id.thumb) // 封面图
            thumb.scaleType = ImageView.ScaleType.CENTER_CROP
            // The same bitmap serves as the on-screen thumbnail and, later, as the cover posted
            // over EventBus.
            curVideoCover = bitmap //  保存视频封面
            thumb.setImageBitmap(bitmap)

            // The controller gets a prepare view with the cover and an error view.
            val controller = PortraitWhenFullScreenController(this) // 竖屏全屏管理器
            controller.addControlComponent(prepareView)
            controller.addControlComponent(ErrorView(this)) // 出错显示
            dataBinding.player.setVideoController(controller)
        } catch (e: Exception) {
            e.printStackTrace()
            curVideoPath = ""
            curVideoCover = null
            dataBinding.flVideo.visibility = View.GONE
            dataBinding.rvRvImgs.visibility = View.VISIBLE
            ToastUtil.toast("视频无法读取，请重新选择")
        } finally {
            retriever.release()
        }
    }

    /**
     * 方法描述：添加图片
     *
     * @param photo 单个选中的图片
     */
    private fun addImg(photo: Photo) {
        // Adding an image drops any video cover and stops the picker from offering videos next
        // time.
        curVideoCover = null
        isShowVideo = false
        val file = File(photo.path)
        // Compression runs in a coroutine tied to this activity, so the compressed file's path is
        // appended only when it finishes and is lost if the screen closes first.
        lifecycleScope.launch { // 启动协程， 压缩图片
            val imageFile = Compressor.compress(this@ReleaseDynamicActivity, file)
            val absolutePath = imageFile.absolutePath
            // Both branches give the current list size, so the path always goes to the end of the
            // list.
            var index = localSelectAdapter.data.size
            if (localSelectAdapter.data.size == 0) {
                index = 0
            }
            localSelectAdapter.addData(index, absolutePath)
        }
    }

    /**
     * Only OK results with data are handled; each request code writes its choice into the matching
     * field or view tag that releaseDynamic and the JSON builders read later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_WHO_LOOK_CODE) {
                // A missing id gives 0; the value becomes showFlag in the submitted JSON.
                var id = data.getIntExtra("id", 0)
                curLimitTag = id
                val name = data.getStringExtra("name")
                dataBinding.tvLookLimit.text = name
            } else if (requestCode == REQ_LOCATION_CODE) {
                val poiItem: PoiItem? =
                    data.getParcelableExtra<PoiItem>("item") // 选择的位置
                if (poiItem != null) {
                    // Text and tag are set here and then set again by setLocInfo, which also
                    // changes the text colour, icon and delete button.
                    dataBinding.tvLocation.text = poiItem.title
                    dataBinding.tvLocation.tag =
                        "${poiItem.latLonPoint.longitude},${poiItem.latLonPoint.latitude}"

                    val locationModel = LocationModel()
                    locationModel.poiName = poiItem.title
                    locationModel.latitude = poiItem.latLonPoint.latitude
                    locationModel.longitude = poiItem.latLonPoint.longitude
                    setLocInfo(locationModel)
                }
            } else if (requestCode == REQUEST_VIDEO_CAPTURE) { // 回调录制视频
                var videoPath = data.getStringExtra("videoPath")
                if (!TextUtils.isEmpty(videoPath)) {
                    addVideo(videoPath!!)
                }
            } else if (requestCode == REQ_ADD_GOOD_CODE) { // 选择商品回调
                var gid = data.getStringExtra("id") // 商品Id
                var title = data.getStringExtra("name") // 商品名称
                // Both id and name are needed; the id goes into the title tag, where the JSON
                // builders read it as proId.
                if (!TextUtils.isEmpty(gid) && !TextUtils.isEmpty(title)) {
                    dataBinding.llGood.visibility = View.VISIBLE
                    dataBinding.ivGoodIco.setImageResource(R.mipmap.ico_r_dynamic_p_select)
                    dataBinding.tvAddGoodTip.visibility = View.GONE
                    dataBinding.tvGoodTitle.text = MUtil.formatEmpty(title)
                    dataBinding.tvGoodTitle.tag = gid
                    dataBinding.ivDelGood.setImageResource(R.mipmap.ico_input_del)
                    goodsType = "goods"
                }
            } else if (requestCode == REQ_ADD_HOUSE_CODE) { // 选择了房源
                var houseId = data.getStringExtra("id") // 房源Id
                var title = data.getStringExtra("title") // 房源名称
                var houseTag = data.getStringExtra("houseTag").toString()
                if (!TextUtils.isEmpty(houseId)
                    && !TextUtils.isEmpty(title)
                    && !TextUtils.isEmpty(houseTag)
                ) {
                    dataBinding.llGood.visibility = View.VISIBLE
                    dataBinding.ivGoodIco.setImageResource(R.mipmap.ico_r_dynamic_house_select)
                    dataBinding.tvAddGoodTip.visibility = View.GONE
                    dataBinding.tvGoodTitle.text =
                        MUtil.formatEmpty(title)
                    dataBinding.tvGoodTitle.tag = houseId
                    dataBinding.ivDelGood.setImageResource(R.mipmap.ico_input_del)
                    // Only house tags "0" and "1" change goodsType; any other value keeps the
                    // previous one.
                    if ("0" == houseTag) {
                        goodsType = "houseTag0"
                    } else if ("1" == houseTag) {
                        goodsType = "houseTag1"
                    }
                }
            }
        }
    }

    /**
     * 方法描述：获取真实路径
     *
     * @param context 当前上下文
     * @param uri     生成的uri
     */
    private fun getPath(context: Context, uri: Uri): String? {
        //判断uri是否是document类型
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (FileUtils.isExternalStorageDocument(uri)) {//内置设备存储器
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" +
                            split[1]
                }
            } else if (FileUtils.isDownloadsDocument(
                    uri
                )
            ) { //下载内容的uri
                // The download id must parse as a long, otherwise Long.valueOf throws.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId( //转换uri
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return FileUtils.getDataColumn(context, contentUri, null, null) //获取真实路径
            } else if (FileUtils.isMediaDocument(
                    uri
                )
            ) { //多媒体uri
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val contentUri: Uri? = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                } //转换uri

                val selection = "_id=?"
                return FileUtils.getDataColumn(
                    context, contentUri,
                    selection, arrayOf(split[1])
                ) //获取真实路径

            }
        } else if ("content".equals(uri.scheme, true)) {//MediaStore (and general)
            return FileUtils.getDataColumn(context, uri, null, null) //获取真实路径
        } else if ("file".equals(uri.scheme, true)) { //File
            return uri.path
        }
        return null
    }

    /**
     * Stops and destroys location updates and releases the player when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        locationManager.stopLocation()
        locationManager.destroyLocation()
        dataBinding.player.release()
    }

    /**
     * The player is resumed and paused with the activity so playback follows the screen's
     * visibility.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.player.resume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.player.pause()
    }

    /**
     * With no text, no images and no video, the player first gets the back press (for example to
     * leave full screen) and the screen closes only if it did not take it. Otherwise a dialog asks
     * whether to keep the edit.
     */
    override fun onBackPressed() {
        var dContent = dataBinding.etDynamicTextContent.text.toString()
        var pSize = localSelectAdapter.data.size
        if (TextUtils.isEmpty(dContent) && pSize <= 0 && dataBinding.flVideo.visibility != View.VISIBLE) {
            if (!dataBinding.player.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            var mcDialogSureCancel = MCDialogSureCancel(this) // 双按钮对话框

            mcDialogSureCancel.setContent("保留此次编辑？")
            mcDialogSureCancel.setCancel("不保留")
            mcDialogSureCancel.setSure("保留")
            mcDialogSureCancel.setSureListener {
                // Keeping saves the raw, untrimmed text, then either the video path or the
                // comma-joined image paths, matching what onBindView restores.
                MMKVUtil.setStr("releaseDynamicContent", dContent)
                // 存储草稿箱数据
                if (dataBinding.flVideo.visibility == View.VISIBLE) {
                    MMKVUtil.setStr("releaseDynamicVideo", curVideoPath)
                } else {
                    var imgPaths = ""
                    if (localSelectAdapter.data.size > 0) {
                        var imgs = localSelectAdapter.data

                        for (i in imgs.indices) {
                            if (i != 0) {
                                imgPaths += "," + imgs[i]
                            } else {
                                imgPaths += imgs[i]
                            }
                        }
                    }
                    MMKVUtil.setStr("releaseDynamicImg", imgPaths)
                }
                mcDialogSureCancel.dismiss()
                super.onBackPressed()
            }
            mcDialogSureCancel.setCancelListener {
                // Not keeping clears all three draft keys before leaving.
                MMKVUtil.setStr("releaseDynamicContent", "")
                MMKVUtil.setStr("releaseDynamicVideo", "")
                MMKVUtil.setStr("releaseDynamicImg", "")

                mcDialogSureCancel.dismiss()
                super.onBackPressed()
            }
            mcDialogSureCancel.show()
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (this.id) {
                // The video icon opens the recorder; the image icon opens the album picker that
                // also offers videos when isShowVideo allows it.
                R.id.ico_insert_video -> dispatchTakeVideoIntent()
                R.id.iv_insert_img -> addImgOrVideo()
                // The camera result goes through the same rules as the album: images are
                // compressed and appended, and the first video replaces the grid.
                R.id.iv_insert_camera_img -> EasyPhotos.createCamera(
                    this@ReleaseDynamicActivity as FragmentActivity,
                    false
                )
                    .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                            if (photos != null) {
                                for (photo in photos) {
                                    var photoType = photo.type
                                    if (photoType.startsWith("video")) { //录制的视频
                                        addVideo(photo.path) // 添加视频
                                        break
                                    } else { // 图片发布
                                        addImg(photo)
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                R.id.iv_insert_goods -> {
                    showProductServiceUI() // 显示商品、房源选择
                }

                // Removing the attachment empties the title tag and goodsType, so neither JSON
                // builder sends proId or proType.
                R.id.iv_del_good -> {
                    dataBinding.llGood.visibility = View.GONE
                    dataBinding.ivGoodIco.setImageResource(R.mipmap.ico_r_dynamic_p_normal)
                    dataBinding.ivDelGood.setImageResource(R.mipmap.ico_arrow_gray_24)
                    dataBinding.tvAddGoodTip.visibility = View.VISIBLE
                    dataBinding.tvGoodTitle.text = ""
                    dataBinding.tvGoodTitle.tag = ""
                    goodsType = ""
                }
            }
        }
    }

    /**
     * 方法描述：选择内容服务
     */
    private fun showProductServiceUI() {
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_avatar)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(sw)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val tvCamera = popup.findViewById<TextView>(R.id.tv_camera)
        val tvAlbum = popup.findViewById<TextView>(R.id.tv_album)

        tvCamera.text = "产品"
        tvAlbum.text = "房源"

        tvCamera.setOnClickListener {
            popup.dismiss()
            if (isAuth) {
                RouterUtil.go(this, "user/SelectGoodsActivity",
                    REQ_ADD_GOOD_CODE)
            } else {
                val mcDialogSureCancel = MCDialogSureCancel(this)
                mcDialogSureCancel.setTitle("温馨提示")
                mcDialogSureCancel.setContent("请先进行实名认证")
                mcDialogSureCancel.sureView.text = "去认证"
                mcDialogSureCancel.cancelView.text = "以后再说"
                mcDialogSureCancel.setCancelListener { //取消
                    mcDialogSureCancel.dismiss()
                }
                mcDialogSureCancel.setSureListener { //去实名认证
                    mcDialogSureCancel.dismiss()
                    RouterUtil.go(baseContext, "user/RealNameAuthActivity")
                }
                mcDialogSureCancel.show()
            }
        }
        tvAlbum.setOnClickListener {
            popup.dismiss()
            if (isAuth) {
                val map: LinkedHashMap<String, String> = LinkedHashMap()
                map["selectMode"] = "1"
                // These values are non-null asserted, so a missing card id, member id or nick name
                // in MMKV throws here.
                map["cardId"] = MMKVUtil.getCardId()!!
                map["memberId"] = MMKVUtil.getMemberId()!!
                map["nickName"] = MMKVUtil.getStr("UserNickName")!!

                RouterUtil.go(this, "user/HouseResListActivity",
                    map, REQ_ADD_HOUSE_CODE, null)
            } else {
                val mcDialogSureCancel = MCDialogSureCancel(this)
                mcDialogSureCancel.setTitle("温馨提示")
                mcDialogSureCancel.setContent("请先进行实名认证")
                mcDialogSureCancel.sureView.text = "去认证"
                mcDialogSureCancel.cancelView.text = "以后再说"
                mcDialogSureCancel.setCancelListener { //取消
                    mcDialogSureCancel.dismiss()
                }
                mcDialogSureCancel.setSureListener { //去实名认证
                    mcDialogSureCancel.dismiss()
                    RouterUtil.go(baseContext, "user/RealNameAuthActivity")
                }
                mcDialogSureCancel.show()
            }
        }
        popup.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { popup.dismiss() }
        popup.showAtAnchorView(dataBinding.clRoot, 4, 0, 0, 0)
    }

    /**
     * Loads card info only when a card id is stored; on success it sets hasShop, partnerStatus and
     * isAuth and draws the header again from MMKV.
     */
    private fun getCardInfo() {
        val cardId = MMKVUtil.getStr("UserCardId")
        if (!TextUtils.isEmpty(cardId) && cardId != null) {
            personViewModel.getCardInfo(cardId).observe(this) { baseModel ->
                if (baseModel.success) {
                    val data = baseModel.data
                    if (data != null) {
                        hasShop = data.hasShop // 是否拥有商城
                        partnerStatus = data.partnerStatus // 店长审核状态
                        isAuth = ("1" == data.isAuthentication)
                        dataBinding.tvNickName.text = MMKVUtil.getNickName()
                        var userAvatar =
                            NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone()));

                        GlideUtil.displayAvatarImg(
                            this,
                            dataBinding.civAvatar,
                            userAvatar,
                            0,
                            MMKVUtil.getStr("UserGender", "")
                        )
                    }
                }
            }
        }
    }
}
