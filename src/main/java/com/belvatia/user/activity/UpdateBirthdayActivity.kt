/*
 * Shows year, month and day wheel pickers and returns the chosen value to the calling activity.
 * Router.injectParams fills birthday, year and tag from the launch Intent before anything reads
 * them, so tag decides both the title and which wheels appear. onBindView bounds the wheels to
 * 1970-01-01 through 2099-12-31 and preselects the passed birthday, or the passed year in
 * school-year mode, or else today. On save, school-year mode returns the selected year under
 * "schoolYear" at once. Birthday mode formats yyyy-MM-dd, sends it through EditUserInfoViewModel
 * and returns it under "birthday" only after the response reports success.
 */
package com.belvatia.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityUpdateBirthdayBinding
import com.belvatia.user.model.EditUserInfoViewModel
import java.util.Calendar
import org.json.JSONObject

/**
 * 修改生日 / 选择入学时间页面
 */
class UpdateBirthdayActivity : BaseActivity<ActivityUpdateBirthdayBinding>() {
    /**
     * Created on first access, which is the setLoadingState call in onBindView; saveBirthday
     * reuses the same instance.
     */
    private val editUserInfoViewModel: EditUserInfoViewModel by lazy {
        EditUserInfoViewModel();
    }

    /**
     * 传入的生日（年-月-日），为空时使用当前日期
     */
    val birthday: String = ""

    /**
     * 选择入学时间时默认选中的年份
     */
    var year: String = "2022"

    /**
     * Set from the "tag" Intent extra by the router param injector through reflection. 0 selects
     * birthday mode; 1 selects school-year mode, where only the year wheel is visible and saving
     * makes no request.
     */
    var tag = 0  // 0 代表是生日  1代表是入学时间
        private set


    // 最小日
    private val startDay: Int = 1

    // 最大日
    private var endDay: Int = 31
    override fun getLayout(): Int {
        return R.layout.activity_update_birthday
    }

    /**
     * 保存后将选择的生日最终展示的格式
     */
    var selectBirthday : String = ""
    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run first: it copies the Intent extras into birthday, year and tag, and the title,
        // wheel visibility and preselection below all read those fields.
        Router.injectParams(this)
        setLoadingState(editUserInfoViewModel.loadingLiveData)
        dataBinding!!.tbv.setTitle(if(tag == 1) "选择入学时间" else "修改生日")
        dataBinding!!.tbv.setRightTitle(true)
        dataBinding!!.tbv.setRightTitle(resources.getString(R.string.text_save))

        // The month and day wheels still get adapters below but stay hidden, so only the year is
        // picked and returned.
        if (tag==1){
            dataBinding!!.month.visibility = View.GONE
            dataBinding!!.day.visibility = View.GONE
        }


        // Restyles the toolbar's right title into a 60x25 dp button set 18 dp from the edge; the
        // click listener is attached to the view that apply returns.
        dataBinding!!.tbv.rightTitleView.apply {
            setPadding(0, 0, 0, 0)

            (layoutParams as ConstraintLayout.LayoutParams).also {
                it.setMargins(0, 0, UIUtil.dp2px(context, 18), 0)
                layoutParams = it
            }
            gravity = Gravity.CENTER
            width = UIUtil.dp2px(context,60)
            height = UIUtil.dp2px(context,25)

            setTextColor(resources.getColor(R.color.white))
            setBackgroundResource(R.drawable.selector_btn_bg)
        }.setOnClickListener {
            // School-year mode returns the selected year text immediately, without a save request;
            // e.g. index 52 on the 1970–2099 wheel gives "2022".
            if (tag==1){
                val adapter = dataBinding!!.year.adapter
                val item = adapter.getItem(dataBinding!!.year.currentItem)

                    // 创建一个Intent对象并将选择的字符串放入Intent中
                    val resultIntent = Intent()
                    resultIntent.putExtra("schoolYear", item.toString())
                    // 设置返回结果并返回到前一个Activity
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()

            }else{
                saveBirthday()
            }
        }

        // calendar holds today's date for the fallback preselection; calendarStart and calendarEnd
        // only supply the range bounds.
        val calendar = Calendar.getInstance()
        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()

        // 年月日
        val year: Int
        // 月份，因为java中月份从0到11，所以设置月份时，都会-1
        val month: Int

