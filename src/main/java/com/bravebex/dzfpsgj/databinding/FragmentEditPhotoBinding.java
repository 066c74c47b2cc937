/*
 * Exposes the four views of the fragment_edit_photo layout, among them a ZoomableImageView and a
 * Spinner, and two bound variables: the EditPhotoFragment as page and an EditPhotoViewModel.
 * inflate and bind locate the layout by LayoutIds.fragment_edit_photo and let the data-binding
 * runtime create the concrete subclass, whose constructor passes in the views it found. setPage
 * and setVm are abstract, so that subclass decides how a new value reaches the views. The getters
 * only read the protected fields.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bravebex.dzfpsgj.module.picture.EditPhotoFragment;
import com.bravebex.dzfpsgj.module.picture.EditPhotoViewModel;
import com.bravebex.dzfpsgj.util.ZoomableImageView;

import app.ids.LayoutIds;

public abstract class FragmentEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout imageBackground;

  @NonNull
  public final ZoomableImageView photoImage;

  @NonNull
  public final TextView photoPrompt;

  @NonNull
  public final Spinner spinnerSpec;

  @Bindable
  protected EditPhotoFragment mPage;

  @Bindable
  protected EditPhotoViewModel mVm;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * with it.
   */
  public FragmentEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout imageBackground, ZoomableImageView photoImage, TextView photoPrompt,
      Spinner spinnerSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.photoImage = photoImage;
    this.photoPrompt = photoPrompt;
    this.spinnerSpec = spinnerSpec;
  }

  public abstract void setPage(@Nullable EditPhotoFragment page);

  @Nullable
  public EditPhotoFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable EditPhotoViewModel vm);

  @Nullable
  public EditPhotoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form below; both pass this layout's id
    // to inflateInternal, which builds the view tree and its binding.
    return ViewDataBinding.<FragmentEditPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentEditPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_edit_photo, null, false, component);
  }

  public static FragmentEditPhotoBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_edit_photo.
    return (FragmentEditPhotoBinding)bind(component, view, LayoutIds.fragment_edit_photo);
  }
}
