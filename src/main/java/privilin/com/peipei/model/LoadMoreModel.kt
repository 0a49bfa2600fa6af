/*
 * Mutable data class keyed by commentId; state defaults to 0.
 */
package privilin.com.peipei.model

data class LoadMoreModel(
        var commentId: String,
        var data: String,
        var state: Int = 0,
        var totalReplayCount: String
)
