/*
 * Forwards each user-info call directly to UserInfoDao and returns its results unchanged, so all
 * threading and conflict rules come from the DAO.
 */
package com.belvatia.module_base.db.repository

import androidx.lifecycle.LiveData
import com.belvatia.module_base.db.dao.UserInfoDao
import com.belvatia.module_base.db.entity.UserInfoBean

/**
 *@function 数据操作和逻辑层
 */
class UserInfoRepository (private val userInfoDao: UserInfoDao) {

    /**
     * Returns the inserted rowids, one per bean, so here a one-element list. A bean with an
     * existing card_id replaces the old row.
     */
    fun insertUserInfo(userInfoBean: UserInfoBean):List<Long>{
        return userInfoDao.insert(userInfoBean)
    }

    /**
     * Returns null when no user has this card_id.
     */
    fun findUserByUserId(cardId: String):UserInfoBean?{
        return userInfoDao.findUserByUserId(cardId)
    }

    fun loadAllUsers(): LiveData<List<UserInfoBean>>{
        return userInfoDao.loadAllUsers()
    }

    /**
     * These update methods return a row count of 0 or 1. A result of 0 means the card_id was not
     * found.
     */
    fun updateUserAvatar(cardId: String, avatar: String):Int{
        return userInfoDao.updateUserAvatar(cardId,avatar)
    }

    fun updateUserIsVip(cardId: String, isVip: Boolean):Int{
        return userInfoDao.updateUserIsVip(cardId,isVip)
    }

    fun updateUserVipLevel(cardId: String, vipLevel: String):Int{
        return userInfoDao.updateUserVipLevel(cardId,vipLevel)
    }

    fun updateUserNickName(cardId: String, nickName: String):Int{
        return userInfoDao.updateUserNickName(cardId,nickName)
    }

    fun updateUserReMark(cardId: String, remark: String?):Int{
        return userInfoDao.updateUserReMark(cardId,remark)
    }

    fun updateUserSex(cardId: String, sex: String):Int{
        return userInfoDao.updateUserSex(cardId,sex)
    }

}
