/*
 * Adds a tapped recommended tag to the selection of FleaMarketFilterDialog, then rebuilds both tag
 * lists, redraws them, sends the new selection to the server, marks the dialog changed and logs
 * the click.
 */
package home.dialog.filter;

import app.home.util.LogUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.dialog.adapter.JetHomeFleaMarketFilterAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * 推荐标签列表中添加标签
 */
public final class FilterAddListener implements JetHomeFleaMarketFilterAdapter.OnFleaMarketFilterEventListener {
    public final FleaMarketFilterDialog owner;

    public FilterAddListener(FleaMarketFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdateView(JetMyFeedFilterItemsVo.DataVo dataVo) {
        FleaMarketFilterDialog dialog = this.owner;

        // Robust hot-patch hook keyed to the dialog class; when a patch handles the call, the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{dataVo}, dialog, FleaMarketFilterDialog.changeQuickRedirect, false, 40439, new Class[]{JetMyFeedFilterItemsVo.DataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checked before any change, so with 30 tags already selected the tap only shows a notice
        // toast and nothing else happens.
        if (dialog.selectedItems.size() >= 30) {
            Toaster.makeWithStyle("被你发现啦！\n最多只能30个哦！！", ToastStyle.NOTICE).isShowing();
            return;
        }
        // Moving the tag to index 0 of the data list puts it first in selectedItems, because
        // refreshLists copies selected tags in data-list order.
        dialog.filterItems.getDataList().remove(dataVo);
        dialog.filterItems.getDataList().add(0, dataVo);
        dataVo.reverseIsSelected();
        dialog.refreshLists(dialog.filterItems);
        dialog.selectedAdapter.notifyDataSetChanged();
        dialog.recommendAdapter.notifyDataSetChanged();
        dialog.submitSelectedItems();
        dialog.hasChanged = true;

        JetMyFeedFilterItemsVo.TabVo tabVo = dialog.selectedTab;
        if (tabVo != null) {
            LogUtils.logEventArray("homeTab", "fleaMarketFilterAddClicked",
                    "tabId", tabVo.getId(),
                    "tabName", dialog.selectedTab.getName(),
                    "id", dataVo.getId(),
                    "name", dataVo.getText());
        }
    }
}
