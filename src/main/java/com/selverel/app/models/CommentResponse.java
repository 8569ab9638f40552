package com.selverel.app.models;

import g.d.e.z.b;

import java.util.List;

/**
 * One page of a video's comments: the total count, the next and previous page numbers (null at
 * either end) and the comments of this page.
 */
public class CommentResponse {
    @b("count")
    private long count;
    @b("next")
    private String next;
    @b("previous")
    private String previous;
    @b("results")
    private List<Comment> results;

    public String getNext() {
        return next;
    }

    public List<Comment> getResults() {
        return results;
    }
}
