package com.belvatia.module_base.utils

/**
 * Star sign of a birthday.
 */
object ConstellationUtil {
    private val signs = arrayOf(
        "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
    )

    /** The first day of the next sign, per month (index 0 = January). */
    private val edgeDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /**
     * dateStr is "year-month-day", with or without zero padding ("1995-03-08", "1995-3-8").
     * Returns "" when it cannot be read.
     */
    @JvmStatic
    fun calculateConstellation(dateStr: String): String {
        val parts = dateStr.trim().split("-")
        if (parts.size < 3) return ""
        val month = parts[1].trim().toIntOrNull() ?: return ""
        val day = parts[2].trim().take(2).toIntOrNull() ?: return ""
        if (month !in 1..12 || day !in 1..31) return ""
        return if (day < edgeDays[month - 1]) signs[month - 1] else signs[month]
    }
}
