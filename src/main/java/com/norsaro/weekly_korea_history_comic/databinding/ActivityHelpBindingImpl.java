/*
 * Implements the help screen binding. The constructor locates the views, clears their binding tags
 * and forces a first bind. setHelp stores the activity and sets a dirty bit. executeBindings reads
 * and clears the bits under the lock, then points the click listeners of confirm, next and prev at
 * one shared OnClickListenerImpl, which forwards each click and its view to the activity's
 * onViewClick. Setters and executeBindings share the flag field, so every access to it is
 * synchronized.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.norsaro.weekly_korea_history_comic.BR;
import com.norsaro.weekly_korea_history_comic.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mHelpOnViewClickAndroidViewViewOnClickListener;

    public ActivityHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the slot array: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is prev 1, next 2, confirm 3, so bindings[3] is confirm; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, which leaves that tag free
        // for app code.
        this.confirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.prev.setTag(null);
        // Tags the root with this binding so that a later bind on the same root finds it.
        setRootTag(root);
        // Forces a first pass even if setHelp is never called; with mHelp null that pass sets null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value so that only bit
                // 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setHelp or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException when the value is not a HelpActivity; an unknown id
        // changes nothing.
        if (BR.help == variableId) {
            setHelp((com.norsaro.weekly_korea_history_comic.activity.HelpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelp(@Nullable com.norsaro.weekly_korea_history_comic.activity.HelpActivity Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mHelp is @Bindable, so property callbacks registered on this binding hear of the change
        // before the rebind runs.
        notifyPropertyChanged(BR.help);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setHelp that runs during this pass
        // sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsaro.weekly_korea_history_comic.activity.HelpActivity helpJavaLangObjectNull = null;
        OnClickListenerImpl helpOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits: after setHelp the flags are 0x1 and after the constructor 0x2, and
        // either value enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // read help
                helpJavaLangObjectNull = mHelp;
            if ((dirtyFlags & 0x3L) != 0) {

                    // With no activity the listener variable stays null, and the calls below then
                    // remove any listener set earlier.
                    if (helpJavaLangObjectNull != null) {
                        // read help::onViewClick
                        if (mHelpOnViewClickAndroidViewViewOnClickListener == null) {
                            // One listener object is created lazily and reused; later passes only
                            // change the activity it points at.
                            mHelpOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        helpOnViewClickAndroidViewViewOnClickListener = mHelpOnViewClickAndroidViewViewOnClickListener.setValue(helpJavaLangObjectNull);

                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so onViewClick has to tell them apart by the
            // view passed in.
            this.confirm.setOnClickListener(helpOnViewClickAndroidViewViewOnClickListener);
            this.next.setOnClickListener(helpOnViewClickAndroidViewViewOnClickListener);
            this.prev.setOnClickListener(helpOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norsaro.weekly_korea_history_comic.activity.HelpActivity value;
        public OnClickListenerImpl setValue(com.norsaro.weekly_korea_history_comic.activity.HelpActivity value) {
            this.value = value;
            // Returning null for a null activity lets a caller clear the views' listeners with the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the views receive this object only when setValue was
            // given a non-null activity.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): help
        flag 1 (0x2L): null
        flag mapping end*/
}
