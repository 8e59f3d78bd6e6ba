/*
 * Shows a dialog that splits the filter items for the first tab into a selected grid and an
 * unselected grid, and lists the tabs in a horizontal row. initView looks up the views and sizes
 * the container. initData reads the dialog params, splits the items through sortFilterItems, and
 * wires the adapters and click listeners. submitFilter encodes the selected list and sends it to
 * the server. selectedItems, unselectedItems and selectedTab are shared across these methods, and
 * the close button reports the changed flag to the caller before the dialog is dismissed.
 */
package home.dialog.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.dialog.adapter.FleaMarketFilterRecommendListAdapter;
import com.ralsavex.home.dialog.adapter.JetHomeFleaMarketFilterAdapter;
import com.ralsavex.home.dialog.request.UpdateMyFeedFilterItemsReq;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

import app.dialog.builder.BaseDialog;
import app.home.util.LogUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import network.callback.NetworkHolder;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Description: 二级分类弹窗
 */
@NBSInstrumented
@Deprecated
public class FleaMarketFilterDialog2 extends BaseDialog<JetMyFeedFilterItemsVo> {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; when a call is reported
     * as supported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Items already chosen, rebuilt by sortFilterItems and shown in typeRecyclerView through
     * typeAdapter.
     */
    public List<JetMyFeedFilterItemsVo.DataVo> selectedItems = new LinkedList<>();
    /**
     * Items not yet chosen that belong to selectedTab, kept sorted and shown in
     * subTypeRecyclerView through subTypeAdapter.
     */
    public List<JetMyFeedFilterItemsVo.DataVo> unselectedItems = new LinkedList<>();
    public RecyclerView typeRecyclerView;
    public RecyclerView subTypeRecyclerView;
    public RecyclerView recommendRecyclerView;
    public JetHomeFleaMarketFilterAdapter typeAdapter;
    public JetHomeFleaMarketFilterAdapter subTypeAdapter;
    public FleaMarketFilterRecommendListAdapter recommendAdapter;
    public RecyclerView.LayoutManager typeLayoutManager;
    public RecyclerView.LayoutManager subTypeLayoutManager;
    public RecyclerView.LayoutManager recommendLayoutManager;
    public ImageView closeButton;
    public ConstraintLayout container;
    public JetMyFeedFilterItemsVo filterData;
    /**
     * Sent to the caller with result code 1000 when the close button is clicked.
     */
    public boolean changed = false;
    /**
     * Tab whose unselected items are listed; initData takes the first tab and stops unless its id
     * is non-empty, which sortFilterItems relies on when it calls getId().equals.
     */
    public JetMyFeedFilterItemsVo.TabVo selectedTab;


