/*
 * Shows one bill's detail screen, with the layout chosen by the type extra and filled from the
 * view model's response. Router.injectParams fills billId and type from the intent, type then
 * hides or shows groups of views, and the observer writes the fetched BillDetailModel into them.
 * Type "1" drives a withdrawal progress view keyed on channel and status, and type "3" fills tax
 * totals. Amounts and times are written for any type once the data is present.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.view.View
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.BillDetailModel
import com.belvatia.net.vmodel.BillViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityBillDetailBinding

class BillDetailActivity : BaseActivity<ActivityBillDetailBinding>() {

    /**
     * Created on first use, which is the fetch in onBindView.
     */
    private val billViewModel by lazy {
        BillViewModel()
    }

    /**
     * Empty until the injector copies the intent's billId extra into it; this is the id passed to
     * getBillDetailData.
     */
    val billId: String = ""

    /**
     * The injector overwrites this from the intent, and "1" remains when the extra is absent;
     * values other than "2" and "3" keep the layout's default visibility.
     */
    val type: String = "1"

    override fun getLayout(): Int {
        return R.layout.activity_bill_detail
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before type and billId are read below, otherwise their initial values would be
        // used.
        Router.injectParams(this)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_bill_detail))

        // Visibility is set once here from type, before any data arrives; after that the observer
        // only toggles the arrival rows for type "1".
        if (type == "2") {
            dataBinding.clDown.visibility = View.GONE
        } else if (type== "3") {
            dataBinding.clProgress.visibility = View.GONE
            dataBinding.tvApplyTimeText.visibility = View.GONE
            dataBinding.tvWithStyleText.visibility = View.GONE
            dataBinding.tvWithNoText.visibility = View.GONE
            dataBinding.tvBillApplyTime.visibility = View.GONE
            dataBinding.tvBillWithStyle.visibility = View.GONE
            dataBinding.tvBillWithNo.visibility = View.GONE

            dataBinding.tvActArrMoneyText.visibility = View.VISIBLE
            dataBinding.tvPIncomeTaxText.visibility = View.VISIBLE
            dataBinding.tvValAddText.visibility = View.VISIBLE
            dataBinding.tvAddText.visibility = View.VISIBLE
            dataBinding.tvBillActArrMoney.visibility = View.VISIBLE
            dataBinding.tvBillPIncomeTax.visibility = View.VISIBLE
            dataBinding.tvBillValAddTax.visibility = View.VISIBLE
            dataBinding.tvBillAddTax.visibility = View.VISIBLE
        }
        // Returns early on an unsuccessful response or a missing note or detail, so the views keep
        // their layout text.
        billViewModel.getBillDetailData(billId).observe(this) { model: BillDetailModel ->
            if (!model.success) {
                return@observe
            }
            val note = model.data ?: return@observe
            val detail = note.data ?: return@observe
            val status = detail.status
            // The note title is the default channel text; type "1" replaces it below.
            dataBinding.tvWithChannel.text = MUtil.formatEmpty(note.title)
            when (type) {
                "1" -> {
                    // Only the exact string "Alipay" selects the Alipay labels; any other value,
                    // null included, shows the WeChat ones.
                    if (detail.type == "Alipay") {
                        dataBinding.tvWithChannel.text = "提现至支付宝钱包"
                        dataBinding.tvBillWithStyle.text = "支付宝钱包"
                    } else {
                        dataBinding.tvWithChannel.text = "提现至微信钱包"
                        dataBinding.tvBillWithStyle.text = "微信钱包"
                    }

                    // Any status other than "0" counts as arrived: the second progress segment
                    // turns green, and the arrival time and trade number rows are shown.
                    if (status == "0") {
                        //未到账
                        dataBinding.tvStep3Time.text = "预计3个工作日内到账"
                        dataBinding.vLine2.setBackgroundResource(R.drawable.v_line_bill_detail_progress_gray)
                        dataBinding.ivBillArrival.setImageResource(R.drawable.point_bill_detail_progress_gray)

                        dataBinding.tvArrivalTimeText.visibility = View.GONE
                        dataBinding.tvWithNoText.visibility = View.GONE
                        dataBinding.tvBillArrivalTime.visibility = View.GONE
                        dataBinding.tvBillWithNo.visibility = View.GONE
                    } else {
                        dataBinding.vLine2.setBackgroundResource(R.drawable.v_line_bill_detail_progress_green)
                        dataBinding.ivBillArrival.setImageResource(R.mipmap.ico_bill_arival)
                        dataBinding.tvBillArrivalTime.text = detail.updateTime
                        dataBinding.tvBillWithNo.text = detail.tradeNo

                        dataBinding.tvStep3Time.text = detail.updateTime

                        dataBinding.tvArrivalTimeText.visibility = View.VISIBLE
                        dataBinding.tvWithNoText.visibility = View.VISIBLE
                        dataBinding.tvBillArrivalTime.visibility = View.VISIBLE
                        dataBinding.tvBillWithNo.visibility = View.VISIBLE
                    }
                }
                "3" -> {
                    // Each tax total is shown with a "¥ " prefix after formatEmptyMoney.
                    dataBinding.tvBillActArrMoney.text = "¥ " + MUtil.formatEmptyMoney(detail.totalArrival)
                    dataBinding.tvBillPIncomeTax.text = "¥ " + MUtil.formatEmptyMoney(detail.totalTaxation)
                    dataBinding.tvBillValAddTax.text = "¥ " + MUtil.formatEmptyMoney(detail.totalAddTaxation)
                    dataBinding.tvBillAddTax.text = "¥ " + MUtil.formatEmptyMoney(detail.totalSurtax)

                    dataBinding.tvBillArrivalTime.text = "¥ " + MUtil.formatEmpty(detail.createTime)
                    dataBinding.tvBillArrivalTime.text = detail.updateTime
                }
            }

            // A pm of "0" marks money going out, so an amount formatted as 50.00 shows as -50.00;
            // any other pm, null included, gives +50.00.
            val money = if ("0"== note.pm) "-"+ MUtil.formatEmptyMoney(note.totalAmount) else "+"+ MUtil.formatEmptyMoney(note.totalAmount)
            dataBinding.tvWithMoney.text = money
            dataBinding.tvBillWithMoney.text = money
            dataBinding.tvBillServiceMoney.text = "¥ " + MUtil.formatEmptyMoney(detail.totalCharge)

            // The application time fills both the first and the second step.
            dataBinding.tvStep1Time.text = detail.createTime
            dataBinding.tvStep2Time.text = detail.createTime

            dataBinding.tvBillApplyTime.text = detail.createTime
        }

    }
}
