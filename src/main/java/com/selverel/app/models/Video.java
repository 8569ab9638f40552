/*
 * Holds one video record as read from JSON by Gson, with a nested Analytics object, a description,
 * a thumbnail URL and the current user's like state. It reads the same JSON keys as VideoThumb for
 * title, duration, ids, premium flag, analytics and comment count. It keeps them in boxed types,
 * though, so any missing key becomes null instead of 0 or false. Unlike the list-item models, it
 * does not extend ListContent.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class Video {
    /**
     * The fields here are boxed, so unboxing one that came back null throws NullPointerException;
     * for example, int d = getVideoDuration() throws when "Video_Duration" was absent.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("Video_Title")
    private String videoTitle;

    @SerializedName("Video_Duration")
    private Integer videoDuration;

    @SerializedName("Video_YoutubeID")
    private String videoYoutubeID;

    @SerializedName("Video_IsPremium")
    private Boolean videoIsPremium;

    @SerializedName("Analytics")
    private Analytics analytics;

    /**
     * VideoThumb reads this same key into commentCount. For JSON {"comment_reply_count": 3} both
     * return 3; with the key absent, this returns null while VideoThumb returns 0.
     */
    @SerializedName("comment_reply_count")
    private Integer commentReplyCount;

    @SerializedName("Video_Description")
    private String videoDescription;

    @SerializedName("is_liked_by_current_user")
    private Boolean isLikedByCurrentUser;

    /**
     * The JSON key "Video_ThumbnailUrl" differs from the field name; the field can be renamed
     * freely, but the annotation string must stay as it is.
     */
    @SerializedName("Video_ThumbnailUrl")
    private String thumbnailUrl;

    public Analytics getAnalytics() {
        return analytics;
    }

    public Integer getCommentReplyCount() {
        return commentReplyCount;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Both getter pairs, getIsLikedByCurrentUser and getLikedByCurrentUser, read the one field, so
     * a value set through either setter is seen by both getters.
     */
    public Boolean getIsLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public Boolean getLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public Boolean getVideoIsPremium() {
        return videoIsPremium;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoYoutubeID() {
        return videoYoutubeID;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void setCommentReplyCount(Integer commentReplyCount) {
        this.commentReplyCount = commentReplyCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLikedByCurrentUser(Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    /**
     * Writes the same field as setIsLikedByCurrentUser.
     */
    public void setLikedByCurrentUser(Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoIsPremium(Boolean videoIsPremium) {
        this.videoIsPremium = videoIsPremium;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoYoutubeID(String videoYoutubeID) {
        this.videoYoutubeID = videoYoutubeID;
    }

    /**
     * The nested analytics object is printed through its own toString.
     */
    @Override
    public String toString() {
        return "Video{" +
                "id=" + id +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoDuration=" + videoDuration +
                ", videoYoutubeID='" + videoYoutubeID + '\'' +
                ", videoIsPremium=" + videoIsPremium +
                ", analytics=" + analytics +
                ", commentReplyCount=" + commentReplyCount +
                ", videoDescription='" + videoDescription + '\'' +
                ", isLikedByCurrentUser=" + isLikedByCurrentUser +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }
}
