/*
 * Lets the user search places by typed text and returns the chosen one to the caller. Each text
 * change in the search field starts an asynchronous AMap POI search in cityCode. onPoiSearched
 * fills the adapter with results for the text still in the field, and clicking an item sets a
 * result Intent and finishes. A passed curContent is typed into the field after a delay, which
 * starts the first search.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.user.R
import com.belvatia.user.adapter.CellListAdapter
import com.belvatia.user.databinding.ActivitySelectCellBinding
import android.os.Bundle

class SelectCellActivity : BaseActivity<ActivitySelectCellBinding>(),PoiSearch.OnPoiSearchListener {
    private lateinit var cellListAdapter :CellListAdapter

    val cityCode = ""

    val curContent = ""

    override fun getLayout(): Int {
        return R.layout.activity_select_cell
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)
        dataBinding.tbv.setTitle("选择小区")
        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        cellListAdapter = CellListAdapter()
        dataBinding.rvData.adapter = cellListAdapter
        // The empty view is inflated here with its second tip line hidden, and is attached to the
        // adapter to show when the list has no items.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        val tvEmptyTip = view.findViewById<TextView>(R.id.tv_empty_tip)
        tvEmpty.text = "没有找到相关小区"
        tvEmptyTip.text = "新建小区"
        tvEmptyTip.visibility = View.GONE
        tvEmptyTip.setTextColor(resources.getColor(R.color.blue_90d1dd))
        tvEmptyTip.setOnClickListener {

        }
        cellListAdapter.setEmptyView(view)
        // The text is set 500 ms later, after the watcher below is attached, so it fires
        // onTextChanged and searches for curContent.
        if (!TextUtils.isEmpty(curContent)){
            dataBinding.etSearchContent.postDelayed({
                dataBinding.etSearchContent.setText(curContent)
            },500)
        }
        dataBinding.tvCancel.setOnClickListener {
            finish()
        }
        dataBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reads the field rather than s, shows the clear icon only for non-empty
                // text, and searches even when the text is empty, for example after ivClear
                // empties the field.
                val searchContent = dataBinding.etSearchContent.text.toString()
                if (!TextUtils.isEmpty(searchContent)){
                    dataBinding.ivClear.visibility = View.VISIBLE
                }else{
                    dataBinding.ivClear.visibility = View.GONE
                }
                queryCell(searchContent)
            }

        })
        dataBinding.ivClear.setOnClickListener {
            dataBinding.etSearchContent.text.clear()
        }
        // Returns the title as "content", the snippet as "addr" and the point as "location",
        // "longitude,latitude" as both house forms send and rebuild it.
        cellListAdapter.setOnItemClickListener { adapter, view, position ->
            val poiItem = cellListAdapter.getItem(position)
            val intent  = Intent()
            intent.putExtra("content",poiItem.title)
            intent.putExtra("addr",poiItem.snippet)
            intent.putExtra("location","${poiItem.latLonPoint.longitude},${poiItem.latLonPoint.latitude}")
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    private fun queryCell(keywords:String) {
        try {
            // The privacy show and agree flags are set on every call, before PoiSearch is built.
            // Any exception from building or starting the search is caught and dropped, leaving
            // the list as it was.
            ServiceSettings.updatePrivacyShow(this, true, true)
            ServiceSettings.updatePrivacyAgree(this, true)
            // Each call asks for page 1 with up to 20 results, and the results arrive later in
            // onPoiSearched.
            val query = PoiSearch.Query(keywords, "120000", cityCode)
            query.pageSize = 20 //// 每页多少条数据
            query.pageNum = 1 //// 第几页
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        } catch (e: Exception) {

        }

    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (result != null){
            val resultQuery = result.query
            // A response for text that is no longer in the field is dropped.
            if (resultQuery != null && resultQuery.queryString != dataBinding.etSearchContent.text.toString()) {
                return
            }
            val pois = result.pois
            // Null pois or an empty list is passed to the adapter as null, the same as a null
            // result below.
            if (pois != null && pois.size > 0){
                cellListAdapter.setList(pois)
            }else{
                cellListAdapter.setList(null)
            }
        }else{
            cellListAdapter.setList(null)
        }
    }
}
