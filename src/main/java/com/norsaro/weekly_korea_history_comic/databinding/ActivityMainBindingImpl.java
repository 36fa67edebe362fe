/*
 * Implements the main screen binding. The constructor maps fourteen views, clears the binding tags
 * and forces a first bind. setMain stores the activity and sets a dirty bit. executeBindings takes
 * and clears the flags under the lock and gives six views (close, download, both tabs, moveListTop
 * and toolbarMenu) one shared OnClickListenerImpl, which forwards each click and its view to
 * MainActivity.onViewClick. Until an activity is set, those views carry no listener.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.norsaro.weekly_korea_history_comic.BR;
import com.norsaro.weekly_korea_history_comic.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lastTabCheck, 7);
        sViewsWithIds.put(R.id.lastTabTitle, 8);
        sViewsWithIds.put(R.id.firstTabCheck, 9);
        sViewsWithIds.put(R.id.firstTabTitle, 10);
        sViewsWithIds.put(R.id.notice, 11);
        sViewsWithIds.put(R.id.noticeTitle, 12);
        sViewsWithIds.put(R.id.listView, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    private OnClickListenerImpl mMainOnViewClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array: the root plus thirteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map is toolbarMenu 1, lastTab 2, firstTab 3, close 4, download 5, moveListTop 6;
        // the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ListView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the root and the clickable views; views
        // found only by id get no such call.
        this.close.setTag(null);
        this.download.setTag(null);
        this.firstTab.setTag(null);
        this.lastTab.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveListTop.setTag(null);
        this.toolbarMenu.setTag(null);
        // Tags the root with this binding so that a later bind on the same root finds it.
        setRootTag(root);
        // Forces a first pass even if setMain is never called; with mMain null that pass leaves
        // the six views without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value so that only bit 0x2
                // is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setMain or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.main == variableId) {
            // The cast throws ClassCastException when the value is not a MainActivity.
            setMain((com.norsaro.weekly_korea_history_comic.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable com.norsaro.weekly_korea_history_comic.activity.MainActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 0x1 marks main as changed before observers of main are notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        // mMain is @Bindable, so property callbacks registered on this binding are told of the
        // change before the rebind.
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setMain that runs during this pass
        // sets its bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsaro.weekly_korea_history_comic.activity.MainActivity mainJavaLangObjectNull = null;
        OnClickListenerImpl mainOnViewClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 accepts either bit: 0x1 after setMain, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // read main
                mainJavaLangObjectNull = mMain;
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null activity leaves the listener variable null, and the
                    // setOnClickListener calls below then clear the views' listeners.
                    if (mainJavaLangObjectNull != null) {
                        // read main::onViewClick
                        if (mMainOnViewClickAndroidViewViewOnClickListener == null) {
                            // The listener is created once and kept, and each pass only repoints
                            // it at the current activity.
                            mMainOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mainOnViewClickAndroidViewViewOnClickListener = mMainOnViewClickAndroidViewViewOnClickListener.setValue(mainJavaLangObjectNull);

                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Six views share one listener, so onViewClick has to distinguish them by the view it
            // receives.
            this.close.setOnClickListener(mainOnViewClickAndroidViewViewOnClickListener);
            this.download.setOnClickListener(mainOnViewClickAndroidViewViewOnClickListener);
            this.firstTab.setOnClickListener(mainOnViewClickAndroidViewViewOnClickListener);
            this.lastTab.setOnClickListener(mainOnViewClickAndroidViewViewOnClickListener);
            this.moveListTop.setOnClickListener(mainOnViewClickAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(mainOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norsaro.weekly_korea_history_comic.activity.MainActivity value;
        public OnClickListenerImpl setValue(com.norsaro.weekly_korea_history_comic.activity.MainActivity value) {
            this.value = value;
            // Returns null for a null activity so that a caller can clear listeners with the
            // result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the views receive this object only after setValue was
            // given a non-null activity.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): null
        flag mapping end*/
}
