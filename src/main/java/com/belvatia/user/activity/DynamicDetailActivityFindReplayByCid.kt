/*
 * Captures the generic type List<CommentReplayNode> so Gson can deserialize a reply list.
 */
package com.belvatia.user.activity

import com.google.gson.reflect.TypeToken
import com.belvatia.user.model.CommentReplayNode

class DynamicDetailActivityFindReplayByCid internal constructor() : TypeToken<List<CommentReplayNode>>()
