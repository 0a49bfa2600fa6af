/*
 * Reports a child click with its position, DynamicModel item and tag.
 */
package com.belvatia.common;

import com.belvatia.module_base.model.DynamicModel;

public interface OnItemChildClickListener {
    void onItemChildClick(final int position, final DynamicModel item, final String tag);
}
