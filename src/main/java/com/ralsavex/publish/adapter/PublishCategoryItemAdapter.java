/*
 * Shows the child categories of one parent category as RecyclerView rows, and on the right column
 * it can add one trailing row for either the collect-category tip or the "more" tip. setData
 * copies the parent's childItem list into data. On the first call for a parent it may also insert
 * a synthetic recommend item into the parent's own list and shift selectPosition to match.
 * onBindViewHolder fills each row from the item and from maps held on the item's parent. Clicks
 * from every holder go through onItemClick into mOnItemClickEvent, which the constructor throttles
 * and forwards to ItemClickListener. Many methods first ask PatchProxy and, when it reports the
 * call as supported, return its result instead of running their body.
 */
package com.ralsavex.publish.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.bean.PublishCategoryOperateItemInfo;
import com.ralsavex.publish.bean.PublishCategoryViewItem;
import com.ralsavex.publish.util.CategoryItemUtil;
import com.ralsavex.publish.util.ObservableEvent;
import com.ralsavex.publish.vo.PanguHotVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.text.StringUtils2;
import app.apibridge.AbTestFlags;
import app.apibridge.AppConfig;
import app.util.impl.UtilRegistry;
import app.abtest2.RemoteConfig;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

@NBSInstrumented
public class PublishCategoryItemAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Redirect handle passed to the PatchProxy.proxy calls made by this class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View types from getItemViewType; ITEM_MORE and ITEM_SHOW_COLLECT_CATEGORY can only sit at
     * the last position, after every data row.
     */
    private static final int ITEM_CATE = 0;
    private static final int ITEM_MORE = 1;
    private static final int ITEM_NOT_SELECT_MODEL = 2;
    private static final int ITEM_SHOW_COLLECT_CATEGORY = 3;
    public static final String RECOMMEND_ID = "recommendId";
    public static final int LOCATION_INVISIBLE = -1;
    /**
     * The left column hides letters, hot labels, operation info and both trailing rows, because
     * each of these is gated on location.
     */
    public static final int LOCATION_LEFT = 0;
    public static final int LOCATION_RIGHT = 1;

    /**
     * 当前父级分类
     */
    private PublishCategoryViewItem parentCategory;
    /**
     * Own list holding the same item objects as the parent's childItem; getData hands out this
     * list itself, so callers that change it must notify the adapter.
     */
    private List<PublishCategoryViewItem> data = new ArrayList<>();
    /**
     * Index into data of the selected row, -1 for none; it is shifted by setData and set by
     * setSelectItem.
     */
    private int selectPosition = -1;
    private int location = LOCATION_RIGHT;
    /**
     * Right margins for the operation block: the wider one leaves room for the letter index when
     * isShowLetterListView is on.
     */
    private final int dp20 = UtilRegistry.getMathUtil().dp2px(20.0f);
    private final int dp38 = UtilRegistry.getMathUtil().dp2px(38.0f);
    private boolean isShowLetterListView;
    /**
     * Null means the remote flag has not been read yet; the first isShowCollectCategoryView call
     * caches it for the adapter's lifetime.
     */
    private Boolean showCollectCategoryView = null;
    private String moreTip;
    private ItemClickListener mItemClickListener;
    /**
     * 用于处理adapter内item点击事件的buffer, 防止item短时间内重复点击
     */
    @NonNull
    private final ObservableEvent<Integer> mOnItemClickEvent = new ObservableEvent<>();

    /**
     * ARGB background colors: 0 is fully transparent for unselected rows, -1 (0xFFFFFFFF) is
     * opaque white for the selected row.
     */
    private int unSelColor = 0;
    private int selColor = -1;

    public interface ItemClickListener {
        //点击收藏中没有想要的分类
        void onCollectTipItemClick(PublishCategoryViewItem data);
        void onItemClick(PublishCategoryItemAdapter adapter, PublishCategoryViewItem data);
    }

    @SuppressWarnings("unchecked")
    public PublishCategoryItemAdapter() {
        // Builds the click stream over mOnItemClickEvent once, either from PatchProxy or from an
        // EventOnSubscribe bound to the event. Subscribing below is what installs the callback
        // that onItemClick fires.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mOnItemClickEvent}, null,
                ObservableEvent.changeQuickRedirect, true, 83110, new Class[]{ObservableEvent.class}, Observable.class);
        Observable<Integer> clickObservable;
        if (result.isSupported) {
            clickObservable = (Observable<Integer>) result.result;
        } else {
            Objects.requireNonNull(mOnItemClickEvent, "event == null");
            clickObservable = Observable.create(new ObservableEvent.EventOnSubscribe<>(mOnItemClickEvent));
        }
        // throttleFirst passes the first click and drops the rest within each 500 ms window. For
        // example, clicks at 0, 300 and 600 ms deliver only the ones at 0 and 600.
        clickObservable.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Integer>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer position) {
                        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 79701, new Class[]{Integer.class}, void.class).isSupported) {
                            return;
                        }
                        // The tip row has no item of its own, so the listener receives the first
                        // element of data rather than the clicked position.
                        if (getItemViewType(position) == ITEM_SHOW_COLLECT_CATEGORY) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onCollectTipItemClick(UtilExport.ARRAY.getItem(data, 0));
                            }
                            return;
                        }
                        if (mItemClickListener != null) {
                            // The position was saved on the holder at bind time, so it indexes
                            // data as it was when the row was last bound.
                            mItemClickListener.onItemClick(PublishCategoryItemAdapter.this, UtilRegistry.getArrayUtil().getItem(data, position));
                        }
                    }
                });

    }

    public void clearSelect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79695, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the highlight is cleared; data and parentCategory stay as they are.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public List<PublishCategoryViewItem> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79688, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // At most one extra row is added even when both tips are enabled. For example, 5 children
        // plus a tip gives a count of 6.
        return data.size() + (isShowCollectCategoryView() || isShowMoreTip() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 79691, new Class[]{Integer.TYPE}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The collect tip is checked first, so with both flags on the last slot is the tip and the
        // more row never appears. For example, 4 items give a count of 5, and position 4 returns
        // ITEM_SHOW_COLLECT_CATEGORY.
        if (isShowCollectCategoryView() && position == getItemCount() - 1) {
            return ITEM_SHOW_COLLECT_CATEGORY;
        }
        if (isShowMoreTip() && position == getItemCount() - 1) {
            return ITEM_MORE;
        } else if (CategoryItemUtil.isInvalidId(data.get(position).id) && "1".equals(data.get(position).type)) {
            return ITEM_NOT_SELECT_MODEL;
        } else {
            return ITEM_CATE;
        }
    }


    public int getLocation() {
        return location;
    }

    public String getMoreTip() {
        return moreTip;
    }

    public PublishCategoryViewItem getParentCategory() {
        return parentCategory;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    private boolean isShowCollectCategoryView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79690, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (showCollectCategoryView == null) {
            //是否显示收藏分类入口，由配置 showCollectCategory 决定
            PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 23, new Class[0], boolean.class);
            // Read once; a later change to the remote value does not affect an adapter that
            // already cached it.
            showCollectCategoryView = flagResult.isSupported ? (Boolean) flagResult.result
                    : RemoteConfig.getInstance().isValueEqual("showCollectCategory", "1");
        }
        // The cached flag is combined with location on every call, so setLocation can still switch
        // the row on or off.
        return showCollectCategoryView.booleanValue() && location == LOCATION_RIGHT;
    }

    private boolean isShowMoreTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79689, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null or empty moreTip removes the more row; it is also shown only on the right column.
        return !UtilRegistry.getStringUtil().isEmpty(moreTip) && location == LOCATION_RIGHT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 79687, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // An ItemViewHolder is only created for ITEM_CATE, which never falls on the trailing
            // position, so position is a valid index into data.
            PublishCategoryViewItem item = data.get(position);
            viewHolder.itemText.setText(item.name);
            viewHolder.setPosition(position);
            // An item with an invalid id is never highlighted, even if selectPosition points at
            // it.
            final boolean isSelect = !CategoryItemUtil.isInvalidId(item.id) && selectPosition == position;
            viewHolder.itemText.setSelected(isSelect);
            viewHolder.itemView.setBackgroundColor(isSelect ? selColor : unSelColor);
            String firstLetter = getFirstLetter(item, position);
            if (!TextUtils.isEmpty(firstLetter)) {
                viewHolder.letter.setText(firstLetter);
                viewHolder.letter.setVisibility(View.VISIBLE);
            } else {
                viewHolder.letter.setVisibility(View.GONE);
            }

            String opeDesc = null;
            String opePrice = null;
            // Operation text and price are looked up only off the left column, from the parent's
            // operationInfo map keyed by this item's id.
            if (location != LOCATION_LEFT) {
                PublishCategoryOperateItemInfo categoryItemInfo = getCategoryOperateItemInfo(item);
                if (categoryItemInfo != null) {
                    opeDesc = categoryItemInfo.text;
                    opePrice = categoryItemInfo.value;
                }
            }
            // The hot icon appears only for items whose enName is exactly "HOT", and only when the
            // parent's hot-area map gives this id a non-empty icon URL.
            if (location != LOCATION_LEFT && "HOT".equals(item.enName)) {
                PanguHotVo.HotArea hotArea = getCategoryHotAreaInfo(item);
                if (hotArea != null && !TextUtils.isEmpty(hotArea.getIconUrl())) {
                    viewHolder.hotLabel.setImageURI(hotArea.getIconUrl());
                    viewHolder.hotLabel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.hotLabel.setVisibility(View.GONE);
                }
            } else {
                viewHolder.hotLabel.setVisibility(View.GONE);
            }

            // When both price and description are empty, the whole operation block is hidden
            // instead of showing blank text.
            if (TextUtils.isEmpty(opePrice) && TextUtils.isEmpty(opeDesc)) {
                viewHolder.opeLayout.setVisibility(View.GONE);
            } else {
                viewHolder.opePrice.setText(opePrice);
                viewHolder.opeDesc.setText(opeDesc);
                viewHolder.opeLayout.setVisibility(View.VISIBLE);
                ((ConstraintLayout.LayoutParams) viewHolder.opeLayout.getLayoutParams()).rightMargin = isShowLetterListView ? dp38 : dp20;
                viewHolder.opeLayout.requestLayout();
            }
        } else if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).tvMore.setText(moreTip);
        } else if (holder instanceof NotSelectViewHolder) {
            NotSelectViewHolder mViewHolder = (NotSelectViewHolder) holder;
            PublishCategoryViewItem item = data.get(position);
            mViewHolder.setPosition(position);
            // The name is parsed as HTML, so markup in it is rendered rather than shown as literal
            // tags.
            mViewHolder.tvContent.setText(Html.fromHtml(item.name));
        } else if (holder instanceof ShowCollectCategoryHolder) {
            ShowCollectCategoryHolder mViewHolder = (ShowCollectCategoryHolder) holder;
            mViewHolder.setPosition(position);
            //展示在最右边的一列
            mViewHolder.itemView.setVisibility(location == LOCATION_RIGHT ? View.VISIBLE : View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 79683, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        //更多类型
        if (viewType == ITEM_MORE) {
            return new MoreViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b0l, parent, false));
            //不显示标签类型
        } else if (viewType == ITEM_NOT_SELECT_MODEL) {
            return new NotSelectViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b0n, parent, false));
        } else if (viewType == ITEM_SHOW_COLLECT_CATEGORY) {
            return new ShowCollectCategoryHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b0j, parent, false));
        } else {
            return new ItemViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b0k, parent, false));
        }
    }

    public void resetData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79694, new Class[0], void.class).isSupported) {
            return;
        }
        // Unlike clearSelect, this also drops the rows and the parent, so getItemCount falls to
        // zero plus any tip row.
        data.clear();
        parentCategory = null;
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public void setData(PublishCategoryViewItem currentParentCategory) {
        if (PatchProxy.proxy(new Object[]{currentParentCategory}, this, changeQuickRedirect, false, 79693, new Class[]{PublishCategoryViewItem.class}, void.class).isSupported) {
            return;
        }
        // A null parent or an empty child list leaves data, parentCategory and selectPosition
        // exactly as they were.
        if (currentParentCategory == null) {
            return;
        }
        if (currentParentCategory.childItem == null || currentParentCategory.childItem.size() == 0) {
            return;
        }

        // Logs identity hashes so the output shows whether the same parent object was passed
        // again.
        if (AppConfig.enableLog) {
            ZLog.traceFormat("PublishCategoryItemAdapter  lastParentCategory = %s, currentParentCategory = %s",
                    Objects.hashCode(this.parentCategory),
                    Objects.hashCode(currentParentCategory));
        }
        data.clear();
        this.parentCategory = currentParentCategory;

        // True when the parent's recommend node has a skip target; in that case the recommend item
        // sits at index 1 instead of 0.
        boolean hasRecommend = currentParentCategory.hotVo != null
                &&"1".equals(currentParentCategory.hotVo.getType())
                && !UtilRegistry.getStringUtil().isEmpty(currentParentCategory.hotVo.getSkipNodeName());
        // Insertion happens once per parent object, guarded by hasAddRecommend. Because it changes
        // the parent's own childItem, the recommend item stays there for later setData calls.
        if (!currentParentCategory.hasAddRecommend
                && currentParentCategory.hotVo != null
                && !UtilRegistry.getStringUtil().isEmpty(currentParentCategory.hotVo.getRecNodeName())
        ) {
            PublishCategoryViewItem publishCategoryViewItem = new PublishCategoryViewItem();
            publishCategoryViewItem.name = currentParentCategory.hotVo.getRecNodeName();
            publishCategoryViewItem.id = RECOMMEND_ID;
            publishCategoryViewItem.level = currentParentCategory.level + 1;
            publishCategoryViewItem.parent = currentParentCategory;
            //如果推荐tag有跳转链接，直接添加到第二个位置
            if (!UtilRegistry.getStringUtil().isEmpty(currentParentCategory.hotVo.getSkipNodeName()) && "1".equals(currentParentCategory.hotVo.getType())) {
                // Index 1 is valid here because the empty-list check above ensures at least one
                // child.
                currentParentCategory.childItem.add(1, publishCategoryViewItem);
            } else {
                currentParentCategory.childItem.add(0, publishCategoryViewItem);
            }
            currentParentCategory.hasAddRecommend = true;
            //子分类列表比之前多了一个推荐分类
            //子分类增加了一个推荐分类，选择位置index + 1
            if (hasRecommend) {
                //本身是第二个，+2
                selectPosition = selectPosition + 2;
            } else {
                // This shifts the old selection past the inserted row. For example, 2 becomes 3,
                // and -1 becomes 0, which selects the new recommend item.
                selectPosition = selectPosition + 1;
            }
        } else {
            // The recommend item is already in the list, or there is none. With a skip target, -1
            // becomes 1, pointing at the recommend slot; otherwise the selection is cleared.
            if (hasRecommend) {
                //本身是第二个，+1
                selectPosition = selectPosition + 1;
            } else {
                selectPosition = -1;
            }
        }
        // Copies the possibly grown child list after any insertion, so data includes the recommend
        // item.
        data.addAll(currentParentCategory.childItem);
        notifyDataSetChanged();
    }

    private PublishCategoryOperateItemInfo getCategoryOperateItemInfo(PublishCategoryViewItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 79685, new Class[]{PublishCategoryViewItem.class}, PublishCategoryOperateItemInfo.class);
        if (result.isSupported) {
            return (PublishCategoryOperateItemInfo) result.result;
        }
        // Returns null when the item has no parent or the parent has no operationInfo map;
        // otherwise it is the map entry for the item's id, which may also be null.
        return (item.parent != null && item.parent.operationInfo != null) ? item.parent.operationInfo.get(item.id) : null;
    }

    private PanguHotVo.HotArea getCategoryHotAreaInfo(PublishCategoryViewItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 79686, new Class[]{PublishCategoryViewItem.class}, PanguHotVo.HotArea.class);
        if (result.isSupported) {
            return (PanguHotVo.HotArea) result.result;
        }
        // The same pattern as above, applied to the parent's hot-area map; a missing parent, hotVo
        // or map all give null.
        return (item.parent != null && item.parent.hotVo != null && item.parent.hotVo.getHotAreaMap() != null) ?
                item.parent.hotVo.getHotAreaMap().get(item.id) : null;
    }



    /**
     * 返回该位置对应的大写拼音首字母，左侧列表不显示
     */
    private String getFirstLetter(PublishCategoryViewItem item, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 79684, new Class[]{PublishCategoryViewItem.class, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Letters are never shown on the left column.
        if (location == LOCATION_LEFT) {
            return null;
        }
        // pyPosition maps a letter to a row index. A letter is drawn only on the row whose index
        // equals its value; for example, {"b": 3} shows "B" on row 3 and nothing on other rows.
        if (item.parent != null && item.parent.pyPosition != null) {
            Map<String, Integer> pyPosition = item.parent.pyPosition;
            for (Map.Entry<String, Integer> entry : pyPosition.entrySet()) {
                if (entry.getValue() == position && !TextUtils.isEmpty(entry.getKey())) {
                    return entry.getKey().toUpperCase();
                }
            }
        }
        return null;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Changing location changes getItemCount and the per-row decorations, so all rows are rebound.
     */
    public void setLocation(int location) {
        if (PatchProxy.proxy(new Object[]{new Integer(location)}, this, changeQuickRedirect, false, 79696, new Class[]{Integer.TYPE}, void.class).isSupported) {
            return;
        }
        this.location = location;
        notifyDataSetChanged();
    }

    public void setMoreTip(String moreTip) {
        // No notify call here, so a change in whether the more row exists appears only after the
        // next notify.
        this.moreTip = moreTip;
    }

    public int setSelectItem(PublishCategoryViewItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 79698, new Class[]{PublishCategoryViewItem.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Delegates with getPeriod false, so both id and enName must match.
        return setSelectItem(item, false);
    }

    public void setShowLetterListView(boolean showLetterListView) {
        if (PatchProxy.proxy(new Object[]{new Byte(showLetterListView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79697, new Class[]{Boolean.TYPE}, void.class).isSupported) {
            return;
        }
        isShowLetterListView = showLetterListView;
        notifyDataSetChanged();
    }

    public int setSelectItem(PublishCategoryViewItem item, boolean getPeriod) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, new Byte(getPeriod ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79699, new Class[]{PublishCategoryViewItem.class, Boolean.TYPE}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Picks the first row with the same id and, unless getPeriod is true, an equal enName. If
        // nothing matches, selectPosition keeps its old value and that old value is returned.
        if (item != null && !TextUtils.isEmpty(item.id)) {
            for (int i = 0, size = data.size(); i < size; i++) {
                PublishCategoryViewItem pi = data.get(i);
                if (pi != null && item.id.equals(pi.id)) {
                    if (getPeriod || UtilRegistry.getStringUtil().isEqual(item.enName, pi.enName)) {
                        selectPosition = i;
                        break;
                    }
                }
            }
        }
        // Rebinds every row even when nothing matched, so the returned index and the highlight
        // agree.
        notifyDataSetChanged();
        return selectPosition;
    }

    public class ItemViewHolder
            extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView itemText;
        public ZZTextView letter;
        public ZZSimpleDraweeView hotLabel;

        public View opeLayout;
        public TextView opePrice;
        public TextView opeDesc;

        /**
         * Set on each bind, because a recycled holder shows different rows over time and the click
         * must report the current one.
         */
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            hotLabel = itemView.findViewById(R.id.b7h);
            itemText = itemView.findViewById(R.id.d42);
            opeLayout = itemView.findViewById(R.id.d43);
            opePrice = itemView.findViewById(R.id.d41);
            opeDesc = itemView.findViewById(R.id.d40);
            letter = itemView.findViewById(R.id.an4);
            // The whole row is clickable; the click is routed through the throttled stream, not to
            // the listener directly.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79703, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    onItemClick(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 更多
     */
    public class MoreViewHolder
            extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * No click listener is set on this holder, so the more row never reaches onItemClick.
         */
        private final TextView tvMore;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMore = itemView.findViewById(R.id.d38);
        }
    }

    /**
     * 不能选择类型
     */
    public class NotSelectViewHolder
            extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvContent;

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public NotSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.d39);
            // A row that cannot be selected still emits a click; the listener receives its data
            // item through onItemClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79704, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    onItemClick(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 收藏类型选项
     */
    public class ShowCollectCategoryHolder
            extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView mCollectTipTv;
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public ShowCollectCategoryHolder(@NonNull View itemView) {
            super(itemView);
            mCollectTipTv = itemView.findViewById(R.id.a44);
            // A fixed prompt text is set once at creation; bind only changes position and
            // visibility.
            mCollectTipTv.setText("没有想要的分类？悄悄告诉我们吧");
            // Only the tip text view takes clicks, not the whole row.
            mCollectTipTv.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79705, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    onItemClick(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Hands the position to mOnItemClickEvent's callback, which the constructor's subscription
     * installed. If no callback is present, the click is dropped.
     */
    private void onItemClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 79692, new Class[]{Integer.TYPE}, void.class).isSupported) {
            return;
        }
        Integer clickPosition = position;
        // The emit goes through its own PatchProxy check on ObservableEvent; the callback runs
        // only when that check is not supported.
        if (!PatchProxy.proxy(new Object[]{clickPosition}, mOnItemClickEvent, ObservableEvent.changeQuickRedirect, false, 83109, new Class[]{Object.class}, void.class).isSupported) {
            ObservableEvent.Callback<Integer> callback = mOnItemClickEvent.callback;
            if (callback != null) {
                callback.onEvent(clickPosition);
            }
        }
    }
}
