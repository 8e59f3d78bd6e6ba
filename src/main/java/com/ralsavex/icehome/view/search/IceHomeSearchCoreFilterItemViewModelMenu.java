/*
 * Builds a two-pane filter panel: a vertical list of options on the left and a two-column grid of
 * their sub-options on the right, with reset and submit buttons below. setData fills the left list
 * and restores any option already marked selected, and clicking a left option moves the selection
 * and loads its sub-options on the right. Sub-option selection lives in lists cached by the right
 * adapter, keyed by the option's value. Submit copies that cached selection back into the left
 * option's state, hides the menu through the view model, and passes the selected option (or null)
 * to the listener.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModelMenuLeftAdapter;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModelMenuRightAdapter;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;
import com.ralsavex.searchresult.vo.SearchFilterItem;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * 冰与火搜索结果筛选栏的筛选项的筛选面板
 */
public class IceHomeSearchCoreFilterItemViewModelMenu extends LinearLayout {

    /**
     * Pixel sizes are worked out once, when the class loads, and shared by every instance's grid
     * spacing.
     */
    private static final int DP6 = AppUtils.dimens().dp2px(6.0F);
    private static final int DP12 = AppUtils.dimens().dp2px(12.0F);

    private RecyclerView mRvLeft;
    private RecyclerView mRvRight;
    private TextView mTvReset;
    private TextView mTvSubmit;

    public IceHomeSearchCoreFilterItemViewModelMenu(Context context) {
        super(context);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewModelMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewModelMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The adapters are created here, so setData only works after construction. The listeners are
     * attached last, once the views they touch are in place.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        View rootView = inflate(getContext(), R.layout.anf, this);

        mRvLeft = rootView.findViewById(R.id.cfj);
        mRvRight = rootView.findViewById(R.id.cfk);
        mTvReset = rootView.findViewById(R.id.dj9);
        mTvSubmit = rootView.findViewById(R.id.dj_);

        initLeftRecyclerView();
        initRightRecyclerView();
        setListener();
    }

    /**
     * Returns the first left option whose state counts as selected, or null if there is none. It
     * reads mLeftList, so setData must already have run.
     */
    private SearchFilterCoreModelItemVo getLeftSelectedItem() {
        for (SearchFilterCoreModelItemVo item : mLeftList) {
            if (item.isSelected(item.getState())) {
                return item;
            }
        }
        return null;
    }

