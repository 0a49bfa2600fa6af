package cc.belvatia.video.record.listener;

/**
 * Told when the camera cannot be opened or recording fails (onError), and when recording is
 * refused because the app may not record audio (AudioPermissionError).
 */
public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
