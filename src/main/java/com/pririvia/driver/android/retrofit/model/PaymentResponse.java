package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * The JSON the payment screen returns in its "response" extra. Its keys are the payment
 * service's own, so the reference is read from "txRef".
 */
public class PaymentResponse implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String txRef;
        private String amount;

        public String getTxRef() {
            return txRef;
        }

        public void setTxRef(String txRef) {
            this.txRef = txRef;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
