/*
 * Runs a page where a user reviews an auction item's deposit terms, picks a delivery address and a
 * payment method, accepts an agreement and pays the deposit. initData reads the item id and metric
 * from the activity extras. If the user is logged in it posts a preview request right away;
 * otherwise it parks an AuctionDepositHolder in TagRegistry.sink, opens login, and restarts the
 * preview when an AuctionDepositHolder event with result 1 arrives. The preview result fills the
 * views and sets payDepositType and the agreement tag, which payAuctionDeposit then reads to
 * choose between a WeChat pay request and an account-balance freeze. Later TypedEvent or
 * ReasonHolder events post a GoodsNameEvent, and its result posts ConstantVo and usually closes
 * the page.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.account.AccountFreezeVo;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;
import com.dortefen.ralsavex.vo.goodsdetail.ProtocolVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.caltania.WebViewJumpHelper;
import app.event.NameVo;
import app.order.model.ReasonHolder;
import app.event.OrderButtonVo;
import app.event.ConstantVo;
import app.event.FourStringVo;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.pay.PayParamUtils;
import app.request.goods.GoodsNameEvent;
import app.request.goods.TypedEvent;
import app.event.search.filter.BaseAuctionVo;
import app.order.model.AuctionDepositHolder;
import app.account.request2.AccountFreezePayRequest;
import common2.DebugLog;

import java.util.List;

/**
 * 拍卖履约保证金
 *
 */
public class AuctionDepositFragment extends CommonBaseFragment implements IEventCallBack, View.OnClickListener {

    /**
     * Extras key; when present its value is copied into mJSCallback.
     */
    public static final String JS_CALLBACK = "JS_CALLBACK";

    /**
     * Extras key for the metric value that startWechatPay forwards with the pay request.
     */
    public static final String METRIC = "metric";
    /**
     * Payment codes stored in payDepositType and matched by payAuctionDeposit and
     * showSelectedPayWay.
     */
    public static final String WECHAT_PAY = "1";
    public static final String ACCOUNT_PAY = "2";

    /**
     * Item id from the "INFO_ID" extra; it goes into every request here, and a preview result for
     * any other id is rejected.
     */
    private String mInfoId;
    private String mJSCallback;
    private String mMetric;

    /**
     * Last accepted preview; selectedPay does nothing while this is null.
     */
    private AuctionDepositVo mAuctionDepositVo;

    /**
     * Title
     */
    private TextView mTitle;

    /**
     * Commodity information
     */
    private SimpleDraweeView mAuctionIcon;
    /**
     * Goods information - title
     */
    private TextView mAuctionTitle;
    /**
     * Goods information - reference price
     */
    private TextView mAuctionPrice;
    /**
     * Goods information - auction rules
     */
    private LinearLayout mAuctionRules;

    /**
     * Address information
     */
    private TextView mAddAddress;
    /**
     * Address information - consignee
     */
    private TextView mAddressConsignee;
    /**
     * Address information - mobile phone number
     */
    private TextView mAddressPhone;
    /**
     * Address information - address
     */
    private TextView mAddressAddress;
    /**
     * Shown only when an address exists; tapping it opens the address chooser.
     */
    private LinearLayout mAddressInfo;

    /**
     * Agreement
     */
    private LinearLayout mRulesRules;
    /**
     * Agreement status
     */
    private ImageView mRulesState;
    /**
     * Agreement tips
     */
    private TextView mRulesText;
    /**
     * Agreement link
     */
    private TextView mRulesLink;
    /**
     * Confirm button
     */
    private TextView mConfirmBut;

    /**
     * Current address, replaced by the preview, by an added address or by a NameVo event; its id
     * is sent with payments, and an empty string is sent when it is absent.
     */
    private AddressVo mAddressVo;

    /**
     * True while the page waits on login; onRestart closes the page if it is still set and nobody
     * has logged in.
     */
    private boolean mGoLogin;

    /**
     * Lets the delayed finish in onEventMainThread(OrderButtonVo) skip a fragment that is already
     * destroyed.
     */
    private boolean isDestroyed;

    /**
     * Payment method row; it is clickable only when initPayWay offers a choice.
     */
    private View payWayLayout;

