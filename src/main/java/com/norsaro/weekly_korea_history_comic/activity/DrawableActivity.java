/*
 * Hanja writing practice for one comic issue: fetches that issue's hanja list and shows one entry
 * at a time above a DrawableView canvas. The index extra becomes the 1-based request key, and the
 * response fills hanjaList; position then picks the entry that loadHanja renders into the title,
 * hanja and counter views. Prev and next move position within the list, and reset swaps the
 * canvas. Nothing is fetched when offline.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityDrawableBinding;
import com.norsaro.weekly_korea_history_comic.model.Hanja;
import com.norsaro.weekly_korea_history_comic.util.NetworkManager;
import com.norsaro.weekly_korea_history_comic.util.RetrofitCallback;
import com.norsaro.weekly_korea_history_comic.util.RetrofitClient;
import com.norsaro.weekly_korea_history_comic.view.DrawableView;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class DrawableActivity extends AppCompatActivity {

    private ActivityDrawableBinding binding;

    private DrawableView drawableView;

    private List<Hanja> hanjaList;

    /**
     * This is a 0-based position in hanjaList, and it is kept across canvas resets.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawable);
        binding.setDrawable(this);

        if (NetworkManager.isNetworkConnect(this)) {
            int index = Objects.requireNonNull(getIntent().getExtras()).getInt("index");
            drawableView = new DrawableView(this);
            binding.canvas.addView(drawableView);

            // The request key is index + 1, so index 0 asks for "1".
            RetrofitClient.getClient()
                    .getHanjaList(String.valueOf(index + 1))
                    .enqueue(new RetrofitCallback<List<Hanja>>(this) {
                        @Override
                        public void onResponse(@NonNull Call<List<Hanja>> call, @NonNull Response<List<Hanja>> response) {
                            super.onResponse(call, response);

                            // An empty list makes loadHanja throw on get(0); the exception is
                            // logged and the screen stays without text.
                            try {
                                if (response.body() != null) {
                                    hanjaList = response.body();
                                    loadHanja();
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

    private void loadHanja() {
        String text = hanjaList.get(position).getHun() + " " + hanjaList.get(position).getUm();

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The red span runs from the end of hun to the end of the text, covering the space and um.
        // For example, with a 2-character hun and a 1-character um the text has length 4 and the
        // span covers 2 to 4.
        builder.setSpan(new ForegroundColorSpan(Color.RED), hanjaList.get(position).getHun().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.title.setText(builder);
        binding.hanja.setText(hanjaList.get(position).getHanja());
        // The counter is 1-based over the total, so position 0 of a 5-entry list passes "1" and
        // "5".
        binding.hanjaCount.setText(getString(R.string.detail_count, String.valueOf(position + 1), String.valueOf(hanjaList.size())));
    }

    public void onViewClick(View v) {
        if (v == binding.prev) {
            // Before the list arrives position is still 0, so prev can only show this toast.
            if (position == 0) {
                Toast.makeText(this, "처음입니다.", Toast.LENGTH_LONG).show();
            } else {
                position -= 1;
                loadHanja();
            }
        }

        if (v == binding.reset) {
            // Reset swaps in a fresh DrawableView to drop the strokes. position stays where it
            // was, and the hanja is shown again once the list has arrived.
            binding.canvas.removeAllViews();
            drawableView = new DrawableView(this);
            binding.canvas.addView(drawableView);

            if (hanjaList != null) {
                loadHanja();
            }
        }

        // Until the hanja list has arrived there is nothing to step to.
        if (v == binding.next && hanjaList != null) {
            if (position == hanjaList.size() - 1) {
                Toast.makeText(this, "마지막입니다.", Toast.LENGTH_LONG).show();
            } else {
                position += 1;
                loadHanja();
            }
        }
    }
}
