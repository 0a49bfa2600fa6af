package com.belvatia.module_base.cache

import android.content.Context

/**
 * Preload bookkeeping of the slide video list: each video of the list registers a task with its
 * position. While the user slides, the tasks within PRELOAD_RANGE pages ahead of the current page
 * (in the slide direction) are kept running and the others are paused. There is no local caching
 * proxy here, so getPlayUrl hands back the url itself.
 */
class PreloadManager private constructor(context: Context) {

    class PreloadTask(val url: String, val position: Int) {
        var isCanceled = false
            internal set
    }

    private val tasks = LinkedHashMap<String, PreloadTask>()

    fun addPreloadTask(url: String, position: Int) {
        if (url.isEmpty() || tasks.containsKey(url)) return
        tasks[url] = PreloadTask(url, position)
    }

    fun removePreloadTask(url: String) {
        tasks.remove(url)?.isCanceled = true
    }

    fun removeAllPreloadTask() {
        tasks.values.forEach { it.isCanceled = true }
        tasks.clear()
    }

    /**
     * Pauses the tasks that lie ahead of position in the slide direction (reverse: sliding back
     * up), so the page being watched gets the bandwidth.
     */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        for (task in tasks.values) {
            if (isReverseScroll) {
                if (task.position >= position) task.isCanceled = true
            } else {
                if (task.position <= position) task.isCanceled = true
            }
        }
    }

    /**
     * Resumes the tasks within PRELOAD_RANGE pages ahead of position in the slide direction.
     */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        for (task in tasks.values) {
            val ahead = if (isReverseScroll) position - task.position else task.position - position
            task.isCanceled = !(ahead in 1..PRELOAD_RANGE)
        }
    }

    /** Tasks registered and not paused, for the list's own checks. */
    fun getRunningTasks(): List<PreloadTask> = tasks.values.filter { !it.isCanceled }

    fun getPlayUrl(rawUrl: String): String = rawUrl

    companion object {
        /** Pages preloaded ahead of the current one. */
        const val PRELOAD_RANGE = 2

        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context).also { instance = it }
            }
    }
}