        val day: Int
        // A birthday extra needs at least three dash-separated numeric parts; e.g. "1995-06-15"
        // gives year 1995, zero-based month 5 and day 15.
        if (birthday.isNotEmpty()) {
            val split = birthday.split("-")
            val birthArray: Array<String> = split.toTypedArray()
            year = Integer.valueOf(birthArray[0])
            month = Integer.valueOf(birthArray[1]) - 1
            day = Integer.valueOf(birthArray[2])
        } else {
            if (tag == 1){
                // this.year is required because the local year shadows the field. The "year" extra
                // (default "2022") sets the preselection, while month and day come from today but
                // sit on hidden wheels.
                year = Integer.valueOf(this.year)
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]
            } else{
                // 当前时间
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]
            }
        }
        // 控制时间范围
        calendarStart.set(1970, 0, 1)
        calendarEnd[2099, 11] = 31
        calendar[year, month] = day
        // The bounds give startYear 1970, endYear 2099, startMonth 0 and endMonth 11, since
        // Calendar months are zero-based; they drive the wheel ranges below.
        val startYear = calendarStart[Calendar.YEAR]
        val endYear = calendarEnd[Calendar.YEAR]
        val startMonth = calendarStart[Calendar.MONTH]
        val endMonth = calendarEnd[Calendar.MONTH]
        // 产生年实例
        dataBinding!!.year.isCyclic = false

        // The year wheel lists 1970..2099, which is 130 entries.
        val yearCount = NumericWheelAdapter(startYear, endYear)
        dataBinding!!.year.adapter = yearCount

        // 默认选中当前年
        var count =dataBinding!!.year.adapter.itemsCount
        // Linear search for the index that holds the preselected year, so the wheel opens on it;
        // e.g. 1995 is found at index 25.
        if (count >= 0) {
            for (i in 0..count) {
                val item = yearCount.getItem(i) as Int
                if (item == year) {
                    dataBinding!!.year.currentItem = i
                    break
                }
                if (i == count) {
                    break
                }
            }
        }
        // 产生月实例
        dataBinding!!.month.isCyclic = false
        // Apart from the year-bound branches, the wheel lists 1..12 and the zero-based month is
        // itself the index; e.g. June (month 5) selects index 5, which shows 6.
        if (startYear == endYear) {
            dataBinding!!.month.adapter = NumericWheelAdapter(startMonth, endMonth)
            dataBinding!!.month.currentItem = month + 1 - startMonth
        } else if (year == startYear) {
            // 只显示最小月到12月
            dataBinding!!.month.adapter = NumericWheelAdapter(startMonth + 1, 12)
            dataBinding!!.month.currentItem = month - startMonth
        } else if (year == endYear) {
            // 只显示1月到最大月
            dataBinding!!.month.adapter = NumericWheelAdapter(1, endMonth)
            dataBinding!!.month.currentItem = month
        } else {
            dataBinding!!.month.adapter = NumericWheelAdapter(1, 12)
            dataBinding!!.month.currentItem = month
        }
        // Months with 31 and 30 days, matched as strings against month + 1. Any other month falls
        // through to the February case.
        val list_big: List<String> =
            listOf("1", "3", "5", "7", "8", "10", "12")
        val list_little: List<String> =
            listOf("4", "6", "9", "11")
        // 产生日实例
        dataBinding!!.day.isCyclic = false
        // 判断大小月及是否闰年，用来确定"日"的数据
        val isLeap =
            year % 4 == 0 && year % 100 != 0 || year % 400 == 0
        // isLeap follows the Gregorian rule: 2000 is leap because it is divisible by 400, 1900 is
        // not. The first branch needs start and end in the same year and month. The second
        // compares month + 1 with startMonth 0. The third applies only to November of endYear,
        // since it compares month + 1 with the zero-based endMonth 11. Other dates reach the last
        // branch.
        if (startYear == endYear && startMonth == endMonth) {
            // 同年
            // 判断大小月及是否闰年,用来确定"日"的数据
            if (list_big.contains((month + 1).toString())) {
                // endDay is a field, so clamping it here also lowers it for any later use in this
                // activity.
                if (endDay > 31) {
                    endDay = 31
                }
                dataBinding!!.day.adapter = NumericWheelAdapter(startDay, endDay)
            } else if (list_little.contains((month + 1).toString())) {
                if (endDay > 30) {
                    endDay = 30
                }
                dataBinding!!.day.adapter = NumericWheelAdapter(startDay, endDay)
            } else {
                if (isLeap) {
                    if (endDay > 29) {
                        endDay = 29
                    }
                    dataBinding!!.day.adapter = NumericWheelAdapter(startDay, endDay)
                } else {
                    if (endDay > 28) {
                        endDay = 28
                    }
                    dataBinding!!.day.adapter = NumericWheelAdapter(startDay, endDay)
                }
            }
            dataBinding!!.day.currentItem = day - startDay
        } else if (year == startYear && month + 1 == startMonth) {
            // 同小年且同小月
            if (list_big.contains((month + 1).toString())) {
                dataBinding!!.day.adapter = NumericWheelAdapter(startDay, 31)
            } else if (list_little.contains((month + 1).toString())) {
                dataBinding!!.day.adapter = NumericWheelAdapter(startDay, 30)
            } else {
                // 闰年
                if (isLeap) {
                    dataBinding!!.day.adapter = NumericWheelAdapter(startDay, 29)
                } else {
                    dataBinding!!.day.adapter = NumericWheelAdapter(startDay, 28)
                }
            }
            dataBinding!!.day.currentItem = day - startDay
        } else if (year == endYear && month + 1 == endMonth) {
            // 同大年且同大月
            if (list_big.contains((month + 1).toString())) {
                if (endDay > 31) {
                    endDay = 31
                }
                dataBinding!!.day.adapter = NumericWheelAdapter(1, endDay)
            } else if (list_little.contains((month + 1).toString())) {
                if (endDay > 30) {
                    endDay = 30
                }
                dataBinding!!.day.adapter = NumericWheelAdapter(1, endDay)
            } else {
                // 闰年
                if (isLeap) {
                    if (endDay > 29) {
                        endDay = 29
                    }
                    dataBinding!!.day.adapter = NumericWheelAdapter(1, endDay)
                } else {
                    if (endDay > 28) {
                        endDay = 28
                    }
                    dataBinding!!.day.adapter = NumericWheelAdapter(1, endDay)
                }
            }
            dataBinding!!.day.currentItem = day - 1
        } else {
            // 判断大小月及是否闰年,用来确定"日"的数据
            if (list_big.contains((month + 1).toString())) {
                dataBinding!!.day.adapter = NumericWheelAdapter(1, 31)
            } else if (list_little.contains((month + 1).toString())) {
                dataBinding!!.day.adapter = NumericWheelAdapter(1, 30)
            } else {
                if (isLeap) {
                    // February has 29 days in a leap year such as 2000 and 28 otherwise.
                    dataBinding!!.day.adapter = NumericWheelAdapter(startDay, 29)
                } else {
                    dataBinding!!.day.adapter = NumericWheelAdapter(startDay, 28)
                }
            }
            // The index is day - 1 because the day adapters start at 1; e.g. the 15th selects
            // index 14.
            dataBinding!!.day.currentItem = day - 1
        }


    }

    /**
     * Reads the three wheel values, zero-pads month and day and posts {"birthday": "yyyy-MM-dd"};
     * e.g. 1995, 6, 5 becomes "1995-06-05".
     */
    private fun saveBirthday() {

        val yearValue = dataBinding!!.year.adapter.getItem(
            dataBinding!!.year.currentItem)
        // Month and day items are cast to Int for the padding checks; the year item goes into the
        // string template as the adapter returns it.
        val monthValue : Int = dataBinding!!.month.adapter.getItem(
            dataBinding!!.month.currentItem) as Int
        val dayValue : Int = dataBinding!!.day.adapter.getItem(dataBinding!!.day.currentItem) as Int

        var monthStr = monthValue.toString()
        var dayStr = dayValue.toString()
        if (monthValue < 10){
            monthStr = "0$monthStr";
        }
        if (dayValue< 10){
            dayStr = "0$dayStr";
        }
        selectBirthday = "${yearValue}-${monthStr}-${dayStr}"

        val jsonObject = JSONObject().apply {
            put("birthday", selectBirthday)
        }.toString()


        // Each save click requests a new LiveData and observes it with this activity as lifecycle
        // owner. A failed response shows its message and keeps the page open.
        val data = editUserInfoViewModel.saveUserInfo(jsonObject)
        data.observe(this,{
            if (it.success){
                ToastUtil.toast("保存成功")
                val resultIntent = Intent()
                // The caller receives the same zero-padded string that was sent to the server.
                resultIntent.putExtra("birthday", selectBirthday)

                // 设置返回结果并返回到前一个Activity
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }else {
                ToastUtil.toast(it.msg)
            }

        })
    }


}
