/*
 * Horizontal quick-pick row that shows a title and a single-selection list of filter options for
 * one category, optionally ending with a more button. setData stores the category object and view
 * type, asks the subclass for the option list through getDataItemList, sets the title and
 * refreshes the adapter, optionally scrolling back to the start. Option taps come back from
 * SpiderPublishCategoryAdapter into dealValueItemClick, which updates the selection flags on the
 * option objects and reports to the OnCategoryItemClickListener; more-button taps are forwarded
 * directly with the stored view type and DIY flag. The refresh path reads mCategoryVo and
 * mDataItemList, which only setData assigns.
 */
package com.ralsavex.publish.spider.view.category;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.npl.AbsCategoryVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.publish.filter.option.FilterOption;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.List;

public abstract class AbsSpiderPublishCategoryView<K extends AbsCategoryVo, T extends FilterOption> extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    private ZZTextView mTvTitle;

    /**
     * category item list
     */
    private RecyclerView mRecyclerView;
    private SpiderPublishCategoryAdapter<T> mAdapter;
    /**
     * View type passed to setData; it is only echoed back in listener callbacks so the receiver
     * can tell which row fired.
     */
    private int mViewType;

    /**
     * Category object from the last setData; public so subclasses can read it inside
     * getDataItemList.
     */
    public K mCategoryVo;

    /**
     * Full option list from the subclass; selection changes are applied to these objects, while
     * the adapter may receive only a leading slice of it.
     */
    private List<T> mDataItemList;

    private OnCategoryItemClickListener mItemClickListener;
    /**
     * Copied from the category in setData and passed on with every more-button tap.
     */
    private boolean isSupportDiy;

    public AbsSpiderPublishCategoryView(@NonNull Context context) {
        super(context);
        init();
    }

    public AbsSpiderPublishCategoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsSpiderPublishCategoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 获取列表
     */
    public abstract List<T> getDataItemList();

    /**
     * 获取更多按钮
     */
    private CategoryMoreBtnVo getMoreBtn() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82925, new Class[0], CategoryMoreBtnVo.class);
        if (result.isSupported) {
            return (CategoryMoreBtnVo) result.result;
        }
        // With no category set yet there is no more button, so the adapter shows options only.
        return mCategoryVo == null ? null : mCategoryVo.getMoreBtn();
    }

    private List<T> getShowDataItemList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82921, new Class[0], List.class);
        if (result.isSupported) {
            return (List<T>) result.result;
        }
        List<T> choiceItemList = mDataItemList;
        int size = UtilExport.ARRAY.getSize(choiceItemList);
        // Trims the shown list to getMaxRowNum when that limit is positive and smaller than the
        // list; for example 8 options with a limit of 5 show the first five, while a limit of 0
        // shows all 8.
        if (size > 0 && mCategoryVo.getMaxRowNum() > 0 && size > mCategoryVo.getMaxRowNum()) {
            // subList gives a view backed by mDataItemList, so the adapter sees the same option
            // objects whose selection flags are changed here.
            choiceItemList = choiceItemList.subList(0, mCategoryVo.getMaxRowNum());
        }
        return choiceItemList;
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82919, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates into this view itself, so the title and list lookups below must come after it.
        inflate(getContext(), LayoutRes2.spider_publish_category_view, this);
        mTvTitle = findViewById(ViewIds.title);
        mRecyclerView = findViewById(ViewIds.item_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new SpiderPublishCategoryAdapter<>();
        // Option taps are routed back to dealValueItemClick, so selection state is kept by this
        // view rather than by the adapter.
        mAdapter.setItemClickListener(new SpiderPublishCategoryAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82927, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                dealValueItemClick(position);
            }

            @Override
            public void onMoreBtnClick(@NonNull CategoryMoreBtnVo moreBtnVo) {
                if (PatchProxy.proxy(new Object[]{moreBtnVo}, this, changeQuickRedirect, false, 82928, new Class[]{CategoryMoreBtnVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mItemClickListener != null) {
                    // The view type and DIY flag sent here are those stored by the most recent
                    // setData.
                    mItemClickListener.onCategoryItemMoreBtnClick(mViewType, moreBtnVo, isSupportDiy);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private final int ITEM_DIVIDER = AppHelper.getMathUtil().dp2px(12f);
            private final int LAYOUT_PADDING_LEFT = 0;
            private final int LAYOUT_PADDING_RIGHT = AppHelper.getMathUtil().dp2px(16f);

            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, child, parent, state}, this, changeQuickRedirect, false, 82929, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (parent == null || parent.getAdapter() == null) {
                    return;
                }
                int itemPosition = parent.getChildAdapterPosition(child);
                // Each item gets a 12dp left gap except the first, which sits flush at 0; the item
                // at the position returned by StringUtils2.itemCountMinus(parent, 1) also gets
                // 16dp on its right.
                outRect.left = ITEM_DIVIDER;
                if (itemPosition == 0) {
                    outRect.left = LAYOUT_PADDING_LEFT;
                } else if (itemPosition == StringUtils2.itemCountMinus(parent, 1)) {
                    outRect.right = LAYOUT_PADDING_RIGHT;
                }
            }
        });
    }

    /**
     * 处理item点击
     */
    private void dealValueItemClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 82922, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Negative positions, such as the -1 a holder reports when it has no layout position, are
        // ignored.
        if (position < 0) {
            return;
        }
        // The position indexes the full mDataItemList, which lines up with the shown list because
        // the shown list is always its leading slice.
        T filterItem = UtilExport.ARRAY.getItem(mDataItemList, position);
        if (filterItem == null) {
            return;
        }
        // Tapping the selected option clears it when isSupportClearSelect allows, refreshing only
        // that row; when clearing is not allowed the tap is dropped and the listener is not told.
        if (filterItem.isSelected()) {
            if (isSupportClearSelect()) {
                filterItem.setSelected(false);
                mAdapter.notifyItemChanged(position);
            } else {
                return;
            }
        } else {
            // Tapping an unselected option clears every option first, so afterwards only the
            // tapped one is selected, then refreshes the whole list without scrolling because
            // several rows may have changed.
            for (T item : mDataItemList) {
                item.setSelected(false);
            }
            filterItem.setSelected(true);
            notifyDataSetChange();
        }
        // The listener receives the tapped option in both the cleared and the newly selected case;
        // its isSelected value tells which case happened.
        if (mItemClickListener != null) {
            mItemClickListener.onCategoryItemClick(filterItem, mViewType);
        }
    }

    /**
     * 是否支持清空选中
     */
    public boolean isSupportClearSelect() {
        // Subclasses can return false so that tapping the selected option again leaves it selected
        // and sends no callback.
        return true;
    }

    /**
     * 设置item点击回调
     */
    public void setCategoryItemClickListener(OnCategoryItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 赋值
     */
    public void setData(int viewType, @NonNull K categoryVo, boolean needScroll) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewType), categoryVo, new Byte(needScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 82920, new Class[]{int.class, AbsCategoryVo.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewType = viewType;
        // mCategoryVo must be assigned before getDataItemList runs, since subclasses build the
        // list from it.
        mCategoryVo = categoryVo;
        isSupportDiy = categoryVo.isSupportDiy();
        mDataItemList = this.getDataItemList();
        // Required categories get a "*" prefix, so a name "Brand" is shown as "*Brand".
        mTvTitle.setText(categoryVo.isNecessary() ? StringUtils2.newBuilderWithString("*").append(categoryVo.getName()).toString() : categoryVo.getName());
        // needScroll maps to position 0, scrolling the row back to its start; otherwise -1 means
        // no scroll.
        notifyDataSetChange(needScroll ? 0 : -1);
    }

    /**
     * 数据变化刷新，不滚动
     */
    public void notifyDataSetChange() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        notifyDataSetChange(-1);
    }

    /**
     * 数据变化刷新
     *
     * @param jumpPosition 滚动到指定位置，传入-1则不滚动
     */
    public void notifyDataSetChange(int jumpPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(jumpPosition)}, this, changeQuickRedirect, false, 82924, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        //更新数据和更多按钮
        mAdapter.setDataList(getShowDataItemList(), getMoreBtn());
        mAdapter.notifyDataSetChanged();
        // 是否需要滚动
        if (jumpPosition < 0) {
            return;
        }
        //当跳转位置和最后一个item间隔1个或以下时，跳转最后一个Item
        int itemCount = mAdapter.getItemCount();
        int finalJumpPosition;
        // A target at or past the last item is clamped to it: with 6 items a jump to 5 or 9
        // becomes 5, a jump to 4 stays 4, and with no items the target becomes 0.
        if (itemCount - jumpPosition <= 1) {
            finalJumpPosition = Math.max(itemCount - 1, 0);
        } else {
            finalJumpPosition = jumpPosition;
        }
        // The scroll is posted to the list's queue rather than run now, so it happens after the
        // notifyDataSetChanged call above has been handed to the view.
        mRecyclerView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82930, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Instrumentation hooks bracket the scroll call.
                NBSRunnableInstrumentation.preRunMethod(this);
                mRecyclerView.smoothScrollToPosition(finalJumpPosition);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
