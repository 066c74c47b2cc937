/*
 * Typed access to the channel config dialog layout. The implementation class supplies the views
 * and implements setPage. The page is the only bindable variable: it is held in mPage and returned
 * by getPage. Every static factory resolves to ViewDataBinding.inflateInternal or bind with the
 * dialog_channel_config layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.base.ChannelConfigDialog;

import app.resources.LayoutRes;

/**
 * Binding for the channel config dialog: the channel and auditing radio groups, the confirm
 * button and the page, whose auditing value is bound both ways to a check box.
 */
public abstract class DialogChannelConfigBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup auditingGroup;

  @NonNull
  public final RadioGroup channelGroup;

  @NonNull
  public final TextView confirm;

  /**
   * Stays null until setPage runs. The implementation reads it on each executeBindings to find the
   * auditing LiveData, and a null page leaves the check box unchecked.
   */
  @Bindable
  protected ChannelConfigDialog mPage;

  /**
   * Parameters come in the order auditing group, channel group, confirm. The implementation's
   * slots are channel 2, auditing 3, confirm 4, so its constructor passes bindings[3] first. Keep
   * both orders in step when views change.
   */
  public DialogChannelConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup auditingGroup, RadioGroup channelGroup, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditingGroup = auditingGroup;
    this.channelGroup = channelGroup;
    this.confirm = confirm;
  }

  /**
   * The implementation stores the page, marks it dirty and requests a rebind, so the check box
   * switches to the new page's auditing value.
   */
  public abstract void setPage(@Nullable ChannelConfigDialog page);

  @Nullable
  public ChannelConfigDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChannelConfigBinding>inflateInternal(inflater, LayoutRes.dialog_channel_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog's root view gets no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<DialogChannelConfigBinding>inflateInternal(inflater, LayoutRes.dialog_channel_config, null, false, component);
  }

  public static DialogChannelConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChannelConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChannelConfigBinding)bind(component, view, LayoutRes.dialog_channel_config);
  }
}
