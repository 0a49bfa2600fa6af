// Stand-in for DKVideoPlayer's VideoView (xyz.doikki.android.dkplayer). It replaces the class of the served
// dkplayer-java 3.3.7, whose VideoView is not generic and has no nested listener types, with the generic
// VideoView<P> the app's code is written against. The erasure is the same, so the served classes that
// use VideoView still link; all the playing is done by the served BaseVideoView.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnStateChangeListener extends BaseVideoView.OnStateChangeListener {
    }

    public static class SimpleOnStateChangeListener extends BaseVideoView.SimpleOnStateChangeListener
            implements OnStateChangeListener {
    }
}
