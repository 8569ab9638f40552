package com.selverel.app.models;

import g.d.e.z.b;

/**
 * Holds the single string under key payment_method_nonce. It is null until set.
 */
public class PaymentNonce {

    @b("payment_method_nonce")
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
