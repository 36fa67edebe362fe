/*
 * Supplies the rows for one entry of SplashActivity.dataList, chosen by index. The row count is
 * that entry's getCount(), and each row shows one image loaded by Glide from a URL built from the
 * entry's getHo() value and a 1-based page number. Rows reuse inflated views through a ViewHolder
 * kept in the view tag. setIndex changes the entry, and the next getCount or getView call reads
 * the new value.
 */
package com.norsaro.weekly_korea_history_comic.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.activity.SplashActivity;

public class DetailListViewAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Position in SplashActivity.dataList of the shown entry; it is not final so that setIndex can
	 * switch entries.
	 */
	private int index;

	public DetailListViewAdapter(Context context, int index) {
		this.context = context;
		this.index = index;
	}

	@Override
	public int getCount() {
		return SplashActivity.dataList.get(index).getCount();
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
		// A layout is inflated only when no recycled row is offered, and the holder is stored in
		// the tag so later reuse skips findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_detaillist, parent, false);
			holder = new ViewHolder();
			holder.image = convertView.findViewById(R.id.webToon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			// The page number is position + 1, so position 0 requests "_1.jpg"; for example,
			// getHo() "12" at position 2 gives "12_3.jpg".
			String url = "https://assets.comic.example/WeeklyKoreaHistoryComic/asset/image/webtoon/" + SplashActivity.dataList.get(index).getHo() + "_" + (position + 1) + ".jpg";
			// Disk and memory caching are both off, so every bind downloads again; the placeholder
			// and the error image are both the gray color, and decoding is limited to 700 by 1600.
			Glide.with(context)
					.load(url)
					.apply(new RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.placeholder_gray)))
							.error(new ColorDrawable(ContextCompat.getColor(context, R.color.placeholder_gray)))
							.override(700, 1600))
					.into(holder.image);
		} catch (Exception e) {
			// Any failure, such as an index outside dataList, is logged, and the row is still
			// returned.
			Crashlytics.logException(e);
		}

		return convertView;
	}

	private class ViewHolder {
		ImageView image;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
