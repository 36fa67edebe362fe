/*
 * Binds activity_drawable so that clicks on next, prev and reset all reach
 * DrawableActivity.onViewClick. mapBindings collects the views once into an 8-slot array whose
 * slot 0 is the root. setDrawable or invalidateAll sets dirty bits and requests a rebind, and
 * executeBindings later takes and clears the bits under a lock, then reassigns one shared listener
 * to all three views. While no activity is set, all three receive a null listener.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.BR;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.DrawableActivity;

public class ActivityDrawableBindingImpl extends ActivityDrawableBinding  {

  /**
   * No layouts are included, so nothing is passed for them to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives title, hanja, hanjaCount and canvas the slots 4 to 7; with 8 slots, the array covers
   * indexes 0 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.hanja, 5);
    sViewsWithIds.put(R.id.hanjaCount, 6);
    sViewsWithIds.put(R.id.canvas, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created on the first bind with a non-null activity and reused afterwards.
   */
  @Nullable
  private OnClickListenerImpl mDrawableOnViewClickAndroidViewViewOnClickListener;

  public ActivityDrawableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, which matches the highest index, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDrawableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order; for example, canvas is slot 7 and prev is
    // slot 1.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.next.setTag(null);
    this.prev.setTag(null);
    this.reset.setTag(null);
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
      // Stays true from a setDrawable or invalidateAll until the next executeBindings clears the
      // bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.drawable, and the value is cast to DrawableActivity.
    boolean variableSet = true;
    // BR.drawable is the same id passed to notifyPropertyChanged in setDrawable. Any other id
    // returns false.
    if (BR.drawable == variableId) {
      setDrawable((com.norsaro.weekly_korea_history_comic.activity.DrawableActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity, sets bit 0x1, notifies observers of BR.drawable and requests a rebind;
   * the listeners change only in the next executeBindings.
   */
  @Override
  public void setDrawable(@Nullable com.norsaro.weekly_korea_history_comic.activity.DrawableActivity Drawable) {
    this.mDrawable = Drawable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.drawable);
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
      // The bits are copied and cleared in one locked step, so a setDrawable made during binding
      // sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norsaro.weekly_korea_history_comic.activity.DrawableActivity drawable = mDrawable;
    android.view.View.OnClickListener drawableOnViewClickAndroidViewViewOnClickListener = null;

    // setValue returns null for a null activity; here the activity is already non-null, so the
    // shared listener itself is returned.
    if ((dirtyFlags & 0x3L) != 0) {



        if (drawable != null) {
            // read Drawable::onViewClick
            drawableOnViewClickAndroidViewViewOnClickListener = (((mDrawableOnViewClickAndroidViewViewOnClickListener == null) ? (mDrawableOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDrawableOnViewClickAndroidViewViewOnClickListener).setValue(drawable));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All three views share one listener, so onViewClick must tell them apart by the view it
        // receives.
        this.next.setOnClickListener(drawableOnViewClickAndroidViewViewOnClickListener);
        this.prev.setOnClickListener(drawableOnViewClickAndroidViewViewOnClickListener);
        this.reset.setOnClickListener(drawableOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Drawable
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each bind; when the activity later becomes null, this keeps the old one, but
         * no view holds the listener.
         */
        private com.norsaro.weekly_korea_history_comic.activity.DrawableActivity value;
        public OnClickListenerImpl setValue(com.norsaro.weekly_korea_history_comic.activity.DrawableActivity value) {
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
