/*
 * Holds the data of one reply node. Every field is private and reached only through its getter and
 * setter, and BaseNode supplies the tree behaviour. The string fields start as empty strings and
 * isLink starts as false. parentNode starts as null and is filled only through setParentNode.
 */
package com.belvatia.user.model;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * One reply under a comment in the comment tree (level 2, drawn by ReplayProvider). It carries the
 * same fields as CommentNode plus the id of the comment it answers (pid), the name of the user it
 * answers (name) and the comment node it hangs under (parentNode). A reply has no children.
 * Java getters and setters so that both property syntax and the Java-style calls reach it.
 */
public class CommentReplayNode extends BaseNode {

    /**
     * Because of the "" defaults, the getters of a newly built reply return empty strings rather
     * than null, until a setter stores null.
     */
    private String cardId = "";
    private String pid = "";
    private String userName = "";
    private String nickName = "";
    private String faceImg = "";
    private String company = "";
    private String department = "";
    private String position = "";
    private String remark = "";
    private String memberLevelId = "";
    private String gender = "";
    private String isConcern = "";
    /**
     * This flag is a boolean, while isConcern and isCollect hold strings.
     */
    private boolean isLink = false;
    private String thumbup = "";
    private String isCollect = "";
    private String id = "";
    private String name = "";
    private String content = "";
    private String likes = "";
    private String repay = "";
    private String pics = "";
    private String createTime = "";
    private String dateTimeStr = "";
    /**
     * transient keeps this back link out of Java serialization and out of any serializer that
     * skips transient fields, so writing a reply does not also write its parent comment.
     */
    private transient CommentNode parentNode;

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getCardId() { return cardId; }
    public void setCardId(String cardId) { this.cardId = cardId; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getFaceImg() { return faceImg; }
    public void setFaceImg(String faceImg) { this.faceImg = faceImg; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getDepartment() { return department; }
    public void setDepartment(String department) { this.department = department; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getMemberLevelId() { return memberLevelId; }
    public void setMemberLevelId(String memberLevelId) { this.memberLevelId = memberLevelId; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getIsConcern() { return isConcern; }
    public void setIsConcern(String isConcern) { this.isConcern = isConcern; }
    /**
     * A second setter for the same field as setIsConcern, so both call styles change the one
     * value.
     */
    public void setConcern(String isConcern) { this.isConcern = isConcern; }
    /**
     * Named isLink() and setLink(), so Kotlin sees this as a property called isLink that has a
     * setter.
     */
    public boolean isLink() { return isLink; }
    public void setLink(boolean link) { this.isLink = link; }
    public String getThumbup() { return thumbup; }
    public void setThumbup(String thumbup) { this.thumbup = thumbup; }
    public String getIsCollect() { return isCollect; }
    public void setIsCollect(String isCollect) { this.isCollect = isCollect; }
    /**
     * An alias like setConcern: setCollect and setIsCollect both store into isCollect.
     */
    public void setCollect(String isCollect) { this.isCollect = isCollect; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getLikes() { return likes; }
    public void setLikes(String likes) { this.likes = likes; }
    public String getRepay() { return repay; }
    public void setRepay(String repay) { this.repay = repay; }
    public String getPics() { return pics; }
    public void setPics(String pics) { this.pics = pics; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getDateTimeStr() { return dateTimeStr; }
    public void setDateTimeStr(String dateTimeStr) { this.dateTimeStr = dateTimeStr; }
    /**
     * Null until setParentNode runs. After a Java serialization round trip it is null again,
     * because the field is transient.
     */
    public CommentNode getParentNode() { return parentNode; }
    public void setParentNode(CommentNode parentNode) { this.parentNode = parentNode; }
}
