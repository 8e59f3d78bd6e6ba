package app.zz.filter.listener;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewRangeMenu;

/**
 * The range menu's first tab, reset: unselects every option and clears both typed bounds.
 */
public class FirstTabClickListener implements View.OnClickListener {

    public final SearchCoreFilterItemViewRangeMenu rangeMenu;

    public FirstTabClickListener(SearchCoreFilterItemViewRangeMenu rangeMenu) {
        this.rangeMenu = rangeMenu;
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (rangeMenu.groupVo != null) {
            rangeMenu.groupVo.setToUnselected(null);
        }
        rangeMenu.clearSelection();
        if (rangeMenu.rangeInputVo != null) {
            rangeMenu.rangeInputVo.setToUnselected(null);
        }
        rangeMenu.minEditText.setText(null);
        rangeMenu.maxEditText.setText(null);
    }
}
