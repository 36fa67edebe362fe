/*
 * Exposes the views of R.layout.activity_help as typed fields and holds a HelpActivity variable
 * that the layout's click expressions read. The inflate and bind overloads go through
 * DataBindingUtil, which returns the concrete subclass for this layout. That subclass implements
 * setHelp and attaches the click listeners. A caller inflates or binds first, then calls setHelp
 * so that clicks reach the activity.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.HelpActivity;

public abstract class ActivityHelpBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView confirm;
  @NonNull
  public final ImageView content;
  @NonNull
  public final TextView count;
  @NonNull
  public final FrameLayout next;
  @NonNull
  public final FrameLayout prev;
  /**
   * Written by setHelp in the concrete subclass, which also marks it dirty and schedules a rebind;
   * getHelp returns it as is and is null until set.
   */
  @Bindable
  protected HelpActivity mHelp;

  /**
   * localFieldCount is the number of observable fields the binding tracks, and the subclass passes
   * 0; the views arrive already located in the inflated layout.
   */
  protected ActivityHelpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView confirm, ImageView content, TextView count, FrameLayout next, FrameLayout prev) {
    super(bindingComponent, root, localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.count = count;
    this.next = next;
    this.prev = prev;
  }
  public abstract void setHelp(@Nullable HelpActivity help);
  @Nullable
  public HelpActivity getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, null, false, bindingComponent);
  }
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_help.
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
