/*
 * Shows a dialog that cannot be cancelled and has no title bar, whose content is the
 * dialog_progress layout with the given text in its title view. The text is stored at construction
 * and applied when the dialog is created.
 */
package com.norsaro.weekly_korea_history_comic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.databinding.DialogProgressBinding;

public class ProgressDialog extends Dialog {

    private final String title;

    public ProgressDialog(Context context, String title){
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // Must run before setContentView, because Dialog accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_progress, null, false);
        setContentView(binding.getRoot());
        binding.title.setText(title);
    }
}
