/*
 * Shows a list of companies with a banner carousel as the list header. The user can call a company
 * or open ExpressOrderActivity for it. initData posts a company request and a banner request
 * through EventProxy, with this fragment as the callback. Replies arrive in
 * eventCallBackMainThread: companies are stored and the adapter is rebuilt by refresh, and banners
 * fill the carousel through bannerResponse. The fragment registers for events in onAttach and
 * unregisters in onDetach, and its empty view works as a retry button that calls initData again.
 * Each method first offers the call to PatchProxy and skips its body when PatchProxy reports the
 * call as supported.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ExpressOrderActivity;
import com.dortefen.ralsavex.adapter.Bookends;
import com.dortefen.ralsavex.adapter.SendPackageCompanyAdapter;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.SendCompanyVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.caltania.WebViewJumpHelper;
import app.event.BannerListModel;
import app.order.model.CompanyList;
import app.event.LabelVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.util.LegoUtils2;
import app.util.DialUtils;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.util.AppHelper;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
@RouteParam
public class SendPackageFragment extends BaseFragment implements SendPackageCompanyAdapter.OnCallClickListener, IEventCallBack, View.OnClickListener {
    /**
     * Passed, with each method's own number, to PatchProxy.proxy, which decides whether a method
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read from the host intent's "order_id" extra in onAttach. When arguments exist, route
     * injection in onCreate runs later and can replace it. It is forwarded to the order screen.
     */
    @RouteParam(name = "orderId")
    private String mOrderId;
    /**
     * Failure view, and also the retry target, because its click handler reloads both requests.
     */
    private View mContentEmptyView;
    private RecyclerView rvCompanyList;
    /**
     * Null until the first company reply, which keeps refresh a no-op. Each reply replaces it with
     * a fresh copy, and onCallClick indexes it.
     */
    private List<SendCompanyVo> sendCompanyVos;
    /**
     * Created on each view creation and used as the list header. It stays 0x0 until banners
     * arrive.
     */
    private CarouselView mCarouselView;

    @Override
    public void onAttach(Activity activity) {
        // When a patch handles this call, the lifecycle body below is skipped.
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 14925, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // Pairs with unregister2 in onDetach, so this fragment is registered with EventProxy only
        // while attached.
        EventProxy.register2(this);
        mOrderId = activity.getIntent().getStringExtra("order_id");
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        EventProxy.unregister2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14928, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so when arguments are present this injection runs after
        // the intent value was read.
        if (getArguments() != null) {
            RouteHelper.injectFromFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14927, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View inflate = inflater.inflate(R.layout.a4f, container, false);
        initHeadBar(inflate);
        rvCompanyList = inflate.findViewById(R.id.dgq);
        rvCompanyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContentEmptyView = inflate.findViewById(R.id.a78);
        mContentEmptyView.setOnClickListener(this);

        // Built with the application context. Size 0x0 hides the header until bannerResponse gives
        // it a real size.
        mCarouselView = new CarouselView(AppHelper.appContext);
        mCarouselView.setWH(0, 0);
        // On a first creation sendCompanyVos is still null, so this returns early. It fills the
        // list only when data is already held, as when the view is created again.
        refresh();
        // Runs after the views are found, because the replies touch mContentEmptyView and
        // rvCompanyList.
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14924, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 初始化标题栏
     */
    private void initHeadBar(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14931, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ((ZZTextView) view.findViewById(R.id.ezi)).setText(getActivity().getTitle());
        // Back control that finishes the host activity.
        view.findViewById(R.id.bbh).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14938, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the click work, so new click logic belongs
                // between them.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * refresh
     */
    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both guards are needed: data can arrive before the view exists, and the view exists
        // before any data.
        if (sendCompanyVos == null) {
            return;
        }
        if (rvCompanyList == null) {
            return;
        }
        // A new adapter and Bookends wrapper are built on every call, and the carousel is added
        // again as the header of the new wrapper.
        SendPackageCompanyAdapter adapter = new SendPackageCompanyAdapter(sendCompanyVos);
        Bookends<SendPackageCompanyAdapter> wrapperAdapter = new Bookends<>(adapter);
        wrapperAdapter.addHeader(mCarouselView);
        rvCompanyList.setAdapter(wrapperAdapter);
        adapter.setOnCallClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(AppHelper.getColor2(R.color.a24))
                .marginResId(R.dimen.n3, R.dimen.n3)
                .build();
        // The decoration is built each time but added only while none exists. Without this check
        // each refresh would stack one more divider.
        if (rvCompanyList.getItemDecorationCount() == 0) {
            rvCompanyList.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Left empty; replies are handled only in the main-thread callback.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14933, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // For a company reply, any non-null array (even an empty one) shows the list, and a null
        // array shows the failure view. The busy state is cleared in both cases.
        if (event instanceof CompanyList) {
            CompanyList companyList = (CompanyList) event;

            if (companyList.companies != null) {
                // mContentEmptyView has no null check here, unlike in showNoMask.
                mContentEmptyView.setVisibility(View.GONE);
                if (rvCompanyList != null) {
                    rvCompanyList.setVisibility(View.VISIBLE);
                }
                // Copying into a new ArrayList means the stored list no longer shares storage with
                // the event's array.
                sendCompanyVos = new ArrayList<>(Arrays.asList(companyList.companies));
                refresh();
            } else {
                showNoMask();
            }
            setOnBusy(false);
        }
        // Only a non-null banner list is passed on, so the collapse branch in bannerResponse runs
        // here only for an empty list.
        if (event instanceof BannerListModel) {
            List<BannerVo> banners = ((BannerListModel) event).banners;
            if (banners != null) {
                bannerResponse(banners);
            }

        }
    }

    /**
     * 数据加载失败
     */
    public void showNoMask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped until onCreateView has set both views. The message text comes from a string
        // resource.
        if (mContentEmptyView != null && rvCompanyList != null) {
            mContentEmptyView.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.GONE);
            ((TextView) mContentEmptyView.findViewById(R.id.a79)).setText(AppHelper.appContext.getResources().getString(R.string.bdx));
        }
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a company reply clears this busy state; a banner reply does not.
        setOnBusy(true);
        CompanyList event = new CompanyList();
        event.setCallBack(this);
        // Both requests are posted without waiting, and eventCallBackMainThread handles each reply
        // separately.
        EventProxy.postModuleEvent(event);
        BannerListModel getBannerEvent = new BannerListModel();
        getBannerEvent.index = 3;
        Map<String, String> extras = new ArrayMap<>();
        extras.put("cateId", "0");
        extras.put("cityId", "0");
        extras.put("latitude", "0");
        extras.put("longitude", "0");
        getBannerEvent.extras = extras;
        getBannerEvent.setCallBack(this);
        EventProxy.postModuleEvent(getBannerEvent);
    }

    @Override
    public void onCallClick(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 14932, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // One is subtracted from position before indexing: position 1 picks the first company, and
        // position 3 picks the third.
        SendCompanyVo company = sendCompanyVos.get(position - 1);
        LegoUtils2.sendTraceWithParam("DELIVERYORDER", "phoneBookClick", "id", company.getC());
        // A null status and any status other than "1" both dial the company phone. Only "1" opens
        // ExpressOrderActivity; for example, "0" dials.
        if (company.getStatus() == null) {
            DialUtils.dialPhone(getActivity(), company.getCompanyPhone());
        } else if (company.getStatus().equals("1")) {
            LegoUtils2.sendPageTrace("DELIVERYORDER", "DELIVERYORDERSHOW");
            // The order screen gets the company's id, name and phone, plus mOrderId, which is null
            // if neither the intent nor route injection set it.
            Intent intent = new Intent(getActivity(), ExpressOrderActivity.class);
            intent.putExtra("express_id", company.getC());
            intent.putExtra("express_name", company.getCompanyName());
            intent.putExtra("order_id", mOrderId);
            intent.putExtra("express_phone", company.getCompanyPhone());
            DebugLog.info(TAG, company.getCompanyName() + ", " + company.getC() + ", " + mOrderId);
            startActivity(intent);
        } else {
            DialUtils.dialPhone(getActivity(), company.getCompanyPhone());
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14936, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // This listener is set only on the empty view, so a click there retries both requests.
        initData();
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onEvent(LabelVo labelVo) {
        if (PatchProxy.proxy(new Object[]{labelVo}, this, changeQuickRedirect, false, 14937, new Class[]{LabelVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // isAdded guards getActivity(), which returns null once the fragment is detached.
        if (isAdded()) {
            getActivity().finish();
        }
    }

    private void bannerResponse(List<BannerVo> banners) {
        if (PatchProxy.proxy(new Object[]{banners}, this, changeQuickRedirect, false, 14934, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Non-empty banners fill the carousel. Otherwise the header is collapsed and cleared.
        if (mCarouselView != null && banners != null && banners.size() > 0) {
            ArrayList<CarouselVo> carousels = new ArrayList<>(banners.size());
            for (BannerVo item : banners) {
                CarouselVo itemCarousel = new CarouselVo();
                itemCarousel.setTitle(item.bannerTitle);
                itemCarousel.setGoUrl(item.bannerUrl);
                itemCarousel.setImageUrl(item.getBannerImage());
                carousels.add(itemCarousel);
            }
            // 轮播部分的宽高按屏幕宽度以固定比例计算
            int screenWidth = NetworkUtils.getDisplayMetrics2().widthPixels;
            // For a 1080-pixel-wide screen the height is 1080 * 14 / 75 = 15120 / 75 = 201 after
            // integer division. Multiplying first keeps the fraction from being dropped before the
            // division.
            mCarouselView.setWH(screenWidth, screenWidth * 14 / 75);

            mCarouselView.setCarouselDatas(carousels);
            // Indicator dots sit at bottom center with a 4 dp bottom offset.
            mCarouselView.showCircles(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0, 0, DisplayUtils.dpToPx(4.0F));
            mCarouselView.setItemClickListener(new IMpwItemListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(View view, int position, final int index) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Integer(index)}, this, changeQuickRedirect, false, 14939, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // index selects from carousels, the list built in this same call, so it
                    // matches the data given to the carousel. The URL opens with an empty extra
                    // map.
                    final CarouselVo carousel = carousels.get(index);
                    final HashMap<String, Object> map = new HashMap<>();
                    WebViewJumpHelper.jumpToWebView(getActivity(), carousel.getGoUrl(), map);
                }
            }, 0);
        } else if (mCarouselView != null) {
            // Zero size hides the header. Data is cleared, the carousel is stopped and the
            // listener is removed, so old banners no longer respond to clicks.
            mCarouselView.setWH(0, 0);
            mCarouselView.setCarouselDatas(new ArrayList<>(0));
            mCarouselView.stopCarousel();
            mCarouselView.hideCircles();
            mCarouselView.setItemClickListener(null, -1);
        }
    }
}
