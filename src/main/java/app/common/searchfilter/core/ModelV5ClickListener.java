package app.common.searchfilter.core;

import android.view.View;

import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelV5;

/**
 * Click on the V5 model item of the core filter bar: reports the click and shows the item's
 * bottom dialog.
 */
public class ModelV5ClickListener implements View.OnClickListener {

    public final CoreFilterView filterView;
    public final SearchCoreFilterItemViewModelV5 modelView;

    public ModelV5ClickListener(CoreFilterView filterView, SearchCoreFilterItemViewModelV5 modelView) {
        this.filterView = filterView;
        this.modelView = modelView;
    }

    @Override
    public void onClick(View view) {
        CoreFilterView.trackSingleClick(filterView, view, null);
        modelView.showBottomDialog(filterView.searchFilterManager.getFragmentManager());
    }
}
