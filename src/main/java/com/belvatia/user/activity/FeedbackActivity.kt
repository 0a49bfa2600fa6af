/*
 * Collects a feedback report: the user picks a question category, types a description and attaches
 * photos from the device album, then submits. Photo URIs are held as strings in the image adapter.
 * On submit they are uploaded first through settingViewModel, and the returned URLs are joined
 * into one comma-separated string. That string is sent with the text, the stored card id and the
 * selected category through reportViewModel. The screen closes only when the server reports
 * success.
 */
package com.belvatia.user.activity

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.BatchFileDataModel
import com.belvatia.net.vmodel.ReportViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.FeedBackAskImgAdapter
import com.belvatia.user.adapter.FeedbackAskListAdapter
import com.belvatia.user.databinding.ActivityFeedbackBinding
import com.belvatia.user.model.SettingViewModel

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Both view models are created lazily on first use; settingViewModel is touched first, in
     * onBindView, to wire the loading indicator.
     */
    private val reportViewModel by lazy { ReportViewModel() }
    private val settingViewModel by lazy { SettingViewModel() }

    /**
     * Assigned in onBindView before any listener is set, so every callback below can use them
     * without a check.
     */
    private lateinit var feedbackAskListAdapter: FeedbackAskListAdapter

    private lateinit var feedBackAskImgAdapter: FeedBackAskImgAdapter

    override fun getLayout(): Int {
        return R.layout.activity_feedback
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // The loading indicator follows settingViewModel only, so it covers the photo upload but
        // not the final feedback request.
        setLoadingState(settingViewModel.getLoadingLiveData())

        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting_feedback))

        dataBinding.rvQuestion.layoutManager = LinearLayoutManager(this)
        dataBinding.rvAskImg.layoutManager = MGridLayoutManager(this, 3)

        feedbackAskListAdapter = FeedbackAskListAdapter()
        feedbackAskListAdapter.setType(1)
        dataBinding.rvQuestion.adapter = feedbackAskListAdapter
        // Two fixed categories; tapping a row stores its position via setCurSelectPos, and curType
        // is later sent with the report.
        feedbackAskListAdapter.addData("功能异常")
        feedbackAskListAdapter.addData("其它问题或建议")


        feedBackAskImgAdapter = FeedBackAskImgAdapter()
        dataBinding.rvAskImg.adapter = feedBackAskImgAdapter
        dataBinding.rvAskImg.addItemDecoration(
            RecycleGridDivider(
                UIUtil.dp2px(this, 10)
            )
        )

        feedbackAskListAdapter.setOnItemClickListener { _, _, position ->
            feedbackAskListAdapter.setCurSelectPos(position)
        }

        feedBackAskImgAdapter.addChildClickViewIds(R.id.iv_del)
        feedBackAskImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == feedBackAskImgAdapter.data.size) {
                addAskImg()
            } else {
                val list = ArrayList<Uri>()
                feedBackAskImgAdapter.data.forEach {
                    val uri =
                        Uri.parse(NetConfig.getImgUrl(it))
                    list.add(uri)
                }
                // The tapped tile must be a FrameLayout whose first child is an ImageView,
                // otherwise these casts throw.
                val childAt = (view as FrameLayout).getChildAt(0)
                SeeBigImgUtil.toBigImg(this, position, list, childAt as ImageView)
            }
        }
        dataBinding.tvSubmit.setOnClickListener {
            submit()
        }


        dataBinding.etQuestionSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s, so "abc" shows "3/200" and an empty field
                // shows "0/200".
                val content = dataBinding.etQuestionSuggest.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    dataBinding.tvQuestionSuggestCount.setText("${content.length}/200")
                } else {
                    dataBinding.tvQuestionSuggestCount.setText("0/200")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    private fun submit() {
        // Without images the upload is skipped and the report is sent with an empty image string.
        if (feedBackAskImgAdapter.data.size > 0) {
            val list = ArrayList<String>()
            feedBackAskImgAdapter.data.forEach {
                list.add(it)
            }
            // Each emission from the batch upload either continues to the report or toasts the
            // server message and stops.
            settingViewModel.uploadFileBatch(list, "image/feedback")
                .observe(this) { data: BatchFileDataModel ->
                    if (data.success) {
                        submitFeedBackData(data.data)
                    } else {
                        ToastUtil.toast(data.msg)
                    }
                }
        } else {
            submitFeedBackData(null)
        }
    }

    private fun submitFeedBackData(list: List<UploadFileModel>?) {
        // Joins URLs with commas and no trailing separator, e.g. URLs a and b give "a,b"; a null
        // or empty list leaves "".
        var imageStr = ""
        if (list != null && list.isNotEmpty()) {
            list.forEachIndexed { index, uploadFileModel ->
                if (index == 0) {
                    imageStr += uploadFileModel.url
                } else {
                    imageStr = "$imageStr,${uploadFileModel.url}"
                }
            }
        }

        val questionType = feedbackAskListAdapter.question
        val content = dataBinding.etQuestionSuggest.text.toString()
        // Requires a stored card id, since a null value throws here before any request is made.
        reportViewModel.submitFeedback(
            content,
            imageStr,
            MMKVUtil.getCardId()!!,
            feedbackAskListAdapter.curType
        )
            .observe(this) {
                ToastUtil.toast(it.msg)
                // The server message is toasted in both cases, but the screen finishes only on
                // success so the user can retry after a failure.
                if (it.success) {
                    finish()
                }
            }

    }


    private fun addAskImg() {
        // Opens the album with the camera option enabled and a limit of one photo per pick, so
        // each pick adds a single image.
        EasyPhotos.createAlbum(this, true, false, GlideEngine())
            .setCount(1)
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Only the first selected photo is used; a null list adds nothing.
                    val photo = photos?.get(0)
                    photo?.let { addImg(it) }
                }

                override fun onCancel() {
                }
            })
    }

    private fun addImg(it: Photo) {
        val uri = it.uri.toString()
        // Inserts at the end of the list, e.g. with 2 images the new one goes to index 2 and the
        // counter shows "3/3".
        var pos = feedBackAskImgAdapter.data.size
        if (feedBackAskImgAdapter.data.size == 0) {
            pos = 0
        }
        feedBackAskImgAdapter.addData(pos, uri)
        dataBinding.tvAskImgCount.setText("${feedBackAskImgAdapter.data.size}/3")
    }

}
