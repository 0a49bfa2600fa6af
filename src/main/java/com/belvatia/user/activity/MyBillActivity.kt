/*
 * Shows a paged list of the user's bills for one month, with that month's income and spending
 * totals. The selected month is kept in dateTime as a date string such as 2024-03-01 and shown as
 * year and month text in tvBillTime. getBillData reads dateTime and current, then requests one
 * page and the totals. closeRefresh stops the refresh and load-more spinners when responses
 * arrive. onBindView sets up the list, defaults to the current month and loads page 1; picking
 * another month resets paging and reloads.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.RecyclerViewDivider
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.BillViewModel
import com.belvatia.user.R
import com.belvatia.user.adapter.MyBillListAdapter
import com.belvatia.user.databinding.ActivityMyBillBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import java.util.LinkedHashMap

class MyBillActivity : BaseActivity<ActivityMyBillBinding>() {

    /**
     * Created on first use; both the page query and the totals query go through it.
     */
    private val billViewModel by lazy { BillViewModel() }

    private lateinit var myBillListAdapter: MyBillListAdapter
    /**
     * Request date for the selected month; while it is null or empty, getBillData only stops the
     * spinners.
     */
    private var dateTime: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_my_bill
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_wallet_my_bill))

        dataBinding.rvBill.layoutManager = LinearLayoutManager(this)
        myBillListAdapter = MyBillListAdapter()
        dataBinding.rvBill.adapter = myBillListAdapter
        val recyclerViewDivider = RecyclerViewDivider(this, 0, R.drawable.line_pay)
        dataBinding.rvBill.addItemDecoration(recyclerViewDivider)

        // Empty-state view that the adapter shows when there are no rows; the secondary tip line
        // is hidden, so only the no-bills message appears.
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        val emptyView: TextView = headerView.findViewById(R.id.tv_empty)
        val emptyTipView: TextView = headerView.findViewById(R.id.tv_empty_tip)
        emptyView.text = "暂无账单可以查看哦"
        emptyTipView.visibility = View.GONE
        myBillListAdapter.setEmptyView(headerView)

        // Opens the detail screen, passing the tapped bill's id and type as route parameters,
        // started with RouterUtil.REQ_CODE.
        myBillListAdapter.setOnItemClickListener { _, _, position ->
            val itemData = myBillListAdapter.getItem(position)
            val paramsMap = LinkedHashMap<String, Any?>()
            paramsMap["billId"] = itemData.id
            paramsMap["type"] = itemData.type

            RouterUtil.go(this@MyBillActivity, "user/BillDetailActivity", paramsMap, RouterUtil.REQ_CODE, null)
        }

        dataBinding.tvBillTime.setOnClickListener {
            selectBillTime()
        }

        dataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page; if that request fails, the response handler steps
                // current back, so the next load-more asks for the same page again.
                current += 1
                getBillData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1, so its response replaces the list instead of
                // appending to it.
                current = 1
                getBillData()
            }
        })

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        // Months below 10 are zero-padded, so March 2024 gives 2024-03-01 and 2024年03月;
        // selectBillTime later reads the month from characters 5 to 6 of this label.
        if (currentMonth < 10) {
            dateTime = "$currentYear-0$currentMonth-01"
            dataBinding.tvBillTime.text = "${currentYear}年0${currentMonth}月"
        } else {
            dateTime = "$currentYear-$currentMonth-01"
            dataBinding.tvBillTime.text = "${currentYear}年${currentMonth}月"
        }

        current = 1
        getBillData()
    }

    /**
     * 1-based page number of the last request; a value above 1 makes the response append, and 1
     * makes it replace.
     */
    private var current = 1
    private val size = 20

    /**
     * 请求账单数据
     */
    private fun getBillData() {
        if (TextUtils.isEmpty(dateTime)) {
            closeRefresh()
            return
        }

        // Stops the indicators whether the request succeeds or fails, then appends the rows for
        // later pages or sets them as the whole list for page 1.
        billViewModel.queryBillData(dateTime!!, current, size).observe(this, Observer {
            closeRefresh()
            if (it.success) {
                val billList = it.data

                if (current > 1) {
                    myBillListAdapter.addData(billList)
                } else {
                    myBillListAdapter.setList(billList)
                }
            } else if (current > 1) {
                current -= 1
            }
        })

        // Runs alongside the page request for the same month; a failure or missing data shows 0.00
        // for both income and spending.
        billViewModel.getBillListSum(dateTime!!).observe(this, Observer {
            closeRefresh()
            if (!it.success) {
                setTotalData("0.00", "0.00")
                return@Observer
            }

            val data = it.data
            if (data != null) {
                setTotalData(MUtil.formatEmpty(data.inAmount), MUtil.formatEmpty(data.outAmount))
            } else {
                setTotalData("0.00", "0.00")
            }
        })
    }

    /**
     * Uses 0.00 for a null or empty amount.
     */
    private fun setTotalData(billIn: String?, billOut: String?) {
        if (TextUtils.isEmpty(billIn)) {
            dataBinding.tvBillIn.text = "收入：0.00"
        } else {
            dataBinding.tvBillIn.text = "收入：$billIn"
        }

        if (TextUtils.isEmpty(billOut)) {
            dataBinding.tvBillOut.text = "支出：0.00"
        } else {
            dataBinding.tvBillOut.text = "支出：$billOut"
        }
    }

    /**
     * Kept as a field so the custom layout's cancel and save buttons, wired before build returns,
     * can reach the picker.
     */
    private var pvTime: TimePickerView? = null

    /**
     * 选择账单月份
     */
    private fun selectBillTime() {
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val billTime = dataBinding.tvBillTime.text.toString()
        var startYear = startDate.get(Calendar.YEAR)
        var startMonth = startDate.get(Calendar.MONTH) + 1
        if (!TextUtils.isEmpty(billTime)) {
            // The label has the form 2024年03月: characters 0 to 3 hold the year and 5 to 6 the
            // month, so 03 becomes Calendar month index 2, because Calendar.set counts months from
            // 0.
            startYear = billTime.substring(0, 4).toInt()
            startMonth = billTime.substring(5, 7).toInt() - 1
        }

        selectedDate.set(startYear, startMonth, 1)
        // Months are 0-based, so the range runs from January 2021 to December 2099.
        startDate.set(2021, 0, 1)
        endDate.set(2099, 11, 31)

        pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val time = MUtil.formatTime(date, "yyyy年MM月")
            dateTime = MUtil.formatTime(date, "yyyy-MM-dd")
            dataBinding.tvBillTime.text = time

            // A new month starts again at page 1, and the old rows are cleared at once so they are
            // not shown while the request runs.
            current = 1
            myBillListAdapter.data.clear()
            myBillListAdapter.notifyDataSetChanged()
            getBillData()
        })
            .setLayoutRes(
                R.layout.pickerview_bill_time
            ) { v ->
                val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                val tvSave: TextView = v.findViewById(R.id.tv_pop_save)

                tvCancel.setOnClickListener { pvTime?.dismiss() }
                tvSave.setOnClickListener {
                    // returnData passes the current wheel selection to the OnTimeSelectListener
                    // above, which reloads the bills.
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime?.show(true)
    }

    /**
     * 关闭刷新
     */
    private fun closeRefresh() {
        // Both indicators are stopped because one handler serves refresh and load-more; each
        // closes after a 500 millisecond delay.
        dataBinding.refresh.finishRefresh(500)
        dataBinding.refresh.finishLoadMore(500)
    }
}
