/*
 * Stores the uploaded video files on the activity, then starts submitting the house data. The
 * result is assigned before submitHouseData runs.
 */
package com.belvatia.user.activity

import com.belvatia.module_base.model.UploadFileModel

class ReleaseRentHouseActivityVideoUploadCallBack internal constructor(private val activity: ReleaseRentHouseActivity) :
    ReleaseRentHouseActivity.UploadFileCallBack {
    override fun uploadSuc(data: List<UploadFileModel>) {
        activity.videoResult = data
        activity.submitHouseData()
    }

}
