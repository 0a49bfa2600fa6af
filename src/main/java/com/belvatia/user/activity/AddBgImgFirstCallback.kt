/*
 * Receives photo-picker results and hands each chosen photo, in order, to the edit activity's
 * addImg; a null list or a cancel does nothing.
 */
package com.belvatia.user.activity

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 添加背景图的图片选择回调
 *
 */

class AddBgImgFirstCallback(private var activity: EditUserDataActivity): SelectCallback() {

    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
        photos?.let {
            for (item in it) {
                activity.addImg(item)
            }
        }
    }

    override fun onCancel() {

    }
}
