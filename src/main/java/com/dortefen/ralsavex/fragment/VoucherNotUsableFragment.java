/*
 * Shows the user's vouchers that cannot be used in the current context, loaded from the server for
 * the voucher big-type codes carried in the route parameter mDefaultRedListVo. onCreateView builds
 * a placeholder layout around the list, shows loading, then initData checks the route data, joins
 * the type codes and calls requestData. The request callbacks pass the reply to
 * onRequestDataSuccess, which rebuilds the shared mVoucherData list, reports the count to the
 * listener and switches the placeholder to empty or success. onRetry repeats the same request.
 * EmptyPlaceholderProvider draws the empty state with its animation, message and a feedback button
 * that shares feedbackOnClickListener with the list adapter.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.VoucherNotUsableAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherNotUsableItemVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.VoucherTypeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceholderViewProvider;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.task.network.LocationCache;
import app.voucher.transfer.AvailableRedsCommonRequest;
import ui.placeholder.PlaceHolderStateModel;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@NBSInstrumented
@RouteParam
public class VoucherNotUsableFragment extends BaseFragment implements PlaceHolderCallback {
    /**
     * Each method first offers its arguments to PatchProxy with its own index; when the result is
     * supported the method returns that result or returns early and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the route parameter "defaultReds"; when it is null, initData shows the empty
     * state and no request is sent.
     */
    @RouteParam(name = "defaultReds")
    private DefaultRedListVo mDefaultRedListVo;
    /**
     * Set in initData and known to be non-empty before requestData first runs, so
     * onRequestDataSuccess can call isEmpty on it without a null check.
     */
    private List<VoucherTypeVo> allRedMetaBigType;
    /**
     * Comma-joined type codes built in initData, for example "A,B", later wrapped as "[A,B]" for
     * the request.
     */
    private String mRedMetaBigTypeList;
    /**
     * Told the number of vouchers after every successful reply, including 0 when nothing is shown.
     */
    private VoucherFragmentV3.OnDataChangedListener mListener;
    @RouteParam(name = "address_id")
    private String addressId = null;

    /**
     * Final because the adapter keeps this exact list: reloads clear and refill it in place, then
     * notify the adapter, so it must never be reassigned.
     */
    private final List<VoucherNotUsableItemVo> mVoucherData = new ArrayList<>();

    // 布局
    private ZZPlaceholderLayout mDefaultPlaceHolderLayout;
    private RecyclerView mRecyclerView;
    private VoucherNotUsableAdapter mAdapter;
    // 当前接口需要使用
    @RouteParam(name = "bestRedList")
    private String bestRedList;
    @RouteParam(name = "product_str")
    private String productStr;
    @RouteParam(name = "sale_id_list")
    private String saleIds;
    @RouteParam(name = "feedback_product_extend")
    private String feedbackExtend;

    /**
     * Shared by the empty-state button and the adapter; it opens a feedback page only when the
     * route value feedbackExtend is non-empty, otherwise the click only passes through the
     * tracking calls.
     */
    private View.OnClickListener feedbackOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v},
                this, changeQuickRedirect, false, 15372, new Class[]{View.class},
                Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Null or empty feedbackExtend skips navigation entirely, so no page opens without the
            // extend value.
            if (feedbackExtend != null && !feedbackExtend.isEmpty()) {
                String url = "https://m.secondhand.example/common/uem/index.html?needHideHead=3&wvCornerRadius=32&wvHalfVer=v2&wvHeightRate=0.8#/question-bch?needHideHead=3&wvCornerRadius=32&wvHalfVer=v2&wvHeightRate=0.8&questionnaireId=1647869651767530496";
                // The route value is appended as the "extend" query parameter before routing.
                url = UtilExport.URI.appendGetParamsByKeyValue(url, "extend", feedbackExtend);
                RouteHelper.parse(url).navigate(v.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };


    /**
     * Builds a fragment whose arguments are a new Bundle copied from the given one, so later puts
     * into the caller's Bundle do not reach this fragment.
     */
    public static VoucherNotUsableFragment getInstance(Bundle arguments) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments},
            null, changeQuickRedirect, true, 15359, new Class[]{Bundle.class},
            VoucherNotUsableFragment.class);
        if (result.isSupported) {
            return (VoucherNotUsableFragment) result.result;
        }
        VoucherNotUsableFragment fragment = new VoucherNotUsableFragment();
        fragment.setArguments(new Bundle(arguments));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState},
            this, changeQuickRedirect, false, 15360, new Class[]{Bundle.class},
            Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState},
            this, changeQuickRedirect, false, 15361, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The inflated view holds the RecyclerView; it is handed to PlaceHolderAttacher together
        // with the placeholder layout, and the layout is what this method returns as the
        // fragment's root.
        View view = inflater.inflate(R.layout.a4c, container, false);
        mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        mDefaultPlaceHolderLayout.setViewProvider(new EmptyPlaceholderProvider(mDefaultPlaceHolderLayout, feedbackOnClickListener));
        PlaceHolderConfig config = mDefaultPlaceHolderLayout.getPlaceholderModel();
        // The EMPTY message and animation are stored in the layout's model, where
        // EmptyPlaceholderProvider.create reads them each time the empty state is drawn.
        config.setMessage(IPlaceHolderLayout.State.EMPTY, "红包会有的~一切都会有的~");
        config.setAnimationRes(IPlaceHolderLayout.State.EMPTY, R.raw.b);
        PlaceHolderAttacher.attachToView(view, mDefaultPlaceHolderLayout, this);
        // Loading is shown before initData, because initData may at once replace it with empty or
        // error when the route data is missing or bad.
        mDefaultPlaceHolderLayout.showLoading();
        // initView must run before initData, since a reply handled by setAdapterData needs
        // mRecyclerView to be set.
        initView(view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mDefaultPlaceHolderLayout;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view},
            this, changeQuickRedirect, false, 15362, new Class[]{View.class},
            Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView = view.findViewById(R.id.dyt);
    }

    /**
     * Validates the route data and stops with a placeholder state instead of a request: null data
     * or no types gives empty, any null type entry gives an error.
     */
    private void initData() {
        // 先判断是否为null
        if (PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 15363, new Class[]{},
            Void.TYPE).isSupported) {
            return;
        }
        if (mDefaultRedListVo == null) {
            mDefaultPlaceHolderLayout.showEmpty();
            return;
        }
        allRedMetaBigType = mDefaultRedListVo.getAllRedMetaBigType();
        if (ListUtils.size(allRedMetaBigType) == 0) {
            mDefaultPlaceHolderLayout.showEmpty();
            return;
        }
        // For codes A and B the builder holds "A,B," after the loop; cutting the last character
        // leaves "A,B".
        StringBuilder builder = new StringBuilder();
        for (VoucherTypeVo voucherTypeVo : allRedMetaBigType) {
            if (voucherTypeVo == null) {
                mDefaultPlaceHolderLayout.showErrorMessage("服务端错误");
                return;
            }
            builder.append(voucherTypeVo.getCode()).append(",");
        }
        // Always true here, because the list is non-empty and each entry appends at least a comma.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
            mRedMetaBigTypeList = builder.toString();
        }
        // 开始网络请求
        requestData();
    }

    /**
     * Sends one request with the fragment's cancellable and the route values; it is also the retry
     * path, so it reads only fields that initData already set.
     */
    private void requestData() {
        if (PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 15364, new Class[]{},
            Void.TYPE).isSupported) {
            return;
        }

        setOnBusy(true, false);
        // With no cached location both coordinates are sent as "0.0", from String.valueOf(0d).
        LocationVo locationVo = LocationCache.getLocation();
        HttpRequestBuilder.create()
            .createEntity(AvailableRedsCommonRequest.class)
            .setCanUse("0")
            .setLat(String.valueOf(locationVo == null ? 0d : locationVo.getLatitude())) // 纬度
            .setLng(String.valueOf(locationVo == null ? 0d : locationVo.getLongitude())) // 经度
            .setAddressId(addressId)
            .setSaleIds(saleIds)
            .setProductStr(productStr)
            .setQueryType("1")
            .setRedMetaBigTypeList(StringUtils2.newBuilderWithString("[").append(mRedMetaBigTypeList).append("]").toString())
            .setBestRedList(bestRedList)
            .send(getCancellable(), new IReqWithEntityCaller() {
                @Override
                public void onSuccess(Object obj, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{obj, requestTask},
                        this, changeQuickRedirect, false, 15376, new Class[]{Object.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                        return;
                    }
                    VoucherListVo voucherListVo = (VoucherListVo) obj;
                    if (PatchProxy.proxy(new Object[]{voucherListVo, requestTask},
                        this, changeQuickRedirect, false, 15373, new Class[]{VoucherListVo.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                        return;
                    }
                    // The reply can arrive after the screen is gone, so the views are touched only
                    // while the activity is alive and the fragment is attached.
                    if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                        return;
                    }
                    setOnBusy(false);
                    onRequestDataSuccess(voucherListVo);
                }

                @Override
                public void onFail(HttpResponse2 response, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{response, requestTask},
                        this, changeQuickRedirect, false, 15374, new Class[]{HttpResponse2.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                        return;
                    }
                    if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                        return;
                    }
                    setOnBusy(false);
                    // A null response still gives the user a fixed server-error message rather
                    // than a null text.
                    onRequestDataFailed(response == null ? "服务端错误" : response.respMsg);
                }

                @Override
                public void onError(ReqError error, RequestTask requestTask) {
                    if (PatchProxy.proxy(new Object[]{error, requestTask},
                        this, changeQuickRedirect, false, 15375, new Class[]{ReqError.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                        return;
                    }
                    if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                        return;
                    }
                    setOnBusy(false);
                    // Transport errors show a fixed network-error message instead of any text from
                    // the ReqError.
                    mDefaultPlaceHolderLayout.showErrorMessage("网络错误");
                }
            });
    }

    /**
     * Rebuilds the list from the reply while keeping open the descriptions the user had expanded,
     * then picks the empty or success state.
     */
    private void onRequestDataSuccess(VoucherListVo voucherListVo) {
        if (PatchProxy.proxy(new Object[]{voucherListVo},
            this, changeQuickRedirect, false, 15366, new Class[]{VoucherListVo.class},
            Void.TYPE).isSupported) {
            return;
        }

        // Must be read before mVoucherData.clear(), because the expanded ids come from the items
        // that are about to be removed.
        final Set<String> descShowingRedId = getDescShowingRedId();
        mVoucherData.clear();
        // An empty reply also resets the tab count to 0, so a count from an earlier load is not
        // left showing.
        if (allRedMetaBigType.isEmpty() || voucherListVo == null || UtilExport.ARRAY.isEmpty(voucherListVo.getRedList())) {
            mDefaultPlaceHolderLayout.showEmpty();
            if (mListener != null) {
                mListener.onTabNumChanged(String.valueOf(0));
            }
            return;
        }
        for (VoucherVo voucherVo : voucherListVo.getRedList()) {
            // Null entries are skipped, so the count sent to the listener can be lower than the
            // size of the reply's list.
            if (voucherVo == null) {
                continue;
            }
            VoucherNotUsableItemVo itemVo = new VoucherNotUsableItemVo(0);
            itemVo.setVoucher(voucherVo);
            // If voucher "r1" had its description open before a retry, its new item starts open
            // again.
            if (descShowingRedId.contains(voucherVo.getRedEnvelopeId())) {
                itemVo.setDescShowing(true);
            }
            mVoucherData.add(itemVo);
        }
        // The listener hears the count before the empty check, so a reply made only of null
        // entries reports 0 and then shows the empty state.
        if (mListener != null) {
            mListener.onTabNumChanged(String.valueOf(mVoucherData.size()));
        }
        if (UtilExport.ARRAY.isEmpty(mVoucherData)) {
            mDefaultPlaceHolderLayout.showEmpty();
            return;
        }
        setAdapterData();
        mDefaultPlaceHolderLayout.showSuccess();
    }

    /**
     * Creates the adapter and sets up the RecyclerView once; later loads only notify the same
     * adapter, since it already holds mVoucherData.
     */
    private void setAdapterData() {
        if (PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 15368, new Class[]{},
            Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            return;
        }

        mAdapter = new VoucherNotUsableAdapter(mVoucherData, feedbackOnClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Marks the RecyclerView as fixed-size, which lets item changes skip a re-measure of the
        // view itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The message is shown as given; requestData never passes null here because of its null check.
     */
    private void onRequestDataFailed(String errorMsg) {
        if (PatchProxy.proxy(new Object[]{errorMsg},
            this, changeQuickRedirect, false, 15367, new Class[]{String.class},
            Void.TYPE).isSupported) {
            return;
        }
        mDefaultPlaceHolderLayout.showErrorMessage(errorMsg);
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state},
            this, changeQuickRedirect, false, 15369, new Class[]{IPlaceHolderLayout.State.class},
            Void.TYPE).isSupported) {
            return;
        }
        requestData();

    }

    /**
     * Only stores the listener; onRequestDataSuccess reads it when a reply arrives and skips it
     * when null.
     */
    public void setOnDataChangeListener(VoucherFragmentV3.OnDataChangedListener listener) {
        mListener = listener;
    }

    /**
     * Collects the red ids of items whose description is open; items with a null id are left out,
     * so they are not restored after a reload.
     */
    private Set<String> getDescShowingRedId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 15365, new Class[]{},
            Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        Set<String> descRedIdSet = new HashSet<>();
        for (VoucherNotUsableItemVo itemVo : mVoucherData) {
            if (itemVo.descShowing()) {
                final String redId = itemVo.getRedId();
                if (redId == null) {
                    continue;
                }
                descRedIdSet.add(redId);
            }
        }
        return descRedIdSet;
    }

    // Builds the empty-state view with its animation, message and feedback button.
    public static class EmptyPlaceholderProvider implements PlaceholderViewProvider {
        /**
         * Same patch-proxy hook as the fragment's, checked at the start of create.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These views are built on the first EMPTY call and kept, so each later call reuses them
         * rather than inflating the layout again.
         */
        public View rootView;
        public ZZPlaceholderLayout placeholderLayout;
        public LottieAnimationView animationView;
        public TextView messageView;
        public View.OnClickListener clickListener;

        /**
         * The placeholder layout is kept to read the EMPTY message and animation; the listener is
         * attached to the feedback button when the view is first inflated.
         */
        public EmptyPlaceholderProvider(ZZPlaceholderLayout placeholderLayout, View.OnClickListener listener) {
            this.placeholderLayout = placeholderLayout;
            this.clickListener = listener;
        }

        @Nullable
        @Override
        public View create(@NonNull IPlaceHolderLayout.State state, @NonNull ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{state, parent},
                this, changeQuickRedirect, false, 15377, new Class[]{IPlaceHolderLayout.State.class, ViewGroup.class},
                View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // Only the EMPTY state is drawn here; for every other state this returns null.
            if (state != IPlaceHolderLayout.State.EMPTY) {
                return null;
            }
            if (rootView == null) {
                rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.ayv, parent, false);
                animationView = rootView.findViewById(R.id.cct);
                messageView = rootView.findViewById(R.id.e9p);
                rootView.findViewById(R.id.bxi).setOnClickListener(clickListener);
            }
            if (placeholderLayout != null) {
                // Message and animation are read again on each call, so changes made to the model
                // after the first inflate still appear; a missing model leaves the views as they
                // were.
                PlaceHolderStateModel stateModel = placeholderLayout.getPlaceholderModel().stateModels.get(state);
                if (stateModel != null) {
                    animationView.setAnimation(stateModel.getAnimationRes());
                    messageView.setText(stateModel.getMessage());
                }
            }
            return rootView;
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 15357, new Class[]{},
            Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 15358, new Class[]{},
            Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
