package lib.core.ui.filter.drawer;

import android.view.View;

import com.ralsavex.searchfilter.view.drawer.DrawerFilterAdapterV2;
import com.ralsavex.searchfilter.vo.BaseSearchFilterDrawerRightContentViewGroupVo;

/** DrawerFilterAdapterV2's "collapse" button: marks the group folded and rebinds its row. */
public class CollapseClickListener implements View.OnClickListener {

    private final DrawerFilterAdapterV2 adapter;
    private final BaseSearchFilterDrawerRightContentViewGroupVo groupVo;
    private final int position;

    public CollapseClickListener(DrawerFilterAdapterV2 adapter, BaseSearchFilterDrawerRightContentViewGroupVo groupVo, int position) {
        this.adapter = adapter;
        this.groupVo = groupVo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFilterRefreshing()) {
            return;
        }
        groupVo.setPickup();
        adapter.notifyItemChanged(position);
    }
}
