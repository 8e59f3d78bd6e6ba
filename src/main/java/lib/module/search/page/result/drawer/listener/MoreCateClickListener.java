package lib.module.search.page.result.drawer.listener;

import android.view.View;

import com.ralsavex.searchfilter.view.drawer.IDrawerFilterAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerMoreCateButtonVo;

/** A tap on the "more categories" button (style 206) opens the category list. */
public class MoreCateClickListener implements View.OnClickListener {

    private final IDrawerFilterAdapter adapter;
    private final SearchFilterDrawerMoreCateButtonVo buttonVo;

    public MoreCateClickListener(IDrawerFilterAdapter adapter, SearchFilterDrawerMoreCateButtonVo buttonVo) {
        this.adapter = adapter;
        this.buttonVo = buttonVo;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFilterRefreshing()) {
            return;
        }
        adapter.openCate(buttonVo);
    }
}
