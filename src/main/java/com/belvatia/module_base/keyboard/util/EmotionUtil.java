/*
 * Replaces bracketed emotion tokens in text with inline images scaled to a square pixel size. The
 * three public entry points each work out that size and pass it to one private method. The size
 * comes from a TextView's text size, a fixed dimension, or a dimension resource the caller names.
 * The private method scans the text with a regex and looks each token up in EmotionDataHelper for
 * the given group. It covers each token found with an ImageSpan of the decoded, resized bitmap,
 * and tokens with no image stay as plain text.
 */
package com.belvatia.module_base.keyboard.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.belvatia.module_base.R;
import com.belvatia.module_base.keyboard.data.EmotionDataHelper;
import com.belvatia.module_base.keyboard.data.EmotionGroupType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionUtil {

    public static SpannableString getInputEmotionContent(Context context, EmotionGroupType emotionType, final TextView tv, String source) {
        // The cast binds before the multiply, so the text size is truncated first and then scaled
        // with integer math: 20.5f becomes 20, and 20 * 13 / 10 gives 26 px.
        int emotionSize = (int) tv.getTextSize() * 13 / 10;
        return getEmotionContent(context, emotionType,emotionSize,source);
    }

    public static SpannableString getEmotionContent(Context context, EmotionGroupType emotionType, String source) {
        int emotionSize = context.getResources().getDimensionPixelSize(R.dimen.d18);
        return getEmotionContent(context, emotionType,emotionSize,source);
    }

    public static SpannableString getEmotionContent(Context context, int emotionSizeRes, EmotionGroupType emotionType, final String source) {
        int emotionSize = context.getResources().getDimensionPixelSize(emotionSizeRes);
        return getEmotionContent(context, emotionType,emotionSize,source);
    }

    private static SpannableString getEmotionContent(Context context, EmotionGroupType emotionType, final int emotionSize, String source) {
        SpannableString spannableString = new SpannableString(source);
        Resources res = context.getResources();
        // Matches "[bq_b" followed by exactly three digits and "]", for example "[bq_b012]".
        String regexEmotion = "\\[bq_b[0-9]\\d{2}" + "]";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        while (matcherEmotion.find()) {
            String key = matcherEmotion.group();
            int start = matcherEmotion.start();
            // A null result means the key has no image in this group, so the token's characters
            // are left as they are.
            Integer imgInt = EmotionDataHelper.getEmotionValueByKey(emotionType, key);
            if (imgInt != null) {
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgInt);
                // Both sides are set to emotionSize, so the source's aspect ratio is not kept;
                // filtering is on for smoother scaling.
                bitmap = Bitmap.createScaledBitmap(bitmap, emotionSize, emotionSize, true);
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                //通过图片资源id来得到bitmap，用一个ImageSpan来包装
                spannableString.setSpan(imageSpan, start, start + key.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The characters of source are unchanged; only spans are added.
        return spannableString;
    }
}
