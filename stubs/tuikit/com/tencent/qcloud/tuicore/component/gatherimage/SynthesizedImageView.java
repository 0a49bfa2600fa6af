// Stand-in for TUIKit's TUICore view com.tencent.qcloud.tuicore.component.gatherimage.SynthesizedImageView.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This stub draws nothing of its own, unlike TUIKit's view, which combines several member avatars
 * into one image.
 */
public class SynthesizedImageView extends AppCompatImageView {
    public SynthesizedImageView(Context context) {
        this(context, null);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
