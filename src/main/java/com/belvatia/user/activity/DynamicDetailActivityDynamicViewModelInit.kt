/*
 * Acts as a factory with no arguments that returns a new DynamicViewModel on each call.
 */
package com.belvatia.user.activity

import com.belvatia.user.model.DynamicViewModel
import kotlin.jvm.functions.Function0

private object DynamicDetailActivityDynamicViewModelInit : Function0<DynamicViewModel> {
  override fun invoke(): DynamicViewModel {
    return DynamicViewModel()
  }
}
