/*
 * Connects this module's layout resources to their generated binding classes, and maps between
 * binding ids and their string names. The single-view getDataBinder turns a layout resource id
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds
 * the matching binding. getLayoutId does the reverse, from tag string to resource id, using
 * InnerLayoutIdLookup. convertBrIdToString names BR ids through InnerBrLookup. All lookup tables
 * are static and filled once at class initialization, so they are shared by every instance.
 */
package com.norsaro.weekly_korea_history_comic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.norsaro.weekly_korea_history_comic.databinding.ActivityDetailBindingImpl;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityDrawableBindingImpl;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityHelpBindingImpl;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityMainBindingImpl;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityPaymentBindingImpl;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityResetBindingImpl;
import com.norsaro.weekly_korea_history_comic.databinding.DialogProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
     * the layout does not belong to this module.
     */
    private static final int LAYOUT_ACTIVITYDETAIL = 1;
    private static final int LAYOUT_ACTIVITYDRAWABLE = 2;
    private static final int LAYOUT_ACTIVITYHELP = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYPAYMENT = 5;
    private static final int LAYOUT_ACTIVITYRESET = 6;
    private static final int LAYOUT_DIALOGPROGRESS = 7;
    /**
     * Sized for the seven layouts put into it below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawable, LAYOUT_ACTIVITYDRAWABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    }

    @Override // android.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // For example, R.layout.activity_help maps to 3 and takes the LAYOUT_ACTIVITYHELP branch,
        // while an unknown resource id maps to 0 and ends at the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required because it records which layout variant the view was inflated
            // from, and each branch below checks it.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYDETAIL:
                    // The tag must match exactly, including the _0 suffix; any other tag, such as
                    // one from a different layout, throws IllegalArgumentException instead of
                    // returning null.
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new ActivityDetailBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDRAWABLE:
                    if ("layout/activity_drawable_0".equals(tag)) {
                        return new ActivityDrawableBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drawable is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHELP:
                    if ("layout/activity_help_0".equals(tag)) {
                        return new ActivityHelpBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPAYMENT:
                    if ("layout/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYRESET:
                    if ("layout/activity_reset_0".equals(tag)) {
                        return new ActivityResetBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
                case LAYOUT_DIALOGPROGRESS:
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                // Cannot be reached with the current table, because it only holds the values 1 to
                // 7, which all have cases.
                default:
                    return null;
            }
        }
        // Layouts outside this module get null rather than an exception.
        return null;
    }

    @Override // android.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // None of these layouts has a multi-root binding, so this returns null for a null or empty
        // array, an unknown layout, or a tagged first view; only views[0] is checked.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the layout is known and the first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override // android.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag or an unknown tag yields 0, matching the 0-means-absent rule used for layout
        // ids.
        if (tag != null && (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) != null) {
            return layoutId;
        }
        return 0;
    }

    @Override // android.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so unknown BR ids map to
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // android.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Each call builds a new instance of the library's mapper, and only that one is listed as
        // a dependency.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Holds the 7 BR constants by name.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(8);

        static {
            // Keys are the BR values 0 to 6, so convertBrIdToString(1) returns "help".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.help, "help");
            sKeys.put(BR.drawable, "drawable");
            sKeys.put(BR.reset, "reset");
            sKeys.put(BR.pay, "pay");
            sKeys.put(BR.main, "main");
            sKeys.put(BR.detail, "detail");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys must stay identical to the tag strings checked in getDataBinder, or getLayoutId and
         * binder creation would disagree about which tags are valid.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(7);

        static {
            sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
            sKeys.put("layout/activity_drawable_0", R.layout.activity_drawable);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
            sKeys.put("layout/activity_reset_0", R.layout.activity_reset);
            sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
        }
    }
}
