/*
 * Copies the "tag" extra from the launching Intent into the activity's private tag field by
 * reflection, keeping the field's current value when the extra is absent. If the Intent has no
 * extras, or any reflection step fails, the exception is printed and the field is left unchanged.
 */
package com.belvatia.user.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

import java.lang.reflect.Field;

public class MySchoolCircleActivity$$Router$$ParamInjector implements ParamInjector{
@Override
public void inject(Object activity){
        Bundle bundle = ((MySchoolCircleActivity) activity).getIntent().getExtras();
        try{
        Field field;
        field = MySchoolCircleActivity.class.getDeclaredField( "tag");
        field.setAccessible(true);
        field.set(activity, bundle.getInt( "tag", field.getInt(activity)));
        } catch (Exception e) {
        e.printStackTrace();
        }
}
}
