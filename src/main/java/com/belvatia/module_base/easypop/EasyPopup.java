/*
 * A BasePopup with no layout of its own and no attribute setup, since both hooks are empty, so all
 * configuration comes through the inherited setters after create().
 */
package com.belvatia.module_base.easypop;

import android.content.Context;
import android.view.View;

/**
 * A BasePopup set up entirely by its setters: EasyPopup.create().setContentView(..)...apply().
 */
public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }

    /**
     * Hands the context to the inherited setContext and returns what that call returns.
     */
    public static EasyPopup create(Context context) {
        return new EasyPopup().setContext(context);
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View view, EasyPopup popup) {
    }
}
