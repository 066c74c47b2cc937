/*
 * Declares the binding for the item_spec layout: it holds one nullable PhotoSpec item and offers
 * static factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * inflateInternal or bind with the item_spec id and cast the result.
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

public abstract class ItemSpecBinding extends ViewDataBinding {

    public ItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations assign mItem and request a rebind; getItem just returns the field.
     */
    public abstract void setItem(@Nullable com.bravebex.dzfpsgj.data.model.bean.PhotoSpec item);

    @Nullable
    public com.bravebex.dzfpsgj.data.model.bean.PhotoSpec getItem() {
        return mItem;
    }

    @Deprecated
    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpecBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_spec, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view where it is needed.
        return (ItemSpecBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_spec, null, false, component);
    }
    @Deprecated
    public static ItemSpecBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpecBinding)bind(component, view, LayoutIds.item_spec);
    }
    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked Bindable so the subclass can announce changes with notifyPropertyChanged under the
     * item id.
     */
    @Bindable
    protected com.bravebex.dzfpsgj.data.model.bean.PhotoSpec mItem;
}
