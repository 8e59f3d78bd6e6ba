/*
 * Shows a category picker for publishing, with first-level categories in one list and, in a second
 * expandable list, the children of the chosen one, each opening into pairs of third-level entries.
 * loadCategories reads the level path for the starting category from CategoryDaoHelper on an io
 * thread. It turns that path into a CategorySelectionState through buildCategoryData and
 * fillCategoryData, then restores the saved indices on the main thread. Choosing a first-level
 * entry runs loadChildCategories in the same way. Expanding a leaf row, tapping a child entry or
 * pressing back all end in finishWithSelection, which returns the chosen names and id to the
 * hosting activity. Most methods and callbacks first offer their call to PatchProxy and skip their
 * own body when it reports the call as handled.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishCategoryActivity;
import com.dortefen.ralsavex.adapter.PublishCategoryChildAdapter;
import com.dortefen.ralsavex.adapter.PublishChildCategoryAdapter;
import com.dortefen.ralsavex.adapter.PublishParentCategoryAdapter;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.view.expandablerecyclerview.adapter.ExpandableRecyclerAdapter;
import com.dortefen.ralsavex.vo.RespGetPostInfoCates;
import com.dortefen.ralsavex.vo.publish.CategorySelectionState;
import com.dortefen.ralsavex.vo.publish.CateSelectionRow;
import app.category.model.CateGroup;
import com.dortefen.ralsavex.vo.publish.CategoryExpandableItem;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.storagelibrary.dao.CategoryDaoHelper;
import com.ralsavex.storagelibrary.model.common.PairList;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Picker page reached through the router under pageType "PublishCategory"; createIntent opens it
 * inside PublishCategoryActivity, which every busy-flag call below casts getActivity() to.
 */
@Route(action = "jump", pageType = "PublishCategory", tradeLine = "core")
@RouteParam
@Deprecated
@NBSInstrumented
public class PublishCategoryFragment extends BaseFragment implements RouteIntentProvider {

    /**
     * Static hook read by each PatchProxy.proxy call in this class, including those inside the
     * anonymous listeners and Rx callbacks, where this is the anonymous instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 父级分类名称
    private String parentCategoryName = "";
    // 类别名称
    private String category = "";
    // 选中的品类id
    private String selectedCateId = "";

    /**
     * Shows the first-level list; hidden when only one root category is left after loading.
     */
    private RecyclerView parentRecyclerView;
    /**
     * Shows the expandable second-level rows; it gets its adapter only in setupChildAdapter, after
     * the first child load finishes.
     */
    private RecyclerView childRecyclerView;
    /**
     * Created in initView, so it exists before any load callback writes categories into it.
     */
    private PublishParentCategoryAdapter parentAdapter;
    /**
     * Null until the first successful child load; later loads reuse it and only swap its rows.
     */
    private PublishCategoryChildAdapter childAdapter;

    /** Argument key of the category the picker starts from (the selectCategoryId route param). */
    public static final String SELECT_CATEGORY_ID = "selectCategoryId";

