/*
 * Shows the refund progress of one order and the actions open to the viewer. getDataFromServer
 * posts a RefundInfoHolder carrying the order id, and eventCallBackMainThread receives the reply;
 * showMsg then renders the returned RefundInfoVo as a message list, an optional list header with a
 * three-step progress bar and countdown, up to three action buttons with dismissible tips, and a
 * help entry in the title bar. The page opens inside CommonActivity through jumpToRefundMsgPage or
 * the router's jump, and onCreate reads order flags from the arguments before route values
 * override them. mRefundInfoVo is the shared state: initRefundVo stamps the page's flags onto it,
 * each render step reads it, and the countdown lowers its tip time until it reaches zero and the
 * data is fetched again.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.AutofitTextView;
import com.dortefen.ralsavex.vo.RefundVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.RefundButtonTipVo;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.im.session.UserInfo2;
import app.main.biz.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.caltania.WebViewJumpHelper;
import app.order.model.OrderStatusHolder2;
import app.order.model.RefundInfoHolder;
import app.order.button.OrderBtnDealerFactory;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import i.n0.d.a2.note.ProcessState;
import app.ui.adapter.RefundListAdapter;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退款流程图
 */
@NBSInstrumented
@Route(action = "jump", pageType = "checkRefund", tradeLine = "order")
@RouteParam
public class OrderRefundMsgFragment extends CommonBaseFragment implements IEventCallBack, View.OnClickListener, IRouteJumper {
    /**
     * Passed to the PatchProxy.proxy call at the top of most methods. When the returned result
     * reports isSupported, the method returns at once, with result.result for methods that return
     * a value, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Extra keys written by jumpToRefundMsgPage and read back from getArguments() in onCreate. The
     * use-pack and buyer flags travel as int 1 or 0, the money as a long and the has-send flag as
     * a boolean, so a reader must use the matching getter.
     */
    public final static String KEY_ORDER_USE_PACK = "key_order_use_pack";
    public final static String KEY_ORDER_NUMBER = "key_order_number";
    public final static String KEY_ORDER_REFUND_PRICE = "key_refund_price";
    public final static String KEY_ORDER_STATUS = "key_order_status";
    public final static String KEY_IS_BUYER = "key_is_buyer";
    public final static String KEY_ORDER_MONEY = "key_order_money";
    public final static String KEY_ORDER_HAS_SEND = "key_order_has_send";
    private View mBackBtn;

    /**
     * Title-bar help entry. setRightBtnVisible shows it and attaches the click listener only when
     * the refund info carries a help URL.
     */
    private TextView mTitleRightBtn;
    /**
     * 列表项
     */
    private ListView mMsgLv;
    /**
     * 退款控制按钮容器
     */
    private ViewGroup mOperaLayout;
    /**
     * The three action slots are filled in order from the first three dealers built in
     * showRefundBtn. Each slot gets its dealer as click listener.
     */
    private AutofitTextView mLeftBtn;
    private AutofitTextView mMiddleBtn;
    private AutofitTextView mRightBtn;
    /**
     * Listview HeaderView
     */
    private View mFooterView;
    /**
     * Views inside the list header, which is inflated lazily. They stay null until
     * setFooterViewData first runs, which is why the tip and countdown code check them before use.
     */
    private TextView mTipContentTv;
    private TextView mTipTimeTv;
    private TextView mTipTimeTipTv;

    /**
     * Dealers from OrderBtnDealerFactory for the current data. Every showRefundBtn replaces them,
     * and they are destroyed before each replacement and on detach.
     */
    private ArrayList<BaseBtnDealer> refundButtonControllers;

    /**
     * Three-step progress bar inside the header. setArbitrateProgressData recolours its lines,
     * icons and labels per step, and setProgressItemWidth sizes the step layouts and labels.
     */
    private ZZRelativeLayout mArbitrateLayout;
    private View mLeftRightLine;
    private View mCenterLeftLine;
    private View mCenterRightLine;
    private View mRightLeftLine;
    private ZZTextView mStepOneText;
    private ZZTextView mStepTwoText;
    private ZZTextView mStepThreeText;
    private ZZLinearLayout mStepLeftLayout;
    private ZZLinearLayout mStepCenterLayout;
    private ZZLinearLayout mStepRightLayout;
    private ZZImageView mLeftIcon;
    private ZZImageView mCenterIcon;
    private ZZImageView mRightIcon;
    private ZZTextView mArbitrateTip1;
    private ZZTextView mArbitrateTip2;
    private ZZTextView mArbitrateTipTurn;
    private ZZTextView mArbitrateLeftTime;
    private View mArbitrateTipLayout;

