/*
 * Holds a video description in two forms, full and truncated, plus a flag, as a list item built in
 * code; no field has a SerializedName key. The flag starts false and changes only through
 * setShowFullDescription, and the class never reads the flag to choose between the texts.
 */
package com.selverel.app.models;

public class VideoDescription extends ListContent{
    private String fullDescription;
    private String truncatedDescription;
    private boolean showFullDescription = false;

    public VideoDescription() {
    }

    /**
     * Takes both texts as given and leaves the flag false; nothing checks that the truncated text
     * matches the start of the full one.
     */
    public VideoDescription(String fullDescription, String truncatedDescription) {
        this.fullDescription = fullDescription;
        this.truncatedDescription = truncatedDescription;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public String getTruncatedDescription() {
        return truncatedDescription;
    }

    public boolean isShowFullDescription() {
        return showFullDescription;
    }

    public void setFullDescription(String description) {
        this.fullDescription = description;
    }

    public void setShowFullDescription(boolean showFullDescription) {
        this.showFullDescription = showFullDescription;
    }

    public void setTruncatedDescription(String truncatedDescription) {
        this.truncatedDescription = truncatedDescription;
    }

    /**
     * The flag is not printed, so two objects that differ only in the flag print the same.
     */
    @Override
    public String toString() {
        return "VideoDescription{" +
                "fullDescription='" + fullDescription + '\'' +
                ", truncatedDescription='" + truncatedDescription + '\'' +
                '}';
    }
}
