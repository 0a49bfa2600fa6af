/*
 * Collects a report against a card, using a reason picked on the previous screen, a text the user
 * types and photos added one at a time, then sends it when the report button is tapped. Submission
 * runs in two stages. submit checks the input and uploads any images through FileViewModel.
 * submitReportData then joins the returned URLs and sends everything through ReportViewModel.
 * Router.injectParams has to run at the start of onBindView, and the adapter's data list is the
 * only record of the chosen image URIs.
 */
package com.belvatia.find.activity

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.ImageView

import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Route
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.find.R
import com.belvatia.find.adapter.ReportImgAdapter
import com.belvatia.find.databinding.ActivityReport2Binding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.model.UploadFileModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.FileViewModel
import com.belvatia.net.vmodel.ReportViewModel

@Route(value = ["find/Report2Activity"])
class Report2Activity : BaseActivity<ActivityReport2Binding>() {

    /**
     * Starts empty and is overwritten by reflection from the intent extra of the same name, so the
     * name has to stay in step with the injector's key.
     */
    val reportCardId: String = ""

    /**
     * The reason id becomes the tag of tvReason and is sent as the report type.
     */
    val reasonId: String = ""

    /**
     * Shown in brackets on tvReason, and that bracketed text is sent as the report title.
     */
    val reason: String = ""

    /**
     * Created on first access, which is the setLoadingState call in onBindView.
     */
    private val fileViewModel by lazy {
        FileViewModel()
    }

    private val reportViewModel by lazy {
        ReportViewModel()
    }

    /**
     * Its data list of image URI strings is what gets previewed, counted and uploaded.
     */
    private lateinit var reportImgAdapter: ReportImgAdapter

    /**
     * Read through MMKVUtil in onBindView and passed to the report call together with
     * reportCardId.
     */
    private var myCardId: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_report2
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must come first because it fills reportCardId, reasonId and reason, which the lines
        // below read; without it the label and tag would be built from empty strings.
        Router.injectParams(this)

        setLoadingState(fileViewModel.loadingLiveData)
        setLoadingState(reportViewModel.loadingLiveData)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_report))

        dataBinding.rvData.layoutManager = MGridLayoutManager(this, 3)
        reportImgAdapter = ReportImgAdapter()
        dataBinding.rvData.adapter = reportImgAdapter
        dataBinding.tvReason.text = "(" + MUtil.formatEmpty(reason) + ")"
        // The tag carries the reason id so submitReportData can read both title and type back from
        // this one view.
        dataBinding.tvReason.tag = reasonId

        dataBinding.rvData.addItemDecoration(
            RecycleGridDivider(
                UIUtil.dp2px(
                    this,
                    10
                )
            )
        )

        myCardId = MMKVUtil.getCardId().toString()

        // Registers the delete icon so that taps on it reach the child click listener below.
        reportImgAdapter.addChildClickViewIds(R.id.iv_del)
        // A position equal to the data size lies one past the last image and opens the picker, and
        // any other position previews that image; with two images, position 2 picks while 0 or 1
        // preview.
        reportImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.data.size) {
                addReportImg()
            } else {
                // The preview gets every chosen image as a Uri, so it can page through them
                // starting at the tapped one.
                val uriList = arrayListOf<Uri>()

                for (path in reportImgAdapter.data) {
                    val uri = Uri.parse(path)
                    uriList.add(uri)
                }

                // Relies on the item root being a FrameLayout whose first child is the ImageView,
                // and any other layout throws a ClassCastException here.
                val imageView = (view as FrameLayout).getChildAt(0)

                SeeBigImgUtil.toBigImg(
                    this, position, uriList,
                    imageView as ImageView
                )
            }
        }
        reportImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // Removing from the adapter is enough to drop the image from the upload,
                    // because submit reads the adapter data; the counter is refreshed by hand.
                    reportImgAdapter.removeAt(position)
                    dataBinding.tvImgCount.text = "${reportImgAdapter.data.size}/3"
                }
            }
        }

        dataBinding.tvReport.setOnClickListener {
            submit()
        }

        dataBinding.etReportReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200, so 37 characters give 37/200.
                dataBinding.tvTextCount.text = "${dataBinding.etReportReason.text.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Stops only when both the text and the image list are empty, so either one alone is enough to
     * go on.
     */
    private fun submit() {
        val uriList = reportImgAdapter.data

        // 内容为空， 图片列表为空
        if (TextUtils.isEmpty(dataBinding.etReportReason.text.toString()) &&
            uriList.size == 0
        ) {
            ToastUtil.toast("请先输入举报的原因或添加举报的证据！")
            return
        }

        // Images are uploaded first so the report can carry the URLs returned by the upload
        // instead of local URIs.
        if (uriList.size > 0) {
            val urls = arrayListOf<String?>()
            for (imgUrl in reportImgAdapter.data) {
                urls.add(imgUrl)
            }
            val upLoadLiveData = fileViewModel.uploadFileBatch(
                urls,
                "image/report"
            )
            // On failure the upload message is shown and no report is sent.
            upLoadLiveData.observe(this, {
                if (it.success) {
                    submitReportData(it.data)
                } else {
                    ToastUtil.toast(it.msg)
                }
            })
        } else {
            submitReportData(null)
        }
    }

    /**
     * Joins the uploaded URLs with commas, so urls a and b give a,b; a null or empty list leaves
     * the string empty. Title and type are read back from tvReason, so the title includes the
     * surrounding brackets.
     */
    private fun submitReportData(list: List<UploadFileModel>?) {
        // 拼装上传的Key
        var attachments = ""
        list?.let { list1 ->
            if (list1.size > 0) {
                list1.forEachIndexed { index, fileModel ->
                    if (index == 0) {
                        attachments += "${fileModel.url}"
                    } else {
                        attachments += ",${fileModel.url}"
                    }
                }
            }
        }

        val title = dataBinding.tvReason.text.toString()
        val type = dataBinding.tvReason.tag.toString()
        val content = dataBinding.etReportReason.text.toString()
        val reportLiveData = reportViewModel.report(
            reportCardId,
            content, attachments, myCardId, title, type
        )
        // On success the success screen opens and this one finishes, so going back does not return
        // to the sent form.
        reportLiveData.observe(this, {
            if (it.success) {
                RouterUtil.go(this, "find/ReportSucActivity")
                finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    /**
     * Opens the album for a single pick; each pick appends one image, so several images are
     * collected by opening it again. The authority has to match a FileProvider declared for the
     * app.
     */
    private fun addReportImg() {
        EasyPhotos.createAlbum(
            this,
            true,
            false,
            GlideEngine()
        ).setCount(1)
            .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                // Only the first photo is used, which matches setCount(1), and a null list adds
                // nothing.
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    val photo = photos?.get(0)
                    photo?.let {
                        addImg(it)
                    }

                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Appends at the end, so with two images the new one goes to position 2, and an empty list
     * also gives 0. The counter then shows the new size over 3.
     */
    private fun addImg(photo: Photo) {
        val imgPath: String = photo.uri.toString()

        var position = reportImgAdapter.data.size
        if (reportImgAdapter.data.size == 0) {
            position = 0
        }
        reportImgAdapter.addData(position, imgPath)

        dataBinding.tvImgCount.text = "${reportImgAdapter.data.size}/3"
    }

}
