package com.pririvia.driver.android.model;

import java.io.Serializable;

/**
 * One ride of the earnings summary. Amounts and times are kept as the server sends them.
 */
public class SummaryAmount implements Serializable {
    private String total;
    private String vehicle_type;
    private String pickup_time;
    private String payment_method;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public void setPickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }
}
