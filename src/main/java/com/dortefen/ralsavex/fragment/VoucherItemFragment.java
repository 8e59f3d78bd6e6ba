/*
 * Shows one paged list of vouchers in a pull-to-refresh fragment, where the integer type given to
 * getInstance picks the request filter, the empty text and the trace code. firstLoadingData or a
 * prompt click calls updateData, which clears the shared item list and raises
 * VoucherActivity.mBusyCount before the base class starts paging through loadMoreData. Each page
 * request is a VoucherListEvent posted with this fragment as callback, and replies return through
 * eventCallBackMainThread, which appends converted items, informs the OnDataChangedListener and
 * passes the event to handlePageLoadingResult for paging and footer state. For the MY_USABLE type
 * a VoucherAction is posted alongside the list request, and its reply may put a banner item at the
 * top.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.adapter.VoucherAdapter2;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.VoucherItemVo;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherOperationVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.message.PagedResult;
import app.event.myself.VoucherListEvent;
import app.event.myself.VoucherAction;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RouteParam
public class VoucherItemFragment extends PullToRefreshBaseFragmentV2<VoucherItemVo> implements IEventCallBack
{
    /**
     * 不可用券
     */
    public static final int VOUCHER_TYPE_USE_UNUSABLE = 2;

    /**
     * 可用券
     */
    public static final int VOUCHER_TYPE_USE_USABLE = 1;

    /**
     * 红包可用
     */
    public static final int VOUCHER_TYPE_MY_USABLE = 3;
    /**
     * 已使用
     */
    public static final int VOUCHER_TYPE_MY_USED = 4;
    /**
     * 已过期
     */
    public static final int VOUCHER_TYPE_MY_OUT_DATE = 5;
    /**
     * 已过期 ＋ 已使用
     */
    public static final int VOUCHER_TYPE_MY_USED_AND_OUT_DATE = 6;

    /**
     * Selects the list variant and is read from the "type" argument in onCreate; it stays 0
     * without arguments, which matches no case in loadMoreData, getEmptyPromptText or
     * setUserVisibleHint, so no filter is set, the default text is used and no trace is sent.
     */
    private int type = 0;

    /**
     * syncBannerWithData的调用次数
     */
    public int count = 0;

    /**
     * todo文字是否显示
     */
    public boolean mHasBanner;

    /**
     * Checked by PatchProxy at the start of most methods; when the proxy reports a call as
     * supported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives the total count and use tip of each voucher list reply; when null, those values are
     * dropped.
     */
    private OnDataChangedListener mListener;

    /**
     * Created in initRecyclerView; eventCallBackMainThread calls notifyDataSetChanged on it
     * without a null check, so replies are expected only after the recycler view has been set up.
     */
    private VoucherAdapter2 mAdapter;

    /**
     * Rows of mixed kinds told apart by item type: 0 for a voucher, 1 for the leading row added on
     * a usable-for-order first page, 2 for the operation banner and 3 for the trailing empty-text
     * row.
     */
    private List<VoucherItemVo> mVoucherItemVos = new ArrayList<>();

    /**
     * 传参使用
     */
    @RouteParam(name = "address_id")
    private String addressId = null;

    /**
     * 传参使用
     */
    @RouteParam(name = "product_str")
    private String productStr;

    /**
     * 传参使用
     */
    @RouteParam(name = "sale_id_list")
    private String serviceIdList;

    /**
     * 限定可使用红包时使用的参数
     */
    @RouteParam(name = "availableRedParamMap")
    private String mRedParamMapStr;

    /**
     * Read only for the unusable-for-order type, whose requests carry its getAllTypeList result as
     * redMetaBigTypeList.
     */
    @RouteParam(name = "defaultReds")
    private DefaultRedListVo mDefaultRedListVo;

    /**
     * 由mRedParamMapStr解析得到的参数
     */
    private Map<String, String> mRedParamMap;

    /**
     * Copied unchanged into every VoucherListEvent, whatever the type.
     */
    @RouteParam(name = "freightForRedCal")
    private String freightForRedCal;

    @RouteParam(name = "jump_from")
    private String mFromFragmentPage = "";

    public static VoucherItemFragment getInstance(Bundle bundle, int type)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle, new Integer(type)}, null, changeQuickRedirect, true, 15321, new Class[]{Bundle.class, Integer.TYPE}, VoucherItemFragment.class);
        if (result.isSupported)
        {
            return (VoucherItemFragment) result.result;
        }
        VoucherItemFragment fragment = new VoucherItemFragment();
        // The given bundle is copied before "type" is added, so several tabs can be built from one
        // source bundle with different types without changing it.
        Bundle b = new Bundle(bundle);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 15322, new Class[]{Bundle.class}, Void.TYPE).isSupported)
        {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15323, new Class[]{Bundle.class}, Void.TYPE).isSupported)
        {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            type = bundle.getInt("type");
        }
        // The JSON text is parsed with Gson into a String map; when the parameter is absent,
        // mRedParamMap stays null and each request carries null.
        if (mRedParamMapStr != null) {
            Type genType = new TypeToken<Map<String, String>>() {}.getType();
            mRedParamMap = UtilRegistry.getGson().fromJson(mRedParamMapStr, genType);
        }
    }

    @Override
    public void initRecyclerView()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15324, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        super.initRecyclerView();
        // When the base class left no recycler view, mAdapter also stays null; updateData
        // tolerates that through its null check.
        if(mRecyclerView == null)
        {
            return ;
        }

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setSwipeEnabled(false);

        // The layout manager is set only while attached to an activity.
        if(getActivity() != null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
        }

        mAdapter = new VoucherAdapter2(getActivity());
        // The adapter is handed mVoucherItemVos; the event callbacks change that list and then
        // call notifyDataSetChanged.
        mAdapter.setData(mVoucherItemVos);

        mAdapter.setItemClickListener(new VoucherAdapter2.ItemClickListener()
        {
            @Override
            public void onSelectVoucherClick(VoucherItemVo list, int position)
            {

            }

            /**
             * 失败的空图片点击
             */
            @Override
            public void onEmptyClick()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15338, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }
                // Reloads from the first page without calling setOnBusy(true), unlike
                // onPromptClick and firstLoadingData.
                updateData();
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadMoreData(int pageNum, int pageSize)
    {
        if (PatchProxy.proxy(new Object[]{new Integer(pageNum), new Integer(pageSize)}, this, changeQuickRedirect, false, 15325, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
        {
            return;
        }
        // One request is built per page, and because this fragment is its callback, the reply
        // arrives in eventCallBackMainThread.
        VoucherListEvent event = new VoucherListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.pageNo = pageNum;
        event.pageSize = pageSize;
        event.redParamMap = mRedParamMap;
        event.freightForRedCal = freightForRedCal;
        // Order-selection types filter by canUse "0" or "1" and carry the address, product and
        // sale id parameters; the personal types filter by status instead, with "2|3" joining the
        // used and expired values.
        switch (type)
        {
            case VOUCHER_TYPE_USE_UNUSABLE:
                event.canUse = "0";
                event.addressId = addressId;
                event.serviceIdList = serviceIdList;
                event.productStr = productStr;
                if (mDefaultRedListVo != null) {
                    event.redMetaBigTypeList = mDefaultRedListVo.getAllTypeList();
                }
                break;
            case VOUCHER_TYPE_USE_USABLE:
                event.canUse = "1";
                event.addressId = addressId;
                event.serviceIdList = serviceIdList;
                event.productStr = productStr;
                break;
            case VOUCHER_TYPE_MY_USABLE:
                event.status = "1";
                break;
            case VOUCHER_TYPE_MY_USED:
                event.status = "2";
                break;
            case VOUCHER_TYPE_MY_OUT_DATE:
                event.status = "3";
                break;
            case VOUCHER_TYPE_MY_USED_AND_OUT_DATE:
                event.status = "2|3";
                break;
        }

        EventProxy.postModuleEvent(event);
    }

    @Override
    public void updateData()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15327, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        // Stale rows are removed and shown as gone before the new first page arrives; count and
        // mHasBanner are reset so syncBannerWithData counts its calls afresh for this load.
        mVoucherItemVos.clear();
        if (mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }
        count = 0;
        mHasBanner = false;

        // Only MY_USABLE asks for the operation banner, and the request goes out beside the list
        // request, so the two replies can arrive in either order.
        if (type == VOUCHER_TYPE_MY_USABLE)
        {
            VoucherAction event = new VoucherAction();
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postModuleEvent(event);
        }

        // The busy count is shared by all tabs through VoucherActivity; onRefreshComplete lowers
        // it and clears the busy state only at zero. Example: two tabs load, count 2; the first
        // finishes, count 1, still busy; the second finishes, count 0, setOnBusy(false).
        VoucherActivity.mBusyCount++;
        super.updateData();
    }

    @Override
    public void onRefreshComplete()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15334, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        // Called from handlePageLoadingResult for first-page replies, pairing with the increase in
        // updateData.
        VoucherActivity.mBusyCount--;
        if (VoucherActivity.mBusyCount == 0)
        {
            setOnBusy(false);
        }
        if (this.mDataPtrView != null && this.mDataPtrView.isRefreshing())
        {
            this.mDataPtrView.onRefreshComplete();
        }
    }

    public void setOnDataChangeListener(OnDataChangedListener listener)
    {
        mListener = listener;
    }

    @Override
    public void firstLoadingData()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15335, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        // The busy state is set before loading so the spinner covers the first request.
        setOnBusy(true);
        updateData();
    }

    @Override
    public void eventCallBack(CallbackEvent event)
    {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event)
    {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15328, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported)
        {
            return;
        }
        if (event instanceof VoucherListEvent)//红包列表
        {
            VoucherListVo vo = ((VoucherListEvent) event).data;
            // A reply with null data adds no rows but still goes through the paging logic below.
            if (vo != null && vo.getRedList() != null)
            {
                mVoucherItemVos.addAll(convertItemVo(vo.getRedList()));
            }
            if (mListener != null && vo != null)
            {
                // The tab number comes from the reply's own total count string, not from the
                // PagedResult totalCount that handlePageLoadingResult treats as a status.
                mListener.onTabNumChanged(vo.getTotalCount());//修改tab显示的
                mListener.onUrlLinkChanged(vo.getVoucherUseTip());
            }
            handlePageLoadingResult((PagedResult) event);
            mAdapter.notifyDataSetChanged();
        }
        if (event instanceof VoucherAction)//操作红包
        {
            VoucherOperationVo voucher = ((VoucherAction) event).voucher;

            // The banner is added only when the operation reply has a non-blank image URL and the
            // list has not failed; it goes to index 0, ahead of any vouchers already present.
            if (voucher != null && TextSpanUtils.notBlank(voucher.getRedListImageUrl()) && !isIsLoadFailed())//是否设置代办事项
            {
                VoucherItemVo item = new VoucherItemVo();
                item.setType(2);
                item.setVoucherOpVo(((VoucherAction) event).voucher);
                mVoucherItemVos.add(0, item);//设置到第0个位置
                // Passing true lets this be the second counted call when the empty-list reply came
                // first, which then appends the type-3 empty-text row after the banner.
                syncBannerWithData(true);
                tryToShowEmptyPrompt(mVoucherItemVos);//显示空提示警告
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Wraps each non-null voucher as a type-0 item tagged with this fragment's type, skipping null
     * entries, so the result can be shorter than the input; callers check the list for null first.
     */
    private List<VoucherItemVo> convertItemVo(List<VoucherVo> data)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 15332, new Class[]{List.class}, List.class);
        if (result.isSupported)
        {
            return (List<VoucherItemVo>) result.result;
        }
        List<VoucherItemVo> temp = new ArrayList<>();

        for (VoucherVo vo : data)
        {
            if (vo != null)
            {
                VoucherItemVo item = new VoucherItemVo();
                item.setType(0);
                item.setVoucherType(type);
                item.setVoucher(vo);
                temp.add(item);
            }
        }

        return temp;
    }

    @Override
    public String getEmptyPromptText()
    {

        // MY_USED and the used-plus-expired type share one text; type 0 and unknown types fall
        // through to the default after the switch.
        switch (type)
        {
            case VOUCHER_TYPE_USE_UNUSABLE:
                return "\u7ea2\u5305\u4f1a\u6709\u7684~\u4e00\u5207\u90fd\u4f1a\u6709\u7684~";
            case VOUCHER_TYPE_USE_USABLE:
                return "\u8be5\u8ba2\u5355\u6ca1\u6709\u53ef\u7528\u7ea2\u5305";
            case VOUCHER_TYPE_MY_USABLE:
                return "\u5f88\u62b1\u6b49\uff0c\u60a8\u6682\u65e0\u53ef\u7528\u7ea2\u5305~\n\u5e38\u6765\u8f6c\u8f6c\uff0c\u7ea2\u5305\u624d\u6709\u7f18";
            case VOUCHER_TYPE_MY_USED:
            case VOUCHER_TYPE_MY_USED_AND_OUT_DATE:
                return "\u8fd1\u671f\u6682\u65e0\u7ea2\u5305\u4f7f\u7528\u8bb0\u5f55";
            case VOUCHER_TYPE_MY_OUT_DATE:
                return "\u8fd1\u671f\u6682\u65e0\u7ea2\u5305\u8fc7\u671f\u8bb0\u5f55";
        }
        return "\u6ca1\u6709\u6570\u636e";
    }

    @Override
    public int getEmptyPromptImage(){
        // The same image is used for every type.
        return R.raw.b;
    }

    @Override
    public boolean isEnableListViewLoadMore()
    {
        // Always true, so handleListLoadMoreUI never leaves at its first check.
        return true;
    }

    @Override
    public void onPromptClick(View view)
    {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15336, new Class[]{View.class}, Void.TYPE).isSupported)
        {
            return;
        }
        // Retry from the placeholder prompt, with the busy state shown as on first load.
        setOnBusy(true);
        updateData();
    }

    /**
     * 第二次调用时, 有banner则在列表末尾追加空提示项, 否则清空列表
     *
     * @param isTodo 是否是代办显示
     */
    private synchronized void syncBannerWithData(boolean isTodo)
    {
        if (PatchProxy.proxy(new Object[]{new Byte(isTodo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15331, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
        {
            return;
        }

        // count is reset to 0 in updateData, so flag is 1 for the first caller and 2 for the
        // second within one load, and later calls change no rows. Example: the banner reply comes
        // first, count 1 and mHasBanner true; the empty list reply follows, count 2, and a type-3
        // row with getEmptyPromptText is appended.
        int flag = ++count;//第几次调用

        if (isTodo)
        {
            mHasBanner = true;
        }

        if (flag == 2)
        {
            if (mHasBanner)//有banner
            {
                VoucherItemVo item = new VoucherItemVo();
                item.setType(3);
                item.setEmptyText(getEmptyPromptText());
                mVoucherItemVos.add(item);
            } else
            {
                mVoucherItemVos.clear();
            }
        }
    }

    @Override
    public void updatePromptView()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15337, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        super.updatePromptView();
        // The white background is applied only when a placeholder is present.
        if (mDefaultPlaceHolderVo != null && mDefaultPlaceHolderLayout != null) {
            mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void handlePageLoadingResult(PagedResult event)
    {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15329, new Class[]{PagedResult.class}, Void.TYPE).isSupported)
        {
            return;
        }
        // 刷新显示
        if (event.getPageNo() == 1) {
            // On the first page totalCount acts as a status: 0 means no vouchers, 1 means data
            // arrived, and any other value is treated as a failure that clears the list and marks
            // the load failed.
            if(event.totalCount == 0){
                setIsLoadFailed(false);//无数据展示
                if (type == VOUCHER_TYPE_MY_USABLE) {
                    // An empty first page on MY_USABLE counts as one of the two syncBannerWithData
                    // calls that decide whether the empty-text row follows the banner.
                    syncBannerWithData(false);
                }
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                enableAutoLoadMoreData(false);
            }else if(event.totalCount == 1){
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                VoucherListVo vo = ((VoucherListEvent) event).data;
                if (vo != null && vo.getRedList() != null ) {
                    // A first page of 20 or more entries is taken as full: 20 sets NEXT_PAGE_NUM
                    // to 2 and keeps auto-loading on, while 19 turns it off because no further
                    // page is expected.
                    if (vo.getRedList().size() >= 20) {
                        NEXT_PAGE_NUM = 2;
                        enableAutoLoadMoreData(true);//继续自动加载
                    } else {
                        enableAutoLoadMoreData(false);
                    }
                }

                // The type-1 row goes in front of the vouchers that eventCallBackMainThread
                // already appended for this reply.
                if (type == VOUCHER_TYPE_USE_USABLE) {
                    VoucherItemVo item = new VoucherItemVo();
                    item.setType(1);
                    mVoucherItemVos.add(0, item);//加入第0个位置
                }
            } else{
                mVoucherItemVos.clear();//加载失败清空
                setIsLoadFailed(true);
            }
            // Only first-page replies close the refresh and lower the shared busy count.
            onRefreshComplete(); // 关闭刷新对话框
            tryToShowEmptyPrompt(mVoucherItemVos);
        }else{
            // Auto-loading is switched back on first, then for handled pages turned off on an
            // empty page or moved to the next page number on status 1.
            enableAutoLoadMoreData(true);
            if (shouldHandleLoadMoreData()) {
                if (event.totalCount == 0)
                {
                    enableAutoLoadMoreData(false);//关闭自动加载功能
                }else if(event.totalCount == 1){
                    NEXT_PAGE_NUM ++;
                }
            }
        }

        handleListLoadMoreUI(event);

        if (mLoadMoreProxy != null)
        {
            // Footer state 1 gets a white background after every reply.
            mLoadMoreProxy.setStateBackgroundColor(1,
                    Color.WHITE);//设置了一个白色背景
        }
    }

    @Override
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15326, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }
        // Replaces the base footer with one bound to this fragment's recycler view.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    @Override
    public void handleListLoadMoreUI(PagedResult event)
    {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15330, new Class[]{PagedResult.class}, Void.TYPE).isSupported)
        {
            return;
        }
        if (!isEnableListViewLoadMore()) {
            return;
        }
        if (mLoadMoreProxy == null)
        {
            return;
        }
        // State 0 is hidden on every reply; state 1 is shown when no further page is expected,
        // after a first page under 20 entries or an empty later page, and hidden after an empty or
        // full first page; on a failure status it is left unchanged.
        mLoadMoreProxy.setStateShown(0, false);
        if (event.getPageNo() == 1) {
            if(event.totalCount == 0){
                mLoadMoreProxy.setStateShown(1, false);
            }else if(event.totalCount == 1){
                // The PagedResult is assumed to be a VoucherListEvent, as only those replies reach
                // this method from eventCallBackMainThread.
                VoucherListVo vo = ((VoucherListEvent) event).data;
                if (vo != null && vo.getRedList() != null ) {
                    if (vo.getRedList().size() < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    }else{
                        mLoadMoreProxy.setStateShown(1, false);
                    }
                }
            }
        }else {
            if (shouldHandleLoadMoreData()) {
                if (event.totalCount == 0)
                {
                    mLoadMoreProxy.setStateShown(1, true);
                }
            }
        }
    }

    public interface OnDataChangedListener
    {
        /**
         * Receives the reply's total count string as sent by eventCallBackMainThread.
         */
        void onTabNumChanged(String mAvailableCount);

        void onUrlLinkChanged(String mUrl);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15333, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Trace codes do not follow the type constants: unusable 2 sends "5", my usable 3 sends
        // "1", used 4 sends "2", expired 5 sends "3" and usable 1 sends "4", while type 6 and type
        // 0 send nothing.
        if (isVisibleToUser) {
            switch (type) {
                case VOUCHER_TYPE_USE_UNUSABLE:
                    LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV", "type", "5");
                    break;
                case VOUCHER_TYPE_MY_USABLE:
                    LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV", "type", "1");
                    break;
                case VOUCHER_TYPE_MY_USED:
                    LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV", "type", "2");
                    break;
                case VOUCHER_TYPE_MY_OUT_DATE:
                    LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV", "type", "3");
                    break;
                case VOUCHER_TYPE_USE_USABLE:
                    LegoUtils2.sendTraceWithParam("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV", "type", "4");
                    break;
            }
        }
    }
}
