// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven): picks one of a list
// of options on the "options1" wheel.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView options1;
    private List<T> items = new ArrayList<>();

    /**
     * Only the first wheel works in this stub; options2 and options3 are hidden, while the library
     * can link up to three wheels of options.
     */
    public OptionsPickerView(PickerOptions options) {
        super(options, new String[]{"options1"});
        options1 = findWheel("options1");
        for (String name : new String[]{"options2", "options3"}) {
            WheelView unused = findWheel(name);
            if (unused != null) {
                unused.setVisibility(View.GONE);
            }
        }
        if (options1 != null) {
            options1.setCyclic(false);
        }
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
        if (options1 != null) {
            options1.setAdapter(new WheelAdapter<T>() {
                @Override
                public int getItemsCount() {
                    return items.size();
                }

                @Override
                public T getItem(int index) {
                    return index >= 0 && index < items.size() ? items.get(index) : null;
                }

                @Override
                public int indexOf(T o) {
                    return items.indexOf(o);
                }
            });
            options1.setCurrentItem(0);
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null && options1 != null && !items.isEmpty()) {
            // This stub always reports 0 for the second and third options and null for the view,
            // whereas the library passes the other wheels' positions and the clicked view.
            options.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, null);
        }
    }
}
