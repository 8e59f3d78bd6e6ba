/*
 * Runs the form for adding or editing a shipping address. onCreateView binds the views and reads
 * the action mode and an AddressVo from the host activity's intent. setView then fills the form:
 * add mode prefills the user's mobile and starts a location lookup chain, while edit mode copies
 * in the stored address. Save, delete, location and city lookups are posted through EventProxy
 * with this fragment as the callback, and every result returns through eventCallBackMainThread,
 * which dispatches on the event type. The fields selCity and areaId are written by setView,
 * setArea, the city picker and the location response, and saveAddress reads them.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.event.GeoPointModel;
import app.event.TaskModel;
import app.event.AddressHolderVo;
import app.event.ShippingInfoVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.main.base.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextInputFilter;
import app.util.TextEmptyChecker;
import common2.DebugLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑地址视图
 */
@NBSInstrumented
@Deprecated
public class EditAddressFragment extends CommonBaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, IEventCallBack {

    /**
     * Intent keys and values for the mode: the ACTION_MODE extra holds ADD_NEW_MODE or EDIT_MODE.
     * setView handles only these two values, and any other value leaves the form unfilled.
     */
    public static final String ADD_NEW_MODE = "ADD_NEW_MODE";
    public static final String EDIT_MODE = "EDIT_MODE";
    public static final String ACTION_MODE = "ACTION_MODE";
    /**
     * Intent key whose extra is read with getSerializable and cast to AddressVo.
     */
    public static final String ADDRESS_VO = "ADDRESS_VO";
    /**
     * Result extra key that carries the saved AddressVo back to the calling activity after a
     * successful save.
     */
    public static final String ADD_ADDRESS_KEY = "add_address_key";
    /**
     * Titles for the quit and delete confirmation dialogs.
     */
    private static final String QUIT_SURE_TITLE = "地址未保存，是否退出";
    private static final String LOGOUT_SURE_TITLE = "确认删除当前地址吗";

    // 返回按钮
    public ZZImageView mBackButt;

    // 删除地址
    public ZZTextView mDeleteButt;

    // 标题
    public ZZTextView mTitle;

    // 保存按钮
    public ZZTextView mSaveButt;

    // 收货人姓名
    public ZZEditText mConsigneeName;

    // 清空姓名按钮
    public ZZImageView mCleanName;

    /**
     * 邮政编码
     */
    public View mLayoutPostcode;

    /**
     * 邮政编码下面的线
     */
    public View mLinePostcode;

    // 收货人手机
    public ZZEditText mConsigneePhone;

    // 清空手机按钮
    public ZZImageView mCleanPhone;

    // 收货人邮编
    public ZZEditText mConsigneePostcode;

    // 清空邮编按钮
    public ZZImageView mCleanPostcode;

    // 收货人所在地区区域容器
    public ZZLinearLayout mConsigneeAreaLayout;

    // 显示收货地区
    public ZZTextView mConsigneeArea;

    // 收货地址下一步
    private ZZImageView mConsigneeAreaArrow;

    // 收货人详细地址
    public ZZEditText mConsigneeAddress;

    // 清空详细地址
    public ZZImageView mCleanAddress;

    // 跳转至点击修改的地址
    public AddressVo mAddressVo;

    /**
     * 当前地址的动作 增加或者编辑
     */
    public String mActionMode = ADD_NEW_MODE;

    /**
     * City text sent on save. It comes from the stored address, from the picker (only names of
     * non-zero type) or from a valid location result. saveAddress falls back to the area label
     * when it is empty.
     */
    private String selCity;
    public String cityStr;
    /**
     * Code of the last region with a code, as computed by setArea. saveAddress copies it into both
     * the AddressVo and the ShippingInfoVo.
     */
    private String areaId;

