/*
 * Stores the uploaded video files on the activity, then starts submitting the house data.
 * videoResult is set before submitHouseData is called.
 */
package com.belvatia.user.activity

import com.belvatia.module_base.model.UploadFileModel

class ReleaseSecondHandHouseActivityVideoUploadCallBack internal constructor(private val activity: ReleaseSecondHandHouseActivity) :
    ReleaseSecondHandHouseActivity.UploadFileCallBack {
    override fun uploadSuc(data: List<UploadFileModel>) {
        activity.videoResult = data
        activity.submitHouseData()
    }

}
