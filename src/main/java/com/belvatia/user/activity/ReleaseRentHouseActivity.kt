/*
 * A screen that builds a rental listing, either new or prefilled from a JSON list item, and sends
 * it through HouseViewModel.saveHouse. Each picker TextView shows a label as its text and keeps
 * the matching code in its tag; submitHouseData reads those tags, and a missing tag becomes "".
 * Text editors, city selection and village selection are separate screens started for a result,
 * and onActivityResult routes their answer by request code. The three image grids hold strings
 * that are either server URLs or local compressed paths. On submit, callbacks chain the uploads of
 * the local entries and store each result in a field, and submitHouseData reads those fields only
 * at the end.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.contrarywind.view.WheelView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.PortraitWhenFullScreenController
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.NetConfig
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
import com.belvatia.net.model.HouseListModel
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.net.vmodel.HouseViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.BottomSelectAdapter
import com.belvatia.user.adapter.LocalImgSelectAdapter
import com.belvatia.user.adapter.RentHouseLabelAdapter
import com.belvatia.user.databinding.ActivityReleaseRentHouseBinding
import id.zelory.compressor.Compressor
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView

/**
 * 发布/编辑出租房源。Same flow as ReleaseSecondHandHouseActivity: the form is checked, then the
 * interior, house-type and outdoor images and the video are uploaded one after the other, then
 * the listing is saved with type "2" (rent) and "RentHouseData" is posted so that the rent list
 * reloads.
 */
class ReleaseRentHouseActivity : BaseActivity<ActivityReleaseRentHouseBinding>(), View.OnClickListener {

    /**
     * Filled by Router.injectParams: a non-empty id edits that listing, itemJson is its list item.
     */
    val id: String = ""

    /**
     * fillEditInfo parses it as HouseListModel.HouseItem. When it is empty, the form starts blank
     * apart from the stored phone.
     */
    val itemJson: String = ""

    /**
     * Entries starting with NetConfig.IMG_BASE_URL are treated as already uploaded, and all other
     * entries as local files. uploadImages and joinImgs both split the grid's data on that prefix.
     */
    private lateinit var interiorImgAdapter: LocalImgSelectAdapter
    private lateinit var houseTypeImgAdapter: LocalImgSelectAdapter
    private lateinit var outDoorImgAdapter: LocalImgSelectAdapter

    private lateinit var includeAdapter: RentHouseLabelAdapter //租金包含
    private lateinit var requireAdapter: RentHouseLabelAdapter //租房要求
    private lateinit var supportAdapter: RentHouseLabelAdapter //配套设施

    /**
     * Must be set before selectHouseBottomData is called, because that method uses it to choose
     * both the option list and the TextView that receives the pick.
     */
    private var bottomPopType: Int = 0//底部弹框类型
    private var screenWidth = 0
    /**
     * Set by addImg before the album opens and read again in addSelectImg, so photos returned from
     * the album go to the grid that was last opened.
     */
    private var houseTypeImg = 0//图片类型 0室内 1户型 2室外

    private val houseViewModel by lazy { HouseViewModel() }
    private val fileViewModel by lazy { FileViewModel() }

    /**
     * Set from the edited item or from the city result (request code 5). The village picker
     * requires it, and it is submitted as the city code.
     */
    private var curCityCode = ""//当前选中城市code 用于选择小区
    var villageAddr = ""//当前选中小区地址 用于提交
    var villageLocation = ""//当前选中小区位置 用于提交

    private var curVideoPath = ""//当前选中视频路径
    /**
     * Kept only when the edited listing's video string has exactly two comma-separated parts.
     * Deleting the video clears it, and after that no video is sent unless a new one is uploaded.
     */
    private var curEditVideoPath = ""//编辑房源时未修改的视频 "封面,视频"

    //文件上传结果
    private var interImgResult: List<UploadFileModel> = ArrayList()
    /**
     * Each result list is replaced by its step of the upload chain in saveHouse before
     * submitHouseData reads it.
     */
    private var houseTypeImgResult: List<UploadFileModel> = ArrayList()
    private var outImgResult: List<UploadFileModel> = ArrayList()
    var videoResult: List<UploadFileModel> = ArrayList()//视频上传结果

