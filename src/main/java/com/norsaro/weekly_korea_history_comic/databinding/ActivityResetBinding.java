/*
 * Holds typed references to the views of the activity_reset layout (apply and cancel texts,
 * bookmark and read rows, two check images) and the ResetActivity variable the layout binds to.
 * Every inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_reset. The overloads without a component use the default DataBindingComponent.
 * A concrete subclass fills the view fields and implements setReset.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.ResetActivity;

public abstract class ActivityResetBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView checkBookmark;

  @NonNull
  public final ImageView checkRead;

  @NonNull
  public final LinearLayout read;

  /**
   * Written by setReset in the subclass and returned as is by getReset, so it is null until a
   * ResetActivity has been set.
   */
  @Bindable
  protected ResetActivity mReset;

  /**
   * The view arguments arrive in the order the subclass unpacks them from its mapped bindings
   * array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityResetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView apply, LinearLayout bookmark, TextView cancel, ImageView checkBookmark,
      ImageView checkRead, LinearLayout read) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.bookmark = bookmark;
    this.cancel = cancel;
    this.checkBookmark = checkBookmark;
    this.checkRead = checkRead;
    this.read = read;
  }

  public abstract void setReset(@Nullable ResetActivity reset);

  @Nullable
  public ResetActivity getReset() {
    return mReset;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it is only
    // inflated.
    return DataBindingUtil.<ActivityResetBinding>inflate(inflater, R.layout.activity_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and false, so the caller must attach the returned root view
    // itself.
    return DataBindingUtil.<ActivityResetBinding>inflate(inflater, R.layout.activity_reset, null, false, component);
  }

  public static ActivityResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the cast assumes that view came from activity_reset.
    return (ActivityResetBinding)bind(component, view, R.layout.activity_reset);
  }
}
