/*
 * Shows a list of parent categories with a single selected row and reports each new selection to a
 * registered listener. The selected index lives in mCurrentSelectedPosition, which both
 * setDefaultSelectPosition and each row's click handler change before a full rebind, so that only
 * the matching row shows as selected. Selection set from code is reported with FROM_AUTO, and a
 * tap is reported with FROM_PARENT. Most methods first ask PatchProxy whether a replacement
 * handles the call, and they return early if it does.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.event2.CallbackEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PublishParentCategoryAdapter extends RecyclerView.Adapter<PublishParentCategoryAdapter.CategoryHolder> implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CategoryVo> categoryVoList = new ArrayList<>();
    public static int FROM_AUTO = 3;
    public static int FROM_PARENT = 1;
    /**
     * A value of -1 means no default is set.
     */
    public int mDefaultSelectPosition = -1;
    /**
     * Starts at -1, which no bound row matches, so no row is highlighted until a selection is
     * made.
     */
    private int mCurrentSelectedPosition = -1;
    private OnParentCategoryItemClickListener onParentCategoryItemClickListener;
    private PublishChildCategoryAdapter publishChildCategoryAdapter;

    public PublishParentCategoryAdapter() {
    }

    public void addCategories(List<CategoryVo> categoryList) {
        if (PatchProxy.proxy(new Object[]{categoryList}, this, changeQuickRedirect, false, 2635, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // new items are appended after the existing ones
        int insertStart = categoryVoList.size();
        categoryVoList.addAll(categoryList);
        // insertStart is read before addAll, so with 3 existing items and 2 new ones the range
        // starts at 3 with a count of 2, and only the new rows are bound.
        notifyItemRangeInserted(insertStart, categoryList.size());
    }

    public void clearCategorise() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mCurrentSelectedPosition is left unchanged here, so after categories are added again,
        // whichever row lands at that index shows as selected.
        categoryVoList.clear();
        notifyDataSetChanged();
    }

    public int getCurrentSelectedPosition() {
        return mCurrentSelectedPosition;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2637, new Class[]{ViewGroup.class, Integer.TYPE}, CategoryHolder.class);
        if (result.isSupported) {
            return (CategoryHolder) result.result;
        }
        // The view is inflated without attaching it to the parent, and its root must be a
        // ZZTextView because CategoryHolder casts itemView to that type.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.b0h, parent, false);
        return new CategoryHolder(view);
    }

    public void setDefaultSelectPosition(int defaultSelectPosition) {

        if (PatchProxy.proxy(new Object[]{defaultSelectPosition}, this, changeQuickRedirect, false, 2638, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mDefaultSelectPosition = defaultSelectPosition;
        // The current selection follows the default, and the full rebind below moves the selected
        // state onto that row.
        mCurrentSelectedPosition = mDefaultSelectPosition;
        notifyDataSetChanged();
        // The listener is called only for an index inside the list. For example, with 4 items a
        // value of 4 still updates the selection but reports nothing, and -1 clears the highlight
        // without a callback.
        if (onParentCategoryItemClickListener != null && defaultSelectPosition >= 0) {
            if (AppHelper.getCollectionUtil().getSize(categoryVoList) > defaultSelectPosition) {
                onParentCategoryItemClickListener.onItemClick(categoryVoList.get(defaultSelectPosition), defaultSelectPosition, FROM_AUTO);
            }
        }
    }

    public void setOnParentCategoryItemClickListener(OnParentCategoryItemClickListener onParentCategoryItemClickListener) {
        this.onParentCategoryItemClickListener = onParentCategoryItemClickListener;
    }

    public void setPublishChildCategoryAdapter(PublishChildCategoryAdapter publishChildCategoryAdapter) {
        this.publishChildCategoryAdapter = publishChildCategoryAdapter;
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2639, new Class[]{CategoryHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The bound position is stored so that the click handler can compare it with the selected
        // index.
        holder.setCurrentPosition(position);
        holder.getName().setText(categoryVoList.get(position).getCateName());
        // The selected state drives how the row looks, and it is refreshed on every bind.
        holder.itemView.setSelected(mCurrentSelectedPosition == position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2640, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return categoryVoList.size();
    }


    /**
     * Both event callbacks are empty, so any event delivered to this adapter has no effect.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

    public PublishChildCategoryAdapter getPublishChildCategoryAdapter() {
        return publishChildCategoryAdapter;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView name;
        /**
         * Holds -1 until onBindViewHolder assigns a position.
         */
        private int mCurrentPosition = -1;

        public CategoryHolder(View itemView) {
            super(itemView);
            // The whole row view is the text view, so the name and the click target are the same
            // view.
            name = (ZZTextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // When a patch handles the click, the tracking enter and exit calls below are
                    // skipped as well.
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2643, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Tapping the row that is already selected only records tracking, with no
                    // rebind and no callback.
                    if (mCurrentSelectedPosition != mCurrentPosition) {
                        mCurrentSelectedPosition = mCurrentPosition;
                        notifyDataSetChanged();
                        if (onParentCategoryItemClickListener != null) {
                            // The reported item and index come from getLayoutPosition, while the
                            // check above uses the position stored at bind time.
                            onParentCategoryItemClickListener.onItemClick(categoryVoList.get(getLayoutPosition()), getLayoutPosition(), FROM_PARENT);
                        }
                    }

                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }


        public ZZTextView getName() {
            return name;
        }

        public void setCurrentPosition(int currentPosition) {
            this.mCurrentPosition = currentPosition;
        }


    }

    /**
     * The from argument is FROM_PARENT, which is 1, for a tap and FROM_AUTO, which is 3, for
     * setDefaultSelectPosition.
     */
    public interface OnParentCategoryItemClickListener {
        void onItemClick(CategoryVo item, int position, int from);
    }
}
