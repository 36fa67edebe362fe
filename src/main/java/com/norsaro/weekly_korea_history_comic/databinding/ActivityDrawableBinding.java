/*
 * Declares the binding for layout activity_drawable: public final references to its canvas, its
 * hanja and hanjaCount texts, its next, prev and reset views and its title, plus a bindable
 * DrawableActivity variable. The static inflate overloads inflate that layout through
 * DataBindingUtil, and bind attaches to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass implements setDrawable and
 * wires the click handlers.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.DrawableActivity;

public abstract class ActivityDrawableBinding extends ViewDataBinding {
  /**
   * The views are found once during binding and never reassigned, so callers can hold them for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout canvas;

  @NonNull
  public final TextView hanja;

  @NonNull
  public final TextView hanjaCount;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout prev;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final TextView title;

  /**
   * Kept in the base class so that getDrawable works; only the subclass's setDrawable writes it,
   * and it is null until set.
   */
  @Bindable
  protected DrawableActivity mDrawable;

  /**
   * The subclass passes the views already found; _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityDrawableBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout canvas, TextView hanja, TextView hanjaCount,
      LinearLayout next, LinearLayout prev, LinearLayout reset, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canvas = canvas;
    this.hanja = hanja;
    this.hanjaCount = hanjaCount;
    this.next = next;
    this.prev = prev;
    this.reset = reset;
    this.title = title;
  }

  /**
   * An implementation stores the activity and schedules a rebind instead of updating views
   * immediately.
   */
  public abstract void setDrawable(@Nullable DrawableActivity drawable);

  @Nullable
  public DrawableActivity getDrawable() {
    return mDrawable;
  }

  @NonNull
  public static ActivityDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Naming R.layout.activity_drawable here is what lets the result be typed as this binding.
    return DataBindingUtil.<ActivityDrawableBinding>inflate(inflater, R.layout.activity_drawable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the binding's root view to a
    // hierarchy.
    return DataBindingUtil.<ActivityDrawableBinding>inflate(inflater, R.layout.activity_drawable, null, false, bindingComponent);
  }

  public static ActivityDrawableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_drawable for the cast to hold.
   */
  public static ActivityDrawableBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDrawableBinding)bind(bindingComponent, view, R.layout.activity_drawable);
  }
}
