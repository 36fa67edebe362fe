/*
 * Lists every entry of SplashActivity.dataList as a row with a date, a title, a thumbnail, a lock,
 * a dimming overlay and a bookmark mark. tabPosition picks the order: 1 shows the entries reversed
 * and 2 shows them in order, and each row maps to an entry index positionTemp that drives all
 * lookups. In both orders, entries 0 to 3 are free. For other rows, the lock depends on
 * BillingManager.isPurchase(), while the read state and the bookmark come from
 * SharedPreferencesManager. A failure while binding is logged, and the partly bound row is still
 * returned.
 */
package com.norsaro.weekly_korea_history_comic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.SplashActivity;
import com.norsaro.weekly_korea_history_comic.util.BillingManager;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

public class MainListViewAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * 1 means reversed order and 2 means natural order; any other value leaves positionTemp at 0
	 * and isFree false, so every row shows entry 0, locked unless purchased.
	 */
	private int tabPosition;

	public MainListViewAdapter(Context context, int tabPosition) {
		this.context = context;
		this.tabPosition = tabPosition;
	}

	@Override
	public int getCount() {
		return SplashActivity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mainlist, parent, false);
			holder = new ViewHolder();
			holder.blind = convertView.findViewById(R.id.blind);
			holder.lock = convertView.findViewById(R.id.lock);
			holder.thumbnail = convertView.findViewById(R.id.thumbnail);
			holder.bookmark = convertView.findViewById(R.id.bookmark);
			holder.dateText = convertView.findViewById(R.id.date);
			holder.titleText = convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			boolean isFree = false;
			int positionTemp = 0;
			// With 10 entries on tab 1, position 0 maps to entry 9 and position 9 to entry 0;
			// positions 6 to 9 are free and map to entries 3 down to 0, the same entries that tab
			// 2 frees at positions 0 to 3.
			if (tabPosition == 1) {
				positionTemp = getCount() - (position + 1);
				if (position >= getCount() - 4) {
					isFree = true;
				}
			} else if (tabPosition == 2) {
				positionTemp = position;
				if (position <= 3) {
					isFree = true;
				}
			}

			holder.dateText.setText(SplashActivity.dataList.get(positionTemp).getDate());

			// Entry 236 uses main_subject_finish with the subject only. Entries from 237 on are
			// numbered positionTemp - 236, so 240 shows "4". Lower entries show getHo().
			if (positionTemp == 236) {
				holder.titleText.setText(context.getString(R.string.main_subject_finish, SplashActivity.dataList.get(positionTemp).getSubject()));
			} else if (positionTemp >= 237) {
				holder.titleText.setText(context.getString(R.string.main_subject, String.valueOf(positionTemp - 236), SplashActivity.dataList.get(positionTemp).getSubject()));
			} else {
				holder.titleText.setText(context.getString(R.string.main_subject, SplashActivity.dataList.get(positionTemp).getHo(), SplashActivity.dataList.get(positionTemp).getSubject()));
			}

			// Both branches set both views because rows are recycled, and a previously locked row
			// must be cleared.
			if (!isFree && !BillingManager.isPurchase()) {
				holder.lock.setVisibility(View.VISIBLE);
				holder.blind.setVisibility(View.VISIBLE);
			} else {
				holder.lock.setVisibility(View.GONE);
				holder.blind.setVisibility(View.GONE);
			}

			// This runs after the lock step so that a read entry gets the overlay even when
			// unlocked; the stored list holds entry indexes, not row positions.
			if (SharedPreferencesManager.getListPreference("read").contains(positionTemp)) {
				holder.blind.setVisibility(View.VISIBLE);
			}

			// Only the entry equal to the stored "bookmark" value shows the mark, and all others
			// hide it so that recycled rows don't keep it.
			if (positionTemp == SharedPreferencesManager.getIntPreference(context, "bookmark")) {
				holder.bookmark.setVisibility(View.VISIBLE);
			} else {
				holder.bookmark.setVisibility(View.GONE);
			}

			// Entries 237 to 258 inclusive take their thumbnail from the bonus folder and all
			// others from the thumbnail folder; both are named by getHo() and fetched without
			// caching.
			if (positionTemp >= 237 && positionTemp <= 258) {
				String url = "https://assets.comic.example/WeeklyKoreaHistoryComic/asset/image/bonus/main_thumbnail_" + SplashActivity.dataList.get(positionTemp).getHo() + ".png";
				Glide.with(context)
						.load(url)
						.apply(new RequestOptions()
								.placeholder(R.drawable.ic_back)
								.diskCacheStrategy(DiskCacheStrategy.NONE)
								.skipMemoryCache(true))
						.into(holder.thumbnail);
			} else {
				String url = "https://assets.comic.example/WeeklyKoreaHistoryComic/asset/image/thumbnail/main_thumbnail_" + SplashActivity.dataList.get(positionTemp).getHo() + ".png";
				Glide.with(context)
						.load(url)
						.apply(new RequestOptions()
								.placeholder(R.drawable.ic_back)
								.diskCacheStrategy(DiskCacheStrategy.NONE)
								.skipMemoryCache(true))
						.into(holder.thumbnail);
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
		}

		return convertView;
	}

	private class ViewHolder {
		FrameLayout blind;
		FrameLayout lock;
		ImageView thumbnail;
		ImageView bookmark;
		TextView dateText;
		TextView titleText;
	}

	/**
	 * Takes effect as each row is next bound, because getView reads tabPosition on every call.
	 */
	public void setTabPosition(int tabPosition) {
		this.tabPosition = tabPosition;
	}
}
