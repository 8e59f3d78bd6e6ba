/*
 * Runs a search filter panel whose selection lives in View lists inside two SparseArrays, keyed by
 * slot: 0 for label chips, 1 for category service chips, 2 for the min and max price inputs, and 3
 * for the fixed price options. One array is the working selection the user edits; the other is the
 * committed snapshot. Confirming sorts the working lists and copies them into the snapshot. It
 * then builds a query map and passes it to the SearchTabListener. When the panel is shown again,
 * it rebinds any stale data and restores the snapshot if the two selections differ. Labels arrive
 * through a posted SearchFilterEvent, services come from CateCache for the current category, and
 * price options come from a network request that falls back to a built-in list.
 */
package com.ralsavex.search.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.event.search.SearchFilterEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.event.EventSubscriber;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.search.CateListRequest;
import com.dortefen.ralsavex.utils.DisplayUtils;
import lib.app.core.infra.common.log.ExceptionReporter;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.cache.CateCache;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import app.search.model.SwitchInfo;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;
import com.dortefen.ralsavex.vo.search.PriceInfoVo;
import com.dortefen.ralsavex.vo.search.SearchPriceListVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.entity.CateInfoVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.util.core.UtilProvider;
import com.ralsavex.util.interf.CallbackMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Implements EventSubscriber so the SearchFilterEvent posted by priceEventRequest is delivered
 * back to eventCallBackMainThread carrying the label data.
 */
public final class SearchFiltrateView extends LinearLayout implements EventSubscriber {
    private static final String TAG = SearchFiltrateView.class.getSimpleName();
    /**
     * Sent as the tab name in every onTabClick call made by this view.
     */
    private final String filterTabName = ResourceUtils.getString(R.string.b5m);
    /**
     * Lower bound used by resolvePriceRange when only the max field is filled, so a max of 300
     * alone gives the range 0 to 300.
     */
    private int mMinPrice = 0;
    /**
     * Upper bound used when only the min field is filled, so a min of 200 alone gives the range
     * 200 to -1.
     */
    private int mMaxPrice = -1;

    private ScrollView scrollView;
    private View closeButton, areaContainer, cateContainer;
    private LinearLayout priceContainer;
    private TextView cateNameView;
    private FlexboxLayout areaFlexbox;
    private FlexboxLayout cateFlexbox;
    private ConditionIndicator areaIndicator, cateIndicator, priceIndicator;
    /**
     * Working selection keyed by slot: 0 label views, 1 service views, 2 the two price EditTexts
     * (min first, then max), 3 the single chosen price option.
     */
    private transient SparseArray<List<View>> selectedViews;
    /**
     * Committed selection, filled by copySelection on confirm; onVisibilityChange copies it back
     * into selectedViews when the panel reopens with unconfirmed edits.
     */
    private transient SparseArray<List<View>> snapshotViews;
    /**
     * Price option views in the same order as priceList, so index i refers to the same option in
     * both; syncPriceSelection depends on this.
     */
    private List<View> priceViews;
    /**
     * flexboxMaxHeight caps a chip section at three rows of 42dp.
     */
    private int flexboxMaxHeight, dp10, dp32, dp26;
    /**
     * Ids split on "|" by setDefault or restoreFilter; the next non-empty bindLabels or
     * bindCateServices consumes them and sets them to null.
     */
    private List<String> defaultLabelIds, defaultServiceIds;
    private SearchTabListener mListener;
    private String areaId, keyword;
    private LocationAddressVo locationVo;
    private View headerView;

    private final int typeNone = 0;
    private final int typeCate = 1;
    private final int typeLabel = 2;
    private final int typePrice = 3;

    /**
     * String form of the last built filter map; submit compares against it to report whether the
     * query changed, and clearLocationTags clears it to force a change.
     */
    private String lastQuery;
    /**
     * Reset at the start of buildFilterParams and set by it and by resolvePriceRange whenever any
     * slot contributes a value.
     */
    private boolean hasSelection;
    private String cateId;
    private String cateName;
    /**
     * Category whose services are currently bound; services are rebound only when cateId differs
     * from it.
     */
    private String lastFilterCateId;

    private CateItemClickListener cateItemListener;
    /**
     * mWidth is 80% of the screen width and is forced in onMeasure; mHeight is the first non-zero
     * height seen; lastHeight is the reduced height last handled, or 0.
     */
    private int mWidth, mHeight, lastHeight;

    /**
     * Typed price texts recorded by the last build; isSameSelection treats any non-empty value as
     * a difference, and onVisibilityChange writes them back into the inputs.
     */
    private String minPriceText, maxPriceText;
    /**
     * Set by the reset button so that the next showing restores the committed snapshot even if the
     * selections compare equal.
     */
    private boolean needsRefresh;
    /**
     * Set when the confirm button is tapped, read through isCommitClicked, and cleared only
     * through setClickCommit.
     */
    private boolean commitClicked;

    private SearchFilterDrawer filterDrawer;
    private LocationInterface mLocationListener;
    /**
     * True while the last built query sent city=1; it ensures city=2 is sent once when the
     * location label is dropped.
     */
    private boolean cityFilterOn;
    private boolean locationDisabled;

    private SearchFilterVo mSearchFilterVo;
    /**
     * Set when label data arrives while hidden; onVisibilityChange then binds it.
     * cateDefaultPending and labelDefaultPending stay true until the first non-empty bind, and
     * only that bind copies default ids into the snapshot.
     */
    private boolean filterSwitchPending = false;
    private boolean cateDefaultPending = true;
    private boolean labelDefaultPending = true;

    private List<PriceInfoVo> defaultPriceList;
    /**
     * Current price options; init points it at the defaults, and each reloadPriceList response
     * replaces it.
     */
    private List<PriceInfoVo> priceList = defaultPriceList;
    /**
     * True when priceList has not yet been rendered; bindPriceOptions clears it, and it is set
     * again after each price response.
     */
    private boolean priceListStale = true;

    public SearchFiltrateView(Context context) {
        super(context);
        init(context, null);
    }

    public SearchFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(11)
    public SearchFiltrateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Built-in price options, each running from "0" up to its bound; used until a response
     * supplies a non-empty list and whenever the request fails.
     */
    private ArrayList<PriceInfoVo> getDefalutPriceInfos() {
        ArrayList<PriceInfoVo> priceInfos = new ArrayList<>();
        priceInfos.add(new PriceInfoVo("100元以下", "0", "100"));
        priceInfos.add(new PriceInfoVo("300元以下", "0", "300"));
        priceInfos.add(new PriceInfoVo("500元以下", "0", "500"));
        priceInfos.add(new PriceInfoVo("1000元以下", "0", "1000"));
        priceInfos.add(new PriceInfoVo("2000元以下", "0", "2000"));
        priceInfos.add(new PriceInfoVo("3000元以下", "0", "3000"));
        return priceInfos;
    }

