/*
 * Shows the payment-success screen: the goods picture, the styled order amount, the buyer's
 * address, server-driven success text with rows of at most two action buttons, and a two-column
 * grid of recommended goods. When an order detail was set before the view is built, onCreateView
 * derives the pay result and extra pay data from it, fills the info area and calls showSuccesView.
 * That posts a location task, and its callback in eventCallBackMainThread then posts the
 * success-info and recommendation requests, whose own callbacks fill the buttons and the grid.
 * Nearly every method first offers its call to PatchProxy and returns that result when the proxy
 * reports it is supported. Back presses and recommendation clicks post a PayExtVo carrying the
 * shared extDataVo field.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.order.PaySuccessRecommendAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.search.v2.itemdecoration.GridSpacingItemDecoration;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.PaySuccessRecommendVo;
import com.dortefen.ralsavex.vo.order.RemindSendVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.caltania.WebViewJumpHelper;
import app.event.TaskModel;
import app.order.model.RemindSendHolder;
import app.order.model.PaySuccessHolder;
import app.event.LocationPayVo;
import app.event.PayExtVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.order.detail.OrderDetailPresenter;
import app.order.detail.ShareLauncher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragment is its own click listener, event callback and recommendation click listener. Every
 * asynchronous result therefore arrives in eventCallBackMainThread, which tells the results apart
 * by the event's runtime class.
 */
@NBSInstrumented
public class PaySuccessFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, PaySuccessRecommendAdapter.OnRecommendItemClickListener {
    private ZZImageView mBackButt;
    private ZZTextView mTitle;
    /**
     * Scroll container holding all success content. initView hides it, and only showSuccesView
     * makes it visible again. Its touch listener drives the exposure tracking in onScrollChanged.
     */
    private ZZScrollView mSuccessLayout;
    private SimpleDraweeView mInfoPic;
    private ZZTextView mTotalPay;
    private ZZTextView mBuyerName;
    private ZZTextView mBuyerPhone;
    private ZZTextView mBuyerAddress;
    private ZZTextView mSuccessMessage;
    private ZZTextView mSuccessDescription;
    private ZZLinearLayout mRecommendListTitle;//推荐宝贝列表的tilte部分
    private ZZRecyclerView mRecommendList;
    private ZZLinearLayout mPayLayoutDesc;//支付成功后展示的操作视图

    public final static String PAY_SUCCESS = "SUCCESS";

    /**
     * Hook read by PatchProxy.proxy in each guarded method. When the proxy call reports
     * isSupported, the method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Buyer-side result set through setPayResult. setInfoView reads it for the name, phone and
     * address lines, and canShareRedPackage and the red-package share helpers read it too.
     */
    private PayResultVo mPayResultVo;
    /**
     * Location delivered by the TaskModel callback. It is null when locating fails, and it is
     * passed unchanged into the success-info request.
     */
    private LocationVo mLocationVo;
    /**
     * Starts empty and is replaced only by a non-empty recommendation result. onStop indexes into
     * it with maxShowPosition.
     */
    private ArrayList<PaySuccessRecommendVo> mPaySuccessRecommendVos = new ArrayList<>();

    /**
     * Fixed size of each operation button, 140 by 32 dp, converted to pixels once per fragment
     * instance.
     */
    private int paySuccessOperationBtnWidth = DisplayUtils.dpToPx(140.0F);
    private int paySuccessOperationBtnHeight = DisplayUtils.dpToPx(32.0F);

