/*
 * Runs the profile step where a user picks a sex and a hometown before reaching the main page. In
 * onBindView, the route extras fill cardId, nickName, avatarPath, gender and isNeedUploadAvatar.
 * An injected gender of "1" or "2" preselects a sex, and the next button stays enabled only while
 * a sex is chosen and the area text is non-empty. Tapping next either uploads the avatar and then
 * saves, or saves directly. A complete saved profile leads to the IM login, whose success posts a
 * first dynamic, broadcasts events and finishes the screen; an incomplete one reopens this screen
 * with the returned values.
 */
package com.belvatia.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.MCDialogSure
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.location.LocationManager
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.UploadFileDataModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityUserInfoBinding
import com.belvatia.user.model.EditUserInfoViewModel
import com.belvatia.user.model.LoginViewModel
import com.belvatia.user.model.ReleaseDynamicViewModel
import com.belvatia.user.model.UserInfoViewModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    private var screenWidth = 0
    /**
     * The selected sex is 0 while none is chosen, 1 for male and 2 for female. This value, not the
     * injected gender string, is what gets saved.
     */
    private var curSex = 0
    /**
     * Holds the location client that selectArea created last; each tap on the hometown row
     * replaces it with a new one.
     */
    private var locationManager: LocationManager? = null

    private val loginViewModel by lazy {
        LoginViewModel()
    }
    private val editUserInfoViewModel by lazy {
        EditUserInfoViewModel()
    }
    private val releaseDynamicViewModel by lazy {
        ReleaseDynamicViewModel()
    }

    // 以下字段由路由参数注入
    private var cardId: String = ""

    private val nickName = ""

    private val avatarPath = ""

    private val gender = "0"

    /**
     * Defaults to true, so a non-empty avatarPath is uploaded before saving unless the route
     * passes false.
     */
    private val isNeedUploadAvatar = true

    /**
     * Sets full-screen and no-title before returning the layout, because Android accepts
     * requestWindowFeature only before content is added to the window.
     */
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_user_info
    }

    private var faceImg = "" //上传成功后用户的头像地址
    private var locationTag = "" //用户发布动态的地址坐标
    private var location = "" //用户发布动态的地址

    private val userInfoViewModel by lazy {
        UserInfoViewModel()
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // This must run before the gender check below, which reads the injected gender; without
        // it, every injected field keeps its initializer.
        Router.injectParams(this@UserInfoActivity)
        ImmersionBar.with(this@UserInfoActivity, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()

        setLoadingState(editUserInfoViewModel.loadingLiveData)//注册加载框

        setLoadingState(userInfoViewModel.loadingLiveData)//注册加载框

        // An injected "2" selects female and "1" selects male. Any other value, including the
        // default "0", leaves curSex at 0 with nothing highlighted. Either branch also shows the
        // sex dialog as soon as the screen opens.
        if (gender == "2") {
            curSex = 2
            female()
        } else if (gender == "1") {
            curSex = 1
            male()
        }

        screenWidth = UIUtil.getScreenWidth(this@UserInfoActivity)

        // Re-checks the next button on each text change. onActivityResult sets this text after an
        // area is picked, and that is what can enable the button.
        dataBinding.tvOftenArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                //之前的监听回调
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                //监听回调
                checkNextClick()
            }

            override fun afterTextChanged(editable: Editable?) {
                //之后的监听回调

            }
        })

        dataBinding.tvNext.setOnClickListener {
            next()
        }
        // Requests coarse and fine location, then opens area selection in both the granted and the
        // denied callbacks. The picker therefore opens either way, and only the location fix
        // depends on the permission outcome.
        dataBinding.llHometown.setOnClickListener {
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        selectArea()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        selectArea()
                    }
                })
        }
        dataBinding.llSexFemale.setOnClickListener {
            female()
        }
        dataBinding.llSexMale.setOnClickListener {
            male()
        }

    }

    /**
     * The area id and name returned by the picker under request code 12. They stay empty until a
     * pick, and next() treats an empty name as no hometown chosen.
     */
    private var curSelectLocId = ""
    private var curOftenArea = ""
    private fun selectArea() {
        // Starts a location fix alongside the picker. Only results with errorCode 0 are kept, and
        // they feed the first dynamic post, not the hometown.
        locationManager = LocationManager(this@UserInfoActivity)
            .apply {
                startLocation(object : LocationManager.LocationListener {
                    override fun locationResult(locationModel: LocationModel) {
                        if (locationModel.errorCode == 0) {
                            setLocInfo(locationModel)
                        }
                    }
                })
            }

        // Sends the current selection back to the picker. Request code 12 must match the check in
        // onActivityResult.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["type"] = 1
        params["isPageSave"] = false
        params["curAreaId"] = curSelectLocId
        params["curArea"] = curOftenArea
        RouterUtil.go(
            this@UserInfoActivity,
            "user/AreaSelectActivity",
            params,
            12,
            null
        )

    }

    /**
     * Enables next only when curSex is non-zero and the area text is non-empty. For example,
     * curSex 2 with an empty area text gives false.
     */
    fun checkNextClick() {
        var className = false
        if (curSex == 0) {
            className = false
        } else if (TextUtils.isEmpty(dataBinding.tvOftenArea.text)) {
            className = false
        } else {
            className = true
        }
        dataBinding.tvNext.isEnabled = className
    }

    /**
     * female and male differ only in the value written to curSex and in which avatar gets the 2 dp
     * border. Both re-check the next button and show the sex dialog.
     */
    fun female() {
        curSex = 2
        dataBinding.civSexFemale.setBorderWidth(UIUtil.dp2px(this@UserInfoActivity, 2))
        dataBinding.civSexMale.setBorderWidth(0)
        checkNextClick()
        sexDialog()
    }

    fun male() {
        curSex = 1
        dataBinding.civSexFemale.setBorderWidth(0)
        dataBinding.civSexMale.setBorderWidth(UIUtil.dp2px(this@UserInfoActivity, 2))
        sexDialog()
        checkNextClick()
    }

    private fun setLocInfo(locationModel: LocationModel?) {
        // A location without a POI name is ignored entirely, so locationTag and location stay
        // empty and are left out of the first dynamic.
        if (!TextUtils.isEmpty(locationModel?.poiName)) {
            location = locationModel?.poiName.toString()
            // Stored as "longitude,latitude"; for example, longitude 120.1 and latitude 30.2 give
            // "120.1,30.2".
            locationTag =
                locationModel?.longitude.toString() + "," + locationModel?.latitude.toString()
        }
    }

    //展示性别Dialog
    private fun sexDialog() {
        val dialog = MCDialogSure(this@UserInfoActivity)
        // Any curSex other than 1, including 0, is shown as female. The text is inserted into the
        // title resource with String.format.
        val sexTip: String = if (curSex == 1) {
            "男"
        } else {
            "女"
        }
        val tip1 = this@UserInfoActivity.resources.getString(R.string.text_sex_no_update_title)
        val tip12 = String.format(tip1, sexTip)
        dialog.setTitle(tip12)
        val tip2 = this@UserInfoActivity.resources.getString(R.string.text_sex_no_update_tip)
        dialog.setContent(tip2)
        dialog.setKnowListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }

    //展示家乡Dialog
    private fun homeTownDialog() {
        // Shows the chosen area name above the same tip resource that the sex dialog uses.
        val dialog = MCDialogSure(this@UserInfoActivity)
        val tip1 = "当前选择"
        dialog.setTitle(tip1)
        val tip2 = this@UserInfoActivity.resources.getString(R.string.text_sex_no_update_tip)
        dialog.setContent1And2(curOftenArea, tip2)
        dialog.setKnowListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Checks sex first and hometown second, so with neither chosen only the sex toast appears. The
     * avatar is uploaded only if avatarPath is non-empty and isNeedUploadAvatar is true; otherwise
     * saving starts at once without a faceImg.
     */
    fun next() {
        if (curSex == 0) {
            ToastUtil.toast("请选择性别")
            return
        }
        if (TextUtils.isEmpty(curOftenArea)) {
            ToastUtil.toast("请选择家乡")
            return
        }

        if (!TextUtils.isEmpty(avatarPath) && isNeedUploadAvatar){
            uploadFile(avatarPath, "image/face")
        } else {
            saveUserInfo()
        }

    }

    //保存个人信息
    private fun saveUserInfo(){
        // faceImg is sent only after a successful upload has set it. gender comes from curSex, so
        // the user's pick overrides the injected value.
        val data = JSONObject()
        if (!TextUtils.isEmpty(faceImg)) {
            data.put("faceImg", faceImg)
        }
        data.put("nickName", nickName)
        data.put("gender", curSex.toString())
        data.put("areaName", curOftenArea)
        data.put("areaId", curSelectLocId)

        // The response observer caches the profile in MMKV and then branches on whether it is
        // complete. A failed response shows its msg, and a null data shows a generic login-failure
        // toast.
        editUserInfoViewModel.saveUserInfo(data.toString())
            .observe(this@UserInfoActivity, object : androidx.lifecycle.Observer<UserInfoModel> {
                override fun onChanged(t: UserInfoModel) {
                    t.let {
                        if (it.success) {
                            val data1 = it.data
                            data1?.let { mode ->

                                val nickName = mode.nickName
                                val gender = mode.gender
                                val faceImg = mode.faceImg
                                val background = mode.background
                                // Overwrites the injected cardId with the server's defaultCardId;
                                // both loginIM and the first dynamic use this value.
                                cardId = mode.defaultCardId
                                val phone = mode.phone
                                val memberLevelId = mode.memberLevelId
                                val invitecode = mode.invitecode

                                MMKVUtil.setStr("inviteCode", invitecode)

                                MMKVUtil.setStr("UserGender", gender);
                                // The avatar key includes the phone number, so each phone number
                                // gets its own cached avatar.
                                MMKVUtil.setStr("UserAvatar" + phone, faceImg);

                                MMKVUtil.setStr("UserHeaderBg1", background)

                                val hometown = mode.hometown

                                MMKVUtil.setStr("UserHomeTownId", mode.hometownId);
                                MMKVUtil.setStr("UserHomeTown", hometown)

                                MMKVUtil.setStr("UserPhone", phone)

                                MMKVUtil.setStr("UserCardId", cardId)

                                MMKVUtil.setStr("UserMemberId", mode.memberId)//需要用到

                                MMKVUtil.setBol("UserIsVip", MUtil.convertIsVip(memberLevelId));

                                EventBus.getDefault().post("refresh_hometown_dynamic")
                                LogUtil.logD("登录之后头像地址：" + MMKVUtil.getStr("UserAvatar" + phone))

                                val areaName = mode.areaName
                                // Treats the profile as complete only when the returned gender is
                                // "1" or "2" and both nickName and areaName are non-empty. The
                                // nickname is cached only in that case.
                                if ((gender == "1" || gender == "2") &&
                                    !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(areaName)
                                ) {

                                    MMKVUtil.setStr("UserNickName", nickName)

                                    //去登录IM
                                    if (!TextUtils.isEmpty(cardId)) {
                                        loginIM()
                                    } else {
                                        ToastUtil.toast("登录失败，请稍后重试！")
                                    }
                                } else {
                                    //资料不完整时重新打开本页面
                                    val params: MutableMap<String, Any> = LinkedHashMap()
                                    // Reopens this screen with the returned values. avatarPath is
                                    // not passed, so the new instance skips the upload.
                                    params["cardId"] = cardId
                                    params["nickName"] = nickName
                                    params["gender"] = gender
                                    RouterUtil.go(
                                        this@UserInfoActivity,
                                        "user/UserInfoActivity",
                                        params,
                                        RouterUtil.REQ_CODE,
                                        null
                                    )

                                }
                            } ?: run {
                                ToastUtil.toast("登录失败，请稍后重试！")
                            }
                        } else {
                            ToastUtil.toast(it.msg)
                        }
                    }
                }
            })
    }

    // 上传头像
    private fun uploadFile(imgPath: String, source: String) {
        // On success, stores the returned url in faceImg and continues with saveUserInfo. On
        // failure, only a log line is written, so the flow stops until next is tapped again.
        editUserInfoViewModel.uploadFile(imgPath, source)
            .observe(this@UserInfoActivity, object: androidx.lifecycle.Observer<UploadFileDataModel>{
                override fun onChanged(t: UploadFileDataModel) {
                    t.let {
                        if (it.success){
                            LogUtil.logD("上传成功")
                            val data = it.data
                            val fileUrl = data.url

                            this@UserInfoActivity.faceImg = fileUrl
                            saveUserInfo()
                        } else {
                            runOnUiThread(Runnable {
                                LogUtil.logD("上传头像失败")
                            })
                        }
                    }
                }
            })
    }

    //登录IM
    private fun loginIM(){
        // The loading dialog stays up until one of the IM callbacks hides it.
        showLoading()
        IMConfigManager.getInstance()
            .loginIM(cardId, object : IMConfigManager.LoginListener {
                override fun loginSuccess() {

                    //登录IM成功
                    hideLoading()
                    // The first dynamic is posted before the IM flag is saved, the MainPage event
                    // is broadcast and the screen finishes.
                    runOnUiThread(Runnable {
                        releaseFirstDynamic()
                    })

                    MMKVUtil.setBol("isImLogin", true)
                    EventBus.getDefault().post("MainPage")

                    finish()
                }

                override fun loginFail(code: Int, desc: String) {
                    hideLoading()
                    ToastUtil.toast("登录失败,请重试！")
                }
            })
    }

    //发布第一条动态
    private fun releaseFirstDynamic() {
        // A JSON error while building the request is logged and swallowed, so a successful IM
        // login never depends on this post.
        try {
            val data = JSONObject()

            var itemType = 0    // 目前默认0
            // The uploaded faceImg takes precedence. When isNeedUploadAvatar is false, avatarPath
            // is sent as given, even if it is empty. Either case sets itemType to 1; with no
            // image, it stays 0.
            if (!TextUtils.isEmpty(faceImg)) {

                data.put("url", faceImg)
                itemType = 1
            } else if (!isNeedUploadAvatar) {

                data.put("url", avatarPath)
                itemType = 1
            }
            if (!TextUtils.isEmpty(locationTag)) {
                data.put("location", locationTag)
            }
            if (!TextUtils.isEmpty(location)) {
                data.put("addr", location)
            }
            data.put("itemType", itemType)
            data.put("content", "我刚加入了示例圈，很高兴认识大家!")
            data.put("showFlag", "0")
            data.put("cardId", cardId)

            data.put("isFirst", "1")

            // The result is only logged and has no effect on navigation.
            releaseDynamicViewModel.releaseDynamic(data.toString())
                .observe(this, object : Observer<BaseModel> {
                    override fun onChanged(t: BaseModel) {
                        Log.d("releaseDynamic", "发布第一条动态：" + t.success.toString() + "---" + t.msg)
                    }
                })
        } catch (e: java.lang.Exception) {
            Log.d("releaseDynamic", "发布第一条动态异常：" + e.message)
        }
    }

    /**
     * Only RESULT_OK with request code 12 and non-null data is handled, and both the area and
     * areaId extras are expected. Setting the text fires the TextWatcher, which re-checks the next
     * button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12 && data != null) {
                curOftenArea = data.getStringExtra("area")!!
                curSelectLocId = data.getStringExtra("areaId")!!
                dataBinding.tvOftenArea.text = curOftenArea
            }
        }
    }
}
