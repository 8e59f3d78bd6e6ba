/*
 * A click listener that captures one item's data when it is built. Each click is forwarded, with
 * the clicked view, to the static dispatchGoodClick of NoniColumnViewWithOneItem.
 */
package app.noni.home.action;

import android.view.View;

import com.ralsavex.home.noni.view.NoniColumnViewWithOneItem;
import com.ralsavex.home.noni.vo.ColumnItemVo;
import com.ralsavex.home.noni.vo.ItemVo;

import java.util.Map;

public final class OneItemColumnClickListener implements View.OnClickListener {
    public final NoniColumnViewWithOneItem view;

    public final ItemVo item;

    public final String keyword;

    public final ColumnItemVo columnItem;

    public final int index;

    /**
     * A raw Map passed through unchanged, so its keys and values are whatever the caller supplied.
     */
    public final Map params;

    public OneItemColumnClickListener(NoniColumnViewWithOneItem view, ItemVo item, String keyword, ColumnItemVo columnItem, int index, Map params) {
        this.view = view;
        this.item = item;
        this.keyword = keyword;
        this.columnItem = columnItem;
        this.index = index;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        // All fields are final, so every click reports the view, item, keyword, column item, index
        // and params given at construction.
        NoniColumnViewWithOneItem.dispatchGoodClick(view, item, keyword, columnItem, index, params, v);

    }
}
