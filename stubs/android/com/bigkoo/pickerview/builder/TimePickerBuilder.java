/* Stand-in for the Android-PickerView library (not served by any registry): chainable builder
 * for TimePickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Which wheels to show: {year, month, day, hour, minute, second}. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type.clone();
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.textCancel = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.textSubmit = text;
        return this;
    }

    /** Title text size in sp. */
    public TimePickerBuilder setTitleSize(int sizeSp) {
        options.textSizeTitle = sizeSp;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.textTitle = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outsideCancelable = cancelable;
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.colorTitle = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.colorSubmit = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.colorCancel = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /** The date the wheels start at (default now). */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date == null ? null : (Calendar) date.clone();
        return this;
    }

    /** The selectable range, both ends included. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate == null ? null : (Calendar) startDate.clone();
        options.endDate = endDate == null ? null : (Calendar) endDate.clone();
        return this;
    }

    /** Labels shown after the year, month, day, hour, minute and second wheels. */
    public TimePickerBuilder setLabel(String year, String month, String day,
                                      String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** true: one label beside each wheel's centre; false: every wheel item carries its label. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /** true: the picker lives in a Dialog (see TimePickerView.getDialog()). */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
