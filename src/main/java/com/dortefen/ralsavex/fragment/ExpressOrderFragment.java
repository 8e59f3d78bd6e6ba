/*
 * Runs the screen for booking an express pickup on an order. In onAttach it reads the courier
 * name, phone and id and the order id from the host activity's intent. On every start it requests
 * the order's send info, then shows either a known sender address with its fields locked or an
 * editable form. Every request is an event model posted through EventProxy with this fragment as
 * its callback. Results come back to eventCallBackMainThread, which dispatches on the event's
 * type. Submitting either saves a new address first and submits from that save's result, or
 * submits at once with the known address. A successful submit posts a label event and finishes the
 * activity.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.SendInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.event.DualTextVo;
import app.event.GeoPointModel;
import app.event.LabelVo;
import app.event.NameVo;
import app.event.ShippingInfoVo;
import app.event.TaskModel;
import app.event.UserInfoModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.main.core.util.AppHelper;
import app.util.TextInputFilter;
import app.util.TextSpanUtils;
import app.caltania.WebViewJumpHelper;

import java.util.ArrayList;

@NBSInstrumented
public class ExpressOrderFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Intent extra keys read once in onAttach; the values stay fixed for the fragment's life and
     * feed the title, the phone line, the dial intent and every request.
     */
    public static final String EXPRESS_NAME = "express_name";
    public static final String EXPRESS_PHONE = "express_phone";
    public static final String EXPRESS_ID = "express_id";
    public static final String ORDER_ID = "order_id";
    /**
     * Hot-patch hook: each method first asks PatchProxy whether an installed patch handles this
     * call. If it does, the body is skipped and the patch's result, if any, is used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address used for submitting, passed to ChooseAddressActivity. It is set from a send-info
     * result, a save result or a chosen-address event.
     */
    private AddressVo mAddressVo;
    /**
     * Non-null once an onEvent handler has delivered an address. While it stays non-null, later
     * send-info results neither replace the shown address nor reset the form.
     */
    private AddressVo mAddressFromChose;
    private ZZRelativeLayout mItem1;
    private ZZLinearLayout mItem2;
    private ZZRelativeLayout mItem3;
    private ZZImageView mCleanAddress;
    private ZZImageView mCleanPhone;
    private ZZImageView mCleanName;
    private ZZTextView mChoseAddress;
    private ZZEditText mContactName;
    private ZZEditText mContactPhone;
    private ZZTextView mContactCity;
    private ZZEditText mDetailAddress;
    private ZZImageView mRightArrow;
    private ZZTextView mAppointExpress;
    private ZZTextView mExpressPhone;
    private ZZLinearLayout mGetExpressVoucher;
    private RelativeLayout mRefresh;
    private String expressName;
    private String expressPhone;
    private String expressId;
    private String mOrderId;
    /**
     * Voucher page URL. It is only assigned when a send-info result carries a non-empty one, so a
     * later result without a URL keeps the old value.
     */
    private String mGetVoucherUrl;
    /**
     * Makes the first send-info result that has no address prefill the phone and start a location
     * lookup just once.
     */
    private boolean isFirstIn = true;
    /**
     * True means the form is editable, so the submit button saves the address before submitting.
     * It also makes the back button ask for confirmation before leaving.
     */
    private boolean isNewAddress = true;
    /**
     * Mirrors whether the latest send-info result had a pack URL; setViewVisible reads it to show
     * or hide the voucher row.
     */
    private boolean isNeedVoucher = false;
    private ZZTextView mGetVoucher;
    private ZZTextView mVoucherTip;
    private ZZLinearLayout mChoseArea;

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 13325, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // Paired with unregister2 in onDetach, so the fragment only receives bus events while it
        // is attached.
        EventProxy.register2(this);
        // Missing extras come back as null, and string concatenation then prints them as "null" in
        // the title, the phone line and the log.
        Intent intent = activity.getIntent();
        expressName = intent.getStringExtra(EXPRESS_NAME);
        expressId = intent.getStringExtra(EXPRESS_ID);
        mOrderId = intent.getStringExtra(ORDER_ID);
        expressPhone = intent.getStringExtra(EXPRESS_PHONE);
        DebugLog.info(expressName + ", " + expressId + ", " + mOrderId + ", " + expressPhone);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        EventProxy.unregister2(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation calls bracket the super call so that only the lifecycle work itself
        // is timed.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13327, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // initView runs here, before onStart, so the view fields are already bound when initData
        // uses them.
        View view = inflater.inflate(R.layout.ys, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Turns on the busy state and posts the send-info request; the result arrives as a
        // DualTextVo in eventCallBackMainThread.
        getSendInfo();
        // The span below starts at index 5, so this text must be at least five characters long.
        // The resource prefix plus expressPhone (or "null") must meet that, or setSpan throws.
        String phoneText = AppHelper.getString4(R.string.awr) + expressPhone;
        SpannableString phoneSpan = new SpannableString(phoneText);
        // color the text after the first five characters
        phoneSpan.setSpan(new ForegroundColorSpan(AppHelper.getColor2(R.color.agc)), 5, phoneText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mExpressPhone.setText(phoneSpan);
        // Clicking the number goes through onClick to the dial intent built from expressPhone.
        mExpressPhone.setOnClickListener(this);
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13331, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ZZTextView mTitle = (ZZTextView) view.findViewById(R.id.dh);
        mTitle.setText(getString(R.string.jn) + expressName + getString(R.string.a53));
        ((ZZImageView) view.findViewById(R.id.jo)).setOnClickListener(this);
        mChoseAddress = (ZZTextView) view.findViewById(R.id.wx);
        mContactName = (ZZEditText) view.findViewById(R.id.a6c);
        mCleanName = (ZZImageView) view.findViewById(R.id.a3a);
        mChoseArea = (ZZLinearLayout) view.findViewById(R.id.a6b);
        mContactPhone = (ZZEditText) view.findViewById(R.id.a6d);
        mCleanPhone = (ZZImageView) view.findViewById(R.id.a3c);
        mDetailAddress = (ZZEditText) view.findViewById(R.id.a69);
        mCleanAddress = (ZZImageView) view.findViewById(R.id.a3_);
        mAppointExpress = (ZZTextView) view.findViewById(R.id.gu);
        mContactCity = (ZZTextView) view.findViewById(R.id.a6i);
        mExpressPhone = (ZZTextView) view.findViewById(R.id.cxf);
        mGetExpressVoucher = (ZZLinearLayout) view.findViewById(R.id.atb);
        mRightArrow = (ZZImageView) view.findViewById(R.id.dc6);

        mItem1 = (ZZRelativeLayout) view.findViewById(R.id.bj3);
        mItem2 = (ZZLinearLayout) view.findViewById(R.id.bj7);
        mItem3 = (ZZRelativeLayout) view.findViewById(R.id.bj8);
        mRefresh = (RelativeLayout) view.findViewById(R.id.a78);

        mGetVoucher = (ZZTextView) view.findViewById(R.id.fn6);
        mVoucherTip = (ZZTextView) view.findViewById(R.id.ezb);

        // Two filter instances are attached. Name and detail address get both, while the phone
        // field gets only the first.
        TextInputFilter specilex2 = new TextInputFilter(2);
        specilex2.attachTo(mContactName);
        specilex2.attachTo(mContactPhone);
        specilex2.attachTo(mDetailAddress);
        TextInputFilter specialx1 = new TextInputFilter(1);
        specialx1.attachTo(mContactName);
        specialx1.attachTo(mDetailAddress);
        setOnclick();

    }

    private void setOnclick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mChoseAddress.setOnClickListener(this);
        mCleanName.setOnClickListener(this);
        mChoseArea.setOnClickListener(this);
        mCleanPhone.setOnClickListener(this);
        mCleanAddress.setOnClickListener(this);
        mAppointExpress.setOnClickListener(this);
        mGetExpressVoucher.setOnClickListener(this);
        mRefresh.setOnClickListener(this);
        mRightArrow.setOnClickListener(this);

        // One watcher is shared by all three fields; see its onTextChanged for how it tells which
        // field changed.
        mContactName.addTextChangedListener(textWatcher);
        mContactPhone.addTextChangedListener(textWatcher);
        mDetailAddress.addTextChangedListener(textWatcher);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // Because initData runs on every start, returning from ChooseAddressActivity or the city
        // picker requests send info again. mAddressFromChose keeps a chosen address from being
        // overwritten by that result.
        initData();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public void backNotice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only an editable, possibly unsaved form asks for confirmation; with a known address the
        // screen closes directly.
        if (isNewAddress) {
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder argsBuilder = new ArgsBuilder<>();
            argsBuilder.title = AppHelper.getString4(R.string.nw);
            argsBuilder.items = new String[]{AppHelper.getString4(R.string.a13), AppHelper.getString4(R.string.a14)};
            dialogLauncher.params = argsBuilder;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            dialogLauncher.config = dialogConfig;
            dialogLauncher.callback = new DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13351, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only result code 1002 finishes the activity; any other dialog result leaves
                    // the screen open. hasCancelCallback() returning true also blocks finishing.
                    if (result.code == 1002 && !hasCancelCallback()) {
                        getActivity().finish();
                    }
                }
            };
            dialogLauncher.show(getFragmentManager());
        } else if (!hasCancelCallback()) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13333, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each case matches a view id bound in initView; ids not listed fall through with no
        // action.
        switch (v.getId()) {
            case R.id.cxf:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(StringUtils2.newBuilderWithString("tel:").append(expressPhone).toString()));
                startActivity(intent);
                break;
            case R.id.a3a:
                cleanTextField(mContactName);
                break;
            case R.id.a3c:
                cleanTextField(mContactPhone);
                break;
            case R.id.a3_:
                cleanTextField(mDetailAddress);
                break;
            case R.id.jo:
                backNotice();
                break;
            case R.id.wx:
                // The current address, possibly null, goes along under "CURRENT_ADDRESS_VO" so the
                // chooser can start from it.
                Intent intent2 = new Intent(getActivity(), ChooseAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CURRENT_ADDRESS_VO", mAddressVo);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case R.id.a6b:
            // The area row and arrow share this case. showAddress disables the row and hides the
            // arrow, so a locked address cannot reach the picker.
            case R.id.dc6:
                DebugLog.info("asdf", "点击所在地区");
                RouteBus bus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("cityListSelect")
                        .setAction("jump")
                        .putInt("location_max_depth", 1);

                // Request code 1007 is the one onActivityResult matches to read the picked cities.
                bus.requestCode = 1007;
                bus.jump2(this);
                break;
            case R.id.gu:
                // A new address has to be saved first; its ShippingInfoVo result then calls
                // submitSendInfo. A known address is submitted directly.
                if (isNewAddress) {
                    saveAddress();
                } else {
                    submitSendInfo(mAddressVo);
                }
                break;
            case R.id.atb:
                // Without a URL from send info, or when the fragment is detached, the click does
                // nothing.
                if (!TextSpanUtils.isNullOrEmptyString(mGetVoucherUrl) && getActivity() != null) {
                    WebViewJumpHelper.jumpToWebView(getActivity(), mGetVoucherUrl, null);
                }
                break;
            case R.id.a78:
                // Reruns the send-info request, which is how the retry panel shown by setViewGone
                // recovers.
                initData();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void cleanTextField(ZZEditText editText) {
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 13335, new Class[]{ZZEditText.class}, Void.TYPE).isSupported) {
            return;
        }
        // Focus moves to the field even when it is already empty; setText only runs on non-empty
        // text, so it alone triggers the watcher.
        editText.requestFocus();
        Editable s = editText.getText();
        if (s.length() > 0) {
            editText.setText("");
        }
    }


    private void saveAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads all four fields, then checks them in a fixed order and stops at the first failure
        // with a warning toast. Nothing is posted unless every check passes.
        String contactName = mContactName.getText().toString();
        String contactPhone = mContactPhone.getText().toString();
        String contactCity = mContactCity.getText().toString();
        String detailAddr = mDetailAddress.getText().toString();
        if (TextSpanUtils.isNullOrEmptyString(contactName)) {
            Toaster.makeWithStyle("请输入收货人姓名", ToastStyle.WARNING).show();
            return;
        }
        // Length counts UTF-16 chars of any kind. A one-character name fails; a two-letter Latin
        // name passes.
        if (contactName.length() < 2) {
            Toaster.makeWithStyle("收货人姓名至少2个字符", ToastStyle.WARNING).show();
            return;
        }
        if (TextSpanUtils.isNullOrEmptyString(contactPhone)) {
            Toaster.makeWithStyle("请输入电话号码", ToastStyle.WARNING).show();
            return;
        }
        if (TextSpanUtils.isNullOrEmptyString(contactCity)) {
            Toaster.makeWithStyle("请选择所在地区", ToastStyle.WARNING).show();
            return;
        }
        if (TextSpanUtils.isNullOrEmptyString(detailAddr)) {
            Toaster.makeWithStyle("请输入详细地址", ToastStyle.WARNING).show();
            return;
        }
        // Any five chars pass, Chinese or not: "abcd" (4) fails, "abcde" passes.
        if (detailAddr.length() < 5) {
            Toaster.makeWithStyle("详细地址至少5个汉字", ToastStyle.WARNING).show();
            return;
        }

        AddressVo addressVo = new AddressVo();
        // The new address belongs to the logged-in uid; the city is the text of the area field,
        // not a structured value.
        addressVo.setUid(LoginInfo.getInstance().getUid());
        addressVo.setName(contactName);
        addressVo.setMobile(contactPhone);
        addressVo.setCity(contactCity);
        addressVo.setDetail(detailAddr);
        ShippingInfoVo shippingInfoVo = new ShippingInfoVo();
        shippingInfoVo.address = addressVo;
        // The "ADD_NEW_MODE" name marks this ShippingInfoVo as an add request. On success its
        // address comes back in the same event type in eventCallBackMainThread.
        shippingInfoVo.name = "ADD_NEW_MODE";
        shippingInfoVo.setRequestQueue(getRequestQueue());
        shippingInfoVo.setCallBack(this);
        EventProxy.postModuleEvent(shippingInfoVo);
        // Busy stays on until the save fails or the submit chained from a successful save reports
        // back.
        setOnBusy(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 13334, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers usually return null data, which leaves the area unchanged.
        if (requestCode == 1007 && data != null) {
            ArrayList<CityInfo> cityInfoVos = data.getParcelableArrayListExtra("RETURN_VALUES");

            // An empty or missing list returns early, so the area keeps its old text.
            if (UtilRegistry.getCollectionUtil().isEmpty(cityInfoVos)) {
                return;
            }

            // Joins the names of non-null entries with single spaces and trims the trailing one,
            // e.g. ["Zhejiang", "Hangzhou"] gives "Zhejiang Hangzhou".
            StringBuilder sbName = new StringBuilder();
            for (CityInfo cityInfoVo : cityInfoVos) {
                if (cityInfoVo == null) {
                    continue;
                }
                sbName.append(cityInfoVo.getName()).append(" ");
            }
            setArea(sbName.toString().trim());
        }
    }

    public void setArea(String area) {
        if (PatchProxy.proxy(new Object[]{area}, this, changeQuickRedirect, false, 13342, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mContactCity.setText(area);
    }

    private void cityInfoEventRequest(double latitude, double longitude) {
        if (PatchProxy.proxy(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)}, this, changeQuickRedirect, false, 13340, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Second step of the location chain: the coordinates from locationEventResponse are posted
        // for reverse lookup, and the answer returns as a GeoPointModel.
        GeoPointModel geoReverseModel = new GeoPointModel();
        geoReverseModel.latitude = latitude;
        geoReverseModel.longitude = longitude;
        geoReverseModel.setCallBack(this);
        geoReverseModel.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(geoReverseModel);
    }

    private void cityInfoEventResponse(GeoPointModel geoReverseModel) {
        if (PatchProxy.proxy(new Object[]{geoReverseModel}, this, changeQuickRedirect, false, 13341, new Class[]{GeoPointModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // A valid looked-up address replaces the area text. Otherwise the user's residence is only
        // used when the field is empty or literally "null" in any letter case.
        LocationAddressVo locationVo = (LocationAddressVo) geoReverseModel.getData();
        if (locationVo != null && locationVo.isValid()) {
            mContactCity.setText(locationVo.getAddress());
        } else {
            String city = mContactCity.getText().toString();
            if (TextUtils.isEmpty(city) || "null".equalsIgnoreCase(city)) {
                mContactCity.setText(UserUtil.instance.getUserVo().getResidence());
            }
        }
    }

    private void submitSendInfo(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 13336, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null address posts nothing and leaves the busy state as it was.
        if (addressVo != null) {
            UserInfoModel infoModel = new UserInfoModel();
            // The address id, courier id and order id travel in the model's nickname, avatar and
            // name fields; the result comes back as this same UserInfoModel.
            infoModel.nickname = addressVo.getId();
            infoModel.avatar = expressId;
            infoModel.name = mOrderId;
            infoModel.setCallBack(this);
            EventProxy.postModuleEvent(infoModel);
            setOnBusy(true);
        }
    }

    private void getSendInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy is turned on before posting and cleared when the DualTextVo result arrives.
        setOnBusy(true);
        DualTextVo vo = new DualTextVo();
        vo.primary = expressId;
        vo.secondary = mOrderId;
        vo.setCallBack(this);
        EventProxy.postModuleEvent(vo);
    }

    /**
     * Left empty; all results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13343, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Result of saveAddress: a returned address locks the form, leaves new-address mode and
        // goes straight on to submit. A null address shows the server message, or a default
        // message when there is none.
        if (event instanceof ShippingInfoVo) {
            mAddressVo = ((ShippingInfoVo) event).address;
            if (mAddressVo != null) {
                showAddress(mAddressVo);
                isNewAddress = false;
                submitSendInfo(mAddressVo);
            } else {
                setOnBusy(false);
                if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                    Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                } else {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.bm8), ToastStyle.ERROR).show();
                }
            }
        } else if (event instanceof TaskModel) {
            // Location and geocode results only ever update the area text.
            locationEventResponse((TaskModel) event);
        } else if (event instanceof GeoPointModel) {
            cityInfoEventResponse((GeoPointModel) event);
        } else if (event instanceof DualTextVo) {
            // The send-info result always clears busy. Null data means the request failed, so the
            // form is hidden and the retry panel shown.
            setOnBusy(false);
            if (event.getData() != null) {
                if (((SendInfoVo) event.getData()).getAddress() != null) {
                    // A server address is only shown when the user has not chosen one since the
                    // screen opened.
                    if (mAddressFromChose == null) {
                        isNewAddress = false;
                        mAddressVo = ((SendInfoVo) event.getData()).getAddress();
                        showAddress(mAddressVo);
                    }
                } else if (mAddressFromChose == null) {
                    isNewAddress = true;
                    // A disabled name field means an earlier address locked the form. It is
                    // unlocked and cleared, the phone is refilled from the user profile, and a
                    // location lookup is started for the area.
                    if (!mContactName.isEnabled()) {
                        mContactName.setText("");
                        mContactName.setEnabled(true);
                        mContactPhone.setText(UserUtil.instance.getUserVo().getMobile());
                        mContactPhone.setEnabled(true);
                        mDetailAddress.setText("");
                        mDetailAddress.setEnabled(true);

                        mChoseArea.setEnabled(true);
                        mRightArrow.setVisibility(View.VISIBLE);
                        locationEventRequest();
                    }
                    // On the first address-less result the form is already enabled. This branch
                    // does the same phone prefill and location start once.
                    if (isFirstIn) {
                        mContactPhone.setText(UserUtil.instance.getUserVo().getMobile());
                        locationEventRequest();
                        isFirstIn = false;
                    }
                }
                // Each voucher field only overwrites its view when it is non-empty, so earlier
                // text stays otherwise.
                if (!TextSpanUtils.isNullOrEmptyString(((SendInfoVo) event.getData()).getPackcountInfo())) {
                    mVoucherTip.setText(((SendInfoVo) event.getData()).getPackcountInfo());
                }
                if (!TextSpanUtils.isNullOrEmptyString(((SendInfoVo) event.getData()).getPackAmount())) {
                    mGetVoucher.setText(((SendInfoVo) event.getData()).getPackAmount());
                }
                // The pack URL alone decides whether the voucher row is needed; setViewVisible
                // below applies that choice.
                if (!TextSpanUtils.isNullOrEmptyString(((SendInfoVo) event.getData()).getPackUrl())) {
                    mGetVoucherUrl = ((SendInfoVo) event.getData()).getPackUrl();
                    isNeedVoucher = true;
                    mGetExpressVoucher.setVisibility(View.VISIBLE);
                } else {
                    isNeedVoucher = false;
                }
                setViewVisible();
                mAppointExpress.setVisibility(View.VISIBLE);
            } else {
                setViewGone();
            }
        } else if (event instanceof UserInfoModel) {
            // Submit result: on success a label naming the courier is posted as a plain event and
            // the screen closes. On failure the server message is shown, or a default one.
            setOnBusy(false);
            if (((UserInfoModel) event).online) {
                LabelVo labelVo = new LabelVo();
                labelVo.label = AppHelper.getString4(R.string.a55) + expressName + AppHelper.getString4(R.string.a56) + expressName + AppHelper.getString4(R.string.a57);
                EventProxy.postEvent(labelVo);
                // Checking isAdded stops getActivity() from returning null if the fragment was
                // detached while the request ran.
                if (isAdded()) {
                    getActivity().finish();
                }
            } else if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.a6c), ToastStyle.ERROR).show();
            }
        }
    }

    private void setViewVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mItem1.setVisibility(View.VISIBLE);
        mItem2.setVisibility(View.VISIBLE);
        mItem3.setVisibility(View.VISIBLE);
        // The voucher row follows isNeedVoucher from the last send-info result.
        if (isNeedVoucher) {
            mGetExpressVoucher.setVisibility(View.VISIBLE);
        } else {
            mGetExpressVoucher.setVisibility(View.GONE);
        }
        // The clear icons are hidden each time, even over filled fields; they show again only when
        // the watcher sees that field's text change.
        mCleanName.setVisibility(View.GONE);
        mCleanAddress.setVisibility(View.GONE);
        mCleanPhone.setVisibility(View.GONE);
        mRefresh.setVisibility(View.GONE);
    }

    private void setViewGone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The failure layout hides the three form sections and the voucher row, and shows the
        // refresh panel whose click calls initData.
        mItem1.setVisibility(View.GONE);
        mItem2.setVisibility(View.GONE);
        mItem3.setVisibility(View.GONE);
        mGetExpressVoucher.setVisibility(View.GONE);
        mRefresh.setVisibility(View.VISIBLE);
        ((TextView) mRefresh.findViewById(R.id.a79)).setText(AppHelper.getString4(R.string.aei));
    }

    /**
     * 定位
     */
    private void locationEventRequest() {
        // First step of the location chain. The TaskModel result goes to locationEventResponse,
        // which starts the reverse lookup.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13338, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaskModel event = new TaskModel(AppHelper.appContext);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    private void locationEventResponse(TaskModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13339, new Class[]{TaskModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a location fix the chain goes on to reverse lookup. Without one, the area falls
        // back to the user's residence, but only when it is empty or "null".
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo != null) {
            double latitude = locationVo.getLatitude();
            double longitude = locationVo.getLongitude();
            cityInfoEventRequest(locationVo.getLatitude(), locationVo.getLongitude());

        } else {
            String city = mContactCity.getText().toString();
            if (TextUtils.isEmpty(city) || "null".equalsIgnoreCase(city)) {
                mContactCity.setText(UserUtil.instance.getUserVo().getResidence());
            }
        }
    }

    private void showAddress(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 13344, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each non-empty field is filled and disabled so it cannot be edited; empty fields keep
        // their current state and text.
        if (addressVo != null) {
            if (!TextSpanUtils.isNullOrEmptyString(addressVo.getName())) {
                mContactName.setText(addressVo.getName());
                mContactName.setEnabled(false);
            }
            if (!TextSpanUtils.isNullOrEmptyString(addressVo.getMobile())) {
                mContactPhone.setText(addressVo.getMobile());
                mContactPhone.setEnabled(false);
            }
            if (!TextSpanUtils.isNullOrEmptyString(addressVo.getCity())) {
                mContactCity.setText(addressVo.getCity());
                mChoseArea.setEnabled(false);
            }
            if (!TextSpanUtils.isNullOrEmptyString(addressVo.getDetail())) {
                mDetailAddress.setText(addressVo.getDetail());
                mDetailAddress.setEnabled(false);
            }

            // The arrow is hidden for any non-null address, even one without a city.
            mRightArrow.setVisibility(View.GONE);
        }
        // Runs even for a null address, so the form sections become visible either way.
        setViewVisible();
    }

    public void onEvent(NameVo nameVo) {
        if (PatchProxy.proxy(new Object[]{nameVo}, this, changeQuickRedirect, false, 13347, new Class[]{NameVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null address puts the screen into new-address mode; any address locks the form. Either
        // way mAddressFromChose is replaced, which shields the choice from later send-info
        // results.
        this.mAddressVo = (AddressVo) nameVo.getData();
        this.mAddressFromChose = mAddressVo;
        if (mAddressVo == null) {
            isNewAddress = true;
        } else {
            isNewAddress = false;
        }
        showAddress(mAddressVo);
    }

    public void onEvent(ShippingInfoVo shippingInfoVo) {
        if (PatchProxy.proxy(new Object[]{shippingInfoVo}, this, changeQuickRedirect, false, 13348, new Class[]{ShippingInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the address from getData(), while the callback path reads the address field. It
        // always leaves new-address mode, even when the data is null.
        this.mAddressVo = (AddressVo) shippingInfoVo.getData();
        this.mAddressFromChose = mAddressVo;
        isNewAddress = false;
        showAddress(mAddressVo);
    }

    /**
     * Shared by the name, phone and detail fields, so each callback has to work out which field
     * changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (PatchProxy.proxy(new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(i1), Integer.valueOf(i2)}, this, changeQuickRedirect, false, 13350, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The changed field is found by comparing the new text with each field's current text.
            // Each match shows that field's clear icon if the text is non-empty and hides it if
            // empty. Fields holding identical text are all updated together.
            String s = charSequence.toString();
            String name = mContactName.getText().toString();
            String phone = mContactPhone.getText().toString();
            String detailAdress = mDetailAddress.getText().toString();
            if (TextSpanUtils.equalsText(s, name)) {
                if (s.equals("")) {
                    mCleanName.setVisibility(View.GONE);
                } else {
                    mCleanName.setVisibility(View.VISIBLE);
                }
            }
            if (TextSpanUtils.equalsText(s, phone)) {
                if (s.equals("")) {
                    mCleanPhone.setVisibility(View.GONE);
                } else {
                    mCleanPhone.setVisibility(View.VISIBLE);
                }
            }
            if (TextSpanUtils.equalsText(s, detailAdress)) {
                if (s.equals("")) {
                    mCleanAddress.setVisibility(View.GONE);
                } else {
                    mCleanAddress.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
