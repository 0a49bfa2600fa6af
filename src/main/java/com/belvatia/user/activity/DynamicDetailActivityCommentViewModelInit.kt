/*
 * Acts as a factory with no arguments that returns a new CommentViewModel on each call.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.CommentViewModel
import kotlin.jvm.functions.Function0

private object DynamicDetailActivityCommentViewModelInit : Function0<CommentViewModel> {
  override fun invoke(): CommentViewModel {
    return CommentViewModel()
  }
}
