/*
 * Gson model of one page of comments. VideoActivity.updateComments adds a load-more row only while
 * getNext is non-null. count and previous are parsed but have no getter.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a video's comments: the total count, the next and previous page numbers (null at
 * either end) and the comments of this page.
 */
public class CommentResponse {
    @SerializedName("count")
    private long count;
    @SerializedName("next")
    private String next;
    @SerializedName("previous")
    private String previous;
    @SerializedName("results")
    private List<Comment> results;

    public String getNext() {
        return next;
    }

    public List<Comment> getResults() {
        return results;
    }
}
