/*
 * Announces a granted membership package and its expiry date in a 320 dp dialog. It attaches no
 * click handlers itself. Callers fetch the more-info text and the close icon through the two
 * getters and set their own listeners; until they do, tapping either does nothing.
 */
package com.belvatia.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.belvatia.module_base.R

class GetVipDialog(context: Context): MCDialog(context) {

    private var tvGetMore: TextView? = null
    private var tvGetVipContent: TextView? = null
    private var tvGetVipEndTime: TextView? = null
    private var ivClose: ImageView? = null

    init {
        initView()
    }

    private fun initView() {
        setWidth(320)
        val view = LayoutInflater.from(context).inflate(R.layout.get_vip_dialog, null)
        tvGetMore = view.findViewById(R.id.tv_get_more)
        tvGetVipContent = view.findViewById(R.id.tv_vip_content)
        tvGetVipEndTime = view.findViewById(R.id.tv_vip_end_time)
        ivClose = view.findViewById(R.id.iv_close)

        setContentView(view)
    }

    fun getTvGetMore(): TextView? {
        return tvGetMore
    }

    fun getIVClose(): ImageView? {
        return ivClose
    }

    fun setContent(getVipContent: String, getVipEndTime: String): GetVipDialog {
        // Both values appear after fixed labels and are neither checked nor formatted here.
        tvGetVipContent?.text = "领取套餐：$getVipContent"
        tvGetVipEndTime?.text = "到期时间：$getVipEndTime"
        return this
    }

}
