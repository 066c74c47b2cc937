/*
 * Declares the binding for the item_select_tax_3 layout: it holds one nullable
 * TitleValueStringBean item and offers static factories that inflate the layout or bind an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call inflateInternal or bind with the layout id and cast the result.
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

public abstract class ItemSelectTax3Binding extends ViewDataBinding {

    public ItemSelectTax3Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the value in mItem and schedule a rebind; getItem only reads the field and
     * triggers nothing.
     */
    public abstract void setItem(@Nullable com.garvevia.base.data.bean.TitleValueStringBean item);

    @Nullable
    public com.garvevia.base.data.bean.TitleValueStringBean getItem() {
        return mItem;
    }

    @Deprecated
    @NonNull
    public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSelectTax3Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_select_tax_3, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSelectTax3Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_select_tax_3, null, false, component);
    }
    @Deprecated
    public static ItemSelectTax3Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes the item_select_tax_3 id so the binding for that layout is picked, then casts to
        // this type.
        return (ItemSelectTax3Binding)bind(component, view, LayoutIds.item_select_tax_3);
    }
    @NonNull
    public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectTax3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectTax3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked Bindable so changes can be announced under the item property id; the subclass setter
     * does this with notifyPropertyChanged.
     */
    @Bindable
    protected com.garvevia.base.data.bean.TitleValueStringBean mItem;
}
