/*
 * Carries a view count, a video id and the current user's like state as a list item built in code.
 */
package com.selverel.app.models;

public class ViewsAndButtons extends ListContent{
    private long views;
    private long videoId;
    private boolean isLikedByCurrentUser;

    /**
     * This is the only constructor, so every instance needs all three values; there is no
     * no-argument form.
     */
    public ViewsAndButtons(long views, long videoId, boolean isLikedByCurrentUser) {
        this.views = views;
        this.videoId = videoId;
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    public long getVideoId() {
        return videoId;
    }

    public long getViews() {
        return views;
    }

    public boolean isLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        isLikedByCurrentUser = likedByCurrentUser;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setViews(long views) {
        this.views = views;
    }

    /**
     * videoId is left out of the output, so items for two videos with equal views and like state
     * print alike.
     */
    @Override
    public String toString() {
        return "ViewsAndButtons{" +
                "views=" + views +
                ", isLikedByCurrentUser=" + isLikedByCurrentUser +
                '}';
    }
}
