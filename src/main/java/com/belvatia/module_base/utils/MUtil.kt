/*
 * Collects stateless helpers in a companion object that format strings for display (phone masking,
 * money, addresses, chat times, counts), render views and video frames into bitmaps, and read app
 * and device details. Most helpers turn null or empty input into a fixed fallback string; others
 * throw or swallow parse failures, each as noted. The phone helpers share one pattern from
 * getRegExp: checkPhoneNum validates with it, blurPhone requires that check before masking, and
 * checkNickName tries it alongside three more patterns. Display formatting hands off to NetConfig,
 * EmotionUtil, DateUtil and MMKVUtil for URLs, emoji spans, relative times and a stored setting.
 */
package com.belvatia.module_base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Chronometer
import android.widget.EditText

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.keyboard.data.EmotionGroupType
import com.belvatia.module_base.keyboard.util.EmotionUtil

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern

class MUtil {
    companion object {

        /**
         * Captures the first three and last four digits of an eleven-digit run; with
         * PHONE_BLUR_REPLACE_REGEX the middle four become asterisks, so 13812345678 turns into
         * 138****5678.
         */
        const val PHONE_BLUR_REGEX = "(\\d{3})\\d{4}(\\d{4})"
        const val PHONE_BLUR_REPLACE_REGEX = "$1****$2"

        /**
         * These three patterns are read only by checkNickName, as extra checks next to regExp.
         */
        private val PHONE_MOBILE = "^1(34[0-8]|(3[5-9]|5[017-9]|8[2378])\\d)\\d{7}$" // 移动
        private val PHONE_UNICOM = "^1(3[0-2]|5[256]|8[56])\\d{8}$" // 联通
        private val PHONE_TELECOM = "^1((33|53|99|8[019])[0-9]|349)\\d{7}$" // 电信

        /**
         * Requires exactly eleven characters in total: a leading 1, one of the listed second and
         * third digit groups, then eight more digits.
         */
        private val regExp = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-9])|(14[0-9])|(166)|(19[0-9]))\\d{8}$"

        fun getRegExp(): String {
            return regExp
        }

        /**
         * Strips all whitespace before matching, so "138 1234 5678" validates; matches() needs the
         * whole string to fit, so any prefix before the leading 1 fails.
         */
        fun checkPhoneNum(num: String): Boolean {
            if (TextUtils.isEmpty(num)) return false
            var result = num
            result = result.replace("\\s".toRegex(), "")
            result = result.replace("\\s".toRegex(), " ")
            val pattern = Pattern.compile(getRegExp())
            val matcher = pattern.matcher(result)
            return matcher.matches()
        }

        /**
         * Converts the chronometer's shown text to total seconds by its length: seven characters
         * is H:MM:SS, five is MM:SS. For example "1:02:03" gives 3723 and "02:03" gives 123; any
         * other length gives "0".
         */
        fun getChronometerSeconds(cmt: Chronometer): String {
            var seconds = 0
            val time = cmt.text.toString()
            if (time.length == 7) {
                val times = time.split(":").toTypedArray()
                seconds = times[0].toInt() * 60 * 60 + times[1].toInt() * 60 + times[2].toInt()
            } else if (time.length == 5) {
                val times = time.split(":").toTypedArray()
                seconds = times[0].toInt() * 60 + times[1].toInt()
            }
            return seconds.toString()
        }

        /**
         * Prefers the cover path: one starting with /asset goes through NetConfig.getVideoUrl, any
         * other through getImgUrl. With no cover, the first comma-separated entry of videoUrl goes
         * to getImgUrl; both empty gives "".
         */
        fun getVideoCoverUrl(coverUrl: String, videoUrl: String?): String {
            return if (!TextUtils.isEmpty(coverUrl)) {
                if (coverUrl.startsWith("/asset")) {
                    NetConfig.getVideoUrl(coverUrl)
                } else {
                    NetConfig.getImgUrl(coverUrl)
                }
            } else {
                if (!TextUtils.isEmpty(videoUrl) && videoUrl != null) {
                    val split = videoUrl.split(",")
                    if (split.isNotEmpty()) {
                        NetConfig.getImgUrl(split[0])
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }

        /**
         * Builds a new SimpleDateFormat with the default locale on each call, so no formatter
         * instance is shared between threads.
         */
        fun formatTime(date: Date, format: String): String {
            val dateFormat = SimpleDateFormat(format)
            return dateFormat.format(date)
        }

        /**
         * Returns 0 when the package lookup throws.
         */
        fun getVersionCode(mContext: Context): Int {
            var versionCode = 0
            try {
                //获取软件版本号，对应AndroidManifest.xml下android:versionCode
                versionCode = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionCode
            } catch (e: Exception) {

            }

            return versionCode
        }

        /**
         * Returns "" when the package lookup throws.
         */
        fun getVerName(context: Context): String {
            var verName = ""
            try {
                verName = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {

            }

            return verName
        }

        /**
         * Colours every case-insensitive occurrence of kw in value. Both strings are
         * regex-escaped, so kw is matched as literal text; the lower-cased contains check is a
         * pre-test before compiling. An empty kw or no occurrence returns value unstyled, and any
         * pattern failure is swallowed.
         */
        fun matcherSearchContent(color: Int, value: String, kw: String): SpannableString {
            val s = SpannableString(value)
            val regex = escapeExprSpecialWord(value)
            if (regex.toLowerCase(Locale.getDefault()).contains(escapeExprSpecialWord(kw).toLowerCase(Locale.getDefault()))) {
                if (!TextUtils.isEmpty(kw)) {
                    try {
                        val p = Pattern.compile(escapeExprSpecialWord(kw), Pattern.CASE_INSENSITIVE)
                        val m = p.matcher(s)
                        // Each match gets its own span; EXCLUSIVE_EXCLUSIVE keeps text typed at
                        // either edge of a match from taking the colour.
                        while (m.find()) {
                            val start = m.start()
                            val end = m.end()
                            s.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } catch (e: Exception) {

                    }

                }

            }
            return s
        }

        /**
         * Runs the same escaping, pre-test and matching as matcherSearchContent but discards the
         * styled string and only reports whether at least one match was found, so color never
         * changes the result.
         */
        fun isMatcherSearchContent(color: Int, value: String, kw: String): Boolean {
            val s = SpannableString(value)
            val regex = escapeExprSpecialWord(value)
            var flag = false
            if (regex.toLowerCase(Locale.getDefault()).contains(escapeExprSpecialWord(kw).toLowerCase(Locale.getDefault()))) {
                if (!TextUtils.isEmpty(kw)) {
                    try {
                        val p = Pattern.compile(escapeExprSpecialWord(kw), Pattern.CASE_INSENSITIVE)
                        val m = p.matcher(s)
                        while (m.find()) {
                            val start = m.start()
                            val end = m.end()
                            s.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            flag = true
                        }
                    } catch (e: Exception) {

                    }

                }

            }
            return flag
        }

        /**
         * Backslash is first in the list, so the backslashes added for later characters are not
         * escaped a second time; for example "a.b" becomes "a\.b". Empty input is returned as is.
         */
        private fun escapeExprSpecialWord(keyword: String): String {
            var keyword = keyword
            if (!TextUtils.isEmpty(keyword)) {
                val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
                for (key in fbsArr) {
                    if (keyword.contains(key)) {
                        keyword = keyword.replace(key, "\\" + key)
                    }
                }
            }
            return keyword
        }

        /**
         * Null or empty becomes ""; any other value is returned unchanged, so the result is never
         * null.
         */
        fun formatEmpty(value: String?):String? {
            return if (TextUtils.isEmpty(value)) {
                ""
            } else value
        }

        /**
         * Null or empty becomes "0.00"; other text is returned as given, without numeric
         * formatting.
         */
        fun formatEmptyMoney(value: String?):String {
            return if (TextUtils.isEmpty(value)) {
                "0.00"
            } else value!!
        }

        /**
         * Empty or null text returns an empty SpannableString before EmotionUtil is called;
         * otherwise emotion codes are converted using the classic group.
         */
        fun formatCommentContent(context: Context, value: String?): SpannableString {
            if (TextUtils.isEmpty(value)) {
                return SpannableString("")
            }
            return EmotionUtil.getEmotionContent(context, EmotionGroupType.EMOTION_TYPE_CLASSIC, value)
        }
        /**
         * Same as the two-argument overload, but passes sizeDp through to EmotionUtil.
         */
        fun formatCommentContent(context: Context, sizeDp:Int, value: String?): SpannableString {
            if (TextUtils.isEmpty(value)) {
                return SpannableString("")
            }
            return EmotionUtil.getEmotionContent(context, sizeDp, EmotionGroupType.EMOTION_TYPE_CLASSIC, value)
        }

        /**
         * The distance is appended after " · " only when the stored UserSet_IsShowDistance string
         * equals "1"; the default "0" hides it. An empty distance shows as 0.00km.
         */
        fun formatTimeDistance(time: String, distance: String): String {
            val formatIssueTime = DateUtil.formatDynamicTime(time)
            val d = formatDistance(distance)
            val isShowLocation = MMKVUtil.getStr("UserSet_IsShowDistance", "0") == "1"
            return if (isShowLocation) "$formatIssueTime · $d" else formatIssueTime
        }

        fun formatDistance(srcDistance: String): String {
            return if (TextUtils.isEmpty(srcDistance)) {
                "0.00km"
            } else srcDistance
        }

        fun formatSign(sign: String?): String {
            return if (TextUtils.isEmpty(sign)) {
                "Ta还没有简介"
            } else sign!!
        }

        /**
         * Counts whole months between two yyyy-MM strings and renders years and months with the 年
         * and 个月 suffixes; abs makes the order of the arguments irrelevant. Unparseable input
         * throws ParseException.
         */
        fun formatMonth(startDate: String, endDate: String): String {
            val sdf = SimpleDateFormat("yyyy-MM")
            val c1 = Calendar.getInstance()// 工作日历
            val c2 = Calendar.getInstance()
            c1.time = sdf.parse(startDate)
            c2.time = sdf.parse(endDate)

            val month1 = c1.get(Calendar.MONTH)
            val month2 = c2.get(Calendar.MONTH)
            val year1 = c1.get(Calendar.YEAR)
            val year2 = c2.get(Calendar.YEAR)
            // For example a start at month index 2 and an end at month index 4 one year later give
            // 12 + 2 = 14, so y = 1, m = 2 and the result is "1年2个月".
            val month = (year2 - year1) * 12 + (month2 - month1)
            val m1 = Math.abs(month)
            val y = m1 / 12
            val m = m1 % 12
            var result = if (y > 0) "${y}年" else ""
            // Months are appended only when non-zero; when both parts are zero the result becomes
            // "0".
            result = if (m > 0) "$result${m}个月" else if (result.isEmpty()) "0" else result
            return result
        }

        /**
         * 比较 日期
         * startDate: 开始时间
         * endDate: 结束时间

         * 返回值 true:endDate晚于startDate;
         */
        @Throws(ParseException::class)
        fun compareDate(startDate: String, endDate: String, pattern: String): Boolean {
            // after is strict, so equal instants return false.
            val formatter = SimpleDateFormat(pattern)
            val dateTime1 = formatter.parse(startDate)
            val dateTime2 = formatter.parse(endDate)
            return dateTime2.after(dateTime1)
        }

        /**
         * Hides only while the input method manager reports it is active, using the window token
         * of the view's application window.
         */
        fun hideKeyboard(v: View) {
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            }
        }

        /**
         * SHOW_IMPLICIT marks the request as not directly asked for by the user.
         */
        fun showKeyboard(v: View) {
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Builds a short place name from a ·-separated address: normally the first two segments
         * joined, but when the first segment contains one of the four listed municipality names,
         * the first and third, skipping the middle level. For example "A省·B市·C区" joins to "A省B市",
         * which the removals below reduce to "AB".
         */
        fun formatAddress(address: String): String {
            if (TextUtils.isEmpty(address)) return ""
            val arr = address.split("·")
            var temp: String
            temp = if (arr[0].indexOf("北京") == -1 && arr[0].indexOf("上海") == -1 && arr[0].indexOf("天津") == -1 && arr[0].indexOf("重庆") == -1) {
                if (arr.size > 1) arr[0] + arr[1] else arr[0]
            } else {  // 为直辖市
                if (arr.size > 2) arr[0] + arr[2] else arr[0]
            }
            temp = temp.replace("(([回壮苗藏哈尼彝傣白])族|维吾尔)自治([州区])".toRegex(), "")
            temp = temp.replace("([回壮苗藏哈尼彝傣白])族自治([州区])".toRegex(), "")
            temp = temp.replace("(族)自治([州区])".toRegex(), "")
            // Removes every 省 and 市 character anywhere in the text, not only at the end of a
            // segment.
            temp = temp.replace("([省市])".toRegex(), "")
            temp = temp.replace("([地自州]治区)".toRegex(), "")
            temp = temp.replace("(地区)".toRegex(), "")
            temp = temp.replace("(自治州)".toRegex(), "")
            temp = temp.replace("(壮族)".toRegex(), "")
            temp = temp.replace("(哈尼族)".toRegex(), "")
            temp = temp.replace("(傣族)".toRegex(), "")
            temp = temp.replace("(景颇)".toRegex(), "")
            temp = temp.replace("(傈僳)".toRegex(), "")

            return temp
        }

        /**
         * Returns the last ·-separated segment with spaces removed; input without a separator is
         * returned whole, minus spaces.
         */
        fun getLastAddress(address: String): String {
            if (TextUtils.isEmpty(address)) return ""
            val arr = address.split("·")
            return arr[arr.size - 1].replace(" ", "")
        }

        /**
         * Requires at least one · separator; with a single segment the index is -1 and the lookup
         * throws.
         */
        fun getLastSecondAddress(address: String): String {
            if (TextUtils.isEmpty(address)) return ""
            val arr = address.split("·")
            return arr[arr.size - 2].replace(" ", "")
        }

        /**
         * Counts of 10000 or more become ten-thousands with one decimal and a W suffix, so "12345"
         * gives "1.2W"; 1 to 9999 is returned as given, and zero or negatives give "0".
         * String.format uses the default locale, and non-numeric text throws
         * NumberFormatException.
         */
        fun formatNumber(number: String?): String {
            if (TextUtils.isEmpty(number)) {
                return "0"
            }
            return if (number!!.toLong() >= 10000) {
                String.format("%.1f", number.toLong() / 10000.0) + "W"
            } else if (number.toLong() >= 1) {
                number
            } else  "0"
        }

        /**
         * require throws IllegalArgumentException with the given message when checkPhoneNum
         * rejects the number.
         */
        fun blurPhone(phone: String): String {
            require(checkPhoneNum(phone), { "手机号格式不正确!" })
            val pattern = Regex(PHONE_BLUR_REGEX)
            return pattern.replace(phone, PHONE_BLUR_REPLACE_REGEX)
        }

        fun formatDay(day: Int): String {
            return if (day < 10) {
                "0$day"
            } else {
                day.toString()
            }
        }

        /**
         * Reads the frame that frameAtTime picks when no time is given; release runs in finally,
         * and exceptions from setDataSource reach the caller.
         */
        fun getVideoThumb(path: String): Bitmap? {
            var bitmap: Bitmap? = null
            val media = MediaMetadataRetriever()
            try {
                media.setDataSource(path)
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                bitmap = media.frameAtTime
            } finally {
                media.release()
            }
            return bitmap
        }

        /**
         * The empty header map makes the retriever open videoUrl as a network source. Any
         * exception is swallowed and null returned, and the retriever is released in every case.
         */
        @Throws(IOException::class)
        fun getNetVideoBitmap(videoUrl: String): Bitmap? {
            var bitmap: Bitmap? = null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoUrl, HashMap())
                //获得第一帧图片
                bitmap = retriever.frameAtTime
            } catch (e: Exception) {
            } finally {
                retriever.release()
            }
            return bitmap
        }

        /**
         * Formats a millisecond timestamp for chat lists: HH:mm for today, the yesterday label 昨天
         * for the day before, otherwise MM月dd. The deprecated Date getters read the default time
         * zone.
         */
        fun chatDateFormat(time: Long): String {
            val tday1 = Date(time)
            val timeNow = Date().time
            var result = ""
            val c = Calendar.getInstance()
            val yearToday = c.get(Calendar.YEAR)
            val monthToday = c.get(Calendar.MONTH)
            val monthDay = c.get(Calendar.DAY_OF_MONTH)
            // Day minus one at hour 24 rolls over, since Calendar is lenient, to the start of
            // today; MILLISECOND is not reset, so endTodayTime is today's 00:00:00 plus the
            // current millisecond field.
            c.set(yearToday, monthToday, monthDay - 1, 24, 0, 0)
            val endTodayTime = c.time.time
            val month = tday1.month + 1
            val day = tday1.date
            val hours = tday1.hours
            val minutes = tday1.minutes

            // Any time after that instant counts as today, including future times.
            if (tday1.time > endTodayTime) {// 当天
                val date1 = (if (hours < 10) "0$hours" else hours).toString()
                val date2 = if (minutes < 10) "0$minutes" else "" + minutes
                result = "$date1:$date2" //18:23
            } else {
                // Yesterday is the 24-hour window just before endTodayTime.
                val isYesterday = tday1.time in (endTodayTime - 24 * 60 * 60 * 1000L)..(endTodayTime - 1)
                result = if (isYesterday){
                    "昨天"
                } else{ // 昨天之前
                    val date1 = (if (month < 10) "0$month" else month).toString()
                    val date2 = if (day < 10) "0$day" else "" + day
                    "${date1}月$date2" //06月02
                }
            }
            return result
        }

        /**
         * Draws view into a new maxWidth by maxHeight bitmap (200 replaces a zero dimension) on
         * white. The scale is maxWidth / view.width for both axes, so height is not fitted
         * separately and content may be cropped or leave white space. redrawView picks the scroll
         * offset instead of the position in the parent as the origin. A null bitmapConfig throws.
         */
        fun capture(view:View, maxWidth:Float, maxHeight:Float, redrawView:Boolean, bitmapConfig:Bitmap.Config?):Bitmap {
            var maxWidth = maxWidth
            var maxHeight = maxHeight
            val drawingCacheEnabled = view.isDrawingCacheEnabled
            if (!drawingCacheEnabled) view.isDrawingCacheEnabled = true
            if (maxWidth == 0f) maxWidth = 200f
            if (maxHeight == 0f) maxHeight = 200f
            val result = Bitmap.createBitmap(maxWidth.toInt(), maxHeight.toInt(), bitmapConfig!!)
            result.eraseColor(Color.WHITE)
            val canvas = Canvas(result)
            var left: Int
            var top:Int
            if (redrawView) {
                left = view.scrollX
                top = view.scrollY
            } else {
                left = view.left
                top = view.top
            }
            // save and restoreToCount confine the translate and scale to the view drawing, so the
            // edge rectangles below use plain bitmap coordinates.
            val count = canvas.save()
            canvas.translate((-1 * left).toFloat(), (-1 * top).toFloat())
            val scale = maxWidth / view.width
            canvas.scale(scale, scale, left.toFloat(), top.toFloat())
            view.draw(canvas)
            canvas.restoreToCount(count)
            val pBorder = Paint()
            pBorder.color = Color.TRANSPARENT
            // 左
            canvas.drawRect(0f, 0f, 1f, maxHeight, pBorder)
            // 右
            canvas.drawRect(maxWidth - 1, 0f, maxWidth, maxHeight, pBorder)
            // 上
            canvas.drawRect(0f, 0f, maxWidth, 1f, pBorder)
            // 下
            canvas.drawRect(0f, maxHeight - 1, maxWidth, maxHeight, pBorder)
            // Detaches the bitmap from the canvas before it is returned.
            canvas.setBitmap(null)
            return result
        }

        /**
         * Sizes the bitmap from the view's current width and height; a view with zero size makes
         * Bitmap.createBitmap throw IllegalArgumentException.
         */
        fun createBitmap3(v: View, width: Int, height: Int, bitmapConfig: Bitmap.Config?): Bitmap? {
            val w = v.width
            val h = v.height
            val bmp = Bitmap.createBitmap(w, h, bitmapConfig!!)
            val c = Canvas(bmp)
            c.drawColor(Color.WHITE)
            v.draw(c)
            return bmp
        }

        /**
         * Returns the view's own drawing cache bitmap, which the view may replace or recycle when
         * the cache is rebuilt or destroyed; copy it if it must last longer.
         */
        fun createBitmap(view: View): Bitmap? {
            view.buildDrawingCache()

            return view.drawingCache
        }

        /**
         * Uses the caller's size with ARGB_8888; parts of the view beyond w by h are clipped.
         */
        fun createBitmap2(v: View, w: Int, h: Int): Bitmap? {
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            c.drawColor(Color.WHITE)
            /** 如果不设置canvas画布为白色，则生成透明  */
            v.draw(c)
            return bmp
        }

        /**
         * PNG is lossless, so the quality value of 100 has no effect on the bytes.
         */
        fun bitmapToBytes(bitmap: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            return baos.toByteArray()
        }

        /**
         * Returns null when the bytes cannot be decoded as an image.
         */
        fun bytesToBitmap(bis: ByteArray):Bitmap? {
            val bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.size)
            return bitmap
        }

        /**
         * Empty input stays "" so no bare prefix is ever produced.
         */
        fun formatIMId(id: String): String {
            // Prefixing is idempotent: an id that already starts with "belvatia" is returned
            // unchanged.
            return if (TextUtils.isEmpty(id)) {
                ""
            } else if (id.startsWith("belvatia")) {
                id
            } else {
                "belvatia$id"
            }
        }

        /**
         * A non-empty remark wins over the nickname; a null nickname yields "" through
         * formatEmpty.
         */
        fun formatNickName(nickName: String?, remark: String?): String {
            return if (!TextUtils.isEmpty(remark)) {
                remark!!
            } else formatEmpty(nickName).toString()
        }

        /**
         * Non-empty input is returned as given; null or empty gives a fixed fallback string.
         */
        fun formatPCLastTime(time: String?): String? {
            return if (!TextUtils.isEmpty(time)) {
                time

            } else "0分钟钱"
        }

        /**
         * Divides the price by useTime months of 30 days each, rounded half up to two decimals:
         * "90" over "1" gives "3.00". Non-numeric input, or useTime 0 which makes the division
         * throw ArithmeticException, returns "".
         */
        fun calcVipDay(price: String, useTime: String): String {
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(useTime)) return ""
            return try {
                val p = BigDecimal(price)
                val useDays = useTime.toInt() * 30
                p.divide(BigDecimal(useDays), 2, BigDecimal.ROUND_HALF_UP).toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Drops trailing zeros without scientific notation: "12.50" gives "12.5" and "100.00"
         * gives "100", where toPlainString avoids 1E+2. Empty or invalid input throws
         * NumberFormatException.
         */
        fun formatMoneyZero(price: String): String {
            var b = BigDecimal(price)
            b = b.stripTrailingZeros()
            return b.toPlainString()
        }

        /**
         * Groups thousands and always shows two decimals, so "1234.5" gives "1,234.50"; empty or
         * unparseable input gives "0.00". DecimalFormat uses the default locale's symbols and
         * HALF_EVEN rounding.
         */
        fun formatMoneyUnitTwoPoint(money: String): String {
            return try {
                if (TextUtils.isEmpty(money)) {
                    "0.00"
                } else {
                    val df = DecimalFormat("###,##0.00")
                    df.format(BigDecimal(money))
                }
            } catch (e: Exception) {
                "0.00"
            }

        }

        /**
         * Removes every occurrence of the literal text "undefined".
         */
        fun removeAddressUndefined(address: String): String {
            return if (TextUtils.isEmpty(address)) {
                ""
            } else address.replace("undefined", "").replace("undefined", "")
        }

        /**
         * Strips spaces, the ￥ sign and thousands commas, so "￥ 1,234.50" gives "1234.50"; the
         * result is not checked to be a number.
         */
        fun formatMoneyRemoveUnit(money: String): String {
            return try {
                if (TextUtils.isEmpty(money)) {
                    "0.00"
                } else money.replace(" ", "").replace("￥", "").replace(",", "")
            } catch (e: Exception) {
                "0.00"
            }

        }

        /**
         * VIP Data convert
         */
        fun convertIsVip(memberId: String): Boolean {
            if (TextUtils.isEmpty(memberId)) {
                return false
            }
            try {
                // Only values above 1 count as VIP; "0", "1", negatives and non-integers give
                // false.
                if (memberId.toInt() > 1) {
                    return true
                }
            } catch (e: Exception) {

            }

            return false
        }

        /**
         * Property form of getDeviceId that reads the id again on each access; the JvmName keeps
         * its getter from clashing with getDeviceId on the JVM.
         */
        val deviceId: String @JvmName("deviceIdValue") get() = getDeviceId()
        /**
         * Returns "" when UMUtil.appContext is null. From Android Q the ANDROID_ID setting is
         * used; below Q the telephony id is read only with READ_PHONE_STATE granted, else "",
         * using imei from O on and deviceId before, and ANDROID_ID when the telephony id is null.
         * The result is logged under the deviceId tag.
         */
        fun getDeviceId(): String {
            val context = UMUtil.appContext ?: return ""
            var deviceId = ""
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return ""
                }
                if (tm.deviceId != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tm.imei
                    } else {
                        tm.deviceId
                    }
                } else {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                }
            }
            Log.d("deviceId", deviceId)
            return deviceId
        }

        /**
         * "1" and "2" both count as following; any other value, or null, is false.
         */
        fun getFollowState(isFollow: String?):Boolean {
            return "2" == isFollow || "1" == isFollow
        }
        /**
         * Attaches a watcher that puts "0" before a leading dot and keeps at most two digits after
         * the dot. Each setText calls onTextChanged again, and that second pass finds nothing to
         * change, which ends the re-entry.
         */
        fun afterDotTwo(editText: EditText) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // 以.开头时补0
                    val str = editText.text.toString().trim { it <= ' ' }
                    // Checks the trimmed text, so a dot after leading spaces is also caught, and
                    // the rewrite drops those spaces.
                    if (str != "" && str.substring(0, 1) == "."){
                        editText.setText("0" + editText.text.toString().trim { it <= ' ' })
                        editText.setSelection(editText.text.toString().length)
                    }

                    // 小数点后最多保留两位
                    if (s.toString().contains(".")) {
                        // Digits after the dot are length - 1 - index; above two the text is cut
                        // to index + 3, so "3.145" becomes "3.14" with the cursor at the end.
                        if (s.length - 1 - s.toString().indexOf(".") > 2) {
                            val text = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                            editText.setText(text)
                            editText.setSelection(text.length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }

        /**
         * Null or empty returns false before the pattern runs, since "[0-9]*" alone would match an
         * empty string; signs, dots and spaces also give false.
         */
        fun isNumeric(str: String?): Boolean {
            return if (TextUtils.isEmpty(str)) {
                false
            } else Pattern.compile("[0-9]*").matcher(str).matches()
        }
        /**
         *@Description type为1时返回是否包含手机号，否则返回
        * 识别出的手机号
        */
        fun checkNickName(nickName: String, type: Int): Any {
            // Removes every non-digit so digits split by other characters form one run, e.g.
            // "a138-1234-5678" gives "13812345678".
            val p = Pattern.compile("[^0-9]")
            val recPhoneStr = p.matcher(nickName.trim { it <= ' ' }).replaceAll("")
            val phoneList = mutableListOf<String>()
            // Fewer than 11 digits cannot hold a candidate number.
            if (recPhoneStr.length < 11) {
                return if (type == 1) false else phoneList
            }
            val characters = recPhoneStr.toCharArray()
            val temp = mutableListOf<String>()
            // Slides an 11-digit window over each start position; windows near the end come out
            // shorter and are dropped, so n digits give n - 10 candidates.
            for (i in characters.indices) {
                val phoneStrSB = StringBuilder()
                for (j in 0..10) {
                    if (i + j < characters.size) {
                        phoneStrSB.append(characters[i + j])
                    }
                }
                if (phoneStrSB.length == 11) {
                    temp.add(phoneStrSB.toString())
                }
            }
            val checkList = mutableListOf<String>()
            checkList.add(getRegExp())
            checkList.add(PHONE_MOBILE)
            checkList.add(PHONE_UNICOM)
            checkList.add(PHONE_TELECOM)
            // Each candidate is tried against the general pattern and the three extra ones; with
            // type 1 the first hit returns true. A candidate matching several patterns is added
            // several times.
            temp.forEach {
                checkList.forEach { phoneCheck ->
                    val pattern = Pattern.compile(phoneCheck)
                    val matcher = pattern.matcher(it)
                    if (matcher.matches()) {
                        if (type == 1) return true
                        phoneList.add(it)
                    }
                }
            }
            // Callers must cast the Any result: Boolean when type is 1, otherwise an ArrayList
            // whose HashSet pass removes duplicates but loses the order in which numbers were
            // found.
            return if (type == 1) false else ArrayList(HashSet(phoneList))
        }
    }
}
