package cc.belvatia.video.record.listener;

/**
 * A tap on the camera view's left or right button.
 */
public interface ClickListener {
    void onClick();
}