    private void initRightRecyclerView() {
        mRvRight.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvRight.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The grid has two columns, so even adapter positions sit on the left and odd ones
                // on the right. Each side gets a 6dp inner gap, giving 12dp between columns, and
                // every cell gets 12dp on top. For example, position 3 is odd, so it gets a left
                // offset of DP6.
                int larityPos = parent.getChildAdapterPosition(view);
                if (larityPos % 2 == 0) {
                    outRect.set(0, DP12, DP6, 0);
                } else {
                    outRect.set(DP6, DP12, 0, 0);
                }
            }
        });
        mRightAdapter = new SearchCoreFilterItemViewModelMenuRightAdapter();
        mRvRight.setAdapter(mRightAdapter);
    }

    private void initLeftRecyclerView() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new SearchCoreFilterItemViewModelMenuLeftAdapter();
        mLeftAdapter.setOnItemChangedListener(new SearchCoreFilterItemViewModelMenuLeftAdapter.OnItemChangedListener() {
            @Override
            public void onItemClicked(int position) {
                // A click on the option that is already current does nothing, so a repeat tap
                // cannot toggle it off.
                if (mCurLeftSelectedPosition == position) {
                    return;
                }
                // The previous option is set back to "0" and its cached sub-options are cleared,
                // so only one left option keeps a selection.
                if (mCurLeftSelectedPosition != -1) {
                    SearchFilterCoreModelItemVo lastItem = mLeftList.get(mCurLeftSelectedPosition);
                    lastItem.setState("0");
                    setLeftAllChildToUnSelected(lastItem);
                }
                mCurLeftSelectedPosition = position;

                SearchFilterCoreModelItemVo selectedItem = mLeftList.get(mCurLeftSelectedPosition);
                selectedItem.reverseState();
                // 刷新左侧列表的选中状态
                mLeftAdapter.notifyDataSetChanged();

                setRightData(selectedItem, true);
            }
        });
        mRvLeft.setAdapter(mLeftAdapter);
    }

    private void setLeftAllChildToUnSelected(SearchFilterCoreModelItemVo itemVo) {
        // 清空已选中的子项
        itemVo.getSelectedChild().clear();
        List<SearchFilterItem> list = SearchCoreFilterItemViewModelMenuRightAdapter.getCacheList(itemVo.getValue());
        if (list == null) {
            ErrorReporter.report("Model cacheList is null, value is " + itemVo.getValue(), new IllegalArgumentException());
            return;
        }
        for (SearchFilterItem filterItem : list) {
            filterItem.setSelect(false);
        }
    }

    private void setRightData(SearchFilterCoreModelItemVo item, boolean needScrollTop) {
        // The grid is only scrolled when the adapter currently has rows, so an empty grid is never
        // asked to scroll. needScrollTop is passed on to the adapter unchanged.
        if (mRvRight.getAdapter().getItemCount() > 0) {
            mRvRight.scrollToPosition(0);
        }
        mRvRight.setVisibility(VISIBLE);
        mRightAdapter.setData(item, needScrollTop);
    }

    public void setData(IceHomeSearchCoreFilterItemViewModel itemViewModel,
                        SearchFilterCoreModelGroupVo vo, IIceHomeSearchFilterChangeListener listener) {
        this.viewModel = itemViewModel;
        this.filterListener = listener;

        // The left adapter and this view share the same list, so state changes made here show up
        // on the next notify.
        mLeftList = vo.getChild();

        mLeftAdapter.setData(mLeftList);

        SearchFilterCoreModelItemVo selectedItem = getLeftSelectedItem();

        if (selectedItem != null) {
            mCurLeftSelectedPosition = mLeftList.indexOf(selectedItem);
            setRightData(selectedItem, false);
        } else {
            // INVISIBLE rather than GONE keeps the grid's space in the layout while nothing is
            // selected.
            mCurLeftSelectedPosition = -1;
            mRvRight.setVisibility(INVISIBLE);
        }
    }

    private void setListener() {
        mTvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        mTvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached sub-option selection must be folded into the left option's state
                // before the selected option is looked up below.
                makeConfirmData();
                viewModel.hideMenu(false);
                SearchFilterCoreModelItemVo selectedItem = null;
                for (SearchFilterCoreModelItemVo item : mLeftList) {
                    if (item.isSelected(item.getState())) {
                        selectedItem = item;
                        break;
                    }
                }
                // selectedItem can be null when nothing is selected, and the listener receives
                // that null.
                filterListener.onSearchFilterChanged(selectedItem);
            }
        });
    }

    private void makeConfirmData() {
        SearchFilterCoreModelItemVo selectedItem = getLeftSelectedItem();
        if (selectedItem == null) {
            return;
        }
        // If any cached sub-option is selected, the option is set to "1". When none is selected,
        // its state is left as it is.
        List<SearchFilterItem> _innerList = SearchCoreFilterItemViewModelMenuRightAdapter.getCacheList(selectedItem.getValue());
        if (_innerList == null) {
            return;
        }
        for (SearchFilterItem filterItem : _innerList) {
            if (filterItem.isSelected()) {
                selectedItem.setState("1");
                break;
            }
        }
    }

    private void reset() {
        // Reset changes only this panel and does not notify the filter listener. The change
        // reaches the listener only on a later submit.
        mRvRight.setVisibility(INVISIBLE);
        // 先清空上次右侧的显示
        mRightAdapter.clearData();
        SearchFilterCoreModelItemVo selectedLeftItem = getLeftSelectedItem();
        if (selectedLeftItem != null) {
            selectedLeftItem.setState("0");
            setLeftAllChildToUnSelected(selectedLeftItem);
        }
        mCurLeftSelectedPosition = -1;
        mLeftAdapter.notifyDataSetChanged();
    }

    private SearchCoreFilterItemViewModelMenuLeftAdapter mLeftAdapter;
    private SearchCoreFilterItemViewModelMenuRightAdapter mRightAdapter;
    private List<SearchFilterCoreModelItemVo> mLeftList;
    /**
     * -1 means that no left option is current. It is kept in step with mLeftList by setData,
     * clicks and reset.
     */
    private int mCurLeftSelectedPosition = -1;
    private IceHomeSearchCoreFilterItemViewModel viewModel;
    private IIceHomeSearchFilterChangeListener filterListener;
}
