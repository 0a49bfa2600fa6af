// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven): the whole numbers
// from min to max as wheel items; an index outside them gives 0.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public int indexOf(Object o) {
        try {
            return (int) o - minValue;
        } catch (ClassCastException e) {
            return -1;
        }
    }
}
