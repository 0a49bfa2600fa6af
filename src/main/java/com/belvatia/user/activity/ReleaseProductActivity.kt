/*
 * Runs the screen for releasing a new product or editing an existing one, with a form of title,
 * price, description, a consult-phone choice and two image grids (main images up to 5, detail
 * images up to 12). onBindView builds both adapters, each ending with one shared "add"
 * placeholder, then either fills defaults or loads the product through editProduct, and wires
 * listeners last. New images flow from checkPermissions to addProductImg to addImg, which
 * compresses each picked photo and inserts it before the placeholder; checkIsShowAdd then hides or
 * restores the placeholder against each limit. preview validates the form and passes everything,
 * as JSON, to the product detail screen.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.GlideEngine
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.JsonUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.ImgSelectModel
import com.belvatia.user.R
import com.belvatia.user.adapter.PImgSelectAdapter
import com.belvatia.user.databinding.ActivityReleaseProductBinding
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReleaseProductActivity : BaseActivity<ActivityReleaseProductBinding>() {

    /**
     * Zero selects release mode in onBindView; any other value selects edit mode and fills the
     * form through editProduct.
     */
    var type: Int = 0
        private set
    /**
     * Edit-mode inputs read by editProduct and preview; mainImg and detailImg hold comma-separated
     * image URLs.
     */
    val pid: String = ""
    val mainImg: String = ""
    val price: String = ""
    val pTitle: String = ""
    val desc: String = ""
    val detailImg: String = ""

    /**
     * Always compared by identity (=== or !==), so a real image model is never mistaken for the
     * placeholder.
     */
    private lateinit var emptyImgSelectModel: ImgSelectModel

    /**
     * Each list has its own adapter; the limits set below (5 and 12) are what checkIsShowAdd
     * compares against.
     */
    private lateinit var productMainImgAdapter: PImgSelectAdapter
    private lateinit var productDetailImgAdapter: PImgSelectAdapter

    override fun getLayout(): Int = R.layout.activity_release_product

    override fun onBindView(savedInstanceState: Bundle?) {
        //注入传递的参数
        Router.injectParams(this)

        // Adapters and the placeholder must exist before editProduct runs, because it inserts each
        // image at size - 1, just in front of the placeholder.
        productMainImgAdapter = PImgSelectAdapter()
        productDetailImgAdapter = PImgSelectAdapter()

        //设置最大的图片添加数量
        productMainImgAdapter.setMaxImgCount(5)
        productDetailImgAdapter.setMaxImgCount(12)

        // One placeholder instance is shared by both lists and always added last. Every insertion
        // goes at size - 1 to stay in front of it, and every count shown excludes the placeholder.
        emptyImgSelectModel = ImgSelectModel()
        productMainImgAdapter.addData(emptyImgSelectModel)
        productDetailImgAdapter.addData(emptyImgSelectModel)

        //两位小数的显示
        MUtil.afterDotTwo(dataBinding.etSalePrice)

        val rightTitleView = dataBinding.tbv.rightTitleView
        rightTitleView.setPadding(0, 0, 0, 0)

        // The cast assumes the toolbar lays out its right title inside a ConstraintLayout; the
        // view becomes a 60 x 25 dp button with an 18 dp right margin.
        val lp = rightTitleView.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)

        rightTitleView.layoutParams = lp
        rightTitleView.gravity = Gravity.CENTER
        rightTitleView.width = UIUtil.dp2px(this, 60)
        rightTitleView.height = UIUtil.dp2px(this, 25)
        rightTitleView.setTextColor(resources.getColor(R.color.white))
        rightTitleView.setBackgroundResource(R.drawable.selector_btn_bg)
        rightTitleView.setOnClickListener {
            preview()
        }

        val spannableStringBuilder = SpannableStringBuilder(resources.getText(R.string.text_product_img_tip))
        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.black_333))
        // Colours characters 3 through 6 of the tip (end index 7 is exclusive);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colour.
        spannableStringBuilder.setSpan(foregroundColorSpan, 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvHeadTip.text = spannableStringBuilder
        dataBinding.tvHeadTip.setHighlightColor(Color.TRANSPARENT)

        // One 10 dp divider instance serves both grids, and each grid shows three columns.
        val decoration = RecycleGridDivider(UIUtil.dp2px(this, 10))
        val mainGridLayoutManager = MGridLayoutManager(this, 3)
        val detailGridLayoutManager = MGridLayoutManager(this, 3)

        dataBinding.rvProductImg.addItemDecoration(decoration)
        dataBinding.rvProductImg.setLayoutManager(mainGridLayoutManager)

        dataBinding.rvDetailProductImg.addItemDecoration(decoration)
        dataBinding.rvDetailProductImg.setLayoutManager(detailGridLayoutManager)

        dataBinding.rvProductImg.adapter = productMainImgAdapter
        dataBinding.rvDetailProductImg.adapter = productDetailImgAdapter

        // Attaches touch handling driven by SwipeImgCallback for that list's adapter.
        swipeImg(dataBinding.rvProductImg, productMainImgAdapter)
        swipeImg(dataBinding.rvDetailProductImg, productDetailImgAdapter)

        if (type == 0) {
            //添加产品
            //设置标题
            dataBinding.tbv.setTitle(resources.getString(R.string.text_prduct_release))
            //一般发布产品的时候都是使用默认绑定的手机去接听电话
            (dataBinding.rgIsAcc.getChildAt(0) as RadioButton).setChecked(true)
            // In release mode the consult option defaults to the first (accept) button and the
            // number to the stored user phone.
            curTel = MMKVUtil.getStr("UserPhone")!!
            dataBinding.tvConTel.text = "客服电话  " + curTel + " "
        } else {
            //编辑老产品
            //设置标题
            dataBinding.tbv.setTitle(resources.getString(R.string.text_prduct_edit))
            //编辑模式下，填充产品的数据
            editProduct()
        }

        //预览
        dataBinding.tbv.setRightTitle(true)
        // Makes the right title visible before setting its text; tapping it calls preview.
        dataBinding.tbv.setRightTitle(resources.getString(R.string.text_preview))

        initListener()
    }

    //使用编辑模式下编辑产品的数据填充到发布界面
    private fun editProduct() {
        //产品主图
        val mainImgStr = mainImg
        // Each URL becomes a remote model (type 1), inserted before the placeholder. For "a,b" the
        // data ends as [a, b, placeholder] and the counter reads 2.
        if (!TextUtils.isEmpty(mainImgStr)) {
            mainImgStr.split(",").forEach { imgUrl ->
                val imgSelectModel = ImgSelectModel()
                imgSelectModel.imgUrl = imgUrl
                imgSelectModel.type = 1
                val lastIndex = productMainImgAdapter.data.size - 1
                productMainImgAdapter.addData(lastIndex, imgSelectModel)
                dataBinding.tvEditDataBgText2.text = (productMainImgAdapter.data.size - 1).toString()
            }
        }

        dataBinding.etPTitle.setText(MUtil.formatEmpty(pTitle))
        dataBinding.etSalePrice.setText(MUtil.formatEmpty(price))
        dataBinding.etTextDesc.setText(MUtil.formatEmpty(desc))

        // setText above has already fired the watchers once initListener is attached later, so the
        // counts are refreshed here directly.
        productTitleCalcCount()
        productDescCalcCount()

        //产品详情图片，逗号分隔
        val detailImgStr = detailImg
        if (!TextUtils.isEmpty(detailImgStr)) {
            detailImgStr.split(",").forEach { imgUrl ->
                val imgSelectModel = ImgSelectModel()
                imgSelectModel.imgUrl = imgUrl
                imgSelectModel.type = 1
                val lastIndex = productDetailImgAdapter.data.size - 1
                productDetailImgAdapter.addData(lastIndex, imgSelectModel)
                dataBinding.tvDetailImgText2.text = (productDetailImgAdapter.data.size - 1).toString()
            }
        }
        // Drops the placeholder if the loaded images already reach a limit, for example five main
        // images.
        checkIsShowAdd()
        // Only the exact string "1" means the product accepts phone consults; any other value,
        // empty included, selects the second button and hides the number.
        if ("1" == isAccTelConsultEdit) {
            dataBinding.tvConTel.visibility = View.VISIBLE
            (dataBinding.rgIsAcc.getChildAt(0) as RadioButton).setChecked(true)
        } else {
            dataBinding.tvConTel.visibility = View.GONE
            (dataBinding.rgIsAcc.getChildAt(1) as RadioButton).setChecked(true)
        }
        isAccTelConsult = "1" == isAccTelConsultEdit

        // Uses the product's own phone when one was passed, otherwise the stored phone.
        curTel = phone
        if (TextUtils.isEmpty(curTel)) {
            curTel = MMKVUtil.getPhone()!!
        }
        dataBinding.tvConTel.text = "客服电话  " + curTel + " "
    }

    val isAccTelConsultEdit: String = ""
    val phone: String = ""

    var curTel = ""

    var isAccTelConsult: Boolean = true

    /**
     * Checks, in this order, that there is at least one main image, a price and a title, stopping
     * at the first failure with a toast; the description may be empty.
     */
    private fun preview() {
        val mainImgList = productMainImgAdapter.data
        val salePrice = dataBinding.etSalePrice.text.toString()
        val title = dataBinding.etPTitle.text.toString()
        val desc = dataBinding.etTextDesc.text.toString()

        val detailImgList = productDetailImgAdapter.data

        //添加图片的占位项不算作产品图片
        if (mainImgList.none { it !== emptyImgSelectModel }) {
            ToastUtil.toast("请添加产品图片")
            return
        } else if (TextUtils.isEmpty(salePrice)) {
            ToastUtil.toast("请输入产品价格")
            return
        } else if (TextUtils.isEmpty(title)) {
            ToastUtil.toast("请输入产品标题")
            return
        }

        // Holds the form fields for the detail screen; isAccTelConsult goes in as a boolean and
        // tel as the current consult number.
        val previewJson = JSONObject()
        previewJson.put("salePrice", salePrice)
        previewJson.put("pTitle", title)
        previewJson.put("pDesc", desc)
        previewJson.put("pid", pid)

        previewJson.put("isAccTelConsult", isAccTelConsult)
        previewJson.put("tel", curTel)

        val strJson = previewJson.toString()

        val params = mutableMapOf<String, Any>()
        // Both lists are serialised as the adapters hold them, in display order.
        params.put("mainImgList", JsonUtil.toJson(mainImgList))
        params.put("detailImgList", JsonUtil.toJson(detailImgList))
        params.put("previewJson", strJson)
        // Opens the detail screen with type 1 and RouterUtil.REQ_CODE as request code.
        params.put("type", 1)

        RouterUtil.go(this, "user/ProductDetailActivity", params, RouterUtil.REQ_CODE, null)
    }

    /**
     * Sets up deletion, the add tile, big-image preview, live character counts and the consult
     * switch.
     */
    private fun initListener() {
        productMainImgAdapter.addChildClickViewIds(R.id.iv_del)
        productDetailImgAdapter.addChildClickViewIds(R.id.iv_del)

        // Deleting removes that model, lets checkIsShowAdd restore the placeholder if needed, and
        // recounts real images excluding the placeholder.
        productMainImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                val item = productMainImgAdapter.getItem(position)
                productMainImgAdapter.remove(item)
                checkIsShowAdd()
                dataBinding.tvEditDataBgText2.text = productMainImgAdapter.data.count { it !== emptyImgSelectModel }.toString()
            }
        }

        productDetailImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                val item = productDetailImgAdapter.getItem(position)
                productDetailImgAdapter.remove(item)
                checkIsShowAdd()
                dataBinding.tvDetailImgText2.text = productDetailImgAdapter.data.count { it !== emptyImgSelectModel }.toString()
            }
        }

        // The last position is treated as the add tile and starts the permission request with list
        // 0; any other position opens the big-image viewer.
        productMainImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == productMainImgAdapter.data.size - 1) {
                //动态申请存储权限
                checkPermissions(0)
            } else {
                //预览大图
                val imgUriList = mutableListOf<Uri>()
                productMainImgAdapter.data.iterator().forEach { model ->

                    //如果都是为空的直接就没必要添加
                    if (!TextUtils.isEmpty(model.imgUrl) || !TextUtils.isEmpty(model.imgPath)) {
                        if (model.type == 1) {
                            val uri = Uri.parse(NetConfig.getImgUrl(model.imgUrl));
                            imgUriList.add(uri)
                        } else {
                            val uri = Uri.parse(model.imgPath)
                            imgUriList.add(uri)
                        }
                    }
                }
                // The cast assumes each grid item's root is a FrameLayout whose first child is the
                // image; it is passed on with the tapped position.
                val iv = (view as FrameLayout).getChildAt(0) as ImageView;
                SeeBigImgUtil.toBigImg(this, position, imgUriList, iv)
            }
        }

        // Same flow as the main grid, with list 1 selecting the detail images.
        productDetailImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == productDetailImgAdapter.data.size - 1) {
                //动态申请存储权限
                checkPermissions(1)
            } else {
                //预览大图
                val imgUriList = mutableListOf<Uri>()
                productDetailImgAdapter.data.iterator().forEach { model ->

                    if (!TextUtils.isEmpty(model.imgUrl) || !TextUtils.isEmpty(model.imgPath)) {
                        if (model.type == 1) {
                            val uri = Uri.parse(NetConfig.getImgUrl(model.imgUrl));
                            imgUriList.add(uri)
                        } else {
                            val uri = Uri.parse(model.imgPath)
                            imgUriList.add(uri)
                        }
                    }
                }
                val iv = (view as FrameLayout).getChildAt(0) as ImageView;
                SeeBigImgUtil.toBigImg(this, position, imgUriList, iv)
            }
        }

        //产品标题的字数变化监听
        dataBinding.etPTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                productTitleCalcCount()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //产品描述的字数变化监听
        dataBinding.etTextDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                productDescCalcCount()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // This listener is set in initListener, after onBindView has already checked the initial
        // button (and editProduct has taken isAccTelConsult from the product), so later user
        // changes update isAccTelConsult.
        dataBinding.rgIsAcc.setOnCheckedChangeListener { group, checkedId ->
            isAccTelConsult = (group.getChildAt(0) as RadioButton).isChecked
            dataBinding.tvConTel.visibility = if (!isAccTelConsult) View.GONE else View.VISIBLE
        }
    }

    //产品描述字数变化计算
    private fun productDescCalcCount() {
        val desc = dataBinding.etTextDesc.text.toString();

        if (!TextUtils.isEmpty(desc)) {
            dataBinding.tvTextDescText2.text = desc.length.toString()
        } else {
            dataBinding.tvTextDescText2.text = "0"
        }
    }

    //产品标题字数变化计算
    private fun productTitleCalcCount() {
        val title = dataBinding.etPTitle.text.toString();

        if (!TextUtils.isEmpty(title)) {
            dataBinding.tvPTitleText2.text = title.length.toString()
        } else {
            dataBinding.tvPTitleText2.text = "0"
        }
    }

    /**
     * Asks for storage and camera together; addProductImg runs whenever onGranted is called,
     * whatever its all flag, and a denial does nothing.
     */
    private fun checkPermissions(type: Int) {
        val permissions = mutableListOf<String>()
        permissions.add(Permission.MANAGE_EXTERNAL_STORAGE)
        permissions.add(Permission.CAMERA)
        XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        addProductImg(type)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        return
                    }
                })
    }

    /**
     * data.size includes the placeholder, so maxCount + 1 equals the limit minus the real images.
     * With 3 detail images the size is 4, maxCount is 12 - 4 = 8, and the album allows 9 more
     * picks.
     */
    private fun addProductImg(type: Int) {
        val maxCount = if (type == 1) {
            12 - productDetailImgAdapter.data.size;
        } else {
            5 - productMainImgAdapter.data.size;
        }

        // Opens an image-only album with the puzzle and clean menus turned off; the file provider
        // authority must match the app's manifest entry.
        EasyPhotos.createAlbum(this, true, false, GlideEngine())
                .setFileProviderAuthority("com.belvatia.belvatia.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(false)
                .setCount(maxCount + 1)
                .start(object : SelectCallback() {
                    // A null result adds nothing; each chosen photo is compressed and inserted on
                    // its own.
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        if (photos != null) {
                            photos.iterator().forEach { photo ->
                                addImg(photo, type)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * Compression runs in lifecycleScope, so it is cancelled if the activity is destroyed before
     * it finishes.
     */
    private fun addImg(photo: Photo, type: Int) {
        //压缩图片
        val file = File(photo.path)

        //压缩成功，把几种最新选中的图片放入到界面集合中，展示出来
        lifecycleScope.launch {
            val compressedFile = Compressor.compress(this@ReleaseProductActivity, file)
            //图片的本地地址
            val imgPath = compressedFile.absolutePath

            // The new model gets only imgPath, never type 1, so the viewer and detail screen read
            // it as a local file. It is inserted before the placeholder, and the counter is size -
            // 1, excluding the placeholder.
            if (type == 0) {
                val lastIndex = productMainImgAdapter.data.size - 1
                //这是本地的一个图片
                val imgSelectModel = ImgSelectModel()
                imgSelectModel.imgPath = imgPath
                productMainImgAdapter.addData(lastIndex, imgSelectModel)
                checkIsShowAdd()
                dataBinding.tvEditDataBgText2.text = (productMainImgAdapter.data.size - 1).toString()
            } else {
                val lastIndex = productDetailImgAdapter.data.size - 1
                //这是本地的一个图片
                val imgSelectModel = ImgSelectModel()
                imgSelectModel.imgPath = imgPath;
                productDetailImgAdapter.addData(lastIndex, imgSelectModel)
                checkIsShowAdd()
                dataBinding.tvDetailImgText2.text = (productDetailImgAdapter.data.size - 1).toString()
            }
        }
    }

    /**
     * Called after every insert or delete. For example, adding a fifth main image drops the
     * placeholder; deleting one of the five brings it back on the next run.
     */
    private fun checkIsShowAdd() {
        // Runs 200 ms later on the main thread, after the change that triggered it has been
        // applied to the adapter.
        dataBinding.tvEditDataBgText2.postDelayed({
            // When the images, not counting the placeholder, reach the limit, the "add" tile is
            // dropped so nothing more can be picked.
            if (productMainImgAdapter.data.count { it !== emptyImgSelectModel } >= productMainImgAdapter.maxImgCount) {
                //直接移除这个数据
                productMainImgAdapter.remove(emptyImgSelectModel)
            } else {
                // Re-appends the placeholder at the end, keeping it last so the size - 1
                // insertions and the last-position click test still hold.
                if (!productMainImgAdapter.data.contains(emptyImgSelectModel)) {
                    //选择的数量没超过最大的数量的话
                    productMainImgAdapter.addData(emptyImgSelectModel)
                }
            }

            if (productDetailImgAdapter.data.count { it !== emptyImgSelectModel } >= productDetailImgAdapter.maxImgCount) {
                //直接移除这个数据
                productDetailImgAdapter.remove(emptyImgSelectModel)
            } else {
                if (!productDetailImgAdapter.data.contains(emptyImgSelectModel)) {
                    //选择的数量没超过这个数量的话
                    productDetailImgAdapter.addData(emptyImgSelectModel)
                }
            }
        }, 200)
    }

    /**
     * Wires gesture handling for one grid, called once per list from onBindView.
     */
    private fun swipeImg(recyclerView: RecyclerView, adapter: PImgSelectAdapter) {
        //给图片列表绑定手势回调
        ItemTouchHelper(SwipeImgCallback(adapter)).attachToRecyclerView(recyclerView)
    }

}
