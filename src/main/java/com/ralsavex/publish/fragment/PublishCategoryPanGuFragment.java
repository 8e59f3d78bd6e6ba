/*
 * Runs a drill-down category picker. The category path is loaded on a background thread and shown
 * as side-by-side columns: a narrow left column, a wider right column, and hidden columns
 * off-screen. Column index in columnContainer matches item level, and pathItems holds one selected
 * item per level for the breadcrumb strip. Taps, flings, breadcrumb taps and back presses all go
 * through navigateToItem or onCategorySelected, which update currentLevel and activeLevel and
 * animate the columns. Choosing a leaf writes the category into the shared PublishGoodsData of
 * publishChainId and routes to the parameter page. The last selection is saved to prefs when the
 * step is left and can be restored on a later fresh entry.
 */
package com.ralsavex.publish.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.category.CategoryInfo;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.view.LetterListView;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.adapter.CategoryAdapter;
import com.ralsavex.publish.adapter.SubCategoryAdapter;
import com.ralsavex.publish.bean.PublishCategoryOperateInfo;
import com.ralsavex.publish.bean.PublishCategoryViewItem;
import com.ralsavex.publish.category.CategoryItemBuilder;
import com.ralsavex.publish.stub.PublishStub;
import com.ralsavex.publish.pangu.PanguGoodInfoManager;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PublishGoodsData;
import com.ralsavex.publish.pangu.utils.ActionNotifier;
import com.ralsavex.publish.pangu.utils.StateNotifier;
import com.ralsavex.publish.request.CateOperationInfoRequest;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.view.LeftRightScrollListenerView;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.uilib.tip.TipStyle;
import com.ralsavex.uilib.tip.TipToast;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Route parameters are injected into the annotated fields below. initData then overrides some of
 * them from saved state, goods data or prefs, so their values are only final after onCreate.
 */
@RouteParam
public class PublishCategoryPanGuFragment extends BaseFragment implements CategoryAdapter.OnCategorySelectedListener, ActionNotifier.ActionListener, StateNotifier.StateListener {

    /**
     * A "|"-separated list of category ids. When it is non-empty, loading starts from the "0" root
     * and keeps only root children whose id is in this list.
     */
    @RouteParam(name = "cateGroup")
    private String cateGroup;
    @RouteParam(name = "cateGroupName")
    private String cateGroupName;

    /**
     * "1" selects the pg category tree and parameter set; any other value uses the legacy
     * cate-and-brand tree.
     */
    @RouteParam(name = "usePgParam")
    private String usePgParam = "0";

    @RouteParam(name = "publishChainId")
    private String publishChainId;

    /**
     * Category to open first. Empty, or any cate group, makes the load request "0" instead.
     */
    @RouteParam(name = "cateId")
    private String mCateId = "0";

    @RouteParam(name = "cateTemplateId")
    private String mCateTemplateId;

    @RouteParam(name = "brandId")
    private String mBrandId;

    @RouteParam(name = "seriesId")
    private String mSeriesId;

    @RouteParam(name = "modeId")
    private String mModelId;
    /**
     * 页面初始的cateId
     */
    private String initCateId;
    /**
     * Set only for a fresh, non-editing entry. restoreLastCateState clears it again when a saved
     * selection is applied. While it is true, a loaded path that ends on a leaf jumps straight to
     * the parameter page.
     */
    private boolean needRestoreLastCate = false;
    /**
     * Value the goods data carried before this page overwrote it with usePgParam.
     * clearMismatchedCate uses it to decide which category table resolves the stored cateId's
     * root.
     */
    private String originalUsePgParam;

    /**
     * True when the goods data has an infoId or draftId. The category then comes from the goods
     * data, and the search icon is hidden.
     */
    private boolean isEditingInfo = false;

    /**
     * 分类页开始展示的时间
     */
    private long pageStartTime = -1;

    /**
     * Only the exact string "1" counts; null or "0" gives false.
     */
    private boolean isUsePgParam() {
        return "1".equals(usePgParam);
    }

    /**
     * Column widths are derived from this once in initData. With 1080 px and percent 0.3, the left
     * column is 324 px and the right one 756 px.
     */
    private int screenWidth;

    private PanguPublishTitleBarLayout titleBarLayout;
    private LetterListView letterListView;
    private LeftRightScrollListenerView columnContainer;
    private RecyclerView breadcrumbView;
    private SubCategoryAdapter breadcrumbAdapter;
    /**
     * Index equals item level: pushItem appends when size <= level and otherwise replaces from
     * that level. The back, fling and breadcrumb code reads pathItems.get(currentLevel) on that
     * assumption.
     */
    private List<PublishCategoryViewItem> pathItems;

    /**
     * 左列（currentLevel）与右列（activeLevel）对应的层级
     */
    private int currentLevel, activeLevel;

    /**
     * 可向右切换到的最大层级
     */
    private int maxLevel = 100;
    /**
     * Shared by every translation, alpha and width animation in this fragment, in milliseconds.
     */
    private long animDuration = 250;
    /**
     * Fraction of the screen width given to the left column; the right column gets the rest.
     */
    private float percent = 0.3f;

    /**
     * The narrow left width is used for shrunk columns and as the right column's translationX
     * offset. The wide right width is used for the column shown on the right.
     */
    private int leftColumnWidth, rightColumnWidth;

    /**
     * Background for location 0 (left) columns; any other location gets white from
     * transparentBgColor.
     */
    private int primaryBgColor;
    private int transparentBgColor;

    /**
     * Set just before routing to the parameter page so further category taps are ignored. It is
     * cleared in onResume and when a PublishStub event arrives.
     */
    private boolean isJumping = false;
    /**
     * Lazily split from cateGroup and cached. It stays null while cateGroup is empty, so the split
     * is retried on each call.
     */
    private List<String> cateGroupIds = null;
    /**
     * Held so onDestroyView can unsubscribe and stop the result callback from touching views that
     * are gone.
     */
    private rx.Subscription categorySubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before enterPublishPage and loadCategories because it resolves publishChainId,
        // usePgParam and the category ids they use.
        initData(savedInstanceState);
        PanguGoodInfoManager.getInstance().enterPublishPage(publishChainId, "publishGuide");

