package com.ralsavex.base.page.lib.slide;

import android.app.Activity;
import android.view.View;

import com.ralsavex.base.page.lib.impl.PageEntry;
import com.ralsavex.base.page.lib.impl.SimpleBgView;

/**
 * The background of a sliding page: the page underneath, drawn in the strip the sliding page
 * uncovers. Shown while the page is moved, hidden when it is back in place.
 */
public class SlideBackHelper implements SlideScrollListener {

    private final SimpleBgView backgroundView;

    public SlideBackHelper(Activity activity, View pageViewUnderneath) {
        backgroundView = PageEntry.createBackground(activity, pageViewUnderneath);
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    @Override
    public void onSlideScroll(View view, int offset, int distance) {
        backgroundView.setVisibility(offset != 0 ? View.VISIBLE : View.GONE);
        backgroundView.onSlideScroll(view, offset, distance);
        backgroundView.invalidate();
    }

    /** Makes the helper of a page. */
    public static final class Creator {

        private static final Creator INSTANCE = new Creator();

        private Creator() {
        }

        public static Creator getInstance() {
            return INSTANCE;
        }

        public SlideBackHelper create(Activity activity, View pageViewUnderneath) {
            return new SlideBackHelper(activity, pageViewUnderneath);
        }
    }
}
