/*
 * Pairs a title with a premium flag as a list item built in code rather than from JSON.
 */
package com.selverel.app.models;

public class VideoTitle extends ListContent{
    private String title;
    private boolean isPremium;

    /**
     * The no-argument form leaves the title null and the premium flag false.
     */
    public VideoTitle() {
    }

    public VideoTitle(String title, boolean isPremium) {
        this.title = title;
        this.isPremium = isPremium;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * setPremium and isPremium form the bean accessor pair for the isPremium field.
     */
    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "VideoTitle{" +
                "title='" + title + '\'' +
                ", isPremium=" + isPremium +
                '}';
    }
}
