package com.selverel.app.models;

import g.d.e.z.b;

/**
 * notificationType and purchaseTime are primitive longs, so an unset value reads as 0, not null. A
 * missing value therefore cannot be told apart from a real zero. The string fields stay null until
 * set.
 */
public class GoogleSubscription {

    @b("notification_type")
    private long notificationType;
    @b("purchase_time")
    private long purchaseTime;
    @b("purchase_token")
    private String purchaseToken;
    @b("subscription_id")
    private String subscriptionId;
    @b("order_id")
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
