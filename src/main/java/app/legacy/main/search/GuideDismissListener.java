package app.legacy.main.search;

import android.view.View;

import com.dortefen.ralsavex.activity.SearchActivity;

import app.modules.ui.guide.GuideDialog;

/**
 * A tap on the guide closes it, unless the page is already finishing.
 */
public class GuideDismissListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final GuideDialog guideDialog;

    public GuideDismissListener(SearchActivity activity, GuideDialog guideDialog) {
        this.activity = activity;
        this.guideDialog = guideDialog;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isFinishing() && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
    }
}
