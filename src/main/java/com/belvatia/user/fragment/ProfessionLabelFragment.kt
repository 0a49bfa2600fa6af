/*
 * Runs a two-pane picker for profession labels: the left list shows top-level categories, and the
 * right list shows the child labels of the selected category. Chosen labels live in a map from
 * parent id to chosen children. The map is handed to the right adapter, can be replaced through
 * EventBus, and is seeded from the card's saved labels unless the type tag is "1". saveLabel joins
 * the map into "parentId:childId" pairs, submits them, and on success returns the joined names to
 * the host activity. The adapters are created in onBindView, so initListener and saveLabel depend
 * on it having run first.
 */
package com.belvatia.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvatia.module_base.BaseFragment
import com.belvatia.module_base.model.LabelChildItem
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.vmodel.LabelViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.LabelLeftListAdapter
import com.belvatia.user.adapter.LabelRightListAdapter
import com.belvatia.user.databinding.FragmentProfessionLabelBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key under which newInstance stores the type tag that onBindView reads back.
 */
private const val TYPE_TAG = "type_tag"

class ProfessionLabelFragment :
    BaseFragment<FragmentProfessionLabelBinding>() {

    /**
     * When this equals "1", saved labels are not loaded; it is also passed to the right adapter.
     */
    private var typeTag: String? = null
    private lateinit var leftListAdapter: LabelLeftListAdapter
    private lateinit var rightListAdapter: LabelRightListAdapter

    private val labelViewModel: LabelViewModel by lazy {
        LabelViewModel()
    }

    /**
     * Keys are parent category ids and values are the chosen child labels. The right adapter
     * receives this same map instance, so edits made in place show up there after the next
     * setCheckLabelList call.
     */
    private var checkLabelList: HashMap<String, MutableList<LabelChildItem>> = hashMapOf()

    /**
     * Filled from MMKVUtil in onBindView; getUserLabelData skips the request while it is empty.
     */
    private var myCardId: String = ""
    override fun getLayout(): Int {
        return R.layout.fragment_profession_label
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            ProfessionLabelFragment().apply {
                // The tag is stored in arguments rather than in a field, so onBindView can read it
                // back when the fragment is created again.
                arguments = Bundle().apply {
                    putString(TYPE_TAG, param1)
                }
            }
    }

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.let {
            typeTag = it.getString(TYPE_TAG)
        }
        leftListAdapter = LabelLeftListAdapter()
        rightListAdapter = LabelRightListAdapter(typeTag)
        rightListAdapter.setCheckLabelList(checkLabelList)
        dataBinding.rvLeftLabel.layoutManager = LinearLayoutManager(activity)
        dataBinding.rvRightLabel.layoutManager = LinearLayoutManager(activity)

        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(resources.getDrawable(R.drawable.divder_line_label))
        dataBinding.rvRightLabel.addItemDecoration(decoration)
        dataBinding.rvLeftLabel.adapter = leftListAdapter
        dataBinding.rvRightLabel.adapter = rightListAdapter
        // Assumes a card id is stored; a null here throws before any data is requested.
        myCardId = MMKVUtil.getCardId()!!
        getLabelData()
        // Any tag other than "1", including a null tag, loads the card's existing selections.
        if ("1" != typeTag) {
            getUserLabelData()
        }
    }

    private fun getUserLabelData() {
        if (!TextUtils.isEmpty(myCardId)) labelViewModel.getCardLabelList(myCardId).observe(this) {
            if (it.success) {
                try {
                    val labelChildList = it.data
                    if (labelChildList.size > 0) {
                        for (labelChildItem in labelChildList) {
                            val pid = labelChildItem.pid
                            // A label without a parent id has no key to be grouped under, so it is
                            // dropped.
                            if (TextUtils.isEmpty(pid)) {
                                continue
                            }
                            // Groups the labels by parent. For example, labels (pid A, id 1), (A,
                            // 2) and (B, 3) become A→[1, 2] and B→[3].
                            if (checkLabelList[pid] != null) {
                                checkLabelList[pid]!!.add(
                                    LabelChildItem(
                                        labelChildItem.lableId,
                                        labelChildItem.name,
                                        0
                                    )
                                )
                            } else {
                                val labelItemList: MutableList<LabelChildItem> = ArrayList()
                                labelItemList.clear()
                                labelItemList.add(
                                    LabelChildItem(
                                        labelChildItem.lableId,
                                        labelChildItem.name,
                                        0
                                    )
                                )
                                checkLabelList[pid] = labelItemList
                            }
                        }
                        // Hands the filled map to the adapter so the saved labels appear checked.
                        rightListAdapter.setCheckLabelList(checkLabelList)
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

    private fun getLabelData() {
        labelViewModel.oneLevel.observe(this) {
            if (it.success) {
                try {
                    val data = it.data
                    leftListAdapter.setList(data)
                    // Shows the children of the first category. An empty category list throws
                    // here, the exception is swallowed, and the right pane stays empty.
                    getChildLabelData(data[0].id)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun getChildLabelData(labelId: String) {
        labelViewModel.getChildLevel(labelId).observe(this) {
            if (it.success) {
                val data = it.data
                rightListAdapter.setList(data)
                // Re-apply the checked state once the new list has been laid out
                dataBinding.rvRightLabel.postDelayed({
                    rightListAdapter.setCheckLabelList(checkLabelList)
                    dataBinding.rvRightLabel.scrollToPosition(0)
                }, 300)
            }
        }
    }

    override fun initListener() {
        // Highlights the tapped category and swaps the right pane to its children.
        leftListAdapter.setOnItemClickListener { adapter, view, position ->
            leftListAdapter.setCurPos(position)
            getChildLabelData(leftListAdapter.getItem(position).id)
        }
    }

    /**
     * Fires on the caller's request. It reads the card id again instead of using myCardId and
     * silently does nothing when none is stored.
     */
    fun saveLabel() {
        val cardId = MMKVUtil.getCardId() ?: return
        // Only checks for keys, so a parent whose child list was emptied still passes this check.
        if (checkLabelList.isEmpty()) {
            ToastUtil.toast("请至少选择一个行业分类")
            return
        }
        var labelIds = ""
        var labelNames = ""
        for (entity in checkLabelList.entries) {
            val key = entity.key
            for (itemBean in entity.value) {
                // With A→[x, y] and B→[z], this builds "A:x,A:y,B:z,". The order follows HashMap
                // iteration, which is not fixed.
                labelIds += key + ":" + itemBean.id + ","
                labelNames += itemBean.name.toString() + ","
            }
        }

        // Drops the single trailing comma left by the loop. Empty strings pass through unchanged.
        if (labelIds.endsWith(",")) {
            labelIds = labelIds.substring(0, labelIds.length - 1)
        }
        if (labelNames.endsWith(",")) {
            labelNames = labelNames.substring(0, labelNames.length - 1)
        }
        LogUtil.logD("labelIds:$labelIds")
        labelViewModel.saveLabel(cardId, labelIds).observe(this) {
            if (it.success) {
                val intent = Intent()
                intent.putExtra("labelName", labelNames)
                // The caller receives the comma-joined names under "labelName", in the same order
                // as the ids.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }

    /**
     * Delivered on the main thread. Only the reference is replaced; the right adapter keeps the
     * old map until setCheckLabelList is called again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HashMap<String, MutableList<LabelChildItem>>) {
        this.checkLabelList = event
    }

    /**
     * Rebuilds the row of selected-label chips from the map, removing any chips already there.
     */
    private fun addCheckLabel() {
        var itemParams: ViewGroup.MarginLayoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                UIUtil.dp2px(activity, 40)
            )
        // The left margin of 10 is in raw pixels, while the height was converted from 40 dp.
        itemParams.setMargins(10, 0, 0, 0)
        dataBinding.zflHasLabel.removeAllViews()
        for (entity in checkLabelList.entries) {
            val pid = entity.key
            val labelItemList = entity.value
            for (itemBean in labelItemList) {
                // Inflated with no parent, so the chip's layout params come from itemParams when
                // addView is called.
                val labelView = layoutInflater.inflate(R.layout.listitem_label_check, null)
                val tvLabel = labelView.findViewById<TextView>(R.id.tv_label)
                tvLabel.text = itemBean.name
                dataBinding.zflHasLabel.addView(labelView, itemParams)
                val ivDel = labelView.findViewById<ImageView>(R.id.iv_del)
                ivDel.setOnClickListener {
                    dataBinding.zflHasLabel.removeView(labelView)
                    // Removes the label from the shared map list in place. The parent key stays
                    // even if its list becomes empty.
                    labelItemList.remove(itemBean)
                    rightListAdapter.setCheckLabelList(checkLabelList)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
