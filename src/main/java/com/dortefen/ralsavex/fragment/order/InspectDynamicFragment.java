/*
 * Shows an order's inspection progress as a vertical timeline. The fragment is opened through the
 * router with an order id, fetches the process items for that id, and passes the response to
 * InspectDynamicAdapter in a RecyclerView. A LottiePlaceHolderLayout covers the list with empty,
 * loading or error states, and its retry runs the same request again. FlowItemDecoration reads the
 * adapter's header count and each row's title position to draw connector lines between consecutive
 * rows at the x offset dp23. Every method except the decoration's constructor first asks
 * PatchProxy whether a patch handles it, and if so returns that result without running its own
 * body.
 */
package com.dortefen.ralsavex.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.adapter.order.InspectDynamicAdapter;
import com.dortefen.ralsavex.vo.order.InspectDynamicVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.order.transfer2.ServiceProcessItemsRequest;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.Objects;

/**
 * Registers the fragment with the router for action jump and page type inspectDynamic; mOrderId is
 * marked below as the route parameter named orderId.
 */
@NBSInstrumented
@RouteParam
@Route(action = "jump", pageType = "inspectDynamic", tradeLine = "core")
public class InspectDynamicFragment extends BaseFragment implements IRouteJumper, View.OnClickListener {
    /**
     * Hook checked by PatchProxy in this class's own methods; the anonymous callbacks and
     * FlowItemDecoration each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null or empty, in which case requestFlowData shows the empty state and sends no
     * request.
     */
    @RouteParam(name = "orderId")
    private String mOrderId;
    private View mView;
    private View mBackTv;
    private TextView mTitleTv;
    private RecyclerView mFlowRecyclerView;
    private InspectDynamicAdapter mInspectDynamicAdapter;
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    /**
     * Pixel value of 23dp, set in onCreateView and used by FlowItemDecoration as the x coordinate
     * of every connector line.
     */
    private int dp23;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a patch replaces this method, the patch's view is returned and none of the setup
        // below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21164, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBS begin and end calls bracket the view setup; the view is held in returnView so
        // that the end call runs just before returning.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mView = inflater.inflate(R.layout.zp, container, false);
        mBackTv = mView.findViewById(R.id.jo);
        mTitleTv = (TextView) mView.findViewById(R.id.title);
        mFlowRecyclerView = (RecyclerView) mView.findViewById(R.id.aqk);
        mLottiePlaceHolderLayout = (LottiePlaceHolderLayout) mView.findViewById(R.id.cyq);
        // A retry from the error or empty state repeats the whole request with the current
        // mOrderId.
        mLottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 21169, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                requestFlowData();
            }
        });
        mBackTv.setOnClickListener(this);
        mInspectDynamicAdapter = new InspectDynamicAdapter(getContext());
        mFlowRecyclerView.setAdapter(mInspectDynamicAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mFlowRecyclerView.setLayoutManager(linearLayoutManager);
        // The decoration reads mInspectDynamicAdapter and dp23 only when it draws. Drawing happens
        // after this method returns, so dp23 being assigned on the next line is early enough.
        mFlowRecyclerView.addItemDecoration(new FlowItemDecoration());
        dp23 = DisplayUtils.dpToPx(23.0f);
        // The first load starts as soon as the view exists; onStart and onResume only add NBS
        // timing around the base calls.
        requestFlowData();
        View returnView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(InspectDynamicFragment.this);
        return returnView;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Called from onCreateView and from placeholder retry. With a non-empty order id it shows
     * loading, builds the request and sends it. The callbacks then either hide the placeholder on
     * success or leave it showing the error state on fail or error.
     */
    private void requestFlowData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21165, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(mOrderId)) {
            mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
            mLottiePlaceHolderLayout.showEmpty();
            return;
        }
        mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        mLottiePlaceHolderLayout.showLoading();
        ServiceProcessItemsRequest itemsReq = HttpRequestBuilder.create().createDefiner(ServiceProcessItemsRequest.class);
        String orderId = mOrderId;
        Objects.requireNonNull(itemsReq);
        // A patch may supply the parameterised request. Otherwise orderId is added to the
        // request's entity only when that entity exists; if entity is null, the request is sent
        // without it.
        PatchProxyResult paramResult = PatchProxy.proxy(new Object[]{orderId}, itemsReq, ServiceProcessItemsRequest.changeQuickRedirect, false, 27511, new Class[]{String.class}, ServiceProcessItemsRequest.class);
        if (paramResult.isSupported) {
            itemsReq = (ServiceProcessItemsRequest) paramResult.result;
        } else {
            HttpRequestBuilder entity = itemsReq.entity;
            if (entity != null) {
                entity.addParam("orderId", orderId);
            }
        }
        // getCancellable() comes from BaseFragment and is passed along with the request; the
        // callbacks update the placeholder, the adapter and the title view directly.
        itemsReq.send(getCancellable(), new IReqWithEntityCaller<InspectDynamicVo>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable InspectDynamicVo inspectDynamicVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{inspectDynamicVo, requestTask}, this, changeQuickRedirect, false, 21170, new Class[]{InspectDynamicVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // showSuccess runs before hiding, so the layout leaves its loading state. The
                // adapter receives the response even when it is null, but the title changes only
                // for a non-null response.
                mLottiePlaceHolderLayout.showSuccess();
                mLottiePlaceHolderLayout.setVisibility(View.GONE);
                mInspectDynamicAdapter.setData(inspectDynamicVo);
                if (inspectDynamicVo != null) {
                    mTitleTv.setText(inspectDynamicVo.getProcessTitle());
                }
            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 21171, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response and a request error both end in the same visible error state,
                // from which onRetry can reload.
                mLottiePlaceHolderLayout.showError();
                mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 21172, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLottiePlaceHolderLayout.showError();
                mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 21166, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Opens this fragment inside JumpingEntrancePublicActivity without a head bar, copies the
        // route's extras into its intent and starts it here. The Intent returned afterwards is
        // empty because the launch has already happened.
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder().create(context, InspectDynamicFragment.class);
        builder.withHeadBar(false);
        builder.intent.putExtras(routeBus.extras);
        builder.start();
        return new Intent();

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21167, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the back view closes the host activity; any other clicked view just passes through
        // the tracking calls.
        if (v.getId() == R.id.jo) {
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Draws the timeline connectors over the list after the rows are drawn, using the outer
     * fragment's adapter and dp23.
     */
    public class FlowItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Paint paint;

        public FlowItemDecoration() {
            paint = new Paint();
            paint.setColor(AppHelper.getColor2(R.color.aht));
            // The width is in pixels, so the connector stays 0.76px thick at any screen density.
            paint.setStrokeWidth(0.76F);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }


        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 21174, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onDrawOver(c, parent, state);
            int childCount = parent.getChildCount();
            // Items at adapter positions before headerCount get no connector. The last child is
            // excluded because it has no next item.
            int headerCount = mInspectDynamicAdapter.getHeaderCount();
            // Connects each item to the next one: a segment from below the current title
            // to the item's bottom, and one from the next item's top to its title.
            for (int i = 0; i < childCount - 1; i++) {
                // A missing title view leaves its pair of coordinates at 0, which draws a
                // zero-length line at the top of the canvas instead of a segment.
                int lInit = 0, tInit = 0, rInit = 0, bInit = 0;
                View currItem = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(currItem) < headerCount) {
                    continue;
                }
                TextView currentTime = currItem.findViewById(R.id.title);
                View nextItem = parent.getChildAt(i + 1);
                TextView nextTime = nextItem.findViewById(R.id.title);
                if (currentTime != null) {
                    // Example: an item top of 100, a title top of 10 within the item and a text
                    // size of 14 give tInit 124. An item bottom of 200 gives rInit 200, so the
                    // first segment runs from y 124 to 200.
                    tInit = (int) (currItem.getTop() + currentTime.getTop() + currentTime.getTextSize());
                    rInit = currItem.getBottom();
                }
                if (nextTime != null) {
                    lInit = nextItem.getTop();
                    bInit = nextItem.getTop() + nextTime.getTop();
                }
                // If the next item has top 200 and title top 12, lInit is 200 and bInit is 212.
                // The second segment then fills y 200 to 212, and together the two segments join
                // the two titles.
                c.drawLine(dp23, tInit, dp23, rInit, paint);
                c.drawLine(dp23, lInit, dp23, bInit, paint);
            }

        }
    }
}