    // 选择类目的起始路径
    @RouteParam(name = "selectCategoryId")
    private String selectCategoryId = "";
    @RouteParam(name = "businessType")
    public String businessType;
    /**
     * When non-empty and found among the root categories, the root list is cut down to that one
     * entry.
     */
    @RouteParam(name = "appointCateId")
    private String appointCateId;
    /**
     * The three indices use -1 for "nothing selected" and are filled from the loaded CategorySelectionState.
     */
    private int firstCategorySelectedIndex = -1;
    /**
     * Restored into the child adapter only while the first-level row it belongs to is the one
     * shown.
     */
    private int secondCategorySelectedIndex = -1;
    private int thirdCategorySelectedIndex = -1;
    /**
     * Id of the preselected third-level entry; stays null when the loaded path has no third-level
     * choice.
     */
    private String thirdCategorySelectedCateId = null;
    /**
     * Consulted only by filterCates.
     */
    private LinkedList<String> excludedCateIds;
    /**
     * True when a single root exists; child loads then restore the third-level selection without
     * comparing first-level positions.
     */
    private boolean parentListHidden = false;
    /**
     * Kept as given to setPostInfoCates; the loaders use only the cateIdFilter built from its
     * cateIds.
     */
    private RespGetPostInfoCates postInfoCates;
    /**
     * Set of allowed category ids, used as a set through containsKey; null or empty turns
     * filtering off.
     */
    private Map<String, Boolean> cateIdFilter;
    /**
     * Chooses the filterCates path in buildCategoryData instead of filterByCateIds.
     */
    @RouteParam(name = "isPackSaleType")
    private boolean isPackSaleType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PatchProxy.proxy receives the arguments, their types, this object, changeQuickRedirect
        // and a per-method number; when the result reports isSupported, its value is returned in
        // place of this method's body. The same guard opens the other methods and callbacks below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 7548, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end tracing calls bracket inflation, view setup and the start of the first
        // load.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishCategoryFragment", container);
        View view = inflater.inflate(R.layout.x_, container, false);
        // Must run before loadCategories, because the load callback writes into parentRecyclerView
        // and parentAdapter, which initView creates.
        initView(view);
        loadCategories();
        // Logs the total number of stored categories as a string; the count is read on the main
        // thread.
        PublishTracker.trace("categoryPage", "pageShow", "cateCount", Long.toString(CategoryDaoHelper.getInstance().getCateCount()));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishCategoryFragment");
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7549, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 设置标题
        ZZTextView tvTitle = (ZZTextView) view.findViewById(R.id.dee);
        // The title is copied from the hosting activity rather than set here.
        tvTitle.setText(getActivity().getTitle());

        // 返回按钮
        view.findViewById(R.id.ars).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7573, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The back arrow uses the back-key path, so it also hands back the current
                // selection with RESULT_OK.
                onBackPressedDispatch();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 一级分类
        parentRecyclerView = (RecyclerView) view.findViewById(R.id.byw);
        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(getActivity());
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentAdapter = new PublishParentCategoryAdapter();
        // The lambda passes the field secondCategorySelectedIndex, not anything from the tapped
        // row, so every first-level tap keeps the saved second-level index; the from argument is
        // ignored.
        parentAdapter.setOnParentCategoryItemClickListener((item, position, from) -> onParentCategorySelected(item, position, secondCategorySelectedIndex));
        parentRecyclerView.setAdapter(parentAdapter);

