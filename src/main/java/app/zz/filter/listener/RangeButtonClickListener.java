package app.zz.filter.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewRangeMenu;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeButtonVo;

/**
 * Tap on one range button. Every button is cleared first; tapping the chosen button then also
 * empties both fields, while tapping another one chooses it and copies its range into the fields.
 */
public class RangeButtonClickListener implements View.OnClickListener {

    public final SearchCoreFilterItemViewRangeMenu rangeMenu;
    public final SearchFilterCoreRangeButtonVo btnVo;
    public final TextView buttonView;

    public RangeButtonClickListener(SearchCoreFilterItemViewRangeMenu rangeMenu, SearchFilterCoreRangeButtonVo btnVo,
                                    TextView buttonView) {
        this.rangeMenu = rangeMenu;
        this.btnVo = btnVo;
        this.buttonView = buttonView;
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Read before clearSelection resets it.
        boolean selected = btnVo.isSelected();
        rangeMenu.clearSelection();
        if (selected) {
            rangeMenu.minEditText.setText(null);
            rangeMenu.maxEditText.setText(null);
            return;
        }
        btnVo.setSelected(true);
        buttonView.setSelected(true);
        // A field is written only when its text differs, so the watcher does not run needlessly.
        if (!TextUtils.equals(btnVo.getMinValue(), SearchCoreFilterItemViewRangeMenu.mixTextOf(rangeMenu))) {
            rangeMenu.minEditText.setText(btnVo.getMinValue());
        }
        if (!TextUtils.equals(btnVo.getMaxValue(), SearchCoreFilterItemViewRangeMenu.maxTextOf(rangeMenu))) {
            rangeMenu.maxEditText.setText(btnVo.getMaxValue());
        }
    }
}
