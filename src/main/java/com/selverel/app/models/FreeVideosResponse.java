/*
 * One page of a video listing: the total count, the next and previous page strings, and the Video
 * list under results, mapped by Gson.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FreeVideosResponse implements Serializable{

    /**
     * Primitive long, so a missing count reads as 0.
     */
    @SerializedName("count")
    private long count;
    @SerializedName("next")
    private String next;
    @SerializedName("previous")
    private String previous;
    @SerializedName("results")
    private List<Video> videos = null;

    public long getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    /**
     * Never returns null: when results is absent, a new empty list is returned on every call, so
     * adding to it changes nothing stored, while a present list is returned itself and edits to it
     * show through.
     */
    public List<Video> getResults() {
        if (videos == null) {
            return new ArrayList<>();
        } else {
            return videos;
        }
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setResults(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        return "FreeVideosResponse{" +
                "count=" + count +
                ", next='" + next + '\'' +
                ", previous='" + previous + '\'' +
                ", videos=" + videos +
                '}';
    }
}
