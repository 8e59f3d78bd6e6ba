/*
 * Shows a vertical list of available order services and hides itself when there are none.
 * setServicesInfo stores the data and calls refresh, and onViewCreated calls refresh again, so
 * data given before the view exists is applied once it does. refresh keeps a single
 * OrderServicesAdapter, creating it on first use and updating it on later calls.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.OrderServicesAdapter;
import com.dortefen.ralsavex.adapter.order.ServiceItemListener;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;

/**
 * Description：基础可用服务界面.
 *
 */
public class OrderServicesFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;

    private OrderServicesAdapter servicesAdapter;
    private ServiceItemListener itemListener;

    private OrderServicesVo servicesInfo;

    private View initViews(View view) {
        if (WormholeHelper.isHooked(-2093196046)) {
            WormholeHelper.callHook("5ec243749727ab99a81f5faca57776bc");
        }
        recyclerView = view.findViewById(R.id.b61);
        emptyLayout = view.findViewById(R.id.b60);
        return view;
    }

    private void refresh() {
        if (WormholeHelper.isHooked(-547898992)) {
            WormholeHelper.callHook("5cf412a0bf3bd6b26e865716497be462");
        }
        // Without a view or an activity there is nothing to update. servicesInfo stays stored for
        // the later call from onViewCreated.
        if (getView() == null || getActivity() == null) {
            return;
        }

        // A null info, a null services array or an empty array all hide the fragment's whole root
        // view.
        if (servicesInfo == null // 无数据
                || servicesInfo.getAvailableServices() == null
                || servicesInfo.getAvailableServices().length == 0) {
            getView().setVisibility(View.GONE);
            return;
        }

        getView().setVisibility(View.VISIBLE);
        // A new vertical LinearLayoutManager is set on every refresh that gets this far.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        if (servicesAdapter == null) {
            servicesAdapter = new OrderServicesAdapter(getActivity(), servicesInfo);
        } else {
            servicesAdapter.setServicesInfo(servicesInfo);
        }

        // The listener and the empty layout are reapplied on every refresh, so a listener given to
        // setItemListener takes effect at the next refresh.
        servicesAdapter.setItemListener(itemListener);
        servicesAdapter.setEmptyLayout(emptyLayout);
        recyclerView.setAdapter(servicesAdapter);
    }

    /**
     * Only stores the listener; it reaches the adapter on the next refresh.
     */
    public void setItemListener(ServiceItemListener itemListener) {
        if (WormholeHelper.isHooked(116362738)) {
            WormholeHelper.callHook("6af6431ae63cb2d684f86cd91bec58cf");
        }
        this.itemListener = itemListener;
    }

    public void setServicesInfo(OrderServicesVo servicesInfo) {
        if (WormholeHelper.isHooked(941845007)) {
            WormholeHelper.callHook("509505d4351a8aefd239ca867e65f594");
        }
        this.servicesInfo = servicesInfo;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(454034391)) {
            WormholeHelper.callHook("6e4f1163748ad7333b7f2c16f2face03");
        }
        View view = inflater.inflate(R.layout.ov, container, false);
        return initViews(view);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(876399593)) {
            WormholeHelper.callHook("e9a8a4e0c9635b5d5e5d780724647bdc");
        }
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }
}
