/*
 * List adapter whose layout id is the constructor value, returned unchanged by getLayoutId.
 */
package com.garvevia.base.util;

import com.garvevia.base.base.BindingListAdapter;

public final class IntCounter extends BindingListAdapter {
    public final int count;

    public IntCounter(int count) {
        this.count = count;
    }

    @Override
    public final int getLayoutId() {
        return count;
    }
}
