/*
 * Builds a two-pane category filter menu: the left list shows a group's first-level entries, and
 * the right two-column grid shows the second-level choices of the left entry that has focus.
 * bindData stores the owning item view and the change listener, loads the group's children into
 * the left adapter, and focuses the first entry whose state reports selected, or index 0 if none
 * does. mCurLeftSelectedPosition is the shared focus index; clicks, binding and reset move it, and
 * moving it away writes state "0" to the old entry and clears its cached right-side choices.
 * Submit derives the left entry's state from the right-side choices, hides the menu and reports
 * the result. bindData must run before any click, because the handlers read mLeftList,
 * filterViewModel and filterChangeListener.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModelMenuLeftAdapter;
import com.dortefen.ralsavex.view.SearchCoreFilterItemViewModelMenuRightAdapterV2;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;
import com.ralsavex.searchresult.vo.SearchFilterItem;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * 品类筛选条件菜单UI 左侧二级品类一级数据展示，右侧二级品类的二级数据展示
 */
public class IceHomeSearchCoreFilterItemViewModelMenuV2 extends LinearLayout {
    private IceHomeSearchCoreFilterItemViewModelV2 filterViewModel;
    private IIceHomeSearchFilterChangeListener filterChangeListener;
    private RecyclerView mRvLeft;
    private RecyclerView mRvRight;
    private TextView mTvReset;
    private TextView mTvSubmit;
    private List<SearchFilterCoreModelItemVo> mLeftList;
    private SearchCoreFilterItemViewModelMenuLeftAdapter mLeftAdapter;
    /**
     * Index into mLeftList of the focused left entry, or -1 when none is focused.
     */
    private int mCurLeftSelectedPosition = -1;
    private SearchCoreFilterItemViewModelMenuRightAdapterV2 mRightAdapter;
    /**
     * Pixel gaps computed once, when the class loads, and used as grid cell offsets in the right
     * list.
     */
    private static final int DP6 = AppUtils.getInstance().dpToPx(6.0F);
    private static final int DP12 = AppUtils.getInstance().dpToPx(12.0F);

    private GridLayoutManager gridLayoutManager;

    public IceHomeSearchCoreFilterItemViewModelMenuV2(Context context) {
        super(context);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewModelMenuV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewModelMenuV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflates the layout into this view itself, so the finders below search this view's own
        // children.
        View root = inflate(getContext(), R.layout.anf, this);
        mRvLeft = root.findViewById(R.id.cfj);
        mRvRight = root.findViewById(R.id.cfk);
        mTvReset = root.findViewById(R.id.dj9);
        mTvSubmit = root.findViewById(R.id.dj_);
        initLeftRecyclerView();
        initRightRecyclerView();
        setListener();
    }

    /**
     * Returns the first entry whose isSelected(getState()) is true, or null if none is. mLeftList
     * must already be set by bindData.
     */
    private SearchFilterCoreModelItemVo getLeftSelectedItem() {
        for (SearchFilterCoreModelItemVo searchFilterCoreModelItemVo : mLeftList) {
            if (searchFilterCoreModelItemVo.isSelected(searchFilterCoreModelItemVo.getState())) {
                return searchFilterCoreModelItemVo;
            }
        }
        return null;
    }

