/*
 * Shows a product in one of two modes picked by the injected `type`: 1 builds a preview from JSON
 * extras and offers a release button, and any other value loads the product from the server by
 * `pid`. `onBindView` injects the parameters first, then `preview()` or `getProductDetail()` fills
 * the views and the image lists, and `setBottomPoint` redraws the indicator dots from whichever
 * list the current mode uses. Release runs as a chain, `releaseProduct` → `uploadDetailImg` →
 * `uploadProductInfo`, where each stage uploads local images and appends the returned URLs before
 * calling the next. The top-right menu shares, edits or deletes the product, and the edit and
 * delete items appear only when `myCardId` equals `curCardId`.
 */
package com.belvatia.user.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chenenyu.router.Router
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.im.ContactUtils
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.banner.layoutmanager.BannerLayoutManager
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.utils.UMShareUtil
import com.belvatia.module_base.utils.UMUtil
import com.belvatia.net.ImageBannerAdapter
import com.belvatia.net.ImageNetBannerAdapter
import com.belvatia.net.model.ImgSelectModel
import com.belvatia.net.model.PDtailData
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.net.vmodel.ShopWindowViewModel
import com.belvatia.net.vmodel.UserIndexViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityProductDetailBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * 商品详情
 */
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {
    /**
     * Each view model is constructed directly on first access and lives as long as this activity
     * instance.
     */
    private val shopWindowViewModel by lazy { ShopWindowViewModel() }
    private val fileViewModel by lazy { FileViewModel() }
    private val userIndexViewModel by lazy { UserIndexViewModel() }

    // 1 预览，其他为商品详情
    var type = 0
        private set

    /**
     * JSON object with the keys salePrice, pTitle, pDesc, pid, isAccTelConsult and tel. It has no
     * setter and is written only by the router param injector via reflection.
     */
    val previewJson = ""

    /**
     * Product id used by `getProductDetail` in detail mode.
     */
    val pid = ""

    /**
     * Preview main images as a JSON array of objects with imgPath, type and imgUrl, injected from
     * the extra "mainImgList".
     */
    val mainImgListP = ""

    /**
     * Preview detail images, in the same JSON array format as `mainImgListP`.
     */
    val detailImgListP = ""

    /**
     * Last successful server result. It stays null in preview mode, so the menu item handler then
     * does nothing.
     */
    private var curProductDetail: PDtailData? = null
    /**
     * Owner's card id. Comparing it with `myCardId` decides whether owner-only UI (edit, delete,
     * hidden footer) is shown.
     */
    var curCardId = ""
    var curNickName = ""
    /**
     * Also sent back as previewStatus "1" or "0" when the product is released.
     */
    private var isAccTelConsult = false
    var curTel = ""
    var curSign = ""
    private var screenWidth = 0
    /**
     * Main images for detail mode. Preview mode uses `mipList` instead, and `setBottomPoint` picks
     * between them by `type`.
     */
    private var mainImgList = mutableListOf<String>()
    /**
     * Preview detail images kept so `uploadDetailImg` can tell local files from already-hosted
     * URLs.
     */
    private var detailIntroImgList = mutableListOf<ImgSelectModel>()
    private var mipList = mutableListOf<ImgSelectModel>()
    /**
     * Comma-joined main image URLs, built up during the release chain and sent to addProduct.
     */
    private var mainImgUrl = ""
    private var detailImgUrl = ""
    /**
     * Target of `toFollow`. It starts as the user's own id and is replaced by the owner's card id
     * once details load.
     */
    private var curUserCardId = ""
    private var sharePop: EasyPopup? = null
    private var myCardId = ""
    /**
     * Product id sent to addProduct and delProduct. When it is non-empty on release, a
     * "refresh_product_detail" event is also posted.
     */
    private var curPid = ""
    private var curMemberId = ""

    override fun getLayout(): Int = R.layout.activity_product_detail

    override fun onBindView(savedInstanceState: Bundle?) {
        screenWidth = UIUtil.getScreenWidth(this)
        // `!!` throws if no card id is stored locally.
        myCardId = MMKVUtil.getCardId()!!
        setLoadingState(fileViewModel.loadingLiveData)
        setLoadingState(shopWindowViewModel.loadingLiveData)
        // Must run before the `type` check below. Before injection `type` is still 0 and the
        // preview strings are empty.
        Router.injectParams(this)
        curUserCardId = MMKVUtil.getCardId()!!

        // Preview mode: shows the plain title bar with a styled release button and fills the page
        // from the injected JSON, making no server call.
        if (type == 1) {
            dataBinding.tbv.visibility = View.VISIBLE
            dataBinding.clDetailTitle.visibility = View.GONE
            dataBinding.tbv.setTitle(resources.getString(R.string.text_preview))
            dataBinding.llBottom.visibility = View.VISIBLE
            dataBinding.tbv.setRightTitle(true)
            dataBinding.tbv.setRightTitle(resources.getString(R.string.text_release))
            val rightTitleView = dataBinding.tbv.getRightTitleView()
            rightTitleView.setPadding(0, 0, 0, 0)
            // The cast assumes the title view's parent is a ConstraintLayout; any other parent
            // throws ClassCastException here.
            val params = rightTitleView.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
            rightTitleView.layoutParams = params
            rightTitleView.gravity = Gravity.CENTER
            rightTitleView.width = UIUtil.dp2px(this, 60)
            rightTitleView.height = UIUtil.dp2px(this, 25)
            rightTitleView.setTextColor(resources.getColor(R.color.white))
            rightTitleView.setBackgroundResource(R.drawable.selector_btn_bg)
            rightTitleView.setOnClickListener {
                releaseProduct()
            }

            preview()
        } else {
            dataBinding.tbv.visibility = View.GONE
            dataBinding.clDetailTitle.visibility = View.VISIBLE
            // Detail mode: shows the owner header and requests the product by `pid`.
            getProductDetail()
        }
        // Listeners are attached in both modes; the menu and chat handlers themselves check
        // whether detail data exists.
        initListener()
    }

    /**
     * 获取商品详情
     */
    private fun getProductDetail() {
        // Only a successful response with non-null data and goods changes the screen; failures are
        // silently ignored here.
        shopWindowViewModel.getProductDetail(pid).observe(this) {
            if (it.success) {
                val data = it.data
                data?.let { pData ->
                    curProductDetail = pData
                    curCardId = pData.cardId
                    val goods = pData.goods
                    goods?.let { product ->
                        curPid = product.id
                        curMemberId = product.memberId
                        dataBinding.tvPTitle.text = MUtil.formatEmpty(product.name)
                        dataBinding.tvDetailIntro.text = MUtil.formatEmpty(product.description)
                        dataBinding.tvPrice.text = MUtil.formatMoneyUnitTwoPoint(product.price)
                        curUserCardId = pData.cardId
                        // 是否接受电话咨询
                        isAccTelConsult = "1" == product.previewStatus
                        if (isAccTelConsult) {
                            curTel = MUtil.formatEmpty(pData.phone).toString()
                            dataBinding.tvTelConsult.visibility = View.VISIBLE
                            dataBinding.tvToChat.visibility = View.VISIBLE
                            dataBinding.vSpaceWeight.visibility = View.VISIBLE
                            dataBinding.tvOnlineConsult.visibility = View.GONE
                        } else {
                            dataBinding.tvTelConsult.visibility = View.GONE
                            dataBinding.tvToChat.visibility = View.GONE
                            dataBinding.vSpaceWeight.visibility = View.GONE
                            dataBinding.tvOnlineConsult.visibility = View.VISIBLE
                        }

                        GlideUtil.displayAvatarImg(
                            this,
                            dataBinding.civAvatar,
                            NetConfig.getImgUrl(pData.faceImg),
                            0,
                            pData.gender
                        )
                        curNickName = MUtil.formatNickName(pData.nickName, pData.remark)
                        dataBinding.tvNickName.text = curNickName
                        GlideUtil.displayAvatarImg(
                            this,
                            dataBinding.civShopIco,
                            NetConfig.getImgUrl(pData.faceImg),
                            0,
                            pData.gender
                        )
                        dataBinding.tvSign.text = MUtil.formatSign(pData.personalizedSignature)
                        curSign = pData.personalizedSignature ?: ""
                        // The bottom bar is only for visitors. Inside it, the follow button shows
                        // only while the follow state says not followed.
                        if (myCardId != curCardId) {
                            dataBinding.llBottom.visibility = View.VISIBLE
                            val concern = pData.isConcern
                            if (!MUtil.getFollowState(concern)) {
                                dataBinding.tvIsFollow.visibility = View.VISIBLE
                            } else {
                                dataBinding.tvIsFollow.visibility = View.GONE
                            }
                        } else {
                            dataBinding.llBottom.visibility = View.GONE
                        }
                        val pic = product.pic
                        val detailDesc = product.detailDesc
                        // 初始化main img
                        if (!TextUtils.isEmpty(pic)) {
                            // Cleared so a reload from `onEvent` replaces the images instead of
                            // appending duplicates.
                            mainImgList.clear()
                            pic!!.split(",").forEach { img ->
                                var imgE = img
                                if (!TextUtils.isEmpty(imgE)) {
                                    if (imgE.startsWith(" ")) {
                                        imgE = imgE.replace(" ", "")
                                    }
                                    mainImgList.add(imgE)
                                }
                            }
                            val bannerImgAdapter = ImageBannerAdapter(this, mainImgList)
                            val layoutParams = dataBinding.bgPoint.layoutParams
                            // Row width is 18dp per dot plus 5dp, e.g. 3 images gives 59dp.
                            layoutParams.width = mainImgList.size * UIUtil.dp2px(this, 18) +
                                    UIUtil.dp2px(this, 5)
                            dataBinding.bgPoint.layoutParams = layoutParams
                            // Draws the dots for page 0 before any page-change callback fires.
                            setBottomPoint(0)
                            dataBinding.bProductMainImg.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                            dataBinding.bProductMainImg.addBannerLifecycleObserver(this)
                                .setAdapter(bannerImgAdapter)
                        }
                        // 初始化detail desc
                        dataBinding.llDetailImg.removeAllViews()
                        if (!TextUtils.isEmpty(detailDesc)) {
                            detailDesc!!.split(",").forEach { img ->
                                var imgE = img
                                if (!TextUtils.isEmpty(imgE)) {
                                    if (imgE.startsWith(" ")) {
                                        imgE = imgE.replace(" ", "")
                                    }
                                    val imageView = ImageView(this)
                                    imageView.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // MATRIX draws the image unscaled from the top-left of the
                                    // full-width view.
                                    imageView.scaleType = ImageView.ScaleType.MATRIX
                                    GlideUtil.displayImg(this, imageView, NetConfig.getImgUrl(imgE))
                                    dataBinding.llDetailImg.addView(imageView)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置底部指示点
     */
    private fun setBottomPoint(pos: Int) {
        // Rebuilds the whole dot row on each call, highlighting the dot at `pos`. With 3 images
        // and pos 1 it adds unselected, selected, unselected.
        dataBinding.bgPoint.removeAllViews()
        var indices = mainImgList.indices
        // Preview mode counts `mipList`, so dots match the banner adapter that mode uses.
        if (type == 1) {
            indices = mipList.indices
        }
        // With zero or one image the row is hidden, since there is nothing to page through.
        if (indices.count() > 1) {
            dataBinding.bgPoint.visibility = View.VISIBLE
            for (index in indices) {
                val view: View
                if (index == pos) {
                    view = LayoutInflater.from(this).inflate(R.layout.select_point, null)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dataBinding.bgPoint.addView(view)
                } else {
                    view = LayoutInflater.from(this).inflate(R.layout.unselect_point, null)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dataBinding.bgPoint.addView(view)
                }
            }
        } else {
            dataBinding.bgPoint.visibility = View.GONE
        }
    }


    /**
     * Every button goes to `onClick`, which dispatches by view id.
     */
    private fun initListener() {
        dataBinding.tvToChat.setOnClickListener(this)
        dataBinding.tvTelConsult.setOnClickListener(this)
        dataBinding.tvOnlineConsult.setOnClickListener(this)
        dataBinding.ivBackUser.setOnClickListener(this)
        dataBinding.ivMore.setOnClickListener(this)
        dataBinding.clDetailTitle.setOnClickListener(this)
        dataBinding.tvIsFollow.setOnClickListener(this)
        dataBinding.llShop.setOnClickListener(this)
        // 轮播图监听
        val pageListener = object : BannerLayoutManager.OnPageChangeListener,
            OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setBottomPoint(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        dataBinding.bProductMainImg.addOnPageChangeListener(pageListener)

    }

    /**
     * Follows `curUserCardId` as `myCardId`. On success the follow button is hidden; on failure
     * the server message is shown.
     */
    private fun toFollow() {
        userIndexViewModel.userFollow(myCardId, curUserCardId).observe(this) {
            if (it.success) {
                dataBinding.tvIsFollow.visibility = View.GONE
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }

    /**
     * Fills the page from local user data and the injected JSON, without any server call.
     */
    private fun preview() {
        // `!!` throws if no nickname is stored.
        curNickName = MMKVUtil.getStr("UserNickName")!!
        GlideUtil.displayAvatarImg(
            this,
            dataBinding.civShopIco,
            NetConfig.getImgUrl(MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())),
            0,
            MMKVUtil.getStr("UserGender")
        )
        // With empty JSON only the avatar is shown. Malformed JSON makes `JSONObject` throw
        // JSONException, which is not caught here.
        if (!TextUtils.isEmpty(previewJson)) {
            val pJson = JSONObject(previewJson)
            val salePrice = pJson.optString("salePrice")
            val pTitle = pJson.optString("pTitle")
            val pDesc = pJson.optString("pDesc")
            curPid = pJson.optString("pid")
            dataBinding.tvPTitle.text = MUtil.formatEmpty(pTitle)
            dataBinding.tvDetailIntro.text = MUtil.formatEmpty(pDesc)
            dataBinding.tvPrice.text = MUtil.formatMoneyUnitTwoPoint(salePrice)
            // `optBoolean` gives false when the key is missing, so phone consulting is off by
            // default.
            isAccTelConsult = pJson.optBoolean("isAccTelConsult")
            if (isAccTelConsult) {
                curTel = pJson.optString("tel")
                dataBinding.tvTelConsult.visibility = View.VISIBLE
                dataBinding.tvToChat.visibility = View.VISIBLE
                dataBinding.vSpaceWeight.visibility = View.VISIBLE
                dataBinding.tvOnlineConsult.visibility = View.GONE
            } else {
                dataBinding.tvTelConsult.visibility = View.GONE
                dataBinding.tvToChat.visibility = View.GONE
                dataBinding.vSpaceWeight.visibility = View.GONE
                dataBinding.tvOnlineConsult.visibility = View.VISIBLE
            }

            // Entries with type 0 and an empty imgPath are dropped. In `releaseProduct`, type 0
            // entries with a path are uploaded, and all others reuse their imgUrl.
            if (!TextUtils.isEmpty(mainImgListP)) {
                val jsonArray = JSONArray(mainImgListP)
                mipList.clear()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val imgPath = jsonObject.optString("imgPath")
                    // This local `type` shadows the activity's `type` inside the loop only.
                    val type = jsonObject.optInt("type")
                    if (type == 0 && TextUtils.isEmpty(imgPath)) {
                        continue
                    }
                    val model = ImgSelectModel()
                    model.type = type
                    model.imgPath = imgPath
                    val imgUrl = jsonObject.optString("imgUrl")
                    model.imgUrl = imgUrl
                    mipList.add(model)
                }
                val bannerImgAdapter = ImageNetBannerAdapter(this, mipList)
                val layoutParams = dataBinding.bgPoint.layoutParams
                layoutParams.width = mipList.size * UIUtil.dp2px(this, 18) + UIUtil.dp2px(this, 5)
                dataBinding.bgPoint.layoutParams = layoutParams
                setBottomPoint(0)
                dataBinding.bProductMainImg.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                dataBinding.bProductMainImg.addBannerLifecycleObserver(this).setAdapter(bannerImgAdapter)
            }

            // Detail images are drawn immediately as they are collected. Type 1 entries load their
            // hosted imgUrl, and any other type loads imgPath as given.
            if (!TextUtils.isEmpty(detailImgListP)) {
                val jsonArray = JSONArray(detailImgListP)
                detailIntroImgList.clear()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val model = ImgSelectModel()
                    val type = jsonObject.optInt("type")
                    var imgPath = jsonObject.optString("imgPath")
                    if (type == 0 && TextUtils.isEmpty(imgPath)) {
                        continue
                    }
                    val imgUrl = jsonObject.optString("imgUrl")
                    model.type = type
                    model.imgPath = imgPath
                    model.imgUrl = imgUrl
                    detailIntroImgList.add(model)
                    val imageView = ImageView(this)
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                    if (type == 1) {
                        imgPath = NetConfig.getImgUrl(imgUrl)
                    }
                    GlideUtil.displayImg(
                        this, imageView,
                        imgPath
                    )
                    dataBinding.llDetailImg.addView(imageView)
                }
            }
        }
    }


    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.iv_back_user -> {
                    onBackPressed()
                }

                R.id.tv_is_follow -> {
                    toFollow()
                }

                R.id.iv_more -> {
                    showProductShareUI()
                }

                // Opens the owner's index page only when viewing someone else's product.
                R.id.cl_detail_title -> {
                    UMUtil.umBuriedPoint("mc_product_detail_top_to_index")
                    if (myCardId != curCardId) {
                        val map = mutableMapOf<String, Any?>()
                        map["cardId"] = curCardId
                        RouterUtil.go(
                            this, "user/UserNewIndexActivity", map,
                            RouterUtil.REQ_CODE, null
                        )
                    }
                }

                R.id.ll_shop -> {
                    val map = mutableMapOf<String, Any?>()
                    map["cardId"] = curCardId
                    map["memberId"] = curMemberId
                    map["nickName"] = curNickName
                    map["sign"] = curSign
                    RouterUtil.go(this, "user/ShopWindowIndexActivity", map, -1, null)
                }

                // Both chat buttons end here. In preview mode `curCardId` is empty, so the click
                // does nothing.
                R.id.tv_to_chat,
                R.id.tv_online_consult -> {
                    UMUtil.umBuriedPoint("mc_product_detail_to_chat")
                    if (TextUtils.isEmpty(curCardId)) {
                        return
                    }
                    // 跳转chat
                    val nickName = curCardId
                    val wxNickName = dataBinding.tvNickName.text.toString()
                    val remarks = if (!TextUtils.isEmpty(wxNickName)) wxNickName else nickName
                    ContactUtils.startChatActivity(
                        curCardId, 1,
                        remarks, ""
                    )
                }

                // Dialling waits until READ_PHONE_STATE is granted; a denial does nothing.
                R.id.tv_tel_consult -> {
                    UMUtil.umBuriedPoint("mc_product_detail_to_tel")
                    val permissions = ArrayList<String>()
                    permissions.add(Manifest.permission.READ_PHONE_STATE)
                    XXPermissions.with(this)
                        .permission(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                callPhone()
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            }
                        })
                }

            }
        }
    }

    /**
     * 打电话
     */
    private fun callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, and nothing happens when no
        // number was loaded.
        if (TextUtils.isEmpty(curTel)) {
            return
        }
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$curTel")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 发布商品
     */
    private fun releaseProduct() {
        // Splits `mipList`: type 0 entries with a path go to upload, and others add their imgUrl
        // at once. E.g. [{type 1, imgUrl "u1"}, {type 0, path p}] gives "u1", then the upload
        // returns "u2" and the result is "u1,u2". Hosted URLs therefore precede newly uploaded
        // ones, whatever their original order.
        if (!mipList.isNullOrEmpty()) {
            // 要上传的main img
            val mList = mutableListOf<String>()
            // Reset so a second tap on release does not append to the previous result.
            mainImgUrl = ""
            mipList.forEach {
                if (it.type == 0 && !TextUtils.isEmpty(it.imgPath)) {
                    mList.add(it.imgPath)
                } else {
                    // The first URL is added without a leading comma, and later ones are joined
                    // with ",".
                    mainImgUrl = if (!TextUtils.isEmpty(mainImgUrl)) {
                        "$mainImgUrl,${it.imgUrl}"
                    } else {
                        mainImgUrl + it.imgUrl
                    }
                }
            }
            // Nothing local to upload, so the chain moves straight on to the detail images.
            if (mList.size == 0) {
                uploadDetailImg()
            } else {
                // On upload failure the chain stops after the toast and nothing is saved.
                fileViewModel.uploadFileBatch(mList.toMutableList<String?>(), "image/shop").observe(this) {
                    if (it.success) {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            data.forEach { model ->
                                mainImgUrl = if (!TextUtils.isEmpty(mainImgUrl)) {
                                    "$mainImgUrl,${model.url}"
                                } else {
                                    mainImgUrl + model.url
                                }
                            }
                        }
                        uploadDetailImg()
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        } else {
            // No main images means nothing is uploaded or saved.
            ToastUtil.toast("商品信息错误")
        }
    }

    /**
     * Second release stage, using the same type 0/path and imgUrl split as `releaseProduct` but on
     * `detailIntroImgList`. It proceeds to `uploadProductInfo` whether or not there are detail
     * images.
     */
    private fun uploadDetailImg() {
        if (!detailIntroImgList.isNullOrEmpty()) {
            // 要上传的detail img
            val dList = mutableListOf<String>()
            detailImgUrl = ""
            detailIntroImgList.forEach {
                if (it.type == 0 && !TextUtils.isEmpty(it.imgPath)) {
                    dList.add(it.imgPath)
                } else {
                    detailImgUrl = if (!TextUtils.isEmpty(detailImgUrl)) {
                        "$detailImgUrl,${it.imgUrl}"
                    } else {
                        detailImgUrl + it.imgUrl
                    }
                }
            }
            if (dList.size == 0) {
                uploadProductInfo()
            } else {
                fileViewModel.uploadFileBatch(dList.toMutableList<String?>(), "image/shop").observe(this) {
                    if (it.success) {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            data.forEach { model ->
                                detailImgUrl = if (!TextUtils.isEmpty(detailImgUrl)) {
                                    "$detailImgUrl,${model.url}"
                                } else {
                                    detailImgUrl + model.url
                                }
                            }
                        }
                        uploadProductInfo()
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        } else {
            uploadProductInfo()
        }
    }

    /**
     * 上传商品
     */
    private fun uploadProductInfo() {
        // Title, price and description are read back from the displayed text, so the price's
        // display unit is stripped before sending.
        val title = dataBinding.tvPTitle.text.toString()
        val price = dataBinding.tvPrice.text.toString()
        val formatPrice = MUtil.formatMoneyRemoveUnit(price)
        val desc = dataBinding.tvDetailIntro.text.toString()
        val previewStatus = if (isAccTelConsult) "1" else "0"
        shopWindowViewModel.addProduct(curPid, title, formatPrice, desc, detailImgUrl, mainImgUrl, previewStatus)
            .observe(this) {
                if (it.success) {
                    // On success it posts refresh events, closes any open ReleaseProductActivity,
                    // and returns RESULT_OK to the caller.
                    EventBus.getDefault().post("refresh_product_list")
                    if (!TextUtils.isEmpty(curPid)) {
                        EventBus.getDefault().post("refresh_product_detail")
                    }
                    ActivityStackManager.getInstance()
                        .finishActivity(ReleaseProductActivity::class.java)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    ToastUtil.toast(it.msg)
                }
            }
    }

    /**
     * "refresh_product_detail" is posted by `uploadProductInfo` when an existing product is saved,
     * and it triggers a reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        if ("refresh_product_detail" == event) {
            getProductDetail()
        }
    }

    /**
     * 显示操作UI
     */
    private fun showProductShareUI() {
        // The popup is rebuilt on every tap. Owners get six items (two rows in the 5-column grid,
        // 285dp) and visitors four (one row, 195dp).
        UMUtil.umBuriedPoint("mc_product_detail_top_more")
        sharePop = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_person_index_share)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setWidth(screenWidth - UIUtil.dp2px(this, 16))
            .setHeight(if (myCardId == curCardId) UIUtil.dp2px(this, 285) else UIUtil.dp2px(this, 195))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        sharePop!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            sharePop!!.dismiss()
        }
        val rvSharePop = sharePop!!.findViewById<RecyclerView>(R.id.rv_share_channel)
        rvSharePop.layoutManager = GridLayoutManager(this, 5)
        val the = UIUtil.dp2px(this, 18)
        rvSharePop.addItemDecoration(RecycleGridDivider(the))
        val shareList = mutableListOf(
            ShareModel(1, resources.getString(R.string.text_wx_friends), R.mipmap.share_wechat),
            ShareModel(2, resources.getString(R.string.text_wx_circle), R.mipmap.share_circle),
            ShareModel(3, resources.getString(R.string.text_qq_friends), R.mipmap.share_qq),
            ShareModel(4, resources.getString(R.string.text_sina_weibo), R.mipmap.share_blog)
        )
        if (myCardId == curCardId) {
            shareList.add(
                ShareModel(5, resources.getString(R.string.text_edit), R.mipmap.share_ico_edit)
            )
            shareList.add(
                ShareModel(6, resources.getString(R.string.text_del), R.mipmap.del)
            )
        }
        val shareAdapter = ShareAdapter(shareList)
        rvSharePop.adapter = shareAdapter
        // Every item needs `curProductDetail`, so in preview mode choosing an item only closes the
        // popup.
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            sharePop!!.dismiss()
            curProductDetail?.let {
                val goods = it.goods

                var pid = ""
                var pTitle = ""
                var pImg = ""

                goods?.let {
                    pid = it.id
                    pTitle = it.name
                    val imgList = it.pic
                    pImg = if (!TextUtils.isEmpty(imgList)) {
                        // The first comma-separated image is used as the thumbnail without
                        // trimming.
                        imgList!!.split(",")[0]
                    } else {
                        ""
                    }
                }
                var selectModel = shareAdapter.data[position]

                // Share and edit proceed only when a thumbnail image exists; delete (id 6) is
                // allowed without one.
                if (!TextUtils.isEmpty(pImg) || selectModel.id == 6) {
                    var thumbUrl = ""
                    if (pImg.isNotEmpty()) {
                        thumbUrl = NetConfig.getImgUrl(pImg)
                    }
                    val sTitle = "【产品名称】$pTitle"
                    val sDesc = "来自" + it.nickName + "的商品详情"
                    when (selectModel.id) {
                        1 -> {
                            shareProduct(pid, sTitle, thumbUrl, sDesc, SHARE_MEDIA.WEIXIN)
                        }

                        2 -> {
                            shareProduct(pid, sTitle, thumbUrl, sDesc, SHARE_MEDIA.WEIXIN_CIRCLE)
                        }

                        3 -> {
                            shareProduct(pid, sTitle, thumbUrl, sDesc, SHARE_MEDIA.QQ)
                        }

                        4 -> {
                            shareProduct(pid, sTitle, thumbUrl, sDesc, SHARE_MEDIA.SINA)
                        }

                        5 -> {
                            editProduct()
                        }

                        6 -> {
                            delProduct()
                        }
                    }
                }
            }
        }
        sharePop!!.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)
    }

    /**
     * 编辑商品
     */
    private fun editProduct() {
        // Sends the stored goods fields with type 1 to ReleaseProductActivity for editing, only
        // when the viewer owns the product.
        sharePop!!.dismiss()
        if (myCardId == curCardId) {
            curProductDetail?.let {
                val goods = it.goods
                goods?.let { goodData ->
                    val map = mutableMapOf<String, Any?>()
                    map["type"] = 1
                    map["pid"] = goodData.id
                    map["mainImg"] = goodData.pic
                    map["price"] = goodData.price
                    map["pTitle"] = goodData.name
                    map["desc"] = goodData.description
                    map["detailImg"] = goodData.detailDesc
                    map["isAccTelConsult"] = goodData.previewStatus
                    map["phone"] = it.phone

                    RouterUtil.go(
                        this, "user/ReleaseProductActivity", map,
                        RouterUtil.REQ_CODE, null
                    )
                }
            }
        }
    }

    /**
     * 删除商品
     */
    private fun delProduct() {
        // Deletes only when `curPid` is set. On success it refreshes the list and closes this
        // screen.
        sharePop!!.dismiss()
        if (!TextUtils.isEmpty(curPid)) {
            shopWindowViewModel.delProduct(curPid).observe(this) {
                if (it.success) {
                    EventBus.getDefault().post("refresh_product_list")
                    ToastUtil.toast("删除商品成功")
                    finish()
                } else {
                    ToastUtil.toast(it.msg)
                }
            }
        }
    }

    /**
     * 分享商品
     */
    private fun shareProduct(
        pid: String,
        title: String,
        thumbUrl: String,
        desc: String,
        shareMedia: SHARE_MEDIA
    ) {
        // If the app for the chosen platform is not installed, it shows a toast and returns
        // without sharing.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.toast("您还没有安装微信，请先安装微信")
                return
            }
            if (shareMedia == SHARE_MEDIA.QQ) {
                ToastUtil.toast("您还没有安装QQ，请先安装QQ")
                return
            }
            if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtil.toast("您还没有安装微博，请先安装微博")
                return
            }
        }
        val shareCardId = curCardId
        val url = MExternalUrlConfig.getShareProductUrl(pid, shareCardId)
        // An empty title falls back to the description, and an empty description falls back to a
        // fixed slogan. The loading view shows at start and is hidden on result, error or cancel.
        UMShareUtil.shareUrl(this, shareMedia, url, if (TextUtils.isEmpty(title)) desc else title,
            thumbUrl, if (TextUtils.isEmpty(desc)) "星聊-让社交创造价值" else desc,
            object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                    showLoading()
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    ToastUtil.toast("分享成功")
                    hideLoading()
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastUtil.toast("分享失败")
                    hideLoading()
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    ToastUtil.toast("分享取消")
                    hideLoading()
                }

            })
    }
}
