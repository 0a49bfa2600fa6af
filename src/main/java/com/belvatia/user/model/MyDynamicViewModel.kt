/*
 * Empty ViewModel with no state or methods of its own.
 */
package com.belvatia.user.model

import androidx.lifecycle.ViewModel

class MyDynamicViewModel : ViewModel()
