/*
 * Implements the payment screen binding. The constructor maps the root and two text views, clears
 * their binding tags and forces a first bind. setPay stores the activity and sets a dirty bit.
 * executeBindings takes and clears the flags under the lock, then gives cancel and payment one
 * shared OnClickListenerImpl that forwards each click and its view to PaymentActivity.onViewClick.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.norsaro.weekly_korea_history_comic.BR;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mPayOnViewClickAndroidViewViewOnClickListener;

    public ActivityPaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the slot array: the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are root 0, cancel 1, payment 2; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, which leaves that tag free for
        // app code.
        this.cancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payment.setTag(null);
        // Tags the root with this binding so that a later bind on the same root finds it.
        setRootTag(root);
        // Forces a first pass even if setPay is never called; with mPay null that pass sets null
        // listeners.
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
            // True from any setPay or invalidateAll until executeBindings clears the bits.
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
        if (BR.pay == variableId) {
            // The cast throws ClassCastException when the value is not a PaymentActivity.
            setPay((com.norsaro.weekly_korea_history_comic.activity.PaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPay(@Nullable com.norsaro.weekly_korea_history_comic.activity.PaymentActivity Pay) {
        this.mPay = Pay;
        synchronized(this) {
            // Bit 0x1 marks pay as changed before observers of pay are notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        // mPay is @Bindable, so property callbacks registered on this binding are told of the
        // change before the rebind.
        notifyPropertyChanged(BR.pay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setPay that runs during this pass
            // sets its bit again and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsaro.weekly_korea_history_comic.activity.PaymentActivity payJavaLangObjectNull = null;
        OnClickListenerImpl payOnViewClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 accepts either bit, e.g. 0x1 after setPay or 0x2 after the constructor.
        if ((dirtyFlags & 0x3L) != 0) {

                // read pay
                payJavaLangObjectNull = mPay;
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null activity leaves the listener variable null, and the calls below then
                    // remove the buttons' listeners.
                    if (payJavaLangObjectNull != null) {
                        // read pay::onViewClick
                        if (mPayOnViewClickAndroidViewViewOnClickListener == null) {
                            // One listener object is created lazily and reused, and only the
                            // activity it points at changes between passes.
                            mPayOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        payOnViewClickAndroidViewViewOnClickListener = mPayOnViewClickAndroidViewViewOnClickListener.setValue(payJavaLangObjectNull);

                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener, so onViewClick has to tell cancel from payment by
            // the view passed in.
            this.cancel.setOnClickListener(payOnViewClickAndroidViewViewOnClickListener);
            this.payment.setOnClickListener(payOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norsaro.weekly_korea_history_comic.activity.PaymentActivity value;
        public OnClickListenerImpl setValue(com.norsaro.weekly_korea_history_comic.activity.PaymentActivity value) {
            this.value = value;
            // Returns null for a null activity so that a caller can clear listeners with the
            // result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the buttons receive this object only after setValue
            // was given a non-null activity.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pay
        flag 1 (0x2L): null
        flag mapping end*/
}
