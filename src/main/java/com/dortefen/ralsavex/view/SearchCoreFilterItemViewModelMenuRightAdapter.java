/*
 * Shows the child options of one parent search filter as a list of toggle buttons, with a single
 * selectable entry. setData switches the adapter to a new parent. It first clears the selection
 * left on the previous parent's cached items, then either reuses a cached item list or builds one
 * on an IO thread with makeData and delivers it on the main thread. The built lists sit in a
 * static map keyed by the parent's value, so every adapter instance shares them. Because the
 * cached items are the same objects the adapter displays, their selection flags persist between
 * switches.
 */
package com.dortefen.ralsavex.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.vo.SearchFilterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchCoreFilterItemViewModelMenuRightAdapter extends RecyclerView.Adapter<SearchCoreFilterItemViewModelMenuRightAdapter.ViewHolder> {
    /**
     * Consulted at the start of every method through PatchProxy.proxy; when the returned result
     * reports isSupported, that result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<SearchFilterItem> mData = new ArrayList<>();

    /**
     * Static and concurrent because makeData writes to it from an IO thread while setData and
     * getCacheList read it on other threads.
     */
    private static final Map<String, List<SearchFilterItem>> sDataCacheMap = new ConcurrentHashMap<String, List<SearchFilterItem>>();
    /**
     * Null until the first setData and again after clearData; a pending makeData result is dropped
     * while it is null.
     */
    private SearchFilterCoreModelItemVo mParentVo;

    @Nullable
    public static List<SearchFilterItem> getCacheList(String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 20946, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List<SearchFilterItem>) result.result;
        }
        // Returns null when no list has been built for that value yet.
        return sDataCacheMap.get(value);
    }

    /**
     * 设置数据
     *
     * @param parentVo 父级筛选项
     * @param selected 是否默认选中第一项
     */
    public void setData(SearchFilterCoreModelItemVo parentVo, boolean selected) {
        if (PatchProxy.proxy(new Object[]{parentVo, selected ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 20947, new Class[]{SearchFilterCoreModelItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterCoreModelItemVo oldParentVo = mParentVo;
        // Assigned before setLastToDefault because that method compares the previous parent's
        // value against this new one.
        mParentVo = parentVo;
        setLastToDefault(oldParentVo);
        // A hit reuses the same item objects, so selections made earlier under this parent are
        // still set on them.
        List<SearchFilterItem> list = sDataCacheMap.get(mParentVo.getValue());
        if (list == null) {
            makeData(parentVo, selected);
        } else {
            // Cached items may carry an earlier parent object with the same value, so they are
            // re-pointed at the current one.
            setParentVoToWrapperList(list);
            mData.clear();
            mData.addAll(list);
            // Only sets the first item; other selection flags already on the cached items are left
            // as they are.
            if (selected) {
                mData.get(0).setSelect(true);
            }
            notifyDataSetChanged();
        }
    }

    private void setParentVoToWrapperList(List<SearchFilterItem> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 20948, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (SearchFilterItem item : list) {
            item.setParentVo(mParentVo);
        }
    }

    /**
     * Clears every selection on the previous parent's cached list, so returning to that parent
     * later starts unselected.
     */
    private void setLastToDefault(SearchFilterCoreModelItemVo lastParentVo) {
        if (PatchProxy.proxy(new Object[]{lastParentVo}, this, changeQuickRedirect, false, 20949, new Class[]{SearchFilterCoreModelItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (lastParentVo == null) {
            return;
        }
        // When the same value is set again, its selections are kept rather than cleared.
        if(lastParentVo.getValue().equals(mParentVo.getValue())){
            return;
        }
        List<SearchFilterItem> list = sDataCacheMap.get(lastParentVo.getValue());
        if (list == null) {
            return;
        }
        for (SearchFilterItem item : list) {
            item.setSelect(false);
        }
    }

    /**
     * 清空数据
     *
     */
    public void clearData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nulling the parent also makes any list still being built in makeData get discarded in
        // onNext.
        mParentVo = null;
        mData.clear();
        notifyDataSetChanged();
    }

    private void makeData(final SearchFilterCoreModelItemVo parentVo, final boolean selected) {
        if (PatchProxy.proxy(new Object[]{parentVo, selected ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 20951, new Class[]{SearchFilterCoreModelItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The list is built and cached on Schedulers.io() and handed to onNext on the Android main
        // thread, where mData is changed and the adapter notified.
        Observable.create(new Observable.OnSubscribe<List<SearchFilterItem>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Subscriber<? super List<SearchFilterItem>> subscriber) {
                if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 20962, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                List<SearchFilterItem> list = SearchFilterItem.createList(parentVo);
                // The list is cached before the first item is marked, so the cache also holds that
                // selection; setLastToDefault clears it later.
                sDataCacheMap.put(parentVo.getValue(), list);
                if (selected) {
                    list.get(0).setSelect(true);
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SearchFilterItem>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 20959, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the displayed data is left unchanged and the subscription is
                // released.
                unsubscribe();
            }

            @Override
            public void onNext(List<SearchFilterItem> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 20960, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores results that arrive after clearData.
                if (mParentVo == null) {
                    return;
                }
                // 类目已切换时丢弃过期的结果
                if(!mParentVo.getPgCate().equals(list.get(0).getParentVo().getPgCate())){
                    return;
                }
                mData.clear();
                mData.addAll(list);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 20952, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Each row inflates R.layout.a6g; the button with id R.id.mm must exist in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a6g, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 20953, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Text and selected state come straight from the item, so any flag change followed by a
        // notify redraws the row.
        SearchFilterItem item = mData.get(position);
        holder.mButton.setText(item.getText());
        holder.mButton.setSelected(item.isSelected());
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20954, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    /**
     * Used only by the click handler, to keep the selection to at most one item.
     */
    private void unSelectedAll(List<SearchFilterItem> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 20955, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (SearchFilterItem datum : data) {
            datum.setSelect(false);
        }
    }

    @NBSInstrumented
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Looked up once per holder and reused for every item bound to it.
         */
        private SearchFilterCoreModelItemRadioButton mButton;

        ViewHolder(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.mm);
            mButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20964, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Reads the live adapter position at click time rather than one stored at bind time,
            // so the index matches the current mData.
            int position = getAdapterPosition();
            // -1 means the holder has no adapter position, for example while it is being removed;
            // the instrumentation exit is still called so enter and exit stay paired.
            if (position == -1) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Every item is cleared before the clicked one is toggled, so a click never leaves two
            // items selected.
            unSelectedAll(mData);
            SearchFilterItem item = mData.get(position);
            item.toggleSelect();
            mButton.setSelected(item.isSelected());
            // A full notify is needed because the row that was previously selected may be
            // elsewhere in the list and must be redrawn as unselected.
            notifyDataSetChanged();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