    /**
     * True while mFooterView is attached as a list header. showRefundDetailMsg checks it so that
     * the header is never added twice.
     */
    private boolean hasAddFooterView;
    /**
     * 判断当前页面是否为买家订单
     */
    @RouteParam(name = "isBuyer")
    private String mBuyer;
    /**
     * Route value that replaces mHasUsePack in the same way when it is not empty: "1" gives true
     * and any other text gives false.
     */
    @RouteParam(name = "useVoucher")
    private String mUseVoucher;
    /**
     * Used as the request's refund id, as the value compared with order-update events, and as the
     * value handed to the adapter and the help page. getDataFromServer does nothing while it is
     * null or empty.
     */
    @RouteParam(name = "orderId")
    private String mOrderNumber;
    @Deprecated
    private String mRefundPrice;
    @Deprecated
    private int mOrderStatus;
    @Deprecated
    private boolean mHasSend;
    /**
     * Both flags can come from the int extras or from route values. The adapter receives them
     * joined with AND, so it sees true only for a buyer's order that used a pack.
     */
    private boolean mHasUsePack;
    private boolean mIsBuyer;
    @Deprecated
    private long mOrderMoney;
    /**
     * Latest response, shared by every render step and by the countdown, which lowers its tip time
     * in place. It is null until the first response arrives, and several click paths check for
     * that.
     */
    private RefundInfoVo mRefundInfoVo;

    /**
     * Created on the first response, then refreshed in place by initAdapter.
     */
    private RefundListAdapter mRefundAdapter;

    /**
     * Left, middle and right tip bubbles. Each has a layout, a text and a close view, and the
     * close view's tag holds the tip shown, which onClick reads back.
     */
    private TextView mRefundTipLeftTextView;

    private View mRefundTipCloseLeftView;

    private TextView mRefundTipMidTextView;

    private View mRefundTipCloseMidView;

    private TextView mRefundTipRightTextView;

    private View mRefundTipCloseRightView;

    private View mRefundTipLeftLayout;

    private View mRefundTipMidLayout;

    private View mRefundTipRightLayout;
    /**
     * 倒计时Runnable
     */
    private Runnable mCurrTimeRunnable;

    /**
     * Builds a CommonActivity intent that names this fragment and packs the order fields under the
     * KEY_ constants, then starts it. A null activity or null order does nothing.
     */
    public static void jumpToRefundMsgPage(@Nullable Activity activity, OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{activity, orderDetailVo}, null, changeQuickRedirect, true, 14224, new Class[]{Activity.class, OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null && orderDetailVo != null) {
            Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
            intent.putExtra("fragment_class_name", OrderRefundMsgFragment.class.getCanonicalName());
            intent.putExtra(KEY_ORDER_NUMBER, orderDetailVo.getOrderId());
            // hasPack and isBuyer are written as 1 or 0 because onCreate reads them with getInt
            // and compares them with 1.
            intent.putExtra(KEY_ORDER_USE_PACK, orderDetailVo.hasPack() ? 1 : 0);
            intent.putExtra(KEY_ORDER_REFUND_PRICE, String.valueOf(orderDetailVo.getRefund_f()));
            intent.putExtra(KEY_ORDER_STATUS, orderDetailVo.getStatus());
            intent.putExtra(KEY_IS_BUYER, orderDetailVo.isBuyer() ? 1 : 0);
            intent.putExtra(KEY_ORDER_MONEY, orderDetailVo.getOrderMoney());
            intent.putExtra(KEY_ORDER_HAS_SEND, orderDetailVo.hasSend());
            activity.startActivity(intent);
        }
    }

