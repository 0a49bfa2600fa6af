// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven): the date on the
// wheels, each time the user turns one.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
