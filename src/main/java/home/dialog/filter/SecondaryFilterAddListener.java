/*
 * Adds a tapped tag in FleaMarketFilterDialog2 with the same steps FilterAddListener applies to
 * its dialog: cap check, move to the front of filterData, flip selection, sortFilterItems, redraw
 * both type lists, submitFilter, set changed and log.
 */
package home.dialog.filter;

import app.home.util.LogUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.dialog.adapter.JetHomeFleaMarketFilterAdapter;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;

/**
 * 所有的我的标签列表中添加标签事件
 */
public final class SecondaryFilterAddListener implements JetHomeFleaMarketFilterAdapter.OnFleaMarketFilterEventListener {
    public final FleaMarketFilterDialog2 owner;

    public SecondaryFilterAddListener(FleaMarketFilterDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdateView(JetMyFeedFilterItemsVo.DataVo dataVo) {
        FleaMarketFilterDialog2 dialog = this.owner;

        // Robust hook keyed to FleaMarketFilterDialog2; a handled patch skips everything below.
        if (PatchProxy.proxy(new Object[]{dataVo}, dialog, FleaMarketFilterDialog2.changeQuickRedirect, false, 40449, new Class[]{JetMyFeedFilterItemsVo.DataVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // With 30 tags already selected, the tap shows only a notice toast and changes nothing.
        if (dialog.selectedItems.size() >= 30) {
            Toaster.makeWithStyle("被你发现啦！\n最多只能30个哦！！", ToastStyle.NOTICE).isShowing();
            return;
        }
        // Removing then inserting at 0 moves the tag to the head of filterData's list before
        // sortFilterItems reads it; a tag not yet in the list is simply inserted.
        dialog.filterData.getDataList().remove(dataVo);
        dialog.filterData.getDataList().add(0, dataVo);
        dataVo.reverseIsSelected();
        dialog.sortFilterItems(dialog.filterData);
        dialog.typeAdapter.notifyDataSetChanged();
        dialog.subTypeAdapter.notifyDataSetChanged();
        dialog.submitFilter();
        dialog.changed = true;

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
