/*
 * Lets a user choose which vouchers (red packets) to apply to an order and hands the choice back
 * to the calling activity. Route parameters supply the default and recommended selections, the
 * voucher type list, product, address and freight data. onCreateView wraps the layout in a
 * placeholder layout, and initData sends a first request with the default selection. Each response
 * rebuilds mVoucherData from new item objects and reapplies the selection the server returns, so
 * every click only changes local flags and re-requests. The confirm button writes the selected
 * vouchers into mDefaultRedListVo and returns it as the activity result.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.VoucherUsableAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherSelectedRedInfo;
import com.dortefen.ralsavex.vo.VoucherUsableItemVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.VoucherTypeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceholderViewProvider;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.task.network.LocationCache;
import app.util.TextSpanUtils;
import app.util.StringNumberUtils;
import ui.placeholder.PlaceHolderStateModel;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.voucher.transfer.AvailableRedsCommonRequest;
import app.router.RouteHelper;
import app.tracking.zpm.ZpmTracker;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Route-parameter fields are filled before onCreateView runs, because initData reads them there.
 * Most methods first call PatchProxy.proxy, and when that reports isSupported they return its
 * result instead of running the body below.
 */
@NBSInstrumented
@RouteParam
public class VoucherUsableFragment extends BaseFragment implements View.OnClickListener, PlaceHolderCallback {

    /**
     * Intent extra key under which onClick returns mDefaultRedListVo when the user confirms.
     */
    public static final String KEY_FOR_RESULT_DEFAULT_VOUCHER = "defaultVoucher";

    /**
     * Result code passed to setResult together with the confirmed voucher data.
     */
    public static final int RESULT_SUCCESS_CODE = 0;

    /**
     * Passed to every PatchProxy.proxy call made by this class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sent unchanged as the address id in each voucher request.
     */
    @RouteParam(name = "address_id")
    private String addressId = null;

    /**
     * Supplies the voucher type list, which must be non-empty for any request to be made, and the
     * initial selected ids. On confirm it is cleared, refilled with the chosen vouchers and
     * returned to the caller.
     */
    @RouteParam(name = "defaultReds")
    private DefaultRedListVo mDefaultRedListVo;

    /**
     * Source of the recommended ids: the recommend button is hidden while the current selection
     * equals them, and tapping it requests exactly them.
     */
    @RouteParam(name = "recommendReds")
    private DefaultRedListVo mRecommendRedListVo;

    /**
     * JSON text of a string-to-string map, parsed once in initData into mRedParamMap; when it is
     * null the map stays null.
     */
    @RouteParam(name = "availableRedParamMap")
    private String mRedParamMapStr;

    /**
     * Sent as the product map in every request built by requestData.
     */
    private Map<String, String> mRedParamMap;

    /**
     * Voucher rows shown by the adapter. The list is kept as one final instance, cleared and
     * refilled in place on each successful response.
     */
    @NonNull
    private final List<VoucherUsableItemVo> mVoucherData = new ArrayList<>();

    /**
     * Told the row count as a string after each successful response, with "0" when nothing usable
     * came back.
     */
    private VoucherFragmentV3.OnDataChangedListener mListener;

    /**
     * Attached to every request through setBestRedList.
     */
    @RouteParam(name = "bestRedList")
    private String bestRedList;

    @RouteParam(name = "product_str")
    private String productStr;

    @RouteParam(name = "sale_id_list")
    private String saleIds;

    @RouteParam(name = "freightForRedCal")
    private String freightForRedCal;

    /**
     * Set in initData and only non-empty once a request is sent, which lets onRequestDataSuccess
     * call isEmpty on it without a null check.
     */
    private List<VoucherTypeVo> allRedMetaBigType;

    /**
     * Route string taken from the latest response; the use-tip listener navigates to it when it is
     * non-empty.
     */
    private String voucherUseTip;

    /**
     * Created on the first successful response that has rows; later responses only notify it.
     */
    private VoucherUsableAdapter mAdapter;

    /**
     * Returned from onCreateView as the fragment's root; its loading, empty, error and success
     * states switch between placeholders and the real content.
     */
    private ZZPlaceholderLayout mDefaultPlaceHolderLayout;