    /**
     * 提取已选列表与未选列表
     *
     * @param data 数据
     */
    public final void sortFilterItems(JetMyFeedFilterItemsVo data) {
        // Both lists are cleared first, so a repeated call rebuilds them rather than appending to
        // them. An item counts as selected by its own flag, whatever the tab. An unselected item
        // is kept only when one of its TypeInfo entries carries the selected tab's id, so items
        // with no matching entry end up in neither list.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 40446,
                new Class[]{JetMyFeedFilterItemsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        selectedItems.clear();
        unselectedItems.clear();
        for (JetMyFeedFilterItemsVo.DataVo datum : data.getDataList()) {
            if (datum == null) {
                continue;
            }
            //1. 当前频道选中的细分分类
            if (datum.isSelected()) {
                selectedItems.add(datum);
            } else {
                //2.当前频道未选择的细分分类
                if (!UtilExport.ARRAY.isEmpty(datum.getTypeInfo())) {
                    for (JetMyFeedFilterItemsVo.TypeInfoVo info : datum.getTypeInfo()) {
                        // Only the first TypeInfo matching the tab is used, and its sort string
                        // becomes the item's sort value; entries for tabs A and B with sorts 5 and
                        // 2 give sort 5 when A is selected and 2 when B is.
                        if (selectedTab.getId().equals(info.getTypeId())) {
                            datum.setSort(UtilExport.PARSE.parseInt(info.getSort(), Integer.MAX_VALUE));
                            unselectedItems.add(datum);
                            break;
                        }
                    }
                }
            }
        }
        if (!UtilExport.ARRAY.isEmpty(unselectedItems)) {
            // Sorted with DataVo's own comparison, after each item has received the sort value of
            // the current tab.
            Collections.sort(unselectedItems);
        }
    }

    /**
     * 提交变更
     */
    public final void submitFilter() {
        // Does nothing without a fragment, since the request callback is bound to the fragment's
        // view lifecycle owner. Selected items are joined as id_text pairs separated by a bar: ids
        // 12 and 34 with texts Phone and Book give 12_Phone|34_Book, and an empty selection sends
        // an empty string.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40445, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getFragment() != null) {
            StringBuilder keyWords = new StringBuilder();
            for (int i = 0; i < selectedItems.size(); i++) {
                JetMyFeedFilterItemsVo.DataVo datum = selectedItems.get(i);
                if (datum != null) {
                    keyWords.append(datum.getId());
                    keyWords.append("_");
                    keyWords.append(datum.getText());
                    // The bar is written after every index except the last, so no separator trails
                    // the final pair.
                    if (i != selectedItems.size() - 1) {
                        keyWords.append("|");
                    }
                }
            }
            NetworkHolder
                    .client
                    .createService(UpdateMyFeedFilterItemsReq.class)
                    .updateKeyWords(keyWords.toString())
                    .enqueue(new ZZCallback<Object>(getFragment().getViewLifecycleOwner()) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(@Nullable Object object) {
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 40452,
                                    new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // An error shows the generic error string from resources as an error
                            // toast.
                            Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.a63), ToastStyle.ERROR).show();
                        }

                        @Override
                        public void onFail(int code, @Nullable String errMsg) {
                            if (PatchProxy.proxy(new Object[]{code, errMsg}, this, changeQuickRedirect, false, 40451,
                                    new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A failure that comes with a server message shows that message; an
                            // empty message falls back to the same generic string as onError.
                            if (UtilExport.STRING.isEmpty(errMsg)) {
                                Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.a63), ToastStyle.ERROR).show();
                            } else {
                                Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void initData() {
        // A missing piece stops setup with no adapters built: a null param or context, no data, an
        // empty item or tab list, or a first tab without an id.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() == null || getContext() == null) {
            return;
        }
        filterData = getParams().data;
        if (filterData == null || UtilExport.ARRAY.isEmpty(filterData.getDataList()) || UtilExport.ARRAY.isEmpty(filterData.getTabList())) {
            return;
        }
        selectedTab = UtilExport.ARRAY.getItem(filterData.getTabList(), 0);
        if (selectedTab == null || UtilExport.STRING.isEmpty(selectedTab.getId())) {
            return;
        }
        // The split must run before the adapters are built, because they are given selectedItems
        // and unselectedItems. The RecyclerViews used below are the ones found in initView, so
        // initView has to have run first.
        sortFilterItems(filterData);
        typeAdapter = new JetHomeFleaMarketFilterAdapter(selectedItems);
        subTypeAdapter = new JetHomeFleaMarketFilterAdapter(unselectedItems);
        recommendAdapter = new FleaMarketFilterRecommendListAdapter(filterData.getTabList());
        typeLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        subTypeLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recommendLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(typeLayoutManager);
        subTypeRecyclerView.setLayoutManager(subTypeLayoutManager);
        recommendRecyclerView.setLayoutManager(recommendLayoutManager);
        typeRecyclerView.setAdapter(typeAdapter);
        subTypeRecyclerView.setAdapter(subTypeAdapter);
        recommendRecyclerView.setAdapter(recommendAdapter);
        // The delete listener goes on the selected grid and the add listener on the unselected
        // grid; the tab row gets its own item click listener.
        typeAdapter.listener = new SecondaryFilterDeleteListener(this);
        subTypeAdapter.listener = new SecondaryFilterAddListener(this);
        recommendAdapter.setOnRecommendListItemClicked(new SecondaryRecommendTabClickListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.tf;
    }

    @Override
    public void initView(BaseDialog<JetMyFeedFilterItemsVo> dialog, @NonNull View controlLayout) {
        if (PatchProxy.proxy(new Object[]{dialog, controlLayout}, this, changeQuickRedirect, false, 40443,
                new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The close button sends its clicks to this dialog's onClick, which checks for this id.
        closeButton = controlLayout.findViewById(R.id.exi);
        closeButton.setOnClickListener(this);
        typeRecyclerView = controlLayout.findViewById(R.id.dh5);
        subTypeRecyclerView = controlLayout.findViewById(R.id.dh6);
        recommendRecyclerView = controlLayout.findViewById(R.id.dh7);
        container = controlLayout.findViewById(R.id.yy);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The container height is set to 60 percent of the display height, truncated to an int; a
        // 2340 px display gives 1404 px.
        layoutParams.height = (int) (UtilExport.DEVICE.getDisplayHeight() * 0.6f);
        LogUtils.logEventArray("homeTab", "fleaMarketFilterShow");
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40447, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        // Only the close button is handled here; the changed flag is sent with code 1000 before
        // closeDialog runs.
        if (v.getId() == R.id.exi) {
            callBack(1000, changed);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


}