    /**
     * Registers for events before reading the arguments; onDestroy unregisters. Without arguments
     * no flag is set and mOrderNumber stays null, so the later fetch returns without posting a
     * request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14201, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        EventProxy.register2(this);
        if (getArguments() != null) {
            // Missing keys read as 0 or false. A launch without these extras therefore treats the
            // order as neither a buyer's order nor one with a pack, unless route values say
            // otherwise.
            mHasUsePack = getArguments().getInt(KEY_ORDER_USE_PACK, 0) == 1;
            mOrderNumber = getArguments().getString(KEY_ORDER_NUMBER);
            mRefundPrice = getArguments().getString(KEY_ORDER_REFUND_PRICE);
            mOrderStatus = getArguments().getInt(KEY_ORDER_STATUS);
            mIsBuyer = getArguments().getInt(KEY_IS_BUYER) == 1;
            mOrderMoney = getArguments().getLong(KEY_ORDER_MONEY);
            mHasSend = getArguments().getBoolean(KEY_ORDER_HAS_SEND);
            // Route values are applied after the extras. A non-empty useVoucher or isBuyer value
            // therefore wins over the int flag read above.
            RouteHelper.injectFromFragment(this);
            if (!UtilExport.STRING.isNullOrEmpty(mUseVoucher, true)) {
                mHasUsePack = "1".equals(mUseVoucher);
            }
            if (!UtilExport.STRING.isNullOrEmpty(mBuyer, true)) {
                mIsBuyer = "1".equals(mBuyer);
            }
        }
    }

    /**
     * Inflates the page layout and caches its views. Here only the back button and the three tip
     * close views get this fragment as their click listener. The title button is wired later, and
     * only when a help URL exists.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 14203, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = inflater.inflate(R.layout.a2r, container, false);
        mBackBtn = findViewById(R.id.csu);
        mBackBtn.setOnClickListener(this);

        mTitleRightBtn = (TextView) findViewById(R.id.csx);

        mMsgLv = (ListView) findViewById(R.id.csv);
        mMsgLv.setVerticalScrollBarEnabled(false);
        mOperaLayout = (ViewGroup) findViewById(R.id.csw);

        mLeftBtn = (AutofitTextView) findViewById(R.id.d_u);
        mMiddleBtn = (AutofitTextView) findViewById(R.id.d_v);
        mRightBtn = (AutofitTextView) findViewById(R.id.d_w);
        mRefundTipLeftLayout = findViewById(R.id.da2);
        mRefundTipLeftTextView = (TextView) findViewById(R.id.d_5);
        mRefundTipCloseLeftView = findViewById(R.id.da1);
        mRefundTipCloseLeftView.setOnClickListener(this);

        mRefundTipMidLayout = findViewById(R.id.da4);
        mRefundTipMidTextView = (TextView) findViewById(R.id.d_6);
        mRefundTipCloseMidView = findViewById(R.id.da3);
        mRefundTipCloseMidView.setOnClickListener(this);

        mRefundTipRightLayout = findViewById(R.id.da6);
        mRefundTipRightTextView = (TextView) findViewById(R.id.d_7);
        mRefundTipCloseRightView = findViewById(R.id.da5);
        mRefundTipCloseRightView.setOnClickListener(this);
        mLeftBtn.setMaxSize(16);
        mMiddleBtn.setMaxSize(16);
        mRightBtn.setMaxSize(16);
    }

    /**
     * Starts the first fetch. The result comes back through eventCallBackMainThread.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14204, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        getDataFromServer();
    }

    /**
     * Handles back, help and tip-close clicks. The NBS enter and exit calls wrap the switch, so
     * every branch must fall through to the exit call rather than return.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14227, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.csu:
                getActivity().finish();
                break;
            case R.id.csx:
                // Opens the help page only after data with a non-empty help URL has arrived. The
                // order id is passed under the serializable key, and a page-trace event is then
                // sent.
                if (mRefundInfoVo != null && !TextSpanUtils.isNullOrEmptyString(mRefundInfoVo.getOrderHelpTipUrl())) {
                    HashMap<String, Object> extraMap = new HashMap<>();
                    extraMap.put("serializable", mOrderNumber);
                    extraMap.put("isShowHtmlTitle", true);
                    WebViewJumpHelper.jumpToWebView(getActivity(), mRefundInfoVo.getOrderHelpTipUrl(), extraMap);
                    LegoUtils2.sendPageTrace("pageRefundInfo", "contactServiceClick");
                }
                break;
            case R.id.da1:
            case R.id.da3:
            case R.id.da5:
                // The tag is set only after showRefundButtonTip has displayed a tip in that slot;
                // without it the click does nothing. Saving true under the per-user key keeps the
                // tip hidden on later loads.
                RefundButtonTipVo refundButtonTipVo = (RefundButtonTipVo) v.getTag();
                if (refundButtonTipVo != null) {
                    UtilRegistry.SHARE_PREF.setBoolean(getButtonTipShowKey(refundButtonTipVo), true);
                    switch (v.getId()) {
                        case R.id.da1:
                            mRefundTipLeftLayout.setVisibility(View.GONE);
                            break;
                        case R.id.da3:
                            mRefundTipMidLayout.setVisibility(View.GONE);
                            break;
                        case R.id.da5:
                            mRefundTipRightLayout.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Receives fetch results on the main thread. The busy state is cleared for any event before
     * the type check. A RefundInfoHolder's refundInfo is then passed to showMsg, which ignores
     * null.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14225, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (event instanceof RefundInfoHolder) {
            final RefundInfoHolder refundInfoHolder = (RefundInfoHolder) event;
            showMsg(refundInfoHolder.refundInfo);
        }
    }

    /**
     * 订单更新，刷新页面
     */
    public void onEventMainThread(OrderStatusHolder2 eventData) {
        if (PatchProxy.proxy(new Object[]{eventData}, this, changeQuickRedirect, false, 14226, new Class[]{OrderStatusHolder2.class}, Void.TYPE).isSupported) {
            return;
        }
        // A status equal to this order id triggers a refetch, and a null status closes the host
        // activity. Any other value is ignored.
        if (eventData.status != null) {
            if (eventData.status.equals(mOrderNumber)) {
                getDataFromServer();
            }
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Router entry point. It builds the CommonActivity intent naming this fragment and copies all
     * route extras into it, so the parameters arrive under whatever keys the route supplied.
     */
    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 14229, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("fragment_class_name", OrderRefundMsgFragment.class.getCanonicalName());
        intent.putExtras(bus.extras);
        return intent;
    }

    /**
     * Turns the busy state on and posts a RefundInfoHolder that carries the order id, with this
     * fragment as its callback; eventCallBackMainThread turns the busy state off. It runs on first
     * load, on a matching order update, and when the countdown runs out.
     */
    private void getDataFromServer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14205, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextSpanUtils.isNullOrEmptyString(mOrderNumber)) {
            return;
        }
        setOnBusy(true);

