/*
 * Lets the user clear the bookmark, the read list, or both. Two toggles pick what to clear. Apply
 * writes only the picked items through SharedPreferencesManager, shows a toast and closes, while
 * cancel closes without writing.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityResetBinding;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

import java.util.ArrayList;

public class ResetActivity extends Activity {

    private ActivityResetBinding binding;

    /**
     * true means not picked; the first tap sets it false and shows the selected radio image, so
     * the flag is the inverse of the visible check.
     */
    private boolean checkBookmarkFlag = true;

    /**
     * Same inverted meaning, for the read list.
     */
    private boolean checkReadFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset);
        binding.setReset(this);
    }

    public void onViewClick(View v) {
        if (v == binding.bookmark) {
            if (checkBookmarkFlag) {
                binding.checkBookmark.setImageResource(R.drawable.btn_radio_selected);
                checkBookmarkFlag = false;
            } else {
                binding.checkBookmark.setImageResource(R.drawable.btn_radio_normal);
                checkBookmarkFlag = true;
            }
        }

        if (v == binding.read) {
            if (checkReadFlag) {
                binding.checkRead.setImageResource(R.drawable.btn_radio_selected);
                checkReadFlag = false;
            } else {
                binding.checkRead.setImageResource(R.drawable.btn_radio_normal);
                checkReadFlag = true;
            }
        }

        if (v == binding.apply) {
            if (!checkBookmarkFlag) {
                // Overwrites the bookmark with NO_VALUE (9999), which is above any index in the
                // 259-entry list.
                SharedPreferencesManager.setPreference(this, "bookmark", SharedPreferencesManager.NO_VALUE);
            }

            if (!checkReadFlag) {
                // Replaces the read list with an empty list instead of removing the key.
                SharedPreferencesManager.setPreference("read", new ArrayList<Integer>());
            }

            // The toast and close happen even when neither toggle was picked, in which case
            // nothing is written.
            Toast.makeText(this, "적용되었습니다.", Toast.LENGTH_LONG).show();
            finish();
        }

        if (v == binding.cancel) {
            finish();
        }
    }
}