    /**
     * Prepares the selection arrays and default prices before inflating, because the bind calls at
     * the end read them.
     */
    private void init(Context context, AttributeSet attrs) {
        dp10 = DisplayUtils.dip2px(10.0F);
        dp32 = DisplayUtils.dip2px(32.0F);
        dp26 = DisplayUtils.dip2px(26.0F);
        // Three 42dp rows; a chip section with more lines is clipped to this height until its
        // indicator is tapped.
        flexboxMaxHeight = DisplayUtils.dip2px(42.0F) * 3;
        selectedViews = new SparseArray<>(4);
        snapshotViews = new SparseArray<>(4);
        priceViews = new ArrayList<>();

        defaultPriceList = getDefalutPriceInfos();
        priceList = defaultPriceList;
        priceListStale = true;

        setOrientation(LinearLayout.VERTICAL);
        // Inflates the layout into this view; every findViewById below depends on it.
        inflate(context, R.layout.ol, this);

        // The width is fixed once from the display metrics, so a later rotation keeps the first
        // value.
        mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);

        scrollView = (ScrollView) findViewById(R.id.c6n);
        headerView = findViewById(R.id.c6m);
        closeButton = findViewById(R.id.auf);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cateItemListener) {
                    cateItemListener.onCateItemClick();
                }
            }
        });
        cateNameView = (TextView) findViewById(R.id.d36);
        areaContainer = findViewById(R.id.c66);
        areaIndicator = (ConditionIndicator) findViewById(R.id.c69);
        areaIndicator.setTextColor(ContextCompat.getColor(context, R.color.a02));
        areaIndicator.setText(getContext().getString(R.string.bw));
        areaFlexbox = (FlexboxLayout) findViewById(R.id.c67);
        areaFlexbox.setFlexWrap(FlexWrap.WRAP);
        areaFlexbox.setDividerDrawable(ResourceUtils.getDrawable(R.drawable.vw));
        areaFlexbox.setShowDivider(SHOW_DIVIDER_MIDDLE);
        areaIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling to selected removes the height cap so every line shows; toggling back
                // caps the section at three rows again.
                areaIndicator.setSelected(!areaIndicator.isSelected());
                setFlexboxExpanded(areaFlexbox, !areaIndicator.isSelected());
            }
        });
        cateContainer = findViewById(R.id.c6a);
        cateIndicator = (ConditionIndicator) findViewById(R.id.c6d);
        cateIndicator.setTextColor(ContextCompat.getColor(context, R.color.a02));
        cateIndicator.setText(getContext().getString(R.string.bw));
        cateFlexbox = (FlexboxLayout) findViewById(R.id.c6b);
        cateFlexbox.setFlexWrap(FlexWrap.WRAP);
        cateFlexbox.setDividerDrawable(ResourceUtils.getDrawable(R.drawable.vw));
        cateFlexbox.setShowDivider(SHOW_DIVIDER_MIDDLE);
        cateIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cateIndicator.setSelected(!cateIndicator.isSelected());
                setFlexboxExpanded(cateFlexbox, !cateIndicator.isSelected());
            }
        });
        priceContainer = (LinearLayout) findViewById(R.id.c63);
        priceIndicator = (ConditionIndicator) findViewById(R.id.c65);
        // Stays hidden until bindPriceOptions produces more than three rows.
        priceIndicator.setVisibility(View.GONE);
        priceIndicator.setTextColor(ContextCompat.getColor(context, R.color.a02));
        priceIndicator.setText(getContext().getString(R.string.bw));
        priceIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the state from before the toggle. For example, false becomes true and
                // calls setPriceExpanded(false), which removes the 150dp cap.
                final boolean selected = priceIndicator.isSelected();
                priceIndicator.setSelected(!selected);
                setPriceExpanded(selected);
            }
        });

        // Null hides the label and service sections until data arrives; bindPriceInputs must run
        // here because many methods look up the EditTexts in slot 2.
        bindLabels(null);
        bindCateServices(null);
        bindPriceInputs();
        observeLayoutChanges();
        bindClickListeners();
    }

    private void bindClickListeners(){
        // The reset button clears only the working selection; the snapshot stays as it was, so
        // closing without confirming brings it back.
        findViewById(R.id.c79).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重置
                deselectAll(selectedViews.get(0));
                deselectAll(selectedViews.get(1));
                // Empties the inputs rather than removing them; each text change runs
                // syncPriceSelection through the watcher.
                clearPriceInputs(selectedViews.get(2));
                deselectAll(selectedViews.get(3));
                // Slot 2 is kept because the EditText list is registered only once, in
                // bindPriceInputs.
                selectedViews.remove(0);
                selectedViews.remove(1);
                selectedViews.remove(3);
                // Lets the drawer reapply its filter when its category no longer matches this
                // view's cateId.
                if (null != filterDrawer && !UtilProvider.getStringUtil().isEqual(cateId, filterDrawer.getCateId())) {
                    filterDrawer.reapplyFilter();
                }
                // Forces onVisibilityChange to restore the snapshot on the next showing unless
                // confirm clears this first.
                needsRefresh = true;
            }
        });

        findViewById(R.id.c7_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitClicked = true;
                // Records the tap first, so a listener reacting to the submitted query can already
                // see isCommitClicked return true.
                SearchFiltrateView.this.onConfirm();
            }
        });

        // 空白区点击隐藏键盘
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
    }

    /**
     * Commits the working selection: sorts slots 0, 1 and 3, copies them into the snapshot, and
     * submits the resulting query.
     */
    public void onConfirm() {
        TraceUtils.trace("PAGELIST", "FILTERCONFIRMCLICK");

        Comparator<View> comparator = new Comparator<View>() {
            @Override
            public int compare(View o1, View o2) {
                // Orders views by hashCode so the same set of chips yields the same joined ids
                // regardless of tap order, which keeps lastQuery comparisons stable.
                return o1.hashCode() - o2.hashCode();
            }
        };
        List<View> list = selectedViews.get(0);
        if (null != list && list.size() > 0) {
            Collections.sort(list, comparator);
        }
        list = selectedViews.get(1);
        if (null != list && list.size() > 0) {
            // Slot 2 is not sorted, because its order (min, then max) is what code reading it
            // relies on.
            Collections.sort(list, comparator);
        }
        list = selectedViews.get(3);
        if (null != list && list.size() > 0) {
            Collections.sort(list, comparator);
        }
        needsRefresh = false;
        // Copying makes new lists, so later edits to selectedViews do not change the committed
        // lists.
        copySelection(selectedViews, snapshotViews);
        submit();
    }

    /**
     * Runs on every visibility change of this view or an ancestor. Showing the panel rebinds
     * anything marked stale and rolls back unconfirmed edits; hiding it only resets lastHeight.
     */
    private void onVisibilityChange(int visibility) {
        if (visibility == VISIBLE) {
            // Services depend on the category, so they are rebound only when cateId has changed
            // since the last bind, including the first bind, when lastFilterCateId is null.
            if (lastFilterCateId == null || !lastFilterCateId.equals(cateId)) {
                lastFilterCateId = cateId;
                bindCateServices(CateCache.getInstance().getCateServices(lastFilterCateId));
            }
            if (filterSwitchPending) {
                bindLabels(null == mSearchFilterVo ? null : mSearchFilterVo.filterSwitch);
            }
            if (priceListStale) {
                bindPriceOptions(priceList);
            }
            // Any difference between working and committed selection means the user changed chips
            // and closed without confirming, so the committed state is reapplied.
            if (needsRefresh || !isSameSelection(selectedViews, snapshotViews)) {
                needsRefresh = false;
                deselectAll(selectedViews.get(0));
                deselectAll(selectedViews.get(1));
                deselectAll(selectedViews.get(3));
                // Lists are copied first and selection flags are set afterwards; deselectAll above
                // has already cleared the flags of every working view.
                copySelection(snapshotViews, selectedViews);
                List<View> list = snapshotViews.get(0);
                if (null != list && list.size() > 0) {
                    for (View view : list) {
                        view.setSelected(true);
                    }
                }
                list = snapshotViews.get(1);
                if (null != list && list.size() > 0) {
                    for (View view : list) {
                        view.setSelected(true);
                    }
                }
                list = snapshotViews.get(3);
                if (null != list && list.size() > 0) {
                    for (View view : list) {
                        view.setSelected(true);
                    }
                }
                // Restores the typed prices from the last build; null or empty texts clear the
                // fields.
                list = snapshotViews.get(2);
                if (null != list && list.size() > 1) {
                    final TextView minEditText = (TextView) list.get(0);
                    if (!TextUtils.isEmpty(minPriceText)) {
                        minEditText.setText(minPriceText);
                    } else {
                        minEditText.setText("");
                    }
                    final TextView maxEditText = (TextView) list.get(1);
                    if (!TextUtils.isEmpty(maxPriceText)) {
                        maxEditText.setText(maxPriceText);
                    } else {
                        maxEditText.setText("");
                    }
                }
            }
        } else {
            lastHeight = 0;
        }
    }

    /**
     * Compares slots 0, 1 and 3 by membership and size. For example, [a, b] and [b, a] match,
     * while [a] and [a, b] do not. It also returns false whenever any typed price was recorded.
     */
    private boolean isSameSelection(SparseArray<List<View>> selectedViews, SparseArray<List<View>> snapshotViews) {
        List<View> selectedCates = selectedViews.get(0);
        List<View> snapshotCates = snapshotViews.get(0);
        boolean sameSelection = true;
        if (selectedCates == null && snapshotCates == null) {
            sameSelection = true;
        } else if (selectedCates == null) {
            sameSelection = false;
        } else if (snapshotCates == null) {
            sameSelection = false;
        } else if (selectedCates.size() != snapshotCates.size()) {
            sameSelection = false;
        } else {
            for (View view : selectedCates) {
                if (!snapshotCates.contains(view)) {
                    sameSelection = false;
                    break;
                }
            }
        }

        if (sameSelection) {
            // A recorded typed price always counts as different, so prices typed since the last
            // build are reset to the recorded texts on reopen.
            sameSelection = TextUtils.isEmpty(minPriceText) && TextUtils.isEmpty(maxPriceText);
        }

        if (sameSelection) {
            selectedCates = selectedViews.get(1);
            snapshotCates = snapshotViews.get(1);
            if (selectedCates == null && snapshotCates == null) {
                sameSelection = true;
            } else if (selectedCates == null) {
                sameSelection = false;
            } else if (snapshotCates == null) {
                sameSelection = false;
            } else if (selectedCates.size() != snapshotCates.size()) {
                sameSelection = false;
            } else {
                for (View view : selectedCates) {
                    if (!snapshotCates.contains(view)) {
                        sameSelection = false;
                        break;
                    }
                }
            }
        }

        if (sameSelection) {
            selectedCates = selectedViews.get(3);
            snapshotCates = snapshotViews.get(3);
            if (selectedCates == null && snapshotCates == null) {
                sameSelection = true;
            } else if (selectedCates == null) {
                sameSelection = false;
            } else if (snapshotCates == null) {
                sameSelection = false;
            } else if (selectedCates.size() != snapshotCates.size()) {
                sameSelection = false;
            } else {
                for (View view : selectedCates) {
                    if (!snapshotCates.contains(view)) {
                        sameSelection = false;
                        break;
                    }
                }
            }
        }

        return sameSelection;
    }

    /**
     * Watches layout passes for changes in this view's height. A drop below the first measured
     * height, as when the window is resized, scrolls to the bottom. A return to that height drops
     * focus from the inputs and hides the keyboard.
     */
    private void observeLayoutChanges() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The first non-zero height becomes the reference; nothing is compared until then.
                if (mHeight == 0 && getHeight() == 0) {
                    return;
                }
                if (mHeight == 0) {
                    mHeight = getHeight();
                    return;
                }
                Log.d(TAG, "VISIBLE = " + (getVisibility() == VISIBLE) + " , lastHeight = " + lastHeight
                        + " , mHeight = " + mHeight +" , getHeight() = " + getHeight());
                // lastHeight stops the same reduced height from being handled twice across
                // repeated layout passes.
                if (getVisibility() == VISIBLE && lastHeight != getHeight() && mHeight > getHeight()) {
                    lastHeight = getHeight();
                    // 布局尺寸出现减小，执行向下滚动并恢复焦点
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<View> list = selectedViews.get(2);
                            View focus = null;
                            if (null != list && list.size() > 1) {
                                // Only the max field (index 1) is checked, and it is refocused
                                // after scrolling if it held focus before, since fullScroll can
                                // move focus.
                                focus = list.get(1);
                            }
                            final boolean hasFocus = focus != null && focus.isFocused();
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            if (hasFocus) {
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<View> list = selectedViews.get(2);
                                        if (null != list && list.size() > 1) {
                                            selectedViews.get(2).get(1).requestFocus();
                                        }
                                    }
                                }, 100 + 160);
                            }
                        }
                    }, 160);
                } else if (getVisibility() == VISIBLE && mHeight == getHeight() && lastHeight != 0) {
                    // Back at full height while a reduced height was being tracked, so the inputs
                    // lose focus and the keyboard is hidden.
                    lastHeight = 0;
                    List<View> list = selectedViews.get(2);
                    if (null != list && list.size() > 0) {
                        for (View view : list) {
                            view.clearFocus();
                        }
                    }
                    KeyboardUtils.hideKeyboard(getRootView());
                }
            }
        });
    }

    /**
     * True caps the price rows at 150dp, three rows of 50dp, clipping the rest; false wraps the
     * content so all rows show.
     */
    private void setPriceExpanded(boolean priceExpanded) {
        ViewGroup.LayoutParams layoutParams = priceContainer.getLayoutParams();
        layoutParams.height = priceExpanded ? DisplayUtils.dip2px(50.0F) * 3 : LayoutParams.WRAP_CONTENT;
        priceContainer.requestLayout();
    }

    /**
     * True caps the chip section at flexboxMaxHeight; false lets it wrap to its full height.
     */
    private void setFlexboxExpanded(FlexboxLayout flexboxLayout, boolean expanded) {
        ViewGroup.LayoutParams layoutParams = flexboxLayout.getLayoutParams();
        layoutParams.height = expanded ? flexboxMaxHeight : LayoutParams.WRAP_CONTENT;
        flexboxLayout.requestLayout();
    }

    /**
     * Slots 0, 1 and 3 are copied into new lists or set to null when empty; slot 2 is copied only
     * when non-empty, so the destination never loses its EditText list.
     */
    private void copySelection(SparseArray<List<View>> src, SparseArray<List<View>> dst) {
        List<View> srcCates = src.get(0);
        if (null != srcCates && srcCates.size() > 0) {
            dst.put(0, new ArrayList<>(srcCates));
        } else {
            dst.put(0, null);
        }
        srcCates = src.get(1);
        if (null != srcCates && srcCates.size() > 0) {
            dst.put(1, new ArrayList<>(srcCates));
        } else {
            dst.put(1, null);
        }
        srcCates = src.get(2);
        if (null != srcCates && srcCates.size() > 0) {
            dst.put(2, new ArrayList<>(srcCates));
        }
        srcCates = src.get(3);
        if (null != srcCates && srcCates.size() > 0) {
            dst.put(3, new ArrayList<>(srcCates));
        } else {
            dst.put(3, null);
        }
    }

    /**
     * 触发搜索。
     */
    private void submit() {
        // changed is false only when the new map's string equals the previous one; lastQuery is
        // updated even when no listener is set, because the check sits inside the listener branch.
        HashMap<String, String> map = buildFilterParams(true);
        if (mListener != null) {
            String newQuery = map.toString();
            boolean changed = true;
            if (lastQuery != null && lastQuery.equals(newQuery)) {
                changed = false;
            }
            lastQuery = newQuery;
            // 3 is the tab index passed for this filter tab.
            mListener.onTabClick(3, "", map, filterTabName, changed);
        }
    }

    /**
     * Records the current query as the baseline without notifying anyone, so the first real submit
     * of the same filters reports no change.
     */
    private void fetchDefaultQuery(){
        if (TextUtils.isEmpty(lastQuery)) {
            // The Completable is subscribed without a scheduler, so the action runs when subscribe
            // is called.
            rx.Completable.fromAction(new rx.functions.Action0() {
                @Override
                public void call() {
                    HashMap<String, String> map = buildFilterParams(false);
                    lastQuery = map.toString();
                }
            }).subscribe();
        }
    }

    /**
     * Builds the query map from cateId, cateName and the working selection. notify controls only
     * the location listener callbacks; cityFilterOn and the recorded price texts are updated
     * either way.
     */
    private HashMap<String, String> buildFilterParams(boolean notify){
        hasSelection = false;
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(cateId)) {
            map.put("cateId", cateId);
        }
        if (!TextUtils.isEmpty(cateName)) {
            map.put("cateName", cateName);
        }
        List<View> list = selectedViews.get(0);
        if (null != list && list.size() > 0) {
            hasSelection = true;
            StringBuilder builder = new StringBuilder();
            final int size = list.size();
            boolean hasLocation = false;
            for (int i = 0; i < size; i++) {
                SwitchInfo vo = (SwitchInfo) list.get(i).getTag();
                String switchId = vo == null ? "" : vo.switchId;
                // The first id is appended even when empty, but later empty ids are skipped. For
                // example, ids a, "", c give "a|c", and "", b gives "|b".
                if (i == 0) {
                    builder.append(switchId);
                } else if (!TextUtils.isEmpty(switchId)) {
                    builder.append("|").append(switchId);
                }
                // permissionType 1 marks a label that needs location; selecting any such label
                // sends city=1.
                if (vo != null && vo.permissionType == 1) {
                    hasLocation = true;
                }
            }
            map.put("labels", builder.toString());
            if (hasLocation) {
                map.put("city", "1");
                cityFilterOn = true;
                if (mLocationListener != null && notify) {
                    mLocationListener.click(true);
                }
            } else if (cityFilterOn) {
                map.put("city", "2");
                cityFilterOn = false;
                if (mLocationListener != null && notify) {
                    mLocationListener.click(false);
                }
            }
        } else if (cityFilterOn) {
            map.put("city", "2");
            cityFilterOn = false;
            if (mLocationListener != null && notify) {
                mLocationListener.click(false);
            }
        }
        list = selectedViews.get(1);
        if (null != list && list.size() > 0) {
            hasSelection = true;
            StringBuilder builder = new StringBuilder();
            final int size = list.size();
            for (int i = 0; i < size; i++) {
                // Services are joined with commas, following the same rule for empty ids as
                // labels.
                CateService vo = (CateService) list.get(i).getTag();
                String serviceId = vo == null ? "" : vo.getServiceId();
                if (i == 0) {
                    builder.append(serviceId);
                } else if (!TextUtils.isEmpty(serviceId)) {
                    builder.append(",").append(serviceId);
                }
            }
            map.put("services", builder.toString());
        }
        list = selectedViews.get(3);
        // A chosen price option takes priority over the inputs and sends priceFilterType 2; typed
        // prices are used only when no option is selected.
        if (null != list && list.size() != 0) {
            hasSelection = true;
            try {
                // The option's tag is its index into priceList, set in createPriceOption; a failed
                // cast or a stale index is reported rather than thrown.
                int index = (Integer) list.get(0).getTag();
                PriceInfoVo infos = priceList.get(index);
                map.put("minPrice", infos.getMinPrice());
                map.put("maxPrice", infos.getMaxPrice());
                minPriceText = null;
                maxPriceText = null;
                map.put("priceFilterType", "2");
                map.put("qPriceText", infos.getText());
            } catch (Exception e) {
                ExceptionReporter.report("SearchView", e);
            }
        } else {
            list = selectedViews.get(2);
            // Both inputs empty gives -1 for minPrice and maxPrice, still with priceFilterType 1,
            // because resolvePriceRange returns {-1, -1} for that case.
            if (null != list && list.size() == 2) {
                int[] y = resolvePriceRange((TextView) list.get(0), (TextView) list.get(1));
                if (y != null && y.length == 2) {
                    map.put("minPrice", String.valueOf(y[0]));
                    map.put("maxPrice", String.valueOf(y[1]));
                    map.put("priceFilterType", "1");
                }
            } else {
                minPriceText = null;
                maxPriceText = null;
            }
        }
        // PARAMS_FILTER=t marks a map that carries at least one user selection.
        if (hasSelection) {
            map.put("PARAMS_FILTER", "t");
        }
        return map;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's measure mode but replaces the width with mWidth.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
    }

    /**
     * Parses the two inputs into a range and records their texts. Empty sides fall back to
     * mMinPrice and mMaxPrice, and a reversed pair is swapped in the fields too.
     */
    private int[] resolvePriceRange(TextView from, TextView to) {
        int min = mMinPrice;
        int max = mMaxPrice;
        final String minText = from.getText().toString();
        final String maxText = to.getText().toString();
        if (TextUtils.isEmpty(minText) && TextUtils.isEmpty(maxText)) {
            minPriceText = null;
            maxPriceText = null;
            return new int[] { -1, -1 };
        } else {
            if (!TextUtils.isEmpty(minText)) {
                min = ParseUtils.parseInt(minText);
                hasSelection = true;
                minPriceText = minText;
            } else {
                minPriceText = null;
            }
            if (!TextUtils.isEmpty(maxText)) {
                max = ParseUtils.parseInt(maxText);
                hasSelection = true;
                maxPriceText = maxText;
            } else {
                maxPriceText = null;
            }
            // 未填最高价时不交换
            if (!TextUtils.isEmpty(maxText) && max < min) {
                // For example, min "500" and max "100" rewrite the fields to 100 and 500 and
                // return {100, 500}. Setting the text also runs the watchers.
                minPriceText = maxText;
                maxPriceText = minText;
                from.setText(String.valueOf(max));
                to.setText(String.valueOf(min));
                return new int[] { max, min };
            } else {
                return new int[] { min, max };
            }
        }
    }

    /**
     * Only non-empty fields are written, which avoids triggering the text watchers needlessly.
     */
    private void clearPriceInputs(List<View> list) {
        if (null != list && list.size() > 1) {
            TextView from = (TextView) list.get(0);
            if (!TextUtils.isEmpty(from.getText())) {
                from.setText("");
            }
            TextView to = (TextView) list.get(1);
            if (!TextUtils.isEmpty(to.getText())) {
                to.setText("");
            }
        }
    }

    /**
     * Clears the selected flag and empties the list in place, so any array that holds this same
     * list sees it emptied.
     */
    private void deselectAll(List<View> views) {
        if (null != views && views.size() > 0) {
            for (View view : views) {
                view.setSelected(false);
            }
            views.clear();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        onVisibilityChange(visibility);
    }

    /**
     * Rebinds services from CateCache only when cateId has changed since the last bind.
     */
    public void refreshCateServices() {
        if (lastFilterCateId == null || !lastFilterCateId.equals(cateId)) {
            lastFilterCateId = cateId;
            bindCateServices(CateCache.getInstance().getCateServices(lastFilterCateId));
        }
    }

    /**
     * Rebuilds the label chips. An empty or null list only hides the section; otherwise existing
     * label selections in both arrays are cleared first, because the old views are removed.
     */
    private void bindLabels(List<SwitchInfo> labelItems) {
        filterSwitchPending = false;
        if (ListUtils.isEmpty(labelItems)) {
            areaContainer.setVisibility(View.GONE);
        } else {
            areaContainer.setVisibility(View.VISIBLE);
            areaIndicator.setSelected(false);
            areaIndicator.setVisibility(View.GONE);
            if (null != selectedViews) {
                deselectAll(selectedViews.get(0, null));
            }
            if (null != snapshotViews) {
                deselectAll(snapshotViews.get(0, null));
            }
            areaFlexbox.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            areaFlexbox.removeAllViews();
            TextView label;
            for (final SwitchInfo switchItem : labelItems) {
                if (null != switchItem) {
                    label = new TextView(getContext());
                    label.setSelected(false);
                    label.setClickable(true);
                    label.setFocusable(true);
                    label.setMaxLines(1);
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    label.setText(switchItem.switchText);
                    label.setTextColor(getResources().getColorStateList(R.color.u_));
                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    label.setBackgroundResource(R.drawable.vx);
                    label.setGravity(Gravity.CENTER);
                    label.setPadding(dp26, 0, dp26, 0);
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp32);
                    areaFlexbox.addView(label, lp);
                    // 默认选中。
                    if (defaultLabelIds != null && defaultLabelIds.size() > 0) {
                        // Default label ids are selected only on the first non-empty bind. On a
                        // later bind with fresh defaults, the label is added and then removed
                        // again, so it ends unselected.
                        if (defaultLabelIds.contains(switchItem.switchId)) {
                            List<View> list = selectedViews.get(0, null);
                            if (null == list) {
                                list = new ArrayList<>();
                                selectedViews.put(0, list);
                            }
                            list.add(label);
                            label.setSelected(true);
                            if (labelDefaultPending) {
                                list = snapshotViews.get(0, null);
                                if (null == list) {
                                    list = new ArrayList<>();
                                    snapshotViews.put(0, list);
                                }
                                list.add(label);
                            } else {
                                list.remove(label);
                                label.setSelected(false);
                            }
                        } else {
                            label.setSelected(false);
                        }
                    }
                    label.setTag(switchItem);
                    label.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A location label tap is ignored when location is off or unknown;
                            // blockByLocation shows the toast.
                            if (!blockByLocation(switchItem)) {
                                List<View> list = selectedViews.get(0, null);
                                if (null == list) {
                                    list = new ArrayList<>();
                                    selectedViews.put(0, list);
                                }
                                if (v.isSelected()) {
                                    list.remove(v);
                                    v.setSelected(false);
                                } else {
                                    list.add(v);
                                    v.setSelected(true);
                                }
                            }
                        }
                    });
                }
            }
            // Defaults apply once; later binds start with nothing selected.
            defaultLabelIds = null;
            labelDefaultPending = false;

            // Posted so the flex lines are measured first; more than three lines caps the height
            // and shows the indicator.
            post(new Runnable() {
                @Override
                public void run() {
                    List<FlexLine> lines = areaFlexbox.getFlexLines();
                    if (lines.size() > 3) {
                        setFlexboxExpanded(areaFlexbox, true);
                        areaIndicator.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * permissionType 0 and any value other than 1 always pass; 1 is blocked when location is
     * disabled or no LocationAddressVo has been set.
     */
    private boolean blockByLocation(SwitchInfo switchItem) {
        int permissionType = switchItem.permissionType;
        if (permissionType == 0) {
            return false;
        } else if (1 == permissionType) {
            if (locationDisabled) {
                ToastUtil.makeText("您当前尚未开启定位功能", ToastStyle.ERROR).show();
                return true;
            } else if (null == locationVo) {
                ToastUtil.makeText("定位失败", ToastStyle.ERROR).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the service chips for the current category, clearing the old service selections in
     * both arrays because their views are discarded.
     */
    private void bindCateServices(List<CateService> cateServices) {
        if (ListUtils.isEmpty(cateServices)) {
            cateContainer.setVisibility(View.GONE);
        } else {
            cateContainer.setVisibility(View.VISIBLE);
            cateIndicator.setSelected(false);
            cateIndicator.setVisibility(View.GONE);
            if (null != selectedViews) {
                deselectAll(selectedViews.get(1, null));
            }
            if (null != snapshotViews) {
                deselectAll(snapshotViews.get(1, null));
            }
            cateFlexbox.getLayoutParams().height = LayoutParams.WRAP_CONTENT;

            cateFlexbox.removeAllViews();
            for (CateService cateService : cateServices) {
                final TextView cate = new TextView(getContext());
                cate.setClickable(true);
                cate.setFocusable(true);
                cate.setMaxLines(1);
                cate.setEllipsize(TextUtils.TruncateAt.END);
                cate.setText(cateService.getServiceName());
                cate.setTextColor(getResources().getColorStateList(R.color.u_));
                cate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                cate.setBackgroundResource(R.drawable.vx);
                cate.setGravity(Gravity.CENTER);
                cate.setPadding(dp26, 0, dp26, 0);
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp32);
                cateFlexbox.addView(cate, lp);

                // 默认选中。
                if (defaultServiceIds != null && defaultServiceIds.size() > 0) {
                    // Unlike labels, default services are selected on every bind that has
                    // defaults; cateDefaultPending only controls whether they are also committed
                    // to the snapshot.
                    if (defaultServiceIds.contains(cateService.getServiceId())) {
                        List<View> list = selectedViews.get(1, null);
                        if (null == list) {
                            list = new ArrayList<>();
                            selectedViews.put(1, list);
                        }
                        list.add(cate);
                        cate.setSelected(true);
                        if (cateDefaultPending) {
                            list = snapshotViews.get(1, null);
                            if (null == list) {
                                list = new ArrayList<>();
                                snapshotViews.put(1, list);
                            }
                            list.add(cate);
                        }
                    } else {
                        cate.setSelected(false);
                    }
                } else {
                    cate.setSelected(false);
                }
                cate.setTag(cateService);
                cate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<View> list = selectedViews.get(1, null);
                        if (null == list) {
                            list = new ArrayList<>();
                            selectedViews.put(1, list);
                        }
                        if (v.isSelected()) {
                            list.remove(v);
                            v.setSelected(false);
                        } else {
                            list.add(v);
                            v.setSelected(true);
                        }
                    }
                });
            }
            // Defaults are consumed here, so a second bind does not reselect them.
            defaultServiceIds = null;
            cateDefaultPending = false;

            post(new Runnable() {
                @Override
                public void run() {
                    List<FlexLine> lines = cateFlexbox.getFlexLines();
                    if (lines.size() > 3) {
                        setFlexboxExpanded(cateFlexbox, true);
                        cateIndicator.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Renders the options three per row and drops any chosen option from both arrays, because the
     * views are replaced.
     */
    private void bindPriceOptions(final List<PriceInfoVo> priceInfos) {
        priceListStale = false;
        priceViews.clear();
        deselectAll(selectedViews.get(3));
        deselectAll(snapshotViews.get(3));
        priceContainer.removeAllViews();
        priceIndicator.setSelected(false);
        priceIndicator.setVisibility(View.GONE);
        final int size = priceInfos.size();
        LinearLayout linearLayout = null;
        for (int i = 0; i < size; i++) {
            // A new row starts at every index divisible by 3; for example, six defaults make two
            // rows.
            if (i % 3 == 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        DisplayUtils.dip2px(32.0F));
                lp.setMargins(0, 0, 0, dp10);
                priceContainer.addView(linearLayout, lp);
            }
            // Only the middle column (i % 3 == 1) gets 10dp side margins, spacing the three
            // equal-weight cells.
            View priceView = createPriceOption(priceInfos.get(i).getText(), i,
                    i % 3 != 1 ? 0 : dp10, 0, i % 3 != 1 ? 0 : dp10, 0);
            priceViews.add(priceView);
            linearLayout.addView(priceView);
        }

        // Child count here is the row count; for example, ten options make four rows, which get
        // capped with the indicator shown.
        if (priceContainer.getChildCount() > 3) {
            setPriceExpanded(true);
            priceIndicator.setVisibility(View.VISIBLE);
        }

        priceContainer.requestLayout();
    }

    /**
     * Creates one equal-weight option cell tagged with its priceList index; tapping it toggles a
     * single selection in slot 3 and mirrors the range into the inputs.
     */
    private View createPriceOption(String priceText, int index, int marginStart, int marginTop, int marginEnd, int marginBottom) {
        final TextView priceView = new TextView(getContext());
        priceView.setTag(index);
        priceView.setText(priceText);
        priceView.setSelected(false);
        priceView.setTextColor(getResources().getColorStateList(R.color.u_));
        priceView.setBackgroundResource(R.drawable.vx);
        priceView.setClickable(true);
        priceView.setFocusable(true);
        priceView.setGravity(Gravity.CENTER);
        priceView.setMaxLines(1);
        priceView.setEllipsize(TextUtils.TruncateAt.END);
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        lp.setMargins(marginStart, marginTop, marginEnd, marginBottom);
        priceView.setLayoutParams(lp);

        priceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getRootView());
                List<View> list = selectedViews.get(3, null);
                if (null == list) {
                    list = new ArrayList<>();
                    selectedViews.put(3, list);
                }
                // Tapping the chosen option unselects it and empties both inputs.
                if (v.isSelected()) {
                    v.setSelected(false);
                    list.remove(v);
                    // 清空输入
                    List<View> inputs = selectedViews.get(2);
                    if (null != inputs && inputs.size() > 1) {
                        for (View view : inputs) {
                            final EditText inputEditText = (EditText) view;
                            inputEditText.setText(null);
                            inputEditText.clearFocus();
                        }
                    }
                } else {
                    // Single choice: all previous options are cleared before this one is added.
                    for (View view : list) {
                        if (view.isSelected()) {
                            view.setSelected(false);
                        }
                    }
                    list.clear();
                    v.setSelected(true);
                    list.add(v);
                    // 设置输入
                    PriceInfoVo item = null;
                    if (v.getTag() instanceof Integer) {
                        int index = (Integer) v.getTag();
                        if (index >= 0 && index < UtilProvider.getListUtil().getSize(priceList)) {
                            item = priceList.get(index);
                        }
                    }
                    List<View> inputs = selectedViews.get(2);
                    // Filling the inputs runs syncPriceSelection twice. After the min is set, the
                    // old max may not match, so the option is briefly cleared; setting the max
                    // reselects it.
                    if (null != inputs && inputs.size() > 1 && item != null) {
                        final EditText edFrom = (EditText) inputs.get(0);
                        edFrom.setText(item.getMinPrice());
                        edFrom.clearFocus();
                        final EditText edTo = (EditText) inputs.get(1);
                        edTo.setText(item.getMaxPrice());
                        edTo.clearFocus();
                    }
                }
            }
        });

        return priceView;
    }

    /**
     * Registers the min and max EditTexts, in that order, as slot 2; all price code addresses them
     * as index 0 and 1.
     */
    private void bindPriceInputs() {
        EditText from = (EditText) findViewById(R.id.ani);
        EditText to = (EditText) findViewById(R.id.anh);
        addViewWatch(from, 0);
        addViewWatch(to, 1);
        List<View> list = selectedViews.get(2);
        if (null == list){
            list = new ArrayList<>();
            selectedViews.put(2, list);
        }
        list.add(from);
        list.add(to);
    }

    /**
     * Caps input at six characters. A longer entry shows a toast formatted with 999999 and is cut
     * back to its first six characters.
     */
    private void addViewWatch(final EditText ed, final int index){
        ed.clearFocus();
        KeyboardUtils.hideKeyboard(ed);
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 6) {
                    ToastUtil.makeText(String.format(ResourceUtils.getString(R.string.akg), "999999"), ToastStyle.WARNING).show();
                    // Setting the shortened text runs afterTextChanged again, this time with
                    // length 6, which reaches syncPriceSelection.
                    ed.setText(s.subSequence(0, 6));
                    ed.setSelection(6);
                } else {
                    syncPriceSelection();
                }
            }
        });
        ed.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /**
     * Selects the price option whose bounds equal the typed values, or none. Empty or unparsable
     * text counts as 0.
     */
    private void syncPriceSelection() {
        int min, max, index;
        List<View> inputs = selectedViews.get(2);
        if (null != inputs && inputs.size() > 1) {
            min = ParseUtils.parseInt(((TextView)inputs.get(0)).getText().toString(), 0);
            max = ParseUtils.parseInt(((TextView)inputs.get(1)).getText().toString(), 0);
        } else {
            min = max = 0;
        }
        index = -1;
        if (!UtilProvider.getListUtil().isEmpty(priceList)) {
            for (int i = 0; i < priceList.size(); i++) {
                PriceInfoVo item = priceList.get(i);
                // Matches by string, so for example an empty min and a max of 100 match an option
                // with bounds "0" and "100", but "0100" would not.
                if (String.valueOf(min).equals(item.getMinPrice()) && String.valueOf(max).equals(item.getMaxPrice())) {
                    index = i;
                    break;
                }
            }
        }
        List<View> selectedPrices = selectedViews.get(3, null);
        if (null != selectedPrices && selectedPrices.size() > 0) {
            for (View selectedPrice : selectedPrices) {
                selectedPrice.setSelected(false);
            }
            selectedPrices.clear();
        }
        // Requires priceViews to hold the matched index; when the options have not been rendered,
        // nothing is selected.
        if (index >= 0 && UtilProvider.getListUtil().getSize(priceViews) > index) {
            priceViews.get(index).setSelected(true);
            if (null == selectedPrices) {
                selectedPrices = new ArrayList<>();
                selectedViews.put(3, selectedPrices);
            }
            selectedPrices.add(priceViews.get(index));
        }
    }

    /**
     * 键盘显示情况下，点击空白区域收起键盘.
     */
    private void hideKeyboard() {
        // Clears focus and hides the keyboard for each of the price inputs.
        List<View> selectEditTexts = selectedViews.get(2);
        if (null != selectEditTexts && selectEditTexts.size() > 0){
            for (View editText : selectEditTexts) {
                editText.clearFocus();
                KeyboardUtils.hideKeyboard(editText);
            }
        }
    }

    /**
     * Resets to the default state, tells the listener through tab -1, and stores service and label
     * ids to select on the next binds.
     */
    public void setDefault(String serviceIds, String labelIds) {
        setDefault();
        HashMap<String, String> params = null;
        if (mListener != null) {
            params = new HashMap<>();
            params.put("PARAMS_FILTER", "k");
            // Params become null when no labels are given and either the category or the services
            // are missing. For example, cateId "5" with services "a" keeps PARAMS_FILTER=k.
            if (TextUtils.isEmpty(labelIds) && (TextUtils.isEmpty(cateId) || TextUtils.isEmpty(serviceIds))) {
                params = null;
            }
            mListener.onTabClick(-1, "", params, filterTabName, false);
        }
        if (!TextUtils.isEmpty(serviceIds)) {
            defaultServiceIds = Arrays.asList(serviceIds.split("\\|"));
        }
        if (!TextUtils.isEmpty(labelIds)) {
            defaultLabelIds = Arrays.asList(labelIds.split("\\|"));
        }
        // The baseline query is taken before the default ids are bound, so it does not include
        // them.
        fetchDefaultQuery();
    }

    /**
     * Asks for label data through the event and records a baseline query if none exists.
     */
    public void setDefault() {
        priceEventRequest();
        fetchDefaultQuery();
    }

    /**
     * Applies a saved filter. Prices outside 0 to 999999 on either side skip price restoration;
     * otherwise, reversed prices are swapped and written into the inputs.
     */
    public void restoreFilter(String cateId, int minPrice, int maxPrice, String serviceIds, String labelIds){
        // Runs first because a category change triggers reloadPriceList, which empties the inputs;
        // writing the prices afterwards keeps them.
        setCateId(cateId);
        if (minPrice < 0 || maxPrice < 0 || maxPrice > 999999 || minPrice > 999999){
            if (TextUtils.isEmpty(serviceIds) && TextUtils.isEmpty(labelIds)){
                setDefault();
            } else {
                setDefault(serviceIds, labelIds);
            }
        } else {
            priceEventRequest();
            HashMap<String, String> params = null;
            if (mListener != null) {
                params = new HashMap<>();
                params.put("PARAMS_FILTER", "k");
                mListener.onTabClick(-1, "", params, filterTabName, false);
            }
            if (minPrice > maxPrice) {
                // XOR swap; for example, min 500 and max 100 become 100 and 500.
                maxPrice ^= minPrice;
                minPrice ^= maxPrice;
                maxPrice ^= minPrice;
            }
            // Writing the fields runs the watchers, which may select a matching price option.
            List<View> list = selectedViews.get(2, null);
            if (null != list && list.size() > 1) {
                final TextView edFrom = (TextView) list.get(0);
                edFrom.setText(String.valueOf(minPrice));
                final TextView edTo = (TextView) list.get(1);
                edTo.setText(String.valueOf(maxPrice));
            }
            if (!TextUtils.isEmpty(serviceIds)) {
                defaultServiceIds = Arrays.asList(serviceIds.split("\\|"));
            }
            if (!TextUtils.isEmpty(labelIds)) {
                defaultLabelIds = Arrays.asList(labelIds.split("\\|"));
            }
            fetchDefaultQuery();
        }
    }

    /**
     * Posts a SearchFilterEvent with this view as callback; the filled event comes back through
     * eventCallBackMainThread.
     */
    private void priceEventRequest(){
        SearchFilterEvent searchFilterEvent = new SearchFilterEvent();
        searchFilterEvent.setCallBack(this);
        EventBusUtils.post(searchFilterEvent);
    }

    public void setOnItemClickListener(SearchTabListener listener) {
        mListener = listener;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof SearchFilterEvent) {
            final SearchFilterEvent filterEvent = (SearchFilterEvent) event;
            mSearchFilterVo = filterEvent.searchFilterVo;
            filterSwitchPending = true;
            // Binds immediately only when shown; otherwise filterSwitchPending makes
            // onVisibilityChange bind later.
            if (isShown()) {
                bindLabels(null == mSearchFilterVo ? null : mSearchFilterVo.filterSwitch);
            }
        }
    }

    public void setLocationListener(LocationInterface mLocationListener) {
        this.mLocationListener = mLocationListener;
    }

    /**
     * Read by blockByLocation when a location label is tapped.
     */
    public void setLocation(LocationAddressVo vo, boolean disabled) {
        this.locationVo = vo;
        this.locationDisabled = disabled;
    }

    /**
     * Drops every location label from both selections. If a committed one was dropped and nothing
     * else remains committed, the listener gets tab 3 with null params.
     */
    public void clearLocationTags() {
        cityFilterOn = false;

        List<View> list = selectedViews.get(0);
        if (null != list && list.size() > 0) {
            SwitchInfo vo;
            Iterator<View> iterator = list.iterator();
            while (iterator.hasNext()) {
                View v = iterator.next();
                vo = (SwitchInfo) v.getTag();
                if (vo != null && vo.permissionType == 1) {
                    iterator.remove();
                    v.setSelected(false);
                }
            }
        }

        boolean snapshotHadLocationSelection = false;
        list = snapshotViews.get(0);
        if (null != list && list.size() > 0) {
            SwitchInfo vo;
            Iterator<View> iterator = list.iterator();
            while (iterator.hasNext()) {
                View v = iterator.next();
                vo = (SwitchInfo) v.getTag();
                if (vo != null && vo.permissionType == 1) {
                    iterator.remove();
                    v.setSelected(false);
                    // Clearing lastQuery makes the next submit report a change.
                    lastQuery = null;
                    snapshotHadLocationSelection = true;
                }
            }
        }

        if (snapshotHadLocationSelection && mListener != null) {
            // Checks the snapshot; slot 2 there holds the same EditTexts, so their current text
            // counts.
            boolean hasFilter = hasAnyFilter(snapshotViews);
            if (!hasFilter) {
                mListener.onTabClick(3, "", null, filterTabName, false);
            }
        }
    }

    /**
     * 是否存在筛选条件.
     *
     * @return true 有刷选条件, false 没有筛选条件
     */
    private boolean hasAnyFilter(SparseArray<List<View>> views) {
        // Any non-empty slot 0, 1 or 3 list, or any text in either price input, counts as a
        // filter.
        if (views == null
                || views.size() == 0) {
            return false;
        }
        List<View> views1 = views.get(0);
        if (null != views1 && views1.size() > 0) {
            return true;
        }
        views1 = views.get(1);
        if (null != views1 && views1.size() > 0) {
            return true;
        }
        views1 = views.get(3);
        if (null != views1 && views1.size() > 0) {
            return true;
        }
        views1 = views.get(2);
        if (null != views1 && views1.size() == 2) {
            if (!TextUtils.isEmpty(((TextView) views1.get(0)).getText())) {
                return true;
            }
            if (!TextUtils.isEmpty(((TextView) views1.get(1)).getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switching between two non-empty categories drops the service selections in both arrays;
     * setting the first category keeps them.
     */
    public void setCateId(String cateId) {
        if (!TextUtils.isEmpty(this.cateId) && !this.cateId.equals(cateId)) {
            List<View> list = snapshotViews.get(1);
            if (null != list && list.size() > 0) {
                for (View v : list) {
                    v.setSelected(false);
                }
                list.clear();
            }
            list = selectedViews.get(1);
            if (null != list && list.size() > 0) {
                for (View v : list) {
                    v.setSelected(false);
                }
                list.clear();
            }
        }
        // Any change, including from null, reloads the price options, which also clears the typed
        // prices.
        boolean needsReload = !UtilProvider.getStringUtil().isEqual(this.cateId, cateId);
        this.cateId = cateId;
        if (needsReload) {
            reloadPriceList();
        }
    }

    /**
     * Clears the chosen option and both inputs, then requests price options for cateId, areaId and
     * keyword. The context must be a TempBaseActivity, because its cancellable is cast from
     * getContext().
     */
    private void reloadPriceList() {
        List<View> list = selectedViews.get(3);
        if (null != list) list.clear();
        list = selectedViews.get(2, null);
        if (null != list && list.size() > 1){
            final TextView edFrom = (TextView) list.get(0);
            edFrom.setText(null);
            final TextView edTo = (TextView) list.get(1);
            edTo.setText(null);
        }
        NetEntityManager.getInstance()
                .createRequest(CateListRequest.class)
                .setParams(cateId, areaId, keyword)
                .send(((TempBaseActivity) getContext()).getCancellable(), new IReqWithEntityCaller<SearchPriceListVo>(){
                    @CallbackMethod(enabled = true)
                    @Override
                    public void onSuccess(SearchPriceListVo data, RequestTask reqResultInfo) {
                        handlePriceList(data, reqResultInfo);
                    }

                    @CallbackMethod(enabled = true)
                    public void handlePriceList(SearchPriceListVo data, RequestTask reqResultInfo) {
                        priceListStale = true;
                        // An empty or null response falls back to the built-in list; either way
                        // the list is marked stale and rendered now if shown, or on the next
                        // showing.
                        if (data == null || UtilProvider.getListUtil().isEmpty(data.getPriceList())) {
                            priceList = defaultPriceList;
                        } else {
                            priceList = data.getPriceList();
                        }
                        if (isShown()) {
                            bindPriceOptions(priceList);
                        }
                    }

                    @CallbackMethod(enabled = true)
                    @Override
                    public void onFail(HttpResponse2 reqFail, RequestTask reqResultInfo) {
                        // On failure or error, the built-in options are used.
                        priceListStale = true;
                        priceList = defaultPriceList;
                        if (isShown()) {
                            bindPriceOptions(priceList);
                        }
                    }

                    @CallbackMethod(enabled = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask reqResultInfo) {
                        priceListStale = true;
                        priceList = defaultPriceList;
                        if (isShown()) {
                            bindPriceOptions(priceList);
                        }
                    }
                });
    }

    public void setKeywordAndArea(String keyword, String area) {
        // Only a keyword change reloads the price list; a change of area alone does not. The
        // fields are set first, because the request reads them.
        boolean keywordChanged = !UtilProvider.getStringUtil().isEqual(keyword, this.keyword);
        this.areaId = area;
        this.keyword = keyword;
        if (keywordChanged) {
            reloadPriceList();
        }
    }

    public void setOnCateItemClickListener(CateItemClickListener onCateItemClickListener) {
        this.cateItemListener = onCateItemClickListener;
    }

    /**
     * Uses the category name when the vo is real, otherwise getRealCateName; this name goes into
     * buildFilterParams.
     */
    public void setSelectCateVo(CateInfoVo vo) {
        if (null != vo) {
            setCateId(vo.getCateInfo().getCateId());
            if (vo.isReal()) {
                cateName = vo.getCateInfo().getCateName();
            } else {
                cateName = vo.getRealCateName();
            }
            cateNameView.setText(cateName);
        }
    }

    /**
     * Only changes the displayed text; the cateName field used in the query stays as it was.
     */
    public void setCateName(String cateName) {
        cateNameView.setText(cateName);
    }

    public void setFilterDrawer(SearchFilterDrawer mSwipLayout) {
        this.filterDrawer = mSwipLayout;
    }

    /**
     * Reports whether the confirm button has been tapped since the flag was last reset through
     * setClickCommit.
     */
    public boolean isCommitClicked() {
        return commitClicked;
    }

    public void setClickCommit(boolean clickCommit) {
        this.commitClicked = clickCommit;
    }

    public interface CateItemClickListener {
        void onCateItemClick();
    }
}
