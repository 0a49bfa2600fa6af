/*
 * Drives a form that either publishes a new second-hand house listing or edits an existing one. It
 * takes edit mode when an item JSON is present; otherwise it restores a locally saved draft.
 * Picker popups and child screens fill text views, and each view's tag holds the id codes sent to
 * the server. On submit, new images upload grid by grid, and then the video is compressed and
 * uploaded, each step starting only from the previous callback. submitHouseData then joins every
 * path list and calls HouseViewModel.saveHouse. Leaving with input entered offers to store the
 * form as JSON under one MMKV key that checkPreSave reads back.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chenenyu.router.Router
import com.contrarywind.view.WheelView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hw.videoprocessor.VideoProcessor
import com.belvatia.common.DKPlayerManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.PortraitWhenFullScreenController
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.HouseSelectDataModel
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.HouseCommonDataUtil
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.DKPrepareViewRoundView
import com.belvatia.net.model.HouseListModel
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.BottomSelectAdapter
import com.belvatia.user.adapter.LocalImgSelectAdapter
import com.belvatia.user.databinding.ActivityReleaseSecondHandHouseBinding
import id.zelory.compressor.Compressor
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView

/**
 * Implements View.OnClickListener itself, so initListener can register this one handler on every
 * tappable field and onClick dispatches by view id.
 */
