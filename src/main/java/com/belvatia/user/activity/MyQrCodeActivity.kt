/*
 * Shows the user's QR-code card, using profile fields cached in MMKV at once and refreshing them
 * from the card-info request whenever a card id is cached. Each render encodes the QR code off the
 * main thread. When the bitmap arrives, a second poster layout is inflated off-screen, sized to
 * the screen and filled with the same data, and its root is kept in genPosterRoot. The save and
 * WeChat buttons first ask for storage permission, then draw that poster root into a bitmap and
 * either save it to the album or send it through the WeChat API. The profile fields are state
 * shared by onBindView, the card-info observer and every rendering step.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.ImageSaveUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.WxUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityMyQrCodeBinding
import com.belvatia.user.model.MyQrCodeViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyQrCodeActivity : BaseActivity<ActivityMyQrCodeBinding>(), View.OnClickListener {
    /**
     * Assigned only inside getCardInfo when cardId is non-empty, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var curCardId: String
    private val myQrCodeViewModel: MyQrCodeViewModel by lazy { MyQrCodeViewModel() }
    private var  avatar: String = "" //头像
    private var  gender: String = "" //性别
    private var  nickName: String = "" //昵称
    private var  headerBg1: String = "" //用户背景图1
    private var cardId: String = ""
    /**
     * Built lazily, so the WeChat API object is created only on the first WeChat share.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true) }

    override fun getLayout(): Int =
        R.layout.activity_my_qr_code
    /**
     * Order matters here: the loading state is bound and cached fields are read before the request
     * starts, so the cached card is drawn now and the server reply redraws it later through the
     * observer.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        setLoadingState(myQrCodeViewModel.loadingLiveData)
        dataBinding.tbv.setTitle(resources.getString(R.string.title_my_qr_code))
        avatar = MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone()).toString()
        gender = MMKVUtil.getStr("UserGender").toString()
        nickName = MMKVUtil.getStr("UserNickName").toString()
        headerBg1 = MMKVUtil.getStr("UserHeaderBg1").toString()
        cardId = MMKVUtil.getStr("UserCardId").toString()
        getCardInfo()
        // All four cached fields must be non-empty to draw from cache, even though qrCodeOption
        // has a default for an empty background; a user with no cached background waits for the
        // server reply.
        if (!TextUtils.isEmpty(gender) && !TextUtils.isEmpty(avatar)
                && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(headerBg1)
        ) {
            qrCodeOption()
        }

        dataBinding.tvSaveAlbum.setOnClickListener(this)
        dataBinding.tvSendWx.setOnClickListener(this)
    }

    /**
     * 数据设置
     * @return Unit
     */
    private fun qrCodeOption(){
        //头像
        GlideUtil.displayAvatarImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(avatar), 0, gender)
        //背景图
        if (!TextUtils.isEmpty(headerBg1)) {
            GlideUtil.displayImg(this, dataBinding.rivBg, NetConfig.getImgUrl(headerBg1))
        } else {
            dataBinding.rivBg.setImageResource(R.mipmap.ico_default_index_header_bg)
        }

        //性别
        dataBinding.ivSex.setImageResource(if ("1" == gender) R.mipmap.com_ico_male else R.mipmap.com_ico_female)
        //昵称
        dataBinding.tvNickName.text = MUtil.formatEmpty(nickName)

        // Runs after every render, so each server refresh re-encodes the QR code and rebuilds the
        // poster.
        genQrCode()
    }

    /**
     * 生成二维码
     * @return Unit
     */
    private fun genQrCode(){
        // The encoding runs in doInBackground, and onPostExecute runs on the UI thread, where
        // views may be updated.
        object : AsyncTask<Void?, Void?, Bitmap?>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                // Encodes the user index URL for cardId at 50 dp, black on white, with no logo.
                // For example, on a density-3.0 screen that gives 150 px.
                return QRCodeEncoder.syncEncodeQRCode(MExternalUrlConfig.getUserIndexUrl(cardId), BGAQRCodeUtil.dp2px(this@MyQrCodeActivity, 50F), Color.BLACK, Color.WHITE, null)
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                // A null result skips both the on-screen image and the poster, so genPosterRoot
                // keeps its earlier value, which is null on the first run.
                if (bitmap != null) {
                    dataBinding.ivQrCode.setImageBitmap(bitmap)

                    // The poster is built only here because it embeds this same QR bitmap.
                    measureSize(
                        this@MyQrCodeActivity,
                        NetConfig.getImgUrl(avatar),
                        bitmap
                    )
                }
            }
        }.execute()
    }

    /**
     * 获取名片信息
     * @return Unit
     */
    private fun getCardInfo(){
        // With no cached card id, no request is made and only the cached fields are shown.
        if (!TextUtils.isEmpty(cardId)) {
            curCardId = cardId
            myQrCodeViewModel.getCardInfo(curCardId).observe(this) { model ->
                if (model.success) {
                    val data = model.data
                    if (data != null) {
                        val backgroundList = data.backgroundList
                        // Written under the same phone-based key that onBindView reads, so the
                        // next visit shows this avatar before any request.
                        MMKVUtil.setStr( "UserAvatar" + MMKVUtil.getPhone(),  data.faceImg)
                        // Only the first background is used; a null or empty list keeps the
                        // previous headerBg1.
                        if (backgroundList != null && backgroundList.size > 0) {
                            // The !! throws if the list's first element is null.
                            headerBg1 =  backgroundList[0]!!
                            MMKVUtil.setStr("UserHeaderBg1", backgroundList[0])
                        }
                        gender = data.gender
                        MMKVUtil.setStr("UserGender", gender)
                        MMKVUtil.setStr("UserNickName", data.nickName)

                        avatar = data.faceImg
                        nickName = data.nickName

                        // Called without the four-field check from onBindView, so server data is
                        // drawn even if some fields are empty.
                        qrCodeOption()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Both buttons use the same permission flow and poster capture; they differ only in where
        // the bitmap goes.
        when (v?.id) {
            R.id.tv_save_album -> {
                XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // A partial grant (all false) does nothing.
                            if (all) {
                                // genPosterRoot stays null until the first QR bitmap is encoded,
                                // so a tap before then has no effect.
                                if (null != genPosterRoot) {
                                    val bitmap: Bitmap? = viewSaveToImage(genPosterRoot!!)
                                    if (null != bitmap) {
                                        val succ = ImageSaveUtil.saveImgToAlbum(this@MyQrCodeActivity, bitmap)
                                        // saveImgToAlbum's boolean result picks the success or
                                        // failure toast.
                                        ToastUtil.toast("保存" + if (succ) "成功" else "失败")
                                    }
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // Only a permanent denial leads to the settings prompt; an ordinary
                            // denial returns silently.
                            if (never) {
                                openStorageTip()
                            }
                        }
                    })
            }

            R.id.tv_send_wx -> {
                XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                if (null != genPosterRoot) {
                                    val bitmap: Bitmap? = viewSaveToImage(genPosterRoot!!)
                                    if (null != bitmap) {
                                        // WxUtil turns the poster bitmap into the request that
                                        // wxApi sends.
                                        val req: SendMessageToWX.Req? = WxUtil.sendImgWx(bitmap)
                                        wxApi.sendReq(req)
                                    }
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                openStorageTip()
                            }
                        }
                    })
            }
        }
    }

    /**
     * 打开存储权限时，提示
     * @return Unit
     */
    private fun openStorageTip(){
        // Explains that storage permission is needed to save or share, and offers a button to open
        // the app's permission settings.
        val dialog = MCDialogSureCancel( this)
        dialog.getSureView().setText("去开启")
        dialog.setContentGravity(Gravity.START)
        dialog.setTitle("很遗憾")
        dialog.setContent("存储权限开启失败，您需要开启存储权限后才能分享到微信或保存至相册。" +
                "请在设置-应用-陌洽-权限中开启存储权限。")

        dialog.setSureListener {
            // The dialog is dismissed before the settings screen is opened.
            dialog.dismiss()
            //打开权限设置界面
            XXPermissions.startPermissionActivity(
                this,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
        }

        dialog.setCancelListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Root of the off-screen poster. It is set in measureSize, never attached to a window, and
     * read by both click handlers.
     */
    private var  genPosterRoot: View?=null

    /**
     * Inflates the poster with no parent, fills in the QR bitmap and nickname, and lays it out to
     * the screen's pixel size so it can be drawn without being shown.
     */
    fun measureSize(activity: Activity, url: String?, qrBitmap: Bitmap) {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.my_qr_code_poster, null)
        genPosterRoot = view.findViewById(R.id.ll_root)
        (view.findViewById<View>(R.id.iv_qr_code) as ImageView).setImageBitmap(qrBitmap)
        (view.findViewById<View>(R.id.tv_nick_name) as TextView).text = MUtil.formatEmpty(nickName)
        val wm: WindowManager = activity.windowManager
        val dm: DisplayMetrics = DisplayMetrics()
        // Fills dm with the display size in pixels, which becomes the poster's layout bounds.
        wm.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels // 屏幕宽（像素，如：480px）
        val height: Int = dm.heightPixels // 屏幕高（像素，如：800px）
        layoutView(genPosterRoot!!, width, height, url, activity)
    }

    fun layoutView(viewBitmap: View, width: Int, height: Int, url: String?, activity: Activity?) {
        // A first layout to the full screen size, before measuring.
        viewBitmap.layout(0, 0, width, height)
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // The width is forced to the screen width, but the height may shrink to fit the content.
        // For example, on a 1080×2340 screen with 1600 px of content, the poster measures
        // 1080×1600.
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        viewBitmap.measure(widthSpec, heightSpec)
        // The view is never attached, so this call alone sets the width and height that
        // viewConversionBitmap reads later.
        viewBitmap.layout(
            0, 0, viewBitmap.measuredWidth,
            viewBitmap.measuredHeight
        )
        val avatarView: ImageView = viewBitmap.findViewById(R.id.civ_avatar)
        val bgView: ImageView = viewBitmap.findViewById(R.id.riv_bg)
        val sexView: ImageView = viewBitmap.findViewById(R.id.iv_sex)

        //背景图
        if (!TextUtils.isEmpty(headerBg1)) {
            // Glide loads the image asynchronously, so the poster shows it only after the load
            // completes; a capture taken earlier lacks it.
            GlideUtil.displayImg( this, bgView, NetConfig.getImgUrl(headerBg1))
        } else {
            bgView.setImageResource(R.mipmap.ico_default_index_header_bg)
        }

        //性别
        sexView.setImageResource(if ("1" == gender) R.mipmap.com_ico_male else R.mipmap.com_ico_female)
        //头像
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(activity!!).asBitmap().load(url)
        // The placeholder follows gender, so the default male or female avatar shows until the
        // real one loads.
        if ("1" == gender) {
            requestBuilder.placeholder(R.mipmap.default_male_avatar)
        } else {
            requestBuilder.placeholder(R.mipmap.default_female_avatar)
        }

        // The decoded bitmap is set straight onto the poster's avatar view when it is ready.
        requestBuilder.into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                avatarView.setImageBitmap(resource)
            }
        })
    }

    /**
     * 根据当前view生成Bitmap对象
     *
     * @param view
     * @return
     */
    private fun viewSaveToImage(view: View): Bitmap? {
        // Sets drawing-cache options with a white background. The bitmap itself comes from
        // viewConversionBitmap's own canvas, and the cache is destroyed afterwards.
        view.isDrawingCacheEnabled = true
        // 设置view的转换质量
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        view.setDrawingCacheBackgroundColor(Color.WHITE)
        val bitmap: Bitmap? = viewConversionBitmap(view)
        view.destroyDrawingCache()
        return bitmap
    }
    /**
     * 创建跟该视图大小相同的bitmap
     *
     * @param v
     * @return
     */
    fun viewConversionBitmap(v: View): Bitmap? {
        // These values come from the last layout call, which for the poster is in layoutView.
        val w: Int = v.width
        val h: Int = v.height
        // A zero-size view gets a toast and null, and both click handlers then skip saving and
        // sending.
        if (w > 0 && h > 0) {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080×1600 poster needs about 6.9 MB.
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            //生成相同大小的图片
            val canvas = Canvas(bmp)
            //创建当前视图的画板
            canvas.drawColor(Color.WHITE)
            //让画板大小与视图一致
            v.layout(0, 0, w, h)
            //布局
            v.draw(canvas)
            return bmp
        }
        Toast.makeText( this, "view's width or height are <= 0", Toast.LENGTH_SHORT)
            .show()
        return null
    }

    /**
     * 在一个图片中截取一个图片并显示
     *
     * @param bitmap
     * @param imageView
     */
    fun bitmapInBitmap(bitmap: Bitmap, imageView: ImageView) {
        // 创建新的图片
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // 初始化画布
        val canvas = Canvas(mutableBitmap)
        // 新建一个画笔
        val paint: Paint = Paint()
        // 设置画笔的颜色
        paint.setColor(Color.TRANSPARENT)
        // 设置画笔类型，空心或者实心
        paint.setStyle(Paint.Style.STROKE)
        // 设置画笔宽度
        paint.setStrokeWidth(10.0f)
        // 用画笔在画布上画矩形
        canvas.drawRect(10f, 20f, 100f, 100f, paint)
        // A fully transparent stroke in the default blend mode leaves pixels unchanged. The copy
        // is then scaled into its own top-left 300×350 area and shown with rounded corners,
        // replacing this image.
        imageView.setImageBitmap(mutableBitmap)


        //分割图片
        // 是否开启图片防抖
        val dis: Boolean = true
        // 这个是是否开启位图过滤，类似于PhotoShop里的位图滤镜
        val filter: Boolean = true
        // 初始化画笔
        val paint2 = Paint()
        // 开启图片防抖
        paint2.isDither = dis
        // 开启位图过滤
        paint2.isFilterBitmap = filter
        // 将节选的图片显示在画布上
        canvas.drawBitmap(
            mutableBitmap, Rect(
                0,
                0,
                bitmap.width,
                bitmap.height
            ), Rect(0, 0, 300, 350), paint2
        )
        // 显示圆角处理后的图片
        imageView.setImageBitmap(getRoundedCornerBitmap(mutableBitmap))
    }

    /**
     * 转化成圆角图片
     * @return Bitmap
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap? {
        // Any exception falls back to returning the input bitmap without rounded corners.
        try {
            val output =
                Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(output)

            val paint = Paint()
            val rect: Rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF: RectF =
                RectF(Rect(0, 0, bitmap.width, bitmap.height))
            // The corner radius is 30 raw pixels and does not scale with screen density.
            val roundPx = 30f

            paint.isAntiAlias = true
            // Clearing to transparent keeps everything outside the rounded rectangle transparent
            // in the output.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = Color.BLACK
            // The black rounded rectangle acts as a mask; only its alpha matters for the next
            // step.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
            // SRC_IN keeps the source bitmap's pixels only where the mask is opaque, which cuts
            // the corners away.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return output
        } catch (e: Exception) {
            return bitmap
        }
    }
}