    /** 支付保证金的方式 [账户支付：2 微信支付：1] */
    private String payDepositType;
    /**
     * Label of the chosen method; the arrow beside it shows only when the method can be changed.
     */
    private TextView payWayText;
    private ImageView payRightArrow;

    private String mPageSoleId = "";

    /**
     * Reads the extras and either starts the preview or sends the user to login; nothing is
     * requested when the activity, intent or extras are missing.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mInfoId = bundle.getString("INFO_ID");
                    if (bundle.containsKey(JS_CALLBACK)) {
                        mJSCallback = bundle.getString(JS_CALLBACK);
                    }
                    mMetric = bundle.getString(METRIC);
                    DebugLog.info(TAG, "info id = " + mInfoId);
                    if (LoginInfo.getInstance().isLoggedIn() && LoginInfo.getInstance().isLoginAvailable()) {
                        previewDeposit();
                    } else {
                        // Kept so that the deposit preview can be resumed after login
                        (TagRegistry.sink = new AuctionDepositHolder()).setCallBack(this);
                        TagRegistry.sink.setRequestQueue(getRequestQueue());
                        // 32 is the request code for login; the page reacts on return through
                        // onRestart and the BaseAuctionVo event handler, not through
                        // onActivityResult.
                        LoginActivity.JumpToLoginActivity(activity, 32);
                        mGoLogin = true;
                    }
                }
            }
        }

        // The page-view trace is sent on every call, whether or not extras or login were present.
        LegoUtils2.sendPageTrace("pagePayBond", "pagePayBondPV");
    }

    /**
     * Registers with EventProxy so the onEventMainThread handlers receive events (onDestroy
     * unregisters), then binds the views. The confirm button and the agreement checkbox get
     * listeners only once a preview is shown.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup convertView) {
        EventProxy.register2(this);

        mView = inflater.inflate(R.layout.x2, convertView, false);
        mAuctionIcon = (SimpleDraweeView) findViewById(R.id.ij);
        mAuctionTitle = (TextView) findViewById(R.id.ii);
        mAuctionPrice = (TextView) findViewById(R.id.ig);
        mAuctionRules = (LinearLayout) findViewById(R.id.ih);
        mAddAddress = (TextView) findViewById(R.id.eb);
        mAddressInfo = (LinearLayout) findViewById(R.id.ex);
        mAddressConsignee = (TextView) findViewById(R.id.ew);
        mAddressPhone = (TextView) findViewById(R.id.ey);
        mAddressAddress = (TextView) findViewById(R.id.ev);
        mRulesRules = (LinearLayout) findViewById(R.id.ik);
        mRulesState = (ImageView) findViewById(R.id.im);
        mRulesText = (TextView) findViewById(R.id.in);
        mRulesLink = (TextView) findViewById(R.id.il);
        mConfirmBut = (TextView) findViewById(R.id.a63);
        mTitle = (TextView) findViewById(R.id.dh);
        payWayLayout = findViewById(R.id.cwb);
        payWayText = (TextView) findViewById(R.id.cwd);
        payRightArrow = (ImageView) findViewById(R.id.cw9);

        payWayLayout.setOnClickListener(this);
        mAddressInfo.setOnClickListener(this);
        mAddAddress.setOnClickListener(this);
        // Close control; onClick maps it to finishActivity.
        findViewById(R.id.jo).setOnClickListener(this);
        // Reset so the delayed finish works again if the view is rebuilt.
        isDestroyed = false;
    }

    /**
     * No work on the posting thread; results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    /**
     * Routes the two request kinds this fragment posts with itself as callback, the preview holder
     * and the GoodsNameEvent; each clears the busy indicator before handling.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof AuctionDepositHolder) {
            setOnBusy(false);
            dispatchAuctionDeposit(((AuctionDepositHolder) event).deposit, event.getErrMsg(), event.getErrCode());
        } else if (event instanceof GoodsNameEvent) {
            setOnBusy(false);
            dispatchAuctionDeposit((GoodsNameEvent) event);
        }
    }

    /**
     * Handles the result of the request sent after paying the deposit
     *
     * @param event Event
     */
    private void dispatchAuctionDeposit(GoodsNameEvent event) {
        // A null or empty message becomes "" so the toast below gets non-null text.
        String errMsg = event.getErrMsg();
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = "";
        }
        int errCode = event.getErrCode();

