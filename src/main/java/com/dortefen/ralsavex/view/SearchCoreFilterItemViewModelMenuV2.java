/*
 * Shows a two-pane filter menu: a left list of parent options, a right two-column grid of child
 * options, and reset and submit buttons. setData binds a group and restores the left item whose
 * state reports selected, or selects the first one. It then fills the right grid from that item,
 * and left clicks swap the selection and refill the grid. mCurLeftSelectedPosition is the left
 * index shared by the click, reset and default logic, while selection state lives on the item
 * objects and in the right adapter's cache keyed by item value. Submit writes the chosen category
 * into LocationManager, tracks it, hides the menu and notifies the listener, so setData must run
 * first to supply the menu, listener and provider.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemRightVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.vo.SearchFilterItem;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

public class SearchCoreFilterItemViewModelMenuV2 extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Spacing used by the right grid's item decoration, computed once when the class loads: DP6 is
     * the side inset and DP12 the top gap.
     */
    private static final int DP6 = AppUtils.dimens().dp2px(6.0F);
    private static final int DP12 = AppUtils.dimens().dp2px(12.0F);

    /**
     * The next three fields are null until setData runs, and the submit path dereferences all of
     * them.
     */
    private ManagerProvider mManagerProvider;
    private SearchFilterChangeListener mSearchFilterChangeListener;
    private SearchCoreFilterArrowMenuItemView<?> mSearchCoreFilterItemViewModel;

    /**
     * Left-pane items taken from the group passed to setData; the same list object is handed to
     * the left adapter, so state changes on its items show after a notify.
     */
    private List<SearchFilterCoreModelItemVo> mLeftList;
    private RecyclerView mRvLeft;
    private SearchCoreFilterItemViewModelMenuLeftAdapter mLeftAdapter;
    /**
     * Index into mLeftList of the current left selection, with -1 meaning none; setData resets it
     * when a different list arrives, and reset sets it back to -1.
     */
    private int mCurLeftSelectedPosition = -1;

    private RecyclerView mRvRight;
    private GridLayoutManager gridLayoutManager;
    private SearchCoreFilterItemViewModelMenuRightAdapterV2 mRightAdapter;

    private TextView mTvReset;
    private TextView mTvSubmit;

    public SearchCoreFilterItemViewModelMenuV2(Context context) {
        super(context);
        initView(context);
    }

    public SearchCoreFilterItemViewModelMenuV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCoreFilterItemViewModelMenuV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchCoreFilterItemViewModelMenuV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // In every method except the constructors, PatchProxy is asked first whether a registered
        // patch handles the call; if isSupported is true, the body is skipped.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20984, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setOrientation(VERTICAL);
        // The children must be looked up before initLeftRecyclerView, initRightRecyclerView and
        // setListener run, because those three use the found views.
        View v = inflate(getContext(), R.layout.anx, this);
        mRvLeft = v.findViewById(R.id.cfj);
        mRvRight = v.findViewById(R.id.cfk);
        mTvReset = v.findViewById(R.id.dj9);
        mTvSubmit = v.findViewById(R.id.dj_);

        initLeftRecyclerView();
        initRightRecyclerView();
        setListener();
    }

    /**
     * 获取左侧选上的参数，如果有，返回左侧选上的参数，如果没有，返回null
     */
    private SearchFilterCoreModelItemVo getLeftSelectedItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20985, new Class[0], SearchFilterCoreModelItemVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelItemVo) result.result;
        }
        // Returns the first item whose state counts as selected, so if several are marked, the
        // lowest index wins; a null mLeftList, before setData, would throw here.
        for (SearchFilterCoreModelItemVo vo : mLeftList) {
            if (vo.isSelected(vo.getState())) {
                return vo;
            }
        }
        return null;
    }

    private void initRightRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Two columns: normal items take one span each, and view type 1 takes both spans (see the
        // lookup below).
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRvRight.setLayoutManager(gridLayoutManager);
        mRvRight.addItemDecoration(new RecyclerView.ItemDecoration() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 21001, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

                if (layoutParams == null) {
                    return;
                }

                // Worked example with DP6 = 6 and DP12 = 12: a left-column cell gets right 6 and a
                // right-column cell gets left 6, giving a 12 gap between columns and none at the
                // outer edges. A full-width cell gets 6 on both sides, and every cell gets a top
                // gap of 12. Views whose params are not grid params get no offset.
                if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                    GridLayoutManager.LayoutParams manager = (GridLayoutManager.LayoutParams) layoutParams;
                    int spanIndex = manager.getSpanIndex();
                    if (manager.getSpanSize() == 1) {
                        if (spanIndex == 0) {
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

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int i) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 21002, new Class[]{int.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // Headers or other rows the adapter reports as type 1 span both columns;
                // everything else fills one column.
                if (mRightAdapter != null && mRightAdapter.getItemViewType(i) == 1) {
                    return 2;
                }
                return 1;
            }
        });
    }

    /**
     * 初始化左侧的RecyclerView
     */
    private void initLeftRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new SearchCoreFilterItemViewModelMenuLeftAdapter();
        mLeftAdapter.setOnItemChangedListener(new SearchCoreFilterItemViewModelMenuLeftAdapter.OnItemChangedListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClicked(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21003, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Tapping the already-selected row does nothing, which keeps reverseState below
                // from toggling it back off.
                if (mCurLeftSelectedPosition == position) {
                    return;
                }

                // Before moving the selection, the previous left item's state is reset to "0" and
                // its chosen children are cleared, so at most one left item keeps children when
                // leaving through this path.
                if (mCurLeftSelectedPosition != -1) {
                    SearchFilterCoreModelItemVo lastSelectedItem = mLeftList.get(mCurLeftSelectedPosition);
                    lastSelectedItem.setState("0");
                    setLeftAllChildToUnSelected(lastSelectedItem);
                }
                mCurLeftSelectedPosition = position;
                SearchFilterCoreModelItemVo item = mLeftList.get(mCurLeftSelectedPosition);
                // reverseState toggles rather than sets, so the new item ends up selected only if
                // its state was not already selected; notifyDataSetChanged then redraws both the
                // old and new rows.
                item.reverseState();
                mLeftAdapter.notifyDataSetChanged();

                // Passes true as isTurnEdit for a user-driven switch, while setData and the
                // default selection pass false.
                setRightData(item, true);
            }
        });
        mRvLeft.setAdapter(mLeftAdapter);
    }

    /**
     * 将该左侧项下的右侧子项取消选中
     */
    private void setLeftAllChildToUnSelected(SearchFilterCoreModelItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20988, new Class[]{SearchFilterCoreModelItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The item's selected-child list is cleared before the cache check, so it is emptied even
        // if the cached right items are missing and an error is reported.
        vo.getSelectedChild().clear();
        // The right adapter keeps a list of right items per left value; their select flags are
        // what makeConfirmData later reads.
        List<SearchFilterItem> list = mRightAdapter.getCacheList(vo.getValue());
        if (list == null) {
            ErrorReporter.report("Model cacheList is null, value is " + vo.getValue(), new IllegalArgumentException());
            return;
        }
        for (SearchFilterItem item : list) {
            item.setSelect(false);
        }
    }

    private void setRightData(SearchFilterCoreModelItemVo vo, boolean isTurnEdit) {
        if (PatchProxy.proxy(new Object[]{vo, new Byte(isTurnEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20989, new Class[]{SearchFilterCoreModelItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.Adapter adapter = mRvRight.getAdapter();
        // Scrolls the old content to the top before the data swap, so a new item's children are
        // not shown at the old scroll offset; an empty adapter is not scrolled.
        if (adapter.getItemCount() > 0) {
            mRvRight.scrollToPosition(0);
        }
        // Restores visibility in case reset hid the grid.
        mRvRight.setVisibility(VISIBLE);
        mRightAdapter.setData(vo, isTurnEdit);
    }

    public void setData(SearchCoreFilterArrowMenuItemView<?> menu, SearchFilterCoreModelGroupVo vo
            , SearchFilterChangeListener listener, ManagerProvider provider) {
        if (PatchProxy.proxy(new Object[]{menu, vo, listener, provider}, this, changeQuickRedirect, false, 20990, new Class[]{SearchCoreFilterItemViewModelV2.class, SearchFilterCoreModelGroupVo.class, SearchFilterChangeListener.class, ManagerProvider.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSearchCoreFilterItemViewModel = menu;
        this.mSearchFilterChangeListener = listener;
        this.mManagerProvider = provider;

        // Identity comparison: rebinding the same list keeps the old index, which
        // setNoLeftSelectedItemShow then uses to clear a stale selection.
        List<SearchFilterCoreModelItemVo> previousLeftList = this.mLeftList;
        this.mLeftList = vo.getChild();
        if (previousLeftList != this.mLeftList) {
            // The old index belongs to the previous list and does not apply to the new one.
            mCurLeftSelectedPosition = -1;
        }
        mLeftAdapter.setData(mLeftList);

        // A previously chosen item is restored with its index looked up by indexOf; otherwise a
        // default is chosen.
        SearchFilterCoreModelItemVo selectedItem = getLeftSelectedItem();
        if (selectedItem != null) {
            mCurLeftSelectedPosition = mLeftList.indexOf(selectedItem);
            setRightData(selectedItem, false);
        } else {
            setNoLeftSelectedItemShow();
        }
    }

    /**
     * 当没有左侧项选中的时候，在左侧list不为空时，默认选中第一个
     */
    private void setNoLeftSelectedItemShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reached only when no left item reports selected. If the index still points into the same
        // list, that item is cleared first so its stale children do not remain.
        if (mCurLeftSelectedPosition != -1) {
            SearchFilterCoreModelItemVo vo = mLeftList.get(mCurLeftSelectedPosition);
            vo.setState("0");
            setLeftAllChildToUnSelected(vo);
        }
        // For a null or empty list, nothing is selected and the right grid keeps whatever it last
        // showed.
        if (!ListUtils.isEmpty(mLeftList)) {
            mCurLeftSelectedPosition = 0;
            SearchFilterCoreModelItemVo vo = mLeftList.get(mCurLeftSelectedPosition);
            // Toggles the first item to selected. Example: a list of three items, none selected,
            // ends with index 0 selected and its children shown on the right.
            vo.reverseState();
            setRightData(vo, false);
            mLeftAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTvReset.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21004, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Reset changes only local state; nothing is sent to LocationManager or the
                // listener until submit.
                reset();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (!(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21005, new Class[]{View.class}, Void.TYPE).isSupported)) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // makeConfirmData runs before hideMenu and onFilterChanged, so LocationManager
                    // already holds the new category when the listener is told about the change.
                    makeConfirmData();
                    mSearchCoreFilterItemViewModel.hideMenu(false);
                    mSearchFilterChangeListener.onFilterChanged("3001");
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });
    }

    private void makeConfirmData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no left selection, for example right after reset, the category falls back to the
        // value from makeAllFenroVan.
        SearchFilterCoreModelItemVo selectedItem = getLeftSelectedItem();
        if (selectedItem == null) {
            // 选中id置空
            changeCateValueId(null);
            return;
        }
        List<SearchFilterItem> list = mRightAdapter.getCacheList(selectedItem.getValue());
        // A selected left item with no cached right list also falls back to the all-category value
        // and skips tracking.
        if (list == null) {
            // 选中id置空
            changeCateValueId(null);
            return;
        }

        // Marks the left item state "1" if any cached right item has its select flag set; when
        // none is set, its state is left as it was.
        for (SearchFilterItem item : list) {
            if (item.isSelected()) {
                selectedItem.setState("1");
                break;
            }
        }
        changeCateValueId(selectedItem);

        // Tracking runs only on the path where a left item and its cached list exist.
        makeLego(selectedItem);
    }

    /**
     * 修改选中id
     */
    private void changeCateValueId(@Nullable SearchFilterCoreModelItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20994, new Class[]{SearchFilterCoreModelItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assumes the provider supplies a LocationManager; a null manager or provider would throw
        // here.
        LocationManager manager = mManagerProvider.getManager(LocationManager.class);
        if (vo == null) {
            manager.updatePgCate(FenroVan.makeAllFenroVan());
            return;
        }
        SearchFilterCoreModelItemRightVo right = null;

        // 取最后一个选中的子项
        for (SearchFilterCoreModelItemRightVo r : vo.getSelectedChild()) {
            right = r;
        }

        if (right == null) {
            manager.updatePgCate(FenroVan.makeAllFenroVan());
        } else {
            manager.updatePgCate(right.getPgCate());
        }
    }

    private void makeLego(SearchFilterCoreModelItemVo selectedItem) {
        if (PatchProxy.proxy(new Object[]{selectedItem}, this, changeQuickRedirect, false, 20995, new Class[]{SearchFilterCoreModelItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        List<SearchFilterCoreModelItemRightVo> selectedChild = selectedItem.getSelectedChild();
        StringBuilder builder = new StringBuilder();
        // Joins the chosen children's names with "|". Example: names A and B build "A|B|", and the
        // trailing separator is then cut to give "A|B"; no children give an empty string.
        for (SearchFilterCoreModelItemRightVo vo : selectedChild) {
            builder.append(vo.getCateName());
            builder.append("|");
        }
        if (builder.length() > 1) {
            builder.setLength(builder.length() - 1);
        }

        // The event is sent only when the menu view has a filter vo, which is cast to
        // SearchFilterCoreModelGroupVo to read its style.
        if (mSearchCoreFilterItemViewModel.mSearchFilterViewVo != null) {
            SearchTracker.track(mManagerProvider, "pageListing", "coreFilterBarSelected", "menuName", mSearchCoreFilterItemViewModel.getMenuName(),
                    "selectedName", builder.toString(), "menuStyle", ((SearchFilterCoreModelGroupVo) mSearchCoreFilterItemViewModel.mSearchFilterViewVo).getStyle());
        }
    }

    private void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides and empties the right grid. It stays hidden until setRightData runs again through
        // a left click or setData.
        mRvRight.setVisibility(INVISIBLE);
        mRightAdapter.clearData();
        // Only the item that getLeftSelectedItem finds is cleared. Its children are unselected in
        // the adapter cache so a later submit sees nothing chosen, and the next left click starts
        // from index -1.
        SearchFilterCoreModelItemVo selectedItem = getLeftSelectedItem();
        if (selectedItem != null) {
            selectedItem.setState("0");
            setLeftAllChildToUnSelected(selectedItem);
        }
        mCurLeftSelectedPosition = -1;
        mLeftAdapter.notifyDataSetChanged();
    }
}
