/*
 * Shows and edits the signed-in user's profile. On bind it loads the profile through
 * EditUserInfoViewModel.userDataInfo, fills the labelled rows, the background-image grid and the
 * avatar, and fetches the user's IM profile into v2TIMUserFullInfo. Tapping a row either opens
 * another screen through RouterUtil with a request code, whose answer onActivityResult writes back
 * into the row, or opens a bottom popup: photo source, birthday picker, intro editor or friend
 * list. Edits made in those popups are sent to the server as small JSON objects. The row TextViews
 * act as shared state: the section counters, the JSON saves and updateIMUserInfo all read their
 * current text, so a row must be written before any of these run.
 */
package com.belvatia.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.im.UserInfoData
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.adapter.AreaSelectAdapter
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.utils.BirthdayToAgeUtil
import com.belvatia.module_base.utils.ConstellationUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.ContactModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.vmodel.ContactViewModel
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.FriendsListAdapter
import com.belvatia.user.adapter.LocalImgSelectAdapter
import com.belvatia.user.databinding.ActivityEditUserDataBinding
import com.belvatia.user.model.AboutMeViewModel
import com.belvatia.user.model.EditUserInfoViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import id.zelory.compressor.Compressor

import java.io.File
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class EditUserDataActivity : BaseActivity<ActivityEditUserDataBinding>(),
    View.OnClickListener {
    /**
     * Set to this in onBindView; being lateinit, it must not be read before onBindView runs.
     */
    private lateinit var context: Context
    /**
     * Holds the birthday picker built in selectBirthday, so that the close and submit buttons
     * created inside the builder's layout callback can reach the finished picker.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Read once in onBindView and used as the width of every bottom popup except the friend list,
     * which measures the screen again.
     */
    private var screenWidth = 0
    /**
     * IM profile of the signed-in user. getUsersInfo fills it and the onSelfInfoUpdated listener
     * refreshes it; updateIMUserInfo does nothing while it is null, for example when the IM lookup
     * failed.
     */
    private var v2TIMUserFullInfo: V2TIMUserFullInfo? = null
    /**
     * Holds the background images as URL strings in display order; onBindView caps it at 12, the
     * same limit addBgImg uses when sizing a photo pick.
     */
    lateinit var localSelectAdapter: LocalImgSelectAdapter
    private val aboutMeViewModel: AboutMeViewModel by lazy { AboutMeViewModel() }
    private val contactViewModel: ContactViewModel by lazy { ContactViewModel() }
    private val editUserInfoViewModel: EditUserInfoViewModel by lazy { EditUserInfoViewModel() }
    private val fileViewModel: FileViewModel by lazy { FileViewModel() }
    /**
     * Assigned only from the area screen's result (request 13); it is sent as areaId and passed
     * back to that screen as curAreaId.
     */
    private var curSelectLocId: String = ""//常用地的id
    /**
     * Stays null until a hometown result (request 14) arrives; onClick turns null into an empty
     * string before routing.
     */
    private var curSelectHomeTownId: String? = null//家乡Id

    /**
     * Copied from the loaded profile before getUserData fills in its default, and handed to the
     * avatar loader after a new avatar is uploaded.
     */
    private var curUserGender: String? = ""

    //添加好友
    lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Created in addCircle; getMyFriends uses this and refreshLayout, so it must not run before
     * addCircle has assigned both.
     */
    lateinit var friendsListAdapter: FriendsListAdapter
    /**
     * Set when an invite button is tapped and read when the invite reply arrives, to redraw that
     * row.
     */
    var curClickInvitePos: Int = 0
    /**
     * One-based page of the friend list. It is reset to 1 on opening, refresh and search, and
     * raised by load-more; page 1 replaces the list and later pages append to it.
     */
    private var myFriendsCurPage: Int = 1
    /**
     * Avatar path as the server stores it. Display adds the image base URL, but this field keeps
     * the path without it, and saveUserAvatar and updateIMUserInfo send it that way.
     */
    private var faceImg: String? = ""
    /**
     * Last profile loaded by getUserData; its hasCircle flag is reused when a hometown result
     * changes the "more" counter.
     */
    private var curUserInfoData: UserInfoModel.Data? = null
    /**
     * Position of the background picked for deletion, with -1 meaning none; addImg resets it to
     * -1.
     */
    var curDelBgImgPos = -1
    var curDelBgImgPath = ""
    private var areaSelectAdapter: AreaSelectAdapter? = null//区域配置项
    private var curClickAreaType = 0//点击的区域类型：0表示常用地  1表示家乡
    private var isUpdateHomeTown = false//是否修改了家乡
    override fun getLayout(): Int {
        return R.layout.activity_edit_user_data
    }

    /**
     * Order matters here: the adapter must exist before getUserData's observer adds images to it,
     * and before initListener attaches click handlers to it.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        context = this
        setLoadingState(editUserInfoViewModel.loadingLiveData)
        setLoadingState(fileViewModel.loadingLiveData)
        screenWidth = UIUtil.getScreenWidth(context!!)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_edit_data))
        dataBinding.tbv.setRightTitle(false)

        //使用IM获取用户信息
        getUserInfoByIm()

        // Colours characters 3 to 6 of the tip; the end index 7 is exclusive, so the text must be
        // at least 7 characters long or setSpan throws. The exclusive flags keep the colour from
        // spreading to text inserted at either edge.
        val spannableString: SpannableStringBuilder =
            SpannableStringBuilder(resources.getText(R.string.text_data_bg_tip))
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_90d1dd)),
            3,
            7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dataBinding.tvHeadTip.text = spannableString
        // A transparent highlight colour hides the selection highlight on the tip text.
        dataBinding.tvHeadTip.highlightColor = Color.TRANSPARENT

        dataBinding.rvHeadImg.addItemDecoration(RecycleGridDivider(UIUtil.dp2px(context!!, 10)))
        // Four columns, so the 12-image cap fills three rows.
        dataBinding.rvHeadImg.layoutManager = MGridLayoutManager(context, 4)
        localSelectAdapter = LocalImgSelectAdapter()
        localSelectAdapter.isEditInfo = true
        localSelectAdapter.maxImgCount = 12
        dataBinding.rvHeadImg.adapter = localSelectAdapter
        getUserData()
        initListener()
    }

    /**
     * Asks the IM SDK for one user, whose id is the card id stored in MMKV; the !! throws if no
     * card id is stored. An error is ignored, which leaves v2TIMUserFullInfo null. The self-info
     * listener is registered straight away, not after the reply.
     */
    private fun getUserInfoByIm() {
        val userId = MMKVUtil.getCardId()!!
        val userIdList = ArrayList<String>()
        userIdList.add(userId)
        V2TIMManager.getInstance().getUsersInfo(userIdList,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                    // Indexing [0] assumes the SDK returns at least one profile; an empty list
                    // would throw here.
                    setUserInfo(v2TIMUserFullInfos[0])
                }

                override fun onError(code: Int, desc: String) {
                }
            })
        setUserInfoListener()
    }

    private fun setUserInfo(v2TIMUserFullInfo: V2TIMUserFullInfo) {
        this.v2TIMUserFullInfo = v2TIMUserFullInfo
    }

    /**
     * Kept as a field so that onDestroy can remove the same instance it registered.
     */
    private val selfInfoListener = object : V2TIMSDKListener() {
        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
            setUserInfo(info)
        }
    }

    private fun setUserInfoListener() {
        V2TIMManager.getInstance().addIMSDKListener(selfInfoListener)
    }

    /**
     * The listener is removed before super.onDestroy so the SDK no longer holds a reference to
     * this activity once it is destroyed.
     */
    override fun onDestroy() {
        V2TIMManager.getInstance().removeIMSDKListener(selfInfoListener)
        super.onDestroy()
    }

    /**
     * Fills every row from the profile that userDataInfo emits. A failed reply or null data leaves
     * the rows as laid out. The counters are computed last because setPShowCount, setMoreCount and
     * setBaseCount read the row texts written just above.
     */
    private fun getUserData() {
        editUserInfoViewModel.userDataInfo.observe(this) { userInfo ->
            if (userInfo.success) {
                val userData = userInfo.data
                if (userData != null) {
                    curUserInfoData = userInfo.data
                    val backgrounds = userData.backgrounds
                    curUserGender = userData.gender
                    backgrounds.forEach {
                        localSelectAdapter.addData(NetConfig.getImgUrl(it))
                    }
                    // The background counter shows how many images are in the grid.
                    dataBinding.tvEditDataBgText2.text =
                        localSelectAdapter.data.size.toString()
                    dataBinding.tvEditNickName.text = MUtil.formatEmpty(userData.nickName)
                    dataBinding.tvSelectBirthday.text = MUtil.formatEmpty(userData.birthday)
                    dataBinding.tvEditIntroTo.text =
                        MUtil.formatEmpty(userData.personalizedSignature)

                    dataBinding.tvHomeTownTo.text = MUtil.formatEmpty(userData.hometown)
                    dataBinding.tvCompanyTo.text = MUtil.formatEmpty(userData.company)
                    dataBinding.tvOftenSelect.text = MUtil.formatEmpty(userData.areaName)
                    // An empty gender becomes "0" before the avatar is loaded. curUserGender was
                    // read earlier, so it keeps the empty value.
                    if (TextUtils.isEmpty(userData.gender)) {
                        userData.gender = "0"
                    }
                    faceImg = userData.faceImg
                    GlideUtil.displayAvatarImg(
                        context!!,
                        dataBinding.civAvatar,
                        NetConfig.getImgUrl(faceImg),
                        0, userData.gender
                    )
                    dataBinding.tvPosTo.text = MUtil.formatEmpty(userData.position)
                    setPShowCount(userData.hasVoice, userData.hasTag)
                    setMoreCount(userData.hasCircle)
                    setBaseCount()
                    val university = userData.university
                    dataBinding.tvSchoolTo.text = MUtil.formatEmpty(university)
                    // The tag stores universityId and enrollmentYear joined by '-'. For example,
                    // "12" and "2015" give "12-2015", and two empty values give "-". onClick
                    // splits this tag back into the id and the year.
                    dataBinding.tvSchoolTo.tag =
                        MUtil.formatEmpty(userData.universityId) + "-" + MUtil.formatEmpty(
                            userData.enrollmentYear
                        )
                }
            }
        }
    }

    /**
     * 更多
     */
    private fun setMoreCount(hasCircle: Boolean) {
        // Counts the filled items of the "more" section: hometown text and the circle flag, so the
        // result is 0, 1 or 2. When hasCircle is true it also fills the circle row, and onClick
        // later picks the circle route from whether that row is empty.
        var count = 0
        if (!TextUtils.isEmpty(dataBinding.tvHomeTownTo.text.toString())) count++
        if (hasCircle) {
            count++
            dataBinding.tvMyCircleFriendsTo.text =
                resources.getString(R.string.text_manager_circle_friends)
        }
        dataBinding.tvMoreText2.text = count.toString()
    }

    /**
     * 外显&标签
     */
    private fun setPShowCount(hasVoice: Boolean, hasLabel: Boolean) {
        // Counts voice and labels, so the result is 0 to 2. A false hasLabel sets only the hint
        // and leaves any existing label text in place.
        var count = 0
        if (hasVoice) {
            count++
            dataBinding.tvVoiceTo.text = resources.getString(R.string.text_update_voice)
        }
        if (hasLabel) {
            count++
            dataBinding.tvProfessLabelTo.text = "已添加"
        } else {
            dataBinding.tvProfessLabelTo.hint = "请添加"
        }
        dataBinding.tvPshowText2.text = count.toString()
    }

    /**
     * 基本资料
     */
    private fun setBaseCount() {
        // Counts which of the eight basic rows have text, so the result is 0 to 8. For example, a
        // nickname, birthday and school with everything else empty give 3. It reads the TextViews,
        // so callers must write the rows first.
        var count = 0
        //Name
        if (!TextUtils.isEmpty(dataBinding.tvEditNickName.text.toString())) count++
        //Birth
        if (!TextUtils.isEmpty(dataBinding.tvSelectBirthday.text.toString())) count++
        //center
        if (!TextUtils.isEmpty(dataBinding.tvOftenSelect.text.toString())) count++
        //company
        if (!TextUtils.isEmpty(dataBinding.tvCompanyTo.text.toString())) count++
        //pos
        if (!TextUtils.isEmpty(dataBinding.tvPosTo.text.toString())) count++
        //indu
        if (!TextUtils.isEmpty(dataBinding.tvIndustryTo.text.toString())) count++
        //School
        if (!TextUtils.isEmpty(dataBinding.tvSchoolTo.text.toString())) count++
        //Intro
        if (!TextUtils.isEmpty(dataBinding.tvEditIntroTo.text.toString())) count++

        dataBinding.tvBaseDataText2.text = count.toString()
    }


    /**
     * The delete icon id must be registered with addChildClickViewIds for the child-click listener
     * below to receive taps on it.
     */
    private fun initListener() {
        dataBinding.tvProfessLabelTo.setOnClickListener(this)
        dataBinding.tvCompanyTo.setOnClickListener(this)
        dataBinding.tvSchoolTo.setOnClickListener(this)
        dataBinding.tvPosTo.setOnClickListener(this)
        dataBinding.tvIndustryTo.setOnClickListener(this)
        localSelectAdapter.addChildClickViewIds(R.id.iv_del)
        localSelectAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (position == localSelectAdapter.data.size) {
                addBgImg()
            } else {
                // Every image is turned into a Uri so the viewer can page through them starting at
                // the tapped position. The item view must be a FrameLayout whose first child is
                // the ImageView, or the casts throw.
                val list = ArrayList<Uri>()
                val objectIterator: Iterator<String> =
                    localSelectAdapter.data.iterator()
                while (objectIterator.hasNext()) {
                    val parse = Uri.parse(objectIterator.next())
                    list.add(parse)
                }
                SeeBigImgUtil.toBigImg(
                    this@EditUserDataActivity,
                    position,
                    list, (view as FrameLayout).getChildAt(0) as ImageView
                )
            }
        })
        // Removes the tapped image, updates the counter and saves the whole remaining list as the
        // backgrounds field, not just the removed entry.
        localSelectAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    curDelBgImgPos = position
                    if (curDelBgImgPos != -1) {
                        curDelBgImgPath = localSelectAdapter.getItem(curDelBgImgPos)
                        localSelectAdapter.removeAt(curDelBgImgPos)
                    }
                    dataBinding.tvEditDataBgText2.text =
                        localSelectAdapter.data.size.toString()
                    var path = ""
                    for (imgPath in localSelectAdapter.data) {
                        var imgPathTemp = imgPath
                        if (!TextUtils.isEmpty(imgPathTemp)) {
                            // Full URLs are passed through NetConfig.removeBefore before saving;
                            // entries not starting with "http" are kept as they are.
                            if (imgPathTemp.startsWith("http")) {
                                imgPathTemp = NetConfig.removeBefore(imgPathTemp)
                            }
                        }
                        // A comma goes only between entries. For example, remaining paths p1 and
                        // p2 give "p1,p2", and an empty grid sends an empty string.
                        path = if (!TextUtils.isEmpty(path)) {
                            path + "," + imgPathTemp
                        } else {
                            path + imgPathTemp
                        }
                    }
                    LogUtil.logD("保存的用户背景：$path")
                    val json = JSONObject()
                    json.put("backgrounds", path)
                    // Only a failure is reported, by toast; the local removal is not undone.
                    editUserInfoViewModel.saveUserInfo(json.toString()).observe(this) { userInfo ->
                        if (!userInfo.success) {
                            ToastUtil.toast(userInfo.msg)
                        }
                    }
                }
                else -> {}
            }
        })
        dataBinding.tvEditNickName.setOnClickListener(this)
        dataBinding.tvEditIntroTo.setOnClickListener(this)
        dataBinding.tvSelectBirthday.setOnClickListener(this)
        dataBinding.tvOftenSelect.setOnClickListener(this)
        dataBinding.tvHomeTownTo.setOnClickListener(this)
        dataBinding.tvVoiceTo.setOnClickListener(this)
        dataBinding.flAvatar.setOnClickListener(this)
        dataBinding.tvMyCircleFriendsTo.setOnClickListener(this)
    }


    /**
     * 修改昵称
     */
    private fun saveUserNickName() {
        // An empty nickname is refused with a toast. After the server accepts the change, the
        // counters are recomputed and the name is cached in MMKV.
        val nickName = dataBinding.tvEditNickName.text
            .toString()
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.toast("昵称不能为空")
            return
        }
        val json = JSONObject()
        json.put("nickName", nickName)
        saveUserInfo(json.toString(), object : OnSaveInfoListener {
            override fun onSaveSuc() {
                setBaseCount()
                MMKVUtil.setStr("UserNickName", nickName)
            }
        })
    }

    /**
     * 修改生日
     */
    private fun saveUserBirthday() {
        // Reads the birthday row, so the picker must have written it first; an empty row sends
        // nothing.
        val birthday = dataBinding.tvSelectBirthday.text.toString()
        if (!TextUtils.isEmpty(birthday)) {
            val json = JSONObject()
            json.put("birthday", birthday)
            saveUserInfo(json.toString(), object : OnSaveInfoListener {
                override fun onSaveSuc() {
                    setBaseCount()
                }
            })
        }
    }

    /**
     * Unlike the other savers it sends even an empty signature; showAddPersonIntro refuses empty
     * input before calling it.
     */
    private fun saveUserSign() {
        val signStr = dataBinding.tvEditIntroTo.text.toString()
        val json = JSONObject()
        json.put("personalizedSignature", signStr)
        saveUserInfo(json.toString(), object : OnSaveInfoListener {
            override fun onSaveSuc() {
                setBaseCount()
            }
        })
    }

    /**
     * 修改家乡
     */
    private fun saveUserHome() {
        // Sends the region id together with its name. If curSelectHomeTownId is null,
        // JSONObject.put removes the key, so only the name is sent. The MMKV cache and the
        // EventBus refresh happen only when isUpdateHomeTown is true.
        val homeRegion = dataBinding.tvHomeTownTo.text.toString()
        if (!TextUtils.isEmpty(homeRegion)) {
            val json = JSONObject()
            json.put("hometownId", curSelectHomeTownId)
            json.put("hometown", homeRegion)
            saveUserInfo(json.toString(), object : OnSaveInfoListener {
                override fun onSaveSuc() {
                    setBaseCount()
                    if (isUpdateHomeTown) {
                        MMKVUtil.setStr("UserHomeTownId", curSelectHomeTownId)
                        MMKVUtil.setStr("UserHomeTown", homeRegion)
                        //刷新动态列表的地域列表数据
                        EventBus.getDefault().post("refresh_hometown_dynamic")
                    }
                }
            })
        }
    }

    /**
     * 修改常用地
     */
    private fun saveUserOftenLocation() {
        // Sends curSelectLocId as areaId; it is an empty string when no area result has arrived
        // yet.
        val oftenLocation = dataBinding.tvOftenSelect.text.toString()
        if (!TextUtils.isEmpty(oftenLocation)) {
            val json = JSONObject()
            json.put("areaId", curSelectLocId)
            json.put("areaName", oftenLocation)
            saveUserInfo(json.toString(), object : OnSaveInfoListener {
                override fun onSaveSuc() {
                    setBaseCount()
                }
            })
        }
    }

    /**
     * Bottom popup, 400dp tall, for editing the personal intro. It starts with the current intro,
     * counts characters live, and on save writes the row and then calls saveUserSign, which reads
     * that row; the two steps must stay in that order.
     */
    private fun showAddPersonIntro() {
        val addIntroPop: EasyPopup
        addIntroPop = EasyPopup.create()
            .setContentView(context!!, R.layout.layout_pop_person_intro)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(screenWidth)
            .setHeight(UIUtil.dp2px(context!!, 400))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val tvPopPersonIntroCount = addIntroPop.findViewById<TextView>(
            R.id.tv_pop_person_intro_count
        )
        val etPopPersonIntro = addIntroPop.findViewById<EditText>(
            R.id.et_pop_person_intro
        )
        val ivPopClose = addIntroPop.findViewById<ImageView>(R.id.iv_close)
        val tvPopSave = addIntroPop.findViewById<TextView>(R.id.tv_pop_save)
        ivPopClose.setOnClickListener { v: View? -> addIntroPop.dismiss() }
        tvPopSave.setOnClickListener { v: View? ->
            val introStr: CharSequence = etPopPersonIntro.text.toString()
            if (TextUtils.isEmpty(introStr)) {
                ToastUtil.toast("请先输入签名")
                return@setOnClickListener
            }
            addIntroPop.dismiss()
            dataBinding.tvEditIntroTo.text = introStr
            //保存个人签名
            saveUserSign()
        }
        // setText runs before the watcher is attached, so the starting count is set by hand on the
        // next line.
        etPopPersonIntro.setText(dataBinding.tvEditIntroTo.text)
        tvPopPersonIntroCount.text =
            etPopPersonIntro.text.length.toString()
        etPopPersonIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 实时显示已输入的字数
                tvPopPersonIntroCount.text = (s?.length ?: 0).toString()
            }
        })
        addIntroPop.showAtAnchorView(
            dataBinding.nsvRoot,
            4,
            0,
            0,
            UIUtil.dp2px(
                context!!,
                56
            )
        )
    }

    /**
     * Bottom popup offering camera, album or cancel for a new background. Both pickers are limited
     * to the room left under 12; for example, 9 images allow 3 more. Each returned photo goes
     * through addImg on its own, so every photo is compressed, uploaded and saved separately.
     */
    private fun addBgImg() {
        val pop =
            EasyPopup.create()
                .setContentView(
                    this@EditUserDataActivity,
                    R.layout.layout_pop_avatar
                )
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(false)
                .setWidth(screenWidth)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply()
        val tvPopCamera =
            pop.findViewById<TextView>(R.id.tv_camera)
        tvPopCamera.setOnClickListener { v: View? ->
            pop.dismiss()
            EasyPhotos.createCamera(this@EditUserDataActivity, false)
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(false)
                .setCount(12 - localSelectAdapter.data.size)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        for (photo in photos) {
                            addImg(photo)
                        }
                    }

                    override fun onCancel() {}
                })
        }
        val tvPopAlbum =
            pop.findViewById<TextView>(R.id.tv_album)
        tvPopAlbum.setOnClickListener { v: View? ->
            pop.dismiss()
            EasyPhotos.createAlbum(
                this@EditUserDataActivity,
                false,
                false,
                GlideEngine()
            )
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setVideo(false)
                .setCleanMenu(false)
                .setCount(12 - localSelectAdapter.data.size)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        for (photo in photos) {
                            addImg(photo)
                        }
                    }

                    override fun onCancel() {}
                })
        }
        val tvPopCancel =
            pop.findViewById<TextView>(R.id.tv_cancel)
        tvPopCancel.setOnClickListener { v: View? -> pop.dismiss() }
        pop.showAtAnchorView(dataBinding.llRoot, 4, 0, 0, 0)
    }

    /**
     * Compresses the picked photo in lifecycleScope, so the work is cancelled if the activity is
     * destroyed first, and then uploads the compressed file.
     */
    fun addImg(photo: Photo) {
        curDelBgImgPos = -1
        val photoFile = File(photo.path)
        lifecycleScope.launch {
            val compressedImageFile =
                Compressor.compress(this@EditUserDataActivity, photoFile)
            val filePath = compressedImageFile.absolutePath
            uploadUserBg(filePath)
        }
    }

    /**
     * Dispatches on the tapped view's id. Most routes pass the current row texts as extras so the
     * target screen starts from them, and the number after the map is the request code that
     * onActivityResult matches. Company, industry and position all open the same screen with
     * request 4.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        val curSelectProfess = id == R.id.tv_company_to || id == R.id.tv_industry_to
        if (curSelectProfess
            || id == R.id.tv_pos_to
        ) { //公司||行业 //职位
            val companyName = dataBinding.tvCompanyTo.text.toString()
            val posName = dataBinding.tvPosTo.text.toString()
            val industryName = dataBinding.tvIndustryTo.text.toString()

            val map = java.util.LinkedHashMap<String, Any?>()
            map["companyName"] = companyName
            map["posName"] = posName
            map["industryName"] = industryName
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/SelectCompanyActivity",
                map,
                4,
                null
            )
        } else if (id == R.id.tv_school_to) { //学校
            val map = java.util.LinkedHashMap<String, Any?>()
            val school = dataBinding.tvSchoolTo.text.toString()
            map["schoolName"] = school
            val schoolTag = dataBinding.tvSchoolTo.tag
            if (schoolTag != null) {
                // Splits the tag built in getUserData; for example, "12-2015" gives schoolId "12"
                // and inSchoolTime "2015". That tag always contains a '-', so tags[1] exists.
                val tags: List<String> = schoolTag.toString().split("-")
                map["schoolId"] =
                    if (TextUtils.isEmpty(tags[0])) "" else tags[0]
                map["inSchoolTime"] =
                    if (TextUtils.isEmpty(tags[1])) "" else tags[1]
            }
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/EditSchoolActivity",
                map,
                6,
                null
            )
        } else if (id == R.id.tv_profess_label_to) { //标签&个性签名
            // Opened without a request code, so no result comes back to onActivityResult.
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/AddServiceLabelActivity"
            )
        } else if (id == R.id.tv_edit_nick_name) { //编辑昵称
            val map =
                java.util.LinkedHashMap<String, Any?>()
            map["nickName"] = dataBinding.tvEditNickName.text
                .toString()
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/UpdateNickNameActivity",
                map,
                1,
                null
            )
        } else if (id == R.id.tv_edit_intro_to) { //编辑个人简介

            val map =
                java.util.LinkedHashMap<String, Any?>()
            map["intro"] = dataBinding.tvEditIntroTo.text
                .toString()
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/UpdateIntroActivity",
                map,
                3,
                null
            )
        } else if (id == R.id.tv_often_select) { //编辑常住地
            // Records which area row was tapped; the area screen's answer is told apart by request
            // code 13 or 14.
            curClickAreaType = 0//0表示常用地  1表示家乡
            val map =
                LinkedHashMap<String, Any?>()
            map["type"] = 1
            map["curAreaId"] = curSelectLocId
            map["curArea"] = dataBinding.tvOftenSelect.text.toString()
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/AreaSelectActivity",
                map,
                13,
                null
            )
        } else if (id == R.id.tv_home_town_to) { //编辑家乡
            curClickAreaType = 1//0表示常用地  1表示家乡
            val map =
                LinkedHashMap<String, Any?>()
            map["type"] = 0
            map["curAreaId"] =
                if (TextUtils.isEmpty(curSelectHomeTownId)) "" else curSelectHomeTownId
            map["curArea"] = dataBinding.tvHomeTownTo.text.toString()
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/AreaSelectActivity",
                map,
                14,
                null
            )
        } else if (id == R.id.tv_select_birthday) { //选择出生日期
            val map =
                LinkedHashMap<String, Any?>()
            map["birthday"] = dataBinding.tvSelectBirthday.text.toString()
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/UpdateBirthdayActivity",
                map,
                2,
                null
            )
        } else if (id == R.id.tv_voice_to) { //语音介绍
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/VoiceIntroActivity",
                99
            )
        } else if (id == R.id.tv_my_circle_friends_to) { //添加家人朋友
            // An empty circle row means setMoreCount never saw a circle, so the add screen opens;
            // otherwise the circle list opens.
            val isEmpty = TextUtils.isEmpty(dataBinding.tvMyCircleFriendsTo.text.toString())
            if (isEmpty) {
                RouterUtil.go(this@EditUserDataActivity, "user/AddCircleFriendsActivity")
            } else {
                RouterUtil.go(this@EditUserDataActivity, "user/CircleListActivity")
            }
        } else if (id == R.id.fl_avatar) { //编辑头像
            showAvatarUpdateUI()
        }
    }

    /**
     * Uploads one file per call as a one-element list under "image/background". A successful reply
     * with data is passed to saveUserBg; a failure shows the server message.
     */
    private fun uploadUserBg(filePath: String) {
        val list = ArrayList<String?>()
        list.clear()
        list.add(filePath)
        fileViewModel.uploadFileBatch(list, "image/background")
            .observe(this@EditUserDataActivity) { userBgInfo ->
                if (userBgInfo.success) {
                    val data = userBgInfo.data
                    if (data != null) {
                        //上传背景图片成功
                        saveUserBg(data)
                    }
                } else {
                    ToastUtil.toast(userBgInfo.msg)
                }
            }
    }

    //保存用户背景图
    private fun saveUserBg(data: List<UploadFileModel>) {
        if (data.isNotEmpty()) {
            for (item in data) {
                // Both branches give the current size, so each new URL is added after the last
                // image.
                val size = if (localSelectAdapter.data.size == 0) 0 else localSelectAdapter.data.size
                localSelectAdapter.addData(
                    size, NetConfig.getImgUrl(item.url)
                )
                dataBinding.tvEditDataBgText2.text =
                    localSelectAdapter.data.size.toString()
            }
        }
        val newData = ArrayList<String>()
        for (imgPath in localSelectAdapter.data) {
            if (imgPath.lowercase(Locale.ROOT).startsWith("http")) {
                var imgPathTemp = imgPath
                if (imgPath.contains(NetConfig.IMG_BASE_URL)) {
                    imgPathTemp = imgPath.replace(NetConfig.IMG_BASE_URL, "")
                }
                newData.add(imgPathTemp)
            }
        }
        var path = ""
        for (imgPath in newData) {
            // Joins the paths with commas between them; for example, p1, p2 and p3 give
            // "p1,p2,p3".
            path = if (!TextUtils.isEmpty(path)) "$path,$imgPath" else path + imgPath
        }
        LogUtil.logD("保存的用户背景：$path")
        val json = JSONObject()
        json.put("backgrounds", path)
        // On failure the IM profile is pushed and the message shown; a success shows nothing.
        editUserInfoViewModel.saveUserInfo(json.toString())
            .observe(this@EditUserDataActivity) { userInfo ->
                if (!userInfo.success) {
                    updateIMUserInfo()
                    ToastUtil.toast(userInfo.msg)
                }
            }
    }

    /**
     * Shared path for the single-field saves: it posts the JSON and calls the listener only when
     * the server reports success, otherwise it toasts the server message.
     */
    private fun saveUserInfo(json: String, saveInfoListener: OnSaveInfoListener) {
        editUserInfoViewModel.saveUserInfo(json)
            .observe(this@EditUserDataActivity) { userInfo ->
                if (userInfo.success) {
                    saveInfoListener.onSaveSuc()
                } else {
                    ToastUtil.toast(userInfo.msg)
                }
            }
    }

    /**
     * 修改头像
     */
    private fun showAvatarUpdateUI() {
        // Reuses the photo-source popup layout for the avatar. Camera and album each take only the
        // first returned photo and upload it under "image/avatar"; the album pick is limited to
        // one.
        val pop =
            EasyPopup.create().setContentView(this@EditUserDataActivity, R.layout.layout_pop_avatar)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(false)
                .setWidth(screenWidth)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply()
        val tvCamera =
            pop.findViewById<TextView>(R.id.tv_camera)
        tvCamera.setOnClickListener { v: View? ->
            pop.dismiss()
            EasyPhotos.createCamera(this@EditUserDataActivity, false)
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        if (photos.isNotEmpty()) {
                            uploadFile(photos[0].path, "image/avatar")
                        }
                    }

                    override fun onCancel() {}
                })
        }
        val tvAlbum =
            pop.findViewById<TextView>(R.id.tv_album)
        tvAlbum.setOnClickListener { v: View? ->
            pop.dismiss()
            EasyPhotos.createAlbum(
                this@EditUserDataActivity,
                false,
                false,
                GlideEngine()
            )
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setVideo(false)
                .setCleanMenu(false)
                .setCount(1)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        if (photos.isNotEmpty()) {
                            uploadFile(photos[0].path, "image/avatar")
                        }
                    }

                    override fun onCancel() {}
                })
        }
        val tvCancel =
            pop.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { v: View? -> pop.dismiss() }
        pop.showAtAnchorView(dataBinding.nsvRoot, 4, 0, 0, 0)
    }

    /**
     * 上传头像
     *
     */
    fun uploadFile(imgPath: String, source: String) {
        // On success the server returns a path without the image base URL. The display gets
        // IMG_BASE_URL plus that path, while faceImg keeps the bare path that saveUserAvatar then
        // sends. A failure toast is posted to the UI thread.
        editUserInfoViewModel.uploadFile(imgPath, source).observe(this) { uploadFileData ->
            if (uploadFileData.success) {
                LogUtil.logD("上传成功")
                val avatarUrl = uploadFileData.data.url
                val url = NetConfig.IMG_BASE_URL + avatarUrl
                faceImg = avatarUrl
                GlideUtil.displayAvatarImg(
                    context!!,
                    dataBinding.civAvatar,
                    url, 0, curUserGender
                )
                //上传成功用户修改用户头像
                saveUserAvatar()
            } else {
                runOnUiThread { ToastUtil.toast("上传失败") }
            }
        }
    }

    /**
     * After the server accepts the new avatar, it caches the path under a key built from
     * "UserAvatar" and the stored phone number, posts "updateUserAvatar" on EventBus for other
     * subscribers, and pushes the change to the IM profile.
     */
    private fun saveUserAvatar() {
        if (!TextUtils.isEmpty(faceImg)) {
            val json = JSONObject()
            json.put("faceImg", faceImg)
            saveUserInfo(json.toString(), object : OnSaveInfoListener {
                override fun onSaveSuc() {
                    MMKVUtil.setStr("UserAvatar" + MMKVUtil.getPhone(), faceImg)
                    EventBus.getDefault().post("updateUserAvatar")
                    //更新IM的个人信息
                    updateIMUserInfo()
                }
            })
        }
    }

    /**
     * 选择出生日期
     */
    private fun selectBirthday() {
        // Opens the wheel picker on the saved birthday or on today. A saved "1995-07-21" gives
        // year 1995, month index 6 (Calendar months start at 0) and day 21. A row that is not in
        // yyyy-MM-dd form makes split or toInt throw here.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val birthday = dataBinding.tvSelectBirthday.text.toString()
        var startYear = selectedDate[Calendar.YEAR]
        var startMonth = selectedDate[Calendar.MONTH]
        var startDay = selectedDate[Calendar.DAY_OF_MONTH]
        if (!TextUtils.isEmpty(birthday)) {
            val split = birthday.split("-")
            startYear = split[0].toInt()
            startMonth = split[1].toInt() - 1
            startDay = split[2].toInt()
        }
        selectedDate[startYear, startMonth] = startDay
        // The picker's range runs from 1 January 1970 to 31 December 2099; month 11 is December.
        startDate[1970, 0] = 1
        endDate[2099, 11] = 31

        // These are filled in the layout callback and dereferenced with !! by the selection
        // listener, so that listener relies on the layout callback having run first.
        var tvAge: View? = null
        var tvConstellation: View? = null
        pvTime = TimePickerBuilder(
            this@EditUserDataActivity
        ) { date, v ->
            val dateStr =
                MUtil.formatTime(date, "yyyy-MM-dd")
            dataBinding.tvSelectBirthday.text = dateStr
        }
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val ivClose = v.findViewById<ImageView>(R.id.iv_close)
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_pop_save)
                tvAge = v.findViewById<View>(R.id.tv_age)
                tvConstellation = v.findViewById<View>(R.id.tv_constellation)
                // Shows the age and star sign for the saved birthday. Any parse failure is
                // swallowed so the picker still opens.
                if (!TextUtils.isEmpty(birthday)) {
                    try {
                        val curSelectDate = Calendar.getInstance()
                        val formatTime = BirthdayToAgeUtil.stringToDate(
                            birthday,
                            "yyyy-MM-dd"
                        )
                        curSelectDate.time = formatTime
                        if (formatTime != null) {
                            val age = BirthdayToAgeUtil.BirthdayToAge(formatTime)
                            (tvAge as TextView?)!!.text = age
                            val constellation =
                                ConstellationUtil.calculateConstellation(birthday)
                            (tvConstellation as TextView?)!!.text = constellation
                        }
                    } catch (ignored: Exception) {
                    }
                }
                ivClose.setOnClickListener { v1: View? -> pvTime?.dismiss() }
                // returnData hands the chosen date to the time-select callback above, which writes
                // the row; saveUserBirthday reads that row, so it must run after.
                tvSubmit.setOnClickListener { v1: View? ->
                    pvTime?.returnData()
                    pvTime?.dismiss()
                    saveUserBirthday()
                }
            }
            .setTimeSelectChangeListener { date ->
                val curSelectDate = Calendar.getInstance()
                curSelectDate.time = date
                // Builds the date without zero padding, for example "1995-7-5", which is the form
                // passed to calculateConstellation here.
                val curSelectDateStr: String =
                    curSelectDate[Calendar.YEAR].toString() + "-" + (curSelectDate[Calendar.MONTH] + 1) + "-" + curSelectDate[Calendar.DAY_OF_MONTH]
                val age = BirthdayToAgeUtil.BirthdayToAge(date)
                (tvAge as TextView?)!!.text = age
                val constellation =
                    ConstellationUtil.calculateConstellation(curSelectDateStr)

                (tvConstellation as TextView?)!!.text = constellation
            }
            .setOutSideCancelable(false)
            .setDate(
                selectedDate
            )
            .setRangDate(startDate, endDate)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime?.show(true)
    }

    /**
     * 计算个人信息完成度
     */
    private fun calcCompleteProgress(data: UserInfoModel.Data) {
        // Ten checks worth 10 each give a score from 0 to 100. For example, backgrounds, an avatar
        // and a nickname alone give 30, shown as "30%" in the toolbar subtitle.
        var completeProgress = 0
        val backgrounds = data.backgrounds
        if (backgrounds.size > 0) completeProgress += 10
        if (!TextUtils.isEmpty(data.faceImg)) completeProgress += 10
        if (!TextUtils.isEmpty(data.nickName)) completeProgress += 10
        if (!TextUtils.isEmpty(data.birthday)) completeProgress += 10
        if (!TextUtils.isEmpty(data.personalizedSignature)) completeProgress += 10
        if (!TextUtils.isEmpty(data.hometown)) completeProgress += 10
        if (!TextUtils.isEmpty(data.areaName)) completeProgress += 10
        if (data.hasVoice) completeProgress += 10
        if (data.hasAlbum) completeProgress += 10
        if (data.hasCircle) completeProgress += 10

        dataBinding.tbv.setSubTitle(
            String.format(
                resources.getString(R.string.text_edit_data_complete_p),
                "$completeProgress%"
            )
        )
    }

    private fun addCircle() {
        // Bottom popup, 540dp tall, listing friends to invite into the circle. The refresh layout
        // and adapter are stored in fields because getMyFriends reads them, and page 1 is loaded
        // with no keyword as soon as the popup is built.
        val addCirclePop = EasyPopup.create()
            .setContentView(context!!, R.layout.layout_pop_add_circle)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(false)
            .setWidth(UIUtil.getScreenWidth(context!!))
            .setHeight(UIUtil.dp2px(context!!, 540))
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        val smFriends = addCirclePop.findViewById<SmartRefreshLayout>(
            R.id.refresh
        )
        refreshLayout = smFriends
        val etFriendsSearch = addCirclePop.findViewById<EditText>(
            R.id.et_search
        )
        val ivClose = addCirclePop.findViewById<ImageView>(R.id.iv_close)
        val rvFriends = addCirclePop.findViewById<RecyclerView>(R.id.rv_friends)
        rvFriends.layoutManager = LinearLayoutManager(context)
        friendsListAdapter = FriendsListAdapter()
        rvFriends.adapter = friendsListAdapter
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty, null)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty =
            emptyView.findViewById<TextView>(R.id.tv_empty)
        ivEmpty.setImageResource(R.mipmap.ico_empty)
        tvEmpty.text = context.resources.getString(R.string.text_no_friends)
        friendsListAdapter.setEmptyView(emptyView)
        myFriendsCurPage = 1
        getMyFriends("")
        friendsListAdapter.addChildClickViewIds(R.id.tv_invite_state)
        friendsListAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            curClickInvitePos = position
            val item =
                friendsListAdapter.getItem(position)
            // An isInvite of "1" marks a friend already invited, so the tap is ignored.
            if ("1" == item.isInvite) {
                //已邀请过
                return@OnItemChildClickListener
            }
            val inviteId = item.cardId
            val curUserId = MMKVUtil.getCardId()
            if (curUserId != null) {
                // The invite is sent only when a card id is stored; on success the row at
                // curClickInvitePos is redrawn.
                aboutMeViewModel.addMyCircleInvite(
                    curUserId,
                    inviteId
                )
                    .observe(this@EditUserDataActivity) { result ->
                        if (result.success) {
                            rvFriends.adapter?.notifyItemChanged(curClickInvitePos)
                        } else {
                            ToastUtil.toast(result.msg)
                        }
                    }
            }
        })
        friendsListAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val cardId = friendsListAdapter.getItem(position).cardId
            val map = java.util.LinkedHashMap<String, Any?>()
            map["cardId"] = cardId
            // Opens the friend's profile with a request code from RouterUtil.getREQ_CODE.
            RouterUtil.go(
                this@EditUserDataActivity,
                "user/UserNewIndexActivity",
                map,
                RouterUtil.getREQ_CODE(),
                null
            )
        })
        // Refresh restarts at page 1 and load-more moves to the next page; both pass an empty
        // keyword, whatever the search box holds.
        smFriends.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myFriendsCurPage = 1
                getMyFriends("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++myFriendsCurPage
                getMyFriends("")
            }
        })
        etFriendsSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every text change restarts the list from page 1, using the search box text.
                myFriendsCurPage = 1
                getMyFriends(etFriendsSearch.text.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        ivClose.setOnClickListener { v: View? -> addCirclePop.dismiss() }
        addCirclePop.showAtAnchorView(
            dataBinding.nsvRoot,
            4,
            0,
            0,
            0
        )
    }

    private fun getMyFriends(keyWords: String) {
        // Does nothing without a stored card id. Both the refresh and the load-more indicators are
        // told to finish after 500 ms, whatever the outcome; page 1 clears the list and replaces
        // it, while later pages append.
        val cardId = MMKVUtil.getCardId()
        if (cardId != null) {
            contactViewModel.getContactList(cardId, 4, myFriendsCurPage, 20, keyWords)
                .observe(this@EditUserDataActivity) { contactsInfo: ContactModel ->
                    refreshLayout.finishLoadMore(500)
                    refreshLayout.finishRefresh(500)
                    if (contactsInfo.success) {
                        val data = contactsInfo.data
                        if (myFriendsCurPage == 1) {
                            friendsListAdapter.data.clear()
                            friendsListAdapter.setList(data)
                        } else {
                            friendsListAdapter.addData(data)
                        }
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Most branches write the returned value into its row, recompute the counters and push the
        // IM profile; none of them saves to the server here. A missing extra makes its !! throw.
        // Request 6 is handled whatever the resultCode.
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes match the `onClick` routes: 99 voice, 13 usual location, 14 hometown, 1
        // nickname, 2 birthday, 3 intro, 4 company, 5 position, and 6 school.
        if (requestCode == 99 && resultCode == RESULT_OK) { //语音介绍
            dataBinding.tvVoiceTo.text = resources.getString(R.string.text_update_voice)
            // The label flag is taken from whether the label row currently has text.
            setPShowCount(
                true,
                !TextUtils.isEmpty(dataBinding.tvProfessLabelTo.text.toString())
            )
        } else if (resultCode == RESULT_OK && requestCode == 13) {//选择常住地
            if (data == null) {
                return
            }
            val selectArea = data.getStringExtra("area")!!
            val selectAreaId = data.getStringExtra("areaId")
            curSelectLocId = selectAreaId!!
            dataBinding.tvOftenSelect.text = selectArea
            //更新IM的个人信息
            updateIMUserInfo()
        } else if (resultCode == RESULT_OK && requestCode == 14) {//选择家乡
            if (data == null) {
                return
            }
            val selectArea = data.getStringExtra("area")!!
            val selectAreaId = data.getStringExtra("areaId")!!
            curSelectHomeTownId = selectAreaId
            dataBinding.tvHomeTownTo.text = selectArea
            // The hometown row feeds the "more" counter, so that counter is recomputed with the
            // loaded circle flag, or false before any profile has loaded.
            if (curUserInfoData != null) {
                setMoreCount(curUserInfoData!!.hasCircle)
            } else {
                setMoreCount(false)
            }
            //更新IM的个人信息
            updateIMUserInfo()
        } else if (requestCode == 1 && resultCode == RESULT_OK) {//编辑昵称
            if (data == null) {
                return
            }
            val nickName = data.getStringExtra("nickName")!!
            dataBinding.tvEditNickName.text = MUtil.formatEmpty(nickName)
            setBaseCount()

            //更新IM的个人信息
            updateIMUserInfo()
        } else if (requestCode == 2 && resultCode == RESULT_OK) {//生日
            if (data == null) {
                return
            }
            val birthday = data.getStringExtra("birthday")!!
            dataBinding.tvSelectBirthday.text = MUtil.formatEmpty(birthday)
            setBaseCount()
            //更新IM的个人信息
            updateIMUserInfo()
        } else if (requestCode == 3 && resultCode == RESULT_OK) {//编辑简介
            if (data == null) {
                return
            }
            val intro = data.getStringExtra("intro")!!
            dataBinding.tvEditIntroTo.text = MUtil.formatEmpty(intro)
            setBaseCount()
            //更新IM的个人信息
            updateIMUserInfo()
        } else if (requestCode == 4 && resultCode == RESULT_OK) {//公司
            if (data == null) {
                return
            }
            val companyName = data.getStringExtra("companyName")!!
            dataBinding.tvCompanyTo.text = MUtil.formatEmpty(companyName)
            val positionName = data.getStringExtra("positionName")!!
            dataBinding.tvPosTo.text = MUtil.formatEmpty(positionName)
            val industryName = data.getStringExtra("industryName")!!
            dataBinding.tvIndustryTo.text = MUtil.formatEmpty(industryName)
            setBaseCount()
            //更新IM的个人信息
            updateIMUserInfo()
        } else if (requestCode == 5 && resultCode == RESULT_OK) {//职位
            if (data == null) {
                return
            }
            val position = data.getStringExtra("position")!!
            dataBinding.tvPosTo.text = MUtil.formatEmpty(position)
            setBaseCount()
            //更新IM的个人信息
            updateIMUserInfo()
        } else if (requestCode == 6) {//学校
            // The school screen saves the school itself and hands nothing back, so it is read
            // again, through a view model of its own so that getUserData's observer stays quiet.
            EditUserInfoViewModel().userDataInfo.observe(this) {
                val userData = it.data
                if (it.success && userData != null) {
                    dataBinding.tvSchoolTo.text = MUtil.formatEmpty(userData.university)
                    dataBinding.tvSchoolTo.tag = MUtil.formatEmpty(userData.universityId) + "-" +
                        MUtil.formatEmpty(userData.enrollmentYear)
                    setBaseCount()
                }
            }
        }
    }

    /**
     * 修改IM用户信息
     */
    private fun updateIMUserInfo() {
        // Copies the row texts into the IM profile and the UserInfoData singleton, then sends the
        // profile with setSelfInfo; both success and error replies are ignored. The avatar is
        // copied only when faceImg is non-empty, as the bare server path.
        if (v2TIMUserFullInfo != null) {
            if (!TextUtils.isEmpty(faceImg)) {
                v2TIMUserFullInfo?.setFaceUrl(faceImg)
                UserInfoData.getInstance()?.avatar = faceImg
            }
            val userName = dataBinding.tvEditNickName.text.toString()
            v2TIMUserFullInfo?.setNickname(userName)
            UserInfoData.getInstance()?.nickName = userName
            val birthdayStr = dataBinding.tvSelectBirthday.text.toString()
            if (!TextUtils.isEmpty(birthdayStr)) {
                // The birthday goes to IM as a number with the hyphens removed; for example,
                // "1995-07-21" becomes 19950721. Any character other than a digit or hyphen makes
                // toLong throw.
                v2TIMUserFullInfo?.setBirthday(
                    birthdayStr.replace("-", "").toLong()
                )
                UserInfoData.getInstance()?.birthday = birthdayStr
            }
            val sign = dataBinding.tvEditIntroTo.text.toString()
            v2TIMUserFullInfo?.setSelfSignature(sign)
            UserInfoData.getInstance()?.sign = sign
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                override fun onSuccess() {}

                override fun onError(code: Int, desc: String?) {}
            })
        }
    }

    /**
     * Delivered on the main thread and forwarded to the base class first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        super.onEvent(event)
        if ("refresh_album" == event) {
        }
    }

    /**
     * Called back by saveUserInfo only after the server reports success.
     */
    interface OnSaveInfoListener {
        fun onSaveSuc()
    }

}