        RefundInfoHolder refundInfoHolder = new RefundInfoHolder();
        refundInfoHolder.refundId = mOrderNumber;
        refundInfoHolder.setCallBack(this);
        EventProxy.postModuleEvent(refundInfoHolder);
    }

    /**
     * Renders one response in a fixed order. initRefundVo must run first, because the list, the
     * buttons and the title button all read mRefundInfoVo.
     */
    private void showMsg(RefundInfoVo refundInfo) {
        if (PatchProxy.proxy(new Object[]{refundInfo}, this, changeQuickRedirect, false, 14206, new Class[]{RefundInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (refundInfo == null) {
            return;
        }
        initRefundVo(refundInfo);
        showRefundDetailMsg();
        showRefundBtn();
        setRightBtnVisible();
    }

    /**
     * Shows the title button with the refund help title only when a help URL exists. The listener
     * is attached here, so the button never reacts before data has arrived.
     */
    private void setRightBtnVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14207, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRefundInfoVo == null || TextSpanUtils.isNullOrEmptyString(mRefundInfoVo.getOrderHelpTipUrl())) {
            mTitleRightBtn.setVisibility(View.GONE);
        } else {
            mTitleRightBtn.setVisibility(View.VISIBLE);
            mTitleRightBtn.setOnClickListener(this);
            mTitleRightBtn.setText(mRefundInfoVo.getRefundHelpTitle());
        }
    }

    /**
     * Keeps the response as mRefundInfoVo and stamps the page's order fields onto it. The dealers
     * and the adapter built from it then see the same flags as this page. setRefundMoney_f
     * receives the object's own getRefund_f value.
     */
    private void initRefundVo(RefundInfoVo refundInfo) {
        if (PatchProxy.proxy(new Object[]{refundInfo}, this, changeQuickRedirect, false, 14208, new Class[]{RefundInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mRefundInfoVo = refundInfo;
        mRefundInfoVo.setOrderNumber(mOrderNumber);
        mRefundInfoVo.setRefundMoney_f(refundInfo.getRefund_f());
        mRefundInfoVo.setOrderStatue(mOrderStatus);
        mRefundInfoVo.setIsUseRedPackage(mHasUsePack);
        mRefundInfoVo.setOrderMoney(mOrderMoney);
        mRefundInfoVo.setIsBuyer(mIsBuyer);
        mRefundInfoVo.setHasSend(mHasSend);
    }

    /**
     * Rebuilds the action buttons and at most one tip from the operation info of the current
     * response. It returns early while the operation container is missing.
     */
    private void showRefundBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mOperaLayout == null) {
            return;
        }

        // The old dealers are destroyed before the list is replaced, so each rebuild releases the
        // previous set.
        destroyRefundButtonControllers();
        refundButtonControllers = OrderBtnDealerFactory.createDealers((TempBaseActivity) getActivity(), mRefundInfoVo.getOperationInfo(), null, mRefundInfoVo, true);

        // A null dealer list hides the whole operation area, every button and every tip.
        if (refundButtonControllers == null) {
            mLeftBtn.setVisibility(View.GONE);
            mMiddleBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
            mOperaLayout.setVisibility(View.GONE);
            mRefundTipLeftLayout.setVisibility(View.GONE);
            mRefundTipRightLayout.setVisibility(View.GONE);
            mRefundTipMidLayout.setVisibility(View.GONE);
            return;
        }

        // All slots are reset first, so a response with fewer dealers than the last one leaves no
        // stale button or tip visible.
        mLeftBtn.setVisibility(View.GONE);
        mMiddleBtn.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        mRefundTipLeftLayout.setVisibility(View.GONE);
        mRefundTipRightLayout.setVisibility(View.GONE);
        mRefundTipMidLayout.setVisibility(View.GONE);

        // Dealers fill left, middle and right in order, and a fourth or later dealer gets no
        // button. For example, two dealers show the left and middle buttons, and the right one
        // stays hidden.
        if (refundButtonControllers.size() > 0) {
            mLeftBtn.setVisibility(View.VISIBLE);
            mLeftBtn.setText(refundButtonControllers.get(0).getBtnText());
            mLeftBtn.setOnClickListener(refundButtonControllers.get(0));
        }
        if (refundButtonControllers.size() > 1) {
            mMiddleBtn.setVisibility(View.VISIBLE);
            mMiddleBtn.setText(refundButtonControllers.get(1).getBtnText());
            mMiddleBtn.setOnClickListener(refundButtonControllers.get(1));
        }
        if (refundButtonControllers.size() > 2) {
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtn.setText(refundButtonControllers.get(2).getBtnText());
            mRightBtn.setOnClickListener(refundButtonControllers.get(2));
        }

        if (refundButtonControllers.size() > 0) {

            if (mRefundInfoVo.getButtonTips() == null || mRefundInfoVo.getButtonTips().size() <= 0) {
                return;
            }

            int count = refundButtonControllers.size();
            ArrayList<RefundButtonTipVo> refundButtonTipVoArrayList = mRefundInfoVo.getButtonTips();
            if (refundButtonTipVoArrayList == null) {
                return;
            }

            // Only the first dealer, in button order, whose id matches a tip key shows a tip; the
            // return ends the search. With four or more dealers, a match at index 3 or above maps
            // to no slot, so nothing shows.
            for (int i = 0; i < count; i++) {
                RefundButtonTipVo refundButtonTipVo = getRefundButtonTip(refundButtonTipVoArrayList, refundButtonControllers.get(i).getId());
                if (refundButtonTipVo != null) {
                    showRefundButtonTip(refundButtonTipVo, count, i);
                    return;
                }
            }
        }

    }

    /**
     * Linear search for the first non-null tip whose key equals the dealer id. It returns null for
     * a null key, a null list, or when nothing matches.
     */
    private RefundButtonTipVo getRefundButtonTip(ArrayList<RefundButtonTipVo> refundButtonTipVoArrayList, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{refundButtonTipVoArrayList, key}, this, changeQuickRedirect, false, 14213, new Class[]{ArrayList.class, String.class}, RefundButtonTipVo.class);
        if (result.isSupported) {
            return (RefundButtonTipVo) result.result;
        }
        if (key == null || refundButtonTipVoArrayList == null) {
            return null;
        }
        for (RefundButtonTipVo r : refundButtonTipVoArrayList) {
            if (r != null && key.equals(r.getKey())) {
                return r;
            }
        }
        return null;
    }

    /**
     * Picks a tip slot from the dealer count and the button index. One dealer uses the middle
     * slot, two use left and right, and three or more use left, middle and right for indexes 0 to
     * 2. For example, size 2 and index 1 put the tip in the right slot.
     */
    private void showRefundButtonTip(RefundButtonTipVo refundButtonTipVo, int size, int index) {
        if (PatchProxy.proxy(new Object[]{refundButtonTipVo, new Integer(size), new Integer(index)}, this, changeQuickRedirect, false, 14210, new Class[]{RefundButtonTipVo.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (size == 1) {
            showRefundButtonTip(mRefundTipMidLayout, mRefundTipMidTextView, mRefundTipCloseMidView, refundButtonTipVo);
            return;
        }

        if (size == 2) {
            if (index == 0) {
                showRefundButtonTip(mRefundTipLeftLayout, mRefundTipLeftTextView, mRefundTipCloseLeftView, refundButtonTipVo);
            } else if (index == 1) {
                showRefundButtonTip(mRefundTipRightLayout, mRefundTipRightTextView, mRefundTipCloseRightView, refundButtonTipVo);
            }
            return;
        }

        if (size > 2) {

            if (index == 0) {
                showRefundButtonTip(mRefundTipLeftLayout, mRefundTipLeftTextView, mRefundTipCloseLeftView, refundButtonTipVo);
            } else if (index == 1) {
                showRefundButtonTip(mRefundTipMidLayout, mRefundTipMidTextView, mRefundTipCloseMidView, refundButtonTipVo);
            } else if (index == 2) {
                showRefundButtonTip(mRefundTipRightLayout, mRefundTipRightTextView, mRefundTipCloseRightView, refundButtonTipVo);
            }

        }

    }

    /**
     * Shows the tip only if the user has not closed it before. It tags the close view with the tip
     * so that onClick can build the same preference key.
     */
    private void showRefundButtonTip(View tipLayout, TextView tipTextView, View closeBtn, RefundButtonTipVo refundButtonTipVo) {
        if (PatchProxy.proxy(new Object[]{tipLayout, tipTextView, closeBtn, refundButtonTipVo}, this, changeQuickRedirect, false, 14211, new Class[]{View.class, TextView.class, View.class, RefundButtonTipVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilRegistry.SHARE_PREF.getBoolean(getButtonTipShowKey(refundButtonTipVo), false)) {
            tipLayout.setVisibility(View.VISIBLE);
            tipTextView.setText(refundButtonTipVo.getText());
            closeBtn.setTag(refundButtonTipVo);
        }
    }

    /**
     * The preference key joins a fixed prefix, the current user's uid and the tip key with no
     * separator. For example, uid 42 and key k give IS_REFUND_BUTTON_TIP_SHOW:42k, so a closed tip
     * stays closed per user and per key.
     */
    private String getButtonTipShowKey(RefundButtonTipVo refundButtonTipVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{refundButtonTipVo}, this, changeQuickRedirect, false, 14212, new Class[]{RefundButtonTipVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.newBuilderWithString("IS_REFUND_BUTTON_TIP_SHOW:")
                .append(UserInfo2.getInstance().uid)
                .append(refundButtonTipVo.getKey()).toString();
    }


    /**
     * Without refund messages nothing changes, so the header and the list keep their previous
     * content. Non-empty tip content binds the header and attaches it once; empty content detaches
     * it if it was ever inflated. The adapter is then refreshed and set on the list on every call.
     */
    private void showRefundDetailMsg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRefundInfoVo == null || mRefundInfoVo.getRefundMsg() == null || mMsgLv == null) {
            return;
        }

        if (!TextSpanUtils.isNullOrEmptyString(mRefundInfoVo.getTipContent())) {
            setFooterViewData();
            if (!hasAddFooterView) {
                hasAddFooterView = true;
                mMsgLv.addHeaderView(mFooterView);
            }
        } else {
            if (mFooterView != null) {
                hasAddFooterView = false;
                mMsgLv.removeHeaderView(mFooterView);
            }
        }
        initAdapter(mRefundInfoVo);
        mMsgLv.setAdapter(mRefundAdapter);
    }

    /**
     * 设置中间tip显示数据
     */
    private void setFooterViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14215, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRefundInfoVo == null) {
            return;
        }
        // The header is inflated once and its views are cached. Later calls only rebind text and
        // state.
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.b1r, mMsgLv, false);
            mTipContentTv = mFooterView.findViewById(R.id.da0);

            mTipTimeTv = mFooterView.findViewById(R.id.da9);
            mTipTimeTipTv = mFooterView.findViewById(R.id.da8);

            mArbitrateLayout = mFooterView.findViewById(R.id.hp);
            mStepOneText = mFooterView.findViewById(R.id.e7v);
            mStepTwoText = mFooterView.findViewById(R.id.e7y);
            mStepThreeText = mFooterView.findViewById(R.id.e7x);

            mStepLeftLayout = mFooterView.findViewById(R.id.c27);
            mStepCenterLayout = mFooterView.findViewById(R.id.wl);
            mStepRightLayout = mFooterView.findViewById(R.id.dci);

            mLeftRightLine = mFooterView.findViewById(R.id.c2a);
            mCenterLeftLine = mFooterView.findViewById(R.id.wm);
            mCenterRightLine = mFooterView.findViewById(R.id.wr);
            mRightLeftLine = mFooterView.findViewById(R.id.dcj);

            mLeftIcon = mFooterView.findViewById(R.id.hq);
            mCenterIcon = mFooterView.findViewById(R.id.hr);
            mRightIcon = mFooterView.findViewById(R.id.hs);

            mArbitrateTipLayout = mFooterView.findViewById(R.id.ef2);
            mArbitrateLeftTime = mFooterView.findViewById(R.id.ho);
            mArbitrateTip1 = mFooterView.findViewById(R.id.ht);
            mArbitrateTip2 = mFooterView.findViewById(R.id.hu);
            mArbitrateTipTurn = mFooterView.findViewById(R.id.da7);
        }
        mTipContentTv.setText(mRefundInfoVo.getTipContent());

        // Progress runs before the tip data, so setArbitrateTipData decides last whether the time
        // rows are visible.
        setArbitrateProgressData();
        setArbitrateTipData();
    }

    /**
     * 设置退款进度
     */
    private void setArbitrateProgressData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14217, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRefundInfoVo == null || mArbitrateLayout == null) {
            return;
        }
        // The step bar shows only when there are exactly three process items; any other count,
        // including none, hides it. Each non-null step takes one of two line and text colours from
        // isRed, and a null step keeps its previous look.
        if (ListUtils.size(mRefundInfoVo.getProcessItems()) == 3) {
            setProgressItemWidth();
            mArbitrateLayout.setVisibility(View.VISIBLE);
            List<ProcessState> processStates = mRefundInfoVo.getProcessItems();
            ProcessState leftItem = processStates.get(0);
            ProcessState centerItem = processStates.get(1);
            ProcessState rightItem = processStates.get(2);
            if (leftItem != null) {
                if (leftItem.isRed()) {
                    mLeftRightLine.setBackgroundColor(AppHelper.getColor2(R.color.ad));
                    mLeftIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.ao8));
                    mStepOneText.setText(leftItem.getProcessStateText());
                    mStepOneText.setTextColor(AppHelper.getColor2(R.color.ad));
                } else {
                    mLeftRightLine.setBackgroundColor(AppHelper.getColor2(R.color.a28));
                    mLeftIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.ao8));
                    mStepOneText.setText(leftItem.getProcessStateText());
                    mStepOneText.setTextColor(AppHelper.getColor2(R.color.a28));
                }
            }

            if (centerItem != null) {
                if (centerItem.isRed()) {
                    mCenterLeftLine.setBackgroundColor(AppHelper.getColor2(R.color.ad));
                    mCenterRightLine.setBackgroundColor(AppHelper.getColor2(R.color.ad));
                    mCenterIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.aoa));
                    mStepTwoText.setText(centerItem.getProcessStateText());
                    mStepTwoText.setTextColor(AppHelper.getColor2(R.color.ad));
                } else {
                    mCenterLeftLine.setBackgroundColor(AppHelper.getColor2(R.color.a28));
                    mCenterRightLine.setBackgroundColor(AppHelper.getColor2(R.color.a28));
                    mCenterIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.ao_));
                    mStepTwoText.setText(centerItem.getProcessStateText());
                    mStepTwoText.setTextColor(AppHelper.getColor2(R.color.a28));
                }
            }

            if (rightItem != null) {
                if (rightItem.isRed()) {
                    mRightLeftLine.setBackgroundColor(AppHelper.getColor2(R.color.ad));
                    mRightIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.ao9));
                    mStepThreeText.setText(rightItem.getProcessStateText());
                    mStepThreeText.setTextColor(AppHelper.getColor2(R.color.ad));
                } else {
                    mRightLeftLine.setBackgroundColor(AppHelper.getColor2(R.color.a28));
                    mRightIcon.setImageDrawable(AppHelper.getDrawable2(R.drawable.aob));
                    mStepThreeText.setText(rightItem.getProcessStateText());
                    mStepThreeText.setTextColor(AppHelper.getColor2(R.color.a28));
                }
            }

            if (TextSpanUtils.notBlank(mRefundInfoVo.getProcessTitle1())) {
                mArbitrateTip1.setText(mRefundInfoVo.getProcessTitle1());
                mArbitrateTip1.setVisibility(View.VISIBLE);
            } else {
                mArbitrateTip1.setVisibility(View.GONE);
            }
            // The second tip and the remaining-time label need both a non-blank second title and a
            // positive tip time.
            if (TextSpanUtils.notBlank(mRefundInfoVo.getProcessTitle2()) && mRefundInfoVo.getTipTime() > 0) {
                mArbitrateLeftTime.setVisibility(View.VISIBLE);
                mArbitrateTip2.setVisibility(View.VISIBLE);
                mArbitrateTip2.setText(mRefundInfoVo.getProcessTitle2());
            } else {
                mArbitrateLeftTime.setVisibility(View.GONE);
                mArbitrateTip2.setVisibility(View.GONE);
            }

            // The tip block is hidden only when both tips are hidden.
            if (mArbitrateTip1.getVisibility() == View.GONE && mArbitrateTip2.getVisibility() == View.GONE) {
                mArbitrateTipLayout.setVisibility(View.GONE);
            } else {
                mArbitrateTipLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mArbitrateLayout.setVisibility(View.GONE);
        }
        // A positive tip time writes the formatted time to both labels and restarts the countdown,
        // whatever the item count. The -1 tells startTimeThread to compute the first delay itself.
        if (mRefundInfoVo.getTipTime() > 0) {
            String timeStr = turnTimeToString(mRefundInfoVo.getTipTime());
            mTipTimeTv.setText(timeStr);
            mArbitrateLeftTime.setText(timeStr);
            startTimeThread(-1);
        }
    }


    /**
     * Formats milliseconds as days, hours and minutes and drops the seconds; the first value is
     * the total number of whole minutes. For example, 90,061,000 ms gives 1501 minutes, so minute
     * 1, 25 hours, hour 1 and day 1: 1天1小时 followed by what StringUtils2 appends for minute 1 and
     * 分.
     */
    public static String turnTimeToString(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 14219, new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Integer division truncates at each step, so any time under one minute shows as 0
        // minutes.
        long seconds = time / 1000 / 60;
        long minute = seconds % 60;

        long hours = seconds / 60;
        long hour = hours % 24;

        long day = hours / 24;

        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(day));
        sb.append("天");
        sb.append(hour);
        sb.append("小时");
        return StringUtils2.appendLongAndString(sb, minute, "分");
    }

    /**
     * 设置中间tip显示数据
     */
    private void setArbitrateTipData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14216, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRefundInfoVo == null || mTipTimeTipTv == null || mTipTimeTv == null) {
            return;
        }

        // The time rows show only while some tip time remains.
        if (mRefundInfoVo.getTipTime() > 0) {
            mTipTimeTv.setVisibility(View.VISIBLE);
            mTipTimeTipTv.setVisibility(View.VISIBLE);
        } else {
            mTipTimeTv.setVisibility(View.GONE);
            mTipTimeTipTv.setVisibility(View.GONE);
        }
        // A non-blank left title overrides that: the time rows are hidden and the title shows as a
        // link. The link sends a trace event and opens the route parsed from the title URL, but
        // only when that URL is not blank.
        if (TextSpanUtils.notBlank(mRefundInfoVo.getTipLeftTitle())) {
            mTipTimeTv.setVisibility(View.GONE);
            mTipTimeTipTv.setVisibility(View.GONE);
            mArbitrateTipTurn.setVisibility(View.VISIBLE);
            mArbitrateTipTurn.setText(mRefundInfoVo.getTipLeftTitle());
            mArbitrateTipTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14233, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mRefundInfoVo != null && TextSpanUtils.notBlank(mRefundInfoVo.getTipLeftTitleUrl())) {
                        LegoUtils2.sendPageTrace("pageRefundInfo", "arbitramentRuleClick");
                        RouteHelper.parseRouteBusFromString(mRefundInfoVo.getTipLeftTitleUrl()).jump3(getActivity());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            mArbitrateTipTurn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置退款图片的宽度
     */
    private void setProgressItemWidth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each step layout and its label get one third of the screen width minus 68dp. For
        // example, a 1080px screen at density 3 leaves 1080 − 204 = 876px, which is 292px for each
        // step.
        if (mStepLeftLayout != null && mStepCenterLayout != null && mStepRightLayout != null && mStepOneText != null && mStepTwoText != null && mStepThreeText != null) {
            int allWidth;

            int screenWidth = DisplayUtils.getScreenWidth(AppHelper.appContext);
            int padding = DisplayUtils.dpToPx(68f);
            allWidth = screenWidth - padding;

            allWidth = allWidth / 3;

            final ViewGroup.LayoutParams leftLayout = mStepLeftLayout.getLayoutParams();
            final ViewGroup.LayoutParams centerLayout = mStepCenterLayout.getLayoutParams();
            final ViewGroup.LayoutParams rightLayout = mStepRightLayout.getLayoutParams();

            final ViewGroup.LayoutParams leftTextLayout = mStepOneText.getLayoutParams();
            final ViewGroup.LayoutParams centerTextLayout = mStepTwoText.getLayoutParams();
            final ViewGroup.LayoutParams rightTextLayout = mStepThreeText.getLayoutParams();

            leftLayout.width = allWidth;
            centerLayout.width = allWidth;
            rightLayout.width = allWidth;

            leftTextLayout.width = allWidth;
            centerTextLayout.width = allWidth;
            rightTextLayout.width = allWidth;

            mStepLeftLayout.setLayoutParams(leftLayout);
            mStepCenterLayout.setLayoutParams(centerLayout);
            mStepRightLayout.setLayoutParams(rightLayout);

            mStepOneText.setLayoutParams(leftTextLayout);
            mStepTwoText.setLayoutParams(centerTextLayout);
            mStepThreeText.setLayoutParams(rightTextLayout);
        }
    }

    /**
     * Creates the adapter once, with the messages, the buyer-and-pack flag, the activity and the
     * order id. Later responses only swap the messages array, so the flag and the order id stay as
     * first given.
     */
    private void initAdapter(RefundInfoVo refundInfoVo) {
        if (PatchProxy.proxy(new Object[]{refundInfoVo}, this, changeQuickRedirect, false, 14223, new Class[]{RefundInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (refundInfoVo.getRefundMsg() == null) {
            return;
        }
        if (mRefundAdapter == null) {
            mRefundAdapter = new RefundListAdapter(refundInfoVo.getRefundMsg(), mIsBuyer && mHasUsePack, getActivity(), mOrderNumber);
        } else {
            RefundVo[] refundMsg = refundInfoVo.getRefundMsg();
            // Unless PatchProxy claims this adapter call, the array is replaced and the list is
            // redrawn. A null array keeps the old messages.
            if (!PatchProxy.proxy(new Object[]{refundMsg}, mRefundAdapter, RefundListAdapter.changeQuickRedirect, false, 2458, new Class[]{RefundVo[].class}, Void.TYPE).isSupported && refundMsg != null) {
                mRefundAdapter.refunds = refundMsg;
                mRefundAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 开始倒计时线程
     */
    private void startTimeThread(long mTime) {
        if (PatchProxy.proxy(new Object[]{new Long(mTime)}, this, changeQuickRedirect, false, 14220, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mRefundInfoVo == null) {
            return;
        }
        if (mTipTimeTv == null || mArbitrateLeftTime == null) {
            return;
        }
        // Any pending tick is removed first, so at most one countdown runnable is queued on
        // mTipTimeTv even when the data reloads.
        if (mCurrTimeRunnable != null) {
            mTipTimeTv.removeCallbacks(mCurrTimeRunnable);
            mCurrTimeRunnable = null;
        }
        // -1 means the first delay is computed from the current tip time. Any other value is used
        // both as the delay and as the amount subtracted when the tick runs.
        final long delayTime = mTime == -1 ? getDelayTime() : mTime;
        mTipTimeTv.postDelayed(mCurrTimeRunnable = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14234, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The tip time is lowered before the isAdded check. A tick that runs after the
                // fragment is gone still lowers it but schedules nothing further, which ends the
                // countdown.
                mRefundInfoVo.setTipTime(mRefundInfoVo.getTipTime() - delayTime);
                if (!isAdded()) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                String timeStr = turnTimeToString(mRefundInfoVo.getTipTime());
                mTipTimeTv.setText(timeStr);
                mArbitrateLeftTime.setText(timeStr);
                // At zero or below, the page refetches; otherwise the next delay is computed now
                // from the updated time. For example, 125,500 ms left gives a first delay of 6,500
                // ms, leaving 119,000; the next delay is 60,000, leaving 59,000; after that each
                // tick is 1,000 ms.
                if (mRefundInfoVo.getTipTime() <= 0) {
                    startWaitRefreshThread();
                } else {
                    startTimeThread(getDelayTime());
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, delayTime);
    }

    /**
     * 倒计时结束，通知接口刷新数据
     */
    private void startWaitRefreshThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14221, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Refetches only while attached to an activity, and drops the stored runnable. A new
        // countdown starts only if the fresh data has a positive tip time.
        if (getActivity() != null) {
            getDataFromServer();
            if (mCurrTimeRunnable != null) {
                mTipTimeTv.removeCallbacks(mCurrTimeRunnable);
                mCurrTimeRunnable = null;
            }
        }
    }

    /**
     * 获取倒计时需要延迟的时间
     */
    private long getDelayTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14222, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }

        if (mRefundInfoVo == null) {
            return 0;
        }
        // Above one minute, it waits until just past the next minute boundary: the remainder of
        // the time modulo 60,000, plus 1,000. At or below one minute each tick is 1,000 ms, and
        // with no data the delay is 0.
        if (mRefundInfoVo.getTipTime() > 60 * 1000) {
            long delayTime = (int) (mRefundInfoVo.getTipTime() % (60 * 1000)) + 1000;
            return delayTime == 0 ? (60 * 1000) : delayTime;
        } else {
            return 1000;
        }
    }

    /**
     * Undoes the event registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // Dealers created in showRefundBtn are released here.
        destroyRefundButtonControllers();
    }

    /**
     * Releases the dealers created in showRefundBtn. Null entries are skipped.
     */
    private void destroyRefundButtonControllers() {
        // The list itself is kept. showRefundBtn replaces it right after calling this.
        if (refundButtonControllers != null) {
            for (int i = 0; i < refundButtonControllers.size(); i++) {
                BaseBtnDealer c = refundButtonControllers.get(i);
                if (c != null) {
                    c.destroy();
                }
            }
        }
    }
}
