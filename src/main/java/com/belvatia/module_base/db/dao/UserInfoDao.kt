/*
 * Room data access for the user table, keyed by card_id. It adds or replaces whole rows, reads one
 * or all users, and changes single columns of one user.
 */
package com.belvatia.module_base.db.dao

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvatia.module_base.db.entity.UserInfoBean

/**
 * @description 用户信息表操作
 */
@Dao
interface UserInfoDao {
    /**
     * 注意插入返回的是一个集合List<Long>
     * 插入和替换
     * @return List<long> 插入操作，如果已经存在update操作
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg userBeans: UserInfoBean): List<Long>

    /**
     * card_id is the primary key, so at most one row matches; null when none does.
     */
    @Query("SELECT * from MM_USER_INFO where card_id = :userId")
    fun findUserByUserId(userId: String): UserInfoBean?

    @Query("select * from MM_USER_INFO order by card_id desc")
    fun queryAllUsers(): List<UserInfoBean>

    /**
     * Same query as queryAllUsers, but the LiveData re-runs it whenever MM_USER_INFO changes. Room
     * runs the first load off the caller's thread.
     */
    @Query("select * from MM_USER_INFO order by card_id desc")
    fun loadAllUsers(): LiveData<List<UserInfoBean>>

    /**
     * Each update below returns the number of rows changed. Because card_id is the primary key,
     * this is 1 when the user exists and 0 when no row matches. A zero result creates no row.
     */
    @SuppressLint("Recycle")
    @Query("UPDATE MM_USER_INFO SET avatar = :avatar WHERE card_id = :userId")
    fun updateUserAvatar(userId: String, avatar: String):Int

    /**
     * Room stores the Boolean as an INTEGER column (1 or 0).
     */
    @SuppressLint("Recycle")
    @Query("UPDATE MM_USER_INFO SET is_vip = :isVip WHERE card_id = :userId")
    fun updateUserIsVip(userId: String, isVip: Boolean):Int

    @SuppressLint("Recycle")
    @Query("UPDATE MM_USER_INFO SET vip_level = :level WHERE card_id = :userId")
    fun updateUserVipLevel(userId: String, level: String): Int

    @SuppressLint("Recycle")
    @Query("UPDATE MM_USER_INFO SET nick_name = :nickName WHERE card_id = :userId")
    fun updateUserNickName(userId: String, nickName: String): Int

    /**
     * remark is nullable here, so passing null writes SQL NULL to the column.
     */
    @SuppressLint("Recycle")
    @Query("UPDATE MM_USER_INFO SET remark = :remark WHERE card_id = :userId")
    fun updateUserReMark(userId: String, remark: String?): Int

    @SuppressLint("Recycle")
    @Query("UPDATE MM_USER_INFO SET sex = :sex WHERE card_id = :userId")
    fun updateUserSex(userId: String, sex: String): Int

}
