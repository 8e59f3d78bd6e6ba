package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.orderutil.PriceStructureHelper;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.wormhole.WormholeHook;

/**
 * Shows an order's fee breakdown and the actual amount paid.
 */
public class PriceStructureFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 费用明细容器
     */
    private LinearLayout structureContainer;
    /**
     * 实付总金额
     */
    private TextView payMoneyView;
    /**
     * 实付总金额描述
     */
    private TextView payMoneyDescView;

    private PriceStructureHelper priceStructureHelper;

    /**
     * 订单详情数据
     */
    private OrderDetailVo orderDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHook.isEnabled(-1086311948)) {
            WormholeHook.invoke("284e65644a1193ea60a36ded02f5bfa0", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHook.isEnabled(1773483854)) {
            WormholeHook.invoke("220a1671c8f5bce7fc43b163f988c0cb", inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(R.layout.un, container, false);
        // initView returns the view it is given, so the lookups below run on the inflated layout.
        view = initView(view);

        structureContainer = (LinearLayout) view.findViewById(R.id.bhs);
        payMoneyView = (TextView) view.findViewById(R.id.bhp);
        payMoneyDescView = (TextView) view.findViewById(R.id.bht);
        priceStructureHelper = new PriceStructureHelper();
        // Nothing is drawn until orderDetail, the helper and an attached activity are all present.
        refresh();
        return view;
    }

    /**
     * 初始化视图
     */
    private View initView(View view) {
        if (WormholeHook.isEnabled(-866400464)) {
            WormholeHook.invoke("e27a017b62959d3d72338801e5699efd", view);
        }
        return view;
    }

    /**
     * 刷新订单详情
     */
    private void refresh() {
        if (WormholeHook.isEnabled(194759940)) {
            WormholeHook.invoke("a532eeeb5cd71b57bcf3518cb619dad6");
        }
        if (orderDetail != null && priceStructureHelper != null && getActivity() != null) {
            // The helper fills structureContainer from the order's price structure.
            priceStructureHelper.render(structureContainer, orderDetail.getPriceStructure(), getActivity());

            payMoneyView.setText(PriceUtils.format(orderDetail.getActualPayMoney_f(), 10, 16));
            // The description is followed by a full-width colon. A null description shows as the
            // text "null".
            payMoneyDescView.setText(orderDetail.getActualPayMoneyDesc() + "：");
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHook.isEnabled(1098506789)) {
            WormholeHook.invoke("1a3f4354302241e6c0f1b16826db4bcc", v);
        }
        // Clicks are ignored while orderDetail is null.
        if (orderDetail != null) {
            switch (v.getId()) {

            }
        }
    }
}
