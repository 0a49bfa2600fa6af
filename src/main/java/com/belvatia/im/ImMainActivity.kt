/*
 * Activity that only shows the activity_im_main layout and adds no behavior of its own.
 */
package com.belvatia.im

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ImMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_main)

    }
}