    override fun getLayout(): Int {
        return R.layout.activity_release_rent_house
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must come first: id and itemJson stay empty until the router injects them, and the title
        // and the edit prefill both depend on them.
        Router.injectParams(this)
        if (!TextUtils.isEmpty(id)) {
            dataBinding.tbv.setTitle("编辑出租房")
            dataBinding.tvReleaseHouseRes.text = "保存房源"
        } else {
            dataBinding.tbv.setTitle("发布出租房")
            dataBinding.tvReleaseHouseRes.text = "发布房源"
        }
        setLoadingState(houseViewModel.loadingLiveData)
        setLoadingState(fileViewModel.loadingLiveData)
        screenWidth = UIUtil.getScreenWidth(this)

        // All three image grids share 3 columns and a 10dp divider.
        val dp10 = UIUtil.dp2px(this, 10)
        for (rv in listOf(dataBinding.rvInteriorImg, dataBinding.rvHouseTypeImg, dataBinding.rvOutdoorImg)) {
            rv.addItemDecoration(RecycleGridDivider(dp10))
            rv.layoutManager = MGridLayoutManager(this, 3)
        }
        interiorImgAdapter = LocalImgSelectAdapter()
        houseTypeImgAdapter = LocalImgSelectAdapter()
        // The house-type and outdoor grids are capped at 6. The interior grid keeps the adapter's
        // own default, while addImg still limits the album to 9 interior images in total.
        houseTypeImgAdapter.maxImgCount = 6
        outDoorImgAdapter = LocalImgSelectAdapter()
        outDoorImgAdapter.maxImgCount = 6
        dataBinding.rvInteriorImg.adapter = interiorImgAdapter
        dataBinding.rvHouseTypeImg.adapter = houseTypeImgAdapter
        dataBinding.rvOutdoorImg.adapter = outDoorImgAdapter

        // The label adapters must exist before fillEditInfo runs, because it marks the edited
        // item's labels in them.
        includeAdapter = initLabelList(dataBinding.rvRentIncludeMoney, HouseCommonDataUtil.getIncludeExpensesList())
        requireAdapter = initLabelList(dataBinding.rvRentRequire, HouseCommonDataUtil.getRentalRequireList())
        supportAdapter = initLabelList(dataBinding.rvSupportFac, HouseCommonDataUtil.getSupportingFacilitiesList())

        MUtil.afterDotTwo(dataBinding.etRentMoney)
        MUtil.afterDotTwo(dataBinding.etMArea)

        val tel = MMKVUtil.getPhone()
        if (!TextUtils.isEmpty(tel)) {
            dataBinding.tvTel.setText(MUtil.formatEmpty(tel))
        }

        // Runs after every adapter is created, since fillEditInfo adds images and labels into
        // them.
        if (!TextUtils.isEmpty(itemJson)) {//编辑房源
            fillEditInfo()
        }
        initListener()
    }

