/*
 * A ListContent entry for one comment on a video: text, video id, create date, like count, whether
 * the current user liked it, reply count, poster id and an embedded MinimalUserProfile, all filled
 * by Gson from the keys in @SerializedName. Getters and setters pass values through unchecked, so
 * any field whose key is absent stays null.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class Comment extends ListContent{

    @SerializedName("Comment_Text")
    private String commentText;
    @SerializedName("FK_Comment_Video")
    private Integer fKCommentVideo;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("likes")
    private Integer likes;
    /**
     * A Boolean, so an absent key reads as null, distinct from false; callers testing it directly
     * must handle null.
     */
    @SerializedName("is_liked_by_current_user")
    private Boolean isLikedByCurrentUser;

    public Boolean getIsLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setIsLikedByCurrentUser(Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    @SerializedName("Replies")
    private Integer replies;
    /**
     * Filled from the nested UserProfile JSON object; null when that key is missing.
     */
    @SerializedName("UserProfile")
    private MinimalUserProfile userProfile;
    @SerializedName("id")
    private Long id;
    @SerializedName("posted_by")
    private Long postedBy;

    public String getCommentText() {
        return commentText;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getFKCommentVideo() {
        return fKCommentVideo;
    }

    public Long getId() {
        return id;
    }

    public Integer getLikes() {
        return likes;
    }

    public Long getPostedBy() {
        return postedBy;
    }

    public Integer getReplies() {
        return replies;
    }

    public MinimalUserProfile getUserProfile() {
        return userProfile;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFKCommentVideo(Integer fKCommentVideo) {
        this.fKCommentVideo = fKCommentVideo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setPostedBy(Long postedBy) {
        this.postedBy = postedBy;
    }

    public void setReplies(Integer replies) {
        this.replies = replies;
    }

    public void setUserProfile(MinimalUserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * The nested profile prints through MinimalUserProfile's toString, which that class does not
     * override, so it appears in the default class-name-and-hash form; id is not part of the
     * output.
     */
    @Override
    public String toString() {
        return "Comment{" +
                "commentText='" + commentText + '\'' +
                ", fKCommentVideo=" + fKCommentVideo +
                ", createDate='" + createDate + '\'' +
                ", likes=" + likes +
                ", isLikedByCurrentUser=" + isLikedByCurrentUser +
                ", replies=" + replies +
                ", userProfile=" + userProfile +
                ", postedBy=" + postedBy +
                '}';
    }
}
