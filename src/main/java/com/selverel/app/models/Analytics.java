/*
 * Holds the counters for one video (views to display, likes, shares, comment replies) plus an
 * active flag, create and update date strings and the linked video id, all filled from JSON by
 * Gson through the @SerializedName keys. Every field is a boxed type reached only through plain
 * getters and setters that do no checks, and toString lists all of them for logging.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class Analytics {

    /**
     * Boxed types let a key missing from the JSON stay null rather than 0, so any caller that
     * unboxes a getter result must check for null first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("VideoAnalytics_ViewsToBeDisplayed")
    private Integer videoAnalyticsViewsToBeDisplayed;
    @SerializedName("VideoAnalytics_LikesCount")
    private Integer videoAnalyticsLikesCount;
    @SerializedName("VideoAnalytics_SharesCount")
    private Integer videoAnalyticsSharesCount;
    @SerializedName("IsActive")
    private Boolean isActive;
    /**
     * Both dates stay as the raw strings received; nothing here parses them.
     */
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("UpdateDate")
    private String updateDate;
    @SerializedName("FK_VideoAnalytic_Video")
    private Integer fKVideoAnalyticVideo;
    /**
     * Unlike the Integer counters this is a Long, so a value above 2147483647 still fits.
     */
    @SerializedName("comment_reply_count")
    private Long commentReplyCount;

    public Long getCommentReplyCount() {
        return commentReplyCount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getFKVideoAnalyticVideo() {
        return fKVideoAnalyticVideo;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public Integer getVideoAnalyticsLikesCount() {
        return videoAnalyticsLikesCount;
    }

    public Integer getVideoAnalyticsSharesCount() {
        return videoAnalyticsSharesCount;
    }

    public Integer getVideoAnalyticsViewsToBeDisplayed() {
        return videoAnalyticsViewsToBeDisplayed;
    }

    public void setCommentReplyCount(Long commentReplyCount) {
        this.commentReplyCount = commentReplyCount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFKVideoAnalyticVideo(Integer fKVideoAnalyticVideo) {
        this.fKVideoAnalyticVideo = fKVideoAnalyticVideo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVideoAnalyticsLikesCount(Integer videoAnalyticsLikesCount) {
        this.videoAnalyticsLikesCount = videoAnalyticsLikesCount;
    }

    public void setVideoAnalyticsSharesCount(Integer videoAnalyticsSharesCount) {
        this.videoAnalyticsSharesCount = videoAnalyticsSharesCount;
    }

    public void setVideoAnalyticsViewsToBeDisplayed(Integer videoAnalyticsViewsToBeDisplayed) {
        this.videoAnalyticsViewsToBeDisplayed = videoAnalyticsViewsToBeDisplayed;
    }

    /**
     * String fields are quoted and numbers are not, and a null string prints as 'null' inside
     * quotes; for example id 7 with no createDate gives Analytics{id=7, ..., createDate='null',
     * ...}.
     */
    @Override
    public String toString() {
        return "Analytics{" +
                "id=" + id +
                ", videoAnalyticsViewsToBeDisplayed=" + videoAnalyticsViewsToBeDisplayed +
                ", videoAnalyticsLikesCount=" + videoAnalyticsLikesCount +
                ", videoAnalyticsSharesCount=" + videoAnalyticsSharesCount +
                ", isActive=" + isActive +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", fKVideoAnalyticVideo=" + fKVideoAnalyticVideo +
                ", commentReplyCount=" + commentReplyCount +
                '}';
    }
}