        // These three registrations are paired with the unregistrations in onDestroy.
        StateNotifier.getInstance().addListener(this);
        EventBus2.register(this);
        ActionNotifier.getInstance().addListener(this);
        PanguTracker.trackPanguEvent("catePageShow");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateNotifier.getInstance().removeListener(this);
        EventBus2.unregister(this);
        ActionNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when loadCategories returned early because no goods data existed for the chain.
        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here are read back in initData. The selection is stored as JSON of the
        // deepest path item's param map, or "" when nothing is selected.
        outState.putString("save_pg_cate_usePgParam", usePgParam);
        outState.putString("save_pg_cate_publishChainId", publishChainId);
        outState.putString("save_pg_cate_init_cateId", initCateId);
        outState.putString("save_pg_cate_select_data", getSelectedDataJson());
    }

    /**
     * Returns the JSON of buildParamMap for the last pathItems entry. It returns "" when the path
     * is empty or the map is null, and saveCateState and onSaveInstanceState store that value
     * as-is.
     */
    private String getSelectedDataJson() {
        if (pathItems != null && pathItems.size() > 0) {
            Map<String, String> selectedData = CategoryItemBuilder.buildParamMap(pathItems.get(pathItems.size() - 1));
            if (selectedData != null) {
                return ServiceRegistry.getJsonUtils().toJson(selectedData);
            }
        }
        return "";
    }

    /**
     * Returns null for an empty or null string, so callers must null-check before reading keys
     * such as "cateID".
     */
    private Map<String, String> parseSelectedData(String selectedDataJson) {
        Map<String, String> selectedData = null;
        if (!TextUtils.isEmpty(selectedDataJson)) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            selectedData = ServiceRegistry.getJsonUtils().fromJson(selectedDataJson, type);
        }
        return selectedData;
    }

    /**
     * Event callback through EventBus2; clears the jump guard so category taps work again.
     */
    public void onEventMainThread(PublishStub stub) {
        isJumping = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_publish_category_pangu, container, false);
        initView(root);
        // Views must exist before loading because the result callback adds columns to
        // columnContainer and updates the breadcrumb.
        loadCategories();
        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        isJumping = false;
        // Starts timing only when no timer runs, that is on first resume or after gotoParamPage
        // reset it to -1. Returning to this page from elsewhere therefore keeps the original
        // start.
        if (pageStartTime < 0) {
            pageStartTime = SystemClock.elapsedRealtime();
        }
    }

    private void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Wires the title bar, the fling container, the letter index and the breadcrumb. Every handler
     * ends in navigateToItem and then re-selects the breadcrumb entry at the new currentLevel.
     */
    private void initView(View root) {
        titleBarLayout = (PanguPublishTitleBarLayout) root.findViewById(R.id.title_bar);
        titleBarLayout.setQuitVisibility(false);
        titleBarLayout.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            @Override
            public void onBackClick() {
                finishPage();
                PanguTracker.trackPanguEvent("exitCatePage", "useTime", PublishUtils.formatDuration(pageStartTime, SystemClock.elapsedRealtime()));
            }
        });

        // The search entry is offered only when not editing an existing info or draft.
        titleBarLayout.setRightIconVisibility(!isEditingInfo);
        titleBarLayout.setOnClickPublishRightIconListener(new PanguPublishTitleBarLayout.OnClickPublishRightTextListener() {
            @Override
            public void onClickRightText() {
                RouterBuilder.create().setTradeLine("core").setPageType("publishSearchSpu").setAction("jump")
                        .putExtra("publishChainId", publishChainId).putExtra("from", "1").navigate(getActivity());
                PanguTracker.trackPanguEvent("publishGuideSearchClick", "searchSource", "2");
            }
        });

        // The fling listener moves one level: a right fling goes back and a left fling goes
        // forward, within the path already selected.
        columnContainer = (LeftRightScrollListenerView) root.findViewById(R.id.column_container);
        columnContainer.setDirectionListener(new LeftRightScrollListenerView.DirectionListener() {
            @Override
            public void rightFling(View v) {
                // Back one level. previousLevel is currentLevel and the target level is lower, so
                // navigateToItem takes its backward branch. currentLevel has changed by the time
                // the breadcrumb is re-selected.
                if (currentLevel > 0) {
                    navigateToItem(pathItems.get(currentLevel - 1), currentLevel);
                    breadcrumbAdapter.selectItem(pathItems.get(currentLevel));
                } else if (currentLevel == 0 && pathItems.size() > 0 && pathItems.get(0) != null) {
                    // At level 0 it navigates to the first path item's parent, using activeLevel
                    // as previousLevel; an item level of -1 takes the home branch of
                    // navigateToItem.
                    navigateToItem(pathItems.get(0).parent, activeLevel);
                    breadcrumbAdapter.selectItem(pathItems.get(currentLevel));
                }
            }

            @Override
            public void leftFling(View v) {
                // Forward is allowed only when the two columns show different levels, the next
                // level is below maxLevel and a path item exists for it. For example, with
                // currentLevel 1, maxLevel 3 and three path items, it moves to pathItems.get(2).
                if (currentLevel != activeLevel && currentLevel < maxLevel - 1 && currentLevel < pathItems.size() - 1) {
                    navigateToItem(pathItems.get(currentLevel + 1), currentLevel);
                    breadcrumbAdapter.selectItem(pathItems.get(currentLevel));
                }
            }
        });
        breadcrumbView = (RecyclerView) root.findViewById(R.id.breadcrumb_list);
        letterListView = (LetterListView) root.findViewById(R.id.letter_list_view);
        letterListView.setVisibility(View.GONE);
        letterListView.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Letters are lowercased to match the keys of the parent item's pyPosition map,
                // which maps a letter to a row position.
                String key = s.toLowerCase();
                RecyclerView activeColumn = getActiveColumn();
                if (activeColumn != null) {
                    CategoryAdapter adapter = (CategoryAdapter) activeColumn.getAdapter();
                    // The letter index always scrolls the right column, found through adapter
                    // location 1; it does nothing when no such column exists or the letter has no
                    // entry.
                    PublishCategoryViewItem item = adapter.getParentItem();
                    if (item != null && item.getPyPosition() != null && item.getPyPosition().size() > 0) {
                        Integer position = item.getPyPosition().get(key);
                        if (position != null) {
                            ((LinearLayoutManager) activeColumn.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        }
                    }
                }
            }
        });
        breadcrumbView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares the live pathItems list, so pushItem and replaceFromLevel change what
        // the breadcrumb shows.
        breadcrumbAdapter = new SubCategoryAdapter(pathItems);
        breadcrumbAdapter.setOnItemSelectedListener(new SubCategoryAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, SubCategoryAdapter adapter, PublishCategoryViewItem item, int level) {
                // Using activeLevel as previousLevel makes a tap on any crumb above the right
                // column's level take the backward branch.
                navigateToItem(item, activeLevel);
            }
        });
        breadcrumbView.setAdapter(breadcrumbAdapter);
    }

    private void initData(Bundle savedInstanceState) {
        pathItems = new ArrayList<>();
        screenWidth = DisplayUtils.getScreenWidthPixels();
        // Truncated to int. For a 1080 px screen, 1080 × 0.3 gives 324 and the right width is 756,
        // so the two always add up to the screen width.
        leftColumnWidth = (int) (screenWidth * percent);
        rightColumnWidth = screenWidth - leftColumnWidth;
        primaryBgColor = AppInfoUtils.getColor(R.color.category_left_column_bg);
        transparentBgColor = Color.WHITE;
        // Reset here and set again only in the fresh, non-editing branch below.
        needRestoreLastCate = false;
        // On a fresh start the route's cateId becomes the remembered initial id, which
        // restoreLastCateState compares against prefs.
        if (savedInstanceState == null) {
            initCateId = mCateId;
        } else {
            // On recreation the route fields are not trusted. Values come from the keys written in
            // onSaveInstanceState, and the saved selection, when it has "cateID", replaces the
            // category ids so the same path is rebuilt.
            usePgParam = savedInstanceState.getString("save_pg_cate_usePgParam");
            publishChainId = savedInstanceState.getString("save_pg_cate_publishChainId");
            initCateId = savedInstanceState.getString("save_pg_cate_init_cateId");
            mCateId = savedInstanceState.getString("save_pg_cate_init_cateId");
            String selectedDataJson = savedInstanceState.getString("save_pg_cate_select_data");
            Map<String, String> selectedData = parseSelectedData(selectedDataJson);
            if (selectedData != null && selectedData.containsKey("cateID")) {
                mCateId = selectedData.get("cateID");
                mCateTemplateId = selectedData.get("cateTemplateId");
                mBrandId = selectedData.get("brandId");
                mSeriesId = selectedData.get("seriesId");
                mModelId = selectedData.get("modelId");
            }
            Logger.debugFormat("%s -> onCreate from savedInstanceState usePgParam:%s publishChainId:%s CateId:%s",
                    PublishCategoryPanGuFragment.class.getSimpleName(), usePgParam, publishChainId,
                    mCateId);
        }

        // Without goods data for the chain, none of the edit or restore logic runs, and
        // loadCategories later returns without loading.
        PublishGoodsData goodsData = PanguGoodInfoManager.getInstance().getGoodInfo(publishChainId);
        if (goodsData != null) {
            // Captured before the overwrite below, since clearMismatchedCate needs the mode the
            // stored cateId was chosen in.
            originalUsePgParam = goodsData.getUsePgParam();
            goodsData.setUsePgParam(usePgParam);
            isEditingInfo = !TextUtils.isEmpty(goodsData.getInfoId()) || !TextUtils.isEmpty(goodsData.getDraftId());
            if (savedInstanceState == null) {
                // Editing an info or draft always opens at the category already stored on it,
                // ignoring route ids.
                if (isEditingInfo) {
                    mCateId = goodsData.getCateId();
                    mCateTemplateId = goodsData.getCateTemplateId();
                    mBrandId = goodsData.getBrandId();
                    mSeriesId = goodsData.getSeriesId();
                    mModelId = goodsData.getModelId();
                } else {
                    needRestoreLastCate = true;
                    // Prefs are consulted only when the route supplied nothing beyond a cateId. A
                    // route carrying any template, brand, series or model id keeps
                    // needRestoreLastCate true and is used as given.
                    if (TextUtils.isEmpty(mCateTemplateId) && TextUtils.isEmpty(mBrandId)
                            && TextUtils.isEmpty(mSeriesId) && TextUtils.isEmpty(mModelId)) {
                        restoreLastCateState();
                    }
                }
            }
            Logger.warnFormat("PanguPublishLog PublishCategoryPanGuFragment cateGroup = %s,cateTemplateId = %s , cateId = %s , brandId = %s ,  seriesId = %s , modelId = %s , usePgParam = %s , infoId = %s ,draftId =  %s",
                    cateGroup, mCateTemplateId, mCateId, mBrandId, mSeriesId, mModelId, usePgParam, goodsData.getInfoId(), goodsData.getDraftId()
            );
        }

    }

    private void loadCategories() {
        final PublishGoodsData goodsData = PanguGoodInfoManager.getInstance().getGoodInfo(publishChainId);
        // Without goods data nothing loads, the busy state is never set, and the page stays empty.
        if (goodsData == null) {
            Logger.warnFormat("PanguPublishLog PublishCategoryPanGuFragment mGoodInfoWrapper数据异常! publishChainId = %s", publishChainId);
            return;
        }

        setOnBusy(true);

        // Example: cateId "35" with cateGroup "12|15" requests "0"; cateId "35" with no group
        // requests "35"; an empty cateId requests "0".
        final String requestCateId = TextUtils.isEmpty(this.mCateId) || hasCateGroup() ? "0" : this.mCateId;

        // The map step runs on the io scheduler because subscribeOn applies to the whole chain.
        // The subscriber runs on the main thread through observeOn. The returned list runs from
        // the root to the deepest preselected item.
        categorySubscription = rx.Observable.just(requestCateId).map(new rx.functions.Func1<String, List<PublishCategoryViewItem>>() {
            @Override
            public List<PublishCategoryViewItem> call(String cateID) {
                List<PublishCategoryViewItem> categoryViewItems;
                // Both builders receive the route or restored ids. Only the pg builder uses the
                // template, series and model ids.
                if (isUsePgParam()) {
                    categoryViewItems = CategoryItemBuilder.buildCategoryTree(cateID, mCateTemplateId, mBrandId, mSeriesId, mModelId, hasCateGroup());

                } else {
                    categoryViewItems = CategoryItemBuilder.buildLegacyTree(cateID, mBrandId, hasCateGroup());
                }
                // Group filtering applies only to a root request. The first item is renamed to
                // cateGroupName when given, and its children are pruned to the listed ids; for
                // group "12|15", only children with id 12 or 15 remain.
                List<String> groupIds = getCateGroupIds();
                if (CategoryItemBuilder.isAllId(cateID) && !ServiceRegistry.getCollectionUtils().isEmpty(groupIds)) {
                    PublishCategoryViewItem item = ServiceRegistry.getCollectionUtils().getItem(categoryViewItems, 0);
                    if (!TextUtils.isEmpty(cateGroupName)) {
                        item.name = cateGroupName;
                    }
                    Iterator<PublishCategoryViewItem> childItemIterator = item.childItem.iterator();
                    while (childItemIterator.hasNext()) {
                        PublishCategoryViewItem childItem = childItemIterator.next();
                        if (!groupIds.contains(childItem.id)) {
                            childItemIterator.remove();
                        }
                    }
                }
                // Runs here on the io thread, before any UI update, so the goods data is already
                // reset when the path is shown.
                clearMismatchedCate(goodsData, cateID, categoryViewItems);
                return categoryViewItems;
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new rx.functions.Action1<List<PublishCategoryViewItem>>() {
            @Override
            public void call(List<PublishCategoryViewItem> categoryViewItems) {
                // The busy state is cleared on both the success and the error path.
                setOnBusy(false);

                int size = ServiceRegistry.getCollectionUtils().getSize(categoryViewItems);
                PublishCategoryViewItem selectedItem = null;
                if (size > 0) {
                    // A single item means only the root came back. If it has children it is shown
                    // as one full-width column at level 0; otherwise the leaf check may jump
                    // straight to the parameter page.
                    if (size == 1) {
                        PublishCategoryViewItem firstItem = categoryViewItems.get(0);
                        if (firstItem == null || ServiceRegistry.getCollectionUtils().isEmpty(firstItem.childItem)) {
                            gotoParamIfLeaf(firstItem);
                        } else {
                            currentLevel = 0;
                            addColumn(categoryViewItems.get(0), 0, null);
                            updateLetterBar(categoryViewItems.get(0));
                        }

                    } else {
                        // The second-to-last item's level becomes the left column's level, with
                        // the deepest item on the right.
                        currentLevel = categoryViewItems.get(size - 2).level;
                        // Adds one column for each item except the last, each listing that item's
                        // children and highlighting the next item. Example with four items: i=2
                        // goes right (1), i=1 goes left (0), i=0 is hidden (-1). With two items
                        // the single column is placed left and, being first, gets full width.
                        for (int i = 0; i < size - 1; i++) {
                            // 倒数第二项为右列（只有两项时为左列），倒数第三项为左列，其余列隐藏
                            int location = i == size - 2 ? size == 2 ? 0 : 1 : i == size - 3 ? 0 : -1;
                            addColumn(categoryViewItems.get(i), location, categoryViewItems.get(i + 1), size == 2);
                        }
                        // The root item is left out of pathItems, so each remaining item lands at
                        // the index equal to its level.
                        for (int i = 0; i < size; i++) {
                            if (i != 0) {
                                pathItems.add(categoryViewItems.get(i));
                            }
                        }
                        selectedItem = pathItems.get(pathItems.size() - 1);
                        activeLevel = selectedItem.level;
                        // maxLevel is clamped to the deepest preselected level, so forward
                        // navigation cannot go past it until a new selection is made.
                        maxLevel = activeLevel;
                        updateLetterBar(selectedItem.parent);
                        // If the deepest item still has children, selecting it through the normal
                        // tap path opens its child column on the right.
                        if (!ServiceRegistry.getCollectionUtils().isEmpty(selectedItem.childItem)) {
                            RecyclerView column = getColumnView(selectedItem.level);
                            if (column != null && column.getAdapter() instanceof CategoryAdapter) {
                                CategoryAdapter adapter = (CategoryAdapter) column.getAdapter();
                                onCategorySelected(adapter, selectedItem);
                            }
                        }
                        // Jumps to the parameter page only while needRestoreLastCate is true and
                        // the item has no children.
                        gotoParamIfLeaf(selectedItem);
                    }

                    // The root is the breadcrumb header. selectedItem is null in the single-item
                    // case.
                    breadcrumbAdapter.setHeaderItem(categoryViewItems.get(0));
                    breadcrumbAdapter.selectItem(selectedItem);
                    breadcrumbView.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);
                } else {
                    // An empty result gives a toast, a log and a tracking event, and no columns.
                    TipToast.show4(getActivity(), "分类数据获取失败", TipStyle.DANGER);
                    Logger.warnFormat("PanguPublishLog 分类数据获取失败! cateID = %s, usePgParam = %s, publishChainId = %s",
                            requestCateId, usePgParam, publishChainId
                    );
                    PanguTracker.trackPanguEvent("queryCateInfoFail", "cateID", requestCateId, "usePgParam", usePgParam);
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure during tree building lands here, and only logging and tracking happen.
                setOnBusy(false);
                ServiceRegistry.getLogger().logError("PanguPublishLog 分类加载异常! usePgParam=" + usePgParam + ",cateID=" + requestCateId, throwable);
                PanguTracker.trackPanguEvent("queryCateInfoError", "cateID", requestCateId, "usePgParam",
                        usePgParam, "throwable", String.valueOf(throwable));
            }
        });
    }

    private List<String> getCateGroupIds() {
        // A split is attempted only when no cached list exists and cateGroup is non-empty.
        if (cateGroupIds == null && !TextUtils.isEmpty(cateGroup)) {
            cateGroupIds = ServiceRegistry.getCollectionUtils().split(cateGroup, "|");
        }
        return cateGroupIds;
    }

    private boolean hasCateGroup() {
        return !ServiceRegistry.getCollectionUtils().isEmpty(getCateGroupIds());
    }

    /**
     * The letter bar is shown only when the item given has at least one pyPosition entry.
     */
    private void updateLetterBar(PublishCategoryViewItem item) {
        if (item == null || item.getPyPosition() == null || item.getPyPosition().size() == 0) {
            letterListView.setVisibility(View.GONE);
        } else {
            letterListView.setVisibility(View.VISIBLE);
        }
    }

    // 切换到所选分类所在的列，并播放各列的移动动画
    private void navigateToItem(PublishCategoryViewItem selectedItem, int previousLevel) {

        // Selecting the level already on the left does nothing, except at level 0 where the layout
        // may still need to change.
        if (selectedItem.level == currentLevel && selectedItem.level != 0) {
            return;
        }

        // Home case: the left and right columns leave to the right, and column 0 slides back and
        // grows to full screen width if it was moved or narrowed. Both levels become 0.
        if (selectedItem.level == -1) {
            //滑动到首页的情况
            RecyclerView columnView = getColumnView(0);
            // At level 0 the left column is column 0 itself, so it is kept and only column 1 fades
            // out.
            if (currentLevel != 0) {
                fadeOutToRight(currentLevel);
            }
            fadeOutToRight(currentLevel + 1);
            // No animation runs when column 0 is already at translation 0 and full width.
            if (columnView != null && (columnView.getTranslationX() != 0 || columnView.getLayoutParams().width != screenWidth)) {
                slideBackToOrigin(0);
                animateWidth(columnView, screenWidth);
            }
            // The letter bar and onNavigationChanged are not updated on this path because it
            // returns early.
            currentLevel = 0;
            activeLevel = 0;
            return;
        }

        // Local "active" names the left column and "inactive" the right; they are written back to
        // currentLevel and activeLevel at the end. With activeLevel 0 a single column is showing,
        // so both old levels are 0.
        int oldActiveLevel = currentLevel;
        int oldInactiveLevel = activeLevel == 0 ? 0 : currentLevel + 1;
        int newActiveLevel;
        int newInactiveLevel;

        // Backward example: the left column is at 2 and the right at 3, and the user goes to level
        // 1. The new pair is 1 and 2, old left 2 equals new right, so column 1 slides in from the
        // left, column 2 widens to the right and column 3 fades out right.
        if (previousLevel > selectedItem.level) {
            // Going back to a lower level
            newActiveLevel = selectedItem.level;
            newInactiveLevel = newActiveLevel + 1;
            // Both columns already show the target pair, so nothing moves.
            if (oldActiveLevel == newActiveLevel && oldInactiveLevel == newInactiveLevel) {
                // No animation
            } else if (oldActiveLevel == newInactiveLevel) {
                // Slide the new left column in from the left
                slideBackToOrigin(newActiveLevel);
                // Move the old left column to the right position
                expandColumn(oldActiveLevel);
                // Old right column fades out to right
                fadeOutToRight(oldInactiveLevel);
            } else {
                // Old columns fade out to right
                fadeOutToRight(oldActiveLevel);
                // No column is shared between the old and new pair, so both old columns leave and
                // both new ones enter from the left side.
                fadeOutToRight(oldInactiveLevel);
                // Slide the new left column in from the left
                slideBackToOrigin(newActiveLevel);
                // Slide in the new right column from the left edge
                slideInFromLeftEdge(newInactiveLevel);
            }
        } else {
            // Selecting the deepest allowed level keeps it in the right column instead of making
            // it the left one. With maxLevel 3 the pair becomes 2 and 3; the check on maxLevel > 0
            // keeps a level-0 selection from using -1.
            if (selectedItem.level == maxLevel && maxLevel > 0) {
                newActiveLevel = maxLevel - 1;
            } else {
                newActiveLevel = selectedItem.level;
            }

            if (selectedItem.level == maxLevel && maxLevel > 0) {
                newInactiveLevel = maxLevel;
            } else {
                newInactiveLevel = selectedItem.level + 1;
            }


            // Forward cases: nothing to move, expanding from one full column, or stepping one
            // level so that the old right column becomes the new left.
            if (oldActiveLevel == newActiveLevel && oldInactiveLevel == newInactiveLevel) {
                // No animation
            } else if (oldInactiveLevel == oldActiveLevel) {
                // Go forward, the full width selected column shrinks and new inactive column slides
                // in from right edge
                RecyclerView columnView = getColumnView(newInactiveLevel);
                // If the next column is missing or empty, the single column stays as it is and
                // only the level fields change.
                if (columnView == null || columnView.getAdapter() == null || columnView.getAdapter().getItemCount() <= 0) {
                    // No further column (but there is still selection)
                } else {
                    // Shrink the selected parent column
                    shrinkColumn(newActiveLevel);
                    // Slide in new inactive column from right edge
                    slideInFromRightEdge(newInactiveLevel);
                }
            } else if (oldInactiveLevel == newActiveLevel) {
                // Moving forward one level: the old right column becomes the left column and the
                // old left column fades out to left
                RecyclerView columnView = getColumnView(newInactiveLevel);
                // The same empty-column check as above; without a next column no column moves.
                if (columnView == null || columnView.getAdapter() == null || columnView.getAdapter().getItemCount() <= 0) {
                    // No further column (but there is still selection)
                } else {
                    // Slide in the new right column from the right edge
                    slideInFromRightEdge(newInactiveLevel);
                    // Move the old right column to the left position
                    shrinkColumn(newActiveLevel);
                    // Fade out the old left column to left
                    fadeOutToLeft(oldActiveLevel);
                }
            } else {
                // Otherwise fade out both old columns to left and show the new ones
                fadeOutToLeft(oldActiveLevel);
                fadeOutToLeft(oldInactiveLevel);
                slideInFromScreen(newActiveLevel);
                slideInFromRightEdge(newInactiveLevel);
            }
        }

        // These are updated even when no animation ran, so later back and fling handling sees the
        // new pair.
        currentLevel = newActiveLevel;
        activeLevel = newInactiveLevel;
        // At maxLevel the right column lists the selected item's siblings, so the letter bar
        // follows its parent instead.
        if (selectedItem.level == maxLevel) {
            updateLetterBar(selectedItem.parent);
        } else {
            updateLetterBar(selectedItem);
        }

        onNavigationChanged();

    }

    /**
     * Uses the first-column full-width rule, so the first column added this way fills the screen.
     */
    private void addColumn(PublishCategoryViewItem selectedCategoryItem, int location, PublishCategoryViewItem selectedItem) {
        addColumn(selectedCategoryItem, location, selectedItem, true);
    }

    /**
     * Builds one RecyclerView column listing the item's children and appends it to
     * columnContainer, so its child index is the next free level. Location 0 sits left at x 0, 1
     * sits right at x leftColumnWidth, and -1 waits off-screen at x screenWidth.
     */
    private void addColumn(PublishCategoryViewItem selectedCategoryItem, int location, PublishCategoryViewItem selectedItem, boolean shouldScrollSelectedItemToTop) {
        // Items without children add no column, so later columns do not shift index.
        if (selectedCategoryItem == null || selectedCategoryItem.childItem == null || selectedCategoryItem.childItem.size() == 0) {
            return;
        }

        RecyclerView categoryList = new RecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        categoryList.setLayoutManager(layoutManager);
        // Each column gets its own adapter with this fragment as the selection listener. The
        // adapter's location is its left, right or hidden state.
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.setOnCategorySelectedListener(this);
        adapter.setParentItem(selectedCategoryItem);
        adapter.setLocation(location);
        adapter.setSelectedItem(selectedItem);
        // The background is set from the starting location; animations reset it when they finish.
        setColumnBackground(categoryList, location);

        categoryList.setAdapter(adapter);
        if (location == 1) {
            categoryList.setTranslationX(leftColumnWidth);
        } else if (location == -1) {
            categoryList.setTranslationX(screenWidth);
        }
        // 第一列铺满屏幕，其余列按左列或右列宽度
        int columnWidth = columnContainer.getChildCount() == 0 && shouldScrollSelectedItemToTop ? screenWidth : location == 0 ? leftColumnWidth : rightColumnWidth;
        columnContainer.addView(categoryList, new FrameLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        // Scrolls the highlighted row to the top when it is not already the first row.
        if (selectedItem != null && adapter.getSelectedPosition() > 0) {
            layoutManager.scrollToPositionWithOffset(adapter.getSelectedPosition(), 0);
        }
    }

    /**
     * Keeps pathItems indexed by level: a new deeper level is appended, and an existing level is
     * replaced with the deeper entries dropped.
     */
    private void pushItem(PublishCategoryViewItem item) {
        // Assumes levels arrive one at a time; if size were below level, the item would still go
        // at index size.
        if (pathItems.size() <= item.level) {
            appendPathItem(item.level, item);
        } else {
            replaceFromLevel(item.level, item);
        }
        //添加pathItem后,面包屑滚动到最后一项
        breadcrumbView.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);
    }

    /**
     * The level argument is not used; the item always goes at the end.
     */
    private void appendPathItem(int level, PublishCategoryViewItem item) {
        pathItems.add(item);
        breadcrumbAdapter.selectItem(item);
    }

    /**
     * Picking a different item at an existing level replaces it and removes every deeper entry.
     * Picking the same id keeps the deeper path, so a left fling can return to it.
     */
    public void replaceFromLevel(int level, PublishCategoryViewItem item) {
        if (pathItems.size() > level) {
            // Example: path [A,B,C], picking B' at level 1 leaves [A,B']. Picking B again leaves
            // [A,B,C] unchanged.
            if (!pathItems.get(level).id.equals(item.id)) {
                pathItems.set(level, item);
                // An iterator is used so entries after the given index can be removed during the
                // walk.
                Iterator<PublishCategoryViewItem> iterator = pathItems.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    iterator.next();
                    if (index > level) {
                        iterator.remove();
                    }
                    index++;
                }
            }
            breadcrumbAdapter.selectItem(item);
        }
    }

    /**
     * Moves the column into the left slot: translation goes to 0 and width to leftColumnWidth
     * together. At the end the background changes to the left column color (mode 0).
     */
    private void shrinkColumn(int location) {
        RecyclerView column = getColumnView(location);
        if (column != null) {
            setColumnUnselected(column);
            animateColumnSwitch(column, column.getTranslationX(), 0, column.getLayoutParams().width, leftColumnWidth, 0);
        }
    }

    /**
     * The reverse of shrinkColumn: the column moves to x leftColumnWidth, widens to
     * rightColumnWidth, and at the end gets the right column's white background.
     */
    private void expandColumn(int location) {
        RecyclerView column = getColumnView(location);
        if (column != null) {
            setColumnSelected(column);
            animateColumnSwitch(column, column.getTranslationX(), leftColumnWidth, column.getLayoutParams().width, rightColumnWidth, 1);
        }
    }

    /**
     * Brings a column into the right slot from beyond the right edge. The width is set at once and
     * only translationX is animated.
     */
    private void slideInFromRightEdge(int location) {
        final RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        setColumnSelected(column);
        column.getLayoutParams().width = rightColumnWidth;
        // A column already at the right slot is not animated again, and its background is left as
        // it is.
        if (column.getTranslationX() != leftColumnWidth) {
            isAnimating = true;
            column.setTranslationX(screenWidth);

            column.animate().setDuration(animDuration).translationX(leftColumnWidth).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false;
                    setColumnBackground(column, 1);
                    onNavigationChanged();
                }
            }).start();
        }
    }

    /**
     * Brings a column into the left slot from just past the left edge, starting at minus its new
     * width, so it appears to come back from the left.
     */
    private void slideBackToOrigin(int location) {
        final RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        setColumnUnselected(column);
        column.getLayoutParams().width = leftColumnWidth;
        if (column.getTranslationX() != 0) {
            isAnimating = true;
            column.setTranslationX(-column.getLayoutParams().width);
            column.animate().setDuration(animDuration).translationX(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false;
                    setColumnBackground(column, 0);
                    onNavigationChanged();
                }
            }).start();
        }
    }

    /**
     * Like slideBackToOrigin, except that the column starts at the right screen edge and travels
     * left to x 0.
     */
    private void slideInFromScreen(int location) {
        final RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        setColumnUnselected(column);
        column.getLayoutParams().width = leftColumnWidth;
        if (column.getTranslationX() != 0) {
            isAnimating = true;
            column.setTranslationX(screenWidth);
            column.animate().setDuration(animDuration).translationX(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false;
                    setColumnBackground(column, 0);
                    onNavigationChanged();
                }
            }).start();
        }
    }

    /**
     * Brings a column into the right slot from past the left edge, used when going back several
     * levels at once.
     */
    private void slideInFromLeftEdge(int location) {
        final RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        setColumnSelected(column);
        column.getLayoutParams().width = rightColumnWidth;
        if (column.getTranslationX() != leftColumnWidth) {
            isAnimating = true;
            column.setTranslationX(-column.getLayoutParams().width);
            column.animate().setDuration(animDuration).translationX(leftColumnWidth).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimating = false;
                    setColumnBackground(column, 1);
                    onNavigationChanged();
                }
            }).start();
        }
    }

    /**
     * Marks the column hidden, then fades it while moving it one left-column width to the left; at
     * the end it is GONE with a white background.
     */
    private void fadeOutToLeft(int location) {
        final RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        // One shared flag covers all animations. When several run together, whichever ends first
        // clears it.
        isAnimating = true;
        // Setting location -1 first means getActiveColumn no longer returns this column during the
        // fade.
        setColumnMode(column, -1);
        column.animate().setDuration(animDuration).alpha(0).translationX(-leftColumnWidth).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
                setColumnBackground(column, -1);
                column.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * Same as fadeOutToLeft, except that the column moves to the right screen edge.
     */
    private void fadeOutToRight(int location) {
        final RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        isAnimating = true;
        setColumnMode(column, -1);

        column.animate().setDuration(animDuration).alpha(0).translationX(screenWidth).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
                setColumnBackground(column, -1);
                column.setVisibility(View.GONE);
                onNavigationChanged();
            }
        }).start();
    }

    /**
     * Hides a column at once, with no animation: location -1, alpha 0, off the right edge and
     * GONE. A later slide-in can then start from a known state.
     */
    private void resetColumn(int location) {
        RecyclerView column = getColumnView(location);
        if (column == null) {
            return;
        }

        setColumnMode(column, -1);
        // Keep it invisible
        column.setAlpha(0);
        column.setTranslationX(screenWidth);
        setColumnBackground(column, -1);

        column.setVisibility(View.GONE);
    }

    /**
     * The location argument is a level, which here equals the child index in columnContainer.
     * Returns null past the last child.
     */
    private RecyclerView getColumnView(int location) {
        return columnContainer.getChildCount() <= location ? null : (RecyclerView) columnContainer.getChildAt(location);
    }

    /**
     * Returns the first child whose adapter location is 1. Every child is cast to CategoryAdapter,
     * which holds because addColumn is the only code that adds children.
     */
    private RecyclerView getActiveColumn() {
        for (int i = 0; i < columnContainer.getChildCount(); i++) {
            RecyclerView column = getColumnView(i);
            if (column == null) {
                continue;
            }
            CategoryAdapter adapter = (CategoryAdapter) column.getAdapter();
            // Location 1 is the right column, so the letter index and operation info always apply
            // to the right-hand list.
            if (adapter.getLocation() == 1) {
                return column;
            }
        }
        return null;
    }

    /**
     * Order differs from setColumnUnselected but both end visible, at full alpha, with the
     * location set.
     */
    private void setColumnSelected(RecyclerView column) {
        makeColumnVisible(column);
        setColumnMode(column, 1);
    }

    private void setColumnUnselected(RecyclerView column) {
        setColumnMode(column, 0);
        makeColumnVisible(column);
    }

    /**
     * Read by onBackPressedDispatch to ignore back presses while columns are moving.
     */
    private boolean isAnimating = false;

    private void makeColumnVisible(RecyclerView column) {
        column.setVisibility(View.VISIBLE);
        column.setAlpha(1);
    }

    /**
     * Mode 0 gets the left column color; 1 and -1 both get white.
     */
    private void setColumnBackground(RecyclerView column, int mode) {
        if (column != null) {
            column.setBackgroundColor(mode == 0 ? primaryBgColor : transparentBgColor);
        }
    }


    /**
     * Changes only the adapter's location; visibility, position and background stay as they are.
     */
    private void setColumnMode(RecyclerView column, int mode) {
        if (column != null) {
            CategoryAdapter adapter = (CategoryAdapter) column.getAdapter();
            adapter.setLocation(mode);
        }
    }

    private void resetColumnData(RecyclerView column) {
        if (column != null) {
            CategoryAdapter adapter = (CategoryAdapter) column.getAdapter();
            adapter.resetData();
        }
    }

    /**
     * Narrows a column back to the left width, used when the first full-width column gains a right
     * neighbour.
     */
    private void restoreColumnWidth(View view) {
        animateWidth(view, leftColumnWidth);
    }

    private void animateWidth(final View view, int to) {
        isAnimating = true;
        // Animates from the current layout width. Each frame writes the width and calls
        // requestLayout, since layout params alone do not re-measure the view.
        ValueAnimator animator = ValueAnimator.ofInt(view.getLayoutParams().width, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                view.getLayoutParams().width = value;
                view.requestLayout();
            }
        });
        // Cancel also clears the flag, so a cancelled width change does not keep back presses
        // blocked.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAnimating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        });
        animator.setDuration(animDuration);
        animator.start();
    }

    /**
     * Animate together with translationX and width
     */
    private void animateColumnSwitch(final View view, float fromX, float toX, int fromW, int toW, final int location) {
        // Translation and width run as separate animators but are played together with the same
        // duration, so a column slides and resizes in step.
        ValueAnimator animatorV = ValueAnimator.ofFloat(fromX, toX);
        animatorV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setTranslationX(value);
            }
        });
        animatorV.setDuration(animDuration);

        ValueAnimator animatorH = ValueAnimator.ofInt(fromW, toW);
        animatorH.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                view.getLayoutParams().width = value;
                view.requestLayout();
            }
        });
        animatorH.setDuration(animDuration);

        // The location argument becomes the background mode applied when the set ends or is
        // cancelled.
        isAnimating = true;
        // The set's own duration overrides the one set on each child animator; both use
        // animDuration.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorV, animatorH);
        animatorSet.setDuration(animDuration);
        animatorSet.start();
        // This listener is attached after start(). End and cancel still reach it because they
        // arrive after the 250 ms run.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setColumnBackground((RecyclerView) view, location);
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                setColumnBackground((RecyclerView) view, location);
                isAnimating = false;
            }
        });
    }


    /**
     * Returns true only at level 0 when a single full-width (or absent) first column shows, right
     * after the exit event is tracked. Every other case navigates within the picker, or does
     * nothing while animating, and returns false.
     */
    @Override
    public boolean onBackPressedDispatch() {
        // Presses during an animation are dropped so levels are not changed mid-move.
        if (isAnimating) {
            return false;
        }
        // Same backward step as a right fling, using the level before the move as previousLevel.
        if (currentLevel > 0) {
            navigateToItem(pathItems.get(currentLevel - 1), currentLevel);
            breadcrumbAdapter.selectItem(pathItems.get(currentLevel));
        } else {
            RecyclerView columnView = getColumnView(0);
            // Level 0 with no right column and column 0 at full width is the starting layout, so
            // the press leaves the picker.
            if (activeLevel == 0 && (columnView == null || columnView.getLayoutParams().width == screenWidth)) {
                PanguTracker.trackPanguEvent("exitCatePage", "useTime", PublishUtils.formatDuration(pageStartTime, SystemClock.elapsedRealtime()));
                return true;
            }
            // Otherwise a right column is still shown at level 0, so it goes home through the
            // first path item's parent, which collapses to one column.
            if (pathItems.size() > 0 && pathItems.get(0) != null && currentLevel >= 0) {
                navigateToItem(pathItems.get(0).parent, activeLevel);
                breadcrumbAdapter.selectItem(pathItems.get(currentLevel));
            } else {
                // With no path to go home through, only activeLevel is reset and the layout stays
                // as it is.
                activeLevel = 0;
            }
        }
        return false;
    }

    private void onNavigationChanged() {
    }

    /**
     * 进入分类参数页
     */
    private void gotoParamPage(PublishCategoryViewItem item) {
        // Without goods data for the chain there is nothing to write the choice into, so no
        // navigation happens.
        PublishGoodsData goodsData = PanguGoodInfoManager.getInstance().getGoodInfo(publishChainId);
        if (goodsData == null) {
            Logger.warnFormat("PublishCategoryPanGuFragment#gotoParamPage mGoodInfoWrapper数据异常! publishChainId = %s", publishChainId);
            return;
        }

        // The parameter page receives the chain id and mode; the chosen category itself travels
        // through the shared goods data.
        Bundle bundle = new Bundle();
        bundle.putString("publishChainId", publishChainId);
        bundle.putString("usePgParam", usePgParam);
        // The pg mode stores category, template, brand, series and model ids and names from the
        // item's param map. A null map leaves the goods data unchanged, and navigation still
        // happens.
        if (isUsePgParam()) {
            Map<String, String> categoryMap = CategoryItemBuilder.buildParamMap(item);
            if (categoryMap != null) {
                goodsData.setCategoryInfo(categoryMap.get("cateID"), categoryMap.get("cateName"),
                        categoryMap.get("cateTemplateId"),
                        categoryMap.get("brandId"), categoryMap.get("brandName"),
                        categoryMap.get("seriesId"), categoryMap.get("seriesName"),
                        categoryMap.get("modelId"), categoryMap.get("modelName"));
            }
        } else {
            // The legacy mode stores the parent category, the category and the brand instead.
            Map<String, String> catebrandMap = CategoryItemBuilder.buildParamMap(item);
            if (catebrandMap != null) {
                goodsData.setCateAndBrand(catebrandMap.get("cateParentId"), catebrandMap.get("cateParentName"),
                        catebrandMap.get("cateID"), catebrandMap.get("cateName"),
                        catebrandMap.get("brandId"), catebrandMap.get("brandName")
                );
            }
        }
        // Blocks category taps until this page resumes or a PublishStub event arrives.
        isJumping = true;
        RouterBuilder.create().setTradeLine("core").setPageType("panguCateParam").setAction("jump").putExtras(bundle).navigateFrom(this);
        PanguTracker.trackPanguEvent("selectCate", "useTime", PublishUtils.formatDuration(pageStartTime, SystemClock.elapsedRealtime()));
        // Resetting to -1 makes onResume start a new timer when the user returns.
        pageStartTime = -1;
    }

    /**
     * 需要恢复上次分类且该分类为叶子分类时，进入分类参数页
     */
    private void gotoParamIfLeaf(PublishCategoryViewItem item) {
        // Runs only while needRestoreLastCate is true, which is a fresh, non-editing entry where
        // no saved selection from prefs was applied.
        if (needRestoreLastCate && item != null) {
            List<PublishCategoryViewItem> childItems = item.childItem;
            // Null children mean they were never loaded. They are fetched here through the builder
            // for the current mode but are not stored on the item; an empty list counts as a leaf.
            if (item.childItem == null) {
                if (isUsePgParam()) {
                    childItems = CategoryItemBuilder.loadChildItems(item);
                } else {
                    childItems = CategoryItemBuilder.loadCateChildItems(item);
                }
            }
            boolean hasChild = childItems != null && childItems.size() > 0;
            if (!hasChild) {
                gotoParamPage(item);
            }
        }
    }

    /**
     * Handles a row tap in any column, and is also called by loadCategories to open the child
     * column of a preselected item. A leaf ends in gotoParamPage; a non-leaf opens its children in
     * the right column.
     */
    @Override
    public void onCategorySelected(CategoryAdapter adapter, PublishCategoryViewItem item) {
        // While a jump to the parameter page is pending, taps change nothing, not even the
        // highlight.
        if (isJumping) {
            return;
        }
        adapter.setSelectedItem(item);
        // Set from the tapped level first; the branches below overwrite it through navigation
        // helpers or leave it for the leaf path.
        activeLevel = item.level;

        // Children load lazily when null. An empty list is not reloaded here, and both null and
        // empty mean a leaf.
        List<PublishCategoryViewItem> childItems = item.childItem;
        if (item.childItem == null) {
            if (isUsePgParam()) {
                childItems = CategoryItemBuilder.loadChildItems(item);
            } else {
                childItems = CategoryItemBuilder.loadCateChildItems(item);
            }

        }

        boolean hasChild = childItems != null && childItems.size() > 0;
        if (!hasChild) {
            // 点击叶子分类：在左列点击时隐藏下一级列表并让当前列铺满屏幕，然后进入参数页
            if (adapter.getLocation() == 0) {
                // A leaf tapped in the left column hides the right column at once and lets the
                // left one fill the screen before leaving the page.
                currentLevel = item.level;
                // The next column's data is reset before the column itself is hidden.
                RecyclerView nextColumn = getColumnView(item.level + 1);
                if (nextColumn != null) {
                    resetColumnData(nextColumn);
                    resetColumn(item.level + 1);
                }
                RecyclerView currentColumn = getColumnView(item.level);
                if (currentColumn != null && currentColumn.getLayoutParams() != null) {
                    // Width is set directly, with no animation.
                    currentColumn.getLayoutParams().width = screenWidth;
                    currentColumn.requestLayout();
                }
            }
            // The leaf is recorded so the saved selection and the breadcrumb end on it.
            pushItem(item);
            // Forward navigation can then go no deeper than this leaf's level.
            maxLevel = item.level;
            // Goods data is written and navigation starts last, after the path has been updated.
            gotoParamPage(item);
        } else {
            // 点击非叶子分类：在右列点击时整体左移一级，然后展示或添加下一级列表
            updateLetterBar(item);
            // The tapped level becomes the left column.
            currentLevel = item.level;
            // A tap on the right column shifts everything one level left: the old left column
            // fades out and the tapped column shrinks into the left slot.
            if (adapter.getLocation() == 1) {
                fadeOutToLeft(item.level - 1);
                shrinkColumn(item.level);
            } else if (adapter.getLocation() == 0 && activeLevel == 0) {
                // At level 0 the tapped column is column 0; if it still fills the screen it
                // narrows to make room for the right column.
                RecyclerView columnView = getColumnView(activeLevel);
                if (columnView != null && columnView.getLayoutParams().width == screenWidth) {
                    restoreColumnWidth(columnView);
                }
            }
            // Children loaded above are stored on the item so later taps and gotoParamIfLeaf reuse
            // them.
            if (item.childItem == null || item.childItem.size() == 0) {
                item.childItem = childItems;
            }
            RecyclerView nextColumn = getColumnView(item.level + 1);
            // A missing next column is created hidden at location -1 and then slid in. An existing
            // one is reused with the new parent item and scrolled back to the first row.
            if (nextColumn == null) {
                // This relies on the container holding exactly item.level + 1 columns, so the new
                // column lands at index item.level + 1.
                addColumn(item, -1, null);
            } else {
                ((CategoryAdapter) nextColumn.getAdapter()).setParentItem(item);
                // 重置一下滑动位置，保证新的列从头开始展示
                ((LinearLayoutManager) nextColumn.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }

            // Brings the child column into the right slot. Any deeper columns are left as they
            // are.
            slideInFromRightEdge(item.level + 1);
            // Updates the path after the columns, so replaceFromLevel drops deeper entries for the
            // newly chosen branch.
            pushItem(item);
            currentLevel = item.level;
            onNavigationChanged();

            // Extra data for the tapped category is fetched in the background after the UI has
            // already changed.
            loadOperationInfo(item);
        }
    }

    private void loadOperationInfo(final PublishCategoryViewItem item) {
        if (item != null) {
            Map<String, String> categoryMap = CategoryItemBuilder.buildParamMap(item);
            // A null param map sends no request.
            if (categoryMap != null) {
                // The request is tied to getCancellable(); failures and errors change nothing.
                RequestBuilder.getInstance()
                        .createRequest(CateOperationInfoRequest.class)
                        .setPgCateId(categoryMap.get("cateID"))
                        .setPgBrandId(categoryMap.get("brandId"))
                        .setPgIds(categoryMap.get("cateTemplateId"), categoryMap.get("seriesId"), categoryMap.get("modelId"))
                        .send(getCancellable(), new IReqWithEntityCaller<PublishCategoryOperateInfo>() {
                            @Override
                            public void onSuccess(PublishCategoryOperateInfo operateInfo, RequestTask request) {
                                onOperationInfoLoaded(operateInfo, request);
                            }

                            @Override
                            public void onFail(HttpResponse2 requestFailure, RequestTask request) {

                            }

                            @Override
                            public void onError(ReqError reqError, RequestTask request) {

                            }

                            // The result is applied only if the item is still on the path and has
                            // children. A reply for a category the user has since left is
                            // therefore dropped, and the right column is redrawn to show it.
                            public void onOperationInfoLoaded(PublishCategoryOperateInfo operateInfo, RequestTask request) {
                                if (operateInfo != null && pathItems.contains(item) && item.childItem != null) {
                                    item.operationInfo = operateInfo.operationInfo;
                                    RecyclerView activeColumn = getActiveColumn();
                                    if (activeColumn != null) {
                                        activeColumn.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Saves the current selection to prefs before telling the manager the category step of this
     * chain is being left.
     */
    public void onStepLeave() {
        saveCateState();
        PanguGoodInfoManager.getInstance().exitPublishChain(publishChainId, "category");
    }

    @Override
    public void onStateChanged() {
        PublishGoodsData goodsData = PanguGoodInfoManager.getInstance().getGoodInfo(publishChainId);
        // The page closes when the chain's goods data is gone or has been published.
        if (goodsData == null || goodsData.isPublished()) {
            PublishUtils.finishActivity(getActivity());
        }
    }


    /**
     * Writes the page's initial cateId with the selected path JSON. An empty path stores "".
     * restoreLastCateState reads both keys back.
     */
    private void saveCateState() {
        String selectedData = getSelectedDataJson();
        Logger.debugFormat("%s -> saveCateState publishChainId:%s initCateId:%s selectedData:%s",
                PublishCategoryPanGuFragment.class.getSimpleName(), publishChainId, initCateId,
                selectedData);
        String PUBLISH_CATE_PANGU_LAST_INIT_CATE_ID = "publish_cate_pangu_last_init_cate_id";
        ServiceRegistry.getPrefs().putString(PUBLISH_CATE_PANGU_LAST_INIT_CATE_ID, initCateId);
        String PUBLISH_CATE_PANGU_LAST_SELECTED_DATA = "publish_cate_pangu_last_selected_data";
        ServiceRegistry.getPrefs().putString(PUBLISH_CATE_PANGU_LAST_SELECTED_DATA, selectedData);
        // commit() is called after both puts so the two values are stored together.
        ServiceRegistry.getPrefs().commit();
    }

    /**
     * Restores the saved selection only when both prefs values exist, the JSON has "cateID", and
     * the saved initial id equals this entry's initCateId. Entering again with cateId "0" restores
     * a path chosen after an earlier "0" entry.
     */
    private void restoreLastCateState() {
        String PUBLISH_CATE_PANGU_LAST_INIT_CATE_ID = "publish_cate_pangu_last_init_cate_id";
        String lastInitCateId = ServiceRegistry.getPrefs().getString(PUBLISH_CATE_PANGU_LAST_INIT_CATE_ID, null);
        String PUBLISH_CATE_PANGU_LAST_SELECTED_DATA = "publish_cate_pangu_last_selected_data";
        String lastSelectedData = ServiceRegistry.getPrefs().getString(PUBLISH_CATE_PANGU_LAST_SELECTED_DATA, null);
        Logger.debugFormat("%s -> restoreLastCateState initCateId:%s publishChainId:%s lastInitCateId:%s lastSelectedData:%s",
                PublishCategoryPanGuFragment.class.getSimpleName(), initCateId, publishChainId, lastInitCateId, lastSelectedData);
        // Treats a missing value and an empty string the same, so a save with an empty path never
        // restores anything.
        if (TextUtils.isEmpty(lastInitCateId) || TextUtils.isEmpty(lastSelectedData)) {
            return;
        }
        Map<String, String> selectedData = parseSelectedData(lastSelectedData);
        if (selectedData != null && selectedData.containsKey("cateID")) {
            // A restored selection clears needRestoreLastCate, so the loaded path does not jump to
            // the parameter page on its own.
            if (initCateId.equals(lastInitCateId)) {
                mCateId = selectedData.get("cateID");
                mCateTemplateId = selectedData.get("cateTemplateId");
                mBrandId = selectedData.get("brandId");
                mSeriesId = selectedData.get("seriesId");
                mModelId = selectedData.get("modelId");
                needRestoreLastCate = false;
            }
        }
    }

    /**
     * Any action notification closes the hosting activity.
     */
    @Override
    public void onAction() {
        PublishUtils.finishActivity(getActivity());
    }

    /**
     * 已有分类与本次请求的分类不同且根分类不一致时，重置发布数据
     */
    private void clearMismatchedCate(PublishGoodsData goodsData, String reqCateId, List<PublishCategoryViewItem> categoryViewItems) {
        // Needs a stored cateId that differs from the requested one and a non-empty loaded list
        // with a first item; otherwise nothing changes.
        if (ServiceRegistry.getTextHelper().isEmpty(goodsData.getCateId())) {
            return;
        }

        // When the request was for the stored category itself, the loaded tree cannot disagree
        // with it.
        if (goodsData.getCateId().equals(reqCateId)) {
            return;
        }

        // An empty or null list has no root to compare against, so the stored data is kept.
        if (ServiceRegistry.getCollectionUtils().isEmpty(categoryViewItems)) {
            return;
        }

        PublishCategoryViewItem firstItem = ServiceRegistry.getCollectionUtils().getItem(categoryViewItems, 0);
        if (firstItem == null) {
            return;
        }

        // The stored cateId is resolved in the category table of the mode it was chosen in, "0"
        // legacy or "1" pg. Any other value skips the check.
        if ("0".equals(originalUsePgParam)) {
            CateInfo rootCateInfo = CategoryItemBuilder.getRootCate(goodsData.getCateId());
            boolean matched = ServiceRegistry.getTextHelper().isEqual(rootCateInfo.getCateId(), firstItem.id);
            if (!matched) {
                // A stored category whose root differs from the loaded tree's first item leads to
                // a call to addEmptyGoodInfo for this chain.
                PanguGoodInfoManager.getInstance().addEmptyGoodInfo(publishChainId);
            }
        } else if ("1".equals(originalUsePgParam)) {
            CategoryInfo rootCategoryInfo = CategoryItemBuilder.getRootCategory(goodsData.getCateId());
            boolean matched = ServiceRegistry.getTextHelper().isEqual(rootCategoryInfo.getCateId(), firstItem.id);
            if (!matched) {
                PanguGoodInfoManager.getInstance().addEmptyGoodInfo(publishChainId);
            }
        }

    }
}
