/*
 * Declares the binding for the item_type_select layout: it holds one Pair of an Integer and a
 * String as its item, plus static factories that inflate the layout or bind an existing view. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call inflateInternal or bind with the item_type_select id and cast the result.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ItemTypeSelectBinding extends ViewDataBinding {

    public ItemTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the pair in mItem and schedule a rebind; getItem returns the field without
     * any side effect.
     */
    public abstract void setItem(@Nullable kotlin.Pair<java.lang.Integer, java.lang.String> item);

    @Nullable
    public kotlin.Pair<java.lang.Integer, java.lang.String> getItem() {
        return mItem;
    }

    @Deprecated
    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params; with attachToRoot false the returned view is not yet
        // added to root.
        return (ItemTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_type_select, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTypeSelectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_type_select, null, false, component);
    }
    @Deprecated
    public static ItemTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTypeSelectBinding)bind(component, view, LayoutIds.item_type_select);
    }
    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The bind pass in ItemTypeSelectBindingImpl reads this field. Assigning it directly skips the
     * dirty flag, so no rebind follows.
     */
    @Bindable
    protected kotlin.Pair<java.lang.Integer, java.lang.String> mItem;
}
