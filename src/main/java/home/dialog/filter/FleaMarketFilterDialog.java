/*
 * Lets the user pick up to 30 feed filter tags, showing the selected tags, the unselected tags
 * recommended for the current tab, and a horizontal tab row. initView binds the views; initData
 * takes the tag data from the dialog params, picks the first tab, fills both lists with
 * refreshLists and wires a listener to each list. Those listeners flip a tag's selection, call
 * refreshLists again, then call submitSelectedItems to send every selected tag to the server, and
 * set hasChanged. The close button returns that flag with code 1000.
 */
package home.dialog.filter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dialog.builder.BaseDialog;
import app.home.util.LogUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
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
import network.callback.NetworkHolder;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@NBSInstrumented
public class FleaMarketFilterDialog extends BaseDialog<JetMyFeedFilterItemsVo> {
    /**
     * Robust patch hook shared by this class and its listeners, which pass it when proxying their
     * own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前选中的标签
     */
    public List<JetMyFeedFilterItemsVo.DataVo> selectedItems = new LinkedList<>();

    /**
     * 当前可选的推荐标签
     */
    public List<JetMyFeedFilterItemsVo.DataVo> recommendItems = new LinkedList<>();

    public ImageView closeButton;

    public RecyclerView selectedRecycler;

    public JetHomeFleaMarketFilterAdapter selectedAdapter;

    public RecyclerView.LayoutManager selectedLayoutManager;

    public RecyclerView recommendRecycler;

    public JetHomeFleaMarketFilterAdapter recommendAdapter;

    public FleaMarketFilterRecommendListAdapter tabAdapter;

    public RecyclerView.LayoutManager recommendLayoutManager;

    public RecyclerView tabRecycler;

    public RecyclerView.LayoutManager tabLayoutManager;

    /**
     * Tag payload from the dialog params; both visible lists are rebuilt from its data list, which
     * the add listener reorders.
     */
    public JetMyFeedFilterItemsVo filterItems;

    /**
     * Tab whose id filters recommendations; it starts as the first tab and changes on tab clicks.
     */
    public JetMyFeedFilterItemsVo.TabVo selectedTab;

    /**
     * 是否有更改发送到服务端,关闭弹窗时回传
     */
    public boolean hasChanged = false;


    /**
     * 重刷列表
     *
     * @param items 所有标签列表
     */
    public final void refreshLists(JetMyFeedFilterItemsVo items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 40436, new Class[]{JetMyFeedFilterItemsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The lists are cleared and refilled rather than replaced, so the objects handed to the
        // adapters in initData stay the same instances.
        selectedItems.clear();
        recommendItems.clear();
        for (JetMyFeedFilterItemsVo.DataVo dataVo : items.getDataList()) {
            if (dataVo == null) {
                continue;
            }
            // Selected tags are kept in data-list order whatever the tab; only unselected tags are
            // filtered by tab.
            if (dataVo.isSelected()) {
                selectedItems.add(dataVo);
            } else {
                if (UtilExport.ARRAY.isEmpty(dataVo.getTypeInfo())) {
                    continue;
                }
                for (JetMyFeedFilterItemsVo.TypeInfoVo typeInfoVo : dataVo.getTypeInfo()) {
                    // Needs selectedTab and its id non-null once any unselected tag has typeInfo;
                    // the first matching entry wins.
                    if (selectedTab.getId().equals(typeInfoVo.getTypeId())) {
                        // Stores the sort string of the entry for the current tab, parsed with
                        // Integer.MAX_VALUE as fallback; for example, entries {typeId 2, sort 5}
                        // and {typeId 7, sort 1} with tab 7 give sort 1, so one tag can rank
                        // differently per tab.
                        dataVo.setSort(UtilExport.PARSE.parseInt(typeInfoVo.getSort(), Integer.MAX_VALUE));
                        recommendItems.add(dataVo);
                        break;
                    }
                }
            }
        }
        if (!UtilExport.ARRAY.isEmpty(recommendItems)) {
            // Orders recommendations by DataVo's own comparison, after every sort value for this
            // tab has been set.
            Collections.sort(recommendItems);
        }
    }

    /**
     * {@link RecommendTabClickListener}
     * {@link FilterAddListener}
     * {@link FilterDeleteListener}
     */
    public final void submitSelectedItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a fragment there is no view lifecycle owner to bind the callback to, so nothing
        // is sent.
        if (getFragment() == null) {
            return;
        }
        StringBuilder filterIdBuilder = new StringBuilder();
        JetMyFeedFilterItemsVo.DataVo tempVo;
        // Builds "id_text" pairs joined by "|": tags (3, Bags) and (9, Shoes) give
        // "3_Bags|9_Shoes"; an empty selection sends an empty string.
        for (int i = 0; i < selectedItems.size(); i++) {
            tempVo = selectedItems.get(i);
            if (tempVo == null) {
                continue;
            }
            filterIdBuilder.append(tempVo.getId())
                    //以"_"为拼接字符
                    .append("_")
                    .append(tempVo.getText());
            // The separator depends on the index, not on the last tag appended, so a null last
            // element leaves a trailing "|".
            if (i != selectedItems.size() - 1) {
                //以"|"分隔各个项
                filterIdBuilder.append("|");
            }
        }
        // The full selection is resent on every add or remove; the callback is tied to the
        // fragment's view lifecycle, and the result only matters for error toasts.
        NetworkHolder.client.createService(UpdateMyFeedFilterItemsReq.class).get(filterIdBuilder.toString(), filterItems.getUseNineVersion()).enqueue(new ZZCallback<Object>(getFragment().getViewLifecycleOwner()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable Object data) {
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 40442, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.a63), ToastStyle.ERROR).isShowing();
            }

