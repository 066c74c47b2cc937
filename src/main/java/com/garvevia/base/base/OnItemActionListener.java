/*
 * Callback contract for an action inside a list item, passing the item view, the action view, its
 * data and its position.
 */
package com.garvevia.base.base;

import android.view.View;

public interface OnItemActionListener {

    void onItemAction(View view, View action, Object data, int position);
}
