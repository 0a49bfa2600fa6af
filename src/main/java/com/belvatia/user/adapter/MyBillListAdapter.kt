/*
 * Binds bill entries: the title, the creation time, and a signed amount whose color and icon are
 * chosen by the pm field.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.BillInfoModel
import com.belvatia.user.R

class MyBillListAdapter : BaseQuickAdapter<BillInfoModel.BillItem, BaseViewHolder>(R.layout.listitem_my_bill) {
    override fun convert(helper: BaseViewHolder, item: BillInfoModel.BillItem) {
        helper.setText(R.id.tv_bill_title, MUtil.formatEmpty(item.title))
        helper.setText(R.id.tv_bill_time, MUtil.formatEmpty(item.createTime))
        // A pm of "0" marks money out, shown with a minus prefix, dark text and the pay-out icon.
        // Every other value, null included, is shown as income with a plus, the ffd91c color and
        // the pay-in icon.
        if ("0" == item.pm) {
            // The sign is put before formatEmpty's result, so an amount of "12.50" is shown as
            // "-12.50" in this branch.
            helper.setText(R.id.tv_bill_money, "-"+MUtil.formatEmpty(item.totalAmount))
            helper.setTextColor(R.id.tv_bill_money, context.resources.getColor(R.color.black_333))
        } else {
            helper.setText(R.id.tv_bill_money, "+"+MUtil.formatEmpty(item.totalAmount))
            helper.setTextColor(R.id.tv_bill_money, context.resources.getColor(R.color.ffd91c))
        }
        var icoRes: Int
        if ("0" == item.pm) {
            icoRes = R.mipmap.ico_pay_out
        } else {
            icoRes = R.mipmap.ico_pay_in
        }
        helper.setImageResource(R.id.iv_bill_ico, icoRes)
    }
}