    /**
     * Left empty, so all setup happens in onCreateView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup group) {

    }

    /**
     * The session begin and end calls wrap super so the measured span covers the base class work.
     * onResume and onCreateView follow the same pattern.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Listeners and the text watcher are attached before setView writes any text. Because of this
     * order, prefilled fields fire onTextChanged and show their clear buttons at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View rootView = inflater.inflate(R.layout.ym, container, false);
        mBackButt = (ZZImageView) rootView.findViewById(R.id.jo);
        mTitle = (ZZTextView) rootView.findViewById(R.id.dh);
        mSaveButt = (ZZTextView) rootView.findViewById(R.id.dc8);
        mConsigneeName = (ZZEditText) rootView.findViewById(R.id.a6c);
        mCleanName = (ZZImageView) rootView.findViewById(R.id.a3a);
        mLayoutPostcode = rootView.findViewById(R.id.bzo);
        mLinePostcode = rootView.findViewById(R.id.c39);
        mConsigneePhone = (ZZEditText) rootView.findViewById(R.id.a6d);
        mCleanPhone = (ZZImageView) rootView.findViewById(R.id.a3c);
        mConsigneePostcode = (ZZEditText) rootView.findViewById(R.id.a6f);
        mCleanPostcode = (ZZImageView) rootView.findViewById(R.id.a3d);
        mConsigneeAreaLayout = (ZZLinearLayout) rootView.findViewById(R.id.a6b);
        mConsigneeArea = (ZZTextView) rootView.findViewById(R.id.a6_);
        mConsigneeAreaArrow = (ZZImageView) rootView.findViewById(R.id.a6a);
        mConsigneeAddress = (ZZEditText) rootView.findViewById(R.id.a69);
        mCleanAddress = (ZZImageView) rootView.findViewById(R.id.a3_);
        mDeleteButt = (ZZTextView) rootView.findViewById(R.id.aaa);

        mBackButt.setOnClickListener(this);
        mDeleteButt.setOnClickListener(this);
        mConsigneeArea.setOnClickListener(this);
        mConsigneeAreaArrow.setOnClickListener(this);
        mConsigneeAddress.setOnEditorActionListener(this);
        mSaveButt.setOnClickListener(this);
        mCleanName.setOnClickListener(this);
        mCleanPhone.setOnClickListener(this);
        mCleanPostcode.setOnClickListener(this);
        mCleanAddress.setOnClickListener(this);

        // 监听变化
        mConsigneeName.addTextChangedListener(textWatcher);
        mConsigneePhone.addTextChangedListener(textWatcher);
        mConsigneePostcode.addTextChangedListener(textWatcher);
        mConsigneeAddress.addTextChangedListener(textWatcher);

        // Two filter instances are used: the first is attached to all four inputs, the second only
        // to the name and detail address inputs. The name and address fields therefore carry both
        // filters.
        TextInputFilter filterForAll = new TextInputFilter(2);
        filterForAll.attachTo(mConsigneeName);
        filterForAll.attachTo(mConsigneePhone);
        filterForAll.attachTo(mConsigneePostcode);
        filterForAll.attachTo(mConsigneeAddress);

        TextInputFilter filterForText = new TextInputFilter(1);
        filterForText.attachTo(mConsigneeName);
        filterForText.attachTo(mConsigneeAddress);

        // Extras are read from the host activity's intent, not from fragment arguments. When an
        // extra is missing, mActionMode keeps ADD_NEW_MODE and mAddressVo stays null.
        Intent intent = getActivity().getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            // If hasExtra is true, the intent has an extras bundle, so bundle is non-null inside
            // these branches.
            if (intent.hasExtra(ACTION_MODE)) {
                mActionMode = bundle.getString(ACTION_MODE);

            }
            if (intent.hasExtra(ADDRESS_VO)) {
                mAddressVo = (AddressVo) bundle.getSerializable(ADDRESS_VO);
            }
        }

        setView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    public void setView() {
        // 如果是新增的录入动作
        if (mActionMode.equals(ADD_NEW_MODE)) {

            mTitle.setText(getString(R.string.ie));
            // 不显示删除按钮
            mDeleteButt.setVisibility(View.GONE);
            // 获取用户中心的手机号码
            mConsigneePhone.setText(UserUtil.instance.getUserVo().getMobile());

            // 直接请求定位当前获取定位地址信息
            locationEventRequest();


            // The postcode row is hidden in add mode and shown in edit mode. findViewById returns
            // null for an id the layout lacks, hence the null checks.
            if (mLayoutPostcode != null) {
                mLayoutPostcode.setVisibility(View.GONE);
            }
            if (mLinePostcode != null) {
                mLinePostcode.setVisibility(View.GONE);
            }

        } else if (mActionMode.equals(EDIT_MODE)) {

            mTitle.setText(getString(R.string.a21));
            mDeleteButt.setVisibility(View.VISIBLE);
            // Edit mode without an address still shows the edit title and the delete button, but
            // the fields stay empty and selCity and areaId stay null.
            if (mAddressVo == null) {
                return;
            }

            // 设置收货人姓名
            mConsigneeName.setText(mAddressVo.getName());
            // 设置电话号码
            mConsigneePhone.setText(mAddressVo.getMobile());
            // 设置邮政编码
            mConsigneePostcode.setText(mAddressVo.getMailCode());
            // 设置所在地区
            if (mAddressVo.isCenter() || TextUtils.isEmpty(mAddressVo.getProvince())) {
                mConsigneeArea.setText(mAddressVo.getCity());
            } else {
                if (!TextUtils.isEmpty(mAddressVo.getCity())) {
                    mConsigneeArea.setText(mAddressVo.getProvince() + " " + mAddressVo.getCity());
                } else {
                    mConsigneeArea.setText(mAddressVo.getProvince());
                }
            }
            // 保存城市信息
            selCity = mAddressVo.getCity();
            areaId = mAddressVo.getAreaId();
            // 设置详细地址
            mConsigneeAddress.setText(mAddressVo.getDetail());


            if (mLayoutPostcode != null) {
                mLayoutPostcode.setVisibility(View.VISIBLE);
            }
            if (mLinePostcode != null) {
                mLinePostcode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 界面返回按钮
     */
    public void quitEditAddress() {

        // The token picks the two-button dialog layout, with items in the order continue editing,
        // then confirm exit. The activity finishes only for result code 1002 while the fragment is
        // still added; any other result leaves the form open.
        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        argsBuilder.title = QUIT_SURE_TITLE;
        argsBuilder.items = new String[]{"继续编辑", "确定退出"};
        dialogLauncher.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.type = 0;
        dialogLauncher.config = dialogConfig;
        dialogLauncher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (dialogResult.code == 1002 && isAdded()) {
                    getActivity().finish();
                }
            }
        };
        dialogLauncher.show(getFragmentManager());
    }

    /**
     * 编辑地址时用户删除地址
     */
    private void deleteAddress() {
        // Deleting requires a logged-in user; otherwise the login screen opens with code 9. The
        // AddressHolderVo carries the current mAddressVo, and its reply is handled in
        // eventCallBackMainThread.
        if (LoginInfo.getInstance().isLoggedIn()) {
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder argsBuilder = new ArgsBuilder<>();
            argsBuilder.title = LOGOUT_SURE_TITLE;
            argsBuilder.items = new String[]{AppHelper.getString4(R.string.a13),
                    AppHelper.getString4(R.string.a14)};
            dialogLauncher.params = argsBuilder;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            dialogLauncher.config = dialogConfig;
            dialogLauncher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (dialogResult.code == 1002 && isAdded()) {
                        AddressHolderVo addressHolderVo = new AddressHolderVo();
                        addressHolderVo.setRequestQueue(getRequestQueue());
                        addressHolderVo.address = mAddressVo;
                        addressHolderVo.setCallBack(EditAddressFragment.this);
                        EventProxy.postModuleEvent(addressHolderVo);
                    }
                }
            };
            dialogLauncher.show(getFragmentManager());

        } else if (getActivity() != null) {
            LoginActivity.JumpToLoginActivity(getActivity(), 9);
        }
    }

    /**
     * 添加新地址时请求定位一次，获取定位信息数据之后往下走，获取城市数据信息
     */
    private void locationEventRequest() {
        // First step of the add-mode chain. The reply arrives as a TaskModel and is routed to
        // locationEventResponse.
        TaskModel mTaskModel = new TaskModel(AppHelper.appContext);
        mTaskModel.setRequestQueue(getRequestQueue());
        mTaskModel.setCallBack(this);
        EventProxy.postModuleEvent(mTaskModel);
    }

    /**
     * 添加新地址时请求定位一次，获取定位信息数据之后往下走，获取城市数据信息
     */
    private void cityInfoEventRequest(double latitude, double longitude) {
        // Second step of the chain. The reply arrives as a GeoPointModel and is routed to
        // cityInfoEventResponse.
        GeoPointModel pointModel = new GeoPointModel();
        pointModel.latitude = latitude;
        pointModel.longitude = longitude;
        pointModel.setCallBack(this);
        pointModel.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(pointModel);
    }

    /**
     * 设置收货地址的城市信息
     *
     * @param cityInfo
     */
    public void setArea(List<CityInfo> cityInfo) {
        // areaId is cleared first, so a list in which no entry has a code leaves it null. A null
        // list also clears the label and selCity.
        areaId = null;
        if (cityInfo == null) {
            mConsigneeArea.setText(null);
            selCity = null;
        } else {
            StringBuilder districtName = new StringBuilder();
            StringBuilder districtSelectName = new StringBuilder();
            // Null entries are skipped. Every name goes into the label, only names of non-zero
            // type go into selCity, and areaId ends as the last non-null code. Example: [(P, type
            // 0, code 11), (C, type 1, code 1101), (D, type 1, no code)] gives the label "P C D",
            // selCity "C D" and areaId "1101".
            for (CityInfo district : cityInfo) {
                if (district == null) {
                    continue;
                }
                if (district.getType().intValue() != 0) {
                    districtSelectName.append(district.getName());
                    districtSelectName.append(" ");
                }
                districtName.append(district.getName());
                districtName.append(" ");
                if (district.getCode() != null) {
                    areaId = String.valueOf(district.getCode());
                }
            }
            // trim removes the space appended after the last name.
            String finalDistrictName = districtName.toString().trim();
            mConsigneeArea.setText(finalDistrictName);
            selCity = districtSelectName.toString().trim();
        }
    }

    /**
     * 保存地址请求发送
     */
    public void saveAddress() {
        // Checks run in this order, and the first failure shows a warning toast and stops: name
        // non-empty and at least 2 chars; phone non-empty with trimmed length at least 11;
        // postcode empty or exactly six digits; area label non-empty; detail non-empty and at
        // least 5 chars. A new AddressVo is created when none was passed in.
        if (getActivity() == null) {
            return;
        }

        if (null == mAddressVo) {
            mAddressVo = new AddressVo();
        }

        String consigneeName = mConsigneeName.getText()
                .toString();
        String consigneePhone = mConsigneePhone.getText()
                .toString();
        String consigneePostcode = mConsigneePostcode.getText()
                .toString();
        String consigneeArea = mConsigneeArea.getText()
                .toString();
        String consigneeAddress = mConsigneeAddress.getText()
                .toString();

        String tips;
        // 添加前的异常处理信息
        if (TextEmptyChecker.isNullOrEmptyString(consigneeName)) {
            tips = "请输入收货人姓名";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }
        if (consigneeName.length() < 2) {
            tips = "收货人姓名至少2个字符";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        if (TextEmptyChecker.isNullOrEmptyString(consigneePhone)) {
            tips = "请输入电话号码";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        if (consigneePhone.trim().length() < 11) {
            tips = "您填写的手机号码不正确";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        // 邮编非空时须为6位数字
        if (!TextEmptyChecker.isNullOrEmptyString(consigneePostcode)
                && !StringUtils2.matches("(^[0-9][0-9]{5}$)", consigneePostcode)) {
            tips = "请输入正确的邮政编码";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        if (TextEmptyChecker.isNullOrEmptyString(consigneeArea)) {
            tips = "请选择所在地区";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        if (TextEmptyChecker.isNullOrEmptyString(consigneeAddress)) {
            tips = "请输入详细地址";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        if (consigneeAddress.length() < 5) {
            tips = "详细地址至少5个汉字";

            Toaster.makeWithStyle(tips, ToastStyle.WARNING).isShowing();
            return;
        }

        // Falls back to the visible area label when no city was set, for example after an
        // edit-mode address with an empty city.
        if (TextUtils.isEmpty(selCity)) {
            selCity = consigneeArea;
        }
        // The busy state is cleared in the ShippingInfoVo branch of eventCallBackMainThread, on
        // both success and failure.
        setOnBusyWithString(true, "保存中...");

        // 进行请求的数据打包过程
        String userId = LoginInfo.getInstance().getUid();
        // The form values are written into mAddressVo itself. After a failed save, the object
        // keeps the new values, and the city picker then receives them as its data.
        mAddressVo.setUid(userId);
        mAddressVo.setName(consigneeName);
        mAddressVo.setMobile(consigneePhone);
        mAddressVo.setMailCode(consigneePostcode);
        mAddressVo.setCity(selCity);
        mAddressVo.setAreaId(areaId);
        mAddressVo.setDetail(consigneeAddress);

        // The event's name field carries the action mode, which the callback reads back to choose
        // a failure message. Its mobile field carries areaId.
        ShippingInfoVo mShippingInfoVo = new ShippingInfoVo();
        mShippingInfoVo.address = mAddressVo;
        mShippingInfoVo.name = mActionMode;
        mShippingInfoVo.mobile = areaId;

        mShippingInfoVo.setRequestQueue(getRequestQueue());
        mShippingInfoVo.setCallBack(this);
        EventProxy.postModuleEvent(mShippingInfoVo);
    }

    /**
     * 通用的事件回调处理机制
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (getActivity() == null && (!isAdded())) {
            return;
        }
        // A save counts as successful only when the returned AddressVo has a non-empty id. On
        // failure, the server's message is used; if that is blank, a mode-specific text is used,
        // and for a mode other than add or edit the message stays blank.
        if (callbackEvent instanceof ShippingInfoVo) {
            AddressVo mAddress = (AddressVo) callbackEvent.getData();
            String actionMode=((ShippingInfoVo) callbackEvent).name;
            if (mAddress == null || TextEmptyChecker.isNullOrEmptyString(mAddress.getId())) {
                DebugLog.info("asdf", "新增或编辑地址失败");
                String errmsg = callbackEvent.getErrMsg();
                if (TextEmptyChecker.isBlank(errmsg)) {
                    if (ADD_NEW_MODE.equals(actionMode)) {
                        errmsg = "新增地址失败";
                    } else if (EDIT_MODE.equals(actionMode)) {
                        errmsg = "修改地址失败";
                    }
                }
                Toaster.makeWithStyle(errmsg, ToastStyle.FAILURE).isShowing();
            } else {
                // 添加地址成功
                DebugLog.info("asdf", "新增或编辑地址成功");


                // The event is re-posted for other listeners. The activity then returns result
                // code 1 with the saved address under ADD_ADDRESS_KEY and finishes.
                EventProxy.postEvent(callbackEvent);

                Intent intent = new Intent();
                intent.putExtra(ADD_ADDRESS_KEY, mAddress);
                getActivity().setResult(1, intent);
                getActivity().finish();
                LegoUtils2.sendPageTrace("PAGE_MYADDRESS", "myAddressSaveSuccess");
            }
            setOnBusyWithString(false, "保存中...");

        } else if (callbackEvent instanceof AddressHolderVo) {
            // A delete counts as successful when the event returns a non-null address. On failure,
            // the server message is shown, or a default when that message is null.
            DebugLog.info("asdf", "删除地址成功返回");
            // 回调删除地址数据
            AddressVo mAddress = (AddressVo) callbackEvent.getData();
            if (mAddress != null) {
                EventProxy.postEvent(callbackEvent);
                getActivity().finish();
            } else {
                Toaster.makeWithStyle(callbackEvent.getErrMsg() == null ? "删除地址失败" : callbackEvent.getErrMsg(), ToastStyle.FAILURE).isShowing();
            }
        } else if (callbackEvent instanceof TaskModel) {
            // 定位回调请求
            locationEventResponse((TaskModel) callbackEvent);
        } else if (callbackEvent instanceof GeoPointModel) {
            // 获取城市信息
            cityInfoEventResponse((GeoPointModel) callbackEvent);
        }
    }

    /**
     * Left empty, so every result is handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    /**
     * 定位请求结果返回
     *
     * @param callbackEvent
     */
    private void locationEventResponse(TaskModel callbackEvent) {
        // Null location data ends the chain silently, and the area stays empty until the user
        // picks one.
        LocationVo mLocationVo = (com.dortefen.ralsavex.vo.LocationVo) callbackEvent.getData();
        if (null != mLocationVo) {
            mLocationVo.getLatitude();
            mLocationVo.getLongitude();
            // 继续请求城市数据信息
            cityInfoEventRequest(mLocationVo.getLatitude(), mLocationVo.getLongitude());
        }
    }

    /**
     * 根据经纬度获取对应的城市信息
     *
     * @param callbackEvent
     */
    private void cityInfoEventResponse(GeoPointModel callbackEvent) {
        LocationAddressVo mLocationAddressVo = (LocationAddressVo) callbackEvent.getData();

        // Only a valid result overwrites the label and selCity. areaId is left unchanged, so in
        // add mode it stays null unless the picker sets it.
        if (null != mLocationAddressVo && mLocationAddressVo.isValid()) {
            mConsigneeArea.setText(mLocationAddressVo.getAddress());
            selCity = mLocationAddressVo.getAddress();
        }
    }

    /**
     * The click instrumentation enter and exit calls wrap the whole switch. The cases are chosen
     * by view id.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
        case R.id.jo:
            quitEditAddress();
            break;

        case R.id.dc8:
            DebugLog.info("asdf", "点击保存");
            saveAddress();
            break;

        case R.id.aaa: // 删除地址
            DebugLog.info("asdf", "点击删除");
            deleteAddress();
            break;

        // Both the area text and its arrow open the city picker. The picker receives mAddressVo as
        // its data, uses dialog type 1 and is dismissable by touching outside.
        case R.id.a6_: // 选择所在城市
        case R.id.a6a:
            DebugLog.info("asdf", "点击所在地区");
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "chooseCityModule";
            ArgsBuilder argsBuilder = new ArgsBuilder<>();
            argsBuilder.data = mAddressVo;
            dialogLauncher.params = argsBuilder;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.canceledOnTouch = true;
            dialogConfig.touchOutside = true;
            dialogConfig.showClose = false;
            dialogConfig.type = 1;
            dialogLauncher.config = dialogConfig;
            dialogLauncher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {

                    super.callback(dialogResult);
                    if (dialogResult == null) {
                        return;
                    }
                    // A result is applied only when its code is 2 and its data is a List. Entry 0
                    // is read as the province, entry 1 as the city and entry 2 as the county, and
                    // each missing entry sets its id to null. The center flag is true only when
                    // the province's municipality equals 1.
                    if (dialogResult.code == 2) {
                        Object districtsObject = dialogResult.data;
                        if (districtsObject instanceof List<?>) {
                            List<CityInfo> districts = (List<CityInfo>) districtsObject;
                            if (mAddressVo == null) {
                                mAddressVo = new AddressVo();
                            }
                            CityInfo province = ListUtils.getItem(districts, 0);
                            mAddressVo.setCenter(province != null && Integer.valueOf(1).equals(province.getMunicipality()));
                            mAddressVo.setProvinceId(province != null ? String.valueOf(province.getCode()) : null);
                            CityInfo city = ListUtils.getItem(districts, 1);
                            mAddressVo.setCityId(city != null ? String.valueOf(city.getCode()) : null);
                            CityInfo county = ListUtils.getItem(districts, 2);
                            mAddressVo.setAreaId(county != null ? String.valueOf(county.getCode()) : null);
                            // setArea recomputes the label, selCity and the areaId field.
                            // saveAddress later writes that field over the area id set here on
                            // mAddressVo.
                            setArea(districts);
                        }
                    }
                }
            };
            // This dialog uses the activity's support fragment manager, while the quit and delete
            // dialogs use getFragmentManager.
            dialogLauncher.show(getActivity().getSupportFragmentManager());
            break;
        // Each clear button empties its own field and hides itself.
        case R.id.a3_: // 删除地址
            DebugLog.info("adsf", "删除地址");
            cleanTextField(mConsigneeAddress);
            mCleanAddress.setVisibility(View.GONE);
            break;
        case R.id.a3a: // 删除姓名
            DebugLog.info("adsf", "删除姓名");
            cleanTextField(mConsigneeName);
            mCleanName.setVisibility(View.GONE);
            break;
        case R.id.a3c: // 删除电话
            DebugLog.info("adsf", "删除电话");
            cleanTextField(mConsigneePhone);
            mCleanPhone.setVisibility(View.GONE);
            break;
        case R.id.a3d: // 删除邮编
            DebugLog.info("adsf", "删除邮编");
            cleanTextField(mConsigneePostcode);
            mCleanPostcode.setVisibility(View.GONE);
            break;

        default:
            break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Focus moves to the field even when it is already empty. setText runs only for non-empty
     * text, so the watcher fires only when the text actually changes.
     */
    private void cleanTextField(ZZEditText v) {
        v.requestFocus();
        if (v.getText().length() > 0) {
            v.setText("");
        }
    }

    /**
     * Returns true, consuming the event, for Enter key events in the detail address field. A null
     * event, as sent by an IME action without a key event, is not consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event == null) {
            return false;
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * 功能：文字监听器（TextWatcher接口的实现类）
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            // One watcher serves all four fields and does not know which field changed. It
            // compares the new text with each field's content and updates every field whose text
            // matches, so two fields holding the same text are both updated. Empty text hides the
            // clear button and non-empty text shows it.
            String changedText = s.toString();
            String name = mConsigneeName.getText().toString();
            String phone = mConsigneePhone.getText().toString();
            String postcode = mConsigneePostcode.getText().toString();
            String address = mConsigneeAddress.getText().toString();

            if (TextEmptyChecker.equalsText(changedText, name)) {
                if (changedText.equals("")) {
                    mCleanName.setVisibility(View.GONE);
                } else {
                    mCleanName.setVisibility(View.VISIBLE);
                }
            }

            if (TextEmptyChecker.equalsText(changedText, phone)) {
                if (changedText.equals("")) {
                    mCleanPhone.setVisibility(View.GONE);
                } else {
                    mCleanPhone.setVisibility(View.VISIBLE);
                }
            }

            if (TextEmptyChecker.equalsText(changedText, postcode)) {
                if (changedText.equals("")) {
                    mCleanPostcode.setVisibility(View.GONE);
                } else {
                    mCleanPostcode.setVisibility(View.VISIBLE);
                }
            }

            if (TextEmptyChecker.equalsText(changedText, address)) {
                if (changedText.equals("")) {
                    mCleanAddress.setVisibility(View.GONE);
                } else {
                    mCleanAddress.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request 1007 when data is present. The region list under "RETURN_VALUES"
        // goes to setArea; an empty list returns early, so the current area stays as it is.
        if (requestCode == 1007 && null != data) {
            ArrayList districts = data.getParcelableArrayListExtra("RETURN_VALUES");

            if (UtilRegistry.getCollectionUtil().isEmpty(districts)) {
                return;
            }

            setArea(districts);
        }
    }
}
