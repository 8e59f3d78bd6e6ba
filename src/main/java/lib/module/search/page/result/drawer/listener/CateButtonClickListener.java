package lib.module.search.page.result.drawer.listener;

import android.view.View;

import com.ralsavex.searchfilter.view.drawer.IDrawerFilterAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateButtonVo;

import lib.module.filter.core.drawer.callback.ButtonChangeCallback;

/**
 * A tap on a category button (style 208): as a plain button, but a chosen category always
 * refreshes the drawer, whose groups depend on the category.
 */
public class CateButtonClickListener extends ButtonClickListener {

    public CateButtonClickListener(IDrawerFilterAdapter adapter, SearchFilterDrawerCateButtonVo buttonVo,
                                   ButtonChangeCallback changeCallback) {
        super(adapter, buttonVo, changeCallback);
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFilterRefreshing()) {
            return;
        }
        changeCallback.onButtonClick(v, buttonVo);
        if (buttonVo.isSelected() || buttonVo.needRefresh()) {
            adapter.refreshDrawerData();
        }
    }
}
