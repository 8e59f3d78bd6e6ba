/*
 * Shows the tracking details of one order. It requests logistics data through the event bus as
 * soon as it is created, then renders the answer as a RecyclerView. The list's header holds the
 * company, waybill, state and service-phone rows, and its footer holds an optional title link.
 * Requests go out from requestLogistics, answers arrive in eventCallBackMainThread, and
 * refreshView turns the stored logisticsInfo into view state; the same path reruns on retry taps
 * and on a LogisticsDetailEvent. Small package-private listener classes keep a back-reference to
 * the fragment and read its package-private fields.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.HeaderFooterAdapter;
import com.dortefen.ralsavex.adapter.LogisticsAdapter;
import com.dortefen.ralsavex.event.logistics.LogisticsDetailEvent;
import com.dortefen.ralsavex.event.order.LogisticsEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

/**
 * Registered on the event bus from onCreate until onDetach, so answers can arrive before or after
 * the views exist, and refreshView copes with either order.
 */
public class LogisticsFragment extends BaseFragment implements EventCallback {

    /**
     * Labels and the highlight color are resolved once, when the class is first loaded, not per
     * instance.
     */
    private static final String companyLabel = AppUtils.getString(R.string.l9);
    private static final String waybillLabel = AppUtils.getString(R.string.la);
    private static final String stateLabel = AppUtils.getString(R.string.le);
    private static final int highlightColor = AppUtils.getColor(R.color.l3);
    /**
     * Request keys: logisticsType is sent as the express company and companyCode as the express
     * number. onEventMainThread overwrites all three keys before requesting again.
     */
    String companyCode;
    String companyName;
    String logisticsType;
    String orderId;
    /**
     * Latest answer. It is null both before the first response and when a response carried no
     * info; hasLoaded tells those two cases apart.
     */
    LogisticsInfoVo logisticsInfo;
    private View backButton;
    private RecyclerView recyclerView;
    private TextView titleTextView;
    private View logisticsHeaderView;
    private TextView companyNameView;
    private TextView stateView;
    private TextView kuaidiNumberView;
    private TextView servicePhoneView;
    private SimpleDraweeView companyIcon;
    private TextView modifyDeliverView;
    private HeaderFooterAdapter<LogisticsAdapter> adapter;
    private View noLogisticsView;
    /**
     * Set on the first main-thread answer, so refreshView shows the empty view only after a
     * request has really come back.
     */
    private boolean hasLoaded;
    /**
     * Optional; forwarded as the request remark only when it is non-empty.
     */
    private String tradeId;

    static {
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Arguments map to orderId, logisticsType and companyCode in that order; e.g.
     * newInstance("A1", "SF", "123") requests order A1 with express company "SF" and express
     * number "123".
     */
    public static LogisticsFragment newInstance(String str, String str2, String str3) {
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        logisticsFragment.orderId = str;
        logisticsFragment.companyCode = str3;
        logisticsFragment.logisticsType = str2;
        return logisticsFragment;
    }

    /**
     * Same mapping as newInstance, plus the fourth argument stored as tradeId.
     */
    public static LogisticsFragment newInstanceWithHint(String str, String str2, String str3, String str4) {
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        logisticsFragment.orderId = str;
        logisticsFragment.companyCode = str3;
        logisticsFragment.logisticsType = str2;
        logisticsFragment.tradeId = str4;
        return logisticsFragment;
    }

    public LogisticsFragment() {
        // Loads the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventManager.register2(this);
        // The request starts before any view exists. If the answer arrives first, refreshView
        // changes nothing until initViews calls it again.
        requestLogistics();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.e0, viewGroup, false);
        initViews(inflate);
        bindBackClick();
        return inflate;
    }

