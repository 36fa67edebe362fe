/*
 * Exposes the views of R.layout.activity_main as typed fields: two tabs with check marks and
 * titles, a notice bar, a list and toolbar icons. It also holds a MainActivity variable that the
 * layout's click expressions read. The static inflate and bind overloads go through
 * DataBindingUtil, which returns the concrete subclass for this layout. That subclass implements
 * setMain. A caller inflates or binds first, then calls setMain so that the clickable views report
 * to the activity.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.MainActivity;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView close;
  @NonNull
  public final TextView download;
  @NonNull
  public final LinearLayout firstTab;
  @NonNull
  public final ImageView firstTabCheck;
  @NonNull
  public final TextView firstTabTitle;
  @NonNull
  public final LinearLayout lastTab;
  @NonNull
  public final ImageView lastTabCheck;
  @NonNull
  public final TextView lastTabTitle;
  @NonNull
  public final ListView listView;
  @NonNull
  public final ImageView moveListTop;
  @NonNull
  public final FrameLayout notice;
  @NonNull
  public final TextView noticeTitle;
  @NonNull
  public final ImageView toolbarMenu;
  /**
   * Written by setMain in the concrete subclass, which also marks it dirty and schedules a rebind;
   * getMain returns it and is null until set.
   */
  @Bindable
  protected MainActivity mMain;

  /**
   * The parameters follow alphabetical field order, while the subclass takes each view from its
   * own slot in the bindings array, so the two orders differ.
   */
  protected ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView close, TextView download, LinearLayout firstTab, ImageView firstTabCheck, TextView firstTabTitle, LinearLayout lastTab, ImageView lastTabCheck, TextView lastTabTitle, ListView listView, ImageView moveListTop, FrameLayout notice, TextView noticeTitle, ImageView toolbarMenu) {
    super(bindingComponent, root, localFieldCount);
    this.close = close;
    this.download = download;
    this.firstTab = firstTab;
    this.firstTabCheck = firstTabCheck;
    this.firstTabTitle = firstTabTitle;
    this.lastTab = lastTab;
    this.lastTabCheck = lastTabCheck;
    this.lastTabTitle = lastTabTitle;
    this.listView = listView;
    this.moveListTop = moveListTop;
    this.notice = notice;
    this.noticeTitle = noticeTitle;
    this.toolbarMenu = toolbarMenu;
  }
  public abstract void setMain(@Nullable MainActivity main);
  @Nullable
  public MainActivity getMain() {
    return mMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, with the default component.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, rather than inflating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
