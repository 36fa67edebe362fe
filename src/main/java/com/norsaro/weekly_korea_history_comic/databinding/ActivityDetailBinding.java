/*
 * Declares the binding for layout activity_detail: public final references to its list, its prev,
 * next and write views, its title and its home icon, plus a bindable DetailActivity variable. The
 * static inflate overloads inflate that layout through DataBindingUtil, and bind attaches to a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setDetail and wires the click
 * handlers.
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
import com.norsaro.weekly_korea_history_comic.activity.DetailActivity;
import com.norsaro.weekly_korea_history_comic.view.ZoomListView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  /**
   * The views are found once during binding and never reassigned, so callers can hold them for the
   * binding's lifetime.
   */
  @NonNull
  public final ZoomListView listView;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout prev;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarHome;

  @NonNull
  public final LinearLayout write;

  /**
   * Kept in the base class so that getDetail works; only the subclass's setDetail writes it, and
   * it is null until set.
   */
  @Bindable
  protected DetailActivity mDetail;

  /**
   * The subclass passes the views already found; _localFieldCount is the number of observed
   * fields.
   */
  protected ActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ZoomListView listView, LinearLayout next, LinearLayout prev,
      TextView title, ImageView toolbarHome, LinearLayout write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.next = next;
    this.prev = prev;
    this.title = title;
    this.toolbarHome = toolbarHome;
    this.write = write;
  }

  /**
   * An implementation stores the activity and schedules a rebind instead of updating views
   * immediately.
   */
  public abstract void setDetail(@Nullable DetailActivity detail);

  @Nullable
  public DetailActivity getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Naming R.layout.activity_detail here is what lets the result be typed as this binding.
    return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the binding's root view to a
    // hierarchy.
    return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, null, false, bindingComponent);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_detail for the cast to hold.
   */
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDetailBinding)bind(bindingComponent, view, R.layout.activity_detail);
  }
}
