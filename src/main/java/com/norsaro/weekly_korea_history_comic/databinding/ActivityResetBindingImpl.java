/*
 * Concrete binding for the reset screen: it locates the layout's views, tracks pending changes as
 * bits, and on rebind installs one click listener that forwards clicks on apply, cancel, bookmark
 * and read to ResetActivity.onViewClick. setReset and invalidateAll set a bit under the object
 * lock and request a rebind. executeBindings later reads and clears the bits under the same lock
 * and then updates the listeners. One listener object is reused across rebinds; only its target
 * activity changes.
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
import com.norsaro.weekly_korea_history_comic.activity.ResetActivity;

public class ActivityResetBindingImpl extends ActivityResetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two check images map to slots 5 and 6 of the 7-slot bindings array; the other views fill
    // slots 0 to 4 and are unpacked by the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBookmark, 5);
    sViewsWithIds.put(R.id.checkRead, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // variables
  private OnClickListenerImpl resetListener;

  public ActivityResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Clears the tags the views were found by, then setRootTag links the root view to this binding
    // and invalidateAll schedules the first bind.
    this.apply.setTag(null);
    this.bookmark.setTag(null);
    this.cancel.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.read.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 marks a full refresh, which executeBindings treats like a
        // change of reset because it tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.reset == variableId) {
      setReset((ResetActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReset(@Nullable ResetActivity Reset) {
    this.mReset = Reset;
    synchronized(this) {
      // Bit 0x1 marks reset as changed; a null activity is accepted and makes the next
      // executeBindings remove the click listeners.
      mDirtyFlags |= 0x1L;
    }
    // Observers of reset are notified before the rebind is queued.
    notifyPropertyChanged(BR.reset);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a bit set concurrently by setReset from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResetActivity reset = mReset;
    android.view.View.OnClickListener resetOnViewClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (reset != null) {
                    // setValue returns the shared listener, so each rebind reuses one instance;
                    // with a null reset this is skipped and the listener stays null.
                    resetOnViewClickAndroidViewViewOnClickListener = (((resetListener == null) ? (resetListener = new OnClickListenerImpl()) : resetListener).setValue(reset));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one listener, so onViewClick has to tell them apart by the View
            // it receives, and a null listener removes their click handling. Example:
            // setReset(activity) leaves flags 0x1, 0x1 & 0x3 is nonzero, so the listener is
            // installed.
            this.apply.setOnClickListener(resetOnViewClickAndroidViewViewOnClickListener);
            this.bookmark.setOnClickListener(resetOnViewClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(resetOnViewClickAndroidViewViewOnClickListener);
            this.read.setOnClickListener(resetOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ResetActivity value;
    public OnClickListenerImpl setValue(ResetActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls whichever activity the most recent setValue stored.
      this.value.onViewClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): reset
        flag 1 (0x2L): null
      flag mapping end*/
}
