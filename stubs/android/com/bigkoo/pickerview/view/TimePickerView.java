/* Stand-in for the Android-PickerView library (not served by any registry): a date/time picker
 * made of a title row (cancel, title, submit) and one android.widget.NumberPicker per enabled
 * wheel (year, month 1-12, day, hour, minute, second, in that order), each followed by its label.
 * Wheel limits follow the range and the chosen year/month; submit builds the Date (disabled
 * fields: month January, day 1, time 0), calls onTimeSelect(date, submitButton) and dismisses. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds each wheel from a plain android.widget.NumberPicker, where the library draws its own
 * wheel views; adjust() re-limits the wheels, and its own setValue calls come back through
 * onWheelChanged, where the adjusting flag stops them.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] MAX = {9999, 12, 31, 23, 59, 59};

    private final PickerOptions options;
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] values = new int[6];          // month stored as 1..12
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final ViewGroup contentContainer;
    private final Button submitButton;
    private final Dialog dialog;
    private boolean adjusting;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;

        Calendar startCal = options.startDate != null ? options.startDate
                : new GregorianCalendar(1900, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar endCal = options.endDate != null ? options.endDate
                : new GregorianCalendar(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (endCal.before(startCal)) endCal = startCal;
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        if (initial.before(startCal)) initial = startCal;
        if (initial.after(endCal)) initial = endCal;
        readFields(startCal, start);
        readFields(endCal, end);
        readFields(initial, values);

        FrameLayout rootView = new FrameLayout(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer = container;

        // title row: cancel | title | submit
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setBackgroundColor(options.bgColorTitle);
        Button cancelButton = textButton(context, options.textCancel, options.colorCancel);
        cancelButton.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.textTitle);
        title.setTextColor(options.colorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        submitButton = textButton(context, options.textSubmit, options.colorSubmit);
        submitButton.setOnClickListener(v -> submit());
        int rowHeight = Math.round(44 * density);
        titleRow.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight));
        titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleRow.addView(submitButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight));
        container.addView(titleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // wheel row
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(options.bgColorWheel);
        int gap = Math.round(6 * density);
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            NumberPicker wheel = new Wheel(context, i);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            if (!options.centerLabel && !label.isEmpty()) wheel.setFormatter(value -> value + label);
            wheels[i] = wheel;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = gap;
            wheelRow.addView(wheel, lp);
            if (options.centerLabel && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextColor(Color.DKGRAY);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                wheelRow.addView(labelView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        wheelRow.setPadding(0, gap, gap, gap);
        container.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adjust();
        for (NumberPicker wheel : wheels) if (wheel != null) wheel.setWrapSelectorWheel(options.cyclic);

        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(options.outsideCancelable);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            dialog = null;
        }
    }

    /** The dialog holding the picker, or null unless built with isDialog(true). Not shown yet. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's content (title row + wheels); its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Button textButton(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private static void readFields(Calendar calendar, int[] out) {
        for (int i = 0; i < 6; i++) out[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /** Value a field takes in the result: its wheel's value, or the default when it has no wheel. */
    private int effective(int i) {
        // A hidden month, day or time field takes a fixed default here (month 1, day 1, time 0),
        // while the library's hidden wheels keep the initial date's values; with hours hidden, the
        // library's result keeps the initial hour and this stub's result has hour 0.
        if (wheels[i] != null || i == 0) return values[i];
        return i <= 2 ? 1 : 0;
    }

    /** Re-limits every wheel from the range and the fields before it, clamping the values. */
    private void adjust() {
        adjusting = true;
        try {
            boolean atStart = true, atEnd = true;
            for (int i = 0; i < 6; i++) {
                NumberPicker wheel = wheels[i];
                if (wheel == null) continue;
                int lo = MIN[i];
                int hi = i == 2 ? new GregorianCalendar(effective(0), effective(1) - 1, 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i];
                if (atStart) lo = Math.max(lo, start[i]);
                if (atEnd) hi = Math.min(hi, end[i]);
                if (hi < lo) hi = lo;
                int value = Math.max(lo, Math.min(hi, values[i]));
                values[i] = value;
                if (lo > wheel.getMaxValue()) {
                    wheel.setMaxValue(hi);
                    wheel.setMinValue(lo);
                } else {
                    wheel.setMinValue(lo);
                    wheel.setMaxValue(hi);
                }
                wheel.setValue(value);
                atStart &= value == start[i];
                atEnd &= value == end[i];
            }
        } finally {
            adjusting = false;
        }
    }

    private void onWheelChanged(int index, int value) {
        if (adjusting) return;
        values[index] = value;
        adjust();
    }

    private void submit() {
        for (int i = 0; i < 6; i++) if (wheels[i] != null) values[i] = wheels[i].getValue();
        adjust();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(effective(0), effective(1) - 1, effective(2), effective(3), effective(4), effective(5));
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), submitButton);
        }
        dismiss();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // Removes the picker at once, while the library, when not shown as a dialog, plays an
            // exit animation before removing it.
            ViewParent parent = contentContainer.getParent().getParent();
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView((View) contentContainer.getParent());
        }
    }

    /** A NumberPicker that re-limits the other wheels on every change, by the user or by setValue. */
    private class Wheel extends NumberPicker {
        private final int index;

        Wheel(Context context, int index) {
            super(context);
            this.index = index;
            setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(this.index, newVal));
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            onWheelChanged(index, getValue());
        }
    }
}
