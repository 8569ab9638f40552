/*
 * Wraps the single payment_method_nonce string so Gson reads or writes it as a one-key JSON
 * object; the value stays null until set.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class PaymentNonce {

    @SerializedName("payment_method_nonce")
    private String paymentMethodNOnce;

    public String getPaymentMethodNOnce() {
        return paymentMethodNOnce;
    }

    public void setPaymentMethodNOnce(String paymentMethodNOnce) {
        this.paymentMethodNOnce = paymentMethodNOnce;
    }

    @Override
    public String toString() {
        return "PaymentNonce{" +
                "paymentMethodNOnce='" + paymentMethodNOnce + '\'' +
                '}';
    }
}
