/*
 * Holds one reply as read from JSON by Gson, including the nested author profile and the id of the
 * comment it belongs to. It extends ListContent so it can sit in item lists. The accessors only
 * copy values in and out, and no field is derived from another.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class Reply extends ListContent {
    /**
     * Reply ids are Integer while the parent link at "FK_Reply_Comment" is Long; the getter and
     * setter signatures follow these types, so changing one means changing its accessors too.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * This is an Integer, but UserProfile.getId returns a long; comparing the two unboxes postedBy
     * and throws NullPointerException when "posted_by" was missing.
     */
    @SerializedName("posted_by")
    private Integer postedBy;

    /**
     * Filled from a nested JSON object using UserProfile's own key mapping, and null when the key
     * is absent.
     */
    @SerializedName("UserProfile")
    private UserProfile userProfile;

    @SerializedName("is_liked_by_current_user")
    private Boolean isLikedByCurrentUser;

    @SerializedName("Reply_Text")
    private String replyText;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("UpdateDate")
    private String updateDate;

    /**
     * A boxed Integer, so a missing "likes" key gives null, not 0.
     */
    @SerializedName("likes")
    private Integer likes;

    @SerializedName("FK_Reply_Comment")
    private Long fKReplyComment;

    public String getCreateDate() {
        return createDate;
    }

    public Long getFKReplyComment() {
        return fKReplyComment;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getPostedBy() {
        return postedBy;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFKReplyComment(Long fKReplyComment) {
        this.fKReplyComment = fKReplyComment;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsLikedByCurrentUser(Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setPostedBy(Integer postedBy) {
        this.postedBy = postedBy;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * The nested profile is printed through UserProfile.toString, so this output also includes
     * that profile's email and account ids.
     */
    @Override
    public String toString() {
        return "Reply{" +
                "id=" + id +
                ", userProfile=" + userProfile +
                ", isLikedByCurrentUser=" + isLikedByCurrentUser +
                ", replyText='" + replyText + '\'' +
                ", isActive=" + isActive +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", likes=" + likes +
                ", postedBy=" + postedBy +
                ", fKReplyComment=" + fKReplyComment +
                '}';
    }
}
