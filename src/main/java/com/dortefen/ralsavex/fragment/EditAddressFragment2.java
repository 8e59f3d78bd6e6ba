/*
 * Backs a screen that creates or edits one shipping address. onCreateView binds the views, reads
 * the mode, address and scene from the host activity's intent and then calls setView, so setView
 * depends on that order. The area (province, city, district) can come from a picker dialog, from
 * the device location in add mode, from parsed pasted text, from a nearby-village card or from a
 * chosen suggestion. Each of these paths updates the shared areaId, selCity and area text, and
 * some also set or clear the coordinates sent with the save. Save and delete are posted as module
 * events whose replies return through eventCallBackMainThread. Typing in the detail field is
 * debounced into suggestion requests, and the list slides up with the keyboard.
 */
package com.dortefen.ralsavex.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SuggestAddressAdapter;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.module.AddressParseRequestV2;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.GetAreaidByCityVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.SuggestAddressItemVo;
import com.dortefen.ralsavex.vo.SuggestAddressRespVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import address.suggest.AddressSuggestRequest;
import app.address.ui.AddressRouteCallback;
import app.address.ui.CityChainResolver;
import app.address.ui.LocationCallbackImpl;
import app.data.model.LocationInfo;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.event.AddressHolderVo;
import app.event.GeoPointModel;
import app.event.ShippingInfoVo;
import app.event.TaskModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.home.DraweeImageUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import app.privacy.collect.PrivacyReporter;
import app.publish.model.NearbyVillagesEvent;
import app.task.network.AreaIdByCityRequest;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.KeyboardUtil2;
import app.util.LegoUtils2;
import app.util.TextInputFilter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import location.permission.request.detail.PermissionTextBuilder;
import common2.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 新增地址和修改地址的集合页
 */
@NBSInstrumented
public class EditAddressFragment2 extends CommonBaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener, IEventCallBack {

    /**
     * Handed to every PatchProxy.proxy call in this class together with a per-method number. The
     * class itself never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Title of the confirmation dialog that deleteAddress shows before posting the delete event.
     */
    private static final String LOGOUT_SURE_TITLE = "确认删除当前地址吗";
    /**
     * Title of the leave-without-saving dialog. quitEditAddress shows it only when the form
     * differs from its starting values.
     */
    private static final String QUIT_SURE_TITLE = "地址未保存，是否退出";
    /**
     * 粘贴地址的最大字数
     */
    private static final int MAX_ALL_ADDRESS_LENGTH = 100;

    /**
     * These hold the same values as the type field sent by log, logWithResult and the save-success
     * trace: "1" for add mode and "2" for any other mode.
     */
    public static final String LEGO_MODE_ADD = "1";
    public static final String LEGO_MODE_EDIT = "2";

    /**
     * Intent extra keys read in onCreateView. ACTION_MODE carries one of the two mode strings
     * below, and ADDRESS_VO carries a serializable AddressVo.
     */
    public static final String ACTION_MODE = "ACTION_MODE";
    public static final String ADDRESS_VO = "ADDRESS_VO";
    /**
     * Compared with mActionMode through equals. Any other value makes setView fill nothing, and
     * the traces then report type "2".
     */
    public static final String ADD_NEW_MODE = "ADD_NEW_MODE";
    public static final String EDIT_MODE = "EDIT_MODE";

    /**
     * Extra key under which the saved AddressVo goes into the host activity's result intent, sent
     * with result code 1 after a successful save.
     */
    public static final String ADD_ADDRESS_KEY = "add_address_key";

    public ZZImageView mBackButt;
    public ZZTextView mTitle;        //新增、修改标题
    public CommonStyleButton mSaveButt;
    public ZZTextView mDeleteButt;

    /**
     * Holds the intent's address in edit mode and is null in add mode until something needs it.
     * saveAddress and setAddressVoProvinceCityArea create it on demand. It is the object carried
     * by both the save and the delete events.
     */
    public AddressVo mAddressVo;        // 原地址信息
    /**
     * Defaults to add mode. onCreateView overwrites it only when the intent has an ACTION_MODE
     * extra.
     */
    public String mActionMode = ADD_NEW_MODE;        // 操作模式
    /**
     * Used only as the note of the save event and as the sceneType trace flag, which is "1" when
     * this is non-empty.
     */
    public String mSceneType;//从哪一个场景进入

    public ZZEditText mConsigneeName;                        // 收件人姓名
    public ZZImageView mCleanName;        // 收件人姓名去除按钮
    public View mLayoutPostcode;                    // 邮编模块
    public View mLinePostcode;                        // 邮编模块 底线
    public ZZEditText mConsigneePhone;                    // 收件人电话
    public ZZImageView mCleanPhone;        // 收件人手机号去除按钮
    public ZZEditText mConsigneePostcode;                // 收件人邮编
    public ZZImageView mCleanPostcode;        // 收件人邮编去除按钮

    public ZZImageView mCleanAddress;    // 详细地址去除按钮

    public ZZTextView mConsigneeArea;                    // 所在地区
    public ZZLinearLayout mConsigneeAreaLayout;
    private ZZImageView mConsigneeAreaArrow;
    public ZZEditText mConsigneeAddress;                    // 详细地址
    private ZZTextView mTvAddressLocation;                    // 地址定位
    private ZZImageView mIvAddressTip;
    /**
     * Starts empty and is set only by cityInfoEventResponse. In add mode quitEditAddress compares
     * the area text with it, so an area filled in automatically from the location is not counted
     * as a user change.
     */
    private String strNewCreateConsigneeArea = "";                // 记录用户初始所选城市,用于返回时区分是否未修改
    /**
     * setView sets this in add mode to the same mobile it prefills. An untouched phone field
     * therefore does not count as a change when leaving.
     */
    private String strNewCreateConsigneePhone = "";                // 新建地址时,自动填入手机号
    /**
     * Baseline detail text, taken from the edited address or from a village card. saveAddress
     * clears the coordinates once the detail no longer starts with this text. fillAddress resets
     * it to null.
     */
    private String mTempAddress;//记录上次复制进来的地址

    /**
     * Milliseconds the tip image stays visible before showConsigneeAddressTip hides it.
     */
    private final static int ADDRESS_TIP_TIME = 3000;

    public String cityStr;
    /**
     * Text that the last chosen suggestion put into the detail field (address plus excluded tag
     * title). The suggestion stream skips requests for exactly this text, and saveAddress uses it
     * to decide whether to keep the suggestion's coordinates. A village card resets it to null.
     */
    private String mSelectSuggestAddress;

    private ZZScrollEditText etPasteAddress;
    private View rootView;
    private ZZRelativeLayout rlAddressPasteboard;
    private ZZTextView tvEditAddressPasteSwitch;
    private ZZTextView tvWordNum;


    private ConstraintLayout clAddressContainer;
    private LinearLayout llConsigneeAddress;
    private RecyclerView rvSuggestAddress;
    private SuggestAddressAdapter suggestAddressAdapter;

    /**
     * Area names from non-country entries, joined by spaces. It is saved as the address city, and
     * saveAddress falls back to the area text when it is empty.
     */
    private String selCity;
    private String areaId;  // 选择的行政区areaId

    private ZZTextView btnEditAddressLoc;
    private ZZTextView tvEditAddressLocTitle;
    private ZZTextView tvEditAddressLocDesc;
    private ConstraintLayout clEditAddressLoc;

    /**
     * Pending area-chain lookup. Each new lookup unsubscribes the previous one so that only the
     * latest result is applied, and onDestroy cancels it as well.
     */
    private Subscription querySubscribe;

    /**
     * Becomes true once a nearby-village card has been shown. Later onStart calls then skip
     * locating again, even after the card collapses.
     */
    private boolean isSimpleLocViewShow = false;

    /**
     * Request code for the map-location result. onActivityResult acts on it only when the result
     * is RESULT_OK and carries a locationInfo extra.
     */
    private static final int SELECTED_MAP_LOCATION_REQUEST_CODE = 0x0006;

    /**
     * Subscription to the debounced detail-text stream built in initRvSuggestSwitch. onDestroy
     * cancels it.
     */
    private Subscription subscribe;

    /**
     * First village of the latest matching nearby reply. It is applied to the form when the card's
     * button is clicked.
     */
    private VillageVo simpleVillageVo;

    /**
     * Coordinates sent with the save as the postcode and idNumber fields of ShippingInfoVo.
     * clearLatAndLng sets both to null so that stale coordinates are not saved with a changed
     * address.
     */
    private String mLatitude;

    private String mLongitude;

    /**
     * Device position from loadSimpleLocView. eventCallBackMainThread drops nearby-village replies
     * whose lat/lon strings do not match these values.
     */
    private double cLongitude;
    private double cLatitude;

    /**
     * Updated by the KeyboardHelper listener. requestSuggestAddress shows results only while this
     * is true.
     */
    private boolean keyboardShow = false; // 记录软键盘是否弹出

    /**
     * Last keyboard height reported by KeyboardHelper. adjustRvHeight subtracts it when sizing the
     * suggestion list.
     */
    private int keyboardHeight = 0; // 软键盘高度

    /**
     * Copied from each non-empty suggestion reply as "1".equals(flag). Example: the chosen
     * suggestion is "Park Road 5" and the user types "Park Road 5 Room 2". When this is true,
     * saveAddress clears the coordinates. When false, it keeps them because the text still starts
     * with the suggestion.
     */
    private boolean clearLonLatWhenAppend = true;   // 追加模式, 如果选中地址后并没有修改文本，不清空经纬度，否则清空

