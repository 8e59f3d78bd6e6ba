/*
 * Switches the current tab of FleaMarketFilterDialog2: it stores the tab, re-sorts filterData
 * against it, redraws the tab list and both type lists, and logs the click.
 */
package home.dialog.filter;

import app.home.util.LogUtils;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.dialog.adapter.FleaMarketFilterRecommendListAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * 推荐的列表中点击了某个标签
 */
public final class SecondaryRecommendTabClickListener implements FleaMarketFilterRecommendListAdapter.OnRecommendListItemClicked {
    public final FleaMarketFilterDialog2 owner;

    public SecondaryRecommendTabClickListener(FleaMarketFilterDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClicked(JetMyFeedFilterItemsVo.TabVo tabVo) {
        FleaMarketFilterDialog2 dialog = this.owner;

        if (PatchProxy.proxy(new Object[]{tabVo}, dialog, FleaMarketFilterDialog2.changeQuickRedirect, false, 40448, new Class[]{JetMyFeedFilterItemsVo.TabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is submitted and changed is left untouched; a tab switch only alters what is
        // shown.
        dialog.selectedTab = tabVo;
        dialog.sortFilterItems(dialog.filterData);
        dialog.recommendAdapter.notifyDataSetChanged();
        dialog.typeAdapter.notifyDataSetChanged();
        dialog.subTypeAdapter.notifyDataSetChanged();
        // The index is recommendAdapter's selected position plus one, so position 0 logs "1";
        // without a tab nothing is logged.
        if (tabVo != null) {
            LogUtils.logEventArray("homeTab", "fleaMarketFilterTabClicked",
                    "id", tabVo.getId(),
                    "name", tabVo.getName(),
                    "index", "" + (dialog.recommendAdapter.getSelectedPos() + 1));
        }
    }
}