    private void initRightRecyclerView() {
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRvRight.setLayoutManager(gridLayoutManager);
        // In the two-column grid, every cell gets a DP12 top gap. A half-width cell in column 0
        // gets DP6 on its right, and one in column 1 gets DP6 on its left, so the gap between the
        // two columns is DP12. A full-width cell gets DP6 on both sides.
        mRvRight.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Views without layout params get no offsets.
                if (null == layoutParams) {
                    return;
                }
                if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) layoutParams;
                    final int position = lp.getSpanIndex();
                    if (lp.getSpanSize() == 1) {
                        if (position == 0) {
                            outRect.set(0, DP12, DP6, 0);
                        } else {
                            outRect.set(DP6, DP12, 0, 0);
                        }
                    } else {
                        outRect.set(DP6, DP12, DP6, 0);
                    }
                }
            }
        });
        mRightAdapter = new SearchCoreFilterItemViewModelMenuRightAdapterV2();
        mRvRight.setAdapter(mRightAdapter);
        // With a span count of 2, a type-1 row fills both spans, so the decoration above sees span
        // size 2 and uses its full-width branch.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes the full row width
                if (mRightAdapter != null && mRightAdapter.getItemViewType(position) == 1) {
                    return 2;
                }
                return 1;
            }
        });
    }

    private void initLeftRecyclerView() {
        mRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new SearchCoreFilterItemViewModelMenuLeftAdapter();
        mLeftAdapter.setOnItemChangedListener(new SearchCoreFilterItemViewModelMenuLeftAdapter.OnItemChangedListener() {
            @Override
            public void onItemClicked(int itemPosition) {
                // A click on the entry that already has focus is ignored, so its state is not
                // flipped a second time.
                if (mCurLeftSelectedPosition == itemPosition) {
                    return;
                }
                // The previous entry gets state "0" and loses its cached right-side choices, so
                // choices are kept only under the entry that has focus.
                if (mCurLeftSelectedPosition != -1) {
                    SearchFilterCoreModelItemVo lastSelected = mLeftList.get(mCurLeftSelectedPosition);
                    lastSelected.setState("0");
                    setLeftAllChildToUnSelected(lastSelected);
                }
                mCurLeftSelectedPosition = itemPosition;
                SearchFilterCoreModelItemVo searchFilterCoreModelItemVo = mLeftList.get(mCurLeftSelectedPosition);
                // The new entry's state is flipped. The left list then redraws, and the right grid
                // is rebuilt with forceRebuild true.
                searchFilterCoreModelItemVo.reverseState();
                mLeftAdapter.notifyDataSetChanged();
                setRightData(searchFilterCoreModelItemVo, true);
            }
        });
        mRvLeft.setAdapter(mLeftAdapter);
    }

    /**
     * Empties the entry's getSelectedChild list and calls setSelect(false) on every item in the
     * adapter cache keyed by the entry's getValue(). A missing cache is sent to ErrorReporter and
     * does not throw.
     */
    private void setLeftAllChildToUnSelected(SearchFilterCoreModelItemVo searchFilterCoreModelItemVo) {
        searchFilterCoreModelItemVo.getSelectedChild().clear();
        List<SearchFilterItem> searchFilterItems = mRightAdapter.getCacheList(searchFilterCoreModelItemVo.getValue());
        if (searchFilterItems == null) {
            ErrorReporter.report("Model cacheList is null, value is "+searchFilterCoreModelItemVo.getValue(), new IllegalArgumentException());
        } else {
            for (SearchFilterItem item : searchFilterItems) {
                item.setSelect(false);
            }
        }
    }

    private void setRightData(
            SearchFilterCoreModelItemVo searchFilterCoreModelItemVo,
            boolean forceRebuild) {
        // The count still belongs to the old data. Scrolling to the top happens only when that
        // data has rows.
        if (mRvRight.getAdapter().getItemCount() > 0) {
            mRvRight.scrollToPosition(0);
        }
        // Restores visibility after reset() has made the grid INVISIBLE.
        mRvRight.setVisibility(VISIBLE);
        mRightAdapter.setData(searchFilterCoreModelItemVo, forceRebuild);
    }

    public void bindData(
            IceHomeSearchCoreFilterItemViewModelV2 filterViewModel,
            SearchFilterCoreModelGroupVo groupVo,
            IIceHomeSearchFilterChangeListener filterChangeListener) {
        this.filterViewModel = filterViewModel;
        this.filterChangeListener = filterChangeListener;
        List<SearchFilterCoreModelItemVo> previousLeftList = mLeftList;
        mLeftList = groupVo.getChild();
        // Compares references, not contents. Rebinding the same list instance, as
        // refreshMenuViewData does, keeps the focus index.
        if (previousLeftList != mLeftList) {
            // The old index belongs to the previous list and does not apply to the new one.
            mCurLeftSelectedPosition = -1;
        }
        mLeftAdapter.setData(mLeftList);
        // Example: with entries A, B and C where only B reports selected, the focus becomes 1 and
        // the grid shows B's children without a forced rebuild.
        SearchFilterCoreModelItemVo selected = getLeftSelectedItem();
        if (selected != null) {
            mCurLeftSelectedPosition = mLeftList.indexOf(selected);
            setRightData(selected, false);
        } else {
            setNoLeftSelectedItemShow();
        }
    }

    private void setNoLeftSelectedItemShow() {
        // Before index 0 is chosen, the entry at the old focus index gets state "0" and its
        // choices are cleared.
        if (mCurLeftSelectedPosition != -1) {
            SearchFilterCoreModelItemVo curSelected = mLeftList.get(mCurLeftSelectedPosition);
            curSelected.setState("0");
            setLeftAllChildToUnSelected(curSelected);
        }
        // For an empty or null list, the focus index and the right grid are left unchanged.
        if (!ListUtils.isEmpty(mLeftList)) {
            mCurLeftSelectedPosition = 0;
            SearchFilterCoreModelItemVo selected = mLeftList.get(mCurLeftSelectedPosition);
            selected.reverseState();
            setRightData(selected, false);
            mLeftAdapter.notifyDataSetChanged();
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
                // makeConfirmData must run first, because it may write state "1" to the focused
                // entry before the loop below looks for a selected entry. The listener then gets
                // that entry, or null if no entry reports selected.
                makeConfirmData();
                filterViewModel.hideMenu(false);
                SearchFilterCoreModelItemVo selected = null;
                for (SearchFilterCoreModelItemVo searchFilterCoreModelItemVo : mLeftList) {
                    if (searchFilterCoreModelItemVo.isSelected(searchFilterCoreModelItemVo.getState())) {
                        selected = searchFilterCoreModelItemVo;
                        break;
                    }
                }
                filterChangeListener.onSearchFilterChanged(selected, filterViewModel.mSearchFilterViewVo);
            }
        });
    }

    /**
     * Writes state "1" to the focused entry only when at least one cached right-side item reports
     * isSelected. This method never writes "0".
     */
    private void makeConfirmData() {
        SearchFilterCoreModelItemVo searchFilterCoreModelItemVo = getLeftSelectedItem();
        if (searchFilterCoreModelItemVo == null) {
            return;
        }
        List<SearchFilterItem> searchFilterItems = mRightAdapter.getCacheList(searchFilterCoreModelItemVo.getValue());
        if (searchFilterItems == null) {
            return;
        }
        boolean setLeftSelected = false;
        for (SearchFilterItem searchFilterItem : searchFilterItems) {
            if (searchFilterItem.isSelected()) {
                setLeftSelected = true;
                break;
            }
        }
        if (setLeftSelected) {
            searchFilterCoreModelItemVo.setState("1");
        }
    }

    private void reset() {
        // INVISIBLE keeps the grid's space in the layout.
        mRvRight.setVisibility(INVISIBLE);
        mRightAdapter.clearData();
        SearchFilterCoreModelItemVo selected = getLeftSelectedItem();
        if (selected != null) {
            selected.setState("0");
            setLeftAllChildToUnSelected(selected);
        }
        // With the index at -1, the next click on any entry, including the one just reset, is
        // handled rather than ignored.
        mCurLeftSelectedPosition = -1;
        mLeftAdapter.notifyDataSetChanged();
    }
}
