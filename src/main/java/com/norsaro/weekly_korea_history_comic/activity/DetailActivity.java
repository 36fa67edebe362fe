/*
 * Shows one comic issue picked by the "index" extra, a 0-based position into
 * SplashActivity.dataList, as a list with a "ho - subject" title. onCreate builds the adapter for
 * that one index, and only when a network connection exists. Prev and next record the new index in
 * the read list and the bookmark, then start a fresh DetailActivity with that index and finish
 * this one, because the adapter is built for a single index. Users without a purchase are sent to
 * PaymentActivity once they go past the free issues, and write opens DrawableActivity for the same
 * index.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.adapter.DetailListViewAdapter;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityDetailBinding;
import com.norsaro.weekly_korea_history_comic.util.BillingManager;
import com.norsaro.weekly_korea_history_comic.util.NetworkManager;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

import java.util.Objects;

public class DetailActivity extends AppCompatActivity {

    private ActivityDetailBinding binding;

    private DetailListViewAdapter adapter;

    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        binding.setDetail(this);

        if (NetworkManager.isNetworkConnect(this)) {
            // This throws if the intent carries no extras at all; a missing "index" key gives 0.
            index = Objects.requireNonNull(getIntent().getExtras()).getInt("index");

            adapter = new DetailListViewAdapter(this, index);
            binding.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            setTitleName(index);
        } else {
            Toast.makeText(this, "인터넷을 연결해 주세요", Toast.LENGTH_LONG).show();
        }
    }

    private void setTitleName(int index) {
        // For ho 12 this gives "12호 - " followed by the subject.
        String title = SplashActivity.dataList.get(index).getHo() + "호 - " + SplashActivity.dataList.get(index).getSubject();
        binding.title.setText(title);
    }

    public void onViewClick(View v) {
        if (v == binding.toolbarHome) {
            finish();
        }

        if (v == binding.prev) {
            // Without a purchase, prev is blocked from index 4 up; from index 3 it still steps
            // back to 2, so indices 0 to 3 stay reachable.
            if (!BillingManager.isPurchase() && index > 3) {
                Intent intent = new Intent(this, PaymentActivity.class);
                startActivity(intent);
            } else {
                // Index 0 is the first entry, so there is nothing before it.
                if (index == 0) {
                    Toast.makeText(this, "처음입니다.", Toast.LENGTH_LONG).show();
                } else {
                    index -= 1;
                    setTitleName(index);
                    // The new index is stored as read and bookmarked before the new screen opens,
                    // so MainActivity shows it when the user returns.
                    SharedPreferencesManager.addListPreference("read", index);
                    SharedPreferencesManager.setPreference(this, "bookmark", index);

                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("index", index);
                    startActivity(intent);
                    finish();
                }
            }
        }

        if (v == binding.write) {
            Intent intent = new Intent(this, DrawableActivity.class);
            // DrawableActivity receives the same 0-based index and turns it into its own request
            // key.
            intent.putExtra("index", index);
            startActivity(intent);
        }

        if (v == binding.next) {
            // Without a purchase, next is blocked from index 3 up, so the furthest free step is
            // from 2 to 3.
            if (!BillingManager.isPurchase() && index > 2) {
                Intent intent = new Intent(this, PaymentActivity.class);
                startActivity(intent);
            } else {
                // The last valid index is size minus one; with the 259 entries SplashActivity
                // keeps, that is 258.
                if (index == SplashActivity.dataList.size() - 1) {
                    Toast.makeText(this, "마지막입니다.", Toast.LENGTH_LONG).show();
                } else {
                    index += 1;
                    setTitleName(index);
                    SharedPreferencesManager.addListPreference("read", index);
                    SharedPreferencesManager.setPreference(this, "bookmark", index);

                    Intent intent = new Intent(this, DetailActivity.class);
                    intent.putExtra("index", index);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
