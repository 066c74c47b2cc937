/*
 * Provides the binding for a layout holding one ImageView and a bindable String item; the concrete
 * class decides how the string reaches the image. The inflate and bind helpers hand this layout's
 * id to the data binding library. The overloads without a component supply DataBindingUtil's
 * default component to the deprecated ones that take one.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ItemPhotoEditWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Set only through the abstract setItem and returned unchanged by getItem.
   */
  @Bindable
  protected String mItem;

  public ItemPhotoEditWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPhotoEditWordsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_photo_edit_words, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPhotoEditWordsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_photo_edit_words, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ItemPhotoEditWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoEditWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoEditWordsBinding) ViewDataBinding.bind(component, view, LayoutIds.item_photo_edit_words);
  }
}
