package lib.module.search.page.result.drawer.listener;

import android.view.View;

import com.ralsavex.searchfilter.view.drawer.IDrawerFilterAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;

import lib.module.filter.core.drawer.callback.ButtonChangeCallback;

/**
 * A tap on a drawer button: ignored while the drawer refreshes; otherwise the group's callback
 * turns the button on or off, and a button whose vo asks for it refreshes the drawer.
 */
public class ButtonClickListener implements View.OnClickListener {

    protected final IDrawerFilterAdapter adapter;
    protected final SearchFilterDrawerButtonVo buttonVo;
    protected final ButtonChangeCallback changeCallback;

    public ButtonClickListener(IDrawerFilterAdapter adapter, SearchFilterDrawerButtonVo buttonVo,
                               ButtonChangeCallback changeCallback) {
        this.adapter = adapter;
        this.buttonVo = buttonVo;
        this.changeCallback = changeCallback;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFilterRefreshing()) {
            return;
        }
        changeCallback.onButtonClick(v, buttonVo);
        if (buttonVo.needRefresh()) {
            adapter.refreshDrawerData();
        }
    }
}