    /**
     * Lays out one label grid in 4 columns. A tap hands the tapped item to adapter.selectLabel,
     * and the adapter's checkLabels is read later in labelIds.
     */
    private fun initLabelList(rv: RecyclerView, list: List<HouseSelectDataModel>): RentHouseLabelAdapter {
        val adapter = RentHouseLabelAdapter()
        rv.layoutManager = GridLayoutManager(this, 4)
        rv.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectLabel(adapter.getItem(position))
        }
        return adapter
    }

    /**
     * Fills the form from the list item being edited; picker views get their text from the
     * HouseCommonDataUtil lookups and their tag from the stored code.
     */
    private fun fillEditInfo() {
        // JSON that cannot be parsed returns here and leaves the form blank. Saving then proceeds
        // with the id set, even though no fields were filled.
        val item = JsonUtil.fromJson(itemJson, HouseListModel.HouseItem::class.java) ?: return
        dataBinding.tvCity.text = MUtil.formatEmpty(item.cityName)
        curCityCode = item.cityCode
        villageAddr = item.addr
        dataBinding.tvVillage.text = MUtil.formatEmpty(item.neighbourhood)
        // Stored as "longitude,latitude", for example "120.1,30.2", and submitted unchanged unless
        // a new village is picked.
        villageLocation = "${item.longitude},${item.latitude}"
        dataBinding.etRentMoney.setText(MUtil.formatEmpty(item.price))
        dataBinding.etMArea.setText(item.area)
        // Each picker shows the label found for its stored code and keeps the code as its tag, so
        // saving without changes sends the same code back.
        setPicked(dataBinding.tvHouseType, HouseCommonDataUtil.findHouseTypeValue(item.houseType), item.houseType)
        setPicked(dataBinding.tvFloor, HouseCommonDataUtil.findFloorValue(item.floor), item.floor)
        setPicked(dataBinding.tvOrientation, HouseCommonDataUtil.findOrientationValue(item.orientation), item.orientation)
        setPicked(dataBinding.tvRenovation, HouseCommonDataUtil.findRenovationValue(item.renovation), item.renovation)
        setPicked(dataBinding.tvHouseType2, HouseCommonDataUtil.findHouseStyleValue(item.propertyType), item.propertyType)
        setPicked(dataBinding.tvPayStyle, HouseCommonDataUtil.findPayStyleValue(item.payType), item.payType)
        setPicked(dataBinding.tvSeeHouseTime, HouseCommonDataUtil.findSeeHouseTimeValue(item.lookTime), item.lookTime)
        dataBinding.tvInHouseTime.text = item.startTime
        // Only the exact string "1" checks the "yes" button; null, "" or "0" check the "no"
        // button.
        dataBinding.rbDt1.isChecked = "1" == item.hasElevator
        dataBinding.rbDt2.isChecked = "1" != item.hasElevator
        dataBinding.rbTel1.isChecked = "1" == item.isPhone
        dataBinding.rbTel2.isChecked = "1" != item.isPhone
        dataBinding.tvHouseTitle.text = item.title
        dataBinding.tvHouseDesc.text = item.description
        dataBinding.tvOwnerM.text = item.mentality
        dataBinding.tvServiceIntro.text = item.serviceIntroduction
        dataBinding.etVrUrl.setText(item.vr)
        selectLabels(includeAdapter, item.contain) { HouseCommonDataUtil.findIncludeValue(it) }
        selectLabels(requireAdapter, item.rentalRequirements) { HouseCommonDataUtil.findRentReqValue(it) }
        selectLabels(supportAdapter, item.supportingFacilities) { HouseCommonDataUtil.findSupportValue(it) }
        // Stored comma-separated relative paths are added through NetConfig.getImgUrl.
        // uploadImages later skips the entries that start with IMG_BASE_URL.
        for ((images, adapter) in listOf(
            item.interiorImage to interiorImgAdapter,
            item.apartmentRenderings to houseTypeImgAdapter,
            item.outdoorImage to outDoorImgAdapter
        )) {
            if (!TextUtils.isEmpty(images)) {
                images.split(",").forEach { adapter.addData(NetConfig.getImgUrl(it)) }
            }
        }
        val video = item.video //封面路径,视频路径
        if (!TextUtils.isEmpty(video)) {
            val result = video.split(",")
            // Any other shape, such as a single part, leaves the add-video cell visible and
            // curEditVideoPath empty.
            if (result.size == 2) {
                dataBinding.flAddVideo.visibility = View.GONE
                dataBinding.flVideo.visibility = View.VISIBLE
                curEditVideoPath = video
                dataBinding.player.setScreenScaleType(5)
                // Part 1 is the video played from the server; part 0 is its cover shown on the
                // prepare view's thumb.
                dataBinding.player.setUrl(NetConfig.getImgUrl(result[1]))
                val prepareView = PrepareView(this)
                prepareView.setClickStart()
                GlideUtil.displayImg(this, prepareView.findViewById<ImageView>(R.id.thumb), NetConfig.getImgUrl(result[0]))
                val controller = PortraitWhenFullScreenController(this)
                controller.addControlComponent(prepareView)
                controller.addControlComponent(ErrorView(this))
                dataBinding.player.setVideoController(controller)
            }
        }
    }

    /**
     * An empty code leaves the tag untouched, which is null on a fresh form, and submitHouseData
     * then sends "" for it.
     */
    private fun setPicked(view: TextView, text: String, tag: String) {
        view.text = text
        if (!TextUtils.isEmpty(tag)) view.tag = tag
    }

    /**
     * An id with no matching label is dropped. For example, "1,5" where only 1 is known selects
     * just label 1.
     */
    private fun selectLabels(adapter: RentHouseLabelAdapter, ids: String, find: (String) -> HouseSelectDataModel?) {
        if (TextUtils.isEmpty(ids)) return
        val selected = ArrayList<HouseSelectDataModel>()
        ids.split(",").forEach { id -> find(id)?.let { selected.add(it) } }
        adapter.setSelectLabel(selected)
    }

    private fun initListener() {
        // All these views share onClick, which dispatches on the view id.
        listOf(
            dataBinding.tvOrientation, dataBinding.tvRenovation, dataBinding.tvHouseType2,
            dataBinding.tvPayStyle, dataBinding.tvSeeHouseTime, dataBinding.tvInHouseTime,
            dataBinding.tvCity, dataBinding.tvVillage, dataBinding.tvHouseType, dataBinding.tvFloor,
            dataBinding.flAddVideo, dataBinding.ivDelVideo, dataBinding.tvHouseTitle,
            dataBinding.tvHouseDesc, dataBinding.tvOwnerM, dataBinding.tvServiceIntro,
            dataBinding.tvReleaseHouseRes
        ).forEach { it.setOnClickListener(this) }
        // Publishing is possible only while the protocol box is checked.
        dataBinding.cbProtocol.setOnCheckedChangeListener { _, isChecked ->
            dataBinding.tvReleaseHouseRes.isEnabled = isChecked
        }
        dataBinding.rgAccTel.setOnCheckedChangeListener { _, checkedId ->
            dataBinding.llTel.visibility = if (checkedId == R.id.rb_tel_1) View.VISIBLE else View.GONE
        }
        // The index 0, 1 or 2 ties each grid to addImg, which records it in houseTypeImg.
        for ((type, adapter) in listOf(0 to interiorImgAdapter, 1 to houseTypeImgAdapter, 2 to outDoorImgAdapter)) {
            adapter.addChildClickViewIds(R.id.iv_del)
            adapter.setOnItemClickListener { a, view, position ->
                if (position == adapter.data.size) {
                    addImg(type)
                } else {
                    val imgUriList: ArrayList<Uri> = arrayListOf()
                    // Both server URLs and local file paths are parsed into Uris for the
                    // full-screen viewer.
                    a.data.forEach { imgUriList.add(Uri.parse(it as String)) }
                    SeeBigImgUtil.toBigImg(this, position, imgUriList as MutableList<Uri>,
                        (view as FrameLayout).getChildAt(0) as ImageView)
                }
            }
            // Removing a server image drops it from this grid's data, so joinImgs no longer sends
            // it.
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) adapter.removeAt(position)
            }
        }
    }

    /**
     * Interior images are capped at 9, the other two grids at 6.
     */
    private fun addImg(type: Int) {
        houseTypeImg = type
        // Remaining slots, for example 4 interior images already chosen gives 9 - 4 = 5.
        val selectCount = when (type) {
            0 -> 9 - interiorImgAdapter.data.size
            1 -> 6 - houseTypeImgAdapter.data.size
            else -> 6 - outDoorImgAdapter.data.size
        }
        EasyPhotos.createAlbum(this, true, false, GlideEngine())
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .setVideo(false)
            .setCleanMenu(false)
            .setCount(selectCount)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Each selected photo is compressed in its own coroutine before it reaches the
                    // grid.
                    photos?.forEach { addSelectImg(it) }
                }

                override fun onCancel() {
                }
            })
    }

    //添加本地图片（压缩后）
    private fun addSelectImg(photo: Photo) {
        // Captured before launch, so the photo still goes to the grid chosen for this selection
        // even if houseTypeImg changes while compressing.
        val type = houseTypeImg
        lifecycleScope.launch {
            val compressedFile = Compressor.compress(this@ReleaseRentHouseActivity, File(photo.path))
            val adapter = when (type) {
                0 -> interiorImgAdapter
                1 -> houseTypeImgAdapter
                else -> outDoorImgAdapter
            }
            // The compressed copy's path is stored, not the original, and it is later uploaded as
            // a local entry.
            adapter.addData(adapter.data.size, compressedFile.absolutePath)
        }
    }

    /**
     * One-wheel picker: bottomPopType 0 朝向, 1 装修, 2 房源类别, 3 付款方式, 4 看房时间.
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
        popup.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { popup.dismiss() }
        // bottomPopType picks the option list here and the target view below, so the two always
        // match.
        val list: List<HouseSelectDataModel> = when (bottomPopType) {
            0 -> HouseCommonDataUtil.getHouseOrientationList()
            1 -> HouseCommonDataUtil.getHouseRenovationList()
            2 -> HouseCommonDataUtil.getHouseStyleList()
            3 -> HouseCommonDataUtil.getHousePayStyle()
            else -> HouseCommonDataUtil.getSeeHouseTimeList()
        }
        val target = when (bottomPopType) {
            0 -> dataBinding.tvOrientation
            1 -> dataBinding.tvRenovation
            2 -> dataBinding.tvHouseType2
            3 -> dataBinding.tvPayStyle
            else -> dataBinding.tvSeeHouseTime
        }
        val adapter = BottomSelectAdapter(list)
        popup.findViewById<TextView>(R.id.tv_complete).setOnClickListener {
            popup.dismiss()
            // The wheel's current index selects the entry in the same list the adapter shows.
            val data = adapter.list[wvData.currentItem]
            target.text = data.text
            // The id goes into the tag, which is what submitHouseData sends; the text is only for
            // display.
            target.tag = data.id
        }
        wvData.setCyclic(false)
        wvData.adapter = adapter
        popup.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)
    }

    /**
     * Three wheels (rooms, halls, toilets) for the house type, or two (floor, total floors) for
     * the floor. The tag joins the ids with commas.
     */
    private fun selectThreeCellData(isFloor: Boolean) {
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_bottom_select3cell)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(this, 200))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val wheels = listOf(
            popup.findViewById<WheelView>(R.id.wv_data1),
            popup.findViewById<WheelView>(R.id.wv_data2),
            popup.findViewById<WheelView>(R.id.wv_data3)
        )
        popup.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { popup.dismiss() }
        // The floor picker uses two wheels and hides the third. Only two adapters are built, so
        // wheels[2] is never read.
        val adapters = if (isFloor) {
            wheels[2].visibility = View.GONE
            listOf(BottomSelectAdapter(HouseCommonDataUtil.getFloorList()), BottomSelectAdapter(HouseCommonDataUtil.getTotalFloorList()))
        } else {
            listOf(
                BottomSelectAdapter(HouseCommonDataUtil.getHouseRoomList()),
                BottomSelectAdapter(HouseCommonDataUtil.getHouseOfficeList()),
                BottomSelectAdapter(HouseCommonDataUtil.getHouseToiletList())
            )
        }
        popup.findViewById<TextView>(R.id.tv_complete).setOnClickListener {
            popup.dismiss()
            val picked = adapters.mapIndexed { i, a -> a.list[wheels[i].currentItem] }
            val target = if (isFloor) dataBinding.tvFloor else dataBinding.tvHouseType
            // Labels are joined with no separator for display, and ids with commas for the tag;
            // for example, ids 3, 1 and 1 give the tag "3,1,1".
            target.text = picked.joinToString("") { "${it.text}" }
            target.tag = picked.joinToString(",") { "${it.id}" }
        }
        adapters.forEachIndexed { i, a ->
            wheels[i].setCurrentItem(if (isFloor && i == 0) 9 else if (isFloor) 0 else a.list.size / 2)
            wheels[i].setCyclic(false)
            wheels[i].adapter = a
        }
        popup.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)
    }

    //入住时间
    private fun selectInHouseTime() {
        val calendar = Calendar.getInstance()
        // The picker opens on today's date. Its month is 0-based, so the + 1 turns month 0 into 1
        // before formatting.
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            dataBinding.tvInHouseTime.text = "$year-${MUtil.formatDay(month + 1)}-${MUtil.formatDay(dayOfMonth)}"
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * type chooses which text the editor screen edits, and reqCode (1 to 4) tells onActivityResult
     * which TextView receives the returned "content".
     */
    private fun toMoreInput(type: Int, content: String, reqCode: Int) {
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        map["content"] = content
        RouterUtil.go(this, "user/HouseResMoreInputActivity", map, reqCode, null)
    }

    /**
     * Request codes 1 to 4 are the text editors, 5 is city and 6 is village.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_orientation -> { bottomPopType = 0; selectHouseBottomData() }
            R.id.tv_renovation -> { bottomPopType = 1; selectHouseBottomData() }
            R.id.tv_house_type2 -> { bottomPopType = 2; selectHouseBottomData() }
            R.id.tv_pay_style -> { bottomPopType = 3; selectHouseBottomData() }
            R.id.tv_see_house_time -> { bottomPopType = 4; selectHouseBottomData() }
            R.id.tv_in_house_time -> selectInHouseTime()
            R.id.tv_house_type -> selectThreeCellData(false)
            R.id.tv_floor -> selectThreeCellData(true)
            R.id.tv_house_title -> toMoreInput(0, dataBinding.tvHouseTitle.text.toString(), 1)
            R.id.tv_house_desc -> toMoreInput(1, dataBinding.tvHouseDesc.text.toString(), 2)
            R.id.tv_owner_m -> toMoreInput(2, dataBinding.tvOwnerM.text.toString(), 3)
            R.id.tv_service_intro -> toMoreInput(3, dataBinding.tvServiceIntro.text.toString(), 4)
            R.id.tv_city -> {
                val map = mutableMapOf<String, Any>()
                // The area id and area name are passed only when present, so the area screen opens
                // on the current city.
                dataBinding.tvCity.tag?.let { map["curAreaId"] = it.toString() }
                val curArea = dataBinding.tvCity.text.toString()
                if (!TextUtils.isEmpty(curArea)) map["curArea"] = curArea
                map["type"] = 2
                map["isPageSave"] = false
                RouterUtil.go(this, "user/AreaSelectActivity", map, 5, null)
            }
            R.id.tv_village -> {
                // A village can be chosen only after a city has both a displayed name and a code.
                if (TextUtils.isEmpty(dataBinding.tvCity.text.toString()) || TextUtils.isEmpty(curCityCode)) {
                    ToastUtil.toast("请选择城市")
                    return
                }
                val map = mutableMapOf<String, Any>()
                map["cityCode"] = curCityCode
                map["curContent"] = dataBinding.tvVillage.text.toString()
                RouterUtil.go(this, "user/SelectCellActivity", map, 6, null)
            }
            R.id.tv_release_house_res -> saveHouse()
            R.id.fl_add_video -> addHouseVideo()
            // Clears both the new and the kept video paths, so the next submit sends an empty
            // video unless a new one is added.
            R.id.iv_del_video -> {
                curVideoPath = ""
                curEditVideoPath = ""
                dataBinding.flAddVideo.visibility = View.VISIBLE
                dataBinding.flVideo.visibility = View.GONE
            }
        }
    }

    private fun addHouseVideo() {
        // Limited to one video of at most 180 seconds.
        EasyPhotos.createAlbum(this, true, false, GlideEngine())
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .onlyVideo()
            .setVideo(true)
            .setCleanMenu(false)
            .setCount(1)
            .setVideoMaxSecond(180)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Only the first returned item whose type starts with "video" is used; any
                    // other result is ignored.
                    photos?.firstOrNull { it.type.startsWith("video") }?.let { addVideo(it.path) }
                }

                override fun onCancel() {
                }
            })
    }

    private fun addVideo(path: String) {
        try {
            dataBinding.flAddVideo.visibility = View.GONE
            dataBinding.flVideo.visibility = View.VISIBLE
            curVideoPath = path
            val mmr = MediaMetadataRetriever()
            // release runs even if setDataSource throws. The outer catch then restores the
            // add-video cell and clears the path.
            val bitmap: Bitmap? = try {
                mmr.setDataSource(curVideoPath)
                mmr.frameAtTime
            } finally {
                mmr.release()
            }
            dataBinding.player.setScreenScaleType(5)
            dataBinding.player.setUrl(curVideoPath)
            val prepareView = PrepareView(this)
            prepareView.setClickStart()
            val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
            thumb.scaleType = ImageView.ScaleType.CENTER_CROP
            thumb.setImageBitmap(bitmap)
            val controller = PortraitWhenFullScreenController(this)
            controller.addControlComponent(prepareView)
            controller.addControlComponent(ErrorView(this))
            dataBinding.player.setVideoController(controller)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            curVideoPath = ""
            dataBinding.flAddVideo.visibility = View.VISIBLE
            dataBinding.flVideo.visibility = View.GONE
            ToastUtil.toast("视频读取失败，请重新选择")
        }
    }

    //发布/修改房源
    private fun saveHouse() {
        // Required, in this order: city, village, rent, house type, area, at least 3 interior
        // images and 1 house-type image.
        when {
            // Checks run top to bottom and stop at the first failure, so only one toast shows and
            // nothing is uploaded.
            TextUtils.isEmpty(dataBinding.tvCity.text.toString()) -> ToastUtil.toast("请选择城市")
            TextUtils.isEmpty(dataBinding.tvVillage.text.toString()) -> ToastUtil.toast("请选择小区")
            TextUtils.isEmpty(dataBinding.etRentMoney.text.toString()) -> ToastUtil.toast("请输入租金")
            TextUtils.isEmpty(dataBinding.tvHouseType.text.toString()) -> ToastUtil.toast("请选择户型")
            TextUtils.isEmpty(dataBinding.etMArea.text.toString()) -> ToastUtil.toast("请输入面积")
            interiorImgAdapter.data.size < 3 -> ToastUtil.toast("请至少添加3张室内图")
            houseTypeImgAdapter.data.size < 1 -> ToastUtil.toast("请至少添加1张户型图")
            else -> uploadImages(interiorImgAdapter) {
                interImgResult = it
                uploadImages(houseTypeImgAdapter) { ht ->
                    houseTypeImgResult = ht
                    uploadImages(outDoorImgAdapter) { out ->
                        outImgResult = out
                        uploadVideo()
                    }
                }
            }
        }
    }

    /**
     * Uploads the images of the grid that are not on the server yet, then goes on with the
     * result (an empty list when there were none).
     */
    private fun uploadImages(adapter: LocalImgSelectAdapter, next: (List<UploadFileModel>) -> Unit) {
        // Only local paths are uploaded; server URLs are kept as they are and merged back in
        // joinImgs.
        val newImgs = (adapter.data as List<String>).filter { !it.startsWith(NetConfig.IMG_BASE_URL) }
        if (newImgs.isEmpty()) {
            // Nothing to upload calls next right away with an empty list, so a grid made only of
            // server images adds no request.
            next(ArrayList())
        } else {
            uploadFile(newImgs, "image/house", object : UploadFileCallBack {
                override fun uploadSuc(data: List<UploadFileModel>) {
                    next(data)
                }
            })
        }
    }

    private fun uploadVideo() {
        // An untouched edited video is not uploaded again, because only a newly picked local path
        // is set here.
        if (!TextUtils.isEmpty(curVideoPath)) {
            uploadFile(listOf(curVideoPath), "file/video", ReleaseRentHouseActivityVideoUploadCallBack(this))
        } else {
            videoResult = ArrayList()
            submitHouseData()
        }
    }

    //上传文件
    private fun uploadFile(fileList: List<String>, source: String, uploadFileCallBack: UploadFileCallBack) {
        // Callers pass only non-empty lists. An empty list would start no request and never reach
        // the callback, which would halt the chain.
        if (fileList.isNotEmpty()) {
            // The batch result LiveData is observed against this activity's lifecycle, and its
            // answer is handed to the given callback.
            fileViewModel.uploadFileBatch(fileList.toMutableList<String?>(), source)
                .observe(this, ReleaseRentHouseActivityUploadFileObserver(uploadFileCallBack))
        }
    }

    /**
     * New uploads first, then the images that were already on the server, comma-joined.
     */
    private fun joinImgs(result: List<UploadFileModel>, adapter: LocalImgSelectAdapter): String {
        // New upload URLs come first, then the server entries passed through
        // NetConfig.removeBefore. For example, one new upload and one kept image give
        // "newUrl,keptPath".
        val urls = result.map { "${it.url}" }.toMutableList()
        (adapter.data as List<String>).filter { it.startsWith(NetConfig.IMG_BASE_URL) }
            .forEach { urls.add(NetConfig.removeBefore(it)) }
        return urls.joinToString(",")
    }

    private fun labelIds(adapter: RentHouseLabelAdapter): String {
        // Selected label ids joined with commas, or "" when none is selected.
        return adapter.checkLabels.joinToString(",") { "${it.id}" }
    }

    //提交房源
    fun submitHouseData() {
        val interImgId = joinImgs(interImgResult, interiorImgAdapter)
        val htImgId = joinImgs(houseTypeImgResult, houseTypeImgAdapter)
        val outImgId = joinImgs(outImgResult, outDoorImgAdapter)
        // A new upload wins; otherwise the unchanged "cover,video" of the listing is sent again.
        val videoId = if (videoResult.isNotEmpty()) videoResult.joinToString(",") { "${it.url}" } else curEditVideoPath

        // Positional arguments to saveHouse. The "" entries are fields this form does not fill,
        // and a picker never used sends "" through its null tag. getMemberId()!! throws if no
        // member id is stored.
        val observer = houseViewModel.saveHouse(
            id,
            MMKVUtil.getMemberId()!!,
            dataBinding.tvHouseTitle.text.toString(),
            villageAddr,
            htImgId,
            dataBinding.etMArea.text.toString(),
            curCityCode,
            dataBinding.tvCity.text.toString(),
            labelIds(includeAdapter),
            "",
            dataBinding.tvHouseDesc.text.toString(),
            "",
            dataBinding.tvFloor.tag?.toString() ?: "",
            if (dataBinding.rbDt1.isChecked) "1" else "0",
            dataBinding.tvHouseType.tag?.toString() ?: "",
            "",
            interImgId,
            "",
            "",
            if (dataBinding.rbTel1.isChecked) "1" else "0",
            villageLocation,
            dataBinding.tvSeeHouseTime.tag?.toString() ?: "",
            dataBinding.tvOwnerM.text.toString(),
            "",
            dataBinding.tvVillage.text.toString(),
            dataBinding.tvOrientation.tag?.toString() ?: "",
            outImgId,
            dataBinding.tvPayStyle.tag?.toString() ?: "",
            dataBinding.etRentMoney.text.toString(),
            "",
            "",
            dataBinding.tvHouseType2.tag?.toString() ?: "",
            dataBinding.tvRenovation.tag?.toString() ?: "",
            labelIds(requireAdapter),
            dataBinding.tvServiceIntro.text.toString(),
            dataBinding.tvInHouseTime.text.toString(),
            labelIds(supportAdapter),
            "2", //出租房
            videoId,
            dataBinding.etVrUrl.text.toString()
        )
        // On success the event lets the rent list reload and the screen closes; otherwise the
        // server's message is shown, and the form can be submitted again.
        observer.observe(this, Observer {
            if (it.success) {
                EventBus.getDefault().post("RentHouseData")
                LogUtil.logD("发布出租房源成功")
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    interface UploadFileCallBack {
        fun uploadSuc(data: List<UploadFileModel>)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without an Intent, change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val content = data.getStringExtra("content")
            when (requestCode) {
                1 -> dataBinding.tvHouseTitle.text = content
                2 -> dataBinding.tvHouseDesc.text = content
                3 -> dataBinding.tvOwnerM.text = content
                4 -> dataBinding.tvServiceIntro.text = content
                5 -> {
                    // The template turns a missing extra into the text "null", which then counts
                    // as a different city code.
                    val cityCode = "${data.getStringExtra("curCityCode")}"
                    // A new city clears the village, its address and its location, because the
                    // village belongs to the previous city.
                    if (cityCode != curCityCode) {
                        villageAddr = ""
                        villageLocation = ""
                        dataBinding.tvVillage.text = ""
                    }
                    curCityCode = cityCode
                    dataBinding.tvCity.text = data.getStringExtra("area")
                    dataBinding.tvCity.tag = data.getStringExtra("areaId")
                }
                6 -> {
                    // Missing address or location extras become "", which is submitted as is.
                    villageAddr = data.getStringExtra("addr") ?: ""
                    villageLocation = data.getStringExtra("location") ?: ""
                    dataBinding.tvVillage.text = content
                }
            }
        }
    }
}
