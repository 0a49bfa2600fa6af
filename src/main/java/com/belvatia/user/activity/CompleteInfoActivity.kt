/*
 * Lets a user pick an avatar and enter a nickname, then forwards both, with the routed cardId and
 * gender, to the user info screen. onBindView fills the screen from the injected fields and wires
 * the listeners. The camera and album pickers replace imgPath with a local file path. toNext
 * validates the name and passes everything on, including whether the avatar still needs uploading.
 * The upload and save helpers observe view model LiveData and store successful results in MMKV.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityCompleteInfoBinding
import com.belvatia.user.model.EditUserInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 完善信息
 */
class CompleteInfoActivity : BaseActivity<ActivityCompleteInfoBinding>() {

    // Set through the router's parameter injector
    private var cardId: String = ""

    /**
     * The injector writes the "nickName" extra here by reflection, and onBindView shows it as the
     * starting text of the nickname box.
     */
    private val nickName: String = ""

    /**
     * Stays "1" unless the intent carries a "gender" extra. It is passed on unchanged to the next
     * screen and to the avatar loader in uploadFile.
     */
    private val gender: String = "1"
    /**
     * Holds either a path from the router, which is shown through NetConfig.getImgUrl, or a local
     * file path from the camera or album picker. It is sent on as avatarPath.
     */
    internal var imgPath: String = ""

    /**
     * Holds the url returned by a successful upload. saveUserAvatar sends nothing while it is
     * empty.
     */
    private var faceImg = ""

    /**
     * Set in onBindView and used as the popup width, so the avatar sheet spans the screen.
     */
    private var screenWidth = 0
    private val editUserInfoViewModel by lazy {
        EditUserInfoViewModel()
    }
    private val fileViewModel by lazy {
        FileViewModel()
    }

    /**
     * Android accepts requestWindowFeature only before the content view is set, so the window
     * setup happens here, before the layout id is returned.
     */
    override fun getLayout(): Int {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_complete_info
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before imgPath and nickName are read below; otherwise the field
        // initializers would be shown instead of the routed values.
        Router.injectParams(this)
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(false)
            statusBarColor(android.R.color.transparent)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
            init()
        }
        //loading 监听
        setLoadingState(editUserInfoViewModel.getLoadingLiveData())
        setLoadingState(fileViewModel.getLoadingLiveData())
        // The avatar view's tag is a Boolean meaning "avatar needs uploading". It starts true, and
        // a non-empty routed imgPath flips it to false because that path is displayed as a remote
        // image.
        dataBinding.civAvatar.tag = true
        if (!TextUtils.isEmpty(imgPath)) {
            dataBinding.civAvatar.tag = false
            GlideUtil.displayImg(this, dataBinding.civAvatar, NetConfig.getImgUrl(imgPath))
        }
        dataBinding.etNickName.setText(MUtil.formatEmpty(nickName))

        // Sets the clear icon for the prefilled name; the watcher below keeps it in sync as the
        // text changes.
        checkBtn()
        screenWidth = UIUtil.getScreenWidth(this)

