/*
 * A Retrofit callback tied to a progress dialog: creating the callback shows the dialog at once,
 * and whichever of onResponse or onFailure Retrofit calls dismisses it; failures are also logged
 * to Crashlytics.
 */
package com.norsaro.weekly_korea_history_comic.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.norsaro.weekly_korea_history_comic.dialog.ProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the progress dialog while its request runs. onResponse and onFailure dismiss it, so a
 * subclass that overrides onResponse calls super first.
 */
public class RetrofitCallback<T> implements Callback<T> {

    private final ProgressDialog progressDialog;

    /**
     * The dialog shows as soon as the callback is built, so build it right before the request it
     * tracks is enqueued, on a thread that can show dialogs.
     */
    public RetrofitCallback(Context context) {
        progressDialog = new ProgressDialog(context, "불러오는 중입니다.");
        progressDialog.show();
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        progressDialog.dismiss();
        Crashlytics.logException(t);
    }
}
