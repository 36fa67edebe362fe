/*
 * Pages through four help images with a counter. index, from 1 to 4, picks both the counter text
 * and the drawable named img_help_ followed by that number. Prev and next stop at the ends with a
 * toast, and confirm closes the screen.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityHelpBinding;

public class HelpActivity extends Activity {

    private ActivityHelpBinding binding;

    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        binding.setHelp(this);
        setPosition(index);
    }

    private void setPosition(int index) {
        binding.count.setText(getString(R.string.help_menu_count, String.valueOf(index)));
        // The drawable is looked up by name at runtime, so page 3 loads img_help_3.
        binding.content.setImageResource(getResources().getIdentifier("img_help_" + index, "drawable", getPackageName()));
    }

    public void onViewClick(View v) {
        if (v == binding.prev) {
            if (index == 1) {
                Toast.makeText(this, "처음입니다.", Toast.LENGTH_LONG).show();
            } else {
                index -= 1;
                setPosition(index);
            }
        }

        if (v == binding.next) {
            // 4 is the fixed page count; adding a page needs both this bound and a matching
            // img_help_ drawable.
            if (index == 4) {
                Toast.makeText(this, "마지막입니다.", Toast.LENGTH_LONG).show();
            } else {
                index += 1;
                setPosition(index);
            }
        }

        if (v == binding.confirm) {
            finish();
        }
    }
}
