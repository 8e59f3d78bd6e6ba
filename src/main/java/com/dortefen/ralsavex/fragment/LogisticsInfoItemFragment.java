/*
 * Shows one logistics entry (a formatted time, the latest tracking text with tappable links, an
 * icon and an optional arrow) and sends a tap on it to the entry's jump URL. newInstance or
 * refreshFragment stores the item in the public itemVo field, and refresh() pushes it into
 * whichever views initView has already bound. Data can therefore arrive before the views exist
 * (shown when they are created) or after (updated in place). Until an item is set, a progress view
 * stands where the state icon goes. Each method first asks the Robust PatchProxy whether a loaded
 * patch takes over, and returns the patch's result if it does.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DateFormatter;
import app.util.TextSpanUtils;
import app.router.RouteHelper;

@NBSInstrumented
public class LogisticsInfoItemFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Robust's patch hook for this class; every PatchProxy.proxy check below passes it in.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView mTime;
    private TextView mAction;
    private View mStateIcon;
    private View mProgressBar;
    private View rightArrowView;
    private SimpleDraweeView mIconView;
    /**
     * The item shared by refresh, onClick and openLogisticsDetailPage. A null value makes refresh
     * show the progress view, and it makes both navigation paths return without doing anything.
     */
    public LogisticsInfoItemVo itemVo;


    /**
     * Binds the child views and then calls refresh, so an item set through newInstance before the
     * view existed is shown at once. It returns the same view it was given.
     */
    private View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13629, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mTime = view.findViewById(R.id.ccl);
        mAction = view.findViewById(R.id.cbv);
        mStateIcon = view.findViewById(R.id.e7i);
        mProgressBar = view.findViewById(R.id.cxc);
        rightArrowView = view.findViewById(R.id.bry);
        mIconView = view.findViewById(R.id.ccj);
        refresh();
        return view;
    }

    public static LogisticsInfoItemFragment newInstance(LogisticsInfoItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 13624, new Class[]{LogisticsInfoItemVo.class}, LogisticsInfoItemFragment.class);
        if (result.isSupported) {
            return (LogisticsInfoItemFragment) result.result;
        }
        LogisticsInfoItemFragment fragment = new LogisticsInfoItemFragment();
        // The item is kept only in this field, not in the fragment's argument Bundle. A fragment
        // that the system re-creates with the no-arg constructor starts with itemVo null and shows
        // the progress view until refreshFragment supplies an item.
        fragment.itemVo = vo;
        return fragment;
    }

    /**
     * 打开物流信息页面
     */
    private void openLogisticsDetailPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null) {
            return;
        }
        // Hands the company, tracking number and order id to LogisticsInfoActivity under three
        // string keys. The receiving side must read these same keys.
        Intent intent = new Intent(getActivity(), LogisticsInfoActivity.class);
        intent.putExtra("key_for_company", itemVo.getLogisticsCompany());
        intent.putExtra("key_for_number", itemVo.getLogisticsNum());
        intent.putExtra("key_for_order_id", itemVo.getOrderId());
        startActivity(intent);
    }

    /**
     *  更新 view
     */
    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null item shows the progress view and hides the state icon; any item does the reverse.
        // Each block null-checks its own views because refreshFragment can run before initView has
        // bound them; in that case nothing is drawn and initView's later refresh fills them in.
        if (mProgressBar != null && mStateIcon != null) {
            if (itemVo == null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mStateIcon.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.GONE);
                mStateIcon.setVisibility(View.VISIBLE);
            }
        }
        if (itemVo != null && mTime != null && mAction != null) {
            mTime.setText(DateFormatter.formatTimestamp(itemVo.getLastLogisticsTime()));
            // linkify turns the tracking text into a linked span. Without LinkMovementMethod those
            // spans would display but would not react to taps.
            mAction.setText(TextSpanUtils.linkify(itemVo.getLastLogisticsInfo(), null, 4));
            mAction.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (rightArrowView != null) {
            // The arrow shows only when the jump URL is non-blank, which is the same test onClick
            // applies. It therefore marks exactly the items whose tap leads somewhere.
            if (itemVo != null && TextSpanUtils.notBlank(itemVo.getJumpUrl())) {
                rightArrowView.setVisibility(View.VISIBLE);
            } else {
                rightArrowView.setVisibility(View.GONE);
            }
        }
        if (mIconView != null && itemVo != null) {
            UIImageUtils.loadImageNoAutoPlay(mIconView, itemVo.getIcon());
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13632, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The click-tracking enter and exit calls bracket the route jump, so the jump is counted
        // inside this click event.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Parses the jump URL into a route and opens it from the host activity. With no item or a
        // blank URL, the tap is only tracked.
        if (itemVo != null && TextSpanUtils.notBlank(itemVo.getJumpUrl())) {
            RouteHelper.
                    parseRouteBusFromString(itemVo.getJumpUrl()).
                    jump3(getActivity());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13625, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13628, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
View rootView;
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = initView(inflater.inflate(R.layout.a0h, container, false));
        // The whole inflated root is the click target, so a tap anywhere on the item reaches
        // onClick.
        view.setOnClickListener(this);
        rootView=initView(view);
		 NBSFragmentSession.fragmentOnCreateViewEnd(this);
		 return  rootView;
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 13627, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Can be called before or after the view exists. Before it exists, only the field changes, and
     * initView displays the item later.
     */
    public void refreshFragment(LogisticsInfoItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 13631, new Class[]{LogisticsInfoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.itemVo = itemVo;
        refresh();
    }


    @Override
	public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		 NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
		 NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
	public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		 NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
		 NBSFragmentSession.fragmentStartEnd(this);
    }

}
