/* Stand-in for the Android-PickerView library (not served by any registry): callback for the
 * time picker's submit button. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date: the picked date; v: the submit button that was clicked. */
    void onTimeSelect(Date date, View v);
}
