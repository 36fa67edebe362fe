/*
 * Exposes the cancel and payment text views of R.layout.activity_payment and holds a
 * PaymentActivity variable that the layout's click expressions read. The inflate and bind
 * overloads go through DataBindingUtil, which returns the concrete subclass for this layout. That
 * subclass implements setPay. A caller inflates or binds, then calls setPay so that both buttons
 * report to the activity.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.PaymentActivity;

public abstract class ActivityPaymentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView cancel;
  @NonNull
  public final TextView payment;
  /**
   * Written by setPay in the concrete subclass, which also marks it dirty and schedules a rebind;
   * getPay returns it and is null until set.
   */
  @Bindable
  protected PaymentActivity mPay;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancel, TextView payment) {
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.payment = payment;
  }
  public abstract void setPay(@Nullable PaymentActivity pay);
  @Nullable
  public PaymentActivity getPay() {
    return mPay;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return android.databinding.DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return android.databinding.DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, null, false, bindingComponent);
  }
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_payment.
    return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
  }
}
