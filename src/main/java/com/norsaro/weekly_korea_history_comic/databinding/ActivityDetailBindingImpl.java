/*
 * Binds activity_detail so that clicks on next, prev, toolbarHome and write all reach
 * DetailActivity.onViewClick. mapBindings collects the views once into a 7-slot array whose slot 0
 * is the root. setDetail or invalidateAll sets dirty bits and requests a rebind, and
 * executeBindings later takes and clears the bits under a lock, then reassigns one shared listener
 * to all four views. While no detail is set, all four receive a null listener.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.BR;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.DetailActivity;
import com.norsaro.weekly_korea_history_comic.view.ZoomListView;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

  /**
   * No layouts are included, so nothing is passed for them to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives title and listView the slots 5 and 6; with 7 slots, the array covers indexes 0 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.listView, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created on the first bind with a non-null detail and reused afterwards.
   */
  @Nullable
  private OnClickListenerImpl mDetailOnViewClickAndroidViewViewOnClickListener;

  public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, which matches the highest index, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (com.norsaro.weekly_korea_history_comic.view.ZoomListView) bindings[6]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.next.setTag(null);
    this.prev.setTag(null);
    this.toolbarHome.setTag(null);
    this.write.setTag(null);
    setRootTag(root);
    // Dirties the binding so that the first executeBindings pass sets the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2 instead of OR-ing it in; since executeBindings tests the mask 0x3,
        // either bit alone causes a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from a setDetail or invalidateAll until the next executeBindings clears the
      // bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.detail, and the value is cast to DetailActivity.
    boolean variableSet = true;
    // BR.detail is the same id passed to notifyPropertyChanged in setDetail. Any other id
    // returns false.
    if (BR.detail == variableId) {
      setDetail((com.norsaro.weekly_korea_history_comic.activity.DetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity, sets bit 0x1, notifies observers of BR.detail and requests a rebind; the
   * listeners change only in the next executeBindings.
   */
  @Override
  public void setDetail(@Nullable com.norsaro.weekly_korea_history_comic.activity.DetailActivity Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared in one locked step, so a setDetail made during binding
      // sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norsaro.weekly_korea_history_comic.activity.DetailActivity detail = mDetail;
    android.view.View.OnClickListener detailOnViewClickAndroidViewViewOnClickListener = null;

    // setValue returns null for a null detail; here detail is already non-null, so the shared
    // listener itself is returned.
    if ((dirtyFlags & 0x3L) != 0) {



        if (detail != null) {
            // read detail::onViewClick
            detailOnViewClickAndroidViewViewOnClickListener = (((mDetailOnViewClickAndroidViewViewOnClickListener == null) ? (mDetailOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailOnViewClickAndroidViewViewOnClickListener).setValue(detail));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All four views share one listener, so onViewClick must tell them apart by the view it
        // receives.
        this.next.setOnClickListener(detailOnViewClickAndroidViewViewOnClickListener);
        this.prev.setOnClickListener(detailOnViewClickAndroidViewViewOnClickListener);
        this.toolbarHome.setOnClickListener(detailOnViewClickAndroidViewViewOnClickListener);
        this.write.setOnClickListener(detailOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each bind; when detail later becomes null, this keeps the old activity, but
         * no view holds the listener.
         */
        private com.norsaro.weekly_korea_history_comic.activity.DetailActivity value;
        public OnClickListenerImpl setValue(com.norsaro.weekly_korea_history_comic.activity.DetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called only through an attached listener, which setValue returned because value was
            // non-null.
            this.value.onViewClick(arg0);
        }
    }
}
