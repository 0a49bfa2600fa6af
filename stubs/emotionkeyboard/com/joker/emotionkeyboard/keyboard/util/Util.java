// Stand-in for emotionkeyboard (com.joker.emotionkeyboard, not served by Maven): its size helper.
package com.joker.emotionkeyboard.keyboard.util;

import android.content.Context;

public class Util {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