    /**
     * These span objects are static and shared, so every amount string styled in setInfoView
     * reuses the same 8 dp currency size, the 14 dp price size, the bold style and the ah9 colour.
     */
    private static final AbsoluteSizeSpan sCNYSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(8), false);
    private static final AbsoluteSizeSpan sPriceSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(14), false);
    private static final StyleSpan sFontBoldSpan = new StyleSpan(Typeface.BOLD);
    private static final ForegroundColorSpan sColorSpan = new ForegroundColorSpan(AppHelper.getColor2(R.color.ah9));
    /**
     * Extra pay data last accepted by setInfoView. Its order id and category id gate the
     * success-info, recommendation, share and remind requests. It is also the payload that back
     * and enterGoodsDetail post.
     */
    private PayExtDataVo extDataVo;
    /**
     * Set by setOrderDetailVo. onCreateView derives the pay data from it only when it is non-null
     * before the view is created.
     */
    private OrderDetailVo mOrderDetailVo;

    /**
     * 已展示的最大item位置
     */
    private int maxShowPosition;
    /**
     * Set just before the success-info request is posted. This keeps that request to at most one
     * per instance, even if several location callbacks arrive.
     */
    private boolean isDataLoad = false;
    private PaySuccessRecommendAdapter adapter;

    /**
     * Amount string handed in with the order detail and copied into the locally built
     * PayExtDataVo.
     */
    private String totalMoney;
    /**
     * Reusable buffer that getLocationOnScreen fills for each recommendation child. Index 1 holds
     * the y of the child's top edge on screen.
     */
    private int[] location = new int[2];
    /**
     * Both heights are measured lazily on the first scroll event; zero means not yet measured.
     */
    private int screenHeight;
    private int statusBatHeight;

    /**
     * Second start-up path. When true, onCreateView shows the success view and fills the info area
     * from whatever extDataVo already holds, without needing an order detail.
     */
    private boolean needGetDataWhenOnCreate;

    /**
     * Inflates the layout, binds the views, and sets the recommendation grid to two columns with
     * 10 dp spacing. Nested scrolling is turned off so the outer scroll view moves the whole page.
     * It then runs one or both start-up paths. initView must run first, because it hides the
     * scroll view that showSuccesView later shows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14307, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a30, container, false);
        mBackButt = view.findViewById(R.id.jo);
        mTitle = view.findViewById(R.id.dh);
        mSuccessLayout = view.findViewById(R.id.e9w);
        // Every touch on the scroll view recomputes the deepest visible recommendation item.
        // Returning false leaves the event to the scroll view, so scrolling still works.
        mSuccessLayout.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult touchResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 14336, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (touchResult.isSupported) {
                    return (Boolean) touchResult.result;
                }
                onScrollChanged();
                return false;
            }
        });
        mInfoPic = view.findViewById(R.id.bh2);
        mTotalPay = view.findViewById(R.id.cw7);
        mBuyerName = view.findViewById(R.id.ty);
        mBuyerPhone = view.findViewById(R.id.tz);
        mBuyerAddress = view.findViewById(R.id.tw);
        mSuccessMessage = view.findViewById(R.id.e9x);
        mSuccessDescription = view.findViewById(R.id.e9u);
        mRecommendListTitle = view.findViewById(R.id.d8q);
        mRecommendList = view.findViewById(R.id.d8p);
        mPayLayoutDesc = view.findViewById(R.id.c7v);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecommendList.setLayoutManager(layoutManager);
        mRecommendList.setItemAnimator(new DefaultItemAnimator());
        mRecommendList.addItemDecoration(new GridSpacingItemDecoration(DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(10.0F)));
        mRecommendList.setNestedScrollingEnabled(false);
        adapter = new PaySuccessRecommendAdapter();
        adapter.setOnRecommendItemClickListener(this);
        mRecommendList.setAdapter(adapter);
        mBackButt.setOnClickListener(this);

        initView();

        // If the presenter's static conversion is proxied, its result is used; otherwise the
        // PayResultVo is built here. Address fields are read through getmAddress() on each line,
        // so the order detail must carry an address or this block throws.
        if (mOrderDetailVo != null) {
            // 由订单详情生成支付结果
            PatchProxyResult payResultProxy = PatchProxy.proxy(new Object[]{mOrderDetailVo}, null, OrderDetailPresenter.changeQuickRedirect, true, 29471, new Class[]{OrderDetailVo.class}, PayResultVo.class);
            PayResultVo mPayResultVo;
            if (payResultProxy.isSupported) {
                mPayResultVo = (PayResultVo) payResultProxy.result;
            } else {
                mPayResultVo = new PayResultVo();
                mPayResultVo.setPackAmout(mOrderDetailVo.getPackShareAmount());
                mPayResultVo.setPackUrl(mOrderDetailVo.getPackUrl());
                mPayResultVo.setSharePackPic(mOrderDetailVo.getSharePackPic());
                mPayResultVo.setSharePackDetail(mOrderDetailVo.getSharePackDetail());
                mPayResultVo.setSharePackTitle(mOrderDetailVo.getSharePackTitle());
                mPayResultVo.setPackWindowTitle(mOrderDetailVo.getPackWindowTitle());
                mPayResultVo.setPackWindowPic(mOrderDetailVo.getPackWindowPic());
                mPayResultVo.setPackSharePosterPic(mOrderDetailVo.getPackSharePosterPic());
                mPayResultVo.setPackSharePoster(mOrderDetailVo.getPackSharePoster());
                mPayResultVo.setMobile(mOrderDetailVo.getmAddress().getMobile());
                mPayResultVo.setName(mOrderDetailVo.getmAddress().getName());
                mPayResultVo.setCity(mOrderDetailVo.getmAddress().getCity());
                mPayResultVo.setProvince(mOrderDetailVo.getmAddress().getProvince());
                mPayResultVo.setDetail(mOrderDetailVo.getmAddress().getDetail());
                // The display strings prefix a localized label to the name, and to the city and
                // detail joined by one space. setSuccess(1) marks the result as successful.
                mPayResultVo.setAddressName(AppHelper.getString4(R.string.nd) + mOrderDetailVo.getmAddress().getName());
                mPayResultVo.setAddressDetail(AppHelper.getString4(R.string.mr) + mOrderDetailVo.getmAddress().getCity() + " "
                        + mOrderDetailVo.getmAddress().getDetail());
                mPayResultVo.setSuccess(1);
            }
            // The result is stored before setInfoView runs, so the name, phone and address lines
            // are filled in the same pass.
            setPayResult(mPayResultVo);
            // 由订单详情生成支付扩展数据
            PatchProxyResult extDataProxy = PatchProxy.proxy(new Object[]{this.mOrderDetailVo, totalMoney}, null, OrderDetailPresenter.changeQuickRedirect, true, 29470, new Class[]{OrderDetailVo.class, String.class}, PayExtDataVo.class);
            PayExtDataVo extDataVo;
            if (extDataProxy.isSupported) {
                extDataVo = (PayExtDataVo) extDataProxy.result;
            } else {
                extDataVo = new PayExtDataVo();
                extDataVo.setOrderId(this.mOrderDetailVo.getOrderId());
                extDataVo.setCateId(this.mOrderDetailVo.getCateId());
                extDataVo.setPayId(this.mOrderDetailVo.getPayId());
                extDataVo.setInfoId(String.valueOf(this.mOrderDetailVo.getInfoId()));
                extDataVo.setInfoPic(this.mOrderDetailVo.getInfoPics());
                extDataVo.setInfoTitle(this.mOrderDetailVo.getInfoTitle());
                extDataVo.setInfoDesc(this.mOrderDetailVo.getInfoDescription());
                extDataVo.setTotalMoney(totalMoney);
                extDataVo.setFromWhere("FROM_ORDER_CONFIRM");
                extDataVo.setBuyerName(this.mOrderDetailVo.getmAddress().getName());
                extDataVo.setBuyerAddress(this.mOrderDetailVo.getmAddress().getDetail());
                extDataVo.setBuyerPhone(this.mOrderDetailVo.getmAddress().getMobile());
                extDataVo.setPayType("0");
                extDataVo.setOrderCategory(this.mOrderDetailVo.getOrderCategory());
            }
            // setInfoView must come before showSuccesView. Both the share request and the later
            // success-info request read the extDataVo field that setInfoView stores.
            setInfoView(extDataVo);
            showSuccesView();
        }

        // This path calls showSuccesView first, so its share request uses whatever extDataVo the
        // field already holds. setInfoView then applies that same field to the views.
        if (needGetDataWhenOnCreate) {
            showSuccesView();
            setInfoView(extDataVo);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Sets the default title and hides the success content until showSuccesView is called.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14308, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mTitle.setText(getString(R.string.av5));
        mSuccessLayout.setVisibility(View.GONE);
    }

    /**
     * Makes the success content visible and starts the asynchronous chain. The location task goes
     * out first; its callback then sends the success-info and recommendation requests. The share
     * request is posted in the same call and sends nothing unless extDataVo is already set.
     */
    public void showSuccesView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSuccessLayout != null) {
            mSuccessLayout.setVisibility(View.VISIBLE);
        }
        getLocationData();//获取支付成功展示的数据

        //显示分享红包的弹窗
        showRedPackageDialog();
    }

    /**
     * Stores the extra pay data, loads the goods picture, styles the amount, then fills the buyer
     * lines. A null argument keeps the previous extDataVo. If the text views are unbound, only the
     * picture load runs. Without a pay result, the buyer lines stay unchanged.
     */
    public void setInfoView(PayExtDataVo extDataVo) {
        if (PatchProxy.proxy(new Object[]{extDataVo}, this, changeQuickRedirect, false, 14309, new Class[]{PayExtDataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (extDataVo == null) {
            return;
        }
        this.extDataVo = extDataVo;
        UIImageUtils.loadImageNoAutoPlay(mInfoPic, extDataVo.getFirstGoodsPicUrl());
        if (mTotalPay == null || mBuyerName == null || mBuyerPhone == null || mBuyerAddress == null) {
            return;
        }
        // Example: the label is five characters. With a one-character currency sign and a price
        // formatted as 12.50, the string is eleven characters long. Index 5 gets the 8 dp size,
        // indexes 6 to 10 get the 14 dp bold style, and indexes 5 to 10 get the colour. These
        // fixed offsets hold only while the label stays five characters and the currency string
        // stays one.
        String totalPay = "订单金额：" + AppHelper.getString4(R.string.si) + PriceFormatter.formatDecimal(extDataVo.getTotalMoney_f());
        SpannableString spanPay = new SpannableString(totalPay);
        spanPay.setSpan(sCNYSpan, 5, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanPay.setSpan(sPriceSpan, 6, totalPay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPay.setSpan(sFontBoldSpan, 6, totalPay.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanPay.setSpan(sColorSpan, 5, totalPay.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTotalPay.setText(spanPay);
        if (mPayResultVo == null) {
            return;
        }
        mBuyerName.setText(mPayResultVo.getAddressName());
        mBuyerPhone.setText(mPayResultVo.getMobile());
        mBuyerAddress.setText(mPayResultVo.getAddressDetail());
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        // Only the back button's id leads to an action. Other views pass through the tracking
        // calls without effect.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14320, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.jo) {
            back();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The background-thread callback does nothing; results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent e) {

    }

    /**
     * Hands control to the host by posting a PayExtVo with the current extDataVo. Nothing in this
     * method closes the fragment.
     */
    private void back() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14319, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        PayExtVo data = new PayExtVo();
        data.extData = extDataVo;
        EventProxy.postEvent(data);
    }

    /**
     * 设置支付结果数据
     */
    public void setPayResult(PayResultVo resultVo) {
        // A null result is ignored, so an earlier result is kept.
        if (resultVo == null) {
            return;
        }
        mPayResultVo = resultVo;
    }

    /**
     * Must be called before the view is created for onCreateView to derive the pay data. A later
     * call only updates the two fields and leaves the shown views as they are.
     */
    public void setOrderDetailVo(OrderDetailVo vo, String totalMoney) {
        this.mOrderDetailVo = vo;
        this.totalMoney = totalMoney;
    }

    /**
     * Host-facing hook that behaves exactly like the back button.
     */
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        back();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14323, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Lifecycle calls are wrapped in NBS session begin and end calls, which bracket the
        // superclass work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 获取是否可以领取红包
     */
    private boolean canShareRedPackage(){
        // Returns true only when a pay result exists and its pack URL is non-empty. For example, a
        // result with an empty pack URL gives false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14313, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return !(mPayResultVo == null || TextSpanUtils.isNullOrEmptyString(mPayResultVo.getPackUrl()));
    }

    private void showRedPackageDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14312, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends one share request with the code paySuccessShare for the paySuccessPage scene,
        // carrying the order id, with this fragment as the target. Without extDataVo, nothing is
        // sent.
        ArrayList<String> shareCodes = new ArrayList<>();
        shareCodes.add("paySuccessShare");
        HashMap<String, String> extras = new HashMap<>();
        if (extDataVo != null) {
            extras.put("orderId",extDataVo.getOrderId());
            ShareLauncher.sendShareRequest(shareCodes, "paySuccessPage", extras, this, getRequestQueue());
        }
    }

    /**
     * 获取定位信息，回调后再请求支付成功数据
     */
    private void getLocationData() {
        // Posts a TaskModel with this fragment as callback. The location arrives in
        // eventCallBackMainThread, which starts the data requests even when locating failed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14311, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaskModel event = new TaskModel(AppHelper.appContext);
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * 请求支付成功后的数据
     */
    private void getPaySuccessInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is skipped when there is no order id. isDataLoad is set only after that
        // check, so a skipped call leaves the flag false and a later call can still send the
        // request.
        if (extDataVo == null || TextSpanUtils.isNullOrEmptyString(extDataVo.getOrderId())) {
            return;
        }
        if (isDataLoad) {
            return;
        }
        isDataLoad = true;
        LocationPayVo payVo = new LocationPayVo();
        payVo.setRequestQueue(getRequestQueue());
        payVo.location = mLocationVo;
        // The order id travels in the request's addressText field.
        payVo.addressText = extDataVo.getOrderId();
        payVo.setCallBack(this);
        EventProxy.postModuleEvent(payVo);
    }

    private void getRecommendList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A category id is required, although only the info id is sent. The request asks for the
        // first 20 items from offset 0 with recType PAY.
        if (extDataVo == null || TextSpanUtils.isNullOrEmptyString(extDataVo.getCateId())) {
            return;
        }
        String infoId = extDataVo.getInfoId();
        PatchProxyResult holderProxy = PatchProxy.proxy(new Object[]{infoId, "PAY", 0, 20}, null, PaySuccessHolder.changeQuickRedirect, true, 12224, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE}, PaySuccessHolder.class);
        PaySuccessHolder holder;
        if (holderProxy.isSupported) {
            holder = (PaySuccessHolder) holderProxy.result;
        } else {
            holder = new PaySuccessHolder();
            HashMap params = StringUtils2.newHashMapTwoPairs("infoId", infoId, "recType", "PAY");
            params.put("start", String.valueOf(0));
            params.put("pageSize", String.valueOf(20));
            holder.extras = params;
        }
        holder.setCallBack(this);
        holder.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(holder);
    }

    /**
     * 获取操作按钮view
     */
    private ZZTextView getOperationBtn(final PaySuccessInfoVo.PaySuccessOperationButtonParams buttonParams, int leftMargin, @ColorRes int color) {
        // Builds one fixed-size button from server params. It returns null when the params are
        // missing or disabled, and the caller then skips that slot. A click dispatches on the
        // operation id: turnNativeView routes by the URL, checkOrderDetail opens the order detail,
        // turnMView opens a web page with an empty title only when a URL is present, and
        // remindDeliverGood asks the seller to ship. Any other id does nothing.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{buttonParams, leftMargin, color}, this, changeQuickRedirect, false, 14329, new Class[]{PaySuccessInfoVo.PaySuccessOperationButtonParams.class, Integer.TYPE, Integer.TYPE}, ZZTextView.class);
        if (proxyResult.isSupported) {
            return (ZZTextView) proxyResult.result;
        }
        ZZTextView button = null;
        if (buttonParams == null || !buttonParams.isEnable()) {
            return button;
        }
        button = new ZZTextView(getActivity());
        LinearLayout.LayoutParams textViewLp = new LinearLayout.LayoutParams(paySuccessOperationBtnWidth, paySuccessOperationBtnHeight);
        textViewLp.setMargins(leftMargin, 0, 0, 0);
        button.setLayoutParams( textViewLp);
        button.setText(buttonParams.getText());
        button.setBackgroundResource(buttonParams.getViewBackgroundResource());
        button.setTextColor(getResources().getColor(color));

        button.setGravity(Gravity.CENTER);
        // The text size is set in pixels converted from 16 dp, so it does not follow the user's
        // font scale.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16));

        button.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14337, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if ("turnNativeView".equals(buttonParams.getOperationId())) {//需要跳转客户端指定页面
                    RouteHelper.parseRouteBusFromString(buttonParams.getUrl()).navigate(getActivity());
                } else if ("checkOrderDetail".equals(buttonParams.getOperationId())) {
                    enterOrderInfo();
                } else if ("turnMView".equals(buttonParams.getOperationId())) {
                    //需要跳转m页面
                    if (!TextSpanUtils.isNullOrEmptyString(buttonParams.getUrl())) {
                        HashMap params = StringUtils2.newHashMapOne(
                                "title",
                                "");
                        WebViewJumpHelper.jumpToWebView(getActivity(),buttonParams.getUrl(),params);
                    }
                } else if ("remindDeliverGood".equals(buttonParams.getOperationId())) {

                    notifySellerSend();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return button;
    }

    /**
     * 设置支付功能操作按钮.
     * 一个container最多放两个按钮，第一行第一个和第二个分别放[0]和[1]
     * 第二行分别放[2]和[3]
     *
     * @param buttons 设置的按钮
     */
    private void setOperationBtnView(PaySuccessInfoVo.PaySuccessOperationButtonParams[] buttons) {
        if (PatchProxy.proxy(new Object[]{buttons}, this, changeQuickRedirect, false, 14328, new Class[]{PaySuccessInfoVo.PaySuccessOperationButtonParams[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (buttons == null) {
            return;
        }
        // Each pass builds one row from [i] and [i + 1]. Example with three buttons: row one holds
        // [0] with the abd background and ah9 text, plus [1] with abe and ai6 and a 15 dp left
        // margin. Row two holds [2] alone, also with abd and ah9, centred with a 15 dp top margin.
        for (int i = 0; i < buttons.length; i = i + 2) {
            LinearLayout rowLayout = new ZZLinearLayout(getActivity());
            ZZTextView button1 = null;
            if (buttons[i] != null) {
                @ColorRes int color;
                // The single-button style depends on the array length, not on how many buttons end
                // up in the row. Only a one-element array gets abe and ai6 for its first button.
                if (buttons.length == 1) {//只有一个按钮
                    buttons[i].setViewBackgroundResource(R.drawable.abe);
                    color =R.color.ai6;
                } else {
                    buttons[i].setViewBackgroundResource(R.drawable.abd);
                    color = R.color.ah9;
                }

                button1 = getOperationBtn(buttons[i], 0,color);
                if (button1 != null) {
                    rowLayout.addView(button1);
                }
            }
            if ((i + 1) < buttons.length && buttons[i + 1] != null) {// 这一行需要放两个按钮
                buttons[i + 1].setViewBackgroundResource(R.drawable.abe);
                // The 15 dp left gap is added only when a first button was actually placed. A lone
                // second button therefore sits centred by the row's gravity.
                ZZTextView button2 = getOperationBtn(buttons[i + 1], button1 != null ? DisplayUtils.dpToPx(15.0F) : 0,R.color.ai6);
                if (button2 != null) {
                    rowLayout.addView(button2);
                }
            }
            // Rows without any enabled button are not added. Every row after index 0 gets a 15 dp
            // top margin.
            if (rowLayout.getChildCount() > 0) {
                LinearLayout.LayoutParams rowLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowLayoutLp.gravity = Gravity.CENTER_HORIZONTAL;
                if (i != 0) {
                    rowLayoutLp.setMargins(0, DisplayUtils.dpToPx(15.0F), 0, 0);
                }
                mPayLayoutDesc.addView(rowLayout, rowLayoutLp);
            }
        }
    }

    /**
     * 进入订单详情
     */
    void enterOrderInfo() {
        // Needs both the extra pay data and a hosting activity. It logs the jump, then routes to
        // the core orderDetail page with the order id.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (extDataVo == null || getZZActivity() == null) {
            return;
        }
        DebugLog.info("asdf", StringUtils2.newBuilderWithString("进入订单详情页").append(" orderId:").append(extDataVo.getOrderId()).toString());
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("orderDetail").setAction("jump").putParam("orderId", extDataVo.getOrderId()).navigate(getZZActivity());
    }

    /**
     * 提醒卖家发货
     */
    void notifySellerSend() {
        // Posts a remind-send request for the order. The result returns as a RemindSendHolder in
        // eventCallBackMainThread, which shows a toast.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (extDataVo == null) {
            return;
        }
        RemindSendHolder mRemindSendHolder = new RemindSendHolder();
        mRemindSendHolder.orderId = extDataVo.getOrderId();
        mRemindSendHolder.setCallBack(this);
        mRemindSendHolder.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(mRemindSendHolder);
    }

    /**
     * 设置支付成功视图信息
     */
    private void setPaySuccessOperationView(PaySuccessInfoVo payVo) {
        // Server data sets the title, message, description and buttons. With null, it falls back
        // to fixed success text and one order-detail button, which gets the single-button style.
        // The notification permission dialog is offered afterwards with the static configuration's
        // dialog settings. If the text views are unbound, nothing runs, including the dialog.
        if (PatchProxy.proxy(new Object[]{payVo}, this, changeQuickRedirect, false, 14327, new Class[]{PaySuccessInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mTitle == null || mSuccessDescription == null || mSuccessMessage == null) {
            return;
        }

        if (payVo != null) {
            mTitle.setText(payVo.getPaySuccessTitle());
            mSuccessMessage.setText(payVo.getPaySuccessTitle());
            mSuccessDescription.setText(payVo.getPaySuccessContent());
            setOperationBtnView(payVo.getPaySuccessBtns());
        } else {
            mTitle.setText("支付成功");
            mSuccessMessage.setText("支付成功");
            mSuccessDescription.setText("转转已收到您的钱款，已通知卖家发货。转转会及时通知您的交易状态，请您关注");
            PaySuccessInfoVo.PaySuccessOperationButtonParams[] paySuccessOperationButtonParams = new PaySuccessInfoVo.PaySuccessOperationButtonParams[]{new PaySuccessInfoVo.PaySuccessOperationButtonParams()};
            paySuccessOperationButtonParams[0].setOperationId("checkOrderDetail");
            paySuccessOperationButtonParams[0].setText("查看订单详情");
            setOperationBtnView(paySuccessOperationButtonParams);
        }

        GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(),
                "createOrPayOrderBack",
                StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
    }

    /**
     * 获取支付信息回调
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent baseEvent) {
        // Dispatches on the event's runtime class. A location result is stored, a toast is shown
        // on failure, and both data requests start. A non-empty recommendation list fills the
        // grid, while an empty one hides the title. For a remind result, an error text wins, then
        // the feedback text, else a default message. Any success-info error falls back to the
        // default view.
        if (PatchProxy.proxy(new Object[]{baseEvent}, this, changeQuickRedirect, false, 14324, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (baseEvent instanceof TaskModel) {
            mLocationVo = (LocationVo) baseEvent.getData();

            if (mLocationVo == null) {
                Toast.makeText(getActivity(), "定位失败", Toast.LENGTH_SHORT).show();
            }
            getPaySuccessInfo();
            getRecommendList();
        } else if (baseEvent instanceof PaySuccessHolder) {
            PaySuccessHolder holder = (PaySuccessHolder) baseEvent;
            ArrayList<PaySuccessRecommendVo> recommendVos = holder.recommendList;
            if (recommendVos != null && recommendVos.size() > 0) {
                mPaySuccessRecommendVos = recommendVos;
                // The list is kept before the view check, so onStop can still report exposure when
                // the views are gone.
                if (adapter == null || mRecommendListTitle == null || mRecommendList == null) {
                    return;
                }
                adapter.setData(recommendVos);
                mRecommendListTitle.setVisibility(View.VISIBLE);
                mRecommendList.setVisibility(View.VISIBLE);
                // The grid height is set explicitly because nested scrolling is off. Example: a
                // 1080 px screen at density 3 with itemSpace of 60 px gives cardHeight (1080 -
                // 120) / 2 + 60 = 540 and itemHeight 570. Five items then make (5 + 1) / 2 = 3
                // rows, or 1710 px.
                int itemSpace = (int) AppHelper.getDimension2(R.dimen.awv);
                int cardHeight = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(40.0F)) / 2 + itemSpace;
                int itemHeight = cardHeight + DisplayUtils.dpToPx(10.0F);//+10是因为加了divideset
                mRecommendList.getLayoutParams().height = ((mPaySuccessRecommendVos.size() + 1) / 2)* itemHeight;
            } else {
                mRecommendListTitle.setVisibility(View.GONE);
            }

        } else if (baseEvent instanceof RemindSendHolder) {
            // setOnBusy(false) is called first, so it also runs when an error message ends the
            // handling early.
            setOnBusy(false);
            RemindSendHolder holder = (RemindSendHolder) baseEvent;
            if (TextSpanUtils.notBlank(holder.getErrMsg())) {
                Toaster.makeWithStyle(holder.getErrMsg(), ToastStyle.PRIMARY).show();
                return;
            }
            RemindSendVo vo = holder.remindSend;
            if (vo != null && TextSpanUtils.notBlank(vo.getRemindFeedback())) {
                Toaster.makeWithStyle(vo.getRemindFeedback(), ToastStyle.PRIMARY).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.a_i), ToastStyle.SECONDARY).show();
            }
        } else if (baseEvent instanceof LocationPayVo) {
            setOnBusy(false);
            // Any non-empty error message passes null, so the default text and the order-detail
            // button appear.
            if (!TextUtils.isEmpty(baseEvent.getErrMsg())) {
                setPaySuccessOperationView(null);
            } else {
                PaySuccessInfoVo info = ((LocationPayVo) baseEvent).paySuccessInfo;
                setPaySuccessOperationView(info);
            }
        }
    }

    @Override
    public void onRecommendItemClick(View view, PaySuccessRecommendVo vo, final int position) {
        // A click on the find-similar view routes through the URL in the item's view items and
        // logs SIMILARCLICK with the adapter position. Any other view logs RECOMMENDINFOCLICK and
        // opens the goods detail. A null item is ignored.
        if (PatchProxy.proxy(new Object[]{view, vo, new Integer(position)}, this, changeQuickRedirect, false, 14321, new Class[]{View.class, PaySuccessRecommendVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.eq5) {
            if (vo.getViewItems() != null && vo.getViewItems().getFindSim() != null) {
                Uri uri = Uri.parse(vo.getViewItems().getFindSim().getUrl());
                RouteHelper.parseRouteBus(uri).navigate(getActivity());
                LegoUtils2.sendTraceWith2Params("PAGEPAY", "SIMILARCLICK", "position", String.valueOf(position), "id", vo.getInfoId());
            }
        } else {
            LegoUtils2.sendTraceWith2Params("PAGEPAY", "RECOMMENDINFOCLICK", "position", String.valueOf(position), "id", vo.getInfoId());
            enterGoodsDetail(vo);
        }
    }

    public void enterGoodsDetail(PaySuccessRecommendVo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 14322, new Class[]{PaySuccessRecommendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The PayExtVo is posted before the jump, whether or not the fragment is still attached.
        // The detail page opens only while attached, with FROM 28 and an empty metric when the
        // item has none.
        PayExtVo payExtVo = new PayExtVo();
        payExtVo.extData = extDataVo;
        payExtVo.fromCart = true;
        payExtVo.needConfirm = true;
        EventProxy.postEvent(payExtVo);
        if (getActivity() != null && isAdded()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", info.getInfoId());
            params.put("FROM", "28");
            if (info.getMetric() != null) {
                params.put("metric",info.getMetric());
            }else {
                params.put("metric","");
            }
            EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(),params,false);

        }
    }

    /**
     * Walks the grid's laid-out children in order and stops at the first one whose top lies at or
     * below the screen height minus the status bar height. Example: tops at 900, 1500 and 2100 px,
     * on a 1920 px screen with a 60 px bar, give a limit of 1860, so index 1 is the deepest.
     * maxShowPosition only grows.
     */
    public void onScrollChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null){
            return;
        }
        if (mRecommendList == null){
            return;
        }
        //获取推荐列表位置的校验
        if (screenHeight == 0) {
            screenHeight = DisplayUtils.getScreenHeight(getActivity());
        }
        if (statusBatHeight == 0) {
            statusBatHeight = DisplayUtils.getStatusBarHeight(getActivity());
        }

        int maxPosition = 0;
        for (int i = 0; i < mRecommendList.getChildCount(); i++) {
            mRecommendList.getChildAt(i).getLocationOnScreen(location);

            boolean visible =location[1] < (screenHeight - statusBatHeight);
            if (visible) {
                maxPosition = i;
            }else {
                break;
            }
        }

        maxShowPosition = maxShowPosition >= maxPosition ? maxShowPosition : maxPosition;
        StringUtils2.appendIntAndLog(StringUtils2.newBuilderWithString("max:"),maxShowPosition);

    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // On each stop, when the list holds more items than maxShowPosition, reports the infoId
        // and metric of the item at that index as the exposure mark. A null item there skips the
        // report.
        if (adapter != null && mPaySuccessRecommendVos != null && mPaySuccessRecommendVos.size() > maxShowPosition) {
            if (mPaySuccessRecommendVos.get(maxShowPosition) == null) {
                return;
            }
            LegoUtils2.sendTraceWith2Params("PAGEPAY", "RECOMMENDITEMSHOW", "infoId", mPaySuccessRecommendVos.get(maxShowPosition).getInfoId(), "metric", mPaySuccessRecommendVos.get(maxShowPosition).getMetric());
        }
    }

    /**
     * 获取智能红包分享信息标题
     */
    private String getShareRedPackageTitle() {
        // Uses the server title when present, else a formatted default built from the pack amount.
        // mPayResultVo must be set before this is called.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14314, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (mPayResultVo.getSharePackTitle() != null) {
            return mPayResultVo.getSharePackTitle();
        }
        return String.format("%d元红包拿去花，地主家的余粮全给你！", mPayResultVo.getPackAmout());
    }

    /**
     * 智能红包分享详情
     */
    private String getShareRedPackageDes() {
        // Same fallback rule as the title, applied to the share description.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14315, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (mPayResultVo.getSharePackDetail() != null) {
            return mPayResultVo.getSharePackDetail();
        }
        return String.format("快来转转，看我捡了便宜还送%d元红包！私房钱可有着落啦~", mPayResultVo.getPackAmout());
    }


    /**
     * 智能红包分享页面
     */
    private String getShareRedPackageUrl() {
        // Returns the pack URL unchanged. canShareRedPackage treats an empty URL as having no red
        // package.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14316, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        return mPayResultVo.getPackUrl();
    }

    /**
     * 智能红包分享的图片地址
     */
    private String getShareRedPackageImageUrl() {
        // Falls back to a fixed logo image when no share picture is set.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14317, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (mPayResultVo.getSharePackPic() != null) {
            return mPayResultVo.getSharePackPic();
        }
        return "https://img.cdn.example/images/logo.png";
    }

    /**
     * Must be set before the view is created to take effect in onCreateView.
     */
    public void setNeedGetDataWhenOnCreate(boolean needGetDataWhenOnCreate) {
        this.needGetDataWhenOnCreate = needGetDataWhenOnCreate;
    }

}
