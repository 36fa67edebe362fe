/*
 * Start-up screen. It sets up crash reporting, then, when online, initializes preferences and
 * billing and fetches the comic list. The first 259 entries go into the static dataList that
 * MainActivity and DetailActivity index into, and only then does MainActivity open and the splash
 * close. When offline it shows a toast and stays on the splash.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.model.Comic;
import com.norsaro.weekly_korea_history_comic.util.BillingManager;
import com.norsaro.weekly_korea_history_comic.util.NetworkManager;
import com.norsaro.weekly_korea_history_comic.util.RetrofitCallback;
import com.norsaro.weekly_korea_history_comic.util.RetrofitClient;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Shared by the other activities, and null until the fetch succeeds.
     */
    public static List<Comic> dataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytics is registered first so that later logException calls in any screen are
        // reported.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);

        if (NetworkManager.isNetworkConnect(this)) {
            // Preferences and billing are set up before the list arrives, so the screens opened
            // afterwards can use them.
            SharedPreferencesManager.initializePreferences(this);
            BillingManager.initializeBilling(this);

            RetrofitClient.getClient()
                    .getContentList()
                    .enqueue(new RetrofitCallback<List<Comic>>(this) {
                        @Override
                        public void onResponse(@NonNull Call<List<Comic>> call, @NonNull Response<List<Comic>> response) {
                            super.onResponse(call, response);

                            try {
                                // A null body leaves the app on the splash screen.
                                if (response.body() != null) {
                                    // subList gives a view of the first 259 items of the response;
                                    // a shorter response throws here, the catch below logs it, and
                                    // the app stays on the splash.
                                    dataList = response.body().subList(0, 259);

                                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                    SplashActivity.this.startActivity(intent);
                                    SplashActivity.this.finish();
                                }
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "인터넷을 연결해 주세요.", Toast.LENGTH_LONG).show();
        }
    }
}
