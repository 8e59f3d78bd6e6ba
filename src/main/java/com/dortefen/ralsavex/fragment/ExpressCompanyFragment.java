/*
 * Lists express companies for an order, with a banner carousel as list header. Attaching registers
 * with the event bus and reads the order id from the host intent. Creating the view sets up the
 * list and a 0x0 carousel, then sends a company-list request and a banner request. Their
 * main-thread replies fill the list or show the empty view, and size and fill the carousel.
 * Tapping a company opens ExpressOrderActivity or dials the company, depending on its status.
 * Tapping the empty view repeats both requests, and a FilterNameEvent from the bus closes the
 * activity.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ExpressOrderActivity;
import com.dortefen.ralsavex.adapter.HeaderFooterAdapter;
import com.dortefen.ralsavex.adapter.ItemClickListener;
import com.dortefen.ralsavex.adapter.SendCompanyAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.event.BannerListEvent;
import com.dortefen.ralsavex.event.FilterNameEvent;
import com.dortefen.ralsavex.event.order.SendCompanyListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.SendCompanyVo;
import com.dortefen.ralsavex.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ExpressCompanyFragment extends BaseFragment implements View.OnClickListener, ItemClickListener, EventCallback {

    private RecyclerView recyclerView;
    /**
     * Shown in place of the list when the company reply is null; clicking it retries.
     */
    private View emptyView;

    /**
     * Header view created once per view creation and reused on every adapter rebuild; it stays 0x0
     * until banners arrive.
     */
    private CarouselView carouselView;
    /**
     * Value of the host intent's "order_id" extra, forwarded to ExpressOrderActivity.
     */
    private String orderId;

    /**
     * Companies from the last non-null reply, or null before one arrives; adapter positions run
     * one ahead of this list because of the header.
     */
    private List<SendCompanyVo> companyList;

    public ExpressCompanyFragment() {
        // References Hack.class; the variable itself is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered with the event bus from attach until onDetach unregisters it.
        EventManager.register2(this);
        orderId = activity.getIntent().getStringExtra("order_id");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventManager.unregister2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fs, container, false);
        initHeader(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.a5j);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        emptyView = view.findViewById(R.id.u1);
        emptyView.setOnClickListener(this);

        // Built with the application context and sized 0x0, so the header takes no space until
        // showBanners has banners.
        carouselView = new CarouselView(AppUtils.appContext);
        carouselView.setWH(0, 0);

        // On first creation this returns at once because companyList is still null; it only shows
        // data when the view is recreated after companies have loaded.
        refreshCompanyList();
        requestCompanies();

        return view;
    }

    /**
     * Rebuilds the whole adapter chain. The company adapter is wrapped with the carousel as
     * header, so position 0 is the carousel and company i sits at position i+1.
     */
    private void refreshCompanyList() {
        if (companyList == null || recyclerView == null) {
            return;
        }
        SendCompanyAdapter adapter = new SendCompanyAdapter(companyList);
        HeaderFooterAdapter<SendCompanyAdapter> headerAdapter = new HeaderFooterAdapter<SendCompanyAdapter>(adapter);
        headerAdapter.addHeader(carouselView);
        recyclerView.setAdapter(headerAdapter);
        adapter.setItemClickListener(this);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1).color(AppUtils.getColor2(R.color.h0)).marginResId(R.dimen.e7,R.dimen.e7).build();
        // Old decorations are removed first; otherwise each rebuild would stack another divider
        // onto the list.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void requestCompanies() {
        // One busy flag covers both requests, but only the company reply clears it.
        setOnBusy(true);
        SendCompanyListEvent event = new SendCompanyListEvent();
        event.setCallBack(this);
        EventManager.dispatchEvent(event);

        BannerListEvent bannerListEvent = new BannerListEvent();
        bannerListEvent.setStatus(3);

        // All four banner parameters are sent as the string "0".
        Map<String, String> map = new android.support.v4.util.ArrayMap<>();
        map.put("cateId", "0");
        map.put("cityId", "0");
        map.put("latitude", "0");
        map.put("longitude", "0");

        bannerListEvent.setParams(map);
        bannerListEvent.setCallBack(this);
        EventManager.dispatchEvent(bannerListEvent);
    }

    /**
     * The title text is copied from the host activity's title, and the close control finishes that
     * activity.
     */
    private void initHeader(View rootView) {
        ZZTextView titleTV = (ZZTextView) rootView.findViewById(R.id.ek);
        titleTV.setText(getActivity().getTitle());
        rootView.findViewById(R.id.ej).setOnClickListener(new ExpressCloseListener(this));
    }

    @Override
    public void onItemClick(int position) {
        //为了显示header,内容position -1
        SendCompanyVo sendCompanyVo = companyList.get(position - 1);

        Intent intent;
        // A null status, or any value other than "1", falls to the dial branch instead of
        // throwing.
        if (sendCompanyVo.getStatus() != null && sendCompanyVo.getStatus().equals("1")) {
            LegoUtils.trackEvent("DELIVERYORDER", "DELIVERYORDERSHOW");
            intent = new Intent(getActivity(), ExpressOrderActivity.class);
            intent.putExtra("express_id", sendCompanyVo.getC());
            intent.putExtra("express_name", sendCompanyVo.getCompanyName());
            intent.putExtra("order_id", orderId);
            intent.putExtra("express_phone", sendCompanyVo.getCompanyPhone());
            Logger.info(TAG, sendCompanyVo.getCompanyName() + ", " + sendCompanyVo.getC() + ", " + orderId);
        } else {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + sendCompanyVo.getCompanyPhone()));
        }
        startActivity(intent);
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // A non-null array replaces companyList with a fresh mutable copy and rebuilds the list,
        // while a null array shows the empty view. Either way, the busy flag set in
        // requestCompanies is cleared.
        if (event instanceof SendCompanyListEvent) {
            if (((SendCompanyListEvent) event).getSendCompanies() != null) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                companyList = new ArrayList<>(Arrays.asList(((SendCompanyListEvent) event).getSendCompanies()));
                refreshCompanyList();
            } else {
                showEmpty();
            }
            setOnBusy(false);
        }

        // A null banner list leaves the carousel as it was; an empty list reaches showBanners and
        // collapses it.
        if (event instanceof BannerListEvent) {
            if (((BannerListEvent) event).getBanners() != null) {
                showBanners(((BannerListEvent) event).getBanners());
            }
        }
    }

    /**
     * With at least one banner, each BannerVo becomes a CarouselVo; the carousel is sized to the
     * screen width, circles are shown and clicks go to a CarouselItemClickListener holding the
     * same list. Otherwise the carousel is set to 0x0, emptied, stopped and stripped of its click
     * listener.
     */
    private void showBanners(List<BannerVo> banners) {
        if (carouselView != null && banners != null && banners.size() > 0) {
            List<CarouselVo> carouselList = new ArrayList<>(banners.size());
            for (BannerVo banner : banners) {
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setTitle(banner.bannerTitle);
                carouselVo.setGoUrl(banner.bannerUrl);
                carouselVo.setImageUrl(banner.getBannerImage());
                carouselList.add(carouselVo);
            }
            int width = SystemUtil.getDisplayMetrics2().widthPixels;
            // Integer math: a 1080-pixel-wide screen gives 1080*14/75 = 15120/75 = 201 (201.6
            // truncated).
            int height = width * 14 / 75;
            carouselView.setWH(width, height);
            carouselView.setCarouselDatas(carouselList);
            carouselView.showCircles(Gravity.CENTER | Gravity.BOTTOM, 0, 0, 0, DensityUtils.dpToPx(4.0F));
            carouselView.setItemClickListener(new CarouselItemClickListener(this, carouselList), 0);
        } else if (carouselView != null) {
            carouselView.setWH(0, 0);
            carouselView.setCarouselDatas(new ArrayList<CarouselVo>(0));
            carouselView.stopCarousel();
            carouselView.hideCircles();
            carouselView.setItemClickListener(null, AdapterView.INVALID_POSITION);
        }
    }

    /**
     * Does nothing unless both views exist; otherwise it shows only the empty view and sets its
     * message from a string resource.
     */
    public void showEmpty() {
        if (emptyView != null && recyclerView != null) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ((TextView) emptyView.findViewById(R.id.qp)).setText(AppUtils.appContext.getResources().getString(R.string.wr));
        }
    }

    @Override
    public void onClick(View v) {
        // In this class only the empty view uses this fragment as click listener, so a click works
        // as a retry and re-sends both the company and banner requests.
        requestCompanies();
    }


    /**
     * Called for a FilterNameEvent from the bus while registered; it closes the host activity if
     * the fragment is still attached.
     */
    public void onEvent(FilterNameEvent event) {
        if (isAdded()) {
            getActivity().finish();
        }
    }

}
