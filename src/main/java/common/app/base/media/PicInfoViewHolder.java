package common.app.base.media;

import android.view.View;

import app.media2.PosterTimeView;

/**
 * The row over a preview picture that says where it comes from and when it was taken: attach() looks
 * up its views in the page, update() shows them (display type "0": "published ... ago", "1": the text
 * as it is, else hidden).
 */
public class PicInfoViewHolder extends PosterTimeView {

    public void attach(View pageView) {
        bindViews(pageView);
    }

    public void update(String displayType, String timeText) {
        updateTimeDisplay(displayType, timeText);
    }
}
