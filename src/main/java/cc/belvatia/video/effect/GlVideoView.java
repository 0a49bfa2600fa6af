package cc.belvatia.video.effect;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The OpenGL surface of the video effect editor (layout activity_trim_video). It renders on demand
 * only; what it draws is set through GLSurfaceView's own setRenderer.
 */
public class GlVideoView extends GLSurfaceView {

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