    /**
     * 用于标记是否用户点击过选中/取消选中的按钮
     */
    private boolean mUserClickedVoucher;

    private RecyclerView mRecyclerView;

    /**
     * Lazily built cache of the default selection; once built it is returned as is, even if
     * mDefaultRedListVo changes later.
     */
    private Set<String> mDefaultSelectedRedIdList;

    /**
     * Lazily built cache of the recommended selection, used both for the recommend request and for
     * equality checks.
     */
    private Set<String> mRecommendRedIdList;

    private TextView mTvTopHint;

    private TextView mTvRecommend;

    private View mSureButton;

    private TextView mTvBottomTip;

    @RouteParam(name = "jump_from")
    private String mFromFragmentPage = "";

    /**
     * Comma-joined voucher type codes built in initData, such as "A,B", and wrapped as "[A,B]" in
     * each request.
     */
    private String mRedMetaBigTypeList;

    @RouteParam(name = "voucher_same_legal_notice")
    private String sameLegalNotice;

    /**
     * Supplies the custom view for the EMPTY placeholder state only, with a feedback entry and
     * use-tip action and close buttons wired to the listeners given at construction.
     */
    public static class EmptyPlaceholderProvider implements PlaceholderViewProvider {
        public static ChangeQuickRedirect changeQuickRedirect;
        public LottieAnimationView animationView;
        public TextView messageView;
        public View rootView;
        public TextView actionView;
        public ZZImageView closeView;
        public ZZPlaceholderLayout placeholderLayout;
        public View.OnClickListener feedbackListener;
        public View.OnClickListener useTipListener;

        /**
         * holderLayout is read on each create call to fetch the current message and animation for
         * the state.
         */
        public EmptyPlaceholderProvider(ZZPlaceholderLayout holderLayout, View.OnClickListener feedbackListener, View.OnClickListener useTipListener) {
            this.placeholderLayout = holderLayout;
            this.feedbackListener = feedbackListener;
            this.useTipListener = useTipListener;
        }

        // 提供占位信息的视图
        @Nullable
        @Override
        public View create(@NonNull IPlaceHolderLayout.State state, @NonNull ViewGroup container) {
            // A supported patch result replaces the whole view creation.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{state, container}, this, changeQuickRedirect, false, 15413, new Class[]{IPlaceHolderLayout.State.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            if (state == IPlaceHolderLayout.State.EMPTY) {
                // The view is inflated only on the first EMPTY request and reused afterwards, so
                // the listeners are bound once.
                if (rootView == null) {
                    rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.ayu, container, false);
                    animationView = (LottieAnimationView) rootView.findViewById(R.id.cct);
                    messageView = (TextView) rootView.findViewById(R.id.e9p);
                    actionView = (TextView) rootView.findViewById(R.id.fpk);
                    closeView = (ZZImageView) rootView.findViewById(R.id.b8e);
                    View feedBackView = rootView.findViewById(R.id.bxi);
                    feedBackView.setOnClickListener(this.feedbackListener);
                    // The action and close views share the use-tip listener, so both open the same
                    // route.
                    actionView.setOnClickListener(this.useTipListener);
                    closeView.setOnClickListener(this.useTipListener);
                }

                // Message and animation are refreshed on every call from the layout's state model,
                // such as the values set in onCreateView; with no model the views keep their
                // previous content.
                if (placeholderLayout != null) {
                    final PlaceHolderStateModel model = placeholderLayout.getPlaceholderModel().stateModels.get(state);
                    if (model != null) {
                        animationView.setAnimation(model.getAnimationRes());
                        messageView.setText(model.getMessage());
                    }
                }