        // 二级分类
        childRecyclerView = (RecyclerView) view.findViewById(R.id.qy);
        LinearLayoutManager childLayoutManager = new LinearLayoutManager(getActivity());
        // No adapter is set here; setupChildAdapter attaches one after the first child load
        // returns.
        childRecyclerView.setLayoutManager(childLayoutManager);
    }

    /**
     * Starts the initial load and sets the busy flag, which is cleared in the result or error
     * callback.
     */
    private void loadCategories() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((PublishCategoryActivity) getActivity()).setOnBusy(true);

        // An empty starting id falls back to the string "0" as the parent id handed to
        // getCategoryLevels.
        String id = TextUtils.isEmpty(selectCategoryId) ? "0" : selectCategoryId;
        final CategoryDaoHelper categoryDao = CategoryDaoHelper.getInstance();
        // Through subscribeOn the two map steps run on an io thread, and through observeOn the
        // subscriber runs on the main thread. The database reads, including the per-entry child
        // lookups in fillCategoryData, therefore stay off the UI thread, while isPackSaleType and
        // cateIdFilter are read from the io thread.
        Observable.just(id).map(new Func1<String, PairList<Integer, List<CateInfo>>>() {
            @Override
            public PairList<Integer, List<CateInfo>> call(String parentId) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parentId}, this, changeQuickRedirect, false, 7582, new Class[]{String.class}, PairList.class);
                if (result.isSupported) {
                    return (PairList) result.result;
                }
                // As used in buildCategoryData, entry i of the result holds the selected index at
                // level i (first) and that level's list (second).
                return categoryDao.getCategoryLevels(parentId);
            }
        }).map(new Func1<PairList<Integer, List<CateInfo>>, CategorySelectionState>() {
            @Override
            public CategorySelectionState call(PairList<Integer, List<CateInfo>> cateResult) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{cateResult}, this, changeQuickRedirect, false, 7580, new Class[]{PairList.class}, CategorySelectionState.class);
                if (result.isSupported) {
                    return (CategorySelectionState) result.result;
                }
                // Null comes back for a null level result and reaches the subscriber, whose null
                // check then skips all UI work.
                return buildCategoryData(cateResult);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<CategorySelectionState>() {
            @Override
            public void call(CategorySelectionState categoryData) {
                if (PatchProxy.proxy(new Object[]{categoryData}, this, changeQuickRedirect, false, 7576, new Class[]{CategorySelectionState.class}, Void.TYPE).isSupported) {
                    return;
                }
                // UI上处理
                if (null != categoryData && null != getActivity()) {
                    ((PublishCategoryActivity) getActivity()).setOnBusy(false);
                    List<CategoryVo> categoryVos = categoryData.getCategoryVos();
                    // The four selection fields are overwritten from the loaded state before the
                    // appointCateId override below can change the first index.
                    firstCategorySelectedIndex = categoryData.getFirstCategorySelectedIndex();
                    secondCategorySelectedIndex = categoryData.getSecondCategorySelectedIndex();
                    thirdCategorySelectedIndex = categoryData.getThirdCategorySelectedIndex();
                    thirdCategorySelectedCateId = categoryData.getThirdCategorySelectedCateId();
                    if (null != categoryVos) {
                        // 只展示appointCateId对应的分类
                        if (!TextUtils.isEmpty(appointCateId)) {
                            // If appointCateId is not among the roots, the list and the saved
                            // first index stay as loaded.
                            CategoryVo targetVo = null;

                            // 遍历根级都数据，查找目标cateId
                            for (CategoryVo vo : categoryVos) {
                                if (appointCateId.equals(vo.getCateId())) {
                                    targetVo = vo;
                                    // The target becomes the only element, so its position is 0.
                                    firstCategorySelectedIndex = 0;
                                    break;
                                }
                            }

                            if (null != targetVo) {
                                // Changes the list held by the loaded state in place rather than a
                                // copy.
                                categoryVos.clear();
                                categoryVos.add(targetVo);
                            }
                        }

                        // Example: after appointCateId narrows the roots to one entry, size is 1,
                        // so the else branch hides the first-level list and loads that entry's
                        // children directly.
                        if (categoryVos.size() > 1) {
                            // 显示一级分类
                            parentListHidden = false;
                            parentRecyclerView.setVisibility(View.VISIBLE);
                            parentAdapter.clearCategorise();
                            parentAdapter.addCategories(categoryVos);
                            // 选中并定位到已选的一级分类
                            if (firstCategorySelectedIndex >= 0) {
                                // Preselection and scrolling happen only when the loaded path
                                // contains a first-level index.
                                parentAdapter.setDefaultSelectPosition(firstCategorySelectedIndex);
                                parentRecyclerView.scrollToPosition(firstCategorySelectedIndex);
                            }
                        } else if (categoryVos.size() > 0) {
                            // 第一级只有一组数据，不显示一级分类
                            parentListHidden = true;
                            parentRecyclerView.setVisibility(View.GONE);
                            // With a third-level choice saved, the second index is kept so the
                            // child list reopens that row; otherwise it is reset to -1. The single
                            // root is then loaded as position 0 with child index -1.
                            if (thirdCategorySelectedIndex < 0) {
                                // 未指定第三级时清除第二级选中
                                secondCategorySelectedIndex = -1;
                            }
                            // 加载第一个分类的数据作为二级数据
                            loadChildCategories(categoryVos.get(0), 0, -1);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 7578, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure only the busy flag is cleared; both lists keep whatever they showed
                // before.
                if (null != getActivity()) {
                    ((PublishCategoryActivity) getActivity()).setOnBusy(false);
                }
            }
        });
    }

    /**
     * Turns the level path into a CategorySelectionState holding the saved indices and the
     * filtered first-level list with its child rows; a null path gives null.
     */
    private CategorySelectionState buildCategoryData(PairList<Integer, List<CateInfo>> cateResult) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cateResult}, this, changeQuickRedirect, false, 7551, new Class[]{PairList.class}, CategorySelectionState.class);
        if (result.isSupported) {
            return (CategorySelectionState) result.result;
        }
        if (cateResult == null) {
            return null;
        }

        CategorySelectionState categoryData = new CategorySelectionState();
        // The cases fall through on purpose: size 3 sets the third, second and first indices, and
        // size 2 sets only the second and first. Any other size sets none of them.
        switch (cateResult.size()) {
            case 3:
                // Example: getFirst(2) = 4 records the id of the fifth entry of the third-level
                // list; -1 leaves the id unset but still stores -1 as the index.
                int selectedIndex = cateResult.getFirst(2);
                if (selectedIndex != -1) {
                    categoryData.setThirdCategorySelectedCateId(cateResult.getSecond(2).get(selectedIndex).getCateId());
                }
                categoryData.setThirdCategorySelectedIndex(selectedIndex);
            case 2:
                selectedIndex = cateResult.getFirst(1);
                categoryData.setSecondCategorySelectedIndex(selectedIndex);
            case 1:
                selectedIndex = cateResult.getFirst(0);
                categoryData.setFirstCategorySelectedIndex(selectedIndex);
        }
        // Only the level-0 list becomes visible rows; deeper levels contribute only their indices
        // and the third-level id.
        List<CateInfo> cateInfos = cateResult.getSecond(0);
        // The pack-sale path also adjusts the saved first index as it removes entries.
        if (isPackSaleType) {
            cateInfos = filterCates(cateInfos, categoryData);
            fillCategoryData(categoryData, cateInfos);
        } else {
            cateInfos = filterByCateIds(cateInfos);
            fillCategoryData(categoryData, cateInfos);
        }

        return categoryData;
    }

    /**
     * Filters the first-level list in place and lowers the saved first index as entries are
     * removed. An empty or null list returns null, and fillCategoryData then leaves the state's
     * lists unset.
     */
    private List<CateInfo> filterCates(List<CateInfo> list, CategorySelectionState categoryData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, categoryData}, this, changeQuickRedirect, false, 7552, new Class[]{List.class, CategorySelectionState.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (AppUtils.getListUtil().isEmpty(list)) {
            return null;
        }
        // Works on a local copy of the index and writes it back once after the loop.
        int firstCategorySelectedIndex = categoryData.getFirstCategorySelectedIndex();
        CateInfo cateInfo;
        for (Iterator<CateInfo> ite = list.iterator(); ite.hasNext(); ) {
            cateInfo = ite.next();
            if (excludedCateIds != null && cateInfo != null &&
                    excludedCateIds.contains(cateInfo.getCateId())) {
                continue;
            }
            // indexOf runs on the list as already shortened by earlier removals, before this entry
            // is removed. Example: with the index at 3, removing the entry found at 0 lowers it to
            // 2, while an entry found at 5 leaves it alone.
            int index = list.indexOf(cateInfo);
            if (index <= firstCategorySelectedIndex) {
                firstCategorySelectedIndex = firstCategorySelectedIndex - 1;
            }
            ite.remove();
        }
        categoryData.setFirstCategorySelectedIndex(firstCategorySelectedIndex);
        return list;
    }

    /**
     * Builds one CategoryExpandableItem per non-null entry, with its children packed two per CateSelectionRow.
     * Example: five children give three pairs, and the last pair has only a left entry. An entry
     * with no children gets a null child list, which marks the row as a leaf for
     * onListItemExpanded. An entry whose children are all filtered out gets an empty but non-null
     * list and is not a leaf. A null input leaves categoryData untouched.
     */
    private void fillCategoryData(CategorySelectionState categoryData, List<CateInfo> cateInfos) {
        if (PatchProxy.proxy(new Object[]{categoryData, cateInfos}, this, changeQuickRedirect, false, 7553, new Class[]{CategorySelectionState.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cateInfos != null) {
            List<CategoryExpandableItem> childRows = new ArrayList<>();
            List<CategoryVo> categoryVos = new ArrayList<>();
            for (CateInfo cateInfo : cateInfos) {
                if (null == cateInfo) {
                    continue;
                }
                CategoryVo categoryVo = toCategoryVo(cateInfo);
                List<CateSelectionRow> childItemList = null;

                // 加载分级数据
                List<CateInfo> childCateInfos = CategoryDaoHelper.getInstance().getChildCategories(cateInfo.getCateId());
                // One database lookup per first-level entry, made on whichever thread calls this
                // method (the io thread in both loaders).
                if (childCateInfos != null && childCateInfos.size() > 0) {
                    // Filters the fetched child list in place by cateIdFilter before pairing.
                    childCateInfos = filterByCateIds(childCateInfos);
                    childItemList = new ArrayList<>();

                    List<CategoryVo> childCategoryVos = new ArrayList<>();
                    for (int i = 0; i < childCateInfos.size(); i += 2) {
                        CateSelectionRow pair = new CateSelectionRow();
                        // Each pair carries its parent CateInfo, which onChildItemClick reads for
                        // the reported parent name.
                        pair.setPatentCate(cateInfo);
                        pair.setLeftCate(childCateInfos.get(i));
                        childCategoryVos.add(toCategoryVo(childCateInfos.get(i)));
                        if (i + 1 < childCateInfos.size()) {
                            pair.setRightCate(childCateInfos.get(i + 1));
                            childCategoryVos.add(toCategoryVo(childCateInfos.get(i + 1)));
                        }

                        childItemList.add(pair);
                    }
                    // Also keeps the children as a flat list in their original order, attached
                    // only when the entry had children in the database.
                    categoryVo.setChildCategorys(childCategoryVos);
                }

                // childRows and categoryVos gain one element per non-null entry, so a position in
                // one matches the same position in the other.
                childRows.add(new CategoryExpandableItem(categoryVo, childItemList));
                categoryVos.add(categoryVo);
            }
            categoryData.setChildRows(childRows);
            categoryData.setCategoryVos(categoryVos);
        }
    }

    /**
     * Copies id, name, parent id, grand id and label; child lists are attached separately by
     * fillCategoryData.
     */
    private CategoryVo toCategoryVo(CateInfo cateInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cateInfo}, this, changeQuickRedirect, false, 7554, new Class[]{CateInfo.class}, CategoryVo.class);
        if (result.isSupported) {
            return (CategoryVo) result.result;
        }
        CategoryVo categoryVo = new CategoryVo();
        categoryVo.setCateID(cateInfo.getCateId());
        categoryVo.setCateName(cateInfo.getCateName());
        categoryVo.setCateParentId(cateInfo.getCateParentId());
        categoryVo.setCateGrandId(cateInfo.getCateGrandId());
        categoryVo.setLabel(cateInfo.getLabel());
        return categoryVo;
    }

    /**
     * Loads the children of the tapped (or preselected) first-level entry, keeping the saved
     * second-level index.
     */
    public void onParentCategorySelected(CategoryVo categoryVo, final int parentPosition, int secondCategorySelectedIndex) {
        if (PatchProxy.proxy(new Object[]{categoryVo, Integer.valueOf(parentPosition), Integer.valueOf(secondCategorySelectedIndex)}, this, changeQuickRedirect, false, 7557, new Class[]{CategoryVo.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The trace fires before the load, once per selection.
        PublishTracker.trace("categoryPage", "selectFirstCate");

        loadChildCategories(categoryVo, parentPosition, secondCategorySelectedIndex);
    }

    /**
     * Queries the children of categoryVo off the main thread and builds one expandable row per
     * child with fillCategoryData. On the main thread it then creates the child adapter or swaps
     * its rows, restoring the saved selection only for the first-level row the path came from.
     */
    private void loadChildCategories(CategoryVo categoryVo, final int parentPosition, final int childSelectedIndex) {
        if (PatchProxy.proxy(new Object[]{categoryVo, Integer.valueOf(parentPosition), Integer.valueOf(childSelectedIndex)}, this, changeQuickRedirect, false, 7558, new Class[]{CategoryVo.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Recorded before the query, so it becomes the reported parent name unless a later
        // selection overrides it.
        parentCategoryName = categoryVo.getCateName();
        ((PublishCategoryActivity) getActivity()).setOnBusy(true);

        // Same threading as loadCategories: the two map steps on io, the subscriber on the main
        // thread.
        Observable.just(categoryVo.getCateId()).map(new Func1<String, List<CateInfo>>() {
            @Override
            public List<CateInfo> call(String parentId) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parentId}, this, changeQuickRedirect, false, 7590, new Class[]{String.class}, List.class);
                if (result.isSupported) {
                    return (List) result.result;
                }
                // A null child list passes through unfiltered and leads to a state with no rows.
                return filterByCateIds(CategoryDaoHelper.getInstance().getChildCategories(parentId));
            }
        }).map(new Func1<List<CateInfo>, CategorySelectionState>() {
            @Override
            public CategorySelectionState call(List<CateInfo> cateInfos) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{cateInfos}, this, changeQuickRedirect, false, 7588, new Class[]{List.class}, CategorySelectionState.class);
                if (result.isSupported) {
                    return (CategorySelectionState) result.result;
                }
                // A fresh state: only childRows and categoryVos get filled, and its indices are
                // not used below.
                CategorySelectionState categoryData = new CategorySelectionState();
                fillCategoryData(categoryData, cateInfos);
                return categoryData;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<CategorySelectionState>() {
            @Override
            public void call(CategorySelectionState result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7584, new Class[]{CategorySelectionState.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != result && null != getActivity()) {
                    ((PublishCategoryActivity) getActivity()).setOnBusy(false);

                    // UI切换
                    List<CategoryExpandableItem> childRows = result.getChildRows();
                    // Without rows the busy flag is still cleared, but the child list keeps its
                    // previous content.
                    if (childRows != null) {
                        // The first load creates the adapter with secondCategorySelectedIndex;
                        // later loads reuse it.
                        if (null == childAdapter) {
                            setupChildAdapter(childRows);
                            if (!parentListHidden) {
                                // The saved selection is restored only when the saved first index
                                // is set and matches the row selected now. Example: saved index 2
                                // with row 2 selected restores it, while tapping row 5 clears the
                                // child selection.
                                if (firstCategorySelectedIndex != -1 && firstCategorySelectedIndex == parentAdapter.getCurrentSelectedPosition()) {
                                    // When a second index is saved, the later scroll to it
                                    // replaces this scroll.
                                    childRecyclerView.scrollToPosition(thirdCategorySelectedIndex);
                                    childAdapter.setSelectedChildCateId(thirdCategorySelectedCateId);
                                    childAdapter.setChildSelected(thirdCategorySelectedIndex);
                                    if (secondCategorySelectedIndex != -1) {
                                        childRecyclerView.scrollToPosition(secondCategorySelectedIndex);
                                    }
                                } else {
                                    childAdapter.setSelectedChildCateId(null);
                                    childAdapter.setChildSelected(-1);
                                }
                            } else {
                                // With one root there is no other first-level row, so the
                                // third-level selection is applied without a position check.
                                childAdapter.setIsOnlyOnefirstCategory(parentListHidden);
                                childAdapter.setSelectedChildCateId(thirdCategorySelectedCateId);
                                childAdapter.setChildSelected(thirdCategorySelectedIndex);
                            }
                        } else {
                            if (!parentListHidden) {
                                // Same check as in the creation branch, applied to a reused
                                // adapter.
                                if (firstCategorySelectedIndex != -1 && firstCategorySelectedIndex == parentAdapter.getCurrentSelectedPosition()) {
                                    childAdapter.setSelectedChildCateId(thirdCategorySelectedCateId);
                                    childAdapter.setChildSelected(thirdCategorySelectedIndex);
                                    childAdapter.setParentItemList(childRows, secondCategorySelectedIndex);
                                    if (secondCategorySelectedIndex != -1) {
                                        childRecyclerView.scrollToPosition(secondCategorySelectedIndex);
                                    }
                                } else {
                                    // A different first-level row shows its children with no child
                                    // selected and no row opened.
                                    childAdapter.setSelectedChildCateId(null);
                                    childAdapter.setChildSelected(-1);
                                    childAdapter.setParentItemList(childRows, -1);
                                }
                            } else {
                                childAdapter.setIsOnlyOnefirstCategory(parentListHidden);
                                childAdapter.setSelectedChildCateId(thirdCategorySelectedCateId);
                                childAdapter.setChildSelected(thirdCategorySelectedIndex);
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 7586, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != getActivity()) {
                    ((BaseActivity) getActivity()).setOnBusy(false);
                }
            }
        });
    }

    /**
     * Builds the child adapter once and wires its expand and child-click listeners, both of which
     * end the page through finishWithSelection.
     */
    private void setupChildAdapter(List<CategoryExpandableItem> childRows) {
        if (PatchProxy.proxy(new Object[]{childRows}, this, changeQuickRedirect, false, 7559, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The constructor receives the saved second index directly, since setParentItemList is not
        // called on this path.
        childAdapter = new PublishCategoryChildAdapter(getActivity(), childRows, secondCategorySelectedIndex);
        childRecyclerView.setAdapter(childAdapter);
        childAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 7574, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Positions index the adapter's row list, whose elements come from
                // fillCategoryData as CategoryExpandableItem objects.
                List<?> parentItems = childAdapter.getParentItemList();
                if (parentItems != null && parentItems.get(position) != null) {
                    CategoryExpandableItem cateRow = (CategoryExpandableItem) parentItems.get(position);
                    // A null child list means the category had no children in the database, so
                    // expanding it counts as picking the row itself; rows with an empty but
                    // non-null list just expand.
                    if (cateRow.getChildItemList() == null) {
                        // no child leaf category for this item, finish category selection
                        parentCategoryName = cateRow.getCategoryVo().getCateParentName();
                        // The picked row's own name and id become the result.
                        category = cateRow.getCategoryVo().getCateName();
                        selectedCateId = cateRow.getCategoryVo().getCateId();

                        finishWithSelection();
                    }
                }
            }

            @Override
            public void onListItemCollapsed(int position) {
            }
        });

        childAdapter.setChildItemClickListener(new PublishCategoryChildAdapter.ChildItemClickListener() {
            @Override
            public void onChildItemClick(CateGroup pair, int position) {
                if (PatchProxy.proxy(new Object[]{pair, Integer.valueOf(position)}, this, changeQuickRedirect, false, 7575, new Class[]{CateSelectionRow.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Position 0 picks the left entry and any other value the right entry.
                CateInfo cateInfo = position == 0 ? pair.getLeftCate() : pair.getRightCate();
                // When the pair has no parent, parentCategoryName keeps the value set by
                // loadChildCategories.
                if (pair.getPatentCate() != null) {
                    parentCategoryName = pair.getPatentCate().getCateName();
                    category = cateInfo.getCateName();
                } else {
                    category = cateInfo.getCateName();
                }
                selectedCateId = cateInfo.getCateId();

                finishWithSelection();
            }
        });
    }

    /**
     * Writes the parent name, category name and id onto an intent, sets RESULT_OK and finishes.
     * With nothing picked, category and id are still the empty strings they start as.
     */
    public void finishWithSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns without a result when the fragment is no longer attached.
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        // Reusing the launching intent keeps any extras already on it next to the three written
        // here, and a key with the same name is overwritten.
        Intent intent = activity.getIntent();
        if (null == intent) {
            intent = new Intent();
        }
        intent.putExtra("selectCategoryParentName", parentCategoryName);
        intent.putExtra("categoryName", category);
        intent.putExtra("selectCategoryId", selectedCateId);
        // RESULT_OK is set on every path that reaches here, including a back press.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Back press and the back arrow both return the current selection rather than cancelling.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7556, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PublishTracker.trace("categoryPage", "backClick");

        finishWithSelection();
        // Returns false after the activity has already been told to finish.
        return false;
    }

    @Override
    public Intent createIntent(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 7560, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The router bus is not read; route values come in through the annotated fields.
        Intent intent = new Intent(context, PublishCategoryActivity.class);
        return intent;
    }

    /**
     * Builds the id filter from cateIds, skipping nulls. Example: cateIds [7, null, 9] gives {7,
     * 9}, while an empty cateIds gives an empty map, which filterByCateIds treats as no filter. A
     * null response or a null cateIds clears the filter.
     */
    public void setPostInfoCates(RespGetPostInfoCates respGetPostInfoCates) {
        if (PatchProxy.proxy(new Object[]{respGetPostInfoCates}, this, changeQuickRedirect, false, 7561, new Class[]{RespGetPostInfoCates.class}, Void.TYPE).isSupported) {
            return;
        }
        this.postInfoCates = respGetPostInfoCates;
        // The filter is read when a load's io step runs, so this must be called before
        // onCreateView to affect the first-level list.
        if (this.postInfoCates != null && this.postInfoCates.cateIds != null) {
            this.cateIdFilter = new HashMap<>();
            for (String cateId : this.postInfoCates.cateIds) {
                if (cateId != null) {
                    this.cateIdFilter.put(cateId, true);
                }
            }
        } else {
            this.cateIdFilter = null;
        }
    }

    /**
     * Removes entries from cateInfos itself and returns the same list. Example: filter {7, 9} with
     * ids 7, 8, 9 and one null id leaves 7 and 9. A null list comes back as null, and the list
     * must support Iterator.remove.
     */
    private List<CateInfo> filterByCateIds(List<CateInfo> cateInfos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cateInfos}, this, changeQuickRedirect, false, 7562, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // 如果没有 HashMap 数据，直接返回原列表
        if (cateIdFilter == null || cateIdFilter.isEmpty()) {
            // No filter means no copy and no change.
            return cateInfos;
        }
        if (cateInfos != null) {
            Iterator<CateInfo> iter = cateInfos.iterator();
            while (iter.hasNext()) {
                CateInfo cateInfo = iter.next();
                // 如果 cateId 不在 HashMap 中，则移除该项
                if (cateInfo == null || cateInfo.getCateId() == null || !cateIdFilter.containsKey(cateInfo.getCateId())) {
                    // Entries with a null id are dropped as well whenever a filter is set.
                    iter.remove();
                }
            }
        }
        return cateInfos;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        if (PatchProxy.proxy(new Object[]{savedInstance}, this, changeQuickRedirect, false, 7572, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and closes after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstance);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports the pause and current visibility to the tracer before the base pause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The resume tracing calls bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishCategoryFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishCategoryFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start tracing calls bracket super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishCategoryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishCategoryFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean travels in the proxy argument array as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7570, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The tracer records the visibility change before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
