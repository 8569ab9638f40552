/*
 * A list entry built in code rather than parsed, holding a title and whether to show an arrow;
 * either constructor or the setters set them.
 */
package com.selverel.app.models;

public class Divider extends ListContent {
    private String dividerTitle;
    private boolean showArrow;

    /**
     * Leaves the title null and showArrow false.
     */
    public Divider() {
    }

    public String getDividerTitle() {
        return dividerTitle;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setDividerTitle(String dividerTitle) {
        this.dividerTitle = dividerTitle;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    @Override
    public String toString() {
        return "Divider{" +
                "dividerTitle='" + dividerTitle + '\'' +
                ", showArrow=" + showArrow +
                '}';
    }

    public Divider(String dividerTitle, boolean showArrow) {
        this.dividerTitle = dividerTitle;
        this.showArrow = showArrow;
    }
}