        // A ConstantVo is posted for every code, so listeners are notified even when the page
        // stays open. Codes 0 and 1 also close the page; any other code, for example 2, shows the
        // message and leaves the user here.
        ConstantVo constantVo = new ConstantVo();
        if (errCode == 0) {
            EventProxy.postEvent(constantVo);
            finishActivity();
        } else if (errCode == 1) {
            EventProxy.postEvent(constantVo);
            finishActivity();
        } else {
            Toaster.makeWithStyle(errMsg, ToastStyle.NOTICE).isShowing();
            EventProxy.postEvent(constantVo);
        }
    }

    /**
     * 处理竞拍履约保证金信息
     *
     * @param auctionDepositVo 保证金实体
     * @param errMsg           错误信息
     * @param errCode          错误码
     */
    private void dispatchAuctionDeposit(AuctionDepositVo auctionDepositVo, String errMsg, int errCode) {
        // A missing deposit, or one for a different item, counts as a failure. Code 1 closes the
        // page without a toast, any other code shows the message (empty when null), and ConstantVo
        // is posted either way. mInfoId is non-empty here because previewDeposit sends nothing
        // otherwise.
        if (auctionDepositVo == null || !mInfoId.equals(auctionDepositVo.getInfoId())) {
            if (errMsg == null) {
                errMsg = "";
            }
            if (errCode == 1) {
                finishActivity();
            } else {
                Toaster.makeWithStyle(errMsg, ToastStyle.NOTICE).isShowing();
            }
            EventProxy.postEvent(new ConstantVo());
            return;
        }

        // Kept so the payment method dialog can be fed the same data.
        mAuctionDepositVo = auctionDepositVo;

        String title = auctionDepositVo.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        // Get the address
        mAddressVo = auctionDepositVo.getAddress();

        // Edit auction title
        mAuctionTitle.setText(auctionDepositVo.getPageTitle());

        // Adjust the area depending on the price length
        String price = auctionDepositVo.getPrice();
        // A price longer than five characters enlarges the image to a 150dp square. For example
        // "12345" keeps the layout size while "123456" triggers the resize. The cast requires the
        // image's parent to be a RelativeLayout.
        if(price != null && price.length() > 5){
            View iconLayout = findViewById(R.id.ij);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iconLayout.getLayoutParams();
            int pix = DisplayUtils.dpToPx(150.0F);
            // When the view has no params yet, new ones are made with the same square size.
            if(lp == null){
                lp = new RelativeLayout.LayoutParams(pix, pix);
            }else {
                lp.width = pix;
                lp.height = pix;
            }

            iconLayout.setLayoutParams(lp);
        }

        // Edit commodity prices
        mAuctionPrice.setText(price);

        // Auction rules
        List<String> rules = auctionDepositVo.getRules();
        // Clears rows from an earlier preview so a repeated preview does not duplicate the rules.
        mAuctionRules.removeAllViews();
        int margin = DisplayUtils.dpToPx(2.0F);
        // The size is converted to pixels here, which is why setTextSize below uses
        // COMPLEX_UNIT_PX.
        int textSize = DisplayUtils.dpToPx(13.0F);
        // A null rule list yields zero rows.
        for (int index = 0, size = rules == null ? 0 : rules.size(); index < size; index++) {
            TextView textView = new TextView(mContext);
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, 0, margin);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(AppHelper.getColor2(R.color.ab2));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // Rules are numbered from 1, so the first two read "1." and "2." followed by their
            // text.
            StringUtils2.appendToTextView(new StringBuilder().append(index + 1).append("."), rules.get(index), textView);

            mAuctionRules.addView(textView);
        }

        // Display the first picture
        List<String> images = UIImageUtils.getResizedUrls(auctionDepositVo.getImages(), AppConfig.pageHeight);
        if (images != null && images.size() > 0) {
            mAuctionIcon.setImageURI(images.get(0));
        }

        // Show the address
        showAddress(auctionDepositVo.getAddress());

        //initialize paymentMethod
        initPayWay(auctionDepositVo);

        //get protocol
        List<ProtocolVo> protocols = auctionDepositVo.getProtocols();
        // The loop stops at the first protocol of type 1. If none matches, protocolVo ends as the
        // last element: for types [3, 5] the type-5 entry is shown, and a null last element hides
        // the section.
        if (protocols != null && protocols.size() > 0) {
            mRulesRules.setVisibility(View.VISIBLE);
            int size = protocols.size();
            ProtocolVo protocolVo = null;
            for (int index = 0; index < size; index++) {
                protocolVo = protocols.get(index);
                if (protocolVo != null && 1 == protocolVo.getType()) {
                    break;
                }
            }
            if (protocolVo != null) {
                mRulesText.setText(protocolVo.getTitle());
                mRulesLink.setText(protocolVo.getLinkText());

                // The link gets a listener only when a URL exists; tapping it opens the URL in a
                // web view and sends a trace.
                final String linkUrl = protocolVo.getLinkUrl();
                if (linkUrl != null) {
                    mRulesLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebViewJumpHelper.jumpToWebView(mContext, linkUrl, null);
                            LegoUtils2.sendPageTrace("pagePayBond", "checkBondRule");
                        }
                    });
                }

                // [0:Default state, you need to tick the agreement 1:Agree] 2:No need to tick the check box
                int state = protocolVo.getState();
                // States 0 and 1 let the user toggle the box; state 2 shows it ticked and removes
                // the listener so it cannot be changed.
                if (state == 1) {
                    mRulesState.setSelected(true);
                    mRulesState.setOnClickListener(this);
                } else if (state == 0) {
                    mRulesState.setSelected(false);
                    mRulesState.setOnClickListener(this);
                } else if (state == 2) {
                    mRulesState.setSelected(true);
                    mRulesState.setOnClickListener(null);
                }
                // The state is stored as a String tag, which rulesStateClick and payAuctionDeposit
                // read. Any other state, for example 3, sets tag "3", which neither toggles nor
                // blocks payment.
                mRulesState.setTag(String.valueOf(state));
            } else {
                mRulesRules.setVisibility(View.GONE);
            }
        } else {
            mRulesRules.setVisibility(View.GONE);
        }

        // Edit button text
        mConfirmBut.setText(auctionDepositVo.getButtonText());
        // The confirm listener is attached only after a valid preview, so payment cannot start
        // before the data is shown.
        mConfirmBut.setOnClickListener(this);
    }

    /**
     * Value "1" defaults to account payment and "2" defaults to WeChat, both with the row open for
     * changes. Any other value fixes WeChat, hides the arrow and makes the row unclickable.
     */
    private void initPayWay(AuctionDepositVo auctionDepositVo) {
        if (auctionDepositVo != null) {
            String accountMoneyAvailable = auctionDepositVo.getAccountMoneyAvailable();
            switch (accountMoneyAvailable) {
                case "1":
                    this.payDepositType = ACCOUNT_PAY;
                    payWayText.setText(AppHelper.getString4(R.string.i8));
                    payRightArrow.setVisibility(View.VISIBLE);
                    payWayLayout.setClickable(true);
                    break;
                case "2":
                    this.payDepositType = WECHAT_PAY;
                    payWayText.setText(AppHelper.getString4(R.string.bq8));
                    payRightArrow.setVisibility(View.VISIBLE);
                    payWayLayout.setClickable(true);
                    break;
                default:
                    this.payDepositType = WECHAT_PAY;
                    payWayText.setText(AppHelper.getString4(R.string.bq8));
                    payRightArrow.setVisibility(View.GONE);
                    payWayLayout.setClickable(false);
                    break;
            }
        }
    }

    /**
     * Show the address
     */
    private void showAddress(AddressVo addressVo) {
        // Without an address only the add prompt is shown; otherwise the consignee line is a
        // string-resource prefix followed by the name.
        if (addressVo == null) {
            mAddAddress.setVisibility(View.VISIBLE);
            mAddressInfo.setVisibility(View.GONE);
        } else {
            String consignee = AppHelper.getString4(R.string.u7) + addressVo.getName();
            mAddressConsignee.setText(consignee);
            mAddressPhone.setText(addressVo.getMobile());
            mAddressAddress.setText(addressVo.getAddressDetailsCompMunicipality());
            mAddAddress.setVisibility(View.GONE);
            mAddressInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Address operation
     *
     * @param modeFlag [0: Add new address 1: Choose address]
     */
    private void addressAction(int modeFlag) {
        // Mode 0 opens the editor for result with request code 1, which onActivityResult handles.
        // Mode 1 opens the chooser without a result; this fragment replaces its address only
        // through onEventMainThread(NameVo). Other modes do nothing.
        if (modeFlag == 0) { // Add a new address
            Intent intent = new Intent(getActivity(), EditAddressActivity.class);
            intent.putExtra("SCENE_TYPE", "1");
            intent.putExtra("ACTION_MODE", "ADD_NEW_MODE");
            startActivityForResult(intent, 1);
        } else if (1 == modeFlag) { // choose the address
            Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
            Bundle args = new Bundle();
            // Passes the current address, which is null when none is set.
            args.putSerializable("CURRENT_ADDRESS_VO", mAddressVo);
            intent.putExtras(args);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is read, and resultCode is not checked. A returned intent without
        // the extra yields null, so the add prompt reappears.
        if (requestCode == 1 && data != null) {
            mAddressVo = (AddressVo) data.getSerializableExtra("add_address_key");
            showAddress(mAddressVo);
        }
    }

    /**
     * preview auction deposit
     */
    private void previewDeposit() {
        // An empty id shows an error toast and sends nothing. Otherwise the busy indicator turns
        // on and the holder is posted, and its result arrives in eventCallBackMainThread.
        if (TextUtils.isEmpty(mInfoId)) {
            Toaster.makeWithStyle("商品信息有误！", ToastStyle.ERROR).isShowing();
        } else {
            setOnBusy(true);
            AuctionDepositHolder auctionDepositHolder = new AuctionDepositHolder();
            auctionDepositHolder.auctionId = mInfoId;
            auctionDepositHolder.setRequestQueue(getRequestQueue());
            auctionDepositHolder.setCallBack(this);
            EventProxy.postModuleEvent(auctionDepositHolder);
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the add address, agreement checkbox, address row, confirm button, payment row and
        // close control to their actions.
        switch (v.getId()) {
            case R.id.eb:
                addressAction(0);
                break;
            case R.id.im:
                rulesStateClick();
                break;
            case R.id.ex:
                addressAction(1);
                break;
            case R.id.a63:
                payAuctionDeposit();
                break;
            case R.id.cwb:
                selectedPay();
                break;
            case R.id.jo:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
        isDestroyed = true;
        mGoLogin = false;
    }

    /**
     * Only disabled events are handled. For code 1 the activity is closed 3500 ms after the toast,
     * unless it is already finishing or this fragment was destroyed in the meantime.
     */
    public void onEventMainThread(OrderButtonVo event) {
        if (!event.enabled) {
            setOnBusy(false);
            Toaster.makeWithStyle(event.errorMsg, ToastStyle.NOTICE).isShowing();
            if (event.getErrCode() == 1) {
                mView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing() && !isDestroyed) {
                            activity.finish();
                        }
                    }
                }, 3500L);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When the user comes back from the login page still logged out, the page closes instead
        // of showing an empty preview.
        if (mGoLogin && !LoginInfo.getInstance().haveLogged()) {
            finishActivity();
        }
    }

    /**
     * Rules for radio boxes
     */
    private void rulesStateClick() {
        // Toggles only between "0" and "1" and recolors the confirm button to match. Tag "2", a
        // null tag or any other value changes nothing.
        String state = (String) mRulesState.getTag();
        if ("0".equals(state)) { // Check the agreement
            mRulesState.setTag("1");
            mRulesState.setSelected(true);
            mConfirmBut.setTextColor(Color.WHITE);
            mConfirmBut.setBackgroundColor(AppHelper.getColor2(R.color.ai6));
        } else if ("1".equals(state)) { // Uncheck the agreement
            mRulesState.setTag("0");
            mRulesState.setSelected(false);
            mConfirmBut.setTextColor(AppHelper.getColor2(R.color.ahs));
            mConfirmBut.setBackgroundColor(AppHelper.getColor2(R.color.ahq));
        }
    }

    /**
     * Only an AuctionDepositHolder with result 1 counts as a finished login; it clears the flag
     * and loads the preview.
     */
    public void onEventMainThread(BaseAuctionVo event) {
        if (event instanceof AuctionDepositHolder) {
            if (event.getResult() == 1) {
                mGoLogin = false;
                previewDeposit();
            }
        }
    }

    /**
     * Deposit payment
     */
    private void payAuctionDeposit() {
        // Only an agreement that still has to be ticked ("0") holds the payment back; one that
        // needs no tick ("2") or no agreement at all (no tag) lets it through.
        if ("0".equals((String) mRulesState.getTag())) {
            return;
        }
        // The trace is sent only once the agreement check has passed.
        LegoUtils2.sendPageTrace("pagePayBond", "payBond");
        if (TextUtils.isEmpty(mInfoId)) {
            Toaster.makeWithStyle("", ToastStyle.ERROR).isShowing();
        } else if (ACCOUNT_PAY.equals(payDepositType)) {
            startAccountFreeze();
        } else if (WECHAT_PAY.equals(payDepositType)) {
            startWechatPay();
        } else {
            Toaster.makeWithStyle("", ToastStyle.ERROR).isShowing();
        }
    }

    /**
     * payment method
     */
    private void selectedPay() {
        // Requires the fragment to be attached and a preview to be loaded. The current type is
        // written into the preview before the dialog opens, so the dialog receives it along with
        // the preview data.
        if (isAdded() && mAuctionDepositVo != null) {
            mAuctionDepositVo.setPayDepositType(payDepositType);

            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "chooseDepositPayWayDialog";
            DialogConfig config = new DialogConfig();
            config.type = 1;
            config.canceledOnTouch = true;
            config.showMask = true;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            args.data = mAuctionDepositVo;
            launcher.params = args;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (null != result) {
                        // Code 1 picks WeChat; code 2 picks the account only when
                        // isAccountAvailable is true, so with no usable balance the type stays
                        // unchanged. Other codes keep the type, and the label is redrawn
                        // afterwards.
                        int resultCode = result.code;
                        switch (resultCode) {
                            case 1:
                                if (mAuctionDepositVo != null) {
                                    payDepositType = WECHAT_PAY;
                                }
                                break;
                            case 2:
                                if (mAuctionDepositVo != null && mAuctionDepositVo.isAccountAvailable()) {
                                    payDepositType = ACCOUNT_PAY;
                                }
                                break;
                            default:
                                break;
                        }
                        if (mAuctionDepositVo != null) {
                            mAuctionDepositVo.setPayDepositType(payDepositType);
                            showSelectedPayWay(mAuctionDepositVo);
                        }
                    }
                }
            };
            launcher.show(getFragmentManager());
        }
    }

    /** show PayWay For Selected */
    private void showSelectedPayWay(AuctionDepositVo auctionDepositVo) {
        if (auctionDepositVo != null) {
            // An unknown type falls back to the WeChat label.
            String selectPayDepositType = auctionDepositVo.getPayDepositType();
            switch (selectPayDepositType) {
                case WECHAT_PAY:
                    payWayText.setText(AppHelper.getString4(R.string.bq8));
                    break;
                case ACCOUNT_PAY:
                    payWayText.setText(AppHelper.getString4(R.string.i8));
                    break;
                default:
                    payWayText.setText(AppHelper.getString4(R.string.bq8));
                    break;
            }
        }
    }

    /**
     * Sends the WeChat pay request
     */
    private void startWechatPay() {
        // The address id is "" when there is no address or its id is empty. The request carries
        // the item, address, metric and payment parameters and is posted as a module event.
        AddressVo addressVo = mAddressVo;
        String addressId = addressVo != null && !TextUtils.isEmpty(addressVo.getId()) ? addressVo.getId() : "";
        setOnBusy(true);
        if (!TextUtils.isEmpty(mInfoId)) {
            FourStringVo payRequest = new FourStringVo();
            payRequest.infoId = mInfoId;
            payRequest.addressId = addressId;
            payRequest.metric = mMetric;
            payRequest.payParams = PayParamUtils.buildPayParams(null, null, null, null, null, null, null, "", null, null);
            payRequest.setRequestQueue(getRequestQueue());
            EventProxy.postModuleEvent(payRequest);
        }
    }

    /**
     * Send request to freeze the account balance for coverage of deposit
     */
    private void startAccountFreeze() {
        AddressVo addressVo = mAddressVo;
        // Same address-id rule as the WeChat path.
        String addressId = addressVo != null && !TextUtils.isEmpty(addressVo.getId()) ? addressVo.getId() : "";
        setOnBusy(true);
        AccountFreezePayRequest request = HttpRequestBuilder.create().createDefiner(AccountFreezePayRequest.class);
        // Parameters are only added when the request holds an entity
        HttpRequestBuilder entity = request.entity;
        // Each parameter is added only when the request built an entity, and entity is read again
        // before the second one.
        if (entity != null) {
            entity.addParam("infoId", mInfoId);
        }
        entity = request.entity;
        if (entity != null) {
            entity.addParam("addressId", addressId);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<AccountFreezeVo>() {

                    @Override
                    public void onSuccess(AccountFreezeVo result, RequestTask task) {
                        setOnBusy(false);

                        // Navigates to the freeze URL and passes this instance's toString() as
                        // needConfirmPay. onEventMainThread(ReasonHolder) compares event.reason
                        // with the same value, so only this instance continues the flow.
                        String url = result.getFreezeMoneyUrl();
                        RouteHelper.parseRouteBusFromString(url)
                                .putParam("needConfirmPay", AuctionDepositFragment.this.toString())
                                .navigate(AuctionDepositFragment.this);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask tag) {
                        setOnBusy(false);
                        // A failure shows the server's message; a transport error (onError below)
                        // shows a fixed string resource instead.
                        String errorMsg = response.respMsg;
                        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).isShowing();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask tag) {
                        setOnBusy(false);
                        String errorMsg = AppHelper.getString4(R.string.ant);
                        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).isShowing();
                    }
                });
    }

    public void onEventMainThread(TypedEvent event) {
        // Type 0 is the success case and posts a GoodsNameEvent with the item id, whose result
        // reaches dispatchAuctionDeposit(GoodsNameEvent). Any other type clears busy and shows the
        // message, or an empty toast.
        if (event.type == 0) {
            setOnBusy(true);
            GoodsNameEvent nameEvent = new GoodsNameEvent();
            nameEvent.name = mInfoId;
            nameEvent.setRequestQueue(getRequestQueue());
            nameEvent.setCallBack(this);
            EventProxy.postModuleEvent(nameEvent);
        } else {
            setOnBusy(false);
            String errMsg = event.getErrMsg();
            Toaster.makeWithStyle(TextUtils.isEmpty(errMsg) ? "" : errMsg, ToastStyle.NOTICE).isShowing();
        }
    }

    public void onEventMainThread(ReasonHolder event) {
        // Reacts only when the reason equals this fragment's toString(), the value sent with the
        // freeze navigation, and then posts the same GoodsNameEvent as the TypedEvent success
        // path.
        if (toString().equals(event.reason)) {
            setOnBusy(true);
            GoodsNameEvent nameEvent = new GoodsNameEvent();
            nameEvent.name = mInfoId;
            nameEvent.setRequestQueue(getRequestQueue());
            nameEvent.setCallBack(this);
            EventProxy.postModuleEvent(nameEvent);
        }
    }

    public void onEventMainThread(NameVo nameVo) {
        if (nameVo == null) {
            return;
        }
        // The cast requires the event data to be an AddressVo; null data shows the add-address
        // prompt.
        mAddressVo = (AddressVo) nameVo.getData();
        showAddress(mAddressVo);
    }
}
