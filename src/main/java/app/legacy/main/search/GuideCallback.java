package app.legacy.main.search;

import android.view.View;

import com.dortefen.ralsavex.activity.SearchActivity;

import app.modules.ui.guide.GuideConfig;

/**
 * The type guide is shown over the open type menu; once the guide goes, the menu goes with it.
 */
public class GuideCallback implements GuideConfig.Callback {

    public final SearchActivity activity;
    public final View guideLayout;

    public GuideCallback(SearchActivity activity, View guideLayout) {
        this.activity = activity;
        this.guideLayout = guideLayout;
    }

    @Override
    public void onShown() {
        guideLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissed() {
        if (activity.searchTypeMenu != null) {
            activity.searchTypeMenu.hide();
        }
    }
}
