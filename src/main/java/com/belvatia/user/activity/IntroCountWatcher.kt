/*
 * Mirrors the length of the watched text into the given TextView each time the text changes, so
 * the count follows the typing.
 */
package com.belvatia.user.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 个人简介信息改变监听
 *
 */

class IntroCountWatcher(private var tvIntroCount: TextView):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //文字改变之前
        if (s != null && s != "\n") {
            if (s == "") {
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //文字改变中
        if (s != null) {
            // Length counts chars, so "ab\n" shows 3; a null sequence shows 0.
            tvIntroCount.text = s.length.toString()
        } else {
            tvIntroCount.text = "0"
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