    /**
     * Left empty because views, intent data and form filling are all handled in onCreateView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    /**
     * Fills the form for the current mode and must run after the views are bound and the intent is
     * read. Add mode prefills the phone with the user's mobile and starts the location-to-area
     * chain. Edit mode copies the names, area ids and coordinates from mAddressVo, and returns
     * with blank fields if there is none. Both modes hide the postcode row.
     */
    public void setView() {
        // PatchProxy.proxy receives the arguments, this instance, changeQuickRedirect and a method
        // number. When the returned result isSupported, the call counts as handled and the body
        // below is skipped. Every method in this class starts the same way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mActionMode.equals(ADD_NEW_MODE)) {
            mTitle.setText(getString(R.string.ie));
            mDeleteButt.setVisibility(View.GONE);
            mConsigneePhone.setText(UserUtil.instance.getUserVo().getMobile());
            // Remembered so that quitEditAddress treats this prefilled phone as unchanged.
            strNewCreateConsigneePhone = UserUtil.instance.getUserVo().getMobile();
            // Starts the chain TaskModel, then locationEventResponse, then GeoPointModel, then
            // cityInfoEventResponse, which fills the area and its baseline.
            locationEventRequest();
            if (mLayoutPostcode != null) {
                mLayoutPostcode.setVisibility(View.GONE);
            }
            if (mLinePostcode != null) {
                mLinePostcode.setVisibility(View.GONE);
            }
        } else if (mActionMode.equals(EDIT_MODE)) {
            mTitle.setText(getString(R.string.a21));
            mDeleteButt.setVisibility(View.VISIBLE);
            if (mAddressVo == null) {
                return;
            }
            mConsigneeName.setText(mAddressVo.getName());
            mConsigneePhone.setText(mAddressVo.getMobile());
            mConsigneePostcode.setText(mAddressVo.getMailCode());
            // Uses shownArea so that quitEditAddress later compares against exactly the same
            // string.
            mConsigneeArea.setText(shownArea(mAddressVo));
            // Keeps the stored city, areaId and coordinates, so saving without touching the area
            // resends them unchanged.
            selCity = mAddressVo.getCity();
            areaId = mAddressVo.getAreaId();
            mConsigneeAddress.setText(mAddressVo.getDetail());
            // Makes the stored detail the baseline. The coordinates survive a save as long as the
            // detail still starts with it.
            mTempAddress = mAddressVo.getDetail();
            mLatitude = mAddressVo.getLat();
            mLongitude = mAddressVo.getLon();
            // The postcode row is hidden here in both modes, though its field still feeds the
            // save.
            if (mLayoutPostcode != null) {
                mLayoutPostcode.setVisibility(View.GONE);
            }
            if (mLinePostcode != null) {
                mLinePostcode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The area text shown for an address: non-center addresses show "province city", or only the
     * province when there is no city. Center addresses show only the city.
     */
    private static String shownArea(AddressVo addressVo) {
        // Example: province "P", city "C", not a center address gives "P C". An empty city gives
        // "P". A center address, or an empty province, gives the city alone, which may be null.
        if (!addressVo.isCenter() && !TextUtils.isEmpty(addressVo.getProvince())) {
            return TextUtils.isEmpty(addressVo.getCity()) ? addressVo.getProvince() : addressVo.getProvince() + " " + addressVo.getCity();
        }
        return addressVo.getCity();
    }

    /**
     * Binds every view and wires the listeners. It reads the intent extras before setView, because
     * setView depends on mActionMode and mAddressVo. It then initialises the paste box, the
     * village card and the suggestion behaviour.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13219, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end session calls bracket the whole view creation, including setView and
        // the other init steps below.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflated with attachToRoot false. The fragment framework adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.yp, container, false);
        mBackButt = rootView.findViewById(R.id.jo);
        mTitle = rootView.findViewById(R.id.dh);
        mSaveButt = rootView.findViewById(R.id.ql);
        mConsigneeName = rootView.findViewById(R.id.a6c);
        mCleanName = rootView.findViewById(R.id.a3a);
        mLayoutPostcode = rootView.findViewById(R.id.bzo);
        mLinePostcode = rootView.findViewById(R.id.c39);
        mConsigneePhone = rootView.findViewById(R.id.a6d);
        mCleanPhone = rootView.findViewById(R.id.a3c);
        mConsigneePostcode = rootView.findViewById(R.id.a6f);
        mCleanPostcode = rootView.findViewById(R.id.a3d);
        mConsigneeAreaLayout = rootView.findViewById(R.id.a6b);
        mConsigneeArea = rootView.findViewById(R.id.a6_);
        mConsigneeAreaArrow = rootView.findViewById(R.id.a6a);
        mConsigneeAddress = rootView.findViewById(R.id.a69);
        mCleanAddress = rootView.findViewById(R.id.a3_);
        mDeleteButt = rootView.findViewById(R.id.aaa);
        mTvAddressLocation = rootView.findViewById(R.id.fj2);
        mIvAddressTip = rootView.findViewById(R.id.blu);
        etPasteAddress = rootView.findViewById(R.id.aj6);
        tvWordNum = rootView.findViewById(R.id.fnp);
        rlAddressPasteboard = rootView.findViewById(R.id.dd6);
        tvEditAddressPasteSwitch = rootView.findViewById(R.id.evt);
        clAddressContainer = rootView.findViewById(R.id.yy);
        llConsigneeAddress = rootView.findViewById(R.id.c5c);

        rvSuggestAddress = rootView.findViewById(R.id.dir);
        // The list cannot take focus, so tapping it does not pull focus from the detail field. The
        // keyboard listener and the suggestion filter both check that field's focus.
        rvSuggestAddress.setFocusable(false);
        rvSuggestAddress.setFocusableInTouchMode(false);
        // Each suggestion view carries its SuggestAddressItemVo as its tag. If an area is already
        // chosen and its areaId differs from the item's, the user must confirm the switch.
        // Otherwise, including when no area is set yet, the area and detail are filled at once.
        suggestAddressAdapter = new SuggestAddressAdapter(v ->
        {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13264, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            SuggestAddressItemVo suggestAddressItemVo = (SuggestAddressItemVo) v.getTag();
            if (suggestAddressItemVo != null) {
                if (!TextUtils.isEmpty(areaId) && !areaId.equals(suggestAddressItemVo.getAreaId())) {
                    showAreaSwitchDialog(suggestAddressItemVo);
                } else {
                    fillArea(suggestAddressItemVo);
                    fillAddress(suggestAddressItemVo);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        rvSuggestAddress.setAdapter(suggestAddressAdapter);

        // The activity-level click handler is shared, and onClick tells the views apart by id.
        mBackButt.setOnClickListener(this);
        mDeleteButt.setOnClickListener(this);
        mConsigneeArea.setOnClickListener(this);
        mConsigneeAreaArrow.setOnClickListener(this);
        // Lets onEditorAction swallow Enter presses in the detail field.
        mConsigneeAddress.setOnEditorActionListener(this);
        mSaveButt.setOnClickListener(this);
        mCleanName.setOnClickListener(this);
        mCleanPhone.setOnClickListener(this);
        mCleanPostcode.setOnClickListener(this);
        mCleanAddress.setOnClickListener(this);
        mTvAddressLocation.setOnClickListener(this);

        // One watcher is shared by four fields. Its onTextChanged works out which field changed by
        // comparing texts.
        mConsigneeName.addTextChangedListener(textWatcher);
        mConsigneePhone.addTextChangedListener(textWatcher);
        mConsigneePostcode.addTextChangedListener(textWatcher);
        mConsigneeAddress.addTextChangedListener(textWatcher);

        // These focus callbacks show or hide each field's clear button.
        mConsigneeName.setOnFocusChangeListener(this);
        mConsigneePhone.setOnFocusChangeListener(this);
        mConsigneePostcode.setOnFocusChangeListener(this);
        mConsigneeAddress.setOnFocusChangeListener(this);

        tvEditAddressPasteSwitch.setOnClickListener(this);            //设置粘贴板点击事件
        // 处理过滤器
        TextInputFilter filter = new TextInputFilter(2);
        // The name field gets both filter instances, while phone and postcode get only the first.
        // Each attachTo call binds that filter to one field.
        filter.attachTo(mConsigneeName);
        filter.attachTo(mConsigneePhone);
        filter.attachTo(mConsigneePostcode);
        filter = new TextInputFilter(1);
        filter.attachTo(mConsigneeName);
        // Extras are read only when present. Without ACTION_MODE the default add mode stays, and
        // without ADDRESS_VO mAddressVo stays null.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (intent.hasExtra(ACTION_MODE)) {
                mActionMode = bundle.getString(ACTION_MODE);
            }
            if (intent.hasExtra(ADDRESS_VO)) {
                mAddressVo = (AddressVo) bundle.getSerializable(ADDRESS_VO);
            }
            if (intent.hasExtra("SCENE_TYPE")) {
                mSceneType = bundle.getString("SCENE_TYPE");
            }
        }
        log("showEditAddress");

        // setView must come after the intent is read. initRvSuggestSwitch needs the adapter and
        // views bound above.
        setView();
        initEtPasteAddress();// 初始化et_paste_address
        initSimpleLocView(rootView);//简化版定位模块
        initRvSuggestSwitch();
        View view = rootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);

        return view;
    }

    /**
     * Cancels both Rx subscriptions so that debounced text or area lookups no longer reach a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        if (querySubscribe != null) {
            querySubscribe.unsubscribe();
        }
    }

    /**
     * Returns true, consuming the event, only for Enter key events on the detail field. Calls with
     * a null event, which IME action buttons may send, return false and are left to default
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 13239, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (event == null) {
            return false;
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Dispatches clicks by view id: the clear buttons, the area picker, delete, back, save, the
     * paste box toggle, the village card button and the location button.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13235, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.a3_:
                // cleanTextField focuses the field before emptying it. The clear button is then
                // removed from layout with GONE, whereas the watcher and focus callbacks use
                // INVISIBLE.
                DebugLog.info("adsf", "删除地址");
                // 清空地址
                cleanTextField(mConsigneeAddress);
                mCleanAddress.setVisibility(View.GONE);
                break;
            case R.id.a6a:
            case R.id.a6_:
                DebugLog.info("asdf", "点击所在地区");
                // The picker is asked to show hot cities only when adding an address.
                final boolean isShowHotCity = ADD_NEW_MODE.equals(mActionMode);
                log("selectAddressClick");

                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "chooseCityModuleV2";
                ArgsBuilder<AddressVo> argsBuilder = new ArgsBuilder<>();
                // The current address, null in add mode, is passed as the dialog's data.
                argsBuilder.data = mAddressVo;
                launcher.params = argsBuilder.putBooleanExtra("isShowHotCity", isShowHotCity);
                DialogConfig config = new DialogConfig();
                // The dialog is configured so that it cannot be dismissed by touching outside it.
                config.canceledOnTouch = false;
                config.touchOutside = true;
                config.showClose = false;
                config.type = 1;
                launcher.config = config;
                launcher.callback = new DialogCallback<DialogResult>() {
                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13301, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.callback(result);
                        // Only a result code of 2 whose data is a List is handled. Any other
                        // result leaves the form untouched.
                        if (result != null && result.code == 2) {
                            Object data = result.data;
                            if (data instanceof List) {
                                List<CityInfo> infos = (List<CityInfo>) data;
                                if (UtilExport.ARRAY.isEmpty(infos)) {
                                    return;
                                }
                                // newAreaId ends as the code of the last entry with a non-null
                                // code. Example: [province 11, city 1101, district without code]
                                // gives "1101".
                                String newAreaId = null;
                                for (CityInfo cityInfo : infos) {
                                    if (cityInfo == null || cityInfo.getCode() == null) {
                                        continue;
                                    }
                                    newAreaId = String.valueOf(cityInfo.getCode());
                                }
                                // Choosing the same area again keeps the coordinates and the text.
                                // A different or first area clears the coordinates, writes the ids
                                // into mAddressVo and refreshes the text and selCity.
                                if (TextUtils.isEmpty(areaId) || !areaId.equals(newAreaId)) {
                                    clearLatAndLng();
                                    setAddressVoProvinceCityArea(infos);//设置省，市，区数据
                                    setArea(infos);
                                }
                            }
                        }
                    }
                };
                // Shown on the activity's fragment manager, so getActivity must be non-null here.
                launcher.show(getActivity().getSupportFragmentManager());
                break;
            case R.id.a3a:
                DebugLog.info("adsf", "删除姓名");
                // 清空姓名
                cleanTextField(mConsigneeName);
                mCleanName.setVisibility(View.GONE);
                break;
            case R.id.a3c:
                DebugLog.info("adsf", "删除电话");
                // 清空电话
                cleanTextField(mConsigneePhone);
                mCleanPhone.setVisibility(View.GONE);
                break;
            case R.id.a3d:
                DebugLog.info("adsf", "删除邮编");
                // 清空邮编
                cleanTextField(mConsigneePostcode);
                mCleanPostcode.setVisibility(View.GONE);
                break;
            case R.id.aaa:
                DebugLog.info("asdf", "点击删除");
                log("editAddressDeleteBtnClick");
                deleteAddress();
                break;
            case R.id.jo:
                quitEditAddress();
                break;
            case R.id.ql:
                DebugLog.info("asdf", "点击保存");
                log("editAddressSaveBtnClick");
                saveAddress();
                break;
            case R.id.evt:
                // Toggles the paste box and swaps the arrow drawable. setBounds is required
                // because setCompoundDrawables uses the drawable's bounds as they are.
                if (rlAddressPasteboard.getVisibility() == View.VISIBLE) {
                    // 隐藏粘贴板
                    rlAddressPasteboard.setVisibility(View.GONE);
                    Drawable dBelow = UtilExport.APP.getDrawable(R.drawable.aq);
                    dBelow.setBounds(0, 0, dBelow.getIntrinsicWidth(), dBelow.getIntrinsicHeight());
                    tvEditAddressPasteSwitch.setCompoundDrawables(null,null,dBelow,null);
                } else {
                    // 展开粘贴板
                    rlAddressPasteboard.setVisibility(View.VISIBLE);
                    Drawable dBelow = UtilExport.APP.getDrawable(R.drawable.ar);
                    dBelow.setBounds(0, 0, dBelow.getIntrinsicWidth(), dBelow.getIntrinsicHeight());
                    tvEditAddressPasteSwitch.setCompoundDrawables(null,null,dBelow,null);
                }
                break;
            case R.id.qk:
                // Applies the village card to the form first, then collapses the card.
                onLocationInfoResult(simpleVillageVo);

                // Animates the card's height from its current pixels to 0 over 200 ms by rewriting
                // its layout params on each frame.
                ValueAnimator va1 = ValueAnimator.ofInt(clEditAddressLoc.getHeight(), 0);
                va1.addUpdateListener(valueAnimator -> {
                    if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 13259, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The animated value is parsed from its string form. A value that fails to
                    // parse becomes height 0.
                    int i = UtilExport.PARSE.parseInt("" + valueAnimator.getAnimatedValue(), 0);
                    ViewGroup.LayoutParams params = clEditAddressLoc.getLayoutParams();
                    params.height = i;
                    clEditAddressLoc.setLayoutParams(params);
                });
                va1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 13308, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // GONE at the end stops the card taking space. isSimpleLocViewShow stays
                        // true, so onStart does not bring it back.
                        clEditAddressLoc.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                va1.setTarget(clEditAddressLoc);
                va1.setDuration(200);
                va1.start();

                log("editAddressSimpleClick");
                break;
            case R.id.fj2:
                // Asks for fine location under the address scene. Only after a grant does it check
                // that device location services are on.
                if (getActivity() != null) {
                    log("editAddressLocClick");
                    SystemPermissionChecker.instance.requestPermissions(requireActivity(),
                            RequestParams.obtain()
                                    .setUsageScene(ZZPermissions.Scenes.userAddress)
                                    .addPermission(new PermissionInfo2(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.FINE_LOCATION.title, "添加或修改收发货地址")
                                    )),
                            new OnPermissionResultCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean isGranted) {
                                    // The first check covers the erased Object signature and the
                                    // second the Boolean one. Either may end the call.
                                    if (PatchProxy.proxy(new Object[]{isGranted}, this, changeQuickRedirect, false, 13303, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    if (PatchProxy.proxy(new Object[]{isGranted}, this, changeQuickRedirect, false, 13302, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // A refusal does nothing further.
                                    if (isGranted) {
                                        // With services on, the fragment shows busy and starts a
                                        // location request, handing this fragment to
                                        // LocationCallbackImpl. With services off, a two-button
                                        // dialog explains how to enable them.
                                        boolean locationEnabled = UtilExport.DEVICE.isLocationEnabled(getContext());
                                        if (locationEnabled) {
                                            setOnBusy(true);
                                            LocationHelper.getInstance().requestLocationWithFailure(new LocationCallbackImpl(EditAddressFragment2.this));
                                        } else {
                                            DialogLauncher launcher_ = DialogLauncher.create();
                                            launcher_.token = "titleContentLeftAndRightTwoBtnType";
                                            ArgsBuilder<Object> argsBuilder_ = new ArgsBuilder<>();
                                            argsBuilder_.title = "位置服务已关闭";
                                            argsBuilder_.message = "请前往系统的\"设置\" > \"隐私\" > \"位置信息\"，开启位置服务";
                                            argsBuilder_.array = new String[]{"取消", "去开启"};
                                            launcher_.params = argsBuilder_;

                                            DialogConfig config_ = new DialogConfig();
                                            config_.type = 0;
                                            launcher_.config = config_;
                                            launcher_.callback = new AddressRouteCallback(EditAddressFragment2.this);
                                            launcher_.show(getChildFragmentManager());
                                        }
                                    }
                                }
                            }
                    );
                }
                break;
            default:
                break;
        }
        // Paired with onClickEventEnter. Every case breaks rather than returning, so this exit
        // call is reached for every id.
        NBSActionInstrumentation.onClickEventExit();

    }

    /**
     * Only wraps the super call in the resume session markers.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * The clear button of the field whose focus changed is VISIBLE only while that field has focus
     * and non-empty text, and INVISIBLE otherwise, keeping its space. Fields without their own
     * case are ignored.
     */
    @Override
    public void onFocusChange(View v, final boolean hasFocus) {
        final String content;
        if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 13231, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.a6c:
                content = mConsigneeName.getText().toString();
                if (hasFocus && !UtilRegistry.getStringUtil().isEmpty(content)) {
                    mCleanName.setVisibility(View.VISIBLE);
                } else {
                    mCleanName.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.a6d:
                content = mConsigneePhone.getText().toString();
                if (hasFocus && !UtilRegistry.getStringUtil().isEmpty(content)) {
                    mCleanPhone.setVisibility(View.VISIBLE);
                } else {
                    mCleanPhone.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.a6f:
                content = mConsigneePostcode.getText().toString();
                if (hasFocus && !UtilRegistry.getStringUtil().isEmpty(content)) {
                    mCleanPostcode.setVisibility(View.VISIBLE);
                } else {
                    mCleanPostcode.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.a69:
                content = mConsigneeAddress.getText().toString();
                if (hasFocus && !UtilRegistry.getStringUtil().isEmpty(content)) {
                    mCleanAddress.setVisibility(View.VISIBLE);
                } else {
                    mCleanAddress.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * loadSimpleLocView runs on every start until a village card has been shown.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        loadSimpleLocView();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * eventOb 回调
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * eventOb 回调
     * 在主线程执行
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Handles the replies to the events this fragment posted, on the main thread. It handles
        // save and delete results, the two-step add-mode location chain and nearby villages.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13240, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns only when there is no activity and the fragment is not added at the same time.
        // Later branches call getActivity directly.
        if (getActivity() == null && !isAdded()) {
            return;
        }
        if (event instanceof ShippingInfoVo) {
            // 处理编辑和新增地址
            AddressVo addressVo = (AddressVo) event.getData();
            String name = ((ShippingInfoVo) event).name;
            // On success the event is posted again for other listeners, the address is returned
            // with result code 1, the activity finishes and the success trace is sent.
            if (addressVo != null && !TextSpanUtils.isNullOrEmptyString(addressVo.getId())) {
                DebugLog.info("asdf", "新增或编辑地址成功");
                // 地址信息
                EventProxy.postEvent(event);

                Intent intent = new Intent();
                intent.putExtra(ADD_ADDRESS_KEY, addressVo);
                // setResult is done before finish so that the caller receives the saved address.
                getActivity().setResult(1, intent);
                getActivity().finish();
                String type = ADD_NEW_MODE.equals(mActionMode) ? "1" : "2";
                LegoUtils2.sendTraceWith2Params("PAGE_MYADDRESS", "myAddressSaveSuccess", "type", type
                        , "addAddressAB", "0");
            } else {
                DebugLog.info("asdf", "新增或编辑地址失败");
                String msg = event.getErrMsg();
                if (TextSpanUtils.isBlank(msg)) {
                    // name holds the mode that saveAddress stored on the event. It picks an add or
                    // edit failure text when the server gave no message. For any other mode msg
                    // stays blank.
                    if (ADD_NEW_MODE.equals(name)) {
                        msg = "新增地址失败";
                    } else if (EDIT_MODE.equals(name)) {
                        msg = "修改地址失败";
                    }
                }
                Toaster.makeWithStyle(msg, ToastStyle.ERROR).isShowing();
            }
            // Cleared on both branches, so the busy state from saveAddress ends whether the save
            // succeeded or not.
            setOnBusyWithString(false, "保存中...");
        } else if (event instanceof AddressHolderVo) {
            DebugLog.info("asdf", "删除地址成功返回");
            AddressVo addressVo = (AddressVo) event.getData();
            // A delete succeeded when the reply carries an address. The event is posted again and
            // the activity closes without setting a result.
            if (addressVo != null) {
                // 地址信息
                EventProxy.postEvent(event);
                getActivity().finish();
            } else {
                Toaster.makeWithStyle(event.getErrMsg() == null ? "删除地址失败" : event.getErrMsg(), ToastStyle.ERROR).isShowing();
            }

        } else if (event instanceof TaskModel) {
            // The two location events are steps of the add-mode area chain started by setView.
            locationEventResponse((TaskModel) event);
        } else if (event instanceof GeoPointModel) {
            cityInfoEventResponse((GeoPointModel) event);
        } else if (event instanceof NearbyVillagesEvent) {
            NearbyVillagesEvent eventt = (NearbyVillagesEvent) event;
            // Drops replies for an older position. cLatitude and cLongitude are turned into
            // strings exactly as loadSimpleLocView did when it built the event, so only the latest
            // request matches.
            if (!String.valueOf(cLatitude).equals(eventt.lat) || !String.valueOf(cLongitude).equals(eventt.lon)) {
                return;
            }
            // Only error code 100 with a non-empty list shows the card, and it uses the first
            // village. Other replies leave the card hidden.
            if (event.getErrCode() == 100) {
                List<VillageVo> villages = eventt.villages;
                if (!UtilExport.ARRAY.isEmpty(villages) && (simpleVillageVo = villages.get(0)) != null) {
                    isSimpleLocViewShow = true;
                    clEditAddressLoc.setVisibility(View.VISIBLE);
                    tvEditAddressLocTitle.setText(simpleVillageVo.getVillageName());
                    tvEditAddressLocDesc.setText(simpleVillageVo.getAddress());
                    log("editAddressSimpleShow");
                }
            }
        }
    }

    /**
     * 新增和修改地址统计代码
     *
     * @param key
     */
    private void log(String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 13256, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Trace fields: type is "1" in add mode and "2" otherwise. locationEnable is "1" when fine
        // location is granted for the address scene. sceneType is "1" when mSceneType is
        // non-empty. requireContext throws if the fragment is detached.
        String type = ADD_NEW_MODE.equals(mActionMode) ? "1" : "2";
        LegoUtils2.sendTraceWithPairs("PageEditAddress", key, "type", type
                , "locationEnable", SystemPermissionChecker.instance.isPermissionGranted(requireContext(), ZZPermissions.Scenes.userAddress.sceneId, Manifest.permission.ACCESS_FINE_LOCATION) ? "1" : "0"
                , "sceneType", UtilExport.STRING.isEmpty(mSceneType) ? "0" : "1"
                , "addAddressAB", "0");
    }

    /**
     * 带result的log
     * 新增和修改地址统计代码
     *
     * @param key
     */
    private void logWithResult(String key, String result) {
        if (PatchProxy.proxy(new Object[]{key, result}, this, changeQuickRedirect, false, 13257, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same fields as log plus result. Callers pass "1" for success and "0" for failure.
        String type = ADD_NEW_MODE.equals(mActionMode) ? "1" : "2";
        LegoUtils2.sendTraceWithPairs("PageEditAddress", key, "type", type
                , "result", result
                , "locationEnable", SystemPermissionChecker.instance.isPermissionGranted(requireContext(), ZZPermissions.Scenes.userAddress.sceneId, Manifest.permission.ACCESS_FINE_LOCATION) ? "1" : "0"
                , "sceneType", UtilExport.STRING.isEmpty(mSceneType) ? "0" : "1"
                , "addAddressAB", "0");
    }

    /**
     * 设置省，市，区数据
     */
    private void setAddressVoProvinceCityArea(List<CityInfo> infos) {
        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 13236, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Created on demand, so the area paths also work in add mode.
        if (mAddressVo == null) {
            mAddressVo = new AddressVo();
        }
        // The chain is read by position: index 0 province, 1 city, 2 district. A position without
        // an entry stores a null id. Example: a two-entry chain leaves the areaId null.
        CityInfo provinceInfo = ListUtils.getItem(infos, 0);
        // Marked as a center address only when the first entry's municipality equals 1. shownArea
        // then shows only the city.
        mAddressVo.setCenter(provinceInfo != null && Integer.valueOf(1).equals(provinceInfo.getMunicipality()));
        mAddressVo.setProvinceId(provinceInfo != null ? String.valueOf(provinceInfo.getCode()) : null);
        CityInfo cityInfo = ListUtils.getItem(infos, 1);
        mAddressVo.setCityId(cityInfo != null ? String.valueOf(cityInfo.getCode()) : null);
        CityInfo areaInfo = ListUtils.getItem(infos, 2);
        mAddressVo.setAreaId(areaInfo != null ? String.valueOf(areaInfo.getCode()) : null);
    }

    /**
     * 地址组件回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 13233, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1007 with a non-empty RETURN_VALUES list sets the area text, selCity and areaId.
        // This path neither clears the coordinates nor writes ids into mAddressVo.
        if (requestCode == 1007 && data != null) {
            ArrayList infos = data.getParcelableArrayListExtra("RETURN_VALUES");
            if (UtilRegistry.getCollectionUtil().isEmpty(infos)) {
                return;
            }
            setArea(infos);
        } else if (requestCode == SELECTED_MAP_LOCATION_REQUEST_CODE) {
            if (data != null && data.hasExtra("locationInfo") && resultCode == Activity.RESULT_OK) {
                VillageVo vo = data.getParcelableExtra("locationInfo");
                onLocationInfoResult(vo);
            }
        }
    }

    public void quitEditAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Postcode is not compared, so editing only the postcode counts as unchanged.
        String name = mConsigneeName.getText().toString();
        String mobile = mConsigneePhone.getText().toString();
        String province = mConsigneeArea.getText().toString();
        String address = mConsigneeAddress.getText().toString();
        boolean isChanged = false;
        // Add mode counts as unchanged only when name and detail are empty and area and phone
        // still equal the values filled in automatically. Example: the user edited only the
        // prefilled phone, so the form counts as changed.
        if (ADD_NEW_MODE.equals(mActionMode)) {
            isChanged = !(UtilExport.STRING.isEmpty(name) && UtilExport.STRING.isEmpty(address) && province.equals(strNewCreateConsigneeArea) && mobile.equals(strNewCreateConsigneePhone));
        } else if (mAddressVo != null) {
            // Edit mode compares with the original address, using shownArea for the area. With no
            // mAddressVo, isChanged stays false and the screen simply closes.
            boolean isAddressChanged = !(name.equals(mAddressVo.getName()) && mobile.equals(mAddressVo.getMobile()) && province.equals(shownArea(mAddressVo)) && address.equals(mAddressVo.getDetail()));
            isChanged = isAddressChanged;
        }

        //判断是否有更改
        if (!isChanged) {
            getActivity().finish();
        } else {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftHighlightAndRightTwoBtnType";
            ArgsBuilder<Object> argsBuilder = new ArgsBuilder<>();
            argsBuilder.title = QUIT_SURE_TITLE;
            argsBuilder.array = new String[]{"继续编辑", "确定退出"};
            launcher.params = argsBuilder;

            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13279, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only result code 1002 closes. isAdded is checked because the dialog can
                    // outlive the fragment.
                    if (result.code == 1002) {
                        if (!EditAddressFragment2.this.isAdded()) {
                            return;
                        }
                        EditAddressFragment2.this.getActivity().finish();
                    }
                }
            };
            launcher.show(getFragmentManager());
        }
    }

    /**
     * 执行删除地址操作
     */
    private void deleteAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Logged-in users get a confirmation dialog. Others are sent to the login page with
        // request 9 and nothing is deleted.
        if (LoginInfo.getInstance().isLogin()) {
            // 显示确认框
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder<Object> argsBuilder = new ArgsBuilder<>();
            argsBuilder.title = LOGOUT_SURE_TITLE;
            argsBuilder.array = new String[]{AppHelper.getString4(R.string.a13), AppHelper.getString4(R.string.a14)};
            launcher.params = argsBuilder;

            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;

            launcher.callback = new DialogCallback<DialogResult>() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13278, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    if (result.code == 1002) {
                        if (!EditAddressFragment2.this.isAdded()) {
                            return;
                        }
                        // The delete event carries mAddressVo, and its reply comes back through
                        // eventCallBackMainThread as AddressHolderVo.
                        AddressHolderVo vo = new AddressHolderVo();
                        vo.setRequestQueue(getRequestQueue());
                        // 给数据赋值
                        vo.address = mAddressVo;
                        vo.setCallBack(EditAddressFragment2.this);
                        EventProxy.postModuleEvent(vo);
                    }
                }
            };
            launcher.show(getFragmentManager());
        } else if (getActivity() != null) {
            LoginActivity.JumpToLoginActivity(getActivity(), 9);
        }
    }

    public void saveAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13245, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing focus first hides the detail clear button and stops the field counting as
        // focused for the suggestion filter.
        if (getActivity() == null) {
            return;
        }
        mConsigneeAddress.clearFocus();

        String name = null, mobile = null, mailCode = null, detail = null, province = null;
        // Created on demand, so add mode has an object to fill.
        if (mAddressVo == null) {
            mAddressVo = new AddressVo();
        }
        name = mConsigneeName.getText().toString();
        mobile = mConsigneePhone.getText().toString();
        mailCode = mConsigneePostcode.getText().toString();
        province = mConsigneeArea.getText().toString();
        detail = mConsigneeAddress.getText().toString();
        // Runs before validation, so the coordinates are cleared even when a later check stops the
        // save. Example: baseline "Park Road 5", detail "Park Road 5 Room 2" keeps them. Detail
        // "Lake Street 1", or an empty detail, clears them.
        if (!UtilExport.STRING.isEmpty(mTempAddress) && (TextUtils.isEmpty(detail) || detail.indexOf(mTempAddress) != 0)) {
            //如果和上一次粘贴进来的地址比修改超过头部,则清空经纬度
            clearLatAndLng();
        }

        // Rules apply only after a suggestion was picked. An empty detail clears. With the flag
        // true, any text other than the suggestion clears. Otherwise only text no longer starting
        // with the suggestion clears.
        if (!UtilExport.STRING.isEmpty(mSelectSuggestAddress)) {
            if (TextUtils.isEmpty(detail) || (clearLonLatWhenAppend && !detail.equals(mSelectSuggestAddress))) {
                clearLatAndLng();
            } else if (!TextUtils.isEmpty(detail) && detail.indexOf(mSelectSuggestAddress) != 0) {
                clearLatAndLng();
            }
        }

        // 数据合法性验证
        if (TextSpanUtils.isNullOrEmptyString(name)) {
            Toaster.makeWithStyle("请输入联系人姓名", ToastStyle.DEFAULT).isShowing();
            return;
        } else if (name.length() < 2) {
            Toaster.makeWithStyle("联系人姓名至少2个字符", ToastStyle.DEFAULT).isShowing();
            return;
        }

        if (TextSpanUtils.isNullOrEmptyString(mobile)) {
            Toaster.makeWithStyle("请输入手机号码", ToastStyle.DEFAULT).isShowing();
            return;
        } else if (mobile.trim().length() < 11) {
            Toaster.makeWithStyle("您填写的手机号码不正确", ToastStyle.DEFAULT).isShowing();
            return;
        }

        if (TextSpanUtils.isNullOrEmptyString(province)) {
            Toaster.makeWithStyle("请选择所在地区", ToastStyle.DEFAULT).isShowing();
            return;
        }

        if (TextSpanUtils.isNullOrEmptyString(detail)) {
            Toaster.makeWithStyle("请输入详细地址", ToastStyle.DEFAULT).isShowing();
            return;
        } else if (detail.length() < 5) {
            // The detail minimum is 5 characters, counted by length.
            Toaster.makeWithStyle("详细地址至少5个汉字", ToastStyle.DEFAULT).isShowing();
            return;
        }

        // When no lookup set a city, the visible area text is saved as the city.
        if (TextUtils.isEmpty(selCity)) {
            selCity = province;
        }

        // Stays busy until the ShippingInfoVo reply clears it in eventCallBackMainThread.
        setOnBusyWithString(true, "保存中...");

        // The three personal values are reported under fixed keys before they are sent.
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        reporter.report("A01_01", name);
        reporter.report("A02_02", mobile);
        reporter.report("A05_01", detail);

        // The entered values overwrite mAddressVo. Province, city and district ids set earlier by
        // the area paths stay on it.
        mAddressVo.setUid(LoginInfo.getInstance().getUid());
        mAddressVo.setName(name);
        mAddressVo.setMobile(mobile);
        mAddressVo.setMailCode(mailCode);
        mAddressVo.setCity(selCity);
        mAddressVo.setAreaId(areaId);
        mAddressVo.setDetail(detail);

        // Extra save data travels in reused fields: name carries the mode, mobile the areaId,
        // postcode the latitude, idNumber the longitude and note the scene type.
        ShippingInfoVo vo = new ShippingInfoVo();
        vo.address = mAddressVo;
        vo.name = mActionMode;
        vo.mobile = areaId;
        vo.postcode = mLatitude;
        vo.idNumber = mLongitude;
        vo.note = mSceneType;
        vo.setRequestQueue(getRequestQueue());
        vo.setCallBack(this);
        // The reply returns asynchronously through eventCallBackMainThread.
        EventProxy.postModuleEvent(vo);
    }


    /**
     * 清空输入框文本
     */
    private void cleanTextField(ZZEditText editText) {
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 13238, new Class[]{ZZEditText.class}, Void.TYPE).isSupported) {
            return;
        }
        // Focus comes first so the field's focus callback runs before the text is emptied.
        editText.requestFocus();
        // An empty field is left untouched, which avoids another watcher call.
        if (editText.getText().length() > 0) {
            editText.setText("");
        }
    }

    /**
     * The callback is not told which field changed, so onTextChanged compares the new text with
     * each field. Every field whose text matches updates its clear button: VISIBLE when non-empty
     * and focused, INVISIBLE otherwise. Fields with identical texts are all updated.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 13299, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (s != null)
                s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 13300, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String str = s.toString();
            String name = mConsigneeName.getText().toString();
            String mobile = mConsigneePhone.getText().toString();
            String postcode = mConsigneePostcode.getText().toString();
            // Despite its name, this holds the detail address text.
            String province = mConsigneeAddress.getText().toString();

            if (TextSpanUtils.equalsText(str, name)) {
                if (!str.equals("") && mConsigneeName.hasFocus()) {
                    mCleanName.setVisibility(View.VISIBLE);
                } else {
                    mCleanName.setVisibility(View.INVISIBLE);
                }
            }

            if (TextSpanUtils.equalsText(str, mobile)) {
                if (!str.equals("") && mConsigneePhone.hasFocus()) {
                    mCleanPhone.setVisibility(View.VISIBLE);
                } else {
                    mCleanPhone.setVisibility(View.INVISIBLE);
                }
            }

            if (TextSpanUtils.equalsText(str, postcode)) {
                if (!str.equals("") && mConsigneePostcode.hasFocus()) {
                    mCleanPostcode.setVisibility(View.VISIBLE);
                } else {
                    mCleanPostcode.setVisibility(View.INVISIBLE);
                }
            }

            if (TextSpanUtils.equalsText(str, province)) {
                if (!str.equals("") && mConsigneeAddress.hasFocus()) {
                    mCleanAddress.setVisibility(View.VISIBLE);
                } else {
                    mCleanAddress.setVisibility(View.INVISIBLE);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 初始化text监听器
     */
    private void initEtPasteAddress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13252, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 初始化et_paste_address
        // 监听器
        etPasteAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13285, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Leaving the paste box with text shows busy and sends the text for parsing.
                // Gaining focus only logs. Empty text sends nothing.
                if (!hasFocus) {
                    String text = etPasteAddress.getText().toString();
                    if (!UtilRegistry.getStringUtil().isEmpty(text)) {
                        setOnBusy(true);
                        addressParseRequest(text);
                    }
                } else {
                    log("analysisAddressClick");
                }
            }
        });
        // Only afterTextChanged does work: it updates the character counter.
        etPasteAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13286, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }

                if(s == null) {
                    return;
                }

                // The count shown is capped at the maximum. Example: 120 characters display
                // "100/100", and 37 display "37/100".
                int keepWordCount = s.length() < MAX_ALL_ADDRESS_LENGTH ? s.length() : MAX_ALL_ADDRESS_LENGTH;
                tvWordNum.setText(String.valueOf(keepWordCount) + '/' + String.valueOf(MAX_ALL_ADDRESS_LENGTH));
            }
        });
    }

    /**
     * 请求粘贴板解析接口
     *
     * @param text 原始地址信息
     */
    private void addressParseRequest(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 13253, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // A GET request whose result fills the form. Every callback clears the busy state set by
        // the paste box focus listener.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(AddressParseRequestV2.class)
                .param(new AddressParseRequestV2.Param(text))
                .send(getCancellable(), new IReqWithEntityCaller<AddressParseRequestV2.Response>() {
                    @Override
                    public void onSuccess(AddressParseRequestV2.Response data, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 13290, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // The first check covers the erased Object signature and the second the
                        // typed one.
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 13287, new Class[]{AddressParseRequestV2.Response.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false);
                        // Name, mobile and detail are overwritten only with non-empty parsed
                        // values, so missing parts keep what the user typed.
                        if (data != null) {
                            logWithResult("analysisAddressFinish", "1");
                            // 设置姓名
                            if (!UtilExport.STRING.isEmpty(data.getName())) {
                                mConsigneeName.setText(data.getName());
                            }
                            // 设置联系方式
                            if (!UtilExport.STRING.isEmpty(data.getMobile())) {
                                mConsigneePhone.setText(data.getMobile());
                            }
                            // 设置详细地址
                            if (!UtilExport.STRING.isEmpty(data.getDetail())) {
                                mConsigneeAddress.setText(data.getDetail());
                            }
                            // Resolves the parsed city and district to an areaId in a second
                            // request.
                            requestGetAreaIdByCity(data);
                        } else {
                            Toaster.makeWithStyle("识别失败，请手动填写", ToastStyle.DEFAULT).isShowing();
                            logWithResult("analysisAddressFinish", "0");
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 13289, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Network error and server failure both end busy, show a toast and log
                        // result "0".
                        setOnBusy(false);
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.DEFAULT).isShowing();
                        logWithResult("analysisAddressFinish", "0");
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 13288, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false);
                        Toaster.makeWithStyle("识别失败，请手动填写", ToastStyle.DEFAULT).isShowing();
                        logWithResult("analysisAddressFinish", "0");
                    }
                });
    }

    /**
     * 请求城市对应的areaId
     *
     * @param data
     */
    private void requestGetAreaIdByCity(AddressParseRequestV2.Response data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 13254, new Class[]{AddressParseRequestV2.Response.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both the city and the district standard names are needed. Otherwise it returns silently
        // and the area stays as it was.
        if (data.getCity() == null || UtilExport.STRING.isEmpty(data.getCity().getStandardName())
                || data.getArea() == null || UtilExport.STRING.isEmpty(data.getArea().getStandardName())) {
            return;
        }
        // Sends the city and district names joined by one space, for example "City District".
        HttpRequestBuilder
                .create()
                .createDefiner(AreaIdByCityRequest.class)
                .setCity(data.getCity().getStandardName() + ' ' + data.getArea().getStandardName())
                .send(getCancellable(), new IReqWithEntityCaller<GetAreaidByCityVo>() {
                    @Override
                    public void onSuccess(@Nullable GetAreaidByCityVo data, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 13294, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 13291, new Class[]{GetAreaidByCityVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // A usable areaId clears the coordinates and resolves the full chain
                        // asynchronously, which rewrites the area text, selCity and mAddressVo
                        // ids.
                        if (data != null && !UtilRegistry.getStringUtil().isEmpty(data.getAreaId())) {
                            clearLatAndLng();
                            setConsigneeAreaByAreaId(data.getAreaId());
                        } else {
                            Toaster.makeWithStyle("地区获取失败，请手动选择", ToastStyle.DEFAULT).isShowing();
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 13293, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Both failure paths only toast, so the area keeps its previous value.
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 13292, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        Toaster.makeWithStyle("地区获取失败，请手动选择", ToastStyle.DEFAULT).isShowing();
                    }
                });
    }

    /**
     * set城市，地区
     *
     * @param cityInfos
     */
    public void setArea(List<CityInfo> cityInfos) {
        // Rebuilds the area state from a chain of CityInfo entries. It is used by the picker,
        // request 1007 and setConsigneeAreaByAreaId.
        if (PatchProxy.proxy(new Object[]{cityInfos}, this, changeQuickRedirect, false, 13234, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // areaId is reset first, so a chain without codes leaves it null.
        areaId = null;
        // A null chain clears the text and selCity. An empty chain leaves both as empty strings.
        if (cityInfos == null) {
            mConsigneeArea.setText(null);
            selCity = null;
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder wholeArea = new StringBuilder();
        // Example: [country type 0, province "P" code 10, city "C" code 1001] gives the text
        // "Country P C", selCity "P C" and areaId "1001". Null entries are skipped.
        for (CityInfo cityInfo : cityInfos) {
            if (cityInfo == null) {
                continue;
            }
            if (cityInfo.getType() != 0) {  // 非国家类型
                builder.append(cityInfo.getName());
                builder.append(' ');
            }
            wholeArea.append(cityInfo.getName());
            wholeArea.append(' ');
            if (cityInfo.getCode() != null) {
                areaId = String.valueOf(cityInfo.getCode());
            }
        }
        mConsigneeArea.setText(wholeArea.toString().trim());
        selCity = builder.toString().trim();
    }

    private void showConsigneeAddressTip(View anchorView) {
        if (PatchProxy.proxy(new Object[]{anchorView}, this, changeQuickRedirect, false, 13250, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Shows the tip now and hides it after ADDRESS_TIP_TIME.
        mIvAddressTip.setVisibility(View.VISIBLE);
        // interval with first emits a single tick after 3000 ms on RxJava's computation scheduler.
        // That thread is why setIvAddressTipGone posts to the main looper.
        Observable.interval(ADDRESS_TIP_TIME, TimeUnit.MILLISECONDS)
                .first()
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long time) {
                        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 13283, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (!PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 13282, new Class[]{Long.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            setIvAddressTipGone();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    public void setIvAddressTipGone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posts to the main thread only when the tip is still visible. The check itself runs on
        // the calling thread.
        if (mIvAddressTip != null && mIvAddressTip.getVisibility() == View.VISIBLE) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13284, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    mIvAddressTip.setVisibility(View.GONE);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * 在主线程设置定位按钮是否可点击
     */
    public final void setTvAddressLocationEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13237, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Posting to the main looper lets any thread call this method. The null check covers a
        // call made before the views are bound.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13309, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (mTvAddressLocation != null) {
                    mTvAddressLocation.setEnabled(enabled);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void initSimpleLocView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13229, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only binds the card views and the button. onStart decides whether to locate, and the
        // nearby reply decides whether the card shows.
        clEditAddressLoc = v.findViewById(R.id.ze);
        tvEditAddressLocTitle = v.findViewById(R.id.evs);
        tvEditAddressLocDesc = v.findViewById(R.id.evr);
        btnEditAddressLoc = v.findViewById(R.id.qk);
        btnEditAddressLoc.setOnClickListener(this);
    }

    private void loadSimpleLocView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips once a card has been shown.
        if (isSimpleLocViewShow) {
            return;
        }
        // Without fine location it returns quietly. This path never asks for the permission.
        boolean granted = SystemPermissionChecker.instance.isPermissionGranted(requireContext(), ZZPermissions.Scenes.userAddress.sceneId, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!granted) {
            return;
        }
        // A failed or completed location without a fix does nothing, and the card stays hidden.
        LocationHelper.getInstance().requestLocationWithFailure(new LocationHelper.LocationCallback2() {
            @Override
            public void onLocation(LocationVo locationVo) {
                if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 13298, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The position is stored before the request so that eventCallBackMainThread can
                // match the reply to it.
                cLongitude = locationVo.getLongitude();
                cLatitude = locationVo.getLatitude();
                //访问接口获取当前位置数据
                NearbyVillagesEvent villagesEvent = new NearbyVillagesEvent();
                villagesEvent.lon = String.valueOf(cLongitude);
                villagesEvent.lat = String.valueOf(cLatitude);
                // Asks for the first page of 20 nearby villages.
                villagesEvent.pageNum = 1;
                villagesEvent.pageSize = 20;
                villagesEvent.setRequestQueue(getRequestQueue());
                villagesEvent.setCallBack(EditAddressFragment2.this);
                EventProxy.postModuleEvent(villagesEvent);
            }

            @Override
            public void onLocationFail() {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void locationEventRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13241, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the application context. The reply arrives as TaskModel through
        // eventCallBackMainThread.
        TaskModel taskModel = new TaskModel(AppHelper.appContext);
        taskModel.setRequestQueue(getRequestQueue());
        taskModel.setCallBack(this);
        EventProxy.postModuleEvent(taskModel);
    }

    private void locationEventResponse(TaskModel taskModel) {
        if (PatchProxy.proxy(new Object[]{taskModel}, this, changeQuickRedirect, false, 13242, new Class[]{TaskModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing location stops the chain quietly, leaving the area empty.
        LocationVo data = (LocationVo) taskModel.getData();
        if (data != null) {
            double latitude = data.getLatitude();
            double longitude = data.getLongitude();
            cityInfoEventRequest(data.getLatitude(), data.getLongitude());
        }

    }

    private void cityInfoEventRequest(double latitude, double longitude) {
        if (PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude)}, this, changeQuickRedirect, false, 13243, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Asks for the address at this position. The reply arrives as GeoPointModel in
        // eventCallBackMainThread.
        GeoPointModel geoEvent = new GeoPointModel();
        geoEvent.latitude = latitude;
        geoEvent.longitude = longitude;
        geoEvent.setCallBack(this);
        geoEvent.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(geoEvent);
    }

    private void cityInfoEventResponse(GeoPointModel cityInfoEvent) {
        if (PatchProxy.proxy(new Object[]{cityInfoEvent}, this, changeQuickRedirect, false, 13244, new Class[]{GeoPointModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // An invalid or missing result leaves the area empty.
        LocationAddressVo addressVo = (LocationAddressVo) cityInfoEvent.getData();
        if (addressVo == null || !addressVo.isValid()) {
            return;
        }
        // The whole address string becomes both the text and selCity. This path leaves mAddressVo
        // ids and the coordinates untouched.
        mConsigneeArea.setText(addressVo.getAddress());
        selCity = addressVo.getAddress();
        areaId = addressVo.region_id;
        // Recorded as the add-mode baseline, so quitEditAddress does not treat the automatic area
        // as a change.
        strNewCreateConsigneeArea = addressVo.getAddress();
    }

    public View getSuggestListView() {
        return rvSuggestAddress;
    }

    /**
     * 获取当前可见的清除按钮在窗口中的区域
     */
    public Rect getVisibleRect() {
        // Returns, in window coordinates, the bounds of the first visible clear button, checked in
        // the order address, phone, name, postcode. Returns null when none is visible.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13258, new Class[0], Rect.class);
        if (result.isSupported) {
            return (Rect) result.result;
        }
        View cleanView;
        if (mCleanAddress != null && mCleanAddress.getVisibility() == View.VISIBLE) {
            cleanView = mCleanAddress;
        } else if (mCleanPhone != null && mCleanPhone.getVisibility() == View.VISIBLE) {
            cleanView = mCleanPhone;
        } else if (mCleanName != null && mCleanName.getVisibility() == View.VISIBLE) {
            cleanView = mCleanName;
        } else if (mCleanPostcode != null && mCleanPostcode.getVisibility() == View.VISIBLE) {
            cleanView = mCleanPostcode;
        } else {
            cleanView = null;
        }
        if (cleanView == null) {
            return null;
        }
        // Example: a button at window position (40, 300) and 48 by 48 px gives Rect(40, 300, 88,
        // 348).
        int[] location = new int[2];
        cleanView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + cleanView.getWidth(), location[1] + cleanView.getHeight());
    }

    private void initRvSuggestSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The first callback reacts to keyboard visibility and the second records its height for
        // adjustRvHeight.
        KeyboardHelper.addKeyboardListener(getActivity(), isShow -> {
            if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13263, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            keyboardShow = isShow;
            // When the keyboard opens while the detail field has focus, the form slides up by the
            // area row's top in 250 ms. The list shows if the adapter accepts the current text.
            if (mConsigneeAddress.hasFocus() && isShow) {
                int dis = mConsigneeAreaLayout.getTop();
                clAddressContainer.animate().translationY(-dis).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(250)
                        .start();
                if (suggestAddressAdapter.showSuggestList(mConsigneeAddress.getText().toString())) {
                    rvSuggestAddress.setVisibility(View.VISIBLE);
                }
            }
            // A closing keyboard slides the form back and hides the list, whichever field had
            // focus.
            if (!isShow) {
                clAddressContainer.animate().translationY(0).setDuration(250).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                rvSuggestAddress.setVisibility(View.GONE);
            }
        }, (keyboardHeight) -> {
            this.keyboardHeight = keyboardHeight;
        });

        // Detail text changes are debounced by 300 ms on the main thread. Example: typing "abc"
        // quickly emits only "abc".
        Observable observable = StringUtils2.textChanges(mConsigneeAddress)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        // 只有输入非空且详细地址获得焦点时才继续
        Func1<CharSequence, Boolean> filter = sequence -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{sequence}, this, changeQuickRedirect, false, 13262, new Class[]{CharSequence.class}, Boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // Empty text hides the list here, inside the filter, because empty values never reach
            // the subscriber.
            if (sequence.length() <= 0) {
                rvSuggestAddress.setVisibility(View.GONE);
            }
            // Non-empty text passes only while the detail field has focus. Text set by code after
            // focus has left is ignored.
            return sequence.length() > 0 && mConsigneeAddress.hasFocus();
        };
        subscribe = observable
                .filter(filter)
                .subscribe((Action1<CharSequence>) sequence -> {
                    if (PatchProxy.proxy(new Object[]{sequence}, this, changeQuickRedirect, false, 13261, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String str = mConsigneeArea.getText().toString();
                    String regionNameJson = null;
                    if (!UtilExport.STRING.isEmpty(str)) {
                        // The area text is split on spaces into a JSON array. Example: "P C D"
                        // gives ["P","C","D"], and an empty area sends null.
                        regionNameJson = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(str.split(" "));
                    }
                    String keyword = sequence.toString();
                    // Text equal to the last picked suggestion is skipped, so filling the field
                    // after a pick does not start another request.
                    if (!TextUtils.isEmpty(keyword) && !keyword.equals(mSelectSuggestAddress)) {
                        requestSuggestAddress(keyword, regionNameJson);
                    }
                });
    }

    /**
     * 发请求
     *
     * @param keyword
     * @param regionNameJson
     */
    private void requestSuggestAddress(String keyword, String regionNameJson) {
        if (PatchProxy.proxy(new Object[]{keyword, regionNameJson}, this, changeQuickRedirect, false, 13221, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A GET suggestion request with pageNum 1, pageSize 20, the keyword and the region name
        // list.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        RequestDefiner request = builder.createDefiner(AddressSuggestRequest.class);
        // 页码
        PatchProxyResult pageNumResult = PatchProxy.proxy(new Object[]{"1"}, request, AddressSuggestRequest.changeQuickRedirect, false, 27263, new Class[]{String.class}, AddressSuggestRequest.class);
        // Each parameter step first offers its setter to PatchProxy with the request as target.
        // When handled, the result replaces request. Otherwise the value is added directly to
        // request.entity when it exists.
        if (pageNumResult.isSupported) {
            request = (AddressSuggestRequest) pageNumResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("pageNum", "1");
            }
        }
        // 每页数量
        PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{"20"}, request, AddressSuggestRequest.changeQuickRedirect, false, 27264, new Class[]{String.class}, AddressSuggestRequest.class);
        if (pageSizeResult.isSupported) {
            request = (AddressSuggestRequest) pageSizeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("pageSize", "20");
            }
        }
        // 关键词
        PatchProxyResult keywordResult = PatchProxy.proxy(new Object[]{keyword}, request, AddressSuggestRequest.changeQuickRedirect, false, 27265, new Class[]{String.class}, AddressSuggestRequest.class);
        if (keywordResult.isSupported) {
            request = (AddressSuggestRequest) keywordResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("keyword", keyword);
            }
        }
        // 行政区名称列表
        PatchProxyResult regionResult = PatchProxy.proxy(new Object[]{regionNameJson}, request, AddressSuggestRequest.changeQuickRedirect, false, 27266, new Class[]{String.class}, AddressSuggestRequest.class);
        if (regionResult.isSupported) {
            request = (AddressSuggestRequest) regionResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("regionNameList", regionNameJson);
            }
        }
        // Only success changes the list. Error and failure leave the current items and visibility
        // as they are.
        request.send(getCancellable(), new IReqWithEntityCaller<SuggestAddressRespVo>() {
                    @Override
                    @SuppressLint("NotifyDataSetChanged")
                    public void onSuccess(@Nullable SuggestAddressRespVo data, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 13277, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 13276, new Class[]{SuggestAddressRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (data != null && !UtilExport.ARRAY.isEmpty(data.addressList)) {
                            // Each non-empty reply updates this flag, which saveAddress uses to
                            // decide whether changed text clears the suggestion coordinates.
                            clearLonLatWhenAppend = "1".equals(data.clearLonLatWhenAppend);

                            // The height is adjusted before the new items are set, so the next
                            // layout uses it.
                            adjustRvHeight(data);
                            suggestAddressAdapter.setItems(data.addressList);
                            suggestAddressAdapter.notifyDataSetChanged();
                            // The list is shown only while the keyboard is up and the field still
                            // holds this keyword. A reply for an older keyword updates the items
                            // but does not show the list.
                            if (keyboardShow && UtilExport.STRING.isEqual(mConsigneeAddress.getText().toString(), keyword)) {
                                rvSuggestAddress.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // 隐藏
                            rvSuggestAddress.setVisibility(View.GONE);
                            suggestAddressAdapter.setItems(null);
                            suggestAddressAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {

                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {

                    }
                });
    }

    private void adjustRvHeight(@NonNull SuggestAddressRespVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 13222, new Class[]{SuggestAddressRespVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Free height left for the list. Example: root 2000, keyboard 800, container top 0,
        // area-to-detail rows 300 and margin dimen 40 give 860 px.
        int maxHeight = rootView.getHeight() - keyboardHeight - clAddressContainer.getTop() - (llConsigneeAddress.getBottom() - mConsigneeAreaLayout.getTop()) - DraweeImageUtils.getDimenPixel(R.dimen.k4);
        ViewGroup.LayoutParams lp = rvSuggestAddress.getLayoutParams();
        // Example: with a 96 px item height and a limit of 860, five items need 480 px and get
        // wrap_content. Ten need 960 px and are capped at 860.
        if (UtilExport.APP.getDimension(R.dimen.a38) * (float) data.addressList.size() < maxHeight) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = maxHeight;
        }
    }

    private void fillArea(SuggestAddressItemVo suggestAddressItemVo) {
        if (PatchProxy.proxy(new Object[]{suggestAddressItemVo}, this, changeQuickRedirect, false, 13224, new Class[]{SuggestAddressItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Takes the item's areaId and shows its region names. The chain lookup then fills
        // mAddressVo ids and selCity asynchronously.
        areaId = suggestAddressItemVo.getAreaId();
        List<String> regionNameList = suggestAddressItemVo.getRegionNameList();
        StringBuilder provinceBuilder = new StringBuilder();
        // Each name is followed by a space, so ["P","C","D"] shows "P C D ". A later split on
        // spaces still yields three names.
        for (int i = 0; i < regionNameList.size(); i++) {
            provinceBuilder.append(regionNameList.get(i)).append(" ");
        }
        mConsigneeArea.setText(provinceBuilder.toString());
        updateAddressInfoByAreaId(areaId);
    }

    private void fillAddress(SuggestAddressItemVo suggestAddressItemVo) {
        if (PatchProxy.proxy(new Object[]{suggestAddressItemVo}, this, changeQuickRedirect, false, 13227, new Class[]{SuggestAddressItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The chosen text is the address plus the excluded tag title. The debounced stream skips
        // this exact text.
        mSelectSuggestAddress = suggestAddressItemVo.getAddress() + suggestAddressItemVo.getExcludeTagTitle();

        mConsigneeAddress.setText(mSelectSuggestAddress);
        LocationInfo location = suggestAddressItemVo.getLocation();
        // Coordinates come only from an item with a location. Otherwise the previous coordinates
        // stay.
        if (location != null) {
            setLatAndLng(location.getLat(), location.getLon());
        }

        // The baseline is cleared so that only the suggestion rules in saveAddress decide about
        // the coordinates.
        mTempAddress = null;
        rvSuggestAddress.setVisibility(View.GONE);
        // Hiding the keyboard also slides the form back through the keyboard listener.
        KeyboardUtil2.hideKeyboard(mConsigneeAddress);
    }

    /**
     * 设置经纬度
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void setLatAndLng(String lat, String lon) {
        // Stores both values as strings. saveAddress sends them as they are.
        mLatitude = lat;
        mLongitude = lon;
    }

    /**
     * 清除经纬度
     */
    private void clearLatAndLng() {
        // With both null, saveAddress sends no coordinates unless a village card or suggestion
        // sets them again.
        mLatitude = null;
        mLongitude = null;
    }

    /**
     * 根据areaid初始完整的省，市，区
     */
    private void updateAddressInfoByAreaId(final String areaId) {
        if (PatchProxy.proxy(new Object[]{areaId}, this, changeQuickRedirect, false, 13225, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty id, or views not yet bound, does nothing.
        if (UtilExport.STRING.isEmpty(areaId) || mConsigneeArea == null) {
            return;
        }
        // Cancels an earlier lookup so that its result cannot overwrite this one.
        if (querySubscribe != null) {
            querySubscribe.unsubscribe();
        }
        querySubscribe = queryCityObservable(areaId)
                .subscribe(new Action1<List<CityInfo>>() {
                    @Override
                    public void call(List<CityInfo> infos) {
                        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 13297, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (!PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 13296, new Class[]{List.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Writes the province, city and district ids into mAddressVo. The area
                            // text keeps the suggestion's names.
                            setAddressVoProvinceCityArea(infos);        //设置省，市，区数据
                            // An empty chain leaves selCity as it was. Otherwise it becomes the
                            // non-country names, each followed by a space.
                            if (!UtilExport.ARRAY.isEmpty(infos)) {
                                StringBuilder builder = new StringBuilder();
                                for (CityInfo info : infos) {
                                    if (info.getType() != 0) {
                                        builder.append(info.getName()).append(" ");
                                    }
                                }
                                selCity = builder.toString();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * 根据areaid初始完整的省，市，区
     */
    private void setConsigneeAreaByAreaId(final String areaId) {
        if (PatchProxy.proxy(new Object[]{areaId}, this, changeQuickRedirect, false, 13249, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty id, or views not yet bound, does nothing.
        if (UtilExport.STRING.isEmpty(areaId) || mConsigneeArea == null) {
            return;
        }
        if (querySubscribe != null) {
            querySubscribe.unsubscribe();
        }
        querySubscribe = queryCityObservable(areaId)
                .subscribe(new Action1<List<CityInfo>>() {
                    @Override
                    public void call(List<CityInfo> infos) {
                        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 13281, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (!PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 13280, new Class[]{List.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Ids go into mAddressVo first. setArea then rebuilds the text,
                            // selCity and areaId from the same chain.
                            setAddressVoProvinceCityArea(infos);

                            setArea(infos); // 设置行政区并处理显示
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * 展示区域切换验证
     *
     * @param suggestAddressItemVo
     */
    private void showAreaSwitchDialog(SuggestAddressItemVo suggestAddressItemVo) {
        if (PatchProxy.proxy(new Object[]{suggestAddressItemVo}, this, changeQuickRedirect, false, 13223, new Class[]{SuggestAddressItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> regionNameList = suggestAddressItemVo.getRegionNameList();
        // Asks only when the item has at least two region names. With fewer, nothing happens and
        // the suggestion is not applied.
        if (UtilExport.ARRAY.getSize(regionNameList) > 1) {
            String areaString;

            // Three names use the last two and any other count uses the first two. Example:
            // ["P","C","D"] gives "CD", ["P","C"] gives "PC", and four names give the first two.
            if (regionNameList.size() == 3) {
                areaString = regionNameList.get(1) + regionNameList.get(2);
            } else {
                areaString = regionNameList.get(0) + regionNameList.get(1);
            }

            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
            ArgsBuilder<Object> argsBuilder = new ArgsBuilder<>();

            argsBuilder.title = "确认切换到" + areaString + "?";
            // The message shows the current area text with its spaces removed, followed by the
            // suggestion's area.
            argsBuilder.message = new StringBuilder("你选择的行政区为").append(mConsigneeArea.getText().toString().replaceAll(" ", "")).append("，详细地址属于").append(areaString).toString();
            argsBuilder.array = new String[]{"重新选择", "确认切换"};
            launcher.params = argsBuilder;
            launcher.callback = new DialogCallback<Object>() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 13295, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    super.callback(result);
                    // Only code 1002 applies the suggestion. Otherwise the current area and detail
                    // stay.
                    if (result.code == 1002) {
                        fillArea(suggestAddressItemVo);
                        fillAddress(suggestAddressItemVo);
                    }
                }
            };
            // Shown on the parent fragment manager.
            launcher.show(getParentFragmentManager());
        }
    }

    /**
     * 根据areaId查询省、市、区信息
     */
    private Observable<List<CityInfo>> queryCityObservable(@NonNull final String areaId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{areaId}, this, changeQuickRedirect, false, 13226, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }

        // Wraps the single areaId. Nothing runs until subscribe is called.
        Observable observable = ScalarSynchronousObservable.create(areaId);
        // CityChainResolver.instance maps the id to its CityInfo chain on the io scheduler, and
        // the result is delivered on the main thread so the callbacks can touch views.
        return observable
                .map(CityChainResolver.instance)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 处理定位卡片数据
     *
     * @param villageVo
     */
    private void onLocationInfoResult(VillageVo villageVo) {
        if (PatchProxy.proxy(new Object[]{villageVo}, this, changeQuickRedirect, false, 13248, new Class[]{VillageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null village only logs result "0" and changes nothing.
        if (villageVo != null) {
            // The area is resolved from the village's business id, whether or not it has a name.
            setConsigneeAreaByAreaId(villageVo.getBusinessId());
            // Detail and coordinates change only for a named village. Example: address "Road 8"
            // and name "Garden" give "Road 8 Garden". An empty address gives just "Garden".
            if (!UtilRegistry.getStringUtil().isEmpty(villageVo.getVillageName())) {
                String address = villageVo.getAddress();
                if (UtilRegistry.getStringUtil().isEmpty(address)) {
                    address = villageVo.getVillageName();
                } else {
                    address = address + " " + villageVo.getVillageName();
                }
                mConsigneeAddress.setText(address);
                showConsigneeAddressTip(mConsigneeAddress);
                // Becomes the baseline, so editing beyond this prefix at save time clears the
                // village coordinates.
                mTempAddress = address;
                // Clears the suggestion marker so the suggestion rules in saveAddress no longer
                // apply.
                mSelectSuggestAddress = null;
                setLatAndLng(villageVo.getLat(), villageVo.getLng());
            }
            // Logged as "1" even when the village has no name and only the area changed.
            logWithResult("getEditAddressLocation", "1");

        } else {
            logWithResult("getEditAddressLocation", "0");
        }
    }
}
