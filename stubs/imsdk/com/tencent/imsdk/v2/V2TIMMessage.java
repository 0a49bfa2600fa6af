// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): one message (text or location).
package com.tencent.imsdk.v2;

/**
 * Holds only a text or a location element, and getElemType gives none when neither is set; the
 * SDK's message can also hold image, sound, video, file, custom and face elements, among others.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private String msgID;
    private String sender;
    private String userID;
    private long timestamp;
    private boolean self;
    private boolean peerRead;
    private boolean read;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private String cloudCustomData;
    private V2TIMTextElem textElem;
    private V2TIMLocationElem locationElem;

    V2TIMMessage() {
    }

    /** The copy that the other side of the conversation keeps. */
    V2TIMMessage copyFor(String owner, String peer) {
        V2TIMMessage c = new V2TIMMessage();
        c.msgID = msgID;
        c.sender = sender;
        c.userID = peer;
        c.timestamp = timestamp;
        c.self = owner.equals(sender);
        c.read = c.self;
        c.status = status;
        c.cloudCustomData = cloudCustomData;
        c.textElem = textElem;
        c.locationElem = locationElem;
        return c;
    }

    public String getMsgID() {
        return msgID;
    }

    void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getSender() {
        return sender;
    }

    void setSender(String sender) {
        this.sender = sender;
    }

    /** The peer of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public int getElemType() {
        if (textElem != null) {
            return V2TIM_ELEM_TYPE_TEXT;
        }
        if (locationElem != null) {
            return V2TIM_ELEM_TYPE_LOCATION;
        }
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    void setTextElem(V2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    void setLocationElem(V2TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }
}
