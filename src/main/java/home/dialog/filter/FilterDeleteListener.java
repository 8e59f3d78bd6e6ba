/*
 * Removes a tapped tag from the selection of FleaMarketFilterDialog by rebuilding and redrawing
 * both lists, sending the new selection to the server and marking the dialog changed.
 */
package home.dialog.filter;

import app.home.util.LogUtils;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.dialog.adapter.JetHomeFleaMarketFilterAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * 底部已选择标签从列表中移除
 */
public final class FilterDeleteListener implements JetHomeFleaMarketFilterAdapter.OnFleaMarketFilterEventListener {
    public final FleaMarketFilterDialog owner;

    public FilterDeleteListener(FleaMarketFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdateView(JetMyFeedFilterItemsVo.DataVo dataVo) {
        FleaMarketFilterDialog dialog = this.owner;

        if (PatchProxy.proxy(new Object[]{dataVo}, dialog, FleaMarketFilterDialog.changeQuickRedirect, false, 40440, new Class[]{JetMyFeedFilterItemsVo.DataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // No cap check or reordering is needed; after the flag flips, refreshLists puts the tag
        // back among recommendations only if one of its typeInfo entries matches the current tab.
        dataVo.reverseIsSelected();
        dialog.refreshLists(dialog.filterItems);
        dialog.selectedAdapter.notifyDataSetChanged();
        dialog.recommendAdapter.notifyDataSetChanged();
        dialog.submitSelectedItems();
        dialog.hasChanged = true;
        LogUtils.logEventArray("homeTab", "fleaMarketFilterDeleteClicked", "id", dataVo.getId(), "name", dataVo.getText());
    }
}
