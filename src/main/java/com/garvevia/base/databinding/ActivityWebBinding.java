/*
 * Typed access to the web layout: final fields for the WebProgress bar, the toolbar and the
 * WebView, each set once by the constructor from views the subclass finds. There are no bindable
 * variables, so the binding only exposes views. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the activity_web layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.Toolbar;

import app.resources.LayoutRes;
import me.jingbin.progress.WebProgress;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebProgress progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Parameters come in the order progress, toolbar, web view. The implementation maps them in a
   * different slot order (toolbar 1, progress 2, web view 3), so its casts must stay matched to
   * these parameters rather than to slot order.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress progress, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, LayoutRes.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, LayoutRes.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, LayoutRes.activity_web);
  }
}
