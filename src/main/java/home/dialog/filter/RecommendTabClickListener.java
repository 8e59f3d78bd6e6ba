/*
 * Switches the recommendation tab of FleaMarketFilterDialog: it stores the tab, rebuilds both
 * lists so recommendations match it, redraws all three lists and logs the click with a 1-based
 * position.
 */
package home.dialog.filter;

import app.home.util.LogUtils;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.dialog.adapter.FleaMarketFilterRecommendListAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * 点击推荐标签
 */
public final class RecommendTabClickListener implements FleaMarketFilterRecommendListAdapter.OnRecommendListItemClicked {
    public final FleaMarketFilterDialog owner;

    public RecommendTabClickListener(FleaMarketFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClicked(JetMyFeedFilterItemsVo.TabVo tabVo) {
        FleaMarketFilterDialog dialog = this.owner;

        if (PatchProxy.proxy(new Object[]{tabVo}, dialog, FleaMarketFilterDialog.changeQuickRedirect, false, 40438, new Class[]{JetMyFeedFilterItemsVo.TabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the view changes; unlike adding or removing a tag, nothing is sent to the server
        // and hasChanged keeps its value.
        dialog.selectedTab = tabVo;
        dialog.refreshLists(dialog.filterItems);
        dialog.tabAdapter.notifyDataSetChanged();
        dialog.selectedAdapter.notifyDataSetChanged();
        dialog.recommendAdapter.notifyDataSetChanged();
        if (tabVo != null) {
            // The index is the tab adapter's selected position plus one, so the first tab logs
            // "1".
            LogUtils.logEventArray("homeTab", "fleaMarketFilterTabClicked",
                    "id", tabVo.getId(),
                    "name", tabVo.getName(),
                    "index", "" + (dialog.tabAdapter.getSelectedPos() + 1));
        }
    }
}
