/*
 * Runs a slide-in panel for filtering search results: the user picks quick-filter label chips,
 * category service chips, one preset price ceiling or a typed price range, and the choice goes to
 * a SearchTabListener as a string map. Views are tracked in two SparseArrays keyed by the TAG_*
 * constants: mContentMap is the live selection being edited, and mContentSubMap is the snapshot
 * taken on confirm. Each show rebinds changed data and restores the snapshot if the live selection
 * drifted or reset was pressed. Confirm snapshots, slides out, then calls submit. Label and preset
 * data arrive through a SearchFilterEvent, while services come from CateServiceManager.
 */
package com.dortefen.ralsavex.view.search;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.event.search.SearchFilterEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.cache.CateServiceManager;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.dortefen.ralsavex.vo.CityData;
import app.search.model.SwitchInfo;
import app.search.model.PriceFilter;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered as the callback of the SearchFilterEvent it dispatches, so the filter data comes back
 * through eventCallBackMainThread; the other callback method does nothing.
 */
public final class SearchFiltrateView extends LinearLayout implements IEventCallBack {
    /**
     * 规格
     */
    public static final String PARAMS_KEY = "PARAMS_FILTER";
    /**
     * 最低价
     */
    public static final String MIN_PRICE_KEY = "minPrice";
    /**
     * 最高价
     */
    public static final String MAX_PRICE_KEY = "maxPrice";
    /**
     * 服务标签
     */
    public static final String SERVICES_KEY = "services";
    /**
     * label
     */
    public static final String LABEL_KEY = "labels";
    /**
     * 城市
     */
    public static final String CITY_LOCAL_KEY = "city";
    private static final String TAG = SearchFiltrateView.class.getSimpleName();
    /**
     * Resolved once per instance from resources and passed as the tab name in every onTabClick
     * call this view makes.
     */
    private final String KEY_NAME = ResourceUtils.getString(R.string.anp);
    /**
     * 属性:
     * 0->标签,1->服务，2->价格，3->快捷价格
     */
    private transient SparseArray<List<View>> mContentMap;
    /**
     * 同上属性，用于赋值给mContentMap
     */
    private transient SparseArray<List<View>> mContentSubMap;
    /**
     * 服务标签数据
     */
    private SearchFilterVo mSearchFilterVo;
    /**
     * 用户提交筛选后，是否有选中的标签或是服务标签
     */
    private boolean mEmptyParams;
    /**
     * 默认的最小价格
     */
    private int mMinPrice = 0;
    /**
     * 默认的最大价格
     */
    private int mMaxPrice = 999999;
    /**
     * 缓存的标签
     */
    private List<String> mDefLabs;
    /**
     * 缓存的服务标签
     */
    private List<String> mDefServer;
    /**
     * 因为不通分类请求数据导致数据刷新
     */
    private boolean mDataHasChanged;
    /**
     * Holds the quick-filter label chips; its children are removed and rebuilt on every
     * bindFiltrateDataQuick call with non-empty data.
     */
    private FlexboxLayout mFlexboxQuick;
    /**
     * Shown only when the labels wrap past three lines; selected means expanded, and the click
     * handler passes the inverse of the new state as the collapse flag.
     */
    private ConditionIndicator mCollapseQuickSwitch;
    private ConditionIndicator mCollapseServerSwitch;
    /**
     * Holds the service chips for the current category, rebuilt by bindFiltrateDataServer.
     */
    private FlexboxLayout mFlexboxServer;
    private ConditionIndicator mCollapsePriceSwitch;
    /**
     * Holds the preset price rows, one horizontal LinearLayout per three presets, rebuilt by
     * bindMoneyQuickData.
     */
    private LinearLayout mConditionMore;
    /**
     * Pixel sizes cached once in init; flexboxThreeLineHeight is 3 × 42dp = 126dp, the clipped
     * height of a collapsed chip list.
     */
    private int dp10, dp32, dp26, flexboxThreeLineHeight;
    /**
     * 是否第一次显示为默认的tags
     */
    private boolean mFirstServers = true;
    /**
     * Works like mFirstServers but for labels: default label ids select chips, in both maps, only
     * on the first label bind; later binds never select chips from defaults.
     */
    private boolean mFirstLabs = true;

    /**
     * Category whose services should be shown; a change away from a non-empty id clears service
     * selections in setCateId.
     */
    private String mCurrentCateId;
    /**
     * Category whose services are currently bound; compared with mCurrentCateId on each show so
     * services are refetched only when the category changes.
     */
    private String mLastCateId;


    /**
     * Full panel height, captured at the first global layout with a non-zero height; a later
     * smaller height while visible is treated as the soft keyboard being open.
     */
    private int mHeight;
    /**
     * Last shrunken height already handled, so the scroll-to-bottom runs once per height change;
     * zero means the keyboard is considered closed.
     */
    private int lastHeight;

    /**
     * Receives the filter map through onTabClick; every path that notifies it checks for null
     * first.
     */
    private SearchTabListener mListener;

    /**
     * Stays zero, so setAlphaComponent yields black with the animated alpha, a dim backdrop that
     * runs between 0 and 125 out of 255.
     */
    private int mBackgroundColor = 0;
    /**
     * Together with mBottomContainer these are the only views the show and hide animations
     * translate; the left padding strip of this view is not moved.
     */
    private ScrollView mScrollView;
    private View mBottomContainer;
    /**
     * Width of the sliding content and also the slide distance of both animations.
     */
    private int mContentWidth;
    /**
     * Prevents a second show animation from starting while one runs; cleared on the frame where
     * the fraction reaches 1.
     */
    private boolean mIsShowing = false;
    /**
     * Prevents a second hide animation from starting while one runs; cleared on the final frame
     * just before the view goes GONE.
     */
    private boolean mIsHiding = false;
    /**
     * 是否点击了重置按钮
     */
    private boolean mClickReset;

    /**
     * Keys into both SparseArrays; TAG_QPRICE is also the first argument of onTabClick from submit
     * and disableLocation, while the setDefault paths pass -1.
     */
    private final int TAG_LABEL = 0;
    private final int TAG_SERVER = 1;
    private final int TAG_PRICE = 2;
    private final int TAG_QPRICE = 3;

    /**
     * 是否按下了定位按钮
     */
    private boolean mLocationState;
    /**
     * Told when location filtering turns on or off: click(true) when a submit includes a location
     * label, click(false) when a later submit drops it.
     */
    private LocationInterface mLocationListener;
    /**
     * 上次定位的按下状态，true是按下
     */
    private boolean mLastLocalState;
    /**
     * Location passed in through setLocation; when null, filterPermission blocks location labels.
     */
    private CityData mLocationVo;
    /**
     * 上次筛选条件
     */
    private String mLastParams;
    /**
     * Typed min and max strings from the last submit, written back into the fields when
     * onVisibilityChanged restores the snapshot; null restores an empty field, and any non-empty
     * value makes mapEquals report a mismatch.
     */
    private String mResetMinPrice;
    private String mResetMaxPrice;
    /**
     * Section containers hidden entirely when their bind receives no data.
     */
    private View mQuickFiltrate;
    private View mServerFiltrate;

    /**
     * Every constructor runs init, which inflates the layout and wires the fixed controls; chip
     * and preset data are bound later.
     */
    public SearchFiltrateView(Context context) {
        super(context);
        init(context, null);
    }

    public SearchFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SearchFiltrateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (WormholeHelper.isEnabled(2074212439)) {
            WormholeHelper.record("229889a9820a29a2ddc5befb249d2ce2");
        }
        // Four slots each, one per TAG_* key.
        mContentMap = new SparseArray<>(4);
        mContentSubMap = new SparseArray<>(4);
        setOrientation(VERTICAL);
        setBackgroundColor(mBackgroundColor);

        //左侧空白设置
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: on a 1080px-wide screen the content is (int)(1080 × 0.7467) = 806px and the
        // left padding is 274px.
        mContentWidth = (int) (metrics.widthPixels * 0.7467f);
        // The left padding keeps the content at mContentWidth against the right edge and leaves a
        // strip on the left that shows the backdrop colour.
        setPadding(metrics.widthPixels - mContentWidth, 0, 0, 0);
        // The layout is inflated into this view, so the findViewById calls below search its own
        // children.
        inflate(context, R.layout.hu, this);
        mScrollView = (ScrollView) findViewById(R.id.abq);
        mBottomContainer = findViewById(R.id.ac9);

