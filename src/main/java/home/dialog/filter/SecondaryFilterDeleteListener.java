/*
 * Removes a tapped tag in FleaMarketFilterDialog2: it flips the selection, re-sorts filterData,
 * redraws both type lists, calls submitFilter, sets changed and logs the deletion.
 */
package home.dialog.filter;

import app.home.util.LogUtils;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.dialog.adapter.JetHomeFleaMarketFilterAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * 所有的我的标签列表中移除(掉)标签事件
 */
public final class SecondaryFilterDeleteListener implements JetHomeFleaMarketFilterAdapter.OnFleaMarketFilterEventListener {
    public final FleaMarketFilterDialog2 owner;

    public SecondaryFilterDeleteListener(FleaMarketFilterDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdateView(JetMyFeedFilterItemsVo.DataVo dataVo) {
        FleaMarketFilterDialog2 dialog = this.owner;

        if (PatchProxy.proxy(new Object[]{dataVo}, dialog, FleaMarketFilterDialog2.changeQuickRedirect, false, 40450, new Class[]{JetMyFeedFilterItemsVo.DataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // No cap check and no reordering: a removal can never exceed the limit, and the tag keeps
        // its place in filterData.
        dataVo.reverseIsSelected();
        dialog.sortFilterItems(dialog.filterData);
        dialog.typeAdapter.notifyDataSetChanged();
        dialog.subTypeAdapter.notifyDataSetChanged();
        dialog.submitFilter();
        dialog.changed = true;
        // Unlike the add event, this log carries no tab fields.
        LogUtils.logEventArray("homeTab", "fleaMarketFilterDeleteClicked", "id", dataVo.getId(), "name", dataVo.getText());
    }
}
