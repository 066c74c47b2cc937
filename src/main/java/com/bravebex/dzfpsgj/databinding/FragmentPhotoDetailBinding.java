/*
 * Declares the binding for the photo detail layout, which exposes only its RotatableImageView and
 * holds no variables. The static inflate and bind methods all end in inflateInternal or bind with
 * LayoutIds.fragment_photo_detail. The short forms supply DataBindingUtil's default component,
 * which is null unless one was set.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.util.RotatableImageView;

import app.ids.LayoutIds;

public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RotatableImageView rotatableImageView;

  public FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RotatableImageView rotatableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotatableImageView = rotatableImageView;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_photo_detail; the binding found for it is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, LayoutIds.fragment_photo_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, LayoutIds.fragment_photo_detail, null, false, component);
  }

  @Deprecated
  public static FragmentPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoDetailBinding)bind(component, view, LayoutIds.fragment_photo_detail);
  }
}
