/*
 * ViewModel with no state or methods, fetched by the drawer fragment when it binds its view.
 */
package com.belvatia.belvatia.ui.person

import androidx.lifecycle.ViewModel

class DrawerPersonViewModel : ViewModel() {

}
