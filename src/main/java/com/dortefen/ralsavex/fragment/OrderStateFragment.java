/*
 * Shows an order's pay-status countdown, its latest operation time and a timeline of up to five
 * order states. newInstance or setOrderDetail supplies the order, and refreshOrderView redraws
 * once the views are bound. updateTexts restarts the timers through buildPayStatusText.
 * CountdownTask and OrderRefreshTask are posted on countdownText and share orderDetail with this
 * fragment. Each countdown tick lowers the pay time in place and reschedules itself until the time
 * reaches zero, and then a refresh event follows 90 s later. updateOrderStates picks between a
 * single status icon and the OrderStateRow list, depending on how many states the order carries.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.OrderTextUtil;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.BaseOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.OrderStateController;

import java.util.ArrayList;

public class OrderStateFragment extends BaseFragment {
    /**
     * Besides showing the pay status text, this view hosts both timer tasks: they are posted on it
     * and removed from it.
     */
    TextView countdownText;
    /**
     * Shared with CountdownTask, which lowers its pay time in place on every tick.
     */
    OrderDetailVo orderDetail;
    static int sCounter = 1;
    private TextView latestOpTimeView;
    private View stateContainer;
    private ImageView statusIcon;

    private TextView stateLabel1;
    private ImageView stateIcon1;
    private View stateHighlight1;

    private TextView stateLabel2;
    private ImageView stateIcon2;
    private View stateLine2;
    private View stateHighlight2;

    private TextView stateLabel3;
    private ImageView stateIcon3;
    private View stateLine3;
    private View stateHighlight3;

    private TextView stateLabel4;
    private ImageView stateIcon4;
    private View stateLine4;
    private View stateHighlight4;

    private TextView stateLabel5;
    private ImageView stateIcon5;
    private View stateLine5;

    /**
     * The pending tasks are kept only so buildPayStatusText can cancel them before it schedules
     * new ones.
     */
    private Runnable payTimerTask;
    private Runnable refreshTask;
    /**
     * Holds five rows in layout order once the views are bound, and is empty before that.
     */
    private ArrayList<OrderStateRow> stateRows = new ArrayList<OrderStateRow>();

    static {
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    public OrderStateFragment() {
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    public static OrderStateFragment newInstance(final OrderDetailVo orderDetailVo) {
        final OrderStateFragment frag = new OrderStateFragment();
        frag.orderDetail = orderDetailVo;
        return frag;
    }


    /**
     * Before onCreateView has bound the views this only stores the order, because refreshOrderView
     * returns while countdownText is null.
     */
    public void setOrderDetail(OrderDetailVo orderVo) {
        this.orderDetail = orderVo;
        refreshOrderView();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.ez, container, false);
        return bindViews(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private View bindViews(final View view) {
        countdownText = (TextView) view.findViewById(R.id.a2z);
        latestOpTimeView = (TextView) view.findViewById(R.id.a2x);

        stateContainer = view.findViewById(R.id.a2e);
        stateLabel1 = (TextView) view.findViewById(R.id.a2f);
        stateLabel2 = (TextView) view.findViewById(R.id.a2j);
        stateLabel3 = (TextView) view.findViewById(R.id.a2n);
        stateLabel4 = (TextView) view.findViewById(R.id.a2r);
        stateLabel5 = (TextView) view.findViewById(R.id.a2v);

        stateIcon1 = (ImageView) view.findViewById(R.id.a2g);
        stateIcon2 = (ImageView) view.findViewById(R.id.a2k);
        stateIcon3 = (ImageView) view.findViewById(R.id.a2o);
        stateIcon4 = (ImageView) view.findViewById(R.id.a2s);
        stateIcon5 = (ImageView) view.findViewById(R.id.a2w);

        stateHighlight1 = view.findViewById(R.id.a2h);
        stateLine2 = view.findViewById(R.id.a2i);
        stateHighlight2 = view.findViewById(R.id.a2l);
        stateLine3 = view.findViewById(R.id.a2m);
        stateHighlight3 = view.findViewById(R.id.a2p);
        stateLine4 = view.findViewById(R.id.a2q);
        stateHighlight4 = view.findViewById(R.id.a2t);
        stateLine5 = view.findViewById(R.id.a2u);


        // Must run after the icons are found, since buildStateRows adds no rows when the first
        // icon is null.
        buildStateRows();
        statusIcon = (ImageView) view.findViewById(R.id.a2y);

        // statusIcon is looked up above because refreshOrderView reaches updateOrderStates, which
        // uses it without a null check.
        if (orderDetail != null) {
            refreshOrderView();
        }
        return view;
    }

    private void buildStateRows() {
        stateRows.clear();
        if (stateIcon1 != null) {
            // The first row has no line view and the last row has no highlight, so those slots are
            // null.
            stateRows.add(new OrderStateRow(stateLabel1, stateIcon1, null, stateHighlight1));
            stateRows.add(new OrderStateRow(stateLabel2, stateIcon2, stateLine2, stateHighlight2));
            stateRows.add(new OrderStateRow(stateLabel3, stateIcon3, stateLine3, stateHighlight3));
            stateRows.add(new OrderStateRow(stateLabel4, stateIcon4, stateLine4, stateHighlight4));
            stateRows.add(new OrderStateRow(stateLabel5, stateIcon5, stateLine5, null));

        }

    }


    /**
     * Shows exactly one of three displays: the default icon for no states, a single icon for one
     * state, or the row list for two or more. Only the row list returns true. The icon and the
     * container are hidden first so an earlier display does not linger.
     */
    private boolean updateOrderStates() {

        if (stateContainer == null) {
            return false;
        }
        statusIcon.setVisibility(View.GONE);
        stateContainer.setVisibility(View.GONE);
        if (orderDetail == null) {
            return false;
        }
        ArrayList<BaseOrderStateUIVo> baseOrderStateVos = OrderStateController.getBaseOrderStateVos(orderDetail
                .getOrderStateVos());

        if (baseOrderStateVos == null || baseOrderStateVos.size() == 0) {
            showDefaultStatus();
            return false;
        }

        if (baseOrderStateVos.size() == 1) {
            showSingleState(baseOrderStateVos);
            return false;
        }

        showStateRows(baseOrderStateVos);

        return true;
    }

    private void showStateRows(ArrayList<BaseOrderStateUIVo> baseOrderStateVos) {
        if (baseOrderStateVos == null) {
            return;
        }
        stateContainer.setVisibility(View.VISIBLE);
        int currIndex = -1;
        // Each row is hidden first and shown again only when a state exists at its index and that
        // state's text is non-empty. States beyond the fifth have no row and are ignored.
        for (int i = 0; i < stateRows.size(); i++) {

            if (stateRows.get(i) != null) {
                stateRows.get(i).hide();
                if (i < baseOrderStateVos.size()) {
                    if (baseOrderStateVos.get(i) == null) {
                        continue;
                    }
                    if (stateRows.get(i).bindText(baseOrderStateVos.get(i).getCurrStateText())) {
                        currIndex = i;
                    } else {
                        continue;
                    }

                    stateRows.get(i).showIcon(baseOrderStateVos.get(i).getCurrStatePic(), baseOrderStateVos.get(i)
                            .getAvailableColor());
                }
            }
        }
        //remove the highlight for the last available stateRow
        if (currIndex >= 0 && stateRows.get(currIndex) != null) {
            // For example, with three states that all have text, rows 0 to 2 are shown and row 2
            // loses its highlight, so only rows 0 and 1 keep one; rows 3 and 4 stay hidden.
            stateRows.get(currIndex).hideHighlight();
        }
    }


    private void showDefaultStatus() {
        // Fallback image used when the state list is missing or empty.
        Drawable backgroundDrawable = AppUtils.appContext.getResources().getDrawable(R.drawable.qo);
        statusIcon.setVisibility(View.VISIBLE);
        statusIcon.setBackgroundDrawable(backgroundDrawable);
    }


    private void showSingleState(final ArrayList<BaseOrderStateUIVo> baseOrderStateVos) {
        if (null == baseOrderStateVos || statusIcon == null || baseOrderStateVos.size() == 0) {
            return;
        }
        // Only the first state's picture is used; its text and color play no part in this mode.
        Drawable drawable = baseOrderStateVos.get(0).getCurrStatePic();
        statusIcon.setVisibility(View.VISIBLE);
        statusIcon.setBackgroundDrawable(drawable);

    }

    private SpannableStringBuilder buildPayStatusText() {
        // Cancelling both pending tasks first means repeated refreshes never leave two timer
        // chains running at once.
        countdownText.removeCallbacks(payTimerTask);
        countdownText.removeCallbacks(refreshTask);
        payTimerTask = null;
        refreshTask = null;
        // A positive remaining time starts the countdown, where -1 tells startCountdown to compute
        // the step. Otherwise a refresh is scheduled only when OrderTextUtil.hasDetailInfo1 holds.
        if (orderDetail.getPayTime() > 0) {
            startCountdown(-1);
        } else if (OrderTextUtil.hasDetailInfo1(orderDetail)) {
            scheduleRefresh();
        }
        return OrderTextUtil.buildDetailText(orderDetail);
    }


    private void refreshOrderView() {
        // A null countdownText means the views are not bound yet, and bindViews will call this
        // again once they are.
        if (orderDetail == null || countdownText == null) {
            return;
        }
        updateTexts();
        updateOrderStates();
    }

    private void updateTexts() {
        if (countdownText != null) {
            countdownText.setText(buildPayStatusText());
        }
        if (latestOpTimeView != null) {
            String time = getLatestOpTimeText();
            latestOpTimeView.setText(time);
        }
    }

    /**
     * The task runs 90 000 ms later and checks for itself that the fragment is still added.
     */
    final void scheduleRefresh() {
        refreshTask = new OrderRefreshTask(this);
        countdownText.postDelayed(refreshTask, 90000L);
    }

    /**
     * Delay until the next countdown tick: one second within the last minute,
     * otherwise the rest of the current minute plus one second.
     */
    public long getCountdownStep() {
        long ret = 60000L;
        if (orderDetail.getPayTime() <= 60000L) {
            ret = 1000L;
        } else {
            // The remainder is below 60 000, so the int cast cannot overflow. Example: with 150
            // 000 ms left, the step is 30 000 + 1 000 = 31 000, which leaves 119 000. The next
            // step is 60 000, which leaves 59 000, and from then on each tick is 1 000 ms.
            int remain = (int) (orderDetail.getPayTime() % 60000L);
            remain += 1000;
            if (remain != 0) {
                ret = remain;
            }
        }
        return ret;

    }

    /**
     * -1 asks for the step to be computed. The task gets the same delay so that it subtracts
     * exactly the time it waited.
     */
    void startCountdown(long delay) {
        if (delay == -1) {
            delay = getCountdownStep();
        }

        payTimerTask = new CountdownTask(this, delay);
        countdownText.postDelayed(payTimerTask, delay);
    }


    /**
     * Returns null when no order is set.
     */
    public String getLatestOpTimeText() {
        return (orderDetail != null) ? OrderTextUtil.formatDateTime(orderDetail.getLatestOpTime()) : null;
    }


}