            // Server-side failure shows the server's message, or the generic error string when
            // that message is empty.
            @Override
            public void onFail(int code, @Nullable String msg) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 40441, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (UtilExport.STRING.isEmpty(msg)) {
                    Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.a63), ToastStyle.ERROR).isShowing();
                } else {
                    Toaster.makeWithStyle(msg, ToastStyle.ERROR).isShowing();
                }
            }
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each early return here leaves the adapters unset and the lists unattached, so the dialog
        // shows no tags.
        if (getParams() == null || getContext() == null) {
            return;
        }

        filterItems = getParams().data;
        // Both the tag list and the tab list must be non-empty, since recommendations are filtered
        // by tab.
        if (filterItems == null || UtilExport.ARRAY.isEmpty(filterItems.getDataList()) || UtilExport.ARRAY.isEmpty(filterItems.getTabList())) {
            return;
        }
        selectedTab = UtilExport.ARRAY.getItem(filterItems.getTabList(), 0);
        // refreshLists needs the tab id to match typeInfo entries against, so a first tab without
        // one stops setup here.
        if (selectedTab == null || UtilExport.STRING.isEmpty(selectedTab.getId())) {
            return;
        }


        // Fills both lists before adapters are created from them; the RecyclerViews used below
        // come from initView, which must have run first.
        refreshLists(filterItems);
        selectedAdapter = new JetHomeFleaMarketFilterAdapter(selectedItems);
        recommendAdapter = new JetHomeFleaMarketFilterAdapter(recommendItems);
        tabAdapter = new FleaMarketFilterRecommendListAdapter(filterItems.getTabList());
        // Both tag lists use a three-column vertical staggered grid; tabs scroll horizontally.
        selectedLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        recommendLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        tabLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        selectedRecycler.setLayoutManager(selectedLayoutManager);
        recommendRecycler.setLayoutManager(recommendLayoutManager);
        tabRecycler.setLayoutManager(tabLayoutManager);
        selectedRecycler.setAdapter(selectedAdapter);
        recommendRecycler.setAdapter(recommendAdapter);
        tabRecycler.setAdapter(tabAdapter);
        //已选标签中移除
        selectedAdapter.listener = new FilterDeleteListener(this);
        //推荐标签中添加
        recommendAdapter.listener = new FilterAddListener(this);
        //切换标签
        tabAdapter.setOnRecommendListItemClicked(new RecommendTabClickListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.tf;
    }

    @Override
    public void initView(BaseDialog<JetMyFeedFilterItemsVo> dialog, @NonNull View contentView) {
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 40433, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        closeButton = contentView.findViewById(R.id.exi);
        closeButton.setOnClickListener(this);
        selectedRecycler = contentView.findViewById(R.id.dh5);
        recommendRecycler = contentView.findViewById(R.id.dh6);
        tabRecycler = contentView.findViewById(R.id.dh7);

        LogUtils.logEventArray("homeTab", "fleaMarketFilterShow");
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 40437, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        super.onClick(view);
        if (view.getId() == R.id.exi) {
            // Returns code 1000 together with hasChanged, which any add or remove has set to true.
            callBack(1000, hasChanged);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
