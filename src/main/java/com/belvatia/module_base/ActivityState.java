package com.belvatia.module_base;

import android.app.Activity;

import java.util.List;

/**
 * 获取当前应用程序Activity 状态；前台？
 */
public interface ActivityState {
    /**
     * @return Activities数量
     */
    public int count();

    /**
     * @return Boolean 当前应用程序状态，前台、后台？
     */
    public boolean isFront();

    /**
     * 获取当前 Activity
     */
    public Activity current();


    /**
     * The interface sets no order or mutability rule for the returned list.
     */
    public List<Activity> getActivityList();
}
