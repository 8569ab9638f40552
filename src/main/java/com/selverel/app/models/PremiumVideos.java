/*
 * ListContent entry whose only state is a VideoThumb list; the list stays null until the setter
 * runs, and the getter returns the stored list itself, so edits to it show through.
 */
package com.selverel.app.models;

import java.util.List;

/**
 * A list item that holds the thumbnails of premium videos.
 * */
public class PremiumVideos extends ListContent{

    private List<VideoThumb> premiumVideoThumbs;

    public List<VideoThumb> getPremiumVideoThumbs() {
        return premiumVideoThumbs;
    }

    public void setPremiumVideoThumbs(List<VideoThumb> premiumVideoThumbs) {
        this.premiumVideoThumbs = premiumVideoThumbs;
    }

    @Override
    public String toString() {
        return "PremiumVideos{" +
                "premiumVideoThumbs=" + premiumVideoThumbs +
                '}';
    }
}
