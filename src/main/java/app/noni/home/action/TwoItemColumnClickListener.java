/*
 * A click listener that captures an item, keyword, column item, index and params. Each click is
 * forwarded, with the clicked view, to the static onFirstGoodClick of NoniColumnViewWithTwoItem.
 */
package app.noni.home.action;

import android.view.View;

import com.ralsavex.home.noni.view.NoniColumnViewWithTwoItem;
import com.ralsavex.home.noni.vo.ColumnItemVo;
import com.ralsavex.home.noni.vo.ItemVo;

import java.util.Map;

public final class TwoItemColumnClickListener implements View.OnClickListener {

    public final ItemVo item;

    public final String keyword;

    public final ColumnItemVo columnItem;

    public final int index;

    public final Map params;

    public TwoItemColumnClickListener(ItemVo item, String keyword, ColumnItemVo columnItem, int index, Map params) {
        this.item = item;
        this.keyword = keyword;
        this.columnItem = columnItem;
        this.index = index;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        // No column view is captured here, so the static handler gets only the stored data and the
        // clicked view.
        NoniColumnViewWithTwoItem.onFirstGoodClick(item, keyword, columnItem, index, params, v);

    }
}
