/*
 * Formats a number to two decimal places, keeping a leading zero only up to 1, so 0.5 gives "0.50"
 * and 2.5 gives "2.50".
 */
package com.quadalin.merchantmaking.utils;

import java.text.DecimalFormat;

public class getValidDoubleNum {
    private static DecimalFormat df ;
    public static String getValidData(Double num ){
        if(num> 1.0){
             df = new DecimalFormat(".00");
        }else {
             df = new DecimalFormat("0.00");
        }
        return df.format(num);
    }

}
