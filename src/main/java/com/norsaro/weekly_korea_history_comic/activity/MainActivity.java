/*
 * Main list of issues, built from SplashActivity.dataList through MainListViewAdapter. Two tabs
 * change the order: tabPosition 1 (lastTab) lists newest first, and 2 (firstTab) lists in dataList
 * order. A row tap maps the row to a dataList index and records it as read and bookmarked, then
 * opens DetailActivity. It opens PaymentActivity instead when the issue is not free and nothing
 * has been purchased. The toolbar popup leads to the help and reset screens, and a scroll listener
 * drives the back-to-top button and an end-of-list toast. Without a network connection the list
 * and its listeners are never set up.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.adapter.MainListViewAdapter;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityMainBinding;
import com.norsaro.weekly_korea_history_comic.util.BillingManager;
import com.norsaro.weekly_korea_history_comic.util.NetworkManager;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    private MainListViewAdapter adapter;

    /**
     * The item click listener reads this on every tap, so switching tabs changes the row-to-index
     * mapping right away.
     */
    private int tabPosition = 1;

    /**
     * Remembers that the end was reached, so the toast is not repeated on every scroll callback
     * while the last row stays in view.
     */
    private boolean isLastShown = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setMain(this);

        Spannable span = new SpannableString(getString(R.string.notice));
        // Colours the first six characters of the notice string blue; setSpan throws if the string
        // is shorter than six characters.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noticeTitle.setText(span);

        if (NetworkManager.isNetworkConnect(this)) {
            adapter = new MainListViewAdapter(this, tabPosition);
            binding.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // The back-to-top button appears once more than five rows have scrolled off
                    // the top.
                    if (firstVisibleItem > 5) {
                        binding.moveListTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.moveListTop.setVisibility(View.INVISIBLE);
                    }

                    // The toast shows once each time the last row comes into view. The
                    // totalItemCount check keeps an empty list from counting as the end.
                    if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
                        if (!isLastShown) {
                            Toast.makeText(MainActivity.this, "마지막입니다.", Toast.LENGTH_LONG).show();
                        }
                        isLastShown = true;
                    } else {
                        isLastShown = false;
                    }
                }
            });

            binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // For any other tabPosition, index stays 0 and isAccess stays false.
                        int index = 0;
                        boolean isAccess = false;

                        if (tabPosition == 1) {
                            // Newest first: with 259 entries, row 0 maps to index 258 and row 258
                            // to index 0. Rows 255 to 258 are free, which are indices 3 down to 0.
                            index = SplashActivity.dataList.size() - (position + 1);
                            isAccess = position >= SplashActivity.dataList.size() - 4;
                        } else if (tabPosition == 2) {
                            // Rows 0 to 3 are free, which are the same indices 0 to 3 as on the
                            // other tab and the range DetailActivity lets users step through
                            // without a purchase.
                            index = position;
                            isAccess = position <= 3;
                        }

                        if (isAccess || BillingManager.isPurchase()) {
                            SharedPreferencesManager.addListPreference("read", index);
                            SharedPreferencesManager.setPreference(MainActivity.this, "bookmark", index);
                            // Redraws the rows so the new read mark shows.
                            adapter.notifyDataSetChanged();

                            Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                            intent.putExtra("index", index);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MainActivity.this, PaymentActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any exception in the mapping or the navigation is logged, and the tap is
                        // dropped.
                        Crashlytics.logException(e);
                    }
                }
            });
        } else {
            Toast.makeText(this, "인터넷을 연결해 주세요.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter stays null when onCreate found no network, and the rows are redrawn on return
        // from screens that change the read list and the bookmark.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onViewClick(View v) {
        if (v == binding.toolbarMenu) {
            PopupMenu popup = new PopupMenu(this, binding.toolbarMenu);

            // Force the popup menu to show item icons via its hidden helper
            try {
                Field[] fields = popup.getClass().getDeclaredFields();
                for (Field field : fields) {
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);

                        Object menuPopupHelper = field.get(popup);
                        Method setForceIcons = menuPopupHelper.getClass().getMethod("setForceShowIcon", boolean.class);
                        setForceIcons.invoke(menuPopupHelper, true);

                        break;
                    }
                }
            } catch (Exception e) {
                // If the field is not found or the reflection fails, the menu still opens, only
                // without icons.
                Crashlytics.logException(e);
            }

            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_main, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.helpMenu) {
                        Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                        startActivity(intent);
                    } else if (item.getItemId() == R.id.resetMenu) {
                        Intent intent = new Intent(MainActivity.this, ResetActivity.class);
                        startActivity(intent);
                    }
                    // Returning true marks every click as handled, including items with other ids.
                    return true;
                }
            });
            popup.show();
        }

        if (v == binding.lastTab) {
            binding.lastTab.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_background_pressed));
            binding.lastTabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color_pressed));
            binding.lastTabCheck.setVisibility(View.VISIBLE);

            binding.firstTab.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_background_normal));
            binding.firstTabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color_normal));
            binding.firstTabCheck.setVisibility(View.GONE);

            // lastTab selects tabPosition 1, and the adapter is told so that the rows reorder.
            tabPosition = 1;
            if (adapter != null) {
                adapter.setTabPosition(tabPosition);
                adapter.notifyDataSetChanged();
            }
        }

        if (v == binding.firstTab) {
            binding.firstTab.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_background_pressed));
            binding.firstTabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color_pressed));
            binding.firstTabCheck.setVisibility(View.VISIBLE);

            binding.lastTab.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_background_normal));
            binding.lastTabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color_normal));
            binding.lastTabCheck.setVisibility(View.GONE);

            tabPosition = 2;
            if (adapter != null) {
                adapter.setTabPosition(tabPosition);
                adapter.notifyDataSetChanged();
            }
        }

        if (v == binding.moveListTop) {
            // Jumps straight to row 0 with no offset, without a smooth scroll.
            binding.listView.setSelectionFromTop(0, 0);
        }

        if (v == binding.close) {
            binding.notice.setVisibility(View.GONE);
        }

        if (v == binding.download) {
            // Opens an external Play Store listing with ACTION_VIEW; startActivity throws if no
            // installed app can handle the intent.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norsaro.weekly_world_history_comic")));
        }
    }
}
