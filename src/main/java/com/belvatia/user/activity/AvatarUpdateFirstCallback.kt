/*
 * Uploads the first picked photo's path through EditUserDataActivity.uploadFile, passing
 * "image/face" as the second argument.
 */
package com.belvatia.user.activity

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 修改头像
 *
 */

class AvatarUpdateFirstCallback(private var activity: EditUserDataActivity): SelectCallback() {

    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
        // Only the first photo is used; a null list or null path skips the upload.
        val photo: Photo? = photos?.get(0)
        //图片选择回调
        photo?.path?.let {
            //上传相片
            activity.uploadFile(it, "image/face")
        }
    }

    override fun onCancel() {

    }
}