class ReleaseSecondHandHouseActivity :
    BaseActivity<ActivityReleaseSecondHandHouseBinding>(),
    View.OnClickListener {
    /**
     * Listing id, checked in onBindView after Router.injectParams(this) runs. A non-empty value
     * switches the title and button text to edit mode, and the value is passed first to saveHouse.
     */
    val id: String = ""

    /**
     * JSON of the listing being edited. When non-empty, onBindView fills the form from it through
     * fillEditInfo instead of restoring the draft.
     */
    val itemJson: String = ""

    /**
     * One adapter per image grid: interior, floor plan and outdoor. Each holds string paths,
     * either local compressed files or full network URLs, and the submit chain tells them apart by
     * the NetConfig.IMG_BASE_URL prefix.
     */
    private lateinit var interiorImgAdapter: LocalImgSelectAdapter
    private lateinit var houseTypeImgAdapter: LocalImgSelectAdapter
    private lateinit var outDoorImgAdapter: LocalImgSelectAdapter

    /**
     * Chooses which list selectHouseBottomData shows and which text view its Complete button
     * writes. onClick sets it just before opening the popup, and the Complete handler reads it
     * again at tap time.
     */
    private var bottomPopType: Int = 0//底部弹框类型
    /**
     * Filled once in onBindView and used as the width of every bottom popup.
     */
    private var screenWidth = 0
    /**
     * Grid the photo picker was last opened for: 0 interior, 1 floor plan, 2 outdoor. addImg sets
     * it, and addSelectImg copies it for each picked photo.
     */
    private var houseTypeImg = 0//户型图类型 0室内 1户型 2室外

    private val houseViewModel by lazy { HouseViewModel() }
    private val fileViewModel by lazy { FileViewModel() }

    /**
     * Output path of the most recent video compression. compressVideo sets it, and uploadVideoImg
     * uploads that path when compression reports success.
     */
    private var compressFilePath: String = ""

    /**
     * Main-thread scope with its own Job, used for video compression and upload; onDestroy cancels
     * it.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Filled from the edited item, the draft or the city picker result. The village picker refuses
     * to open while it is empty, and submitHouseData sends it as the city code.
     */
    private var curCityCode = ""//当前选中城市code 用于选择小区
    /**
     * Both village fields are set from the village picker's addr and location extras, and both are
     * cleared when a city with a different code is chosen.
     */
    var villageAddr = ""//当前选中小区地址 用于提交
    var villageLocation = ""//当前选中小区位置 用于提交

    /**
     * Empty when no new video is chosen. A non-empty value makes uploadVideoImg compress and
     * upload the file, and the back-press draft stores it.
     */
    private var curVideoPath = ""//当前选中视频路径
    /**
     * Holds the whole cover,video pair of the edited item. submitHouseData resends it unchanged
     * when no new video was uploaded, and deleting the video clears it.
     */
    private var curEditVideoPath = ""//当前选中视频路径，编辑房源用的，未修改视频 ，提交时使用

    //文件上传结果
    private var interImgResult: List<UploadFileModel> = ArrayList()
    /**
     * Upload results for the floor-plan and outdoor grids. Each is replaced only inside its upload
     * callback and joined into comma-separated paths by submitHouseData.
     */
    private var houseTypeImgResult: List<UploadFileModel> = ArrayList()
    private var outImgResult: List<UploadFileModel> = ArrayList()
    /**
     * Set by the video upload callback, or reset to empty in uploadVideoImg when there is no local
     * video, so that submitHouseData can fall back to curEditVideoPath.
     */
    var videoResult: List<UploadFileModel> = ArrayList()//视频上传结果

    override fun getLayout(): Int {
        return R.layout.activity_release_second_hand_house
    }

    /**
     * The order here matters. Parameters are injected first because the mode checks below read id
     * and itemJson. The adapters are built before fillEditInfo or checkPreSave add images to them,
     * and before initListener attaches their listeners.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)
        if (!TextUtils.isEmpty(id)) {
            dataBinding.tbv.setTitle("编辑二手房")
            dataBinding.tvReleaseHouseRes.text = "保存房源"
        } else {
            dataBinding.tbv.setTitle("发布二手房")
            dataBinding.tvReleaseHouseRes.text = "发布房源"
        }
        setLoadingState(houseViewModel.loadingLiveData)
        setLoadingState(fileViewModel.loadingLiveData)
        screenWidth = UIUtil.getScreenWidth(this)

        // Every grid gets the same 10dp divider and a three-column grid layout.
        val dp10 = UIUtil.dp2px(this, 10)
        dataBinding.rvInteriorImg.addItemDecoration(RecycleGridDivider(dp10))
        dataBinding.rvHouseTypeImg.addItemDecoration(RecycleGridDivider(dp10))
        dataBinding.rvOutdoorImg.addItemDecoration(RecycleGridDivider(dp10))

        dataBinding.rvInteriorImg.layoutManager = MGridLayoutManager(this, 3)
        dataBinding.rvHouseTypeImg.layoutManager = MGridLayoutManager(this, 3)
        dataBinding.rvOutdoorImg.layoutManager = MGridLayoutManager(this, 3)

        interiorImgAdapter = LocalImgSelectAdapter()
        houseTypeImgAdapter = LocalImgSelectAdapter()
        // The floor-plan and outdoor grids cap at 6 images, matching the 6 - size limit that
        // addImg passes to the picker. The interior adapter keeps its own default, while addImg
        // uses 9 for it.
        houseTypeImgAdapter.maxImgCount = 6
        outDoorImgAdapter = LocalImgSelectAdapter()
        outDoorImgAdapter.maxImgCount = 6

        dataBinding.run {
            rvInteriorImg.adapter = interiorImgAdapter
            rvHouseTypeImg.adapter = houseTypeImgAdapter
            rvOutdoorImg.adapter = outDoorImgAdapter
        }

        MUtil.afterDotTwo(dataBinding.etDownPay)
        MUtil.afterDotTwo(dataBinding.etMArea)
        MUtil.afterDotTwo(dataBinding.etRefMonthPay)
        MUtil.afterDotTwo(dataBinding.etSalePrice)

        // Prefills the contact field with the stored phone number when one exists.
        val tel = MMKVUtil.getPhone()
        if (!TextUtils.isEmpty(tel)) {
            dataBinding.tvTel.setText(MUtil.formatEmpty(tel))
        }

        // Colours the protocol text from index 10 to its end and makes that range clickable. Both
        // spans cover the whole remaining string, so editing the string resource changes which
        // characters react.
        val targetStr = resources.getText(R.string.text_sale_house_protocol)
        val startIndex = 10//从第几个下标开始
        val sp = SpannableStringBuilder(targetStr)
        sp.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd)),
            startIndex,
            sp.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        dataBinding.tvSaleHouseProtocol.movementMethod = LinkMovementMethod.getInstance()
        // textClick with position 1 opens the sale protocol page when tapped.
        sp.setSpan(
            textClick(this, 1),
            startIndex,
            sp.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dataBinding.tvSaleHouseProtocol.text = sp
        // Clears the background that LinkMovementMethod would otherwise paint over a tapped span.
        dataBinding.tvSaleHouseProtocol.highlightColor = Color.TRANSPARENT

        // Edit mode takes priority; a saved draft is restored only when a new listing is being
        // published.
        if (!TextUtils.isEmpty(itemJson)) {//编辑房源
            fillEditInfo()
        } else {//发布房源
            //读取缓存的编辑房源
            checkPreSave()
        }

        initListener()
    }

    /**
     * Copies each field of the edited listing into the form. Picker-backed fields show text looked
     * up through HouseCommonDataUtil and keep the raw code in the view's tag, because
     * submitHouseData sends tags, not text. A tag is set only when the code is non-empty. Image
     * fields are comma-separated server paths expanded with NetConfig.getImgUrl, and the video
     * field is a cover path and a video path joined by a comma.
     */
    private fun fillEditInfo() {
        // The !! throws if itemJson does not parse into a HouseItem.
        val item = JsonUtil.fromJson(itemJson, HouseListModel.HouseItem::class.java)!!
        val interiorImage = item.interiorImage//室内图
        val apartmentRenderings = item.apartmentRenderings//户型图
        val outdoorImage = item.outdoorImage//室外图
        val cityName = item.cityName
        dataBinding.tvCity.text = MUtil.formatEmpty(cityName)
        val cityCode = item.cityCode
        curCityCode = cityCode
        villageAddr = item.addr
        val neighbourhood = item.neighbourhood
        dataBinding.tvVillage.text = MUtil.formatEmpty(neighbourhood)
        // Stored as longitude,latitude; for example, longitude 120.1 and latitude 30.2 give
        // 120.1,30.2, the same shape submitted as the village location.
        villageLocation = "${item.longitude},${item.latitude}"

        dataBinding.etSalePrice.setText(MUtil.formatEmpty(item.price))

        val downPay = item.downPayments
        dataBinding.etDownPay.setText(downPay)

        val refMonthPay = item.monthlySupply
        dataBinding.etRefMonthPay.setText(refMonthPay)

        // The house type code goes into the tag unchanged, so an untouched field resubmits the
        // same code.
        val houseType = HouseCommonDataUtil.findHouseTypeValue(item.houseType)
        dataBinding.tvHouseType.text = houseType
        val houseTypeTag = item.houseType
        if (!TextUtils.isEmpty(houseTypeTag)) {
            dataBinding.tvHouseType.tag = houseTypeTag
        }

        val area = item.area
        dataBinding.etMArea.setText(area)

        val elevator = item.hasElevator
        // Radio pairs follow codes: 1 checks the first button, and anything else, empty included,
        // checks the second.
        if ("1" == elevator) {
            dataBinding.rbDt1.isChecked = true
            dataBinding.rbDt2.isChecked = false
        } else {
            dataBinding.rbDt1.isChecked = false
            dataBinding.rbDt2.isChecked = true
        }

        val floor = HouseCommonDataUtil.findFloorValue(item.floor)
        val floorTag = item.floor
        dataBinding.tvFloor.text = floor
        if (!TextUtils.isEmpty(floorTag)) {
            dataBinding.tvFloor.tag = floorTag
        }

        val orientation = HouseCommonDataUtil.findOrientationValue(item.orientation)
        val orientationTag = item.orientation
        dataBinding.tvOrientation.text = orientation
        if (!TextUtils.isEmpty(orientationTag)) {
            dataBinding.tvOrientation.tag = orientationTag
        }

        val renovation = HouseCommonDataUtil.findRenovationValue(item.renovation)
        val renovationTag = item.renovation
        dataBinding.tvRenovation.text = renovation
        if (!TextUtils.isEmpty(renovationTag)) {
            dataBinding.tvRenovation.tag = renovationTag
        }

        dataBinding.tvHouseType2.text =
            HouseCommonDataUtil.findHouseStyleValue(item.propertyType)
        val houseType2Tag = item.propertyType
        if (!TextUtils.isEmpty(houseType2Tag)) {
            dataBinding.tvHouseType2.tag = houseType2Tag
        }

        val createYear = item.createYear
        dataBinding.etYearsDai.setText(createYear)

        val propertYear = HouseCommonDataUtil.findHouseYearsPRValue(item.propertYear)
        val propertYearTag = item.propertYear
        dataBinding.tvYearsPr.text = propertYear
        if (!TextUtils.isEmpty(propertYearTag)) {
            dataBinding.tvYearsPr.tag = propertYearTag
        }

        val propertType = HouseCommonDataUtil.findHousePRTypeValue(item.propertType)
        val propertTypeTag = item.propertType
        dataBinding.tvYearsPrType.text = propertType
        if (!TextUtils.isEmpty(propertTypeTag)) {
            dataBinding.tvYearsPrType.tag = propertTypeTag
        }

        val houseYear = HouseCommonDataUtil.findHouseYearValue(item.houseYear)
        val houseYearTag = item.houseYear
        dataBinding.tvHouseYearPr.text = houseYear
        if (!TextUtils.isEmpty(houseYearTag)) {
            dataBinding.tvHouseYearPr.tag = houseYearTag
        }

        val title = item.title
        dataBinding.tvHouseTitle.text = title

        val desc = item.description
        dataBinding.tvHouseDesc.text = desc

        val mentality = item.mentality
        dataBinding.tvOwnerM.text = mentality

        val serviceIntroduction = item.serviceIntroduction
        dataBinding.tvServiceIntro.text = serviceIntroduction

        // isOnly and isPhone use 1 for the first button, but isNew uses 0. So rbHouseType1 is
        // checked when isNew is 0, and submitHouseData and the draft keep the same inversion.
        val only = item.isOnly
        val type = item.isNew
        val tel = item.isPhone
        if ("1" == only) {
            dataBinding.rbWy1.isChecked = true
            dataBinding.rbWy2.isChecked = false
        } else {
            dataBinding.rbWy1.isChecked = false
            dataBinding.rbWy2.isChecked = true
        }
        if ("0" == type) {
            dataBinding.rbHouseType1.isChecked = true
            dataBinding.rbHouseType2.isChecked = false
        } else {
            dataBinding.rbHouseType1.isChecked = false
            dataBinding.rbHouseType2.isChecked = true
        }
        if ("1" == tel) {
            dataBinding.rbTel1.isChecked = true
            dataBinding.rbTel2.isChecked = false
        } else {
            dataBinding.rbTel1.isChecked = false
            dataBinding.rbTel2.isChecked = true
        }

        // Each server path is expanded into a full URL, so the submit chain later finds these by
        // their prefix and resends them without uploading. An empty field adds nothing.
        if (!TextUtils.isEmpty(interiorImage)) {
            val imgList = interiorImage.split(",")
            for (url in imgList) {
                interiorImgAdapter.addData(NetConfig.getImgUrl(url))
            }
        }
        if (!TextUtils.isEmpty(apartmentRenderings)) {
            val imgList = apartmentRenderings.split(",")
            for (url in imgList) {
                houseTypeImgAdapter.addData(NetConfig.getImgUrl(url))
            }
        }
        if (!TextUtils.isEmpty(outdoorImage)) {
            val imgList = outdoorImage.split(",")
            for (url in imgList) {
                outDoorImgAdapter.addData(NetConfig.getImgUrl(url))
            }
        }

        val video = item.video //视频路径 图片路径,视频路径
        if (!TextUtils.isEmpty(video)) {//视频
            dataBinding.flAddVideo.visibility = View.GONE
            dataBinding.flVideo.visibility = View.VISIBLE
            // Only a value that splits into exactly two parts, cover then video, is loaded into
            // the player. curVideoPath stays empty, so uploadVideoImg does not upload this video
            // again.
            val result = video.split(",")
            if (result.size == 2) {
                val imgUrl = result[0]
                val videoUrl = result[1]
                // Keeping the raw pair lets submitHouseData resend it when no new video is chosen.
                curEditVideoPath = video
                dataBinding.player.setScreenScaleType(5)
                dataBinding.player.setUrl(NetConfig.getImgUrl(videoUrl))
                //加载封面
                val prepareView = DKPrepareViewRoundView(this)
                prepareView.setClickStart()
                val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
                GlideUtil.displayImg(this, thumb, NetConfig.getImgUrl(imgUrl))
                val controller = DKPlayerManager.getInstance().getVideoController(
                    this,
                    imgUrl
                )
                dataBinding.player.setVideoController(controller)
            }
        }
    }

    /**
     * Restores the draft that onBackPressed saved under the key secondHandHouseData. Keys must
     * match those written there, including villageLocatiion as spelled. optString returns an empty
     * string for a missing key, so an absent tag is simply not set. Image strings are added as
     * stored, local paths or full URLs alike, and the submit chain classifies them again by
     * prefix.
     */
    private fun checkPreSave() {
        val preSaveStr =
            MMKVUtil.getStr("secondHandHouseData", "")
        // An empty string means there is no draft; submitting and choosing not to keep both write
        // one.
        if (!TextUtils.isEmpty(preSaveStr) && preSaveStr != null) {
            val saveJSONObject = JSONObject(preSaveStr)
            val interImgStr = saveJSONObject.optString("interImg")
            val htImgStr = saveJSONObject.optString("htImg")
            val outImgStr = saveJSONObject.optString("outImg")
            val city = saveJSONObject.optString("cityName")
            dataBinding.tvCity.text = MUtil.formatEmpty(city)
            val cityCode = saveJSONObject.optString("cityCode")
            curCityCode = cityCode
            val villageAddr1 = saveJSONObject.optString("villageAddr")
            villageAddr = villageAddr1
            val village = saveJSONObject.optString("village")
            dataBinding.tvVillage.text = MUtil.formatEmpty(village)
            val villageLocation1 = saveJSONObject.optString("villageLocatiion")
            villageLocation = villageLocation1
            val salePrice = saveJSONObject.optString("salePrice")
            dataBinding.etSalePrice.setText(MUtil.formatEmpty(salePrice))
            val downPay = saveJSONObject.optString("downPay")
            dataBinding.etDownPay.setText(downPay)
            val refMonthPay = saveJSONObject.optString("refMonthPay")
            dataBinding.etRefMonthPay.setText(refMonthPay)
            val houseType = saveJSONObject.optString("houseType")
            dataBinding.tvHouseType.text = houseType
            val houseTypeTag = saveJSONObject.optString("houseTypeTag")
            if (!TextUtils.isEmpty(houseTypeTag)) {
                dataBinding.tvHouseType.tag = houseTypeTag
            }
            val houseArea = saveJSONObject.optString("houseArea")
            dataBinding.etMArea.setText(houseArea)
            // Same code-to-radio rules as fillEditInfo: 1 selects the first elevator, only and
            // phone buttons, while 0 selects the first isNew button.
            val isDT = saveJSONObject.optString("isDT")
            if ("1" == isDT) {
                dataBinding.rbDt1.isChecked = true
                dataBinding.rbDt2.isChecked = false
            } else {
                dataBinding.rbDt1.isChecked = false
                dataBinding.rbDt2.isChecked = true
            }
            val floor = saveJSONObject.optString("floor")
            val floorTag = saveJSONObject.optString("floorTag")
            dataBinding.tvFloor.text = floor
            if (!TextUtils.isEmpty(floorTag)) {
                dataBinding.tvFloor.tag = floorTag
            }
            val orientation = saveJSONObject.optString("orientation")
            val orientationTag = saveJSONObject.optString("orientationTag")
            dataBinding.tvOrientation.text = orientation
            if (!TextUtils.isEmpty(orientationTag)) {
                dataBinding.tvOrientation.tag = orientationTag
            }
            val renovation = saveJSONObject.optString("renovation")
            val renovationTag = saveJSONObject.optString("renovationTag")
            dataBinding.tvRenovation.text = renovation
            if (!TextUtils.isEmpty(renovationTag)) {
                dataBinding.tvRenovation.tag = renovationTag
            }
            val houseType2 = saveJSONObject.optString("houseType2")
            dataBinding.tvHouseType2.text = houseType2
            val houseType2Tag = saveJSONObject.optString("houseType2Tag")
            if (!TextUtils.isEmpty(houseType2Tag)) {
                dataBinding.tvHouseType2.tag = houseType2Tag
            }
            val yearsDai = saveJSONObject.optString("yearsDai")
            dataBinding.etYearsDai.setText(yearsDai)
            val yearPR = saveJSONObject.optString("yearsPr")
            val yearPRTag = saveJSONObject.optString("yearsPrTag")
            dataBinding.tvYearsPr.text = yearPR
            if (!TextUtils.isEmpty(yearPRTag)) {
                dataBinding.tvYearsPr.tag = yearPRTag
            }
            val yearPRType = saveJSONObject.optString("yearPrType")
            val yearPRTypeTag = saveJSONObject.optString("yearPrTypeTag")
            dataBinding.tvYearsPrType.text = yearPRType
            if (!TextUtils.isEmpty(yearPRTypeTag)) {
                dataBinding.tvYearsPrType.tag = yearPRTypeTag
            }
            val houseYearPr = saveJSONObject.optString("houseYearPr")
            val houseYearPrTag = saveJSONObject.optString("houseYearPrTag")
            dataBinding.tvHouseYearPr.text = houseYearPr
            if (!TextUtils.isEmpty(houseYearPrTag)) {
                dataBinding.tvHouseYearPr.tag = houseYearPrTag
            }
            val houseTitle = saveJSONObject.optString("houseTitle")
            dataBinding.tvHouseTitle.text = houseTitle
            val houseDesc = saveJSONObject.optString("houseDesc")
            dataBinding.tvHouseDesc.text = houseDesc
            val owmerm = saveJSONObject.optString("owmerm")
            dataBinding.tvOwnerM.text = owmerm
            val serviceIntro = saveJSONObject.optString("serviceIntro")
            dataBinding.tvServiceIntro.text = serviceIntro
            val only = saveJSONObject.optString("isOnly")
            val type = saveJSONObject.optString("isNew")
            val tel = saveJSONObject.optString("isAccTel")
            if ("1" == only) {
                dataBinding.rbWy1.isChecked = true
                dataBinding.rbWy2.isChecked = false
            } else {
                dataBinding.rbWy1.isChecked = false
                dataBinding.rbWy2.isChecked = true
            }
            if ("0" == type) {
                dataBinding.rbHouseType1.isChecked = true
                dataBinding.rbHouseType2.isChecked = false
            } else {
                dataBinding.rbHouseType1.isChecked = false
                dataBinding.rbHouseType2.isChecked = true
            }
            if ("1" == tel) {
                dataBinding.rbTel1.isChecked = true
                dataBinding.rbTel2.isChecked = false
            } else {
                dataBinding.rbTel1.isChecked = false
                dataBinding.rbTel2.isChecked = true
            }
            if (!TextUtils.isEmpty(interImgStr)) {
                val imgList = interImgStr.split(",")
                for (url in imgList) {
                    interiorImgAdapter.addData(url)
                }
            }
            if (!TextUtils.isEmpty(htImgStr)) {
                val imgList = htImgStr.split(",")
                for (url in imgList) {
                    houseTypeImgAdapter.addData(url)
                }
            }
            if (!TextUtils.isEmpty(outImgStr)) {
                val imgList = outImgStr.split(",")
                for (url in imgList) {
                    outDoorImgAdapter.addData(url)
                }
            }
            // A saved local video is reloaded through addVideo. If the file can no longer be read,
            // addVideo clears curVideoPath and shows the add box again.
            val curVideoPath = saveJSONObject.optString("curVideoPath")
            this.curVideoPath = curVideoPath
            if (!TextUtils.isEmpty(curVideoPath)) {//本地视频
                addVideo(this.curVideoPath, false)
            }
        }
    }

    /**
     * Registers this activity as the click handler for the picker fields, the four long-text
     * fields, the video box and the publish button. It then wires the protocol checkbox, the phone
     * radio group and the three image grids.
     */
    private fun initListener() {
        dataBinding.tvOrientation.setOnClickListener(this)
        dataBinding.tvRenovation.setOnClickListener(this)
        dataBinding.tvHouseType2.setOnClickListener(this)
        dataBinding.tvYearsPr.setOnClickListener(this)
        dataBinding.tvYearsPrType.setOnClickListener(this)
        dataBinding.tvHouseYearPr.setOnClickListener(this)
        dataBinding.tvCity.setOnClickListener(this)
        dataBinding.tvVillage.setOnClickListener(this)
        dataBinding.tvHouseType.setOnClickListener(this)
        dataBinding.flAddVideo.setOnClickListener(this)
        dataBinding.ivDelVideo.setOnClickListener(this)
        dataBinding.tvHouseTitle.setOnClickListener(this) //房源标题
        dataBinding.tvHouseDesc.setOnClickListener(this) //房源描述
        dataBinding.tvOwnerM.setOnClickListener(this) //业主心态
        dataBinding.tvServiceIntro.setOnClickListener(this) //服务介绍
        dataBinding.tvFloor.setOnClickListener(this) //楼层信息

        dataBinding.tvReleaseHouseRes.setOnClickListener(this)
        // The publish button is enabled only while the protocol box is checked.
        dataBinding.cbProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            dataBinding.tvReleaseHouseRes.isEnabled = isChecked
        }
        // The phone row is visible only while rb_tel_1 is selected.
        dataBinding.rgAccTel.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_tel_1) {//允许接听平台电话
                dataBinding.llTel.visibility = View.VISIBLE
            } else {
                dataBinding.llTel.visibility = View.GONE
            }
        }

        // The delete icon has to be registered as a child click view, or
        // setOnItemChildClickListener below never receives its taps.
        interiorImgAdapter.addChildClickViewIds(R.id.iv_del)
        // A position equal to data.size is the add tile after the last image; for example, with 4
        // images, position 4 opens the picker. Any other position previews the grid's images
        // starting at the tapped one.
        interiorImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == interiorImgAdapter.data.size) {
                //加号添加新数据
                addImg(0)
            } else {
                // Every string, local path or URL, is parsed into a Uri for the preview. The
                // preview also gets the first child of the tapped cell as its ImageView.
                val imgStrList = adapter.data
                val imgUriList: ArrayList<Uri> = arrayListOf()
                imgStrList.forEach {
                    val imgUri = Uri.parse(it as String)
                    imgUriList.add(imgUri)
                }
                // 查看大图
                SeeBigImgUtil.toBigImg(
                    this,
                    position,
                    imgUriList as MutableList<Uri>,
                    (view as FrameLayout).getChildAt(0) as ImageView
                )
            }
        }
        interiorImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) { //删除
                // Removing a path lowers the count that addImg uses for the next picker limit.
                interiorImgAdapter.removeAt(position)
            }
        }
        houseTypeImgAdapter.addChildClickViewIds(R.id.iv_del)
        // Same add-or-preview rule as the interior grid, with addImg(1) for floor plans.
        houseTypeImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == houseTypeImgAdapter.data.size) {
                //加号添加新数据
                addImg(1)
            } else {
                val imgStrList = adapter.data
                val imgUriList: ArrayList<Uri> = arrayListOf()
                imgStrList.forEach {
                    val imgUri = Uri.parse(it as String)
                    imgUriList.add(imgUri)
                }
                // 查看大图
                SeeBigImgUtil.toBigImg(
                    this,
                    position,
                    imgUriList as MutableList<Uri>,
                    (view as FrameLayout).getChildAt(0) as ImageView
                )
            }
        }
        houseTypeImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) { //删除
                houseTypeImgAdapter.removeAt(position)
            }
        }
        outDoorImgAdapter.addChildClickViewIds(R.id.iv_del)
        // Same rule for the outdoor grid, opening addImg(2).
        outDoorImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == outDoorImgAdapter.data.size) {
                //加号添加新数据
                addImg(2)
            } else {
                val imgStrList = adapter.data
                val imgUriList: ArrayList<Uri> = arrayListOf()
                imgStrList.forEach {
                    val imgUri = Uri.parse(it as String)
                    imgUriList.add(imgUri)
                }
                // 查看大图
                SeeBigImgUtil.toBigImg(
                    this,
                    position,
                    imgUriList as MutableList<Uri>,
                    (view as FrameLayout).getChildAt(0) as ImageView
                )
            }
        }
        outDoorImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) { //删除
                outDoorImgAdapter.removeAt(position)
            }
        }
    }

    /**
     * Records the target grid, works out how many more photos that grid can take and opens an
     * image-only picker with that limit. For example, with 4 interior images the picker allows 9 -
     * 4 = 5, and with 6 floor plans it allows 6 - 6 = 0. Each returned photo goes to addSelectImg.
     */
    private fun addImg(type: Int) {
        houseTypeImg = type
        // 9 also stays the limit for any type outside 0 to 2.
        var selectCount = 9//默认可选室内图的最大数量
        when (type) {
            0 -> {
                //添加数量限制，室内图
                val size = interiorImgAdapter.data.size
                selectCount = 9 - size//可选数量
            }
            1 -> {
                //户型图
                val size = houseTypeImgAdapter.data.size
                selectCount = 6 - size//可选数量
            }
            2 -> {
                //室外图
                val size = outDoorImgAdapter.data.size
                selectCount = 6 - size//可选数量
            }
        }
        EasyPhotos.createAlbum(
            this,
            true,
            false,
            GlideEngine()
        )
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .setVideo(false)
            .setCleanMenu(false)
            .setCount(selectCount) // 最多选择数量
            .start(object : SelectCallback() {
                // A null list, like onCancel, leaves the grids unchanged.
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    //isOriginal：true原图, false：非原图
                    photos?.forEach {
                        addSelectImg(it)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    //添加本地图片
    private fun addSelectImg(photo: Photo) {
        // Compresses the photo in lifecycleScope, so the work is tied to this activity's
        // lifecycle. It then appends the compressed file's absolute path to the grid held in
        // targetType.
        val file = File(photo.path)
        val targetType = houseTypeImg
        lifecycleScope.launch {
            val compressedFile = Compressor.compress(this@ReleaseSecondHandHouseActivity, file)
            val compressImgPath = compressedFile.absolutePath
            // The target grid was captured before compression started, so opening another
            // picker meanwhile does not move this image.
            when (targetType) {
                0 -> {
                    //室内图
                    val size = interiorImgAdapter.data.size
                    // Both branches append at the end: for an empty grid, index 0 equals
                    // data.size.
                    if (interiorImgAdapter.data.size == 0) { //添加到第一个
                        interiorImgAdapter.addData(0, compressImgPath)
                    } else {
                        interiorImgAdapter.addData(size, compressImgPath)
                    }
                }
                1 -> {
                    //户型图
                    val size = houseTypeImgAdapter.data.size
                    if (houseTypeImgAdapter.data.size == 0) { //添加到第一个
                        houseTypeImgAdapter.addData(0, compressImgPath)
                    } else {
                        houseTypeImgAdapter.addData(size, compressImgPath)
                    }
                }
                2 -> {
                    //室外图
                    val size = outDoorImgAdapter.data.size
                    if (outDoorImgAdapter.data.size == 0) { //添加到第一个
                        outDoorImgAdapter.addData(0, compressImgPath)
                    } else {
                        outDoorImgAdapter.addData(size, compressImgPath)
                    }
                }
            }
        }
    }

    /**
     * Shows a single-wheel bottom popup whose list depends on bottomPopType: 0 orientation, 1
     * renovation, 2 category, 3 property years, 4 property type, 5 years held. On Complete it
     * closes the popup and writes the selected item's text to the matching view and its id to that
     * view's tag, which submitHouseData sends.
     */
    private fun selectHouseBottomData() {
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_bottom_select)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this, 200))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()

        val wvData = popup.findViewById<WheelView>(R.id.wv_data)
        val tvCancel = popup.findViewById<TextView>(R.id.tv_cancel)
        val tvComplete = popup.findViewById<TextView>(R.id.tv_complete)

        tvCancel.setOnClickListener {
            popup.dismiss()
        }

        // Stays empty for a type outside 0 to 5.
        var list: List<HouseSelectDataModel> = mutableListOf()
        when (bottomPopType) {
            0 -> {//朝向
                list = HouseCommonDataUtil.getHouseOrientationList()
            }
            1 -> {//装修
                list = HouseCommonDataUtil.getHouseRenovationList()
            }
            2 -> {//房源类别
                list = HouseCommonDataUtil.getHouseStyleList()
            }
            3 -> {//产权年限
                list = HouseCommonDataUtil.getHouseYearsPR()
            }
            4 -> {//产权类型
                list = HouseCommonDataUtil.getHousePRType()
            }
            5 -> {//已购年限
                list = HouseCommonDataUtil.getHouseYearList()
            }
        }

        val adapter = BottomSelectAdapter(list)
        tvComplete.setOnClickListener {
            popup.dismiss()
            val currentItem = wvData.currentItem
            // The wheel position indexes the same adapter list the wheel displays.
            val data: HouseSelectDataModel = adapter.list[currentItem]
            when (bottomPopType) {
                0 -> {
                    dataBinding.tvOrientation.text = data.text
                    dataBinding.tvOrientation.tag = data.id
                }
                1 -> {
                    dataBinding.tvRenovation.text = data.text
                    dataBinding.tvRenovation.tag = data.id
                }
                2 -> {
                    dataBinding.tvHouseType2.text = data.text
                    dataBinding.tvHouseType2.tag = data.id
                }
                3 -> {
                    dataBinding.tvYearsPr.text = data.text
                    dataBinding.tvYearsPr.tag = data.id
                }
                4 -> {
                    dataBinding.tvYearsPrType.text = data.text
                    dataBinding.tvYearsPrType.tag = data.id
                }
                5 -> {
                    dataBinding.tvHouseYearPr.text = data.text
                    dataBinding.tvHouseYearPr.tag = data.id
                }
            }
        }
        // The wheel is not cyclic, so scrolling stops at the first and last items.
        wvData.setCyclic(false)
        wvData.adapter = adapter
        popup.showAtAnchorView(
            dataBinding.llRoot,
            4,
            0,
            0,
            0
        )
    }

    /**
     * Three-wheel popup for rooms, halls and bathrooms. Complete joins the three texts for display
     * and stores the three ids in the tag as room,hall,bathroom; for example, ids 3, 2 and 1 give
     * 3,2,1.
     */
    private fun selectHouseTypeData() {
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_bottom_select3cell)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this, 200))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()

        val wvData1 = popup.findViewById<WheelView>(R.id.wv_data1)
        val wvData2 = popup.findViewById<WheelView>(R.id.wv_data2)
        val wvData3 = popup.findViewById<WheelView>(R.id.wv_data3)
        val tvCancel = popup.findViewById<TextView>(R.id.tv_cancel)
        val tvComplete = popup.findViewById<TextView>(R.id.tv_complete)

        tvCancel.setOnClickListener {
            popup.dismiss()
        }
        val adapter1 = BottomSelectAdapter(HouseCommonDataUtil.getHouseRoomList())//房间
        val adapter2 = BottomSelectAdapter(HouseCommonDataUtil.getHouseOfficeList())//厅室
        val adapter3 = BottomSelectAdapter(HouseCommonDataUtil.getHouseToiletList())//卫生间
        tvComplete.setOnClickListener {
            popup.dismiss()
            val currentItem1 = wvData1.currentItem
            val currentItem2 = wvData2.currentItem
            val currentItem3 = wvData3.currentItem

            val data1 = adapter1.list[currentItem1]
            val data2 = adapter2.list[currentItem2]
            val data3 = adapter3.list[currentItem3]
            val houseTypeStr = data1.text + data2.text + data3.text
            val houseTypeTagStr = "${data1.id},${data2.id},${data3.id}"

            dataBinding.tvHouseType.text = houseTypeStr
            dataBinding.tvHouseType.tag = houseTypeTagStr
        }
        // Each wheel starts at the middle of its list; for example, a list of 7 items starts at
        // index 3.
        wvData1.setCurrentItem(adapter1.list.size / 2)
        wvData1.setCyclic(false)
        wvData1.adapter = adapter1

        wvData2.setCurrentItem(adapter2.list.size / 2)
        wvData2.setCyclic(false)
        wvData2.adapter = adapter2

        wvData3.setCurrentItem(adapter3.list.size / 2)
        wvData3.setCyclic(false)
        wvData3.adapter = adapter3
        popup.showAtAnchorView(
            dataBinding.llRoot,
            4,
            0,
            0,
            0
        )
    }

    /**
     * Dispatches every registered click. Picker fields set bottomPopType before opening the shared
     * popup. The long-text fields open HouseResMoreInputActivity with types 0 to 3 and request
     * codes 1 to 4, and the city and village pickers use codes 5 and 6, all handled in
     * onActivityResult.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tv_orientation -> {//朝向
                    bottomPopType = 0
                    selectHouseBottomData()
                }
                R.id.tv_renovation -> {//装修
                    bottomPopType = 1
                    selectHouseBottomData()
                }
                R.id.tv_house_type2 -> {//房源类别
                    bottomPopType = 2
                    selectHouseBottomData()
                }
                R.id.tv_years_pr -> {//产权年限
                    bottomPopType = 3
                    selectHouseBottomData()
                }
                R.id.tv_years_pr_type -> {//产权类型
                    bottomPopType = 4
                    selectHouseBottomData()
                }
                R.id.tv_house_year_pr -> {//已购年限
                    bottomPopType = 5
                    selectHouseBottomData()
                }
                R.id.tv_house_type -> {//户型信息
                    selectHouseTypeData()
                }
                R.id.tv_house_title -> {//房源标题
                    val map = mutableMapOf<String, Any>()
                    map.put("type", 0)
                    map.put("content", dataBinding.tvHouseTitle.text.toString())
                    RouterUtil.go(
                        this,
                        "user/HouseResMoreInputActivity",
                        map,
                        1,
                        null
                    )
                }
                R.id.tv_house_desc -> {//房源描述
                    val map = mutableMapOf<String, Any>()
                    map.put("type", 1)
                    map.put("content", dataBinding.tvHouseDesc.text.toString())
                    RouterUtil.go(
                        this,
                        "user/HouseResMoreInputActivity",
                        map,
                        2,
                        null
                    )
                }
                R.id.tv_owner_m -> {//业主心态
                    val map = mutableMapOf<String, Any>()
                    map.put("type", 2)
                    map.put("content", dataBinding.tvOwnerM.text.toString())
                    RouterUtil.go(
                        this,
                        "user/HouseResMoreInputActivity",
                        map,
                        3,
                        null
                    )
                }
                R.id.tv_service_intro -> {//服务介绍
                    val map = mutableMapOf<String, Any>()
                    map.put("type", 3)
                    map.put("content", dataBinding.tvServiceIntro.text.toString())
                    RouterUtil.go(
                        this,
                        "user/HouseResMoreInputActivity",
                        map,
                        4,
                        null
                    )
                }
                // The city picker gets the current area id and name when present, plus type 2 and
                // isPageSave false; its reply arrives with request code 5.
                R.id.tv_city -> {//城市
                    val curArea = dataBinding.tvCity.text.toString()
                    val curAreaTag = dataBinding.tvCity.tag
                    val map = mutableMapOf<String, Any>()
                    curAreaTag?.let {
                        map.put("curAreaId", curAreaTag.toString())
                    }
                    if (!TextUtils.isEmpty(curArea)) {
                        map.put("curArea", curArea)
                    }
                    map.put("type", 2)
                    map.put("isPageSave", false)
                    RouterUtil.go(
                        this,
                        "user/AreaSelectActivity",
                        map,
                        5,
                        null
                    )
                }
                R.id.tv_village -> {//小区
                    // The village picker needs both a shown city and a city code; return leaves
                    // onClick without opening anything.
                    if (TextUtils.isEmpty(dataBinding.tvCity.text.toString()) || TextUtils.isEmpty(
                            curCityCode
                        )
                    ) {
                        ToastUtil.toast("请选择城市")
                        return
                    }
                    val map = mutableMapOf<String, Any>()
                    map.put("cityCode", curCityCode)
                    map.put("curContent", dataBinding.tvVillage.text.toString())
                    RouterUtil.go(
                        this,
                        "user/SelectCellActivity",
                        map,
                        6,
                        null
                    )
                }
                R.id.tv_floor -> {//楼层信息
                    selectHouseFloorData()
                }
                R.id.tv_release_house_res -> {//发布房源
                    saveHouse()
                }
                R.id.fl_add_video -> {//添加视频
                    addHouseVideo()
                }
                // Clearing both paths means the next submit carries no video. uploadVideoImg skips
                // the upload, and submitHouseData finds no edit path to fall back on.
                R.id.iv_del_video -> {//删除视频
                    curVideoPath = ""
                    curEditVideoPath = ""
                    dataBinding.flAddVideo.visibility = View.VISIBLE
                    dataBinding.flVideo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens a video-only picker for one clip of up to 180 seconds and shows the first returned
     * item whose type starts with video.
     */
    private fun addHouseVideo() {
        EasyPhotos.createAlbum(
            this,
            true,
            false,
            GlideEngine()
        )
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .onlyVideo()
            .setVideo(true)
            .setCleanMenu(false)
            .setCount(1) // 最多选择几个视频
            .setVideoMaxSecond(180)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    //isOriginal：true原图, false：非原图
                    photos?.forEach {
                        if (it.type.startsWith("video")) {
                            // Because forEach is inline, this return leaves onResult itself, so at
                            // most one video is added.
                            addVideo(it.path, false)
                            return
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Shows the video box, grabs a cover frame and sizes the container from the video's
     * orientation. When isEdit is true, the path is expanded with NetConfig.getImgUrl; callers
     * here pass false. Any exception is printed, the box is hidden again and the path is
     * cleared.
     */
    private fun addVideo(path: String, isEdit: Boolean) {
        // Released in finally on both the success and the failure path.
        val mmr = MediaMetadataRetriever()
        try {
            dataBinding.flAddVideo.visibility = View.GONE
            dataBinding.flVideo.visibility = View.VISIBLE
            curVideoPath = path
            //计算缩略图与宽高
            val bitmap: Bitmap?
            if (isEdit) {
                mmr.setDataSource(NetConfig.getImgUrl(curVideoPath))
            } else {
                mmr.setDataSource(curVideoPath)
            }
            //获取图片
            bitmap = mmr.frameAtTime
            val videoWidthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val videoHeightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            LogUtil.logD("视频的宽：" + videoWidthStr + "---高：" + videoHeightStr)
            // Container size in dp: 150x200 when width or height metadata is missing, 220x150 for
            // landscape, 162x192 otherwise. For example, a 1920x1080 clip is wider than tall and
            // gets 220x150 dp, while a square clip takes the else branch.
            var layoutWidth = 150//默认宽
            var layoutHeight = 200//默认高
            if (videoWidthStr != null && videoHeightStr != null) {
                val width = videoWidthStr.toDouble()
                val height = videoHeightStr.toDouble()
                if (width > height) {//宽大于高
                    layoutWidth = 220
                    layoutHeight = 150
                } else {
                    layoutWidth = 162
                    layoutHeight = 192
                }
            }
            //控制视频容器宽高
            val layoutParams = dataBinding.flVideo.layoutParams
            layoutParams.width = UIUtil.dp2px(this, layoutWidth)
            layoutParams.height = UIUtil.dp2px(this, layoutHeight)
            dataBinding.flVideo.layoutParams = layoutParams

            // The player gets the path as given. The cover is the frame grabbed above, shown
            // centre-cropped in the prepare view.
            dataBinding.player.setScreenScaleType(5)
            dataBinding.player.setUrl(curVideoPath) //设置视频地址

            //加载封面
            val prepareView = PrepareView(this) //准备播放界面
            prepareView.setClickStart()
            val thumb = prepareView.findViewById<ImageView>(R.id.thumb) //封面图
            thumb.scaleType = ImageView.ScaleType.CENTER_CROP
            thumb.setImageBitmap(bitmap)

            // The controller carries the prepare view, which gives the cover and tap-to-start,
            // plus an error view.
            val controller = PortraitWhenFullScreenController(this)
            controller.addControlComponent(prepareView)
            controller.addControlComponent(ErrorView(this)) //错误卡
            dataBinding.player.setVideoController(controller)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            curVideoPath = ""
            dataBinding.flAddVideo.visibility = View.VISIBLE
            dataBinding.flVideo.visibility = View.GONE
        } finally {
            mmr.release()
        }
    }

    //发布/修改房源
    private fun saveHouse() {
        // Starts the submit chain. Checks run in a fixed order, and the first failure shows a
        // toast and stops: city, village, price, house type, area, at least 3 interior images and
        // at least 1 floor plan. The outdoor grid and the video are optional.
        if (TextUtils.isEmpty(dataBinding.tvCity.text.toString())) {
            ToastUtil.toast("请选择城市")
            return
        }

        if (TextUtils.isEmpty(dataBinding.tvVillage.text.toString())) {
            ToastUtil.toast("请选择小区")
            return
        }

        if (TextUtils.isEmpty(dataBinding.etSalePrice.text.toString())) {
            ToastUtil.toast("请输入售价")
            return
        }

        if (TextUtils.isEmpty(dataBinding.tvHouseType.text.toString())) {
            ToastUtil.toast("请选择户型")
            return
        }

        if (TextUtils.isEmpty(dataBinding.etMArea.text.toString())) {
            ToastUtil.toast("请输入面积")
            return
        }

        if (interiorImgAdapter.data.size < 3) {
            ToastUtil.toast("请至少添加3张室内图")
            return
        }
        if (houseTypeImgAdapter.data.size < 1) {
            ToastUtil.toast("请至少添加1张户型图")
            return
        }

        //文件上传
        //室内图
        val originalInterImgData = interiorImgAdapter.data as List<String>
        // Only entries without the NetConfig.IMG_BASE_URL prefix are uploaded. For example, a grid
        // with two prefixed URLs and one local path uploads just the local path.
        val newInterImgData: MutableList<String> = arrayListOf()
        originalInterImgData.forEach {
            if (!it.startsWith(NetConfig.IMG_BASE_URL)) { //新选的文件
                newInterImgData.add(it)
            }
        }
        if (newInterImgData.size > 0) {//上传文件
            // The next step starts only from this success callback, so the uploads run one after
            // another in grid order. When no entry is new, the chain goes straight on.
            uploadFile(newInterImgData, "image/house", object : UploadFileCallBack {
                override fun uploadSuc(data: List<UploadFileModel>) {//上传成功
                    interImgResult = data
                    uploadHouseTypeImg()
                }
            })
        } else {//全为网络图片，继续上传其他内容
            uploadHouseTypeImg()
        }
    }

    //户型图
    private fun uploadHouseTypeImg() {
        // Second step: uploads new floor plans the same way, then continues with the outdoor grid.
        val originalHouseTypeImgData = houseTypeImgAdapter.data as List<String>
        val newHouseTypeImgData: MutableList<String> = arrayListOf()
        originalHouseTypeImgData.forEach {
            if (!it.startsWith(NetConfig.IMG_BASE_URL)) { //新选的文件
                newHouseTypeImgData.add(it)
            }
        }
        if (newHouseTypeImgData.size > 0) {//上传文件
            uploadFile(newHouseTypeImgData, "image/house", object : UploadFileCallBack {
                override fun uploadSuc(data: List<UploadFileModel>) {//上传成功
                    houseTypeImgResult = data
                    uploadOutImg()
                }
            })
        } else {//全为网络图片，继续上传其他内容
            uploadOutImg()
        }
    }

    //室外图
    private fun uploadOutImg() {
        // Third step: the outdoor grid may be empty, in which case nothing is uploaded and the
        // chain moves on to the video.
        val originalOutImgData = outDoorImgAdapter.data as List<String>
        val newOutImgData: MutableList<String> = arrayListOf()
        originalOutImgData.forEach {
            if (!it.startsWith(NetConfig.IMG_BASE_URL)) { //新选的文件
                newOutImgData.add(it)
            }
        }
        if (newOutImgData.size > 0) {//上传文件
            uploadFile(newOutImgData, "image/house", object : UploadFileCallBack {
                override fun uploadSuc(data: List<UploadFileModel>) {//上传成功
                    outImgResult = data
                    uploadVideoImg()
                }
            })
        } else {//全为网络图片，继续上传其他内容
            uploadVideoImg()
        }
    }

    private fun uploadVideoImg() {
        // Only a newly chosen local video is compressed and uploaded. An unchanged edit video
        // lives in curEditVideoPath and is not sent from here.
        if (!TextUtils.isEmpty(curVideoPath)) {//有视频，上传
            //开始压缩
            showLoading()
            val videoData = mutableListOf<String>()
            // Runs on the Main scope. compressVideo moves the heavy work to the IO dispatcher, and
            // the upload call runs back on the main thread.
            scope.launch {
                val success = compressVideo()
                // On success the compressed file is uploaded, otherwise the original local path,
                // so a compression failure does not block submission.
                if (success && !TextUtils.isEmpty(compressFilePath)) {
                    val file = File(compressFilePath)
                    val length = file.length()
                    LogUtil.logD("视频压缩后大小：$length")
                    videoData.add(compressFilePath)
                } else {
                    videoData.add(curVideoPath)
                }
                // The loading shown before compression is hidden before the upload starts.
                hideLoading()
                uploadFile(
                    videoData,
                    "file/video",
                    object : UploadFileCallBack {
                        override fun uploadSuc(data: List<UploadFileModel>) {//上传成功
                            videoResult = data
                            submitHouseData()
                        }
                    }
                )
            }
        } else {
            // Without a local video, the result is reset so that submitHouseData can fall back to
            // curEditVideoPath.
            videoResult = ArrayList()
            submitHouseData()
        }
    }

    //上传文件
    private fun uploadFile(
        fileList: List<String>,
        source: String,
        uploadFileCallBack: UploadFileCallBack
    ) {
        // Starts one batch upload for the paths and passes each emission's data to the callback,
        // observing with this activity as lifecycle owner. An empty list starts nothing and never
        // calls back; the callers only pass non-empty lists.
        if (fileList.size > 0) {
            val fileObserver = fileViewModel.uploadFileBatch(fileList.toMutableList<String?>(), source)
            fileObserver.observe(this) {
                uploadFileCallBack.uploadSuc(it.data)
            }
        }
    }

    //提交房源
    fun submitHouseData() {
        // Final step: builds a comma-separated path string per grid, reads the picker tags and
        // form text, calls saveHouse and observes the reply. Uploaded paths come first, followed
        // by the grid's existing network images with their prefix removed by
        // NetConfig.removeBefore; for example, uploads a and b plus an existing prefixed c give
        // a,b,c.
        var interImgId = ""
        var htImgId = ""
        var outImgId = ""
        var videoId = "" //图片路径,视频路径

        //文件
        if (interImgResult.isNotEmpty()) {
            var count = 0
            interImgResult.forEach {
                if (count == 0) {
                    interImgId += it.url //室内图
                } else {
                    interImgId += ",${it.url}"
                }
                count++
            }
        }
        //原网络路径
        val originalInterImgData = interiorImgAdapter.data as List<String>
        originalInterImgData.forEach {
            if (it.startsWith(NetConfig.IMG_BASE_URL)) { //已有的网络图片
                val removeBefore = NetConfig.removeBefore(it)
                if (!TextUtils.isEmpty(interImgId)) {
                    interImgId += ",$removeBefore"
                } else {
                    interImgId += removeBefore
                }
            }
        }
        if (houseTypeImgResult.isNotEmpty()) {
            var count = 0
            houseTypeImgResult.forEach {
                if (count == 0) {
                    htImgId += it.url //户型图
                } else {
                    htImgId += ",${it.url}"
                }
                count++
            }
        }
        //原网络路径
        val originalHouseTypeImgData = houseTypeImgAdapter.data as List<String>
        originalHouseTypeImgData.forEach {
            if (it.startsWith(NetConfig.IMG_BASE_URL)) { //已有的网络图片
                val removeBefore = NetConfig.removeBefore(it)
                if (!TextUtils.isEmpty(htImgId)) {
                    htImgId += ",$removeBefore"
                } else {
                    htImgId += removeBefore
                }
            }
        }
        if (outImgResult.isNotEmpty()) {
            var count = 0
            outImgResult.forEach {
                if (count == 0) {
                    outImgId += it.url //室外图
                } else {
                    outImgId += ",${it.url}"
                }
                count++
            }
        }
        //原网络路径
        val originalOutImgData = outDoorImgAdapter.data as List<String>
        originalOutImgData.forEach {
            if (it.startsWith(NetConfig.IMG_BASE_URL)) { //已有的网络图片
                val removeBefore = NetConfig.removeBefore(it)
                if (!TextUtils.isEmpty(outImgId)) {
                    outImgId += ",$removeBefore"
                } else {
                    outImgId += removeBefore
                }
            }
        }

        // videoId is the uploaded results joined by commas. When nothing was uploaded, it is the
        // edited listing's unchanged cover,video pair, or else empty.
        if (videoResult.isNotEmpty()) {
            var count = 0
            videoResult.forEach {
                if (count == 0) {
                    videoId += it.url //图片路径,视频路径
                } else {
                    videoId += ",${it.url}"
                }
                count++
            }
        } else if (!TextUtils.isEmpty(curEditVideoPath)) {
            videoId = curEditVideoPath
        }

        val city = dataBinding.tvCity.text.toString()
        val village = dataBinding.tvVillage.text.toString()
        val salePrice = dataBinding.etSalePrice.text.toString()
        val downPay = dataBinding.etDownPay.text.toString()
        val refMonthPay = dataBinding.etRefMonthPay.text.toString()

        // Picker fields are sent by tag, which holds the id codes, not by their shown text; an
        // unset tag becomes an empty string.
        val houseType = dataBinding.tvHouseType.tag?.toString() ?: ""
        val houseArea = dataBinding.etMArea.text.toString()
        val floor = dataBinding.tvFloor.tag?.toString() ?: ""
        val orientation = dataBinding.tvOrientation.tag?.toString() ?: ""
        val renovation = dataBinding.tvRenovation.tag?.toString() ?: ""
        val houseType2 = dataBinding.tvHouseType2.tag?.toString() ?: ""
        val isDT = dataBinding.rbDt1.isChecked //true有  false无
        val yearsDai = dataBinding.etYearsDai.text.toString()
        val yearsPr = dataBinding.tvYearsPr.tag?.toString() ?: ""
        val isOnly = dataBinding.rbWy1.isChecked//true有  false无
        val isNew = dataBinding.rbHouseType1.isChecked//true现房  false期房
        val isAccTel = dataBinding.rbTel1.isChecked//true√  false×
        val houseYearPr = dataBinding.tvHouseYearPr.tag?.toString() ?: ""
        val houseTitle = dataBinding.tvHouseTitle.text.toString()
        val houseDesc = dataBinding.tvHouseDesc.text.toString()
        val owmerm = dataBinding.tvOwnerM.text.toString()
        val serviceIntro = dataBinding.tvServiceIntro.text.toString()
        val yearPrType = dataBinding.tvYearsPrType.tag?.toString() ?: ""
        val vrUrl = dataBinding.etVrUrl.text.toString()

        // id is empty for a new listing. The !! on the member id throws if none is stored.
        // Booleans are sent as 1 or 0, except isNew, which sends 0 when rbHouseType1 is checked.
        val observer = houseViewModel.saveHouse(
            id,
            MMKVUtil.getMemberId()!!,
            houseTitle,
            villageAddr,
            htImgId,
            houseArea,
            curCityCode,
            city,
            "",
            yearsDai,
            houseDesc,
            downPay,
            floor,
            if (isDT) "1" else "0",
            houseType,
            houseYearPr,
            interImgId,
            if (isNew) "0" else "1",
            if (isOnly) "1" else "0",
            if (isAccTel) "1" else "0",
            villageLocation, //小区位置
            "",
            owmerm,
            refMonthPay,
            village,
            orientation,
            outImgId,
            "",
            salePrice,
            yearPrType,
            yearsPr,
            houseType2,
            renovation,
            "",
            serviceIntro,
            "",
            "",
            "1", //二手房
            videoId,
            vrUrl
        )
        observer.observe(this, Observer {
            // On success, the refresh_second_house event is posted, the draft is cleared so it is
            // not restored next time, and the screen closes. On failure, the server message is
            // toasted and the form stays as it is.
            if (it.success) {
                EventBus.getDefault().post("refresh_second_house")
                MMKVUtil.setStr("secondHandHouseData", "")
                LogUtil.logD("发布二手房源成功")
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * Runs on the IO dispatcher. It picks an unused name in the cache movie folder, first
     * house_video.mp4, then house_video1.mp4, house_video2.mp4 and so on, and stores it in
     * compressFilePath. It then reads the width, height and bitrate of curVideoPath. Missing
     * metadata throws at !! and, like any processing error, is caught, so the method returns
     * false.
     */
    private suspend fun compressVideo(): Boolean {
        return withContext(Dispatchers.IO) {
            var compressStatus = false
            val movieDir = getTempMovieDir()
            var outputFile = File(movieDir, "house_video.mp4")
            var fileNo = 0
            while (outputFile.exists()) {
                fileNo++
                outputFile = File(movieDir, "house_video" + fileNo + ".mp4")
            }
            compressFilePath = outputFile.absolutePath
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                val videoPath = Uri.parse(curVideoPath)
                mediaMetadataRetriever.setDataSource(this@ReleaseSecondHandHouseActivity, Uri.parse(curVideoPath))
                val iW = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                val iH = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                val bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()

                // Processing runs only when the bitrate is above 1500. For example, 1920x1080 at
                // 4000000 gives half sizes of 960x540, an output of 720x405 at three quarters, and
                // a bitrate of 2000000.
                if (bitrate > 1500) {
                    val width = iW / 2
                    val height = iH / 2
                    val mBitrate = bitrate / 2

                    LogUtil.logD("比特率：$mBitrate")
                    VideoProcessor.processor(applicationContext)
                        .input(videoPath)
                        .output(compressFilePath)
                        .outWidth(width * 3 / 4)
                        .outHeight(height * 3 / 4)
                        .bitrate(mBitrate)
                        .process()
                }
                compressStatus = true
            } catch (e: Exception) {
            } finally {
                mediaMetadataRetriever.release()
            }
            compressStatus
        }
    }

    // 临时视频保存到缓存目录
    private fun getTempMovieDir(): File {
        // mkdirs does nothing when the folder already exists, so repeated calls are harmless.
        val movieDir = File(cacheDir, "movie")
        movieDir.mkdirs()
        return movieDir
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope keeps the compression and upload coroutine from going on after the
        // screen is destroyed.
        scope.cancel()
    }

    /**
     * Single-method callback that chains the uploads; each step receives the server results for
     * its own files.
     */
    interface UploadFileCallBack {
        fun uploadSuc(data: List<UploadFileModel>)
    }

    /**
     * Two-wheel popup for floor and total floors; the third wheel of the shared layout is hidden.
     * Complete shows both texts joined and stores floor id,total id in the tag; for example, ids 5
     * and 18 give 5,18.
     */
    private fun selectHouseFloorData() {
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_bottom_select3cell)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this, 200))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()

        val wvData1 = popup.findViewById<WheelView>(R.id.wv_data1)
        val wvData2 = popup.findViewById<WheelView>(R.id.wv_data2)
        val wvData3 = popup.findViewById<WheelView>(R.id.wv_data3)
        wvData3.visibility = View.GONE
        val tvCancel = popup.findViewById<TextView>(R.id.tv_cancel)
        val tvComplete = popup.findViewById<TextView>(R.id.tv_complete)

        tvCancel.setOnClickListener {
            popup.dismiss()
        }

        val adapter1 = BottomSelectAdapter(HouseCommonDataUtil.getFloorList())
        val adapter2 = BottomSelectAdapter(HouseCommonDataUtil.getTotalFloorList())
        tvComplete.setOnClickListener {
            popup.dismiss()
            val currentItem1 = wvData1.currentItem
            val currentItem2 = wvData2.currentItem

            val data1 = adapter1.list[currentItem1]
            val data2 = adapter2.list[currentItem2]
            val houseFloorStr = data1.text + data2.text
            val houseFloorTagStr = "${data1.id},${data2.id}"

            dataBinding.tvFloor.text = houseFloorStr
            dataBinding.tvFloor.tag = houseFloorTagStr
        }
        // The floor wheel starts at index 9, and the total-floor wheel at its default position.
        wvData1.setCurrentItem(9)
        wvData1.setCyclic(false)
        wvData1.adapter = adapter1

        wvData2.setCyclic(false)
        wvData2.adapter = adapter2
        popup.showAtAnchorView(
            dataBinding.llRoot,
            4,
            0,
            0,
            0
        )
    }

    /**
     * Handles replies from the screens opened in onClick; any result that is not RESULT_OK, or
     * that has no data, is ignored. Codes 1 to 4 write the returned content into their text field,
     * and codes 5 and 6 update the city and the village.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val content = data.getStringExtra("content")
            when (requestCode) {
                1 -> {//房源标题
                    dataBinding.tvHouseTitle.text = content
                    dataBinding.tvHouseTitle.isFocusable = true
                }
                2 -> {//房源描述
                    dataBinding.tvHouseDesc.text = content
                    dataBinding.tvHouseDesc.isFocusable = true
                }
                3 -> {//业主心态
                    dataBinding.tvOwnerM.text = content
                    dataBinding.tvOwnerM.isFocusable = true
                }
                4 -> {//服务介绍
                    dataBinding.tvServiceIntro.text = content
                    dataBinding.tvServiceIntro.isFocusable = true
                }
                5 -> {//选择城市
                    val curCity = data.getStringExtra("area")
                    val curCityTag = data.getStringExtra("areaId")
                    val curCityCode = data.getStringExtra("curCityCode")
                    // A different city code clears the village along with its address and
                    // location, since the village was chosen for the old city. Picking the same
                    // city keeps them.
                    if ("$curCityCode" != this.curCityCode) {
                        this.villageAddr = ""
                        this.villageLocation = ""
                        dataBinding.tvVillage.text = ""
                    }
                    this.curCityCode = "$curCityCode"
                    dataBinding.tvCity.text = curCity
                    dataBinding.tvCity.tag = curCityTag
                }
                6 -> {//选择小区
                    // The village name comes from the shared content extra, and the address and
                    // location from their own extras; the !! throws if either is missing.
                    val curVillage = data.getStringExtra("addr")
                    this.villageAddr = curVillage!!
                    val villageLocation = data.getStringExtra("location")
                    this.villageLocation = villageLocation!!
                    dataBinding.tvVillage.text = content
                }
            }
        }
    }

    /**
     * If every checked text field, all three grids and the local video path are empty, back goes
     * to the player first, and the activity closes only when the player does not consume it. If
     * anything was entered, a dialog asks whether to keep the edit. Keeping writes a JSON draft
     * for checkPreSave, not keeping clears it, and both then close the screen.
     */
    override fun onBackPressed() {
        val city = dataBinding.tvCity.text.toString()
        val village = dataBinding.tvVillage.text.toString()
        val salePrice = dataBinding.etSalePrice.text.toString()
        val houseType = dataBinding.tvHouseType.text.toString()
        // Tags are read alongside the texts because the draft saves both the shown text and the
        // id, so a restored form submits the same codes.
        val houseTypeTag = dataBinding.tvHouseType.tag
        val houseArea = dataBinding.etMArea.text.toString()
        val interImgSize = interiorImgAdapter.data.size//室内图
        val htImgSize = houseTypeImgAdapter.data.size//户型图
        val outImgSize = outDoorImgAdapter.data.size//室外图
        val downPay = dataBinding.etDownPay.text.toString()
        val refMonthPay = dataBinding.etRefMonthPay.text.toString()
        val floor = dataBinding.tvFloor.text.toString()
        val floorTag = dataBinding.tvFloor.tag
        val orientation = dataBinding.tvOrientation.text.toString()
        val orientationTag = dataBinding.tvOrientation.tag
        val renovation = dataBinding.tvRenovation.text.toString()
        val renovationTag = dataBinding.tvRenovation.tag
        val houseType2 = dataBinding.tvHouseType2.text.toString()
        val houseType2Tag = dataBinding.tvHouseType2.tag
        val isHasElevator = dataBinding.rbDt1.isChecked //true有  false无
        val yearsDai = dataBinding.etYearsDai.text.toString()
        val yearsPr = dataBinding.tvYearsPr.text.toString()
        val yearsPrTag = dataBinding.tvYearsPr.tag
        val isOnly = dataBinding.rbWy1.isChecked//true有  false无
        val isNew = dataBinding.rbHouseType1.isChecked//true现房  false期房
        val isAccTel = dataBinding.rbTel1.isChecked//true√  false×
        val houseYearPr = dataBinding.tvHouseYearPr.text.toString()
        val houseYearPrTag = dataBinding.tvHouseYearPr.tag
        val houseTitle = dataBinding.tvHouseTitle.text.toString()
        val houseDesc = dataBinding.tvHouseDesc.text.toString()
        val owmerm = dataBinding.tvOwnerM.text.toString()
        val serviceIntro = dataBinding.tvServiceIntro.text.toString()
        val yearPrType = dataBinding.tvYearsPrType.text.toString()//产权类型
        val yearPrTypeTag = dataBinding.tvYearsPrType.tag
        val vrUrl = dataBinding.etVrUrl.text.toString() //VR看房链接
        // Only these text fields, the image counts and the local video path decide whether
        // anything was entered.
        if (TextUtils.isEmpty(city) && interImgSize <= 0 && htImgSize <= 0 && outImgSize <= 0
            && TextUtils.isEmpty(village) && TextUtils.isEmpty(salePrice)
            && TextUtils.isEmpty(houseType) && TextUtils.isEmpty(houseArea)
            && TextUtils.isEmpty(downPay) && TextUtils.isEmpty(refMonthPay)
            && TextUtils.isEmpty(floor) && TextUtils.isEmpty(orientation)
            && TextUtils.isEmpty(renovation) && TextUtils.isEmpty(houseType2)
            && TextUtils.isEmpty(yearsDai) && TextUtils.isEmpty(yearsPr)
            && TextUtils.isEmpty(houseYearPr) && TextUtils.isEmpty(houseTitle)
            && TextUtils.isEmpty(houseDesc) && TextUtils.isEmpty(owmerm)
            && TextUtils.isEmpty(serviceIntro) && TextUtils.isEmpty(yearPrType) && TextUtils.isEmpty(
                curVideoPath
            )
        ) {
            if (!dataBinding.player.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            //缓存数据弹窗
            val dialogSureCancel = MCDialogSureCancel(this)
            dialogSureCancel.setContent("保留此次编辑？")
            dialogSureCancel.setCancel("不保留")
            dialogSureCancel.setSure("保留")

            dialogSureCancel.setSureListener {
                //保留
                var interImgStr = ""
                if (interiorImgAdapter.data.isNotEmpty()) {
                    var count = 0
                    val data = interiorImgAdapter.data
                    for (item in data) {
                        if (count == 0) {
                            interImgStr += item
                        } else {
                            interImgStr += ",${item}"
                        }
                        count++
                    }
                }
                var htImgStr = ""
                if (houseTypeImgAdapter.data.isNotEmpty()) {
                    houseTypeImgAdapter.data.forEachIndexed { index, item ->
                        if (index == 0) {
                            htImgStr += item
                        } else {
                            htImgStr += ",${item}"
                        }
                    }
                }
                var outImgStr = ""
                if (outDoorImgAdapter.data.isNotEmpty()) {
                    outDoorImgAdapter.data.forEachIndexed { index, item ->
                        if (index == 0) {
                            outImgStr += item
                        } else {
                            outImgStr += ",${item}"
                        }
                    }
                }

                val jsonObj = JSONObject()
                jsonObj.put("interImg", interImgStr) //室内图
                jsonObj.put("htImg", htImgStr) //户型图
                jsonObj.put("outImg", outImgStr) //室外图
                jsonObj.put("cityName", city)
                jsonObj.put("cityCode", curCityCode)
                jsonObj.put("village", village)
                jsonObj.put("villageAddr", villageAddr)
                jsonObj.put("villageLocatiion", villageLocation)
                jsonObj.put("salePrice", salePrice)
                jsonObj.put("downPay", downPay)
                jsonObj.put("refMonthPay", refMonthPay)
                jsonObj.put("houseType", houseType)
                // Tags are stored only when set, so checkPreSave leaves an unset tag untouched.
                if (houseTypeTag != null) {
                    jsonObj.put("houseTypeTag", houseTypeTag)
                }
                jsonObj.put("houseArea", houseArea)
                jsonObj.put(
                    "isDT",
                    if (isHasElevator) "1" else "0"
                ) //true有  false无
                jsonObj.put("floor", floor)
                if (floorTag != null) {
                    jsonObj.put("floorTag", floorTag.toString())
                }
                jsonObj.put("orientation", orientation)
                if (orientationTag != null) {
                    jsonObj.put("orientationTag", orientationTag.toString())
                }
                jsonObj.put("renovation", renovation)
                if (renovationTag != null) {
                    jsonObj.put("renovationTag", renovationTag)
                }
                jsonObj.put("houseType2", houseType2)
                if (houseType2Tag != null) {
                    jsonObj.put("houseType2Tag", houseType2Tag.toString())
                }
                jsonObj.put("yearsDai", yearsDai)
                jsonObj.put("yearsPr", yearsPr)
                if (yearsPrTag != null) {
                    jsonObj.put("yearsPrTag", yearsPrTag)
                }
                jsonObj.put("yearPrType", yearPrType)
                if (yearPrTypeTag != null) {
                    jsonObj.put("yearPrTypeTag", yearPrTypeTag)
                }
                jsonObj.put("houseYearPr", houseYearPr)
                if (houseYearPrTag != null) {
                    jsonObj.put("houseYearPrTag", houseYearPrTag)
                }
                jsonObj.put("houseTitle", houseTitle)
                jsonObj.put("houseDesc", houseDesc)
                jsonObj.put("owmerm", owmerm)
                // The local video path is saved so checkPreSave can reload it through addVideo.
                jsonObj.put("curVideoPath", curVideoPath)
                jsonObj.put("serviceIntro", serviceIntro)
                jsonObj.put("isOnly", if (isOnly) "1" else "0") //true有  false无
                // isNew keeps the inversion used elsewhere: 0 when the first button is checked.
                jsonObj.put("isNew", if (isNew) "0" else "1") //true现房  false期房
                jsonObj.put(
                    "isAccTel",
                    if (isAccTel) "1" else "0"
                ) //true√  false×
                // The whole draft lives under the single key secondHandHouseData and overwrites
                // any earlier draft.
                MMKVUtil.setStr(
                    "secondHandHouseData",
                    jsonObj.toString()
                )
                dialogSureCancel.dismiss()
                super.onBackPressed()
            }
            dialogSureCancel.setCancelListener {
                //不保留
                MMKVUtil.setStr("secondHandHouseData", "")
                dialogSureCancel.dismiss()
                super.onBackPressed()
            }
            dialogSureCancel.show()
        }
    }

    //文本点击事件
    private class textClick(
        private val context: Context,
        private var pos: Int
    ) : ClickableSpan() {
        /**
         * Without a call to super, the default link colour and underline are not applied, so the
         * text keeps the colour set by the ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            //去掉下划线
            ds.isUnderlineText = false
        }

        //点击事件
        override fun onClick(widget: View) {
            // Position 1 opens the sale protocol URL; any other position passes an empty URL.
            toUrl(if (1 == pos) MExternalUrlConfig.getSaleProtocolUrl() else "")
        }

        /**
         * Opens the in-app browser route with the URL and RouterUtil.REQ_CODE, using the Context
         * given at construction.
         */
        private fun toUrl(url: String) {
            val map = mutableMapOf<String, Any>()
            map.put("url", url)
            RouterUtil.go(
                context,
                "user/BrowserWebActivity",
                map,
                RouterUtil.REQ_CODE,
                null
            )
        }
    }

}
