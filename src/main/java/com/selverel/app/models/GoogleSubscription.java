/*
 * Describes one subscription purchase event: notification type, purchase time, purchase token,
 * subscription id and order id, mapped from snake_case JSON keys by Gson, with unchecked getters
 * and setters and a toString for logging.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class GoogleSubscription {

    /**
     * Both numeric fields are primitive long, so a missing key reads as 0 and cannot be told apart
     * from a real 0.
     */
    @SerializedName("notification_type")
    private long notificationType;
    @SerializedName("purchase_time")
    private long purchaseTime;
    /**
     * The three string fields stay null when their keys are absent.
     */
    @SerializedName("purchase_token")
    private String purchaseToken;
    @SerializedName("subscription_id")
    private String subscriptionId;
    @SerializedName("order_id")
    private String orderId;

    public long getNotificationType() {
        return notificationType;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setNotificationType(long notificationType) {
        this.notificationType = notificationType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * Strings print in quotes and numbers bare; a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "GoogleSubscription{" +
                "notificationType=" + notificationType +
                ", purchaseTime=" + purchaseTime +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", subscriptionId='" + subscriptionId + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
