/*
 * Acts as a factory with no arguments that creates a fresh UserIndexViewModel every time it is
 * invoked.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.UserIndexViewModel
import kotlin.jvm.functions.Function0

private object DynamicDetailActivityUserIndexViewModelInit : Function0<UserIndexViewModel> {
  override fun invoke(): UserIndexViewModel {
    return UserIndexViewModel()
  }
}
