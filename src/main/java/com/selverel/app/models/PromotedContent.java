/*
 * Holds one promoted item as read from JSON by Gson, which fills each field from the key named in
 * its SerializedName annotation. It extends ListContent so it can sit in the same lists as the
 * other list-item models. The getters and setters only read or write fields, and no value is
 * parsed or checked here.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class PromotedContent extends ListContent {
    /**
     * Gson matches keys exactly and case-sensitively, and the keys here mix styles, e.g.
     * "advertisement_image" beside "Advertisement_ClickUrl", so each annotation string must be
     * spelled exactly as the JSON spells it.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("advertisement_image")
    private String advertisementImage;

    @SerializedName("Advertisement_ClickUrl")
    private String advertisementClickUrl;

    /**
     * A boxed Boolean stays null when "IsActive" is absent, so callers must check for null before
     * unboxing it.
     */
    @SerializedName("IsActive")
    private Boolean isActive;

    /**
     * Dates arrive and stay as raw strings; this class never parses, compares or orders them.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("UpdateDate")
    private String updateDate;

    /**
     * A primitive boolean, so an absent "show_to_premium" reads as false rather than null and
     * cannot be told apart from an explicit false.
     */
    @SerializedName("show_to_premium")
    private boolean showToPremium;

    public String getAdvertisementClickUrl() {
        return advertisementClickUrl;
    }

    public String getAdvertisementImage() {
        return advertisementImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isShowToPremium() {
        return showToPremium;
    }

    public void setAdvertisementClickUrl(String advertisementClickUrl) {
        this.advertisementClickUrl = advertisementClickUrl;
    }

    public void setAdvertisementImage(String advertisementImage) {
        this.advertisementImage = advertisementImage;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setShowToPremium(boolean showToPremium) {
        this.showToPremium = showToPremium;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Prints all nine fields; any null value appears as the text null.
     */
    @Override
    public String toString() {
        return "PromotedContent{" +
                "id=" + id +
                ", advertisementImage='" + advertisementImage + '\'' +
                ", advertisementClickUrl='" + advertisementClickUrl + '\'' +
                ", isActive=" + isActive +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", showToPremium=" + showToPremium +
                '}';
    }
}
