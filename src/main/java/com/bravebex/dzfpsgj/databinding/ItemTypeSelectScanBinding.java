/*
 * Declares the binding for the item_type_select_scan layout with two variables: an Integer item
 * and a MutableLiveData<Integer> select. Both setters are abstract, and the matching getters just
 * return the protected fields. When no component is given, the static factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with the layout id and cast the result.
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

public abstract class ItemTypeSelectScanBinding extends ViewDataBinding {

    public ItemTypeSelectScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable java.lang.Integer item);

    @Nullable
    public java.lang.Integer getItem() {
        return mItem;
    }

    /**
     * Takes the LiveData holder rather than a value, so the binding keeps a reference to the
     * container itself; how its updates are observed is left to the subclass.
     */
    public abstract void setSelect(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> select);

    @Nullable
    public androidx.lifecycle.MutableLiveData<java.lang.Integer> getSelect() {
        return mSelect;
    }

    @Deprecated
    @NonNull
    public static ItemTypeSelectScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTypeSelectScanBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_type_select_scan, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTypeSelectScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ItemTypeSelectScanBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_type_select_scan, null, false, component);
    }
    @Deprecated
    public static ItemTypeSelectScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTypeSelectScanBinding)bind(component, view, LayoutIds.item_type_select_scan);
    }
    @NonNull
    public static ItemTypeSelectScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTypeSelectScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTypeSelectScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Bindable
    protected java.lang.Integer mItem;
    /**
     * Bindable like mItem; assigning it without the setter bypasses any rebind the setter
     * schedules.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<java.lang.Integer> mSelect;
}
