// Stand-in for Android-PickerView's wheel (com.contrarywind, not served by Maven): told when the wheel
// settles on an item after the user turned it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