                return rootView;
            }
            // Any state other than EMPTY gets no custom view from this provider.
            return null;
        }
    }

    /**
     * Creates the fragment with a copy of the given bundle as its arguments, so later puts into
     * the caller's bundle do not reach the fragment.
     */
    public static VoucherUsableFragment getInstance(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 15380, new Class[]{Bundle.class}, VoucherUsableFragment.class);
        if (result.isSupported) {
            return (VoucherUsableFragment) result.result;
        }
        VoucherUsableFragment voucherUsableFragment = new VoucherUsableFragment();
        bundle = new Bundle(bundle);
        voucherUsableFragment.setArguments(bundle);
        return voucherUsableFragment;
    }

    /**
     * Adds nothing beyond the patch check and the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15381, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Wraps super.onResume between the session begin and end hooks so the resume step is measured
     * as one span.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Same begin/end wrapping as onResume, applied to onStart.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Builds the content view, wraps it in the placeholder layout with the empty-state provider
     * and this fragment as retry callback, then starts loading.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15382, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        final View view = inflater.inflate(R.layout.a4d, container, false);
        mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        mDefaultPlaceHolderLayout.setViewProvider(new EmptyPlaceholderProvider(mDefaultPlaceHolderLayout, feedbackOnClickListener, voucherUseTipOnclickListener));
        PlaceHolderConfig holderConfig = mDefaultPlaceHolderLayout.getPlaceholderModel();
        // Empty-state text ("no usable vouchers for this order") and animation are stored in the
        // placeholder model, where EmptyPlaceholderProvider reads them.
        holderConfig.setMessage(IPlaceHolderLayout.State.EMPTY, "该订单没有可用红包~");
        holderConfig.setAnimationRes(IPlaceHolderLayout.State.EMPTY, R.raw.b);
        PlaceHolderAttacher.attachToView(view, mDefaultPlaceHolderLayout, this);
        // Loading is shown before initData, which either switches straight to empty or error, or
        // starts the first request.
        mDefaultPlaceHolderLayout.showLoading();
        // Views are looked up before initData starts a request whose callbacks write to them.
        initView(view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mDefaultPlaceHolderLayout;
    }

    /**
     * Binds the views and registers this fragment as click handler for the confirm and recommend
     * buttons, both dispatched by id in onClick.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15383, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView = view.findViewById(R.id.dyt);
        mTvTopHint = view.findViewById(R.id.f03);
        mTvRecommend = view.findViewById(R.id.fdi);
        mSureButton = view.findViewById(R.id.e_8);
        mTvBottomTip = view.findViewById(R.id.fjs);
        mSureButton.setOnClickListener(this);
        mTvRecommend.setOnClickListener(this);
        if (!UtilExport.STRING.isEmpty(sameLegalNotice)) {
            mTvBottomTip.setText(sameLegalNotice);
            mTvBottomTip.setVisibility(View.VISIBLE);
        } else {
            mTvBottomTip.setVisibility(View.GONE);
        }
    }

    /**
     * Prepares the request inputs and sends the first request with the default selection, or stops
     * early with the empty or error state.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15384, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRedParamMapStr != null) {
            Type typeToken = new TypeToken<Map<String, String>>(){}.getType();
            mRedParamMap = (Map<String, String>) com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(mRedParamMapStr, typeToken);
        }

        // With no default data there is no voucher type list to send, so no request is made and
        // the empty state is shown.
        if (mDefaultRedListVo == null) {
            mDefaultPlaceHolderLayout.showEmpty();
            return;
        }
        allRedMetaBigType = mDefaultRedListVo.getAllRedMetaBigType();
        if (ListUtils.size(allRedMetaBigType) == 0) {
            mDefaultPlaceHolderLayout.showEmpty();
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // A null entry anywhere aborts the whole load with a server-error message ("服务端错误"), and
        // no request is sent.
        for (VoucherTypeVo voucherTypeVo : allRedMetaBigType) {
            if (voucherTypeVo == null) {
                //假如释放类型出错，就显示服务端错误
                mDefaultPlaceHolderLayout.showErrorMessage("服务端错误");
                return;
            }
            stringBuilder.append(voucherTypeVo.getCode()).append(",");
        }

        // Drops the trailing comma: codes "A" and "B" give "A,B,", which is trimmed to "A,B". The
        // list is non-empty here, so the builder always holds at least one comma.
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
            mRedMetaBigTypeList = stringBuilder.toString();
        }

        // The first request uses the default selection, which may be an empty set when the default
        // data has no selected ids.
        requestData(getSelectedRedSetFromDefault());
    }

    /**
     * Opens the route held in voucherUseTip; the empty placeholder and the adapter both use it,
     * and it does nothing until a response has supplied a non-empty tip.
     */
    private View.OnClickListener voucherUseTipOnclickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15407, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (!TextSpanUtils.isNullOrEmptyString(voucherUseTip)) {
                RouteHelper.parseRouteBusFromString(voucherUseTip).navigate(v.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * 反馈监听
     */
    private View.OnClickListener feedbackOnClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15406, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Opens the feedback page only when the feedback_product_extend route parameter is
            // non-empty, adding it as the "extend" query parameter.
            if (feedbackExtend != null && !feedbackExtend.isEmpty()) {
                String uri = UtilExport.URI.appendGetParamsByKeyValue("https://m.shop.example/common/uem/index.html?needHideHead=3&wvCornerRadius=32&wvHalfVer=v2&wvHeightRate=0.8#/question-bch?needHideHead=3&wvCornerRadius=32&wvHalfVer=v2&wvHeightRate=0.8&questionnaireId=1647869651767530496", "extend", feedbackExtend);
                RouteHelper.parseRouteBusFromString(uri).navigate(v.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * Rebuilds the rows from a response and then updates the selection, top hint, recommend button
     * and list, or shows the empty state.
     */
    private void onRequestDataSuccess(VoucherListVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15390, new Class[]{VoucherListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Expanded description ids are collected before the list is cleared, so a row whose
        // description was open stays open after the rebuild.
        Set<String> expandedId = getDescShowingRedId();
        mVoucherData.clear();
        if (vo != null) {
            voucherUseTip = vo.getVoucherUseTip();
        }

        // allRedMetaBigType is non-null here because a request is only sent after initData has
        // checked it.
        if (!allRedMetaBigType.isEmpty() && vo != null && !UtilExport.ARRAY.isEmpty(vo.getRedList())) {
            for (VoucherVo voucherVo : vo.getRedList()) {
                // Null entries are skipped, so the reported count can be lower than the size of
                // the server list.
                if (voucherVo == null) continue;
                VoucherUsableItemVo itemVo = new VoucherUsableItemVo(0);
                itemVo.setVoucher(voucherVo);
                if (expandedId.contains(voucherVo.getRedEnvelopeId())) {
                    itemVo.setDescShowing(true);
                }
                mVoucherData.add(itemVo);
            }
            // The count is reported before the empty check, so a list of only null entries still
            // reports "0" and then shows empty.
            if (mListener != null) {
                mListener.onTabNumChanged(String.valueOf(mVoucherData.size()));
            }
            if (UtilExport.ARRAY.isEmpty(mVoucherData)) {
                mDefaultPlaceHolderLayout.showEmpty();
                return;
            }
            // The selection is applied first because setTopTip and setRecommendTv both read it
            // through currentSelectEqualDefault.
            setSelectRed(vo.getSelectedRedInfo());
            setTopTip(vo);
            setRecommendTv();
            setAdapterData();
            mDefaultPlaceHolderLayout.showSuccess();
        } else {
            mDefaultPlaceHolderLayout.showEmpty();
            if (mListener != null) {
                mListener.onTabNumChanged(String.valueOf(0));
            }
        }
    }

    /**
     * 设置顶部文案信息
     */
    private void setTopTip(@NonNull VoucherListVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15392, new Class[]{VoucherListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mTvTopHint.setText(generateTopTip(vo));
    }

    /**
     * 设置是不是显示 使用推荐优惠
     */
    private void setRecommendTv() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hidden when the current selection already equals the recommended set.
        if (currentSelectEqualDefault()) {
            mTvRecommend.setVisibility(View.GONE);
        } else {
            mTvRecommend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前已选择的红包是否和推荐的一样
     */
    private boolean currentSelectEqualDefault() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15393, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        List<String> selectedIds = getSelectedRedList();
        Set<String> defaultIds = getSelectedRedSetFromRecommend();
        // Compared as sets, so order and duplicates do not matter: a selection [b, a] equals a
        // recommended set {a, b}, and an empty selection equals an empty recommended set, which
        // also hides the recommend button.
        return defaultIds.equals(new HashSet<>(selectedIds));
    }

    /**
     * Returns a "please select vouchers" prompt when nothing is selected, and otherwise a
     * two-colour line naming the count and the discount, worded differently when the selection
     * equals the recommendation.
     */
    private CharSequence generateTopTip(@NonNull VoucherListVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15394, new Class[]{VoucherListVo.class}, CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        int selectedCount = vo.getSelectedCount();
        if (selectedCount <= 0) {
            return "请选择红包";
        }
        // The discount comes from the response, in fen, and is formatted by getPriceByFen.
        String countText = com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFen(vo.getDiscountAmount(), 12, 12).toString();
        if (currentSelectEqualDefault()) {
            String result = "您已选中推荐优惠，使用红包" + selectedCount + "个，共抵扣" + countText;
            SpannableString str = new SpannableString(result);
            // The spans split at the length of countText: with a formatted amount of four
            // characters, the last four characters get the second colour and everything before
            // them gets the first.
            str.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.f9)), 0, str.length() - countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.ed)), str.length() - countText.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return str;
        } else {
            String result = "您已选中红包" + selectedCount + "个，共抵扣" + countText;
            SpannableString str = new SpannableString(result);
            str.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.f9)), 0, str.length() - countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.ed)), str.length() - countText.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return str;
        }
    }


    /**
     * The first call creates the adapter, its click handling and the layout manager; later calls
     * only notify the adapter, because mVoucherData is the same list refilled in place.
     */
    private void setAdapterData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        mAdapter = new VoucherUsableAdapter(mVoucherData, feedbackOnClickListener, voucherUseTipOnclickListener);
        mAdapter.setItemClickListener(new VoucherUsableAdapter.ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelectVoucherClick(VoucherUsableItemVo itemVo, @NonNull VoucherVo voucherVo) {
                if (PatchProxy.proxy(new Object[]{itemVo, voucherVo}, this, changeQuickRedirect, false, 15412, new Class[]{VoucherUsableItemVo.class, VoucherVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores clicks from rows that are no longer in the current list, which can
                // happen after a response has replaced the items.
                if (!mVoucherData.contains(itemVo)) {
                    return;
                }
                // Marks that the user has changed the selection, so onRetry repeats the user's
                // choice and not the default one.
                mUserClickedVoucher = true;
                // Selecting a voucher that cannot be combined clears all other selections first.
                // Selecting one that can be combined adds it, and tapping a selected voucher
                // removes it. Each case re-requests, and the response decides the final selection.
                if (!itemVo.isSelected() && !voucherVo.canOverlay()) {
                    //假如选中不可叠加红包的时候，把其他红包全部取消
                    ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 6, "选中不可叠加红包");
                    setAllUnselected();
                    itemVo.setSelected(true);
                    requestData(getSelectedRedList());
                } else if ((!itemVo.isSelected()) && voucherVo.canOverlay()) {
                    ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 4, "选中可叠加红包");
                    itemVo.setSelected(true);
                    requestData(getSelectedRedList());
                } else if (itemVo.isSelected()) {
                    ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 5, "取消选中红包");
                    itemVo.setSelected(false);
                    requestData(getSelectedRedList());
                }
            }
        });
        // Done only once, together with creating the adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Sends the voucher query with the given ids as the selection, or with no selection when the
     * collection is null. Results arrive in onRequestDataSuccess, onRequestDataFailed or the error
     * state.
     */
    private void requestData(@Nullable Collection<String> redIdCollection) {
        if (PatchProxy.proxy(new Object[]{redIdCollection}, this, changeQuickRedirect, false, 15388, new Class[]{Collection.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy state is turned off only in the callbacks, after their lifecycle check has
        // passed.
        setOnBusy(true, false);
        LocationVo locationVo = LocationCache.getLocation();
        String redIdToSend = null;

        if (redIdCollection != null) {
            // Ids {"a", "b"} become "[a,b]"; the order follows the collection's iteration order,
            // which for a HashSet is unspecified.
            redIdToSend = new StringBuilder("[").append(UtilExport.ARRAY.join(redIdCollection, ",")).append("]").toString();
        }

        // Latitude and longitude fall back to 0.0 when no cached location exists; the type code
        // list is always sent in brackets.
        AvailableRedsCommonRequest availableRedsCommonRequest = HttpRequestBuilder.create()
                .createEntity(AvailableRedsCommonRequest.class)
                .setCanUse("1")
                .setLat(String.valueOf(locationVo == null ? 0.0 : locationVo.getLatitude()))
                .setLng(String.valueOf(locationVo == null ? 0.0 : locationVo.getLongitude()))
                .setAddressId(addressId)
                .setSaleIds(saleIds)
                .setProductStr(productStr)
                .setSupportCent("1")
                .setRedMetaBigTypeList(new StringBuilder("[").append(mRedMetaBigTypeList).append("]").toString())
                .setProductMap(mRedParamMap)
                .setFreightForRedCal(freightForRedCal);

        // the selected red ids are only sent when there are any
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{redIdToSend}, availableRedsCommonRequest, AvailableRedsCommonRequest.changeQuickRedirect, false, 27532, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        // A supported patch result replaces the request object entirely, and the selected list is
        // then not added here.
        if (proxyResult.isSupported) {
            availableRedsCommonRequest = (AvailableRedsCommonRequest) proxyResult.result;
        } else if (!UtilExport.STRING.isEmpty(redIdToSend)) {
            // Otherwise the selected ids are added straight to the request's builder, and only
            // when the builder exists.
            HttpRequestBuilder entity = availableRedsCommonRequest.entity;
            if (entity != null) {
                entity.addParam("selectedRedList", redIdToSend);
            }
        }

        // The request is tied to getCancellable, and every callback returns early once the
        // activity is gone or the fragment is detached.
        availableRedsCommonRequest.setBestRedList(bestRedList).send(getCancellable(), new IReqWithEntityCaller<VoucherListVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(VoucherListVo entity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 15408, new Class[]{VoucherListVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                    return;
                }
                setOnBusy(false);
                onRequestDataSuccess(entity);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 15409, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                    return;
                }
                setOnBusy(false);
                // A null response shows the generic server-error text; otherwise the response
                // message is shown.
                onRequestDataFailed(response == null ? "服务端错误" : response.respMsg);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 15410, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                    return;
                }
                setOnBusy(false);
                // Transport-level errors always show a fixed network-error message, with retry
                // going through onRetry.
                mDefaultPlaceHolderLayout.showErrorMessage("网络错误");
            }
        });
    }

    /**
     * Shows the server's message in the placeholder's error state.
     */
    private void onRequestDataFailed(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 15396, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mDefaultPlaceHolderLayout.showErrorMessage(tip);
    }

    /**
     * Called from the placeholder's retry action: it repeats the user's current selection if they
     * have clicked a voucher, and otherwise the default selection.
     */
    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 15400, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mUserClickedVoucher) {
            //假如用户点击过，就获取当前选中的红包，去请求
            requestData(getSelectedRedList());
        } else {
            //假如用户没有点击过选中，就使用默认的去请求
            requestData(getSelectedRedSetFromDefault());
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15399, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Confirm does nothing without an activity, because the result must be set on it before
        // finishing.
        if (id == R.id.e_8) {
            if (getActivity() != null) {
                ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 7, "确定");
                // The default data object is reused as the result: its selection is cleared and
                // refilled from the selected rows in list order.
                if (mDefaultRedListVo != null) {
                    //把默认的红包更新成当前选中的
                    mDefaultRedListVo.clearSelectedCache();
                    mDefaultRedListVo.clearSelectedVoucher();
                    int moneySum = 0;
                    for (VoucherUsableItemVo usableItemVo : mVoucherData) {
                        if (usableItemVo.isSelected() && usableItemVo.getVoucher() != null) {
                            //把选中的红包加回去
                            mDefaultRedListVo.addVoucher(usableItemVo.getVoucher());
                            int money = usableItemVo.getVoucher().getMoney();
                            // The count is parsed with 1 as the fallback, so a voucher with money
                            // 5 and count "2" adds 10.
                            moneySum += money * StringNumberUtils.parseIntOr(usableItemVo.getVoucher().getCount(), 1);
                        }
                    }
                    // The sum is multiplied by 100 before being stored as cents: a total of 10
                    // gives "1000".
                    mDefaultRedListVo.setTotalDiscountMoneyCent(String.valueOf(moneySum * 100));
                }
                Intent intent = new Intent();
                // The extra is put even when mDefaultRedListVo is null, so the caller then
                // receives a null value under this key.
                intent.putExtra(KEY_FOR_RESULT_DEFAULT_VOUCHER, mDefaultRedListVo);
                getActivity().setResult(RESULT_SUCCESS_CODE, intent);
                getActivity().finish();
            }
        } else if (id == R.id.fdi) {
            ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 3, "使用推荐优惠");
            // Clears the local flags, then requests the recommended set; the response's
            // selectedRedInfo sets the new flags.
            setAllUnselected();
            requestData(getSelectedRedSetFromRecommend());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Marks each row whose voucher matches any returned id, and clears all rows when the server
     * returns no selection. Rows are new objects after each response, so only matched rows end up
     * selected.
     */
    private void setSelectRed(VoucherSelectedRedInfo selectedRedInfo) {
        if (PatchProxy.proxy(new Object[]{selectedRedInfo}, this, changeQuickRedirect, false, 15395, new Class[]{VoucherSelectedRedInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedRedInfo == null || UtilExport.ARRAY.isEmpty(selectedRedInfo.getRedEnvelopIds())) {
            setAllUnselected();
            return;
        }
        List<String> selectedId = selectedRedInfo.getRedEnvelopIds();
        for (VoucherUsableItemVo usableItemVo : mVoucherData) {
            VoucherVo vo = usableItemVo.getVoucher();
            if (vo == null) continue;
            for (String id : selectedId) {
                // Null ids are skipped; the inner loop stops at the first match because one match
                // is enough to select the row.
                if (id != null && vo.isTheSameVoucher(id)) {
                    usableItemVo.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Clears the flag on every row; the adapter is not notified here.
     */
    private void setAllUnselected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (VoucherUsableItemVo itemVo : mVoucherData) {
            itemVo.setSelected(false);
        }
    }

    @NonNull
    private Set<String> getDescShowingRedId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15389, new Class[0], Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        Set<String> cache = new HashSet<>();
        for (VoucherUsableItemVo itemVo : mVoucherData) {
            if (itemVo.descShowing()) {
                String id = itemVo.getRedId();
                if (id == null) {
                    continue;
                }
                cache.add(id);
            }
        }
        return cache;
    }

    @NonNull
    private Set<String> getSelectedRedSetFromDefault() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15385, new Class[0], Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        if (mDefaultSelectedRedIdList != null) return mDefaultSelectedRedIdList;
        mDefaultSelectedRedIdList = new HashSet<>();
        if (mDefaultRedListVo != null) {
            mDefaultSelectedRedIdList.addAll(mDefaultRedListVo.getSelectedIds());
        }
        return mDefaultSelectedRedIdList;
    }

    @NonNull
    private Set<String> getSelectedRedSetFromRecommend() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15386, new Class[0], Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        if (mRecommendRedIdList != null) return mRecommendRedIdList;
        mRecommendRedIdList = new HashSet<>();
        if (mRecommendRedListVo != null) {
            mRecommendRedIdList.addAll(mRecommendRedListVo.getSelectedIds());
        }
        return mRecommendRedIdList;
    }

    @NonNull
    private List<String> getSelectedRedList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15387, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> list = new ArrayList<>();
        for (VoucherUsableItemVo vo : mVoucherData) {
            String selectId = vo.getRedIdIfSelected();
            if (!UtilExport.STRING.isEmpty(selectId)) {
                list.add(selectId);
            }
        }
        return list;
    }

    /**
     * When non-empty it enables the feedback link and is passed to the feedback page as its
     * "extend" query value.
     */
    @RouteParam(name = "feedback_product_extend")
    private String feedbackExtend;

    /**
     * Set by the host; it may stay null, and each use checks for that before reporting the count.
     */
    public void setOnDataChangeListener(VoucherFragmentV3.OnDataChangedListener listener) {
        mListener = listener;
    }

}
