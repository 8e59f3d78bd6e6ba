/*
 * Hosts the off-shelf goods lists as swipeable pages with an optional tab strip above them.
 * onCreateView inflates the layout and either requests the tab-visibility status from the server
 * or reuses a status it already holds. The request callbacks store the status in mTabShowStatus
 * and call initViewPager. initViewPager fills the ordered fragments map, which supplies keys,
 * positions and pages to the pager adapter, the tab builder and the page listener. Tab taps move
 * the pager, and page selection updates tabPosition, currentFragment, tab styling and the
 * page-view trace.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.vo.myself.ResponseGetTabShowStatus;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.LimitViewPager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.pairs.IndexedMap;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.myself.gift.TabShowStatusRequest;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

/**
 * 商品下架 ——> 无价值列表/有价值列表
 */
@NBSInstrumented
@RouteParam
public class GoodsOffShelvesContainerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tab keys are strings because they are compared with the routed entry value and used as keys
     * in the fragments map. Only "0", "1" and "3" can produce a page; initViewPager replaces any
     * other value with "0".
     */
    public static final String TAB_POSITION_VALUABLE = "0";
    public static final String TAB_POSITION_PRICELESS = "1";
    public static final String TAB_POSITION_ZHUAN_VIDEO = "2";
    public static final String TAB_POSITION_FREE_SEND = "3";
    public static final String TAB_POSITION_CHECK_GOODS = "4";
    public static final String TAB_POSITION_COMMUNITY = "5";

    /**
     * Hot-patch hook: when a patch registered here reports isSupported for a method, that method
     * returns the patch result (or returns at once) without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the "entry" route parameter and then tracks the selected page; onPageSelected
     * rewrites it on every page change.
     */
    @RouteParam(name = "entry")
    private String tabPosition = TAB_POSITION_VALUABLE;

    /**
     * -1 means the caller did not say. Only the value 1 forces the priceless tab on; 0 and -1
     * leave the choice to the server status.
     */
    @RouteParam(name = "hasPriceless")
    private int hasPriceless = -1;//是否有无价宝贝：1-有，0-没有

    /**
     * Converted to pixels when the instance is created; used for tab padding and the selected-tab
     * indicator size.
     */
    private int DP_15 = UtilRegistry.getMathUtil().dp2px(15.0F);
    private int DP_10 = UtilRegistry.getMathUtil().dp2px(10.0F);
    private int DP_3 = UtilRegistry.getMathUtil().dp2px(3.0F);

    /**
     * Ordered map from tab key to page fragment. A key's index in this map is its pager position
     * and its tab view's index, so all three stay aligned.
     */
    private IndexedMap fragments = new IndexedMap();

    /**
     * Routes to this page. A null context makes the call do nothing. The boolean travels as the
     * string "1" or "0", while entry travels as an int.
     */
    public static void JumpToGoodsOffShelvesList(Context activity, int entry, boolean hasPriceless) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(entry), new Byte(hasPriceless ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13441, new Class[]{Context.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("offShelvesList").setAction("jump")
                .putInt("entry", entry)
                .putString("hasPriceless", hasPriceless ? "1" : "0")
                .navigate(activity);
    }

    private LinearLayout mLayoutTab;
    private CustomViewPager mViewPager;
    private ResponseGetTabShowStatus mTabShowStatus;
    /**
     * Page that matches tabPosition, set when the pager is built and on each page change.
     */
    private com.ralsavex.base.page.BaseFragment currentFragment;
    /**
     * Underline drawn below the selected tab; loaded once per view and re-bounded every time a tab
     * is selected.
     */
    private Drawable titleBottomDrawable;
    private LottiePlaceHolderLayout mPlaceHolder;
    private LottiePlaceHolderVo mLottiePlaceHolderVo;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the hot-patch hook handles this call, the patched view is returned and nothing below
        // runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13430, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.z5, container, false);
        ZZImageView backView = view.findViewById(R.id.jo);
        mLayoutTab = view.findViewById(R.id.eb0);
        mViewPager = view.findViewById(R.id.awv);
        titleBottomDrawable = ContextCompat.getDrawable(UtilRegistry.getAppUtil().getApplicationContext(), R.drawable.aik);
        mPlaceHolder = view.findViewById(R.id.cyr);
        // Retry on the error placeholder repeats the status request, which is the only way out of
        // the error state that onError sets.
        mPlaceHolder.setPlaceHolderCallback(new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State oldState) {
                if (PatchProxy.proxy(new Object[]{oldState}, this, changeQuickRedirect, false, 13444, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                requestCheckHasPriceless();
            }
        });

        backView.setOnClickListener(this);

        // The placeholder starts in the success state, so a blank content area shows while the
        // request is in flight; the callbacks switch it to SUCCESS or ERROR.
        mLottiePlaceHolderVo = new LottiePlaceHolderVo();
        mLottiePlaceHolderVo.setEmptyImageResource(R.drawable.b2t);
        mPlaceHolder.setLottiePlaceHolderVo(mLottiePlaceHolderVo);
        mPlaceHolder.showSuccess();
        // A status that survives a recreated view is reused, so the pager is rebuilt without a
        // second request. A null status (first creation, or after onError) sends the request
        // again.
        if (mTabShowStatus == null) {
            requestCheckHasPriceless();
        } else {
            initViewPager();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Decides which pages exist, builds the pager, selects the initial page, reports it and wires
     * the tab strip. It runs after the status is known, or with a null status when the routed
     * arguments alone decide.
     */
    private void initViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("initViewPager");
        // Leaves early when the fragment's cancel state is set, so no views or child fragments are
        // touched.
        if (hasCancelCallback()) {
            return;
        }
        // Example: entry "4" or "5" falls back to "0" because those keys never get a page.
        if (!TAB_POSITION_VALUABLE.equals(tabPosition) && !TAB_POSITION_PRICELESS.equals(tabPosition) && !TAB_POSITION_FREE_SEND.equals(tabPosition)) {
            tabPosition = TAB_POSITION_VALUABLE;
        }
        boolean shouldShowPriceless;
        // A routed request for the priceless tab forces it on, whatever the server says.
        if (hasPriceless == 1 || TAB_POSITION_PRICELESS.equals(tabPosition)) {
            shouldShowPriceless = true;
        } else {
            shouldShowPriceless = mTabShowStatus != null && mTabShowStatus.isPriceless();
        }
        boolean shouldShowFreeSend;
        if (TAB_POSITION_FREE_SEND.equals(tabPosition)) {
            shouldShowFreeSend = true;
        } else {
            shouldShowFreeSend = mTabShowStatus != null && mTabShowStatus.isFreeSendTab();
        }
        // The valuable page is added on both branches, and a requested "1" or "3" forces its own
        // page. So the key in tabPosition is always present in the map, and indexOfKey below finds
        // a real position.
        if (!shouldShowFreeSend && !shouldShowPriceless) {
            //仅展示有价值列表
            mLayoutTab.setVisibility(View.GONE);
            // With a single page the strip is hidden, and initTab adds no tab views.
            fragments.put(TAB_POSITION_VALUABLE, GoodsOffShelvesItemFragment.newInstance(0));
        } else {
            //正常tab展示
            mLayoutTab.setVisibility(View.VISIBLE);
            fragments.put(TAB_POSITION_VALUABLE, GoodsOffShelvesItemFragment.newInstance(0));
            if (shouldShowPriceless) {
                fragments.put(TAB_POSITION_PRICELESS, GoodsOffShelvesItemFragment.newInstance(1));
            }
            if (shouldShowFreeSend) {
                // The free-send page is a web container whose arguments are the host activity's
                // extras plus the configured gift URL and a flag to hide its header. The extras
                // are written into the activity's own Intent, so they remain there afterwards.
                Fragment base = new WebContainerFragment();
                String offShelvesGiftUrl = ZZConfigManager.getInstance().getGiftConfig().getOffShelvesGift();
                Intent intents = getActivity().getIntent();
                intents.putExtra("url", offShelvesGiftUrl);
                intents.putExtra("needHideHead", "1");
                base.setArguments(intents.getExtras());
                fragments.put(TAB_POSITION_FREE_SEND, base);
            }
        }

        // The adapter reads the map on demand, so the map must be complete before this line.
        mViewPager.setAdapter(new OnSellPagerAdapter(getChildFragmentManager()));
        currentFragment = (com.ralsavex.base.page.BaseFragment) fragments.getValue(tabPosition);
        // Example: with pages "0","1","3" and entry "3", the pager opens at index 2.
        mViewPager.setCurrentItem(fragments.indexOfKey(tabPosition));
        // Reports the first page here; later pages are reported by onPageSelected, because
        // setCurrentItem runs before the listener is added.
        reportShowPv();
        mViewPager.addOnPageChangeListener(new LimitViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int status) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13449, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Maps the pager position back to its key. The same key order drives the tab
                // views, so the highlighted tab matches the shown page.
                tabPosition = (String) fragments.getKey(position);
                currentFragment = (com.ralsavex.base.page.BaseFragment) fragments.getValue(tabPosition);
                setTabPositionSelected(position);
                if (TAB_POSITION_VALUABLE.equals(tabPosition)) {
                    LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV", "tabType", "valuable");
                } else if (TAB_POSITION_PRICELESS.equals(tabPosition)) {
                    LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV", "tabType", "priceless");
                } else if (TAB_POSITION_FREE_SEND.equals(tabPosition)) {
                    LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV", "tabType", "gift");
                }
            }
        });
        // Built last, so the tab views can read the final map and the final tabPosition.
        initTab();
    }

    private void initTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One page means no visible strip, so no tab views are built.
        if (fragments.size() < 2) {
            return;
        }
        if (mLayoutTab.getChildCount() > 0) {
            mLayoutTab.removeAllViews();
        }
        // Clearing the strip before adding views keeps repeated calls from stacking duplicate
        // tabs.
        mLayoutTab.removeAllViews();
        for (int i = 0; i < fragments.size(); i++) {
            mLayoutTab.addView(getItemTabView((String) fragments.getKey(i), i));
        }
        // Highlights the start tab; from then on onPageSelected keeps the highlight in step with
        // the pager.
        setTabPositionSelected(fragments.indexOfKey(tabPosition));
    }

    /**
     * Builds one tab label for a map key. The second argument is the tab's index in the map, which
     * a tap turns back into a pager position.
     */
    private View getItemTabView(String position, int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, new Integer(i)}, this, changeQuickRedirect, false, 13436, new Class[]{String.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        String title;
        switch (position) {
            case TAB_POSITION_FREE_SEND:
                title = UtilRegistry.getAppUtil().getStringById(R.string.brm);
                break;
            case TAB_POSITION_VALUABLE:
                title = "有价宝贝";
                break;
            case TAB_POSITION_PRICELESS:
                title = "无价宝贝";
                break;
            default:
                // Keys without a label case get empty text, but initViewPager only adds the three
                // keys listed here.
                title = "";
        }
        ZZTextView textView = new ZZTextView(getActivity());
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16.0F));
        // Height comes from a dimension resource; width is left to the LinearLayout.
        int textViewHeight = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a8e);
        textView.setHeight(textViewHeight);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ms));
        // The index is captured when the view is built, so the tab only lines up with the pager
        // while the map keeps its order.
        textView.setTag(i);//初始化时index
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13450, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                int index = (int) v.getTag();
                // Only moves the pager; the styling and the trace follow from onPageSelected, not
                // from this handler.
                mViewPager.setCurrentItem(index, true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return textView;
    }

    /**
     * Selected tabs are bold 16dp in one colour with a 15×3dp underline below them; others are
     * normal 14dp in another colour with no drawable. Both cases set the same padding, so the tab
     * width changes only with the text.
     */
    private void handleTabPositionSelected(ZZTextView tab, boolean selected, int index) {
        if (PatchProxy.proxy(new Object[]{tab, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(index)}, this, changeQuickRedirect, false, 13437, new Class[]{ZZTextView.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (selected) {
            tab.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.f9));
            tab.setSelected(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16.0F));
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab.setPadding(DP_10, 0, DP_10, 0);
            // One shared drawable serves every tab. Bounds must be set because
            // setCompoundDrawables draws nothing without them, and passing null in the other
            // branch removes it from the tabs that are no longer selected.
            titleBottomDrawable.setBounds(0, 0, DP_15, DP_3);
            tab.setCompoundDrawables(null, null, null, titleBottomDrawable);
        } else {
            tab.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.fd));
            tab.setSelected(false);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab.setPadding(DP_10, 0, DP_10, 0);
            tab.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Serves pages straight from the outer fragments map by index; the pager must not be given the
     * adapter before the map is filled.
     */
    public class OnSellPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public OnSellPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13451, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            // Turns the position into a key and the key into its fragment, so an out-of-range
            // position depends on how IndexedMap handles a missing key.
            return (Fragment) fragments.getValue(fragments.getKey(position));
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13452, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return fragments.size();
        }

    }

    /**
     * Fetches which optional tabs the server allows and then builds the pager. The busy indicator
     * stays on until one of the three callbacks runs. Requests go through getCancellable, so a
     * cancelled fragment gets no follow-up.
     */
    private void requestCheckHasPriceless() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("requestCheckHasPriceless");
        if (hasCancelCallback()) {
            return;
        }
        setOnBusy(true);
        HttpRequestBuilder.create().createEntity(TabShowStatusRequest.class).send(getCancellable(), new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Object responseEntity, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{responseEntity, requestTask}, this, changeQuickRedirect, false, 13448, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ResponseGetTabShowStatus entity = (ResponseGetTabShowStatus) responseEntity;
                if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 13445, new Class[]{ResponseGetTabShowStatus.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A cancelled fragment stops here, which leaves the busy flag unchanged.
                if (hasCancelCallback()) {
                    return;
                }
                setOnBusy(false);
                mTabShowStatus = entity;
                mPlaceHolder.setState(IPlaceHolderLayout.State.SUCCESS);
                // The server status now joins hasPriceless and tabPosition in deciding which tabs
                // appear.
                initViewPager();
            }

            // A failed response still builds the pager, using a default status with the priceless
            // and video flags set to false. The free-send flag is left at the default value of
            // ResponseGetTabShowStatus.
            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 13446, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasCancelCallback()) {
                    return;
                }
                setOnBusy(false);
                mTabShowStatus = new ResponseGetTabShowStatus();
                mTabShowStatus.setPriceless(false);
                mTabShowStatus.setZhuanVideoTab(false);
                mPlaceHolder.setState(IPlaceHolderLayout.State.SUCCESS);
                initViewPager();
            }

            // A request error builds no pager. It clears the status so the next view creation asks
            // again, and shows the error placeholder, whose retry sends a new request.
            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 13447, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasCancelCallback()) {
                    return;
                }
                mTabShowStatus = null;
                mPlaceHolder.setState(IPlaceHolderLayout.State.ERROR);
                setOnBusy(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13438, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int viewId = v.getId();
        // The back view is the only view this listener is attached to; it closes the host activity
        // when one is attached.
        if (viewId == R.id.jo) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Walks every tab view and styles the one at index as selected and all others as unselected.
     * An index outside the range leaves every tab unselected.
     */
    public void setTabPositionSelected(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 13435, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < mLayoutTab.getChildCount(); i++) {
            ZZTextView tab = (ZZTextView) mLayoutTab.getChildAt(i);
            {
                if (i == index) {
                    handleTabPositionSelected(tab, true, index);
                } else {
                    handleTabPositionSelected(tab, false, index);
                }
            }

        }
    }

    private void enterGoodsValuableList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mViewPager != null) {
            // Index 0 always holds the valuable list, because initViewPager adds it first on every
            // branch.
            mViewPager.setCurrentItem(0);
        }
    }

    private void enterGoodsPricelessList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mViewPager != null) {
            // Index 1 is the priceless list only when that page was added; with only the valuable
            // and free-send pages, it is the free-send page.
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Sends the page-view trace for the current tabPosition, with tabType "valuable", "priceless"
     * or "gift". Other keys send nothing, but initViewPager has already normalised them to "0".
     */
    private void reportShowPv() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TAB_POSITION_VALUABLE.equals(tabPosition)) {
            LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV", "tabType", "valuable");
        } else if (TAB_POSITION_PRICELESS.equals(tabPosition)) {
            LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV", "tabType", "priceless");
        } else if (TAB_POSITION_FREE_SEND.equals(tabPosition)) {
            LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "INFOOFFSHELVESLISTSHOWPV", "tabType", "gift");
        }
    }
}
