/* Stand-in for the Android-PickerView library (not served by any registry): the settings that
 * TimePickerBuilder collects and TimePickerView reads (plain data, no behaviour). */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Wheels shown: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public String textCancel = "取消";
    public String textSubmit = "确定";
    public String textTitle = "";
    public int textSizeTitle = 18;            // sp
    public int textSizeSubmitCancel = 17;     // sp
    public int colorTitle = Color.BLACK;
    public int colorSubmit = 0xFF057DFF;
    public int colorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public boolean outsideCancelable = true;
    public boolean cyclic;
    public boolean centerLabel = true;
    public boolean isDialog;
    public Calendar date;                     // null: now
    public Calendar startDate;                // null: 1900-01-01 00:00:00
    public Calendar endDate;                  // null: 2100-12-31 23:59:59
}
