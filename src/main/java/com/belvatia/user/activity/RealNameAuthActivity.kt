/*
 * Runs the identity-verification form. The user picks a front and a back card photo, and each is
 * uploaded through AuthViewModel. The reply fills the name and number (front) or the validity
 * dates (back) and stores the returned image URL. A text watcher on the four fields updates the
 * submit view's enabled state whenever they change. Submitting validates photos and fields and
 * sends everything to AuthViewModel. On success it marks the user as verified in MMKV, shows a
 * dialog for two seconds, then closes this screen together with both earlier step screens.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.AuthSuccessDialog
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityRealNameAuthBinding
import com.belvatia.user.model.AuthViewModel

/**
 * 实名认证
 */
class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>() {

    private val authViewModel: AuthViewModel by lazy { AuthViewModel() }

    /**
     * Local path and type ("face" or "back") of the photo last sent to upload. The upload observer
     * reads these fields rather than its arguments, so its result is applied to whichever upload
     * started last.
     */
    private var curCardFilePath = ""
    private var curUploadType = ""

    /**
     * Remote URLs built from upload replies. They stay empty until the matching upload succeeds,
     * and submitAuth refuses to send while either is empty.
     */
    private var cardFrontUrl = ""
    private var cardbackUrl = ""

    override fun getLayout(): Int {
        return com.belvatia.user.R.layout.activity_real_name_auth
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        setLoadingState(authViewModel.loadingLiveData)

        dataBinding.tbv.setTitle(resources.getString(com.belvatia.user.R.string.title_real_name_auth))

        dataBinding.flFront.setOnClickListener { addCardImg("face") }
        dataBinding.flBack.setOnClickListener { addCardImg("back") }
        dataBinding.tvSubmitAuth.setOnClickListener { submitAuth() }

        dataBinding.etCardNameContent.addTextChangedListener(textWatcher)
        dataBinding.etCardNumContent.addTextChangedListener(textWatcher)
        dataBinding.tvStartDate.addTextChangedListener(textWatcher)
        dataBinding.tvEndDate.addTextChangedListener(textWatcher)
    }

    private fun submitAuth() {
        val name = dataBinding.etCardNameContent.text.toString()
        val num = dataBinding.etCardNumContent.text.toString()
        val startDate = dataBinding.tvStartDate.text.toString()
        val endDate = dataBinding.tvEndDate.text.toString()

        // Checks run in a fixed order and stop at the first failure with one toast: front photo,
        // back photo, name, number, start date, end date. For example, with both photos uploaded
        // and only the end date blank, just the end-date toast appears.
        if (TextUtils.isEmpty(cardFrontUrl)) {
            ToastUtil.toast("请上传身份证正面照片！")
            return
        }

        if (TextUtils.isEmpty(cardbackUrl)) {
            ToastUtil.toast("请上传身份证背面照片！")
            return
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtil.toast("身份证姓名不能为空！")
            return
        }

        if (TextUtils.isEmpty(num)) {
            ToastUtil.toast("身份证号码不能为空！")
            return
        }

        if (TextUtils.isEmpty(startDate)) {
            ToastUtil.toast("起始日期不能为空！")
            return
        }

        if (TextUtils.isEmpty(endDate)) {
            ToastUtil.toast("截止日期不能为空！")
            return
        }

        authViewModel.submitRealAuth(name,num,startDate,endDate,cardFrontUrl,cardbackUrl).observe(this, Observer {
            if (it.success) {
                MMKVUtil.setStr("isAuth","1")
                // The dismiss listener is attached before the delayed dismiss can run. Whether the
                // dialog closes after 2000 ms or earlier by the user, the listener finishes both
                // step activities and this one.
                val dialog = AuthSuccessDialog(this)
                dialog.show()
                dialog.setOnDismissListener {
                    ActivityStackManager.getInstance().finishActivity(RealNameAuthStep1Activity::class.java)
                    ActivityStackManager.getInstance().finishActivity(RealNameAuthStep2Activity::class.java)
                    finish()
                }
                dataBinding.tvSubmitAuth.postDelayed(Runnable {
                    dialog.dismiss()
                },2000L)
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    private fun addCardImg(type: String) {
        EasyPhotos.createAlbum(this, true, false, GlideEngine())
            .setCount(1) // 最大可选数
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    val selected_photo_path = photos?.get(0)?.uri.toString()
                    // If the result list or the first photo's path is null, the elvis return
                    // leaves onResult and nothing is uploaded.
                    uploadFile(type,photos?.get(0)?.path?: return)
                }

                override fun onCancel() {

                }
            })
    }

    private fun uploadFile(type: String,imgPath: String) {
        curCardFilePath = imgPath
        curUploadType = type
        authViewModel.uploadFile(imgPath,type).observe(this, Observer {
            if (it.success) {
                // A successful reply without data returns silently, leaving the fields, URLs and
                // previews unchanged.
                val data = it.data?: return@Observer

                dataBinding.clDistinguishInfo.visibility = View.VISIBLE

                if ("face" == curUploadType) {
                    cardFrontUrl =  NetConfig.getImgUrl(data.path)
                    dataBinding.etCardNameContent.setText(MUtil.formatEmpty(data.name))
                    dataBinding.etCardNumContent.setText(MUtil.formatEmpty(data.num))
                    // The preview loads the local file path, not the remote URL, with the card
                    // placeholder image.
                    GlideUtil.displayImgPL(this,dataBinding.ivCardFront,curCardFilePath,R.mipmap.pic_id_front)
                } else if ("back" == curUploadType) {
                    cardbackUrl =  NetConfig.getImgUrl(data.path)
                    dataBinding.tvStartDate.setText(MUtil.formatEmpty(data.startDate))
                    dataBinding.tvEndDate.setText(MUtil.formatEmpty(data.endDate))
                    GlideUtil.displayImgPL(this,dataBinding.ivCardBack,curCardFilePath,R.mipmap.pic_id)
                }
                checkBtnClick()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * Enables submit only when the name, the number and both date views are non-empty.
     * submitAuth still checks every value itself.
     */
    private fun checkBtnClick() {
        val name = dataBinding.etCardNameContent.text.toString()
        val num = dataBinding.etCardNumContent.text.toString()
        val startDate = dataBinding.tvStartDate.text.toString()
        val endDate = dataBinding.tvEndDate.text.toString()

        dataBinding.tvSubmitAuth.isEnabled = !TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(num) &&
                !TextUtils.isEmpty(startDate) &&
                !TextUtils.isEmpty(endDate)
    }

    /**
     * onTextChanged fires both for user typing and for the setText calls in uploadFile, so the
     * submit view's enabled state follows both.
     */
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkBtnClick()
        }
    }
}
