/*
 * Holds a ride's fare parts as numeric strings that default to "0". Several getters reformat them
 * for display, and getBaseFare derives the base fare by subtraction.
 */
package com.pririvia.driver.android.model;

import com.pririvia.driver.android.utils.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Charges implements Serializable {
    private String total="0";
    private String extra_km_charge="0";
    private String extra_time_charge="0";
    private String night_charge="0";
    private String driver_allowance="0";
    /**
     * Read only by getBaseFare, and this class has no setter for it.
     */
    private String total_before_discount="0";

    /**
     * DecimalFormat("#.##") keeps at most two decimals, drops trailing zeros and uses the default
     * locale's separator: 7.126 gives 7.13 and 12.00 gives 12. Unparsable text comes back
     * unchanged, and a value that StringUtils.isNotEmpty rejects gives "0".
     */
    public String getTotal() {
        if (StringUtils.isNotEmpty(total)){
            try{
                return new DecimalFormat("#.##").format(Double.parseDouble(total));
            }catch (Exception e){
                //ignore
            }
            return total;
        }
        return "0";
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Uses the same formatting and fallbacks as getTotal.
     */
    public String getExtra_km_charge() {
        if (StringUtils.isNotEmpty(extra_km_charge)){
            try{
                return new DecimalFormat("#.##").format(Double.parseDouble(extra_km_charge));
            }catch (Exception e){
                //ignore
            }
            return extra_km_charge;
        }
        return "0";
    }

    public void setExtra_km_charge(String extra_km_charge) {
        this.extra_km_charge = extra_km_charge;
    }

    public String getExtra_time_charge() {
        if (StringUtils.isNotEmpty(extra_time_charge)){
            try{
                return new DecimalFormat("#.##").format(Double.parseDouble(extra_time_charge));
            }catch (Exception e){
                //ignore
            }
            return extra_time_charge;
        }
        return "0";
    }

    public void setExtra_time_charge(String extra_time_charge) {
        this.extra_time_charge = extra_time_charge;
    }

    /**
     * Unlike the three getters above, this returns the value raw with no formatting.
     */
    public String getNight_charge() {
        return night_charge;
    }

    public void setNight_charge(String night_charge) {
        this.night_charge = night_charge;
    }

    public String getDriver_allowance() {
        return driver_allowance;
    }

    public void setDriver_allowance(String driver_allowance) {
        this.driver_allowance = driver_allowance;
    }

    /**
     * Subtracts the night charge, allowance and extra km and time charges from
     * total_before_discount: 500 minus 50, 100, 30 and 20 gives "300". If any part fails to parse,
     * the raw total is returned instead.
     */
    public String getBaseFare(){
        try {
            double tot = Double.parseDouble(total_before_discount) - Double.parseDouble(night_charge)
                    - Double.parseDouble(driver_allowance) - Double.parseDouble(extra_km_charge)
                    - Double.parseDouble(extra_time_charge);
            try {
                return new DecimalFormat("#.##").format(tot);
            } catch (Exception e) {
                //Ignore
            }
            return tot+"";
        }
        catch(Exception e){
            //Ignore
        }
        return total;
    }

}
