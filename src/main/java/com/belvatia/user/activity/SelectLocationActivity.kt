/*
 * Lets the user pick a place from points of interest near their current position and returns the
 * chosen one to the calling screen. A single location fix stores curLocationModel and starts a
 * 2000 m nearby search; its pages fill the nearby list and the curPOIsData pool, with load-more
 * fetching further pages. Typing in the search field filters that pool locally into a second list
 * and also starts a keyword search whose results replace that list. Every search reports to
 * onPoiSearched, which routes results by whether the query had a keyword. Tapping a row in either
 * list returns its PoiItem with RESULT_OK and finishes.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.location.LocationManager
import com.belvatia.user.R
import com.belvatia.user.adapter.SelectLocationAdapter
import com.belvatia.user.databinding.ActivitySelectLocationBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Registered as the listener of every PoiSearch it builds, so all search results come back to
 * onPoiSearched on this object.
 */
class SelectLocationActivity : BaseActivity<ActivitySelectLocationBinding>(), PoiSearch.OnPoiSearchListener {
    private lateinit var locationManager: LocationManager
    /**
     * Zero-based page of the nearby list, raised only by load-more; onPoiSearched reads it to
     * choose between appending and replacing.
     */
    private var pageNum = 0
    /**
     * Stays null until a fix with errorCode 0 arrives; queryNearByPOI reads its city code and
     * coordinates.
     */
    private var curLocationModel: LocationModel? = null
    /**
     * Nearby POIs loaded so far, the pool that local keyword filtering scans.
     */
    private var curPOIsData = mutableListOf<PoiItem>()
    private lateinit var selectLocationAdapter: SelectLocationAdapter
    /**
     * Built with 1, unlike the nearby adapter, and shows keyword results.
     */
    private lateinit var checkDataAdapter: SelectLocationAdapter
    private lateinit var emptyView: View
    private lateinit var emptyViewCheck: View

