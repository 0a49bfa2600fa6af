package com.belvatia.module_base.config

/**
 * Server addresses and the codes and messages the network layer reports.
 *
 * Every address comes from the system property "belvatia.baseUrl" (for example
 * "http://127.0.0.1:8686/"). Without it the app talks to the server stand-in on this machine at
 * [DEFAULT_BASE_URL]. The property is read on each access, so a test harness that starts the
 * stand-in on a free port sets the property before the first request.
 */
class NetConfig {
    companion object {
        const val BASE_URL_PROPERTY = "belvatia.baseUrl"
        const val WX_URL_PROPERTY = "belvatia.wxUrl"
        const val MAP_URL_PROPERTY = "belvatia.mapUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8686/"

        /** The code the server gives with a successful reply. */
        const val SUC_CODE = 0

        /** Reported through NetCallBack.onFail when no reply came (network, parse or HTTP error). */
        const val ERROR_CODE = -1
        const val FAIL_MSG = "网络连接失败，请稍后重试"
        const val UPLOAD_FAIL_MSG = "上传失败，请稍后重试"

        /** Key of the static map picture; a placeholder until a real key is configured. */
        const val MAP_KEY = "YOUR_AMAP_WEB_KEY"

        val BASE_URL: String
            get() = withSlash(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)

        /** Host of the WeChat open API (header urlName: wx_url_header); the stand-in unless set. */
        val WX_BASE_URL: String
            get() = withSlash(System.getProperty(WX_URL_PROPERTY) ?: BASE_URL)

        /** Host of the static map pictures shown in location messages; the stand-in unless set. */
        val MAP_BASE_URL: String
            get() = withSlash(System.getProperty(MAP_URL_PROPERTY) ?: BASE_URL)

        /** Uploaded pictures are served under this prefix; the server returns paths relative to it. */
        val IMG_BASE_URL: String
            get() = BASE_URL + "file/"

        /** Uploaded videos and their covers are served under this prefix. */
        val VIDEO_BASE_URL: String
            get() = BASE_URL + "file/"

        fun getSUC_CODE(): Int = SUC_CODE

        /** A server path becomes a full picture URL; null, empty and full URLs stay as they are. */
        fun getImgUrl(path: String?): String = joinUrl(IMG_BASE_URL, path)

        fun getVideoUrl(path: String?): String = joinUrl(VIDEO_BASE_URL, path)

        fun getAvatarUrl(path: String?): String = joinUrl(IMG_BASE_URL, path)

        /**
         * The server path of a full URL: the picture or video prefix is cut off, and for other
         * hosts everything up to the first "/" after the host. A path without a scheme is kept.
         */
        fun removeBefore(url: String): String {
            for (base in arrayOf(IMG_BASE_URL, VIDEO_BASE_URL)) {
                if (url.startsWith(base)) {
                    return url.substring(base.length)
                }
            }
            val schemeEnd = url.indexOf("://")
            if (schemeEnd < 0) {
                return url
            }
            val pathStart = url.indexOf('/', schemeEnd + 3)
            return if (pathStart < 0) "" else url.substring(pathStart + 1)
        }

        /** Static map picture centred on the point, with a marker on it. */
        fun getChatLocationMap(lat: Double, lng: Double): String {
            return MAP_BASE_URL + "v3/staticmap?location=" + lng + "," + lat +
                    "&zoom=15&size=480*240&markers=mid,,A:" + lng + "," + lat + "&key=" + MAP_KEY
        }

        private fun joinUrl(base: String, path: String?): String {
            if (path == null || path.isEmpty() || path.startsWith("http")) {
                return path ?: ""
            }
            return base + path.trimStart('/')
        }

        private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
    }
}
