/*
 * Adapter for a horizontal category row: option cells first, then one trailing more-button cell
 * when a more-button object is set. The owner hands over both through setDataList and must notify
 * the adapter afterwards. Option taps report the holder's layout position and more-button taps
 * report the stored button object, both through one OnItemClickListener. The adapter never changes
 * selection state itself; it only shows each option's isSelected flag.
 */
package com.ralsavex.publish.spider.view.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.publish.filter.option.FilterOption;
import app.res5.LayoutRes2;
import app.res5.ViewIds;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SpiderPublishCategoryAdapter<T extends FilterOption> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_MORE_BTN = 1;

    /**
     * Starts empty so counting works before the first setDataList; each setDataList replaces it by
     * reference without copying.
     */
    private List<T> mDataList = new ArrayList<>();
    /**
     * When null, no more-button cell is counted or shown.
     */
    private CategoryMoreBtnVo mMoreBtnVo;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvCategoryItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategoryItem = itemView.findViewById(ViewIds.category_item);
            // One click listener per holder, created once; it reads the holder's position at tap
            // time, so it stays correct after the holder is rebound to another position.
            tvCategoryItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82937, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mItemClick != null) {
                        // The layout position is handed to the owner, which uses it as an index
                        // into its option list.
                        mItemClick.onItemClick(getLayoutPosition());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public class MoreBtnViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvMoreBtn;

        public MoreBtnViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMoreBtn = itemView.findViewById(ViewIds.more_btn_view);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82934, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One extra cell for the more button: 5 options plus a button give 6, and 5 options
        // without a button give 5.
        return UtilExport.ARRAY.getSize(mDataList) + (mMoreBtnVo != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82935, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int dataSize = UtilExport.ARRAY.getSize(mDataList);
        // Positions below the option count are options and anything at or after it is the more
        // button; with 5 options, position 5 is the more button.
        if (dataSize > position) {
            return ITEM_TYPE_DEFAULT;
        } else {
            return ITEM_TYPE_MORE_BTN;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 82933, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (getItemViewType(position) == ITEM_TYPE_DEFAULT) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // The type check above means position is below the option count here.
            FilterOption item = mDataList.get(position);
            viewHolder.tvCategoryItem.setText(item.getName());
            // Sets the view's selected state from the option, which the item layout can style.
            viewHolder.tvCategoryItem.setSelected(item.isSelected());
        } else if (getItemViewType(position) == ITEM_TYPE_MORE_BTN) {
            MoreBtnViewHolder viewHolder = (MoreBtnViewHolder) holder;
            if (mMoreBtnVo != null) {
                viewHolder.tvMoreBtn.setText(mMoreBtnVo.name);
                // The listener is set on every bind and reads mMoreBtnVo when tapped, so it
                // reports the button object current at tap time.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82936, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if (mItemClick != null) {
                            mItemClick.onMoreBtnClick(mMoreBtnVo);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 82932, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder viewHolder;
        // Each view type inflates its own layout; any type other than the more button gets the
        // option layout.
        if (viewType == ITEM_TYPE_MORE_BTN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.spider_publish_category_item_more_btn_view, parent, false);
            viewHolder = new MoreBtnViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.spider_publish_category_item_view, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    public void setDataList(List<T> data, CategoryMoreBtnVo moreBtnVo) {
        // Nothing is notified here; the caller has to notify afterwards, as
        // AbsSpiderPublishCategoryView.notifyDataSetChange does.
        this.mDataList = data;
        this.mMoreBtnVo = moreBtnVo;
    }

    public interface OnItemClickListener {
        /**
         * item 点击回调
         */
        void onItemClick(int position);

        /**
         * 更多按钮点击
         * @param moreBtnVo 更多按钮
         */
        void onMoreBtnClick(@NonNull CategoryMoreBtnVo moreBtnVo);
    }

    /**
     * Single listener for both option and more-button taps; when null, taps pass through the
     * tracking calls and are otherwise ignored.
     */
    private OnItemClickListener mItemClick;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClick = itemClickListener;
    }
}