    override fun getLayout(): Int {
        return R.layout.activity_select_location
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_select_location))
        dataBinding.rvLocation.isNestedScrollingEnabled = false
        locationManager = LocationManager(this)
        // Only one fix is requested, so the first-page nearby search is started once.
        locationManager.setOnceLocation(true)
        dataBinding.rvLocation.layoutManager = LinearLayoutManager(this)
        dataBinding.rvCheckData.layoutManager = LinearLayoutManager(this)
        selectLocationAdapter = SelectLocationAdapter()
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "附近2公里内无结果"
        dataBinding.rvLocation.adapter = selectLocationAdapter

        checkDataAdapter = SelectLocationAdapter(1)
        emptyViewCheck = LayoutInflater.from(this).inflate(R.layout.layout_empty,null)
        emptyViewCheck.findViewById<TextView>(R.id.tv_empty).text = "附近2公里内无结果"
        dataBinding.rvCheckData.adapter = checkDataAdapter
        // A fix with a nonzero errorCode is ignored, leaving both lists empty and no search
        // running.
        locationManager.startLocation(object : LocationManager.LocationListener {
            override fun locationResult(locationModel: LocationModel) {
                if (locationModel.errorCode == 0) {
                    curLocationModel = locationModel
                    showLoading()
                    queryNearByPOI()
                }
            }

        })
        // Opens the search bar and focuses the input with the keyboard shown.
        dataBinding.tvSearch.setOnClickListener {
            dataBinding.tvSearch.visibility = View.GONE
            dataBinding.llCheckLocation.visibility = View.VISIBLE
            dataBinding.etSearchContent.isFocusable = true
            dataBinding.etSearchContent.isFocusableInTouchMode = true
            dataBinding.etSearchContent.requestFocus()
            MUtil.showKeyboard(dataBinding.etSearchContent)
        }
        // Only hides the search bar; the typed text and keyword results stay as they were.
        dataBinding.tvCancel.setOnClickListener {
            dataBinding.tvSearch.visibility = View.VISIBLE
            dataBinding.llCheckLocation.visibility = View.GONE
        }
        dataBinding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, including the clear done by ivClear; it toggles the clear
            // button, hands the keyword to the adapter, then refilters.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val content = dataBinding.etSearchContent.text.toString()
                if (!TextUtils.isEmpty(content)) {
                    dataBinding.ivClear.visibility = View.VISIBLE
                } else {
                    dataBinding.ivClear.visibility = View.GONE
                }
                checkDataAdapter.data.clear()
                checkDataAdapter.setKeyWord(content)
                checkSearchData(content)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        dataBinding.ivClear.setOnClickListener {
            dataBinding.etSearchContent.text.clear()
        }
        // Both lists end in itemClick with the tapped PoiItem.
        selectLocationAdapter.setOnItemClickListener { adapter, view, position ->
            val item: PoiItem = selectLocationAdapter.getItem(position)
            itemClick(item)
        }
        checkDataAdapter.setOnItemClickListener { adapter, view, position ->
            val item = checkDataAdapter.getItem(position)
            itemClick(item)
        }
        // Pull-to-refresh is off, so load-more is the only gesture this listener serves.
        dataBinding.refresh.setEnableRefresh(false)
        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            // For example, after two load-mores pageNum is 2 and the third page of 20 is requested
            // and appended.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                showLoading()
                queryNearByPOI()
            }

        })
    }

    /**
     * 点击item
     */
    private fun itemClick(item: PoiItem) {
        // The caller reads the chosen PoiItem from the "item" extra.
        val intent = Intent()
        intent.putExtra("item", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Filters the already-loaded POIs by a case-sensitive title substring, then, for non-empty
     * text, also starts a remote search with the same text. Empty text or no loaded POIs leaves
     * the filtered list cleared.
     */
    fun checkSearchData(content: String) {
        // Clears first so stale matches disappear even when the text is now empty.
        checkDataAdapter.setList(null)
        if (!TextUtils.isEmpty(content) && curPOIsData.size > 0) {
            checkDataAdapter.data.clear()
            for (i in curPOIsData.indices) {
                val item = curPOIsData[i]
                val title = item.title
                // Matching is case-sensitive, so "Park" matches "Central Park" but not "central
                // park".
                if (title.contains(content)) {
                    checkDataAdapter.addData(item)
                }
            }
            if (checkDataAdapter.data.size == 0) {
                checkDataAdapter.setEmptyView(emptyViewCheck)
            }
        }
        if (!TextUtils.isEmpty(content)) {
            // Keyword searches always ask for page 0, whatever pageNum is.
            queryNearByPOI(content, 0)
        }
    }

    /**
     * Searches key (empty matches any POI) within 2000 m of the last fix, 20 items per page, at
     * page (by default the nearby list's pageNum); results arrive in onPoiSearched. Before a
     * successful fix curLocationModel is null, so the exception is caught here and no search
     * runs.
     */
    fun queryNearByPOI(key: String = "", page: Int = pageNum) {
        try {
            // Reports privacy shown and agreed to the search SDK before any query object is built.
            ServiceSettings.updatePrivacyShow(this, true, true)
            ServiceSettings.updatePrivacyAgree(this, true)
            // Throws when there is no fix yet; the catch below handles it.
            val cityCode = curLocationModel!!.cityCode
            val query = PoiSearch.Query(key, "", cityCode).apply {
                pageSize = 20
                // Inside apply this pageNum is the query's own property, not the activity field.
                pageNum = page
            }
            val poiSearch = PoiSearch(this, query)
            //以当前定位为中心，搜索2公里范围内的POI
            poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(curLocationModel!!.latitude, curLocationModel!!.longitude), 2000))
            //设置数据返回的监听器
            poiSearch.setOnPoiSearchListener(this)
            // Asynchronous; loading stays visible until onPoiSearched hides it.
            poiSearch.searchPOIAsyn()
        } catch (e: Exception) {
            // No callback will follow a failure here, so both the loading dialog and the load-more
            // indicator are ended now.
            hideLoading()
            dataBinding.refresh.finishLoadMore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MUtil.hideKeyboard(dataBinding.etSearchContent)
        // Stops and then releases the location client.
        locationManager.stopLocation()
        locationManager.destroyLocation()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Both indicators end on every callback, even when result is null and the lists stay
        // unchanged.
        hideLoading()
        dataBinding.refresh.finishLoadMore()
        if (result != null) {
            val data = result.pois
            // Keyword results fill the search-result list and leave the nearby list untouched.
            if (!TextUtils.isEmpty(result.query?.queryString)) {
                checkDataAdapter.setList(data)
                if (checkDataAdapter.data.size == 0) {
                    checkDataAdapter.setEmptyView(emptyViewCheck)
                }
                return
            }
            // A positive pageNum means load-more, so the page is appended to both the pool and the
            // list; page 0 replaces the pool with the returned list.
            if (pageNum > 0) {
                curPOIsData.addAll(data)
                selectLocationAdapter.addData(data)
            } else {
                curPOIsData = data
                selectLocationAdapter.setList(curPOIsData)
            }
            // The empty view appears only when no nearby POI has been loaded at all.
            if (selectLocationAdapter.data.size == 0) {
                selectLocationAdapter.setEmptyView(emptyView)
            }
        }
    }

    /**
     * Single-item lookups are never started here, so this callback has nothing to handle.
     */
    override fun onPoiItemSearched(pi: PoiItem?, rCode: Int) {

    }
}
