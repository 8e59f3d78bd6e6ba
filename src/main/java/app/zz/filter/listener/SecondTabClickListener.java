package app.zz.filter.listener;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewRangeMenu;

/**
 * The range menu's second tab, confirm: hands the typed bounds and the chosen option to the
 * menu's listener.
 */
public class SecondTabClickListener implements View.OnClickListener {

    public final SearchCoreFilterItemViewRangeMenu rangeMenu;

    public SecondTabClickListener(SearchCoreFilterItemViewRangeMenu rangeMenu) {
        this.rangeMenu = rangeMenu;
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (rangeMenu.menuButtonClickListener != null) {
            rangeMenu.menuButtonClickListener.onMenuConfirmClick(rangeMenu.rangeInputVo,
                    SearchCoreFilterItemViewRangeMenu.selectedBtnVoOf(rangeMenu));
        }
    }
}