        //快捷筛选
        mQuickFiltrate = findViewById(R.id.abs);
        mCollapseQuickSwitch = (ConditionIndicator) findViewById(R.id.abv);
        mCollapseQuickSwitch.setTextColor(ContextCompat.getColor(context, R.color.pj));
        mCollapseQuickSwitch.setText(getContext().getString(R.string.b2));
        mFlexboxQuick = (FlexboxLayout) findViewById(R.id.abw);
        // 1: 换行，2: 中间分隔线
        mFlexboxQuick.setFlexWrap(1);
        mFlexboxQuick.setDividerDrawable(ResourceUtils.getDrawable(R.drawable.n3));
        mFlexboxQuick.setShowDivider(2);
        mCollapseQuickSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-1228962467)) {
                    WormholeHelper.record("1f711294689b49b63f5f1239c6291604");
                }
                // The first click after an automatic collapse selects the toggle and passes false,
                // expanding the list to WRAP_CONTENT; the next click collapses it to 126dp again.
                mCollapseQuickSwitch.setSelected(!mCollapseQuickSwitch.isSelected());
                collapseFlexbox(mFlexboxQuick, !mCollapseQuickSwitch.isSelected());
            }
        });

        //服务筛选
        mServerFiltrate = findViewById(R.id.abx);
        mCollapseServerSwitch = (ConditionIndicator) findViewById(R.id.ac0);
        mCollapseServerSwitch.setTextColor(ContextCompat.getColor(context, R.color.pj));
        mCollapseServerSwitch.setText(getContext().getString(R.string.b2));
        mFlexboxServer = (FlexboxLayout) findViewById(R.id.ac1);
        mFlexboxServer.setFlexWrap(1);
        mFlexboxServer.setDividerDrawable(ResourceUtils.getDrawable(R.drawable.n3));
        mFlexboxServer.setShowDivider(2);
        mCollapseServerSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(1206493198)) {
                    WormholeHelper.record("8b40658ce828d28037e8e5c8c154c108");
                }
                mCollapseServerSwitch.setSelected(!mCollapseServerSwitch.isSelected());
                collapseFlexbox(mFlexboxServer, !mCollapseServerSwitch.isSelected());
            }
        });

        //快捷价格
        mConditionMore = (LinearLayout) findViewById(R.id.ac8);
        mCollapsePriceSwitch = (ConditionIndicator) findViewById(R.id.ac4);
        mCollapsePriceSwitch.setTextColor(ContextCompat.getColor(context, R.color.pj));
        mCollapsePriceSwitch.setText(getContext().getString(R.string.b2));
        mCollapsePriceSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-560164213)) {
                    WormholeHelper.record("b7b142dc2d0ea7955644a576266b23f2");
                }
                // Here the old state is read before flipping: unselected passes false and expands
                // the price box, selected passes true and collapses it to 150dp.
                boolean isUp = mCollapsePriceSwitch.isSelected();
                mCollapsePriceSwitch.setSelected(!isUp);
                collapsePriceBox(isUp);
            }
        });

        //初始化数据
        dp10 = DensityUtils.dip2px(10);
        dp32 = DensityUtils.dip2px(32);
        dp26 = DensityUtils.dip2px(26);
        // 42dp × 3, so a collapsed list shows three chip lines.
        flexboxThreeLineHeight = DensityUtils.dip2px(42) * 3;

        // Binding null data hides both chip sections until real data arrives.
        bindFiltrateDataQuick(null);
        bindFiltrateDataServer(null);

        // Must run before any reset, restore or submit, because it is the only place the two price
        // EditTexts are put under TAG_PRICE.
        performInputView();

        addOnGlobalLayoutListener();
        performUserAction();
    }

    /**
     * 添加事件
     */
    private void performUserAction() {
        if (WormholeHelper.isEnabled(182667917)) {
            WormholeHelper.record("ae9f31ddc50e7a0782219e122028e22a");
        }
        //重置
        findViewById(R.id.ac_).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(438763445)) {
                    WormholeHelper.record("d14b0db15fad7e18291ebdc51d72b201");
                }
                // Reset touches only the live map: chips are deselected and both price fields
                // emptied, while the snapshot in mContentSubMap survives, so closing without
                // confirming brings it back on the next show.
                resetFilterList(mContentMap.get(TAG_LABEL));
                resetFilterList(mContentMap.get(TAG_SERVER));
                resetFilterPrice(mContentMap.get(TAG_PRICE));
                resetFilterList(mContentMap.get(TAG_QPRICE));
                // TAG_PRICE is kept because its two EditTexts are registered only once in
                // performInputView; the other slots are removed and recreated on the next chip
                // click.
                mContentMap.remove(TAG_LABEL);
                mContentMap.remove(TAG_SERVER);
                mContentMap.remove(TAG_QPRICE);
                // Forces the next show to restore the snapshot even when mapEquals finds no
                // difference.
                mClickReset = true;
            }
        });
        //完成
        findViewById(R.id.aca).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(831068595)) {
                    WormholeHelper.record("8e724adc2d93e0a23d129fbbe9e8eef7");
                }
                //埋点
                TraceUtils.trace("PAGELIST", "FILTERCONFIRMCLICK");

                // Sorting gives submit an order that does not depend on click order, so the joined
                // id strings, and the params string compared with mLastParams, follow which chips
                // are chosen.
                Comparator<View> comparator = new Comparator<View>() {
                    @Override
                    public int compare(View lhs, View rhs) {
                        if (WormholeHelper.isEnabled(-1006715575)) {
                            WormholeHelper.record("786e161c9953fd745b2ac213f030a127");
                        }
                        return lhs.hashCode() - rhs.hashCode();
                    }

                };
                List<View> views = mContentMap.get(TAG_LABEL);
                if (views != null && views.size() > 0) {
                    Collections.sort(views, comparator);
                }
                views = mContentMap.get(TAG_SERVER);
                if (views != null && views.size() > 0) {
                    Collections.sort(views, comparator);
                }
                views = mContentMap.get(TAG_QPRICE);
                if (views != null && views.size() > 0) {
                    Collections.sort(views, comparator);
                }
                // Confirm clears the reset flag and snapshots the live selection before hiding, so
                // the next show sees matching maps and keeps the selection.
                mClickReset = false;
                deepCopy(mContentMap, mContentSubMap);

                // submit runs from onHide, after the slide-out finishes and the view is GONE, not
                // at click time.
                hideWithAnimation(new AnimationCallback() {
                    @Override
                    public void onHide() {
                        if (WormholeHelper.isEnabled(-901294569)) {
                            WormholeHelper.record("206a02bf41ccdeedf300cf5ff0bcd3f6");
                        }
                        submit();
                    }
                });
            }
        });
        //隐藏
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-158537417)) {
                    WormholeHelper.record("8fa8dbe531b53975d2501ecfa1aa4ed2");
                }
                // A tap that reaches this view itself closes the panel without submitting; the
                // live selection is left as is and reconciled with the snapshot on the next show.
                hideWithAnimation(null);
                hideKeyboard();
            }
        });
    }

    /**
     * Compares the live and snapshot selections: label list first, then service list, then
     * quick-price list. Two lists match when both are null, or when they have the same size and
     * every live view is in the snapshot list, so order is ignored. A non-empty mResetMinPrice or
     * mResetMaxPrice gives false straight away. Example: live [A,B] against snapshot [B,A]
     * matches; live [A] against null does not, and neither does an empty live list against null.
     */
    private boolean mapEquals(SparseArray<List<View>> contentMap, SparseArray<List<View>> contentSubMap) {
        if (WormholeHelper.isEnabled(1421702852)) {
            WormholeHelper.record("eb2d7a0421a3045a05828e764cc727e8");
        }
        List<View> oldViews = contentMap.get(TAG_LABEL);
        List<View> newViews = contentSubMap.get(TAG_LABEL);
        boolean contentEqual = false;
        if (oldViews == null && newViews == null) {
            contentEqual = true;
        } else {
            if (oldViews != null && newViews != null && oldViews.size() == newViews.size()) {
                //首先标签内容一样。
                contentEqual = true;
                for (View view : oldViews) {
                    if (!newViews.contains(view)) {
                        contentEqual = false;
                        break;
                    }
                }
            } else {
                contentEqual = false;
            }
        }

        // The typed-price check sits here, so with stored price strings the service and
        // quick-price comparisons are skipped and the outer else returns false.
        if (contentEqual && TextUtils.isEmpty(mResetMinPrice) && TextUtils.isEmpty(mResetMaxPrice)) {
            //再判断服务标签是否一致
            oldViews = contentMap.get(TAG_SERVER);
            newViews = contentSubMap.get(TAG_SERVER);
            if (oldViews == null && newViews == null) {
                contentEqual = true;
            } else {
                if (oldViews != null && newViews != null && oldViews.size() == newViews.size()) {
                    //首先标签内容一样。
                    contentEqual = true;
                    for (View view : oldViews) {
                        if (!newViews.contains(view)) {
                            contentEqual = false;
                            break;
                        }
                    }
                } else {
                    contentEqual = false;
                }
            }
            if (contentEqual) {
                oldViews = contentMap.get(TAG_QPRICE);
                newViews = contentSubMap.get(TAG_QPRICE);
                if (oldViews == null && newViews == null) {
                    contentEqual = true;
                } else {
                    if (oldViews != null && newViews != null && oldViews.size() == newViews.size()) {
                        //首先标签内容一样。
                        contentEqual = true;
                        for (View view : oldViews) {
                            if (!newViews.contains(view)) {
                                contentEqual = false;
                                break;
                            }
                        }
                    } else {
                        contentEqual = false;
                    }
                }
            }
        } else {
            contentEqual = false;
        }
        return contentEqual;
    }

    /**
     * 快捷筛选
     */
    private void bindFiltrateDataQuick(List<SwitchInfo> filterSwitch) {
        if (WormholeHelper.isEnabled(-672775679)) {
            WormholeHelper.record("6d280e89816fb610f470e74dd9401b5e");
        }
        // Cleared first so a rebind triggered by onVisibilityChanged is consumed; it is set again
        // only when a new SearchFilterEvent arrives.
        mDataHasChanged = false;
        // When ListUtils2 reports the list empty, the whole quick-filter section is hidden and the
        // rest of the bind is skipped.
        if (ListUtils2.isEmpty(filterSwitch)) {
            mQuickFiltrate.setVisibility(GONE);
        } else {
            mQuickFiltrate.setVisibility(VISIBLE);
            mCollapseQuickSwitch.setSelected(false);
            mCollapseQuickSwitch.setVisibility(GONE);

            //恢复原来的显示
            if (mContentMap != null) {
                resetFilterList(mContentMap.get(TAG_LABEL));
            }
            if (mContentSubMap != null) {
                resetFilterList(mContentSubMap.get(TAG_LABEL));
            }

            // Height returns to WRAP_CONTENT so the posted check below counts the flex lines of
            // the full, uncollapsed list.
            mFlexboxQuick.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            mFlexboxQuick.removeAllViews();
            for (final SwitchInfo quickQuality :
                    filterSwitch) {
                // Null entries are skipped and get no chip.
                if (quickQuality == null) {
                    continue;
                }
                TextView textView = new TextView(getContext());
                textView.setSelected(false);
                textView.setClickable(true);
                textView.setFocusable(true);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(quickQuality.switchText);
                textView.setTextColor(getResources().getColorStateList(R.color.sc));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setBackgroundResource(R.drawable.n4);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(dp26,
                        0,
                        dp26, 0);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, dp32);
                mFlexboxQuick.addView(textView, params);

                //设置tag,及默认的label
                if (mDefLabs != null && mDefLabs.size() > 0) {
                    if (mDefLabs.contains(quickQuality.switchId)) {
                        List<View> largeMap = mContentMap.get(TAG_LABEL, null);
                        if (largeMap == null) {
                            largeMap = new ArrayList<>();
                            mContentMap.put(TAG_LABEL, largeMap);
                        }
                        if (mFirstLabs) {
                            largeMap.add(textView);
                            textView.setSelected(true);
                            //备份值，以防点击重置按钮！
                            List<View> subList = mContentSubMap.get(TAG_LABEL, null);
                            if (subList == null) {
                                subList = new ArrayList<>();
                                mContentSubMap.put(TAG_LABEL, subList);
                            }
                            subList.add(textView);
                        } else {
                            textView.setSelected(false);
                        }
                    } else {
                        textView.setSelected(false);
                    }
                }
                // The SwitchInfo tag is what submit and disableLocation read back to get the id
                // and the permission type.
                textView.setTag(quickQuality);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isEnabled(792659600)) {
                            WormholeHelper.record("e7af34e5b17a7a96cdb05ace363fcea4");
                        }
                        // A chip that fails filterPermission is neither toggled nor added; the
                        // toast has already been shown.
                        if (!filterPermission(quickQuality)) {
                            List<View> contents = mContentMap.get(TAG_LABEL);
                            if (contents == null) {
                                contents = new ArrayList<View>();
                                mContentMap.put(TAG_LABEL, contents);
                            }

                            // A click toggles: a selected chip leaves the live list, an unselected
                            // one joins it, with no limit on how many labels are chosen.
                            if (v.isSelected()) {
                                contents.remove(v);
                                v.setSelected(false);
                            } else {
                                contents.add(v);
                                v.setSelected(true);
                            }
                        }
                    }
                });
            }
            // Defaults are used by one bind only, so later data refreshes never reapply them.
            mDefLabs = null;
            mFirstLabs = false;

            // Posted so the FlexboxLayout has laid out its new children and getFlexLines reflects
            // them; with more than three lines the list is clipped to 126dp and the toggle
            // appears.
            post(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-1103452173)) {
                        WormholeHelper.record("d94cd97bb15d0b06a8b83fe1698db58c");
                    }
                    if (mFlexboxQuick.getFlexLines().size() > 3) {
                        collapseFlexbox(mFlexboxQuick, true);
                        mCollapseQuickSwitch.setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 服务筛选
     */
    private void bindFiltrateDataServer(List<CateService> cateServers) {
        if (WormholeHelper.isEnabled(185544626)) {
            WormholeHelper.record("764290d67c866221ddb746011f6f8c76");
        }
        // When ListUtils2 reports the list empty, the service section is hidden and the old chips
        // stay as they were.
        if (ListUtils2.isEmpty(cateServers)) {
            mServerFiltrate.setVisibility(GONE);
        } else {
            mServerFiltrate.setVisibility(VISIBLE);
            mCollapseServerSwitch.setSelected(false);
            mCollapseServerSwitch.setVisibility(GONE);
            //恢复原来的显示
            if (mContentMap != null) {
                // Old service chips are about to be removed, so their selection is cleared in both
                // maps first.
                resetFilterList(mContentMap.get(TAG_SERVER));
            }
            if (mContentSubMap != null) {
                resetFilterList(mContentSubMap.get(TAG_SERVER));
            }

            mFlexboxServer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFlexboxServer.removeAllViews();
            for (final CateService cateServer :
                    cateServers) {
                TextView textView = new TextView(getContext());
                textView.setClickable(true);
                textView.setFocusable(true);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(cateServer.getServiceName());
                textView.setTextColor(getResources().getColorStateList(R.color.sc));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setBackgroundResource(R.drawable.n4);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(dp26,
                        0,
                        dp26, 0);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, dp32);
                mFlexboxServer.addView(textView, params);

                //設置选中效果
                if (mDefServer != null && mDefServer.size() > 0) {
                    if (mDefServer.contains(cateServer.getServiceId())) {
                        List<View> largeMap = mContentMap.get(TAG_SERVER, null);
                        if (largeMap == null) {
                            largeMap = new ArrayList<>();
                            mContentMap.put(TAG_SERVER, largeMap);
                        }
                        largeMap.add(textView);
                        textView.setSelected(true);

                        //备份值，以防点击重置按钮！
                        if (mFirstServers) {
                            List<View> subList = mContentSubMap.get(TAG_SERVER, null);
                            if (subList == null) {
                                subList = new ArrayList<>();
                                mContentSubMap.put(TAG_SERVER, subList);
                            }
                            subList.add(textView);
                        }
                    } else {
                        textView.setSelected(false);
                    }
                } else {
                    textView.setSelected(false);
                }
                textView.setTag(cateServer);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isEnabled(-917361173)) {
                            WormholeHelper.record("1dff491f9d9dd2e99b690c896e516cc1");
                        }
                        // Service chips toggle freely, like labels, with no permission check.
                        List<View> contents = mContentMap.get(TAG_SERVER);
                        if (contents == null) {
                            contents = new ArrayList<View>();
                            mContentMap.put(TAG_SERVER, contents);
                        }
                        if (v.isSelected()) {
                            contents.remove(v);
                            v.setSelected(false);
                        } else {
                            contents.add(v);
                            v.setSelected(true);
                        }

                    }
                });
            }
            // Defaults are used by one bind only and then dropped.
            mDefServer = null;
            mFirstServers = false;

            // Posted for the same reason as the label list: flex lines are counted after layout,
            // and more than three collapses the list and shows the toggle.
            post(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-507689261)) {
                        WormholeHelper.record("21e0466fce6e522ce625ac6eb24308fb");
                    }
                    if (mFlexboxServer.getFlexLines().size() > 3) {
                        collapseFlexbox(mFlexboxServer, true);
                        mCollapseServerSwitch.setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 检查权限
     */
    private boolean filterPermission(SwitchInfo filterVo) {
        if (WormholeHelper.isEnabled(-1277077540)) {
            WormholeHelper.record("d8fe7e0ddaece7ed522046e04ef37040");
        }
        boolean needIntercept = false;
        // permissionType 0 never blocks. Type 1 blocks with a failure toast when mLocationState is
        // true, or else when setLocation stored no CityData. Any other type falls through the
        // switch and is allowed.
        int permission = filterVo.permissionType;
        if (permission == 0) {
            return false;
        }
        switch (permission) {
            // 需要定位
            case 1:
                if (mLocationState) {
                    ZZToast.makeText("您当前尚未开启定位功能", ToastStyle.FAIL).show();
                    needIntercept = true;
                } else if (mLocationVo == null) {
                    ZZToast.makeText("定位失败", ToastStyle.FAIL).show();
                    needIntercept = true;
                }
                break;

        }
        return needIntercept;
    }

    /**
     * 快捷价格
     */
    private void bindMoneyQuickData(SearchFilterVo filterVo) {
        if (WormholeHelper.isEnabled(1450939334)) {
            WormholeHelper.record("77a4a2ad600a8fb48dc42e0c445fe3e7");
        }
        // The old preset views are about to be removed, so their selection is cleared in both maps
        // first.
        resetFilterList(mContentMap.get(TAG_QPRICE));
        resetFilterList(mContentSubMap.get(TAG_QPRICE));
        mConditionMore.removeAllViews();
        mCollapsePriceSwitch.setSelected(false);
        mCollapsePriceSwitch.setVisibility(GONE);

        // Presets come from the event's priceRange; when that is absent each string of the
        // R.array.h resource becomes a PriceFilter, and an empty resource array leaves the box
        // empty with the toggle hidden.
        List<PriceFilter> priceRanges = filterVo == null ? null : filterVo.priceRange;
        if (priceRanges == null) {
            String[] moneyArray = ResourceUtils.getStringArray(R.array.h);
            if (moneyArray.length == 0) {
                return;
            } else {
                priceRanges = new ArrayList<>(moneyArray.length);
                for (String moneyRange :
                        moneyArray) {
                    priceRanges.add(new PriceFilter(moneyRange));
                }
            }
        }

        LinearLayout linearLayout = null;
        final int length = priceRanges.size();
        for (int i = 0; i < length; i++) {
            // Every third preset starts a new 40dp row with a 10dp bottom margin, 50dp per row in
            // total. Only the middle cell of each row gets 10dp side margins, so three
            // equal-weight cells are separated by two gaps.
            if (i % 3 == 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams parentTabParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        DensityUtils.dip2px(40));
                parentTabParams.setMargins(0, 0, 0, dp10);
                mConditionMore.addView(linearLayout, parentTabParams);
            }
            // Only maxprice is shown and used as the tag; the minimum sent for a preset is always
            // mMinPrice in submit.
            linearLayout.addView(createMoneyItem(priceRanges.get(i).maxprice,
                    i % 3 == 1 ? dp10 : 0, 0, i % 3 == 1 ? dp10 : 0, 0));
        }
        // More than three rows collapses the box to three rows' height. Example: 10 presets make
        // rows of 3, 3, 3 and 1, four rows, so it collapses; 9 presets make three rows and stay
        // expanded.
        if (mConditionMore.getChildCount() > 3) {
            collapsePriceBox(true);
            mCollapsePriceSwitch.setVisibility(VISIBLE);
        }
    }

    /**
     * 构造条目
     */
    private View createMoneyItem(String text, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        if (WormholeHelper.isEnabled(610486658)) {
            WormholeHelper.record("c5c2db7f6682ac651276a38441a94d39");
        }
        TextView textView = new TextView(getContext());
        // The tag keeps the bare max price string that submit sends; the visible label adds a
        // fixed suffix.
        textView.setTag(text);
        textView.setText(text + "元以下");
        textView.setSelected(false);
        textView.setTextColor(getResources().getColorStateList(R.color.sc));
        textView.setBackgroundResource(R.drawable.n4);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Zero width with weight 1 gives each cell an equal share of its row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        textView.setLayoutParams(params);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-210308564)) {
                    WormholeHelper.record("037e5d85ad4f81872d08862afeda4894");
                }
                //隐藏输入框的状态
                KeyboardUtils.hideKeyboard(getRootView());
                List<View> contentMoney = mContentMap.get(TAG_QPRICE);
                if (contentMoney == null) {
                    contentMoney = new ArrayList<View>();
                    mContentMap.put(TAG_QPRICE, contentMoney);
                }

                // Presets act as single choice: picking one deselects and drops every earlier
                // preset, then clears and unfocuses both typed price fields, so a preset and a
                // typed range are never both set. Clicking the selected preset only deselects it.
                if (v.isSelected()) {
                    v.setSelected(false);
                    contentMoney.remove(v);
                } else {
                    //移除之前选中的
                    for (View cache :
                            contentMoney) {
                        if (cache.isSelected()) {
                            cache.setSelected(false);
                        }
                    }
                    contentMoney.clear();

                    v.setSelected(true);
                    contentMoney.add(v);

                    //追加清空价格操作
                    List<View> views = mContentMap.get(TAG_PRICE);
                    if (views != null && views.size() > 0) {
                        for (View view :
                                views) {
                            EditText contentMin = (EditText) view;
                            contentMin.setText(null);
                            contentMin.clearFocus();
                        }
                    }
                }
            }
        });
        return textView;
    }

    /**
     * 键盘弹出时滚动到底部并保持价格输入框焦点，键盘收起时清除焦点
     */
    private void addOnGlobalLayoutListener() {
        if (WormholeHelper.isEnabled(-1324580811)) {
            WormholeHelper.record("314abd073b83e71fae155da10c9e9d21");
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (WormholeHelper.isEnabled(1530644388)) {
                    WormholeHelper.record("8774e56a698d148695232a4906862b91");
                }
                // Layouts before the view has any height are ignored so that zero is never stored
                // as the full height.
                if (mHeight == 0 && getHeight() == 0) {
                    return;
                }
                // The first non-zero height counts as the full, keyboard-closed height. Example:
                // with mHeight 1800, a later layout at 1100 while visible is read as the keyboard
                // opening.
                if (mHeight == 0) {
                    mHeight = getHeight();
                } else {
                    Log.d(TAG, "VISIBLE = " + (getVisibility() == View.VISIBLE) + " , lastHeight = " + lastHeight + " , mHeight = "
                            + mHeight + " , getHeight() = " + getHeight());
                    // Each new smaller height is handled once; lastHeight remembers it so repeated
                    // layouts at that same height do nothing.
                    if (getVisibility() == View.VISIBLE && lastHeight != getHeight() && mHeight > getHeight()) {
                        lastHeight = getHeight();
                        // After 160ms the scroll view jumps to the bottom so the price fields stay
                        // above the keyboard; fullScroll can move focus, so if the max field had
                        // focus it asks for focus again 260ms later.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (WormholeHelper.isEnabled(1748689278)) {
                                    WormholeHelper.record("a25e900611bdb471915ad735af4931c4");
                                }
                                List<View> priceTags = mContentMap.get(TAG_PRICE);
                                View edMaxValue = priceTags != null && priceTags.size() > 1 ?
                                        priceTags.get(1) : null;
                                boolean needScaleToBottom = edMaxValue != null && edMaxValue.isFocused();
                                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                if (needScaleToBottom) {
                                    //恢复焦点状态
                                    //动画时长为160ms + 100
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (WormholeHelper.isEnabled(-1575432733)) {
                                                WormholeHelper.record("463e1245837eb418d499ca2a7e544ef6");
                                            }
                                            List<View> views = mContentMap.get(TAG_PRICE);
                                            if (views != null && views.size() > 1) {
                                                mContentMap.get(TAG_PRICE).get(1).requestFocus();
                                            }
                                        }
                                    }, 160 + 100L);
                                }

                            }
                        }, 160);
                    } else if (getVisibility() == View.VISIBLE && mHeight == getHeight() && lastHeight != 0) {
                        //推回退键导致界面还原
                        lastHeight = 0;
                        List<View> views = mContentMap.get(TAG_PRICE);
                        if (views != null && views.size() > 0) {
                            for (View view :
                                    views) {
                                view.clearFocus();
                            }
                        }
                        KeyboardUtils.hideKeyboard(getRootView());
                    }
                }
            }
        });
    }

    /**
     * 输入框
     */
    private void performInputView() {
        if (WormholeHelper.isEnabled(-900861949)) {
            WormholeHelper.record("5e624f02d03ee947ce02667bc0d47d0e");
        }
        final EditText minMoney = (EditText) findViewById(R.id.ac6);
        final EditText maxMoney = (EditText) findViewById(R.id.ac7);

        //对输入框的处理
        addViewWatch(minMoney, 0);
        addViewWatch(maxMoney, 1);

        // The min field goes at index 0 and the max field at index 1; resetFilterPrice,
        // priceFormat, hasValue, submit and the layout listener all rely on that order.
        List<View> moneyViews = mContentMap.get(TAG_PRICE);
        if (moneyViews == null) {
            moneyViews = new ArrayList<>();
            mContentMap.put(TAG_PRICE, moneyViews);
        }
        moneyViews.add(minMoney);
        moneyViews.add(maxMoney);
    }

    /**
     * Caps one price field at six characters and makes gaining focus drop any chosen preset price.
     */
    private void addViewWatch(final EditText view, int which) {
        if (WormholeHelper.isEnabled(-659624202)) {
            WormholeHelper.record("4b79a3dcad29fc12426cf5c141499815");
        }
        view.clearFocus();
        KeyboardUtils.hideKeyboard(view);
        //添加TextWatch
        view.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.isEnabled(357104899)) {
                    WormholeHelper.record("6bf6b5c18a8bed95635c498c467b7b38");
                }
                // More than six characters is cut back to the first six with a warning toast,
                // keeping the value at most 999999. The setText call runs this watcher again, but
                // at length 6 it does nothing. Example: typing a seventh digit after 123456
                // restores 123456.
                if (s.length() > 6) {
                    ZZToast.makeText(String.format(ResourceUtils.getString(R.string.a7x), "999999"), ToastStyle.WARNING).show();
                    view.setText(s.subSequence(0, 6));
                    view.setSelection(6);
                }
            }
        });
        view.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (WormholeHelper.isEnabled(-2053074149)) {
                    WormholeHelper.record("e93ad0efe2ca08ab0f86c787ae160547");
                }
                // Focusing a typed field clears every selected preset, the other half of the rule
                // that presets and typed prices exclude each other.
                if (hasFocus) {
                    List<View> contentMoney = mContentMap.get(TAG_QPRICE, null);
                    if (contentMoney != null && contentMoney.size() > 0) {
                        for (final View labTag : contentMoney) {
                            labTag.setSelected(false);
                        }
                        contentMoney.clear();
                    }
                }
            }
        });
    }

    /**
     * 重置筛选价格
     */
    private void resetFilterPrice(List<View> views) {
        if (WormholeHelper.isEnabled(1296724468)) {
            WormholeHelper.record("1a7b49fd481a40114083bba6c93e2edc");
        }
        // Both fields must be present; text is replaced only when non-empty, so empty fields get
        // no setText call.
        if (views != null && views.size() > 1) {
            TextView textView = (TextView) views.get(0);
            if (!TextUtils.isEmpty(textView.getText())) {
                textView.setText("");
            }
            textView = (TextView) views.get(1);
            if (!TextUtils.isEmpty(textView.getText())) {
                textView.setText("");
            }
        }
    }

    /**
     * 关闭列表
     */
    private void collapseFlexbox(FlexboxLayout subTagList, boolean isCollapse) {
        if (WormholeHelper.isEnabled(-1047517425)) {
            WormholeHelper.record("d1fbbae36e75ccd0c6ce6b66e60e4b7b");
        }
        ViewGroup.LayoutParams params = subTagList.getLayoutParams();
        // Collapsed clips the list to 126dp, three chip lines; expanded returns to WRAP_CONTENT.
        // requestLayout is needed because only the existing params object was changed.
        params.height = isCollapse ? flexboxThreeLineHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        subTagList.requestLayout();
    }

    /**
     * 关闭价格
     */
    private void collapsePriceBox(boolean isCollapse) {
        if (WormholeHelper.isEnabled(-1281768533)) {
            WormholeHelper.record("aa64544442922f37faad9f9441ffbfa9");
        }
        ViewGroup.LayoutParams params = mConditionMore.getLayoutParams();
        // 50dp × 3 = 150dp fits exactly three rows of 40dp plus their 10dp bottom margins.
        params.height = isCollapse ? DensityUtils.dip2px(50) * 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        mConditionMore.requestLayout();
    }


    /********
     * 有状态恢复
     **********/

    /**
     * 重置筛选列表
     */
    private void resetFilterList(List<View> contents) {
        if (WormholeHelper.isEnabled(-2068324570)) {
            WormholeHelper.record("afb3c7bb21957d5a4e4ed3f3db6bb1f7");
        }
        // Deselects the views and empties the list in place, so every map slot sharing this list
        // instance sees it empty too; null or empty input changes nothing.
        if (contents != null && contents.size() > 0) {
            for (View labTag :
                    contents) {
                labTag.setSelected(false);
            }
            contents.clear();
        }
    }

    /**
     * 恢复缓存状态
     */
    private void deepCopy(SparseArray<List<View>> contentMap, SparseArray<List<View>> simpleMap) {
        if (WormholeHelper.isEnabled(425471098)) {
            WormholeHelper.record("c53aa27deb28f45185f0035ae049844a");
        }
        // Each non-empty list is copied into a new ArrayList holding the same view objects, so
        // later edits to one map's lists do not change the other's. Empty or missing label,
        // service and quick-price lists become null, which mapEquals treats as equal to null.
        // TAG_PRICE is copied only when present and never set to null, so the two price fields
        // stay registered in both maps.
        List<View> views = contentMap.get(TAG_LABEL);
        if (views != null && views.size() > 0) {
            simpleMap.put(TAG_LABEL, new ArrayList<>(views));
        } else {
            simpleMap.put(TAG_LABEL, null);
        }
        views = contentMap.get(TAG_SERVER);
        if (views != null && views.size() > 0) {
            simpleMap.put(TAG_SERVER, new ArrayList<>(views));
        } else {
            simpleMap.put(TAG_SERVER, null);
        }
        views = contentMap.get(TAG_PRICE);
        if (views != null && views.size() > 0) {
            simpleMap.put(TAG_PRICE, new ArrayList<>(views));
        }
        views = contentMap.get(TAG_QPRICE);
        if (views != null && views.size() > 0) {
            simpleMap.put(TAG_QPRICE, new ArrayList<>(views));
        } else {
            simpleMap.put(TAG_QPRICE, null);
        }
    }

    /**
     * 是否有选中的筛选条件
     */
    private boolean checkParams(SparseArray<List<View>> contentMap) {
        if (WormholeHelper.isEnabled(1129405388)) {
            WormholeHelper.record("7437ed1fe4e9b348e4e9b3e8188d70f2");
        }
        List<View> views = contentMap.get(TAG_LABEL);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = contentMap.get(TAG_SERVER);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = contentMap.get(TAG_QPRICE);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = contentMap.get(TAG_PRICE);
        if (views != null && views.size() > 0) {
            CharSequence minPrice = ((TextView) views.get(0)).getText();
            CharSequence maxPrice = ((TextView) views.get(1)).getText();
            return !TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice);
        }
        return false;
    }


    /**
     * 设置定位按钮状态
     */
    public void setLocation(CityData cityVo, boolean state) {
        if (WormholeHelper.isEnabled(279907111)) {
            WormholeHelper.record("1c01baf6e8ae53219ae7d912e17c327a");
        }
        // Only stored here; both values are read when a location label chip is tapped.
        mLocationVo = cityVo;
        mLocationState = state;
    }

    public void setLocationListener(LocationInterface locationListener) {
        if (WormholeHelper.isEnabled(698819028)) {
            WormholeHelper.record("584b0fc36c648147248fbdf43564d967");
        }
        // Kept for submit, which reports location filtering turning on or off.
        mLocationListener = locationListener;
    }

    /**
     * 当用户拒绝地理位置时，需要剔除地域数据
     */
    public void disableLocation() {
        if (WormholeHelper.isEnabled(-91500687)) {
            WormholeHelper.record("64f36db2f7ab5a9a13e4dbe033811d62");
        }
        // Cleared so the next submit does not send CITY_LOCAL_KEY "2" or call click(false) for a
        // switch-off that happened here.
        mLastLocalState = false;
        List<View> labels = mContentMap.get(TAG_LABEL);
        if (labels != null && labels.size() > 0) {
            // An explicit iterator allows removing while walking; labels with permissionType 1
            // leave the live selection and are deselected.
            for (Iterator<View> iterator = labels.iterator(); iterator.hasNext(); ) {
                View view = iterator.next();
                SwitchInfo vo = (SwitchInfo) view.getTag();
                if (vo != null && vo.permissionType == 1) {
                    //请将不符合地理位置要求的排除
                    iterator.remove();
                    view.setSelected(false);
                }
            }
        }
        // The snapshot loses its location labels too, and mLastParams is cleared so the next
        // submit counts as changed.
        labels = mContentSubMap.get(TAG_LABEL);
        //强制刷新
        boolean needFellBack = false;
        if (labels != null && labels.size() > 0) {
            for (Iterator<View> iterator = labels.iterator(); iterator.hasNext(); ) {
                View view = iterator.next();
                SwitchInfo vo = (SwitchInfo) view.getTag();
                if (vo != null && vo.permissionType == 1) {
                    //请将不符合地理位置要求的排除
                    needFellBack = true;
                    iterator.remove();
                    view.setSelected(false);
                    //需要清除上次结果
                    mLastParams = null;
                }
            }
        }
        //需要刷新数据
        if (needFellBack && mListener != null && !hasValue(mContentSubMap)) {
            mListener.onTabClick(TAG_QPRICE, "", null, KEY_NAME, false);
        }
    }

    /**
     * False for a null or empty map. Otherwise it reports whether the given map holds any label,
     * service or quick price, or a typed bound in a two-item price list.
     */
    private boolean hasValue(SparseArray<List<View>> contentSubMap) {
        if (WormholeHelper.isEnabled(625496763)) {
            WormholeHelper.record("0e6eff2fa84cb377da761702cb1856ab");
        }
        if (contentSubMap == null || contentSubMap.size() == 0) {
            return false;
        }
        //判断所有内容
        List<View> views = contentSubMap.get(TAG_LABEL);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = contentSubMap.get(TAG_SERVER);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = contentSubMap.get(TAG_QPRICE);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = contentSubMap.get(TAG_PRICE);
        if (views != null && views.size() == 2) {
            CharSequence minPrice = ((TextView) views.get(0)).getText();
            if (!TextUtils.isEmpty(minPrice)) {
                return true;
            }
            CharSequence maxPrice = ((TextView) views.get(1)).getText();
            if (!TextUtils.isEmpty(maxPrice)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks the snapshot, not the live selection: true if any snapshot label view is still
     * selected, any preset price is present, or either typed field has text. Service choices are
     * not considered.
     */
    public boolean hasFilterValue() {
        if (WormholeHelper.isEnabled(-1198710198)) {
            WormholeHelper.record("7ad470b5c29db329fe2eb7e53e94a670");
        }
        List<View> views = mContentSubMap.get(TAG_LABEL);
        if (views != null && views.size() > 0) {
            for (View view : views) {
                if (view.isSelected()) {
                    return true;
                }
            }
        }
        views = mContentSubMap.get(TAG_QPRICE);
        if (views != null && views.size() > 0) {
            return true;
        }
        views = mContentSubMap.get(TAG_PRICE);
        if (views != null && views.size() > 0) {
            for (View view : views) {
                if (!TextUtils.isEmpty(((TextView) view).getText())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCateId(String cateId) {
        if (WormholeHelper.isEnabled(479053223)) {
            WormholeHelper.record("57c0321d52fd0b1cdc9e4d5d256bdab3");
        }
        // Switching from one non-empty category to another deselects and empties the service lists
        // of both maps in place, since service chips belong to a category; the new chips are bound
        // on the next show. The first call, with no current id, clears nothing.
        if (!TextUtils.isEmpty(mCurrentCateId) && !mCurrentCateId.equals(cateId)) {
            List<View> subViews = mContentSubMap.get(TAG_SERVER);
            if (subViews != null && subViews.size() > 0) {
                for (View subView :
                        subViews) {
                    subView.setSelected(false);
                }
                subViews.clear();
            }
            subViews = mContentMap.get(TAG_SERVER);
            if (subViews != null && subViews.size() > 0) {
                for (View subView :
                        subViews) {
                    subView.setSelected(false);
                }
                subViews.clear();
            }
        }
        mCurrentCateId = cateId;
    }

    public void setOnItemClickListener(SearchTabListener itemClickListener) {
        if (WormholeHelper.isEnabled(-829654309)) {
            WormholeHelper.record("c33bc67599b1e195b6de3c7e9a82fa15");
        }
        // The listener is used by submit, disableLocation and both setDefault overloads that take
        // ids.
        this.mListener = itemClickListener;
    }

    private void submit() {
        if (WormholeHelper.isEnabled(2003711597)) {
            WormholeHelper.record("6ba6e75409d1a12f27ebce5c6159f963");
        }
        // Set true below whenever a label, service, preset or typed price contributes to the map;
        // it decides whether PARAMS_KEY is added.
        mEmptyParams = false;
        HashMap<String, String> params = new HashMap<String, String>();
        List<View> labViews = mContentMap.get(TAG_LABEL);
        if (labViews != null && labViews.size() > 0) {
            mEmptyParams = true;
            StringBuilder sb = new StringBuilder();
            int size = labViews.size();
            boolean localChose = false;
            // Ids are joined with '|'; the first id is appended even when empty, while later empty
            // ids are skipped. Example: ids "3", "" and "9" give "3|9".
            for (int b = 0; b < size; b++) {
                SwitchInfo labVo = (SwitchInfo) labViews.get(b).getTag();
                String labId = labVo == null ? "" : labVo.switchId;
                if (b == 0) {
                    sb.append(labId);
                } else if (!TextUtils.isEmpty(labId)) {
                    sb.append("|").append(labId);
                }
                if (labVo != null && labVo.permissionType == 1) {
                    localChose = true;
                }
            }
            params.put(LABEL_KEY, sb.toString());
            // A chosen location label sends CITY_LOCAL_KEY "1" and remembers it; the first later
            // submit without one sends "2" once and forgets it, so "2" marks the switch-off rather
            // than every non-local submit.
            if (localChose) {
                //本地
                params.put(CITY_LOCAL_KEY, "1");
                mLastLocalState = true;
                if (mLocationListener != null) {
                    mLocationListener.click(true);
                }
            } else if (mLastLocalState) {
                params.put(CITY_LOCAL_KEY, "2");
                mLastLocalState = false;
                if (mLocationListener != null) {
                    mLocationListener.click(false);
                }
            }
        } else if (mLastLocalState) {
            params.put(CITY_LOCAL_KEY, "2");
            mLastLocalState = false;
            if (mLocationListener != null) {
                mLocationListener.click(false);
            }
        }
        labViews = mContentMap.get(TAG_SERVER);
        if (labViews != null && labViews.size() > 0) {
            mEmptyParams = true;
            StringBuilder sb = new StringBuilder();
            int size = labViews.size();
            for (int b = 0; b < size; b++) {
                CateService serviceVo = (CateService) labViews.get(b).getTag();
                String labId = serviceVo == null ? "" : serviceVo.getServiceId();
                if (b == 0) {
                    sb.append(labId);
                } else if (!TextUtils.isEmpty(labId)) {
                    sb.append("|").append(labId);
                }
            }
            params.put(SERVICES_KEY, sb.toString());
        }

        // A preset wins over the typed fields: the range sent is mMinPrice (0) to the preset's
        // tag, and the stored typed strings are dropped so a restore shows empty fields.
        labViews = mContentMap.get(TAG_QPRICE);
        if (labViews != null && labViews.size() != 0) {
            mEmptyParams = true;
            TextView textView = (TextView) labViews.get(0);
            params.put(MIN_PRICE_KEY, String.valueOf(mMinPrice)); //为什么最小值需要从这里赋值！！！
            params.put(MAX_PRICE_KEY, textView.getTag().toString());
            mResetMinPrice = null;
            mResetMaxPrice = null;
        } else {
            List<View> priceViews = mContentMap.get(TAG_PRICE);
            if (priceViews != null && priceViews.size() == 2) {
                // priceFormat returns null when both fields are empty, and then no price keys are
                // sent.
                int res[] = priceFormat(((TextView) priceViews.get(0)), (TextView) priceViews.get(1));
                if (res != null && res.length == 2) {
                    params.put(MIN_PRICE_KEY, String.valueOf(res[0]));
                    params.put(MAX_PRICE_KEY, String.valueOf(res[1]));
                }
            } else {
                mResetMinPrice = null;
                mResetMaxPrice = null;
            }
        }


        if (mEmptyParams) {
            params.put(PARAMS_KEY, "t");
        }
        if (mListener != null) {
            // The HashMap's toString is the change check: refresh is true on the first submit or
            // when the string differs from the last one, so confirming the same choices twice
            // sends refresh false the second time.
            final String curParams = params.toString();
            boolean refresh = mLastParams == null || !mLastParams.equals(curParams);
            mLastParams = curParams;
            mListener.onTabClick(TAG_QPRICE, "", params, KEY_NAME, refresh);
        }
    }

    /**
     * Reads both typed fields and returns {min, max}, filling a blank side with mMinPrice (0) or
     * mMaxPrice (999999); with both blank it returns null. An inverted pair is swapped in the
     * result and on screen, and the stored reset strings are swapped to match. Examples: "500" and
     * blank give {500, 999999}; "800" and "200" give {200, 800}, with the fields rewritten as 200
     * and 800.
     */
    private int[] priceFormat(TextView minMoney, TextView maxMoney) {
        if (WormholeHelper.isEnabled(-1488820585)) {
            WormholeHelper.record("d57ae80b90e230d7e614bd54851bf87e");
        }
        int minPrice = mMinPrice;
        int maxPrice = mMaxPrice;

        String minStr = minMoney.getText().toString();
        String maxStr = maxMoney.getText().toString();
        int res[] = null;
        if (!TextUtils.isEmpty(minStr) || !TextUtils.isEmpty(maxStr)) {
            //有一个值为空,验证的时候边界也需要带上
            if (!TextUtils.isEmpty(minStr)) {
                mEmptyParams = true;
                minPrice = NumberParser.parseInt(minStr);
                mResetMinPrice = minStr;
            } else {
                mResetMinPrice = null;
            }
            if (!TextUtils.isEmpty(maxStr)) {
                mEmptyParams = true;
                maxPrice = NumberParser.parseInt(maxStr);
                mResetMaxPrice = maxStr;
            } else {
                mResetMaxPrice = null;
            }

            if (maxPrice < minPrice) {
                int b = maxPrice;
                maxPrice = minPrice;
                minPrice = b;
                // The reset strings swap as well, so a later restore shows the corrected order
                // rather than what was typed.
                mResetMinPrice = maxStr;
                mResetMaxPrice = minStr;
                minMoney.setText(String.valueOf(minPrice));
                maxMoney.setText(String.valueOf(maxPrice));
            }

            res = new int[2];
            res[0] = minPrice;
            res[1] = maxPrice;
        } else {
            mResetMinPrice = null;
            mResetMaxPrice = null;
        }
        return res;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1730650668)) {
            WormholeHelper.record("7872a9850d11e4d39c3b9e3e9581409b");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1948611859)) {
            WormholeHelper.record("5a3780647f52b40778af37adad27fef4");
        }
        // Keeps the latest filter data and marks it changed; chips and presets are rebuilt now
        // only if the panel is shown, otherwise on the next show through mDataHasChanged.
        if (event instanceof SearchFilterEvent) {
            mSearchFilterVo = ((SearchFilterEvent) event).searchFilterVo;
            //数据有更新，记录数据更新的事件
            mDataHasChanged = true;

            if (isShown()) {
                bindFiltrateDataQuick(mSearchFilterVo == null ? null : mSearchFilterVo.filterSwitch);
                bindMoneyQuickData(mSearchFilterVo);
            }
        }
    }

    /**
     * 价格接口
     */
    private void priceEventRequest() {
        if (WormholeHelper.isEnabled(631142269)) {
            WormholeHelper.record("13b7ff91e68ee9ed14b7a3c883dd3dd6");
        }
        // This view is the callback, so the response comes back through eventCallBackMainThread.
        SearchFilterEvent complexRequest = new SearchFilterEvent();
        complexRequest.setCallBack(this);
        EventDispatcher.dispatch(complexRequest);
    }

    private HashMap<String, String> buildParams() {
        if (WormholeHelper.isEnabled(1312964290)) {
            WormholeHelper.record("395ee0c91224ef1a6d91275f80dbbe46");
        }
        return null;
    }

    /**
     * Slides the content right by mContentWidth and fades the backdrop alpha from 125 to 0 over
     * 400ms, then sets the view GONE and calls the optional callback. A call while a hide is
     * running is ignored, and its callback never runs.
     */
    public void hideWithAnimation(final AnimationCallback callback) {
        if (WormholeHelper.isEnabled(134893463)) {
            WormholeHelper.record("3636ce3f8821f01c96e82e89c1f00984");
        }
        if (!mIsHiding) {
            mIsHiding = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0).setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (WormholeHelper.isEnabled(1345124211)) {
                        WormholeHelper.record("fb5b01bc5d4e19f8711258f693d3f805");
                    }
                    float fraction = animation.getAnimatedFraction();
                    float translateX = fraction * mContentWidth;
                    mScrollView.setTranslationX(translateX);
                    mBottomContainer.setTranslationX(translateX);
                    setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) ((1 - fraction) * 125)));
                    // Only the final frame reaches a fraction of 1, so GONE and the callback
                    // happen once per hide.
                    if (fraction == 1) {
                        mIsHiding = false;
                        setVisibility(GONE);
                        if (callback != null) {
                            callback.onHide();
                        }
                    }
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (WormholeHelper.isEnabled(-1842975177)) {
            WormholeHelper.record("1025253c27dec83b1dcb948b1e9334e7");
        }
        // On becoming visible, services for a new category are bound first, then changed event
        // data, and only then the snapshot restore, which re-selects only the views the snapshot
        // still holds after those rebinds.
        if (visibility == View.VISIBLE) {
            // A null mLastCateId means services were never bound. Example: mLastCateId "12" with
            // mCurrentCateId "15" rebinds services from CateServiceManager for "15".
            if (mLastCateId == null || !mLastCateId.equals(mCurrentCateId)) {
                mLastCateId = mCurrentCateId;
                bindFiltrateDataServer(CateServiceManager.getInstance().getServices(mLastCateId));
            }
            //获取数据是由请求的影响
            if (mDataHasChanged) {
                bindFiltrateDataQuick(mSearchFilterVo == null ? null : mSearchFilterVo.filterSwitch);
                bindMoneyQuickData(mSearchFilterVo);
            }

            // Restores the snapshot when reset was pressed or the live selection differs: live
            // lists are deselected and cleared, replaced by copies of the snapshot lists, and the
            // snapshot views are selected again.
            if (mClickReset || !mapEquals(mContentMap, mContentSubMap)) {
                //还原操作状态
                mClickReset = false;
                resetFilterList(mContentMap.get(TAG_LABEL));
                resetFilterList(mContentMap.get(TAG_SERVER));
                resetFilterList(mContentMap.get(TAG_QPRICE));
                deepCopy(mContentSubMap, mContentMap);

                List<View> views = mContentSubMap.get(TAG_LABEL);
                if (views != null && views.size() > 0) {
                    for (View subView :
                            views) {
                        subView.setSelected(true);
                    }
                }
                views = mContentSubMap.get(TAG_SERVER);
                if (views != null && views.size() > 0) {
                    for (View subView :
                            views) {
                        subView.setSelected(true);
                    }
                }
                views = mContentSubMap.get(TAG_QPRICE);
                if (views != null && views.size() > 0) {
                    for (View subView :
                            views) {
                        subView.setSelected(true);
                    }
                }
                // Typed prices come from the strings saved by submit rather than from the
                // snapshot, because both maps hold the same two EditTexts and their text is
                // whatever was last typed.
                views = mContentSubMap.get(TAG_PRICE);
                if (views != null && views.size() > 1) {
                    TextView textSubView = (TextView) views.get(0);
                    if (!TextUtils.isEmpty(mResetMinPrice)) {
                        textSubView.setText(mResetMinPrice);
                    } else {
                        textSubView.setText("");
                    }
                    textSubView = (TextView) views.get(1);
                    if (!TextUtils.isEmpty(mResetMaxPrice)) {
                        textSubView.setText(mResetMaxPrice);
                    } else {
                        textSubView.setText("");
                    }
                }
            }
        } else {
            // Hiding resets lastHeight so the next keyboard opening triggers the scroll again.
            lastHeight = 0;
        }
    }

    /**
     * Only requests filter data; the response fills labels and price presets through
     * eventCallBackMainThread.
     */
    public void setDefault() {
        if (WormholeHelper.isEnabled(-1001281518)) {
            WormholeHelper.record("41d1170de3d95721240468519b5b8091");
        }
        priceEventRequest();
    }

    /**
     * With both prices in 0..999999 it requests data, sends the listener PARAMS_KEY "k", writes
     * the range into the fields, swapped if inverted (900 and 100 become 100 and 900), and keeps
     * the '|'-separated service and label ids as defaults for the next binds. Otherwise it falls
     * back to the ids-only overload, or to the plain request when both id strings are empty.
     */
    public void setDefault(int minPrice, int maxPrice, String serviceIds, String labIds) {
        if (WormholeHelper.isEnabled(270043197)) {
            WormholeHelper.record("ce5ea204a5c9004e3a40932611f91485");
        }
        if (minPrice >= 0 && maxPrice >= 0 && maxPrice <= 999999
                && minPrice <= 999999) {
            setDefault();
            if (mListener != null) {
                Map<String, String> params = new HashMap<>();
                params.put(PARAMS_KEY, "k");
                mListener.onTabClick(-1, "", params, KEY_NAME, false);
            }

            int temp;
            if (minPrice > maxPrice) {
                temp = minPrice;
                minPrice = maxPrice;
                maxPrice = temp;
            }

            List<View> moneyTags = mContentMap.get(TAG_PRICE, null);
            if (moneyTags != null && moneyTags.size() > 1) {
                ((TextView) moneyTags.get(0)).setText(String.valueOf(minPrice));
                ((TextView) moneyTags.get(1)).setText(String.valueOf(maxPrice));
            }

            //服务和标签
            if (!TextUtils.isEmpty(serviceIds)) {
                // The split list is only searched with contains by the next service bind and then
                // dropped.
                String[] serviceArr = serviceIds.split("\\|");
                mDefServer = Arrays.asList(serviceArr);
            }

            if (!TextUtils.isEmpty(labIds)) {
                String[] labArr = labIds.split("\\|");
                mDefLabs = Arrays.asList(labArr);
            }
        } else {
            boolean hasNoServer = TextUtils.isEmpty(serviceIds);
            boolean hasNoLab = TextUtils.isEmpty(labIds);
            if (hasNoServer && hasNoLab) {
                setDefault();
            } else {
                setDefault(serviceIds, labIds);
            }
        }
    }

    /**
     * Sends PARAMS_KEY "k" only when there are label ids, or service ids together with a known
     * category; otherwise the listener gets a null map. The ids are stored for the chip binds,
     * which apply them once data arrives.
     */
    public void setDefault(String serviceIds, String labIds) {
        if (WormholeHelper.isEnabled(-1768318006)) {
            WormholeHelper.record("55dbe8b1902f92510730d8c6ae5396cc");
        }
        setDefault();
        if (mListener != null) {
            Map<String, String> params = new HashMap<>();
            params.put(PARAMS_KEY, "k");
            // The empty branch keeps the "k" map; every other case falls to the else and sends
            // null instead.
            if ((!TextUtils.isEmpty(labIds)) || (!TextUtils.isEmpty(mCurrentCateId) && !TextUtils.isEmpty(serviceIds))) {
                //有标签
            } else {
                params = null;
            }

            mListener.onTabClick(-1, "", params, KEY_NAME, false);
        }
        if (!TextUtils.isEmpty(serviceIds)) {
            String[] serviceArr = serviceIds.split("\\|");
            mDefServer = Arrays.asList(serviceArr);
        }

        if (!TextUtils.isEmpty(labIds)) {
            String[] labArr = labIds.split("\\|");
            mDefLabs = Arrays.asList(labArr);
        }
    }

    /**
     * Makes the view visible first, which runs onVisibilityChanged and its restore when the view
     * was hidden, then slides the content from mContentWidth to 0 over 400ms while backdrop alpha
     * rises from 0 to 125. A call during a running show is ignored.
     */
    public void showWithAnimation() {
        if (WormholeHelper.isEnabled(1429914026)) {
            WormholeHelper.record("1ec3d076a0ef0cef9037c9b4db7782fb");
        }
        if (!mIsShowing) {
            mIsShowing = true;
            setVisibility(View.VISIBLE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (WormholeHelper.isEnabled(385438314)) {
                        WormholeHelper.record("a98eac4cc87449ac4ef7372cd974d138");
                    }
                    float fraction = animation.getAnimatedFraction();
                    float translateX = (1 - fraction) * mContentWidth;

                    mScrollView.setTranslationX(translateX);
                    mBottomContainer.setTranslationX(translateX);
                    setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) (fraction * 125)));

                    if (fraction == 1) {
                        mIsShowing = false;
                    }
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Clears focus from both price fields and hides the keyboard for each, so the panel closes
     * with no field still focused.
     */
    private void hideKeyboard() {
        if (WormholeHelper.isEnabled(1471408307)) {
            WormholeHelper.record("39c42e128aa86b5d6b6aa8a0c0895678");
        }
        List<View> views = mContentMap.get(TAG_PRICE);
        if (views != null && views.size() > 0) {
            for (View view :
                    views) {
                view.clearFocus();
                KeyboardUtils.hideKeyboard(view);
            }
        }
    }

    /**
     * Lets the caller of hideWithAnimation act after the slide-out and GONE; the confirm button
     * uses it to run submit.
     */
    public interface AnimationCallback {
        void onHide();
    }

}
