/*
 * Feeds a RecyclerView with the child filter options of one parent filter value, mixing series
 * header rows with option button rows. setData switches the parent: a cached child list is shown
 * at once, otherwise makeData builds it on an IO thread, stores it in the cache and shows it on
 * the main thread if that parent is still current. Selection state lives on the cached
 * SearchFilterItem objects, so it survives moving between parents, except that setLastToDefault
 * deselects the previous parent's items. Binding, view types and counts all read mShowData, which
 * is rebuilt from mData whenever mData changes.
 */
package com.dortefen.ralsavex.view;

import android.text.Layout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.ralsavex.searchresult.vo.SearchFilterDisplayItem;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchCoreFilterItemViewModelMenuRightAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Text sizes in dip. An option label starts at the large size and drops to the small one only
     * when it would not fit in dTextMaxWidth.
     */
    private final static int LARGE_TEXT_SIZE = 12;
    private final static int SMALL_TEXT_SIZE = 10;
    /**
     * Keyed by the parent vo's value. It is written from the IO thread in makeData and read on the
     * main thread, which is why a concurrent map is used. The stored lists are the same objects
     * placed in mData, so selecting a shown item also changes the cached copy.
     */
    public final Map<String, List<SearchFilterItem>> sDataCacheMap = new ConcurrentHashMap<>();

    /**
     * Width budget for one option label: 27.5% of the screen width. For example, a 1080 px screen
     * gives 297 px.
     */
    private final double dTextMaxWidth;

    /**
     * Flat option list for the current parent. The click handler deselects across this list.
     */
    private List<SearchFilterItem> mData = new ArrayList<>();
    /**
     * Rows actually shown, with headers included, derived from mData by
     * SearchFilterDisplayItem.buildDisplayList. Positions passed by the RecyclerView index into
     * this list, not into mData.
     */
    private List<SearchFilterDisplayItem> mShowData = new ArrayList<>();
    /**
     * Current parent. It is null before the first setData and after clearData, and late async
     * results are compared against it.
     */
    private SearchFilterCoreModelItemVo mParentVo;

    public SearchCoreFilterItemViewModelMenuRightAdapterV2() {
        dTextMaxWidth = AppUtils.getInstance().getScreenWidth() * 0.275d;
    }

    @Nullable
    public List<SearchFilterItem> getCacheList(String key) {
        // When the patch proxy reports the call as handled, its result is returned instead of the
        // body. Every method here starts with the same guard.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 20965, new Class[]{String.class}, List.class);
        if (proxy.isSupported) return (List<SearchFilterItem>) proxy.result;
        // Returns null when the parent value has never been built. makeData also stores its list
        // before it is delivered, so a list can be present here before it is shown.
        return this.sDataCacheMap.get(key);
    }

    /**
     * isFirst asks for the first option to be preselected, on both the cached path and the freshly
     * built path.
     */
    public void setData(SearchFilterCoreModelItemVo vo, boolean isFirst) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(isFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20966, new Class[]{SearchFilterCoreModelItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // The previous parent has to be captured before mParentVo is replaced, because
        // setLastToDefault compares the old value with the new one.
        SearchFilterCoreModelItemVo lastVo = mParentVo;
        mParentVo = vo;
        setLastToDefault(lastVo);
        // mParentVo.getValue() is dereferenced here, so vo must not be null.
        List<SearchFilterItem> list = this.sDataCacheMap.get(mParentVo.getValue());
        if (list == null) {
            makeData(vo, isFirst);
        } else {
            // Cached items are pointed at the current vo. Binding reads its state.
            setParentVoToWrapperList(list);
            this.mData.clear();
            this.mData.addAll(list);
            // Preselecting adds to any selection already on the cached items. It does not clear
            // them first.
            if (isFirst && !this.mData.isEmpty()) {
                SearchFilterItem first = this.mData.get(0);
                first.setSelect(true);
            }
            this.mShowData = SearchFilterDisplayItem.buildDisplayList(mData);
            notifyDataSetChanged();
        }

    }

    /**
     * Points each cached item at the current parent so that the state check in onBindViewHolder
     * reads the parent now shown.
     */
    private void setParentVoToWrapperList(List<SearchFilterItem> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 20967, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        for (SearchFilterItem item : list) {
            item.setParentVo(mParentVo);
        }
    }

    private void setLastToDefault(SearchFilterCoreModelItemVo lastVo) {
        if (PatchProxy.proxy(new Object[]{lastVo}, this, changeQuickRedirect, false, 20968, new Class[]{SearchFilterCoreModelItemVo.class}, Void.TYPE).isSupported)
            return;
        if (lastVo == null) return;
        // Reselecting the same parent keeps its selections. Only a real switch clears the old
        // list.
        if (lastVo.getValue().equals(mParentVo.getValue())) return;
        List<SearchFilterItem> list = this.sDataCacheMap.get(lastVo.getValue());
        // A parent whose build never reached the cache has nothing to reset.
        if (list == null) return;
        for (SearchFilterItem item : list) {
            item.setSelect(false);
        }
    }

    public void clearData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20969, new Class[0], Void.TYPE).isSupported)
            return;
        // The cache is kept, so a later setData for a known parent is served without rebuilding.
        mParentVo = null;
        this.mData.clear();
        // A new empty list is assigned instead of clearing, because mShowData may be the list
        // object built for an earlier parent.
        this.mShowData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 在后台线程生成子项列表，并按父项的 value 缓存。
     */
    private void makeData(final SearchFilterCoreModelItemVo parentVo, final boolean autoSelectTheAll) {
        if (PatchProxy.proxy(new Object[]{parentVo, new Byte(autoSelectTheAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20970, new Class[]{SearchFilterCoreModelItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        Observable.create(new Observable.OnSubscribe<List<SearchFilterItem>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Subscriber<? super List<SearchFilterItem>> subscriber) {
                if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 20981, new Class[]{Subscriber.class}, Void.TYPE).isSupported)
                    return;
                // Runs on the Schedulers.io thread chosen below, so building the list does not
                // block the UI thread.
                List<SearchFilterItem> list = SearchFilterItem.buildList(parentVo);
                // The list is cached before preselection and delivery, so even a result that is
                // later dropped as stale is reused by the next setData for this value.
                sDataCacheMap.put(parentVo.getValue(), list);
                // With autoSelectTheAll, the first built item is marked selected before it reaches
                // the main thread.
                if (autoSelectTheAll) {
                    SearchFilterItem searchFilterItem = list.get(0);
                    searchFilterItem.setSelect(true);
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SearchFilterItem>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<SearchFilterItem> searchFilterItems) {
                        // Runs on the Android main thread because of observeOn, so it may touch
                        // mData and notify the adapter.
                        if (PatchProxy.proxy(new Object[]{searchFilterItems}, this, changeQuickRedirect, false, 20979, new Class[]{List.class}, Void.TYPE).isSupported)
                            return;
                        // A result that arrives after clearData, or after setData has moved to
                        // another parent, is not shown. It stays only in the cache.
                        if (mParentVo == null) {
                            return;
                        }
                        // Compared by value, not identity, so a different vo object with the same
                        // value still receives the result.
                        if (mParentVo.getValue().equals(parentVo.getValue())) {
                            mData.clear();
                            mData.addAll(searchFilterItems);
                            mShowData = SearchFilterDisplayItem.buildDisplayList(mData);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 20978, new Class[]{Throwable.class}, Void.TYPE).isSupported)
                            return;
                        // A failed build empties the list only if its parent is still current. An
                        // error for a parent that has since been replaced leaves the shown list
                        // untouched.
                        if (mParentVo != null && mParentVo.getValue().equals(parentVo.getValue())) {
                            mData.clear();
                            mShowData = new ArrayList<>();
                            notifyDataSetChanged();
                        }
                        this.unsubscribe();
                    }

                });
    }


    /**
     * The large size is set first so that getDesiredWidth measures the label at that size. For
     * example, with a 297 px budget and 12 px padding on each side, the limit is 273 px, and a
     * label that measures 280 px at 12 dip is dropped to 10 dip.
     */
    private void setContentTextSize(TextView button) {
        if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 20971, new Class[]{TextView.class}, Void.TYPE).isSupported)
            return;
        // Empty text keeps the large size and is not measured.
        if (button != null) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LARGE_TEXT_SIZE);
            final String s = button.getText().toString();
            final boolean empty = AppUtils.getStringUtil().isEmpty(s);
            if (!empty) {
                final float textWidth = Layout.getDesiredWidth(s, 0, s.length(), button.getPaint());
                // The padding on both sides is taken out of the budget, and the result is
                // truncated to whole pixels.
                int limit = (int) (dTextMaxWidth - button.getPaddingStart() - button.getPaddingEnd());
                if (textWidth > limit) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SMALL_TEXT_SIZE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 20972, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) return (RecyclerView.ViewHolder) proxy.result;
        RecyclerView.ViewHolder holder = null;
        // The view type comes from SearchFilterDisplayItem.getType via getItemViewType. Type 1000
        // inflates an option row and type 1 inflates a series header row.
        switch (viewType) {
            case 1000:
                holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a6h, parent, false));
                break;
            case 1:
                holder = new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a6i, parent, false));
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 20973, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        if (holder != null) {
            if (holder instanceof ItemViewHolder) {
                // Option rows take their data from the display item's wrapped filter item. A
                // display item with no filter item leaves the recycled view as it was.
                final SearchFilterItem filterItem = mShowData.get(position).getFilterItem();
                if (filterItem != null) {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    itemHolder.mButton.setText(filterItem.getText());
                    // The selected state drives the button's look, so a rebind after
                    // notifyDataSetChanged is enough to show selection changes.
                    itemHolder.mButton.setSelected(filterItem.isSelected());
                    // items whose parent is in state "2" are shown disabled
                    if (filterItem.getParentVo() != null
                            && "2".equals(filterItem.getParentVo().getState())) {
                        itemHolder.mButton.setEnabled(false);
                    } else {
                        itemHolder.mButton.setEnabled(true);
                    }
                    // The size is chosen after setText, because the measurement uses the text just
                    // set.
                    setContentTextSize(itemHolder.mButton);
                }
            } else if (holder instanceof TypeViewHolder) {
                // Header rows show only the series name of their display item.
                final SearchFilterDisplayItem displayItem = mShowData.get(position);
                ((TypeViewHolder) holder).tvSeriesName.setText(displayItem.getSeriesName());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20974, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) return (int) proxy.result;
        final SearchFilterDisplayItem displayItem = mShowData.get(position);
        // A null entry falls back to the base adapter's type, 0.
        if (displayItem != null) {
            return displayItem.getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20975, new Class[0], Integer.TYPE);
        if (proxy.isSupported) return (int) proxy.result;
        // The count includes header rows, because it is taken from mShowData and not from mData.
        return mShowData.size();
    }

    private void unSelectedAll(List<SearchFilterItem> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 20976, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        for (SearchFilterItem item : list) {
            item.setSelect(false);
        }
    }

    /**
     * Holds the series name view of a header row.
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView tvSeriesName;

        public TypeViewHolder(View itemView) {
            super(itemView);
            tvSeriesName = itemView.findViewById(R.id.dqy);
        }
    }

    @NBSInstrumented
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The option button is both the display view and the click target.
         */
        private ZZTextView mButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.mm);
            mButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20983, new Class[]{View.class}, Void.TYPE).isSupported)
                return;
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getAdapterPosition returns -1 (NO_POSITION) while the holder is being removed or is
            // waiting for a layout pass, and in that case the click is ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                // All options are cleared first, so after the toggle only the clicked option can
                // carry a selection, making the list single-choice.
                unSelectedAll(mData);
                // The adapter position indexes the display list, which includes headers, so it
                // must not be used on mData.
                final SearchFilterDisplayItem displayItem = mShowData.get(adapterPosition);
                SearchFilterItem filterItem = displayItem.getFilterItem();
                if (filterItem != null) {
                    filterItem.toggleSelect();
                    // The tapped button is updated at once, and then notifyDataSetChanged rebinds
                    // the rest, which clears the old selection on the other buttons.
                    mButton.setSelected(filterItem.isSelected());
                }
                notifyDataSetChanged();
            }
            // The exit call is paired with the enter call above and runs on both paths, including
            // the ignored-click path.
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