    private void bindBackClick() {
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new BackClickListener(this));
        }
    }

    /**
     * The guard keeps a tap after detach, when getActivity returns null, from throwing.
     */
    final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Wires every view and listener, then calls refreshView so that data which arrived before the
     * view was created is drawn at once.
     */
    private void initViews(View view) {
        this.backButton = view.findViewById(R.id.dp);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.yp);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Inflated against the RecyclerView only for its layout params; the adapter later adds it
        // as the header row instead of it being placed in the layout directly.
        this.logisticsHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.e1, this.recyclerView, false);
        this.companyIcon = (SimpleDraweeView) this.logisticsHeaderView.findViewById(R.id.l0);
        this.companyNameView = (TextView) this.logisticsHeaderView.findViewById(R.id.yt);
        this.stateView = (TextView) this.logisticsHeaderView.findViewById(R.id.ys);
        this.kuaidiNumberView = (TextView) this.logisticsHeaderView.findViewById(R.id.yu);
        this.servicePhoneView = (TextView) this.logisticsHeaderView.findViewById(R.id.yv);
        this.servicePhoneView.setOnClickListener(new CallServiceClickListener(this));
        this.noLogisticsView = view.findViewById(R.id.u1);
        ((TextView) this.noLogisticsView.findViewById(R.id.qp)).setText(AppUtils.getString(R.string.my));
        Context appContext = AppUtils.appContext;
        // Inflated with the application context and a throwaway FrameLayout that only supplies
        // layout params; the view is attached later as the adapter's footer.
        this.titleTextView = (TextView) LayoutInflater.from(appContext).inflate(R.layout.h2, new FrameLayout(appContext), false).findViewById(R.id.abw);
        this.titleTextView.setOnClickListener(new SpecialJumpClickListener(this));
        this.modifyDeliverView = (TextView) view.findViewById(R.id.yq);
        this.modifyDeliverView.setOnClickListener(new ModifyClickListener(this));
        // The empty view doubles as a retry button.
        this.noLogisticsView.setOnClickListener(new RetryClickListener4(this));
        refreshView();
    }

    /**
     * Records the tracking event, then offers two choices; LogisticsMenuCallback handles the pick.
     */
    final void showModifyMenu() {
        LegoUtils.trackEvent("PAGELOGISTICINFO", "MODIFYCLICK");
        MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(), AppUtils.getString(R.string.m3), new String[]{AppUtils.getString(R.string.di), AppUtils.getString(R.string.ij)}, new LogisticsMenuCallback(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with register2 in onCreate, so a detached fragment gets no more bus events.
        EventManager.unregister2(this);
    }

    /**
     * Casts the host to BaseActivity to raise the busy indicator, so the fragment must be attached
     * to a BaseActivity or a ClassCastException follows. The indicator is cleared in
     * eventCallBackMainThread.
     */
    final void requestLogistics() {
        ((BaseActivity) getActivity()).setOnBusy(true);
        LogisticsEvent logisticsEvent = new LogisticsEvent();
        logisticsEvent.setOrderId(this.orderId);
        logisticsEvent.setExpressCompany(this.logisticsType);
        logisticsEvent.setExpressNo(this.companyCode);
        if (!StringUtils.isEmpty(this.tradeId)) {
            logisticsEvent.setRemark(this.tradeId);
        }
        logisticsEvent.setCallBack(this);
        logisticsEvent.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(logisticsEvent);
    }

    /**
     * Left empty; all handling happens in the main-thread variant because it touches views.
     */
    @Override
    public void eventCallBack(RequestEvent requestEvent) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        // Handles only LogisticsEvent answers. The busy indicator is cleared and hasLoaded is set
        // even when getLogisticsInfo is null, which makes refreshView show the empty view.
        if (requestEvent instanceof LogisticsEvent) {
            ((BaseActivity) getActivity()).setOnBusy(false);
            this.logisticsInfo = ((LogisticsEvent) requestEvent).getLogisticsInfo();
            this.hasLoaded = true;
            refreshView();
        }
    }

    /**
     * Has three outcomes. With views and info, it fills and shows the header, adapter and footer.
     * After a load that returned no info, it shows only the empty view. Before any answer, or
     * before the views exist, it changes nothing.
     */
    private void refreshView() {
        if (!(this.recyclerView == null || this.logisticsInfo == null)) {
            if (!StringUtils.isEmpty(this.logisticsInfo.getTitle())) {
                this.titleTextView.setVisibility(View.VISIBLE);
                this.titleTextView.setText(buildTitleSpan(this.logisticsInfo.getTitle()));
            } else {
                this.titleTextView.setVisibility(View.GONE);
            }
            this.recyclerView.setAdapter(ensureAdapter());
            this.companyName = this.logisticsInfo.getCompanyName();
            this.companyNameView.setText(buildCompanyText());
            this.kuaidiNumberView.setText(buildKuaidiText());
            this.stateView.setText(buildStateText());
            SpannableString buildServicePhoneText = buildServicePhoneText();
            if (buildServicePhoneText == null) {
                this.servicePhoneView.setVisibility(View.GONE);
            } else {
                this.servicePhoneView.setText(buildServicePhoneText);
                this.servicePhoneView.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(this.logisticsInfo.getCompanyIconUrl())) {
                this.companyIcon.setImageURI(Uri.parse(this.logisticsInfo.getCompanyIconUrl()));
            }
            if (this.noLogisticsView != null) {
                this.noLogisticsView.setVisibility(View.GONE);
            }
            if (this.logisticsHeaderView != null) {
                this.logisticsHeaderView.setVisibility(View.VISIBLE);
            }
            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.VISIBLE);
            }
            // The modify-delivery button is offered only when canModifyDeliver is exactly "1";
            // null, empty or any other value hides it.
            if (StringUtils.isEmpty(this.logisticsInfo.getCanModifyDeliver()) || !this.logisticsInfo.getCanModifyDeliver().equals("1")) {
                this.modifyDeliverView.setVisibility(View.GONE);
            } else {
                this.modifyDeliverView.setVisibility(View.VISIBLE);
            }
        }
        // This check is independent of the first one, and the two can never both match because one
        // requires info and the other requires its absence.
        if (this.hasLoaded && this.recyclerView != null && this.logisticsInfo == null) {
            if (this.noLogisticsView != null) {
                this.noLogisticsView.setVisibility(View.VISIBLE);
            }
            if (this.logisticsHeaderView != null) {
                this.logisticsHeaderView.setVisibility(View.GONE);
            }
            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first call wraps a LogisticsAdapter with the header view and the title footer. Later
     * calls push the new info into the same inner adapter and notify it, so the setAdapter call in
     * refreshView always reuses one instance.
     */
    private RecyclerView.Adapter ensureAdapter() {
        if (this.adapter == null) {
            this.adapter = new HeaderFooterAdapter<>(new LogisticsAdapter(this.logisticsInfo));
            View view = new View(getActivity());
            view.setBackgroundColor(AppUtils.getColor(R.color.lq));
            this.adapter.addHeaderView(this.logisticsHeaderView);
            this.adapter.addFooterView(this.titleTextView);
        } else {
            this.adapter.getInnerAdapter().setData(this.logisticsInfo);
            this.adapter.notifyDataSetChanged();
        }
        return this.adapter;
    }

    /**
     * Reloads for another shipment. It hides the current content, copies the order number,
     * receiver and phone into orderId, logisticsType and companyCode, then requests again.
     * refreshView later shows either the data or the empty view.
     */
    public void onEventMainThread(LogisticsDetailEvent logisticsDetailEvent) {
        if (logisticsDetailEvent != null) {
            if (this.logisticsHeaderView != null) {
                this.logisticsHeaderView.setVisibility(View.GONE);
            }
            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.GONE);
            }
            if (this.modifyDeliverView != null) {
                this.modifyDeliverView.setVisibility(View.GONE);
            }
            this.orderId = logisticsDetailEvent.getOrderNo();
            this.logisticsType = logisticsDetailEvent.getReceiver();
            this.companyCode = logisticsDetailEvent.getPhone();
            requestLogistics();
        }
    }

    /**
     * Colors the text from the title's first occurrence to the end; e.g. prefix "See: " and title
     * "Tips" give "See: Tips", with indices 5 to 9 colored.
     */
    private SpannableString buildTitleSpan(String str) {
        String string = AppUtils.appContext.getResources().getString(R.string.l_);
        String str2 = string + str;
        SpannableString spannableString = new SpannableString(str2);
        int indexOf = str2.indexOf(str);
        return StringUtils.applyColor(spannableString, indexOf, spannableString.length(), AppUtils.getColor(R.color.l3));
    }

    public SpannableString buildStateText() {
        if (this.logisticsInfo == null) {
            return null;
        }
        // Coloring starts right after the label, so the three spaces and the state are
        // highlighted; e.g. label "State" and state "Sent" give "State   Sent", with indices 5 to
        // 12 colored.
        SpannableString spannableString = new SpannableString(stateLabel + "   " + this.logisticsInfo.getState());
        return StringUtils.applyColor(spannableString, stateLabel.length(), spannableString.length(), highlightColor);
    }

    private String buildCompanyText() {
        return this.logisticsInfo == null ? null : companyLabel + "   " + this.logisticsInfo.getCompanyName();
    }

    public String buildKuaidiText() {
        return this.logisticsInfo == null ? null : waybillLabel + "   " + this.logisticsInfo.getKuaidiNumber();
    }

    /**
     * Returns null when there is no info or no phone number, and refreshView then hides the phone
     * row.
     */
    public SpannableString buildServicePhoneText() {
        if (this.logisticsInfo == null || StringUtils.isEmptyOrNull(this.logisticsInfo.getServicePhoneNum())) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getString(R.string.l8)).append("   ");
        String sb2 = sb.toString();
        SpannableString spannableString = new SpannableString(sb2 + this.logisticsInfo.getServicePhoneNum());
        // The color begins at the last of the three spaces (length minus one) and runs to the end;
        // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.lo)), sb2.length() - 1, spannableString.length(), 33);
        return spannableString;
    }
}