        dataBinding.ivDelNickname.setOnClickListener {
            dataBinding.etNickName.text.clear()
        }
        dataBinding.tvNext.setOnClickListener {
            toNext()
        }
        dataBinding.civAvatar.setOnClickListener {
            showAvatarUpdateUI()
        }
        dataBinding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtn()
            }
        })
    }


    /**
     * 保存昵称
     */
    private fun saveNickName() {

        // This local shadows the injected field, so the name saved is always the text currently
        // typed.
        val nickName = dataBinding.etNickName.text.toString()
        if (!TextUtils.isEmpty(nickName)) {
            val jsonObject = JSONObject()
            jsonObject.put("nickName", nickName)

            val str = jsonObject.toString()

            // On success the name is stored under "UserNickName" and toNext is posted 200 ms later
            // on the button. On failure the server message is shown.
            editUserInfoViewModel.saveUserInfo2(str).observe(this, { baseModel ->
                if (baseModel.success) {
                    MMKVUtil.setStr("UserNickName", nickName)
                    dataBinding.tvNext.postDelayed({
                        toNext()
                    }, 200)

                } else {
                    ToastUtil.toast(baseModel.msg)
                }
            })
        } else {
            ToastUtil.toast("请输入名字")
        }

    }

    /**
     * 进入下一步
     */
    internal fun toNext() {
        // The checks run in order: empty, all digits, then contains a phone number. For example,
        // "12345" stops at the digit check and never reaches checkNickName.
        val nickName = dataBinding.etNickName.text.toString()
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.toast("请输入名字")
            return
        }
        if (MUtil.isNumeric(nickName)) {
            ToastUtil.toast("名字不能为纯数字")
            return
        }
        // With type 1 checkNickName answers a Boolean.
        if (MUtil.checkNickName(nickName, 1) as Boolean) {
            ToastUtil.toast("名字不允许包含手机号")
            return
        }
        val params = mutableMapOf<String, Any>()

        params["cardId"] = cardId
        params["nickName"] = nickName
        params["avatarPath"] = imgPath
        params["gender"] = gender
        // Tells the next screen whether imgPath is a local file that still has to be uploaded.
        params["isNeedUploadAvatar"] = dataBinding.civAvatar.tag as Boolean

        RouterUtil.go(this, "user/UserInfoActivity", params, RouterUtil.REQ_CODE, null)
    }


    /**
     * 检测按钮状态
     */
    private fun checkBtn() {

        val nickName = dataBinding.etNickName.text.toString()

        // The clear icon is shown only while there is text to clear.
        dataBinding.ivDelNickname.visibility = if (!TextUtils.isEmpty(nickName)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 展示头像更新UI
     */
    private fun showAvatarUpdateUI() {
        // A new popup is built on each avatar tap, and each of its three entries dismisses it
        // before acting.
        val easyPop = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_avatar)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(screenWidth)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()

        val cameraTv = easyPop.findViewById<TextView>(R.id.tv_camera)
        cameraTv.setOnClickListener {
            easyPop.dismiss()
            EasyPhotos.createCamera(this, false)
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {

                        // Only the first photo is used. A null list or a null path returns early
                        // and keeps the old avatar.
                        val imgPathLocal = photos?.get(0)?.path ?: return
                        imgPath = imgPathLocal
                        // A newly picked local file always needs uploading.
                        dataBinding.civAvatar.tag = true


                        // A local path is passed directly, unlike the routed path in onBindView,
                        // which goes through NetConfig.getImgUrl.
                        GlideUtil.displayImg(this@CompleteInfoActivity, dataBinding.civAvatar, imgPath)
                    }

                    override fun onCancel() {

                    }
                })
        }
        val albumTv = easyPop.findViewById<TextView>(R.id.tv_album)
        albumTv.setOnClickListener {
            easyPop.dismiss()
            EasyPhotos.createAlbum(this, false, false, GlideEngine())
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setVideo(false)
                .setCleanMenu(false)
                .setCount(1)
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {

                        // The album result is handled the same way as the camera result.
                        val imgPathLocal = photos?.get(0)?.path ?: return
                         imgPath = imgPathLocal
                        dataBinding.civAvatar.tag = true


                        GlideUtil.displayImg(this@CompleteInfoActivity, dataBinding.civAvatar, imgPath)
                    }

                    override fun onCancel() {

                    }
                })
        }

        easyPop.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                easyPop.dismiss()
            }

        easyPop.showAtAnchorView(
            dataBinding.llRoot,
            4,
            0,
            0,
            0
        )
    }

    /**
     * 上传文件
     */
    private fun uploadFile(imgPath: String, source: String) {
        // On success the returned url is kept in faceImg and the avatar is shown from
        // NetConfig.IMG_BASE_URL plus that url. For example, a url of "a/b.png" loads IMG_BASE_URL
        // + "a/b.png". The url is then saved to the profile.
        editUserInfoViewModel.uploadFile(imgPath, source).observe(
            this,
            { uploadFileDataModel ->
                if (uploadFileDataModel.success) {
                    LogUtil.logD("上传成功")
                    val url = uploadFileDataModel.data.url
                    val portraitPathURL = NetConfig.IMG_BASE_URL + url
                    faceImg = url
                    GlideUtil.displayAvatarImg(this,
                        dataBinding.civAvatar,
                        portraitPathURL,
                        0,
                        gender)
                    //保存头像
                    saveUserAvatar()
                } else {
                    runOnUiThread {
                        LogUtil.logD("上传头像失败")
                    }
                }
            })
    }

    /**
     * 保存用户头像
     */
    private fun saveUserAvatar() {
        // An empty faceImg means no upload has succeeded yet, so no request is made.
        if (!TextUtils.isEmpty(faceImg)) {
            val jsonObject = JSONObject()
            jsonObject.put("faceImg", faceImg)
            val str = jsonObject.toString()
            editUserInfoViewModel.saveUserInfo(str).observe(
                this,
                { userInfoModel ->
                    if (userInfoModel.success) {
                        try {
                            // Stores the avatar under a key ending in MMKVUtil.phone, then posts
                            // "updateUserAvatar" on EventBus for subscribers. Any exception from
                            // either call is silently dropped.
                            MMKVUtil.setStr("UserAvatar${MMKVUtil.phone}", faceImg)
                            EventBus.getDefault().post("updateUserAvatar")

                        } catch (e: Exception) {
                        }
                    } else {
                        ToastUtil.toast(userInfoModel.msg)
                    }
                }
            )
        }
    }
}
