/*
 * Gives the UI layer access to stored friend records by passing each call straight to the
 * repository supplied at construction. It keeps no state or cache of its own. Results come back
 * unchanged: a List<Long> from an insert, a single record or null from a lookup, a LiveData list,
 * and the Int each update returns. Each call runs on the caller's thread, because the ViewModel
 * starts no background work itself.
 */
package com.belvatia.module_base.db.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belvatia.module_base.db.entity.UserInfoBean
import com.belvatia.module_base.db.repository.UserInfoRepository

class UserInfoViewModel(private val repository: UserInfoRepository): ViewModel() {

    /***
     * 插入数据
     */
    fun insertUserInfo(userInfoBean: UserInfoBean): List<Long> = repository.insertUserInfo(userInfoBean)

    /***
     * 根据 cardId 检索数据
     */
    fun findUserByUserId(cardId: String): UserInfoBean? = repository.findUserByUserId(cardId)

    /***
     * 查询所有好友的数据
     */
    fun loadAllUser(): LiveData<List<UserInfoBean>> {
        // The LiveData is handed over as the repository returns it, so observers receive whatever
        // lists the repository emits.
        return repository.loadAllUsers()
    }

    /***
     * 根据 cardId 更新好友头像
     */
    fun updateUserAvatar(cardId: String, avatar: String): Int {
        return repository.updateUserAvatar(cardId,avatar)
    }

    /***
     * 根据 cardId 更新好友是否是会员
     */
    fun updateUserIsVip(cardId: String, isVip: Boolean): Int {
        return repository.updateUserIsVip(cardId,isVip)
    }

    /***
     * 根据 cardId 更新好友会员等级
     */
    fun updateUserVipLevel(cardId: String, level: String): Int {
        return repository.updateUserVipLevel(cardId,level)
    }

    /***
     * 根据 cardId 更新好友昵称
     */
    fun updateUserNickName(cardId: String, nickName: String): Int {
        return repository.updateUserNickName(cardId,nickName)
    }

    /***
     * 根据 cardId 更新好友备注
     */
    fun updateUserReMark(cardId: String, remark: String?): Int {
        return repository.updateUserReMark(cardId,remark)
    }

    /***
     * 根据 cardId 更新好友性别
     */
    fun updateUserSex(cardId: String, sex: String): Int {
        return repository.updateUserSex(cardId,sex)
    }
}
