/*
 * Supplies a new HouseViewModel each time it is invoked, as a no-argument function object.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.HouseViewModel

internal object ReleaseRentHouseActivityHouseViewModelFactory : Function0<HouseViewModel> {
    override fun invoke(): HouseViewModel {
        return HouseViewModel()
    }
}
