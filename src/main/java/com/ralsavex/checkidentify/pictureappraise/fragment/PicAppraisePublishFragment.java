/*
 * Loads the SPU model page for the spuId route parameter, shows it in a recycler view of child
 * sections wrapped by a placeholder layout, and submits an identification order assembled from
 * those sections. The view is built first, then the children, then the page is requested. A reply,
 * whether success or failure, goes through refreshViews, which switches the placeholder state and
 * the submit bar. On success it hands the page and one shared order request to every child.
 * Submitting first asks each child to validate, then sends the order, guarded by the submitting
 * and orderSubmitted flags. Success opens the order detail URL and closes this page.
 */
package com.ralsavex.checkidentify.pictureappraise.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.util.ImmersionUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkidentify.R;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.checkidentify.pictureappraise.request.CreateIdentifyOrderRequest;
import com.ralsavex.checkidentify.pictureappraise.request.SpuModelPageRequest;
import com.ralsavex.checkidentify.pictureappraise.vo.CreateIdentifyOrderRequestVo;
import com.ralsavex.checkidentify.pictureappraise.vo.CreateIdentifyOrderResponseVo;
import com.ralsavex.checkidentify.pictureappraise.vo.PictureUrlsVo;
import com.ralsavex.checkidentify.pictureappraise.vo.SpuModelPageVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class PicAppraisePublishFragment extends ParentFragment implements View.OnClickListener {

    private ZZRecyclerView mRecyclerView;
    private ZZTextView mTvTitle;

    /**
     * 提交按钮
     */
    private ZZTextView submitButton;

    private ZZLinearLayout submitContainer;

    /**
     * 商品spuId
     */
    @RouteParam(name = "spuId")
    private String mSpuId;

    /**
     * This stays null until a load succeeds, and refreshViews treats null as the failure state. A
     * failed reload keeps the last value, so data shown earlier stays visible.
     */
    private SpuModelPageVo spuModelPage;

    /**
     * The same instance goes to every child through bindData. submitOrder reads the content and
     * picture URLs from it, so whatever the children store here is exactly what gets sent.
     */
    private CreateIdentifyOrderRequestVo orderRequest = new CreateIdentifyOrderRequestVo();

    private CheckBusinessLottiePlaceHolderLayout placeholderLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must run before loadSpuModel, because loadSpuModel calls showLoading on
        // placeholderLayout, which initView creates.
        initView(view);
        createChildren();
        loadSpuModel();
        TrackUtil.trace("IdentifyPublish", "POSTPAGEVIEW");
        return view;
    }

    private void loadSpuModel() {
        // The loading state is shown on every call, including retries started from the
        // placeholder.
        placeholderLayout.showLoading();
        NetEntityManager.create()
                .newRequest(SpuModelPageRequest.class)
                .spuId(mSpuId)
                .send(getCancellable(), new IReqWithEntityCaller<SpuModelPageVo>() {
                    @Override
                    public void onSuccess(SpuModelPageVo pageVo, RequestTask reqResultInfo) {
                        spuModelPage = pageVo;
                        refreshViews();
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
                        // Failure still goes through refreshViews. With no earlier data this shows
                        // the failure state with retry and hides the submit bar.
                        refreshViews();
                        // A non-blank server message is preferred; a null response or blank
                        // message falls back to a generic error toast.
                        if (reqFailure != null && !CollectionUtil.getStringUtil().isEmpty(reqFailure.respMsg, true)) {
                            ToastUtil.make(reqFailure.respMsg, ToastStyle.ERROR).show();
                        } else {
                            ToastUtil.make("服务端错误，请稍后重试", ToastStyle.ERROR).show();
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqResultInfo) {
                        refreshViews();
                        ToastUtil.make("加载失败，请稍后再试", ToastStyle.ERROR).show();
                    }
                });
    }

    /**
     * Success and failure both end here, so the placeholder and the submit bar always reflect
     * whether spuModelPage is present.
     */
    private void refreshViews() {
        // 没有获取到数据时，占位布局显示失败状态
        if (spuModelPage == null) {
            placeholderLayout.showFailure();
            submitContainer.setVisibility(View.GONE);
            return;
        }
        mTvTitle.setText(spuModelPage.getTitle());
        placeholderLayout.showSuccess();
        submitContainer.setVisibility(View.VISIBLE);
        // Children receive data only once the page exists, so bindData never gets a null page from
        // this path.
        dispatchDataToChildren();
    }

    /**
     * Each child gets the page and the shared order request. The whole list is then redrawn
     * through the adapter inherited from the parent fragment, because any section may have
     * changed.
     */
    public void dispatchDataToChildren() {
        List<NekoChild> nekoChildren = getChildren();
        for (NekoChild nekoChild : nekoChildren) {
            nekoChild.bindData(spuModelPage, orderRequest);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化View
     *
     * @param rootView the rootView
     */
    private void initView(View rootView) {
        submitButton = (ZZTextView) rootView.findViewById(R.id.tv_submit_appraise);
        submitButton.setOnClickListener(this);
        submitContainer = (ZZLinearLayout) rootView.findViewById(R.id.ll_submit_appraise_container);
        mRecyclerView = (ZZRecyclerView) rootView.findViewById(R.id.recycler_view);
        rootView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);
        mTvTitle = (ZZTextView) rootView.findViewById(R.id.tv_title);
        // 自定义占位布局
        placeholderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // Retry from any placeholder state simply repeats the full load.
        PlaceHolderHelper.attach(mRecyclerView, placeholderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                loadSpuModel();
            }
        });
        // 沉浸
        ImmersionUtil.setTranslucentStatus(getActivity().getWindow());
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        rootView.setFitsSystemWindows(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_identify_fragment_pic_appraise_publish;
    }

    @Override
    protected RecyclerView findRecyclerView(View rootView) {
        // This returns the same view as mRecyclerView, so the parent's list and the placeholder
        // wrap one view.
        return (RecyclerView) rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored once hasCancelCallback() reports true.
        if (hasCancelCallback() || v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_submit_appraise) {
            // 提交申请
            submitAppraise();
        } else if (id == R.id.img_head_bar_exit) {
            // 退出
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Every child is cast to AppraiseChild and checked in order, stopping at the first invalid
     * one. For example, with three children where the second is invalid, the third is never
     * checked and no order is sent. Null children are skipped. With no children at all, nothing is
     * submitted.
     */
    public void submitAppraise() {
        TrackUtil.trace("IdentifyPublish", "SUBMITCHECKBTNCLK");
        boolean valid = true;
        List<NekoChild> nekoChildren = getChildren();
        if (!CollectionUtil.getListUtil().isEmpty(nekoChildren)) {
            for (NekoChild nekoChild : nekoChildren) {
                // A child of any other NekoChild type throws ClassCastException here.
                AppraiseChild appraiseChild = (AppraiseChild) nekoChild;
                if (appraiseChild != null) {
                    boolean localChildValid = appraiseChild.isValid();
                    if (!localChildValid) {
                        valid = false;
                        break;
                    }
                }
            }
            if (valid) {
                submitOrder();
            }
        }
    }

    /**
     * 防止多次点击导致重复提交订单
     */
    private boolean orderSubmitted;

    /**
     * 提交中
     */
    private boolean submitting;

    /**
     * submitting blocks repeated taps while a request is in flight, and orderSubmitted blocks any
     * tap after a success. Because this method is public, a direct call skips the per-child
     * validation in submitAppraise.
     */
    public void submitOrder() {
        if (orderRequest == null || hasCancelCallback() || orderSubmitted || submitting) {
            return;
        }
        submitting = true;
        List<PictureUrlsVo> pictureUrls = orderRequest.getPictureUrls();
        // The request takes the picture list as a single JSON string rather than a list.
        String pictureUrlsJson = CollectionUtil.getJsonUtil().toJson
                (pictureUrls);
        NetEntityManager.create()
                .newRequest(CreateIdentifyOrderRequest.class)
                .spuId(mSpuId)
                .content(orderRequest.getContent())
                .pictureUrls(pictureUrlsJson)
                .send(getCancellable(), new IReqWithEntityCaller<CreateIdentifyOrderResponseVo>() {
                    @Override
                    public void onSuccess(CreateIdentifyOrderResponseVo orderResponseVo,
                                          RequestTask reqResultInfo) {
                        // Nothing is done once the fragment's callbacks are cancelled, and the
                        // flags are left as they are.
                        if (hasCancelCallback()) {
                            return;
                        }
                        if (orderResponseVo != null) {
                            // orderSubmitted is set before navigating, so a tap that lands before
                            // finish takes effect is still rejected.
                            orderSubmitted = true;
                            submitting = false;
                            // 申请成功，跳到订单详情页
                            RouterBuilder.fromUrl(orderResponseVo.getOrderDetailUrl()).navigate(getActivity());
                            getActivity().finish();
                        } else {
                            // A null body counts as a server error; clearing submitting lets the
                            // user tap submit again.
                            submitting = false;
                            ToastUtil.make("服务端错误，请稍后重试", ToastStyle.ERROR).show();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
                        if (reqFailure != null && !CollectionUtil.getStringUtil().isEmpty(reqFailure.respMsg, true)) {
                            ToastUtil.make(reqFailure.respMsg, ToastStyle.ERROR).show();
                        } else {
                            ToastUtil.make("服务端错误，请稍后重试", ToastStyle.ERROR).show();
                        }
                        // Both flags are cleared so the same order request can be resent
                        // unchanged.
                        orderSubmitted = false;
                        submitting = false;
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqResultInfo) {
                        ToastUtil.make("加载失败，请稍后再试", ToastStyle.ERROR).show();
                        orderSubmitted = false;
                        submitting = false;
                    }
                });
    }

    @Override
    protected List<NekoChild> buildChildren() {
        // ChildrenFactory builds the sections with this fragment passed in; submitAppraise relies
        // on each of them being an AppraiseChild.
        return new ChildrenFactory().create(this);
    }
}
