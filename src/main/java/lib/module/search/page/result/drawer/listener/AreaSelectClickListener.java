package lib.module.search.page.result.drawer.listener;

import android.content.Context;
import android.view.View;

import com.ralsavex.searchfilter.view.drawer.IDrawerFilterAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;

import lib.module.filter.core.drawer.callback.ButtonChangeCallback;

/**
 * A tap on the location button (style 205): a chosen location is cleared; otherwise the button's
 * own area (its value, named by its text) is chosen. The adapter passes the change to the filter
 * manager and the other area listeners.
 */
public class AreaSelectClickListener implements View.OnClickListener {

    private final Context context;
    private final IDrawerFilterAdapter adapter;
    private final SearchFilterDrawerButtonVo buttonVo;
    private final ButtonChangeCallback changeCallback;

    public AreaSelectClickListener(Context context, IDrawerFilterAdapter adapter, SearchFilterDrawerButtonVo buttonVo,
                                   ButtonChangeCallback changeCallback) {
        this.context = context;
        this.adapter = adapter;
        this.buttonVo = buttonVo;
        this.changeCallback = changeCallback;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFilterRefreshing()) {
            return;
        }
        boolean select = !buttonVo.isSelected();
        if (select) {
            changeCallback.unselectOthers(buttonVo);
        }
        v.setSelected(select);
        if (select) {
            adapter.onLocationBtnSelectChanged(true, buttonVo.getValue(), buttonVo.getText());
        } else {
            adapter.onLocationBtnSelectChanged(false, null, null);
        }
        if (buttonVo.needRefresh()) {
            adapter.refreshDrawerData();
        }
    }
}
