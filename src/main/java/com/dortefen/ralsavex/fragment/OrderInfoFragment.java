/*
 * Shows an order's fixed details: the pay type, the order number, the request time, and the pay
 * and send times when they are set. The order arrives through newInstance or setOrderDetail.
 * bindViews looks up the text views after inflation, and bindOrderInfo fills them. Whichever of
 * the two happens second does the actual binding, because bindOrderInfo does nothing while either
 * the order or any view is missing.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.text.SimpleDateFormat;

public class OrderInfoFragment extends BaseFragment {

    private TextView payTypeText;
    private TextView orderNumberText;
    private TextView requestTimeText;
    private TextView userPayLabel;
    private TextView userPayTimeText;
    private TextView sendLabel;
    private TextView sendTimeText;
    OrderDetailVo orderDetail;

    /**
     * The detail is kept in a plain field, not in the arguments Bundle, so it is not part of any
     * saved fragment state.
     */
    public static OrderInfoFragment newInstance(final OrderDetailVo orderDetail) {
        final OrderInfoFragment frag = new OrderInfoFragment();
        frag.orderDetail = orderDetail;
        return frag;
    }

    public OrderInfoFragment() {
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ev, container, false);
        return bindViews(view);
    }

    private View bindViews(final View view) {
        payTypeText = (TextView) view.findViewById(R.id.a23);
        orderNumberText = (TextView) view.findViewById(R.id.rj);
        requestTimeText = (TextView) view.findViewById(R.id.rl);
        userPayLabel = (TextView) view.findViewById(R.id.rm);
        userPayTimeText = (TextView) view.findViewById(R.id.rn);
        sendLabel = (TextView) view.findViewById(R.id.ro);
        sendTimeText = (TextView) view.findViewById(R.id.rp);
        bindOrderInfo();

        return view;
    }

    /**
     * Formats epoch milliseconds with the pattern yyyy-MM-dd HH:mm:ss in the default locale and
     * time zone. A fresh SimpleDateFormat is built on each call, so no formatter state is shared
     * between calls.
     */
    private String formatTime(long l) {
        return  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(l);
    }

    private void bindOrderInfo() {
        // Returns quietly until both an order and all seven views exist, which makes calling
        // setOrderDetail before onCreateView harmless.
        if (orderDetail == null || orderNumberText == null ||
                requestTimeText == null || userPayLabel == null
                || userPayTimeText == null || sendLabel == null
                || sendTimeText == null || payTypeText == null) {
            return;
        }
        payTypeText.setText(orderDetail.getPayTypeDescription());
        orderNumberText.setText(orderDetail.getOrderNumber());
        requestTimeText.setText(formatTime(orderDetail.getRequestTime()));

        // A zero timestamp counts as absent, so the label and its value are hidden together. Any
        // other value shows both again, because the same views may be rebound with a newer order.
        if (orderDetail.getUserPayTime() == 0) {
            userPayLabel.setVisibility(View.GONE);
            userPayTimeText.setVisibility(View.GONE);
        } else {
            userPayLabel.setVisibility(View.VISIBLE);
            userPayTimeText.setVisibility(View.VISIBLE);
            userPayTimeText.setText(formatTime(orderDetail.getUserPayTime()));
        }

        // The send time follows the same rule: 0 hides the pair, and any other value shows it
        // formatted.
        if (orderDetail.getSendTime() == 0) {
            sendLabel.setVisibility(View.GONE);
            sendTimeText.setVisibility(View.GONE);
        } else {
            sendLabel.setVisibility(View.VISIBLE);
            sendTimeText.setVisibility(View.VISIBLE);
            sendTimeText.setText(formatTime(orderDetail.getSendTime()));
        }

    }

    /**
     * Rebinds at once when the views exist; before that it only stores the order for bindViews to
     * use.
     */
    public void setOrderDetail(final OrderDetailVo orderVo) {
        this.orderDetail = orderVo;
        bindOrderInfo();
    }

}
