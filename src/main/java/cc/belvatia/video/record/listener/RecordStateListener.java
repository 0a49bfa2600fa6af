package cc.belvatia.video.record.listener;

/**
 * States of one recording: started, cancelled (too short or failed), ended after time ms.
 */
public interface RecordStateListener {
    void recordStart();

    void recordCancel();

    void recordEnd(long time);
}
