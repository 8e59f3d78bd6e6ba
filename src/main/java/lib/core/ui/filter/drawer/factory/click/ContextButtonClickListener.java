package lib.core.ui.filter.drawer.factory.click;

import android.content.Context;

import com.ralsavex.searchfilter.view.drawer.IDrawerFilterAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;

import lib.core.search.view.drawer.listener.ItemListener;
import lib.module.search.page.result.drawer.listener.AreaSelectClickListener;

/** DrawerFilterAdapterV2's location button click (style 205): the tree's AreaSelectClickListener. */
public class ContextButtonClickListener extends AreaSelectClickListener {

    public ContextButtonClickListener(Context context, IDrawerFilterAdapter adapter, SearchFilterDrawerButtonVo buttonVo,
                                      ItemListener itemListener) {
        super(context, adapter, buttonVo, itemListener);
    }
}
