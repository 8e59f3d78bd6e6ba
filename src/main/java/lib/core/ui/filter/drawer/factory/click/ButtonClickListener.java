package lib.core.ui.filter.drawer.factory.click;

import com.ralsavex.searchfilter.view.drawer.IDrawerFilterAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;

import lib.core.search.view.drawer.listener.ItemListener;

/** DrawerFilterAdapterV2's plain button click (styles 201, 204, 224): the tree's drawer ButtonClickListener. */
public class ButtonClickListener extends lib.module.search.page.result.drawer.listener.ButtonClickListener {

    public ButtonClickListener(IDrawerFilterAdapter adapter, SearchFilterDrawerButtonVo buttonVo, ItemListener itemListener) {
        super(adapter, buttonVo, itemListener);
    }
}
