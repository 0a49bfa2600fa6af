/*
 * Shows and changes notification settings: the system permission status, a do-not-disturb switch
 * with an hour range, and a dynamic-notification switch. onBindView only attaches listeners.
 * onResume reads the system state and the locally stored values into the views, and this can fire
 * the switch listeners. The do-not-disturb switch and its hours are saved only to local storage,
 * while the dynamic switch sends its change through SettingViewModel. The restoring flag stops
 * onResume's own update of that switch from being sent. Hours are whole numbers shown as two-digit
 * "HH:00" text.
 */
package com.belvatia.user.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.dialog.TimePickerDialogFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityNotifyRemindBinding
import com.belvatia.user.model.SettingViewModel

/**
 * 设置
 */
class NotifyRemindActivity : BaseActivity<ActivityNotifyRemindBinding>(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private val settingViewModel: SettingViewModel by lazy { SettingViewModel() }

    /** True while onResume shows the stored state, which is no change to send. */
    private var restoring = false

    override fun getLayout(): Int {
        return R.layout.activity_notify_remind
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting_notify_remind))
        dataBinding.sUndisturbedMode.setOnCheckedChangeListener(this)
        dataBinding.itemPushTimeRange.setOnClickListener(this)
        dataBinding.tvPushNotifySet.setOnClickListener { gotoSet() }
        dataBinding.sDynamicNotify.setOnCheckedChangeListener(this)
    }

    override fun onResume() {
        super.onResume()

        val manager = NotificationManagerCompat.from(this)
        val isOpen = manager.areNotificationsEnabled()
        // Recomputed on each resume, so the label reflects changes the user made in the system
        // screen opened by gotoSet.
        dataBinding.tvPushNotifySet.text = if (isOpen) {
            resources.getString(R.string.text_opened)
        } else {
            resources.getString(R.string.text_go_open)
        }

        //重新从本地数据更新。
        val auditDynamic = MMKVUtil.getStr("UserSet_IsReceive", "0")
        // Setting isChecked calls onCheckedChanged when the state changes, and the flag makes that
        // call skip the server update.
        restoring = true
        dataBinding.sDynamicNotify.isChecked = "1" == auditDynamic
        restoring = false

        val disturb = MMKVUtil.getStr("UserSet_Disturb", "0")
        // This one has no restoring guard: when the stored value differs from the switch's state,
        // the listener sets the range row's visibility and writes the same value back.
        dataBinding.sUndisturbedMode.isChecked = "1" == disturb

        startTime = MMKVUtil.getInt("UserSetDisturbStartTime")
        endTime = MMKVUtil.getInt("UserSetDisturbEndTime")
        // Negative stored hours are clamped to 0 before display, e.g. -1 shows as 00:00.
        startTime = if (startTime < 0) 0 else startTime
        endTime = if (endTime < 0) 0 else endTime
        dataBinding.itemPushTimeRange.tvContent.text = getTimeRange(startTime, endTime)
    }

    private fun gotoSet() {
        //直接跳转通知设置
        val intent = Intent()
        // On API 26 and later the package goes in the platform extra; older versions use the same
        // action with "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }

        // NEW_TASK starts the settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (null != buttonView) {
            when (buttonView.id) {
                R.id.s_undisturbed_mode -> {
                    val isOpened = dataBinding.sUndisturbedMode.isChecked
                    dataBinding.itemPushTimeRange.visibility = if (isOpened) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    if (isOpened) {
                        MMKVUtil.setStr("UserSet_Disturb", "1")
                    } else {
                        MMKVUtil.setStr("UserSet_Disturb", "0")
                    }
                }

                R.id.s_dynamic_notify -> {
                    val isOpened = dataBinding.sDynamicNotify.isChecked
                    // The first argument is the fixed string "6" and the second is the inverse of
                    // the switch, so turning the switch on sends false.
                    if (!restoring) settingViewModel.setPrivateSetConfig("6", !isOpened)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (null != v) {
            when (v.id) {
                R.id.item_push_time_range -> {
                    showTimePicker()
                }
            }
        }
    }

    /**
     * Last confirmed hours. Both are loaded from local storage in onResume.
     */
    private var startTime = 0
    private var endTime = 0

    private fun showTimePicker() {
        // The picker opens on the last confirmed hours with minutes hidden; the strings it returns
        // go through getHour, which keeps only the part before any colon.
        TimePickerDialogFragment.Builder(this)
                .setTitle(R.string.text_select_time_period)
                .setConfirmColor(R.color.blue_90d1dd)
                .showCancelButton(true)
                .showMinute(false)
                .setStartTime(getTimeToString(startTime))
                .setEndTime(getTimeToString(endTime))
                .setOnTimePickCancelListener(R.string.cancel) {
                  //取消
                }
                .setOnTimePickSubmitListener(R.string.confirm) { _, startTimeStr, endTimeStr ->
                    try {
                        // Examples: "08:00" becomes 8 and "22" stays 22. A non-numeric hour throws
                        // NumberFormatException, which is caught below, and the choice is
                        // discarded.
                        val sHour = Integer.parseInt(getHour(startTimeStr))
                        val lHour = Integer.parseInt(getHour(endTimeStr))
                        // Equal start and end hours are rejected with a toast and nothing is
                        // saved; a start later than the end, such as 22 to 7, is accepted.
                        if (sHour == lHour) {
                            //同一个时间
                            ToastUtil.toast(resources.getString(R.string.offline_time_rang_error))
                        } else {
                            startTime = sHour
                            endTime = lHour

                            try {
                                // Both hours are stored before the label changes, so the next
                                // onResume shows the same range.
                                MMKVUtil.setInt("UserSetDisturbStartTime", startTime)
                                MMKVUtil.setInt("UserSetDisturbEndTime", endTime)
                                dataBinding.itemPushTimeRange.tvContent.text = getTimeRange(startTime, endTime)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
                .show()
    }

    private fun getTimeRange(start: Int, end: Int): String {
        // For example, start 22 and end 7 give "22:00~07:00".
        return getTimeToString(start) + "~" + getTimeToString(end)
    }

    private fun getTimeToString(hour: Int): String {
        return getDoubleDigit(hour) + ":00"
    }

    private fun getDoubleDigit(num: Int): String {
        // Pads one-digit hours with a zero, e.g. 7 becomes "07" while 15 stays "15".
        return if (num >= 10) {
            num.toString()
        } else {
            "0$num"
        }
    }

    private fun getHour(time: String): String {
        // Text without a colon is returned whole.
        var hour = time
        if (time.contains(":")) {
            hour = time.substring(0, time.indexOf(":"))
        }
        return hour
    }
}
