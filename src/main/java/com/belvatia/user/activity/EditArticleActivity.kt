/*
 * Lets a user write or edit a rich-text article with a title, an optional cover image and an
 * optional linked product, then submits it as JSON through ArticleViewModel.saveArticle. Routed
 * parameters decide the starting content: a path of "OneImportArticle" loads an article from
 * importUrl, and a non-empty articleId loads an existing article, and both fill the same title
 * field, editor and cover. Images and videos picked from an EasyPhotos album are compressed,
 * uploaded through FileViewModel, and then either inserted into the editor or kept as the cover
 * URL. Mutable fields such as curArticleCover, goodsId and compressFilePath carry results from
 * these asynchronous callbacks to releaseArticle, which reads them when the user publishes.
 * Product and friend selection come back through onActivityResult, keyed by the companion's
 * request codes.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Param
import com.chenenyu.router.annotation.Route
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hw.videoprocessor.VideoProcessor
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.dialog.MCInsertLinkDialog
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
import com.belvatia.user.databinding.ActivityEditArticleBinding
import com.belvatia.user.model.ArticleViewModel
import id.zelory.compressor.Compressor
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Route("user/EditArticleActivity")
class EditArticleActivity: BaseActivity<ActivityEditArticleBinding>(), View.OnClickListener {
    /**
     * Created on first access; onBindView reads loadingLiveData from both view models, so both
     * exist before any request is made.
     */
    private val fileViewModel: FileViewModel by lazy {
        FileViewModel()
    }
    private val articleViewModel: ArticleViewModel by lazy {
        ArticleViewModel()
    }
    /**
     * Remember whether bold, italic and heading were last switched on from the font popup. Only
     * the popup's own buttons flip them, and font() uses them only to choose icons; they are not
     * read from the text under the cursor.
     */
    private var curFontBold = false
    private var curFontI = false
    private var curFontH = false

    /**
     * Server path of the cover, where empty means no cover. getArticleDetail, importArticle and
     * uploadCover set it, and releaseArticle sends it as "image".
     */
    private var curArticleCover = ""

    @Param
    val title = ""

    @Param
    val content = ""

    /**
     * A var because loading an article, picking a product and deleting the product card all
     * overwrite it; releaseArticle sends it even when it is empty.
     */
    @Param
    var goodsId = ""

    @Param
    val path = ""

    @Param
    val importUrl = ""

    @Param
    val articleId = ""

    @Param
    val fromCardId = ""


    override fun getLayout(): Int {
        return R.layout.activity_edit_article
    }

    /**
     * injectParams must run before anything else, because path and articleId are read at the end
     * of this method to decide what to load.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)

        // Both view models feed the shared loading indicator, so a request from either one shows
        // it.
        setLoadingState(fileViewModel.loadingLiveData)
        setLoadingState(articleViewModel.loadingLiveData)

        dataBinding.tbv.title = "编辑文章"
        dataBinding.tbv.setRightTitle(true)
        dataBinding.tbv.rightTitle = resources.getString(R.string.text_release)
        // Restyles the toolbar's right title as a 60x25 dp button, 18 dp from the right edge, that
        // acts as the publish action.
        dataBinding.tbv.rightTitleView.let {
            it.setPadding(0, 0, 0, 0)
            val layoutParam = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
            it.layoutParams = layoutParam
            it.gravity = Gravity.CENTER
            it.width = UIUtil.dp2px(this, 60)
            it.height = UIUtil.dp2px(this, 25)
            it.setTextColor(resources.getColor(R.color.white))
            it.setBackgroundResource(R.drawable.selector_btn_bg)
            it.setOnClickListener {
                releaseArticle()
            }
        }
        dataBinding.richEditor.setHint("请输入正文")

        initListener()

        //从外部导入的文章
        if ("OneImportArticle" == this.path){
            importArticle()
        }

        // Import and detail loading do not exclude each other. If both conditions hold, both
        // requests run, and whichever reply arrives last sets the title, content and cover.
        if (!TextUtils.isEmpty(articleId)){
            getArticleDetail()
        }
    }

    /**
     * Loads an existing article by articleId for the card id stored in MMKV, then fills the title,
     * editor HTML, cover and product card. getCardId must return non-null here, or the !! throws.
     * A failed reply is ignored without a message, unlike in importArticle.
     */
    private fun getArticleDetail(){
        val cardId = MMKVUtil.getCardId()
        articleViewModel.getArticleDetail(articleId, cardId!!).observe(this@EditArticleActivity){ t ->
            run {
                if (t.success) {
                    t.data?.let {
                        dataBinding.etArticleTitle.setText(it.title)
                        dataBinding.richEditor.setHtml(it.content)

                        curArticleCover = it.image
                        if (!TextUtils.isEmpty(curArticleCover)){
                            GlideUtil.displayImg(this, dataBinding.ivCoverAdd, NetConfig.getImgUrl(curArticleCover))
                        }

                        // A product in the reply shows the product card and adopts its id as
                        // goodsId, so publishing again keeps the link. A null id leaves goodsId
                        // unchanged.
                        it.goodsData?.let {
                            dataBinding.clGood.visibility = View.VISIBLE
                            it.id?.let {
                                goodsId = it
                            }

                            if (!TextUtils.isEmpty(it.pic)) {
                                GlideUtil.displayImg(
                                    this,
                                    dataBinding.ivProduct, NetConfig.getImgUrl(it.pic)
                                )
                            } else {
                                // Placeholder icon when the product has no picture.
                                dataBinding.ivProduct.setImageResource(R.mipmap.ico_loading)
                            }

                            dataBinding.tvPTitle.text = MUtil.formatEmpty(it.name)

                            dataBinding.tvPPrice.text = "¥ " + MUtil.formatEmptyMoney(it.price)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server to import the article at importUrl with source type "WX". On success the
     * title, HTML and cover replace whatever the editor holds; on failure the server message is
     * toasted.
     */
    private fun importArticle(){
        articleViewModel.importArticle(importUrl, "WX").observe(this@EditArticleActivity){
            if (it.success) {
                it.data?.let {
                    val articleTitle = it.title
                    val articleContent = it.content

                    dataBinding.etArticleTitle.setText(articleTitle)
                    dataBinding.richEditor.setHtml(articleContent)

                    curArticleCover = it.coverImage

                    // Unlike getArticleDetail, this loads the cover even when coverImage is empty.
                    GlideUtil.displayImg(this, dataBinding.ivCoverAdd, NetConfig.getImgUrl(curArticleCover))
                }
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }

    /**
     * Validates the title and body, builds the JSON payload and saves it. The activity finishes
     * only when the save succeeds, so after a failure the user's edits stay on screen.
     */
    private fun releaseArticle(){
        //标题校验，标题字数长度为5-30,小于5和大于30无法发布
        val titleStr = dataBinding.etArticleTitle.text.toString()
        // Length counts the UTF-16 chars of the raw text, spaces included. A 4-char title is
        // refused, 5 and 30 chars pass, and 31 chars is refused with the toast in the else branch.
        if (titleStr.length >= 5 && titleStr.length <= 30) {
            var content = dataBinding.richEditor.html
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toast("请输入正文")
                return
            } else {
                Log.d("TTTTTT", content)
                // If this pattern finds no match, line breaks, size-2 font tags, &nbsp; and spaces
                // are removed from the HTML and the post is refused when nothing is left. In that
                // case the stripped HTML, not the editor's original, is what gets sent as content.
                val p = Pattern.compile("[u4e00-u9fa5]")
                val m = p.matcher(content)
                if (!m.find()) {
                    content = content.replace("<br>", "")
                        .replace("<font size=\"2\">", "")
                        .replace("</font>", "")
                        .replace("&nbsp;", "")
                        .replace(" ", "")

                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.toast("请输入正文")
                        return
                    }
                }
            }

            //通过正则表达式提取出富文本的文字发布给服务器
            var contentString = stripHT(content)
            // stripHT removes every tag, so a body holding only an image or a video, for example a
            // single "<img src=x>", gives an empty string and is refused here.
            if (TextUtils.isEmpty(contentString)) {
                ToastUtil.toast("请输入正文")
                return
            }
            LogUtil.logD("提取到的纯文本" + contentString)

            //摘要为富文本前100字
            if (!TextUtils.isEmpty(contentString) && contentString.length > 100) {
                // The description is the first 100 chars of the plain text. With 250 chars it
                // keeps indices 0 to 99; with 100 or fewer it keeps them all.
                contentString = contentString.substring(0, 100)
            }

            //id为文章id，新增时不传
            //status为文章发布状态
            //type为文章类型
            val jsonObject = JSONObject()
            // cardId is read from MMKV when the user publishes, not when the screen opens. status
            // and type are fixed strings.
            jsonObject.put("title", titleStr)
            jsonObject.put("cardId", MMKVUtil.getCardId())
            jsonObject.put("content", content)
            jsonObject.put("status", "3")
            jsonObject.put("type", "1")
            if (!TextUtils.isEmpty(articleId)){
                // id is added only when an existing article was opened by articleId.
                jsonObject.put("id", articleId)
            }

            jsonObject.put("description", contentString)
            // Cover, goodsId and location are sent even when empty. location is whatever MMKV
            // holds under "curLocation".
            jsonObject.put("image", curArticleCover)
            jsonObject.put("goodsId", goodsId)
            jsonObject.put("location", MMKVUtil.getStr("curLocation"))

            articleViewModel.saveArticle(jsonObject.toString())
                    .observe(this@EditArticleActivity){
                        // A successful save closes the screen. Otherwise the server message is
                        // toasted and the editor stays as it is.
                        if (it.success) {
                            finish()
                        } else {
                            ToastUtil.toast(it.msg)
                        }
                    }

        } else {
            ToastUtil.toast("文章标题为5～30字")
        }
    }

    /**
     * Removes every <...> tag, then line breaks and &nbsp;. Entities other than &nbsp; are left as
     * written, e.g. "<p>a&amp;b</p>" becomes "a&amp;b".
     */
    fun stripHT(strHtml: String): String {
        var htmlStr = strHtml
        // Matches "<", an optional "/", then one or more chars other than ">" up to ">". So "<p>",
        // "</p>" and "<img src=x>" are all removed, while a lone "<" with no closing ">" stays.
        val regEx_html = "</?[^>]+>" //定义HTML标签的正则表达式
        val pattern_html: Pattern = Pattern.compile(regEx_html)
        val matcher_html: Matcher = pattern_html.matcher(htmlStr)
        htmlStr = matcher_html.replaceAll("") //过滤html标签

        // The alternation matches "<a>" followed by whitespace, any tab, any carriage return, or a
        // newline followed by "</a>". No tags are left after the first pass, so this removes tabs
        // and carriage returns.
        val pattern_br: Pattern = Pattern.compile("<a>\\s*|\t|\r|\n</a>")
        val matcher_br: Matcher = pattern_br.matcher(htmlStr)
        htmlStr = matcher_br.replaceAll("")
        htmlStr = htmlStr.replace(" ", "")
        htmlStr = htmlStr.replace(" ", "")
        // Removes the remaining newlines, since the pattern above only matches a newline that
        // comes before "</a>".
        htmlStr = htmlStr.replace("\n", "")
        htmlStr = htmlStr.replace("&nbsp;", "")
        return htmlStr
    }

    /**
     * Wires the toolbar icons to onClick, the product card to the product page and the cover frame
     * to the album. It also adds two listeners: the toolbar row is visible only while the editor
     * has focus, and the title warning updates on every keystroke.
     */
    private fun initListener() {
        dataBinding.ivMore.setOnClickListener(this)
        dataBinding.ivAfter.setOnClickListener(this)
        dataBinding.ivBefore.setOnClickListener(this)
        dataBinding.ivVideo.setOnClickListener(this)
        dataBinding.ivImg.setOnClickListener(this)
        dataBinding.ivAdd.setOnClickListener(this)
        dataBinding.ivFont.setOnClickListener(this)
        dataBinding.ivDelGood.setOnClickListener(this)
        dataBinding.clGood.setOnClickListener {
            // Opens the product page only while a product is linked. After iv_del_good clears
            // goodsId, the card is hidden and this branch does nothing.
            if (!TextUtils.isEmpty(goodsId)){
                val param: MutableMap<String, String> = LinkedHashMap()
                param["pid"] = goodsId

                RouterUtil.go(this, "user/ProductDetailActivity", param, RouterUtil.REQ_CODE, null)
            }
        }
        dataBinding.flArticleCover.setOnClickListener { articleCover() }
        dataBinding.richEditor.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            dataBinding.clTool.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        dataBinding.etArticleTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val titleStr = dataBinding.etArticleTitle.text.toString()
                // Only the upper limit is shown as you type. A 33-char title shows the tip with 33
                // - 30 = 3; a title under 5 chars shows no tip, and releaseArticle rejects it
                // later.
                if (titleStr.length > 30) {
                    dataBinding.tvOutTextTip.visibility = View.VISIBLE
                    dataBinding.tvOutTextTip.text = "超出限制" + (titleStr.length- 30) + "字，无法发布"
                } else {
                    dataBinding.tvOutTextTip.visibility = View.GONE
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Opens a one-photo album with video turned off. The chosen image becomes the cover through
     * addImg(Photo) and uploadCover; it is not inserted into the editor.
     */
    private fun articleCover(){
        EasyPhotos.createAlbum(this, true, false, GlideEngine())
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setVideo(false).setCleanMenu(false)
                .setCount(1)
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        photos?.let {
                            for(item in it){
                                // Skips any entry whose MIME type starts with "video".
                                if (!item.type.startsWith("video")) {
                                    addImg(item)
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }

    /**
     * Compresses on lifecycleScope, so the work stops if the activity is destroyed, then passes
     * the compressed file's absolute path to uploadCover.
     */
    private fun addImg(item: Photo) {
        val file = File(item.path)
        lifecycleScope.launch {
            val destinationFile = Compressor.compress(this@EditArticleActivity, file)
            val imgPath = destinationFile.absolutePath
            uploadCover(imgPath)
        }
    }

    /**
     * Uploads one path under "image/background". On success the first returned URL becomes
     * curArticleCover and the cover view shows it; on failure the message is toasted.
     */
    private fun uploadCover(imgPath: String) {
        val files: MutableList<String> = ArrayList()
        files.clear()
        files.add(imgPath)
        fileViewModel.uploadFileBatch(files.toMutableList<String?>(), "image/background").observe(this) { t ->
            if (t.success) {
                //图片上传成功,赋值到图片路径
                curArticleCover = t.data[0].url
                GlideUtil.displayImg(this, dataBinding.ivCoverAdd, NetConfig.getImgUrl(curArticleCover))
            } else {
                ToastUtil.toast(t.msg)
            }
        }
    }


    /**
     * Dispatches toolbar clicks; iv_more has no action. Deleting the product hides the card and
     * clears goodsId, so releaseArticle then sends an empty goodsId.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_more -> {

            }
            R.id.iv_after -> {
                dataBinding.richEditor.redo()
            }
            R.id.iv_before -> {
                dataBinding.richEditor.undo()
            }
            R.id.iv_video -> {
                addVideo()
            }
            R.id.iv_img -> {
                addImg()
            }
            R.id.iv_add -> {
                add()
            }
            R.id.iv_font -> {
                font()
            }
            R.id.iv_del_good -> {
                dataBinding.clGood.visibility = View.GONE
                goodsId = ""
            }
        }
    }

    /**
     * Uploads one editor image under "image/article" and inserts it at the editor's cursor on
     * success. An empty path sends nothing, and a failed upload shows no message.
     */
    internal fun uploadImgFile(imgPath: String){
        if(!TextUtils.isEmpty(imgPath)){
            fileViewModel.uploadFile(imgPath, "image/article").observe(this@EditArticleActivity) {
                t -> run {
                    if (t.success) {
                        //图片上传成功,插入到编辑器
                        val url = t.data
                        dataBinding.richEditor.insertImage(NetConfig.getImgUrl(url.url))
                    }
                }
            }
        }
    }

    /**
     * Uploads under "file/video". The returned url is split on commas and only the second part is
     * inserted, so a url "x,y" inserts NetConfig.getImgUrl("y").
     */
    internal fun uploadVideoFile(videoPath: String){
        if(!TextUtils.isEmpty(videoPath)){
            fileViewModel.uploadFile(videoPath, "file/video").observe(this@EditArticleActivity) {
                    t -> run {
                if (t.success) {
                    //视频上传成功,插入到编辑器
                    val url = t.data.url
                    val split = url.split(",")
                    dataBinding.richEditor.insertVideo(NetConfig.getImgUrl(split[1]))
                }
            }
            }
        }
    }

    /**
     * Opens a video-only album that allows one clip of at most 30 seconds. It compresses the first
     * video picked, then uploads either the compressed file or the original.
     */
    private fun addVideo(){
        val count = 1
        val videoMaxSecond = 30

        EasyPhotos.createAlbum(this, true, false, GlideEngine())
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setVideo(true).setCleanMenu(false).onlyVideo()
                .setCount(count)
                .setVideoMaxSecond(videoMaxSecond)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        photos?.let {
                            for(item in it){
                                if (item.type.startsWith("video")) {
                                    showLoading("正在处理中...")
                                    // Runs on scope, which uses the main dispatcher and is
                                    // cancelled by onDestroy. compressVideo switches to IO by
                                    // itself, so hideLoading and the upload run back on the main
                                    // thread.
                                    scope.launch {
                                        val curVideoPath = item.path

                                        //视频压缩
                                        val hasCompress = compressVideo(curVideoPath)

                                        hideLoading()

                                        // compressFilePath is the field that compressVideo set
                                        // just before it returned.
                                        if (hasCompress && !TextUtils.isEmpty(compressFilePath)){
                                            LogUtil.logD("视频压缩后大小：" + File(compressFilePath).length())
                                            uploadVideoFile(compressFilePath)
                                        } else {
                                            //压缩未完成或者压缩失败直接上传压缩前视频文件
                                            uploadVideoFile(curVideoPath)
                                        }
                                    }
                                    // Handles only the first video, in line with the count of 1.
                                    break
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }

    /**
     * Same album flow as the cover picker, but the compressed image goes to uploadImgFile and is
     * inserted into the editor.
     */
    private fun addImg(){
        val count = 1

        EasyPhotos.createAlbum(this, true, false, GlideEngine())
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setVideo(false).setCleanMenu(false)
                .setCount(count)
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        photos?.let {
                            for(item in it){
                                if (!item.type.startsWith("video")) {
                                    val file = File(item.path)

                                    //压缩
                                    lifecycleScope.launch {
                                        val destinationFile = Compressor.compress(this@EditArticleActivity, file)

                                        val imgPath = destinationFile.absolutePath
                                        uploadImgFile(imgPath)
                                    }
                                    // Only the first non-video item is handled.
                                    break
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }

    /**
     * A separate scope for video work. Unlike lifecycleScope, it has to be cancelled by hand,
     * which onDestroy does.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Output path from the latest compressVideo call. Each call overwrites it, and addVideo's
     * callback reads it after the call returns.
     */
    private var compressFilePath = ""

    /**
     * Cancels any running video coroutines before the activity is torn down.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Creates the "movie" folder under the cache directory when needed. mkdirs returns false when
     * the folder already exists, and that result is ignored.
     */
    private fun getTempMovieDir(): File {
        val file = File(this.cacheDir, "movie")
        file.mkdirs()
        return file
    }

    /**
     * Runs on Dispatchers.IO. It picks a free file name in the movie folder, reads width, height
     * and bitrate, and for a bitrate above 1500 re-encodes at three eighths of each side and half
     * the bitrate. It returns false when reading metadata or processing throws.
     */
    internal suspend fun compressVideo(curVideoPath: String) = withContext(Dispatchers.IO) {
        val saveDir = getTempMovieDir()

        var isSuccess = false

        var desFile = File(saveDir, "scale_video" + ".mp4")
        var tempCount = 0
        // The first free name is used: if scale_video.mp4 and scale_video1.mp4 exist, the output
        // is scale_video2.mp4. Earlier outputs are not deleted here.
        while (desFile.exists()) {
            tempCount++
            desFile = File(saveDir, "scale_video" + tempCount + ".mp4")
        }
        // Set before processing, so addVideo can read the path once this returns.
        compressFilePath = desFile.absolutePath

        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            val curVideoUri = Uri.parse(curVideoPath)
            mediaMetadataRetriever.setDataSource(
                this@EditArticleActivity,
                Uri.parse(curVideoPath)
            )
            // A missing metadata key makes !! throw, and a non-numeric value makes toInt throw.
            // The catch turns either case into false.
            val w = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
            val h = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
            val bitRate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                .toInt()
            //比特率大于1500时压缩
            if (bitRate > 1500) {
                // Halving and then taking 3/4 gives 3/8 of each side, so a 1920x1080 video at
                // 4000000 becomes 720x405 at 2000000.
                val outW = w / 2
                val outH = h / 2
                val resultBitRate = bitRate / 2
                LogUtil.logD("比特率：$resultBitRate")
                VideoProcessor.processor(applicationContext)
                    .input(curVideoUri)
                    .output(compressFilePath)
                    .outWidth(outW * 3 / 4)
                    .outHeight(outH * 3 / 4)
                    .bitrate(resultBitRate)
                    .process()
            }
            isSuccess = true
        } catch (e: Exception) {

        } finally {
            // Runs on every path, including after an exception, so the retriever is always
            // released.
            mediaMetadataRetriever.release()
        }
        isSuccess
    }

    /**
     * Builds the formatting popup anchored to ivFont. Bold, italic and heading toggle both the
     * editor style and their remembered flag, while quote, numbered list and bulleted list apply
     * once with no flag. Every button dismisses the popup first, so its new icon only shows in the
     * next popup, which is built from the flags.
     */
    private fun font(){
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_article_font)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(false)
            .setDimValue(1f)
            .apply()

        val fontBView: ImageView = popup.findViewById(R.id.iv_font_b)
        val fontIView: ImageView = popup.findViewById(R.id.iv_font_i)
        val fontHView: ImageView = popup.findViewById(R.id.iv_font_h)
        val fontYView: ImageView = popup.findViewById(R.id.iv_font_y)
        val fontNumView: ImageView = popup.findViewById(R.id.iv_font_num)
        val fontPointView: ImageView = popup.findViewById(R.id.iv_font_point)

        // Icons come from the flags, not from the text under the cursor.
        if (curFontBold){
            fontBView.setImageResource(R.mipmap.ico_article_font_b_check)
        } else {
            fontBView.setImageResource(R.mipmap.ico_article_font_b)
        }
        if (curFontI){
            fontIView.setImageResource(R.mipmap.ico_article_font_i_check)
        } else {
            fontIView.setImageResource(R.mipmap.ico_article_font_i)
        }
        if (curFontH){
            fontHView.setImageResource(R.mipmap.ico_article_font_h_check)
        } else {
            fontHView.setImageResource(R.mipmap.ico_article_font_h)
        }

        fontBView.setOnClickListener {
            popup.dismiss()

            dataBinding.richEditor.setBold()
            if (!curFontBold){
                curFontBold = true
                fontBView.setImageResource(R.mipmap.ico_article_font_b_check)
            } else {
                curFontBold = false
                fontBView.setImageResource(R.mipmap.ico_article_font_b)
            }
        }

        fontIView.setOnClickListener {
            popup.dismiss()

            dataBinding.richEditor.setItalic()
            if (!curFontI){
                curFontI = true
                fontIView.setImageResource(R.mipmap.ico_article_font_i_check)
            } else {
                curFontI = false
                fontIView.setImageResource(R.mipmap.ico_article_font_i)
            }
        }

        fontHView.setOnClickListener {
            popup.dismiss()

            // Calls setHeading(5) on every tap, while the flag alternates between on and off.
            dataBinding.richEditor.setHeading(5)
            if (!curFontH){
                curFontH = true
                fontHView.setImageResource(R.mipmap.ico_article_font_h_check)
            } else {
                curFontH = false
                fontHView.setImageResource(R.mipmap.ico_article_font_h)
            }
        }

        fontYView.setOnClickListener {
            popup.dismiss()

            dataBinding.richEditor.setBlockquote()
        }
        fontNumView.setOnClickListener {
            popup.dismiss()

            dataBinding.richEditor.setNumbers()
        }
        fontPointView.setOnClickListener {
            popup.dismiss()

            dataBinding.richEditor.setBullets()
        }

        popup.showAtAnchorView(
                dataBinding.ivFont,
                1,
                0,
                UIUtil.dp2px(this, 18),
                -10
        )
    }

    private fun add(){
        val popup = EasyPopup.create()
            .setContentView(this, R.layout.layout_pop_article_add)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(false)
            .setDimValue(1f)
            .apply()

        val linkView: ImageView = popup.findViewById(R.id.iv_font_add_link)
        val lineView: ImageView = popup.findViewById(R.id.iv_font_add_line)
        val atView: ImageView = popup.findViewById(R.id.iv_font_add_at)
        val goodView: ImageView = popup.findViewById(R.id.iv_font_add_good)

        linkView.setOnClickListener {
            popup.dismiss()

            val mcInsertLinkDialog = MCInsertLinkDialog(this)
            mcInsertLinkDialog.setCancelListener { mcInsertLinkDialog.dismiss() }
            mcInsertLinkDialog.setSureListener {
                val link = mcInsertLinkDialog.url
                // An empty URL keeps the dialog open and shows a toast. An empty name falls back
                // to the URL as the visible text, so URL "x" with no name inserts link text "x".
                if (TextUtils.isEmpty(link)) {
                    ToastUtil.toast("请输入链接")
                } else {
                    val linkName = mcInsertLinkDialog.urlName
                    var insertText = linkName
                    if (TextUtils.isEmpty(insertText)){
                        insertText = link
                    }

                    dataBinding.richEditor.insertLink(link, insertText)
                    mcInsertLinkDialog.dismiss()
                }
            }
            mcInsertLinkDialog.show()
        }

        lineView.setOnClickListener {
            popup.dismiss()

            dataBinding.richEditor.insertLine()
        }

        atView.setOnClickListener {
            popup.dismiss()

            RouterUtil.go(this, "user/SelectFriendsActivity", REQ_AT_FRIENDS_CODE)
        }

        goodView.setOnClickListener {
            popup.dismiss()

            //判断是否实名认证，1为已认证
            val hasAuth = MMKVUtil.getStr("isAuth", "")
            // Any value other than "1", including the empty default, shows the prompt instead of
            // opening the picker.
            if ("1" == hasAuth) {
                RouterUtil.go(this, "user/SelectGoodsActivity", REQ_ADD_GOOD_CODE)
            } else {
                val certificationDialog = MCDialogSureCancel(this)
                certificationDialog.setTitle("温馨提示")
                certificationDialog.setContent("请先进行实名认证")
                certificationDialog.sureView.text = "去认证"
                certificationDialog.cancelView.text = "以后再说"
                certificationDialog.setCancelListener {
                    certificationDialog.dismiss()
                }
                certificationDialog.setSureListener {
                    certificationDialog.dismiss()

                    // This call passes baseContext as the router context, while the other
                    // RouterUtil calls pass the activity.
                    RouterUtil.go(baseContext, "user/RealNameAuthActivity")
                }
                certificationDialog.show()
            }
        }

        popup.showAtAnchorView(
                dataBinding.ivAdd,
                1,
                0,
                UIUtil.dp2px(this, 18),
                -10
        )
    }

    /**
     * Request codes passed to RouterUtil.go; onActivityResult branches on them.
     */
    companion object {
        private const val REQ_ADD_GOOD_CODE = 11
        private const val REQ_AT_FRIENDS_CODE = 12
    }

    /**
     * Handles only RESULT_OK with one of the two request codes; any other result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK){
            when(requestCode){
                REQ_ADD_GOOD_CODE -> {
                    if (data != null) {
                        val id = data.getStringExtra("id")
                        val name = data.getStringExtra("name")
                        val img = data.getStringExtra("pImg")
                        val price = data.getStringExtra("price")

                        // Both id and name must be non-empty. The name then goes through
                        // MUtil.formatEmpty and is checked again, because a null from that call
                        // becomes "".
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)){
                            val productName: String = MUtil.formatEmpty(name) ?: ""
                            if (!TextUtils.isEmpty(productName) && !TextUtils.isEmpty(id)) {
                                dataBinding.clGood.visibility = View.VISIBLE

                                id?.let {
                                    goodsId = id
                                }

                                if (!TextUtils.isEmpty(img)) {
                                    GlideUtil.displayImg(
                                        this,
                                        dataBinding.ivProduct, NetConfig.getImgUrl(img)
                                    )
                                } else {
                                    dataBinding.ivProduct.setImageResource(R.mipmap.ico_loading)
                                }

                                dataBinding.tvPTitle.text = MUtil.formatEmpty(productName)

                                dataBinding.tvPPrice.text = "¥ " + MUtil.formatEmptyMoney(price)
                            }
                        }
                    }
                }

                REQ_AT_FRIENDS_CODE -> {
                    if (data != null){
                        val nickName = data.getStringExtra("nickName")
                        val cardId = data.getStringExtra("cardId")

                        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(cardId)){

                            // Inserts a link whose target is "@" plus cardId and whose text is "@"
                            // plus nickName. For example, cardId 7 and nickName N give the target
                            // "@7" and the text "@N".
                            var insertChar = "@"
                            var insertText = "@"

                            insertChar += cardId
                            insertText += nickName

                            dataBinding.richEditor.insertLink(insertChar, insertText)
                        }
                    }
                }
            }
        }
    }
}
