/*
 * Adapts an IUIContainer to a RecyclerView by flattening the creators of all its strategies into
 * one list and using each creator's index in that list as the view type. getItemViewType maps a
 * position to its data, the data to a creator, and the creator to its index. onCreateViewHolder
 * reads the creator back by that index and wraps the UI item's view in a holder that keeps the
 * item, and onBindViewHolder hands the position's data to that item. The creator list is built
 * once in the constructor, so creators added to the container later get no view type.
 */
package com.dortefen.ralsavex.components.uicontainer.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemAndUIStrategy;
import com.dortefen.ralsavex.components.uicontainer.interf.IItemData;
import com.dortefen.ralsavex.components.uicontainer.interf.IUIContainer;
import com.dortefen.ralsavex.components.uicontainer.interf.IUIItem;

import app.apibridge.AppConfig;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * RecyclerView的适配器
 */
@NBSInstrumented
public class RecyclerViewAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    /**
     * Robust redirect checked at the start of each method; when it handles a call, its result
     * replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private IUIContainer uiContainer;
    private ArrayList<IUIItem.Creator> creators;

    public RecyclerViewAdapter(IUIContainer uiContainer) {
        boolean debug = AppConfig.isDebug;
        // setAllCreators works from its argument, so it can run before the field is assigned.
        setAllCreators(uiContainer);
        this.uiContainer = uiContainer;
    }

    /**
     * 如果没有创建对象的话，那么这边就会处理
     *
     * @return ViewHolder
     */
    private RecyclerView.ViewHolder createNoView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }

        // AppHelper.appContext is used because no parent view is available in this method.
        TextView tv = new TextView(AppHelper.appContext);
        // Placeholder text saying this data item matched no strategy; the holder carries no UI
        // item, so onBindViewHolder skips it.
        tv.setText("当前的这条数据没有命中策略");
        return ViewHolderWrapper.get(tv);
    }

    /**
     * 收集所有策略的UI创建者
     *
     * @param uiContainer container
     */
    private void setAllCreators(IUIContainer uiContainer) {
        if (PatchProxy.proxy(new Object[]{uiContainer}, this, changeQuickRedirect, false, 4927, new Class[]{IUIContainer.class}, void.class).isSupported) {
            return;
        }

        this.creators = new ArrayList<>();
        // Example: strategy 0 with creators [a, b] and strategy 1 with [c] give [a, b, c], so data
        // handled by c gets view type 2.
        for (int i = 0; i < uiContainer.getStrategyNumbers(); i++) {
            IItemAndUIStrategy strategy = uiContainer.getStrategyByPosition(i);
            creators.addAll(strategy.getTotalCreators());
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4931, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        return uiContainer.getDataSourceSize();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 4932, new Class[]{int.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        IItemData data = uiContainer.getDataByPosition(position);
        IUIItem.Creator creator = uiContainer.getDataItemByData(data);
        // indexOf returns the first match, so a creator listed by two strategies always gets the
        // lower index; requireNonNull throws NullPointerException when the container finds no
        // creator for the data.
        return creators.indexOf(Objects.requireNonNull(creator));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 4930, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Tags the holder with its position for the NetworkBench instrumentation before any early
        // return below.
        NBSActionInstrumentation.setRowTagForList(holder, position);

        if (!(holder instanceof ViewHolderWrapper)) {
            return;
        }

        ViewHolderWrapper wrapper = (ViewHolderWrapper) holder;

        IUIItem uiItem = wrapper.item;
        // Placeholders from createNoView are wrappers with no item, so nothing is bound.
        if (uiItem == null) {
            return;
        }

        IItemData data = uiContainer.getDataByPosition(position);
        uiItem.bindData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 4928, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }

        // viewType is the index into this same list that getItemViewType produced.
        IUIItem.Creator creator = this.creators.get(viewType);

        // A null entry, or a creator that yields no item, falls back to the placeholder view.
        if (creator == null) {
            return createNoView();
        }

        IUIItem uiItem = creator.create();
        if (uiItem == null) {
            return createNoView();
        }

        // The UI item is stored on the holder so every later bind of this holder reaches the same
        // item.
        return ViewHolderWrapper.get(uiItem.getView(parent)).bindUIItem(uiItem);
    }


    /**
     * Holder that keeps the IUIItem whose view it wraps; the outer adapter reads the private item
     * field directly.
     */
    public static class ViewHolderWrapper extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private IUIItem item;

        public ViewHolderWrapper(View itemView) {
            super(itemView);
        }

        private RecyclerView.ViewHolder bindUIItem(IUIItem item) {
            this.item = item;
            return this;
        }

        public static ViewHolderWrapper get(View itemView) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{itemView}, null, changeQuickRedirect, true, 4933, new Class[]{View.class}, ViewHolderWrapper.class);
            if (proxy.isSupported) {
                return (ViewHolderWrapper) proxy.result;
            }

            return new ViewHolderWrapper(itemView);
        }
    }

}
