/*
 * Holds one video as a list item read from JSON by Gson, with its list of VideoThumbnail entries,
 * and declares Serializable. Its keys match those in Video, but its scalar fields are primitives,
 * so missing keys read as 0 or false rather than null.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoThumb extends ListContent implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("Video_Title")
    private String videoTitle;

    /**
     * This is a long, while Video uses Integer: for the same JSON {"Video_Duration": 90}, this
     * holds 90L and Video holds Integer 90.
     */
    @SerializedName("Video_Duration")
    private long videoDuration;

    @SerializedName("Video_YoutubeID")
    private String videoYoutubeID;

    @SerializedName("Video_IsPremium")
    private boolean videoIsPremium;

    @SerializedName("Analytics")
    private Analytics analytics;

    /**
     * Reads "comment_reply_count", the key Video stores under the name commentReplyCount.
     */
    @SerializedName("comment_reply_count")
    private long commentCount;

    /**
     * Null when "thumbnails" is absent; the getter and setter pass the list reference through
     * without copying it.
     */
    @SerializedName("thumbnails")
    private List<VideoThumbnail> thumbnails;

    public Analytics getAnalytics() {
        return analytics;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public long getId() {
        return id;
    }

    public List<VideoThumbnail> getThumbnails() {
        return thumbnails;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoYoutubeID() {
        return videoYoutubeID;
    }

    public boolean isVideoIsPremium() {
        return videoIsPremium;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setThumbnails(List<VideoThumbnail> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoIsPremium(boolean videoIsPremium) {
        this.videoIsPremium = videoIsPremium;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoYoutubeID(String videoYoutubeID) {
        this.videoYoutubeID = videoYoutubeID;
    }

    /**
     * Thumbnails are printed through List.toString, so each entry appears using VideoThumbnail's
     * own toString.
     */
    @Override
    public String toString() {
        return "VideoThumb{" +
                "id=" + id +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoDuration=" + videoDuration +
                ", videoYoutubeID='" + videoYoutubeID + '\'' +
                ", videoIsPremium=" + videoIsPremium +
                ", analytics=" + analytics +
                ", commentCount=" + commentCount +
                ", thumbnails=" + thumbnails +
                '}';
    }
}
