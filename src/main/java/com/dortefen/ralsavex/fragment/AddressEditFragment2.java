/*
 * Loads the delivery details for one order of one express service, lets the user confirm a stored
 * address or enter a new one, and submits it, all through event-bus requests. onAttach reads the
 * express name, express id, order id and phone from the host activity's intent. onStart calls
 * reload, which dispatches a RangeEvent. eventCallBackMainThread routes each reply by its class. A
 * send-info reply either fills and locks the form or unlocks it for entry. Saving a new address
 * chains straight into a TitleMessageEvent submit, and a checked submit reply finishes the
 * activity.
 */
package com.dortefen.ralsavex.fragment;

import android.text.SpannableString;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.AddressKeywordEvent;
import com.dortefen.ralsavex.event.EmptyEvent;
import com.dortefen.ralsavex.event.FilterNameEvent;
import com.dortefen.ralsavex.event.GeoPointEvent;
import com.dortefen.ralsavex.event.RangeEvent;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.event.TitleMessageEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TextInputFilter;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.SendInfoVo;

/**
 * The fragment is the click listener for every wired view and the callback for every request it
 * dispatches, so onClick and eventCallBackMainThread hold all of its control flow.
 */
public class AddressEditFragment2 extends BaseFragment implements View.OnClickListener, EventCallback {


    private ZZTextView addressView;
    ZZEditText nameEdit;
    ZZImageView nameClearButton;
    private ZZLinearLayout regionLayout;
    ZZEditText phoneEdit;
    ZZImageView phoneClearButton;
    ZZEditText detailEdit;
    ZZImageView detailClearButton;
    private ZZTextView submitView;
    private ZZTextView callPhoneView;
    private ZZTextView regionText;

    private String expressName;
    private String expressId;
    private String orderId;
    private String expressPhone;

    /**
     * Stays true until the first send-info reply without a stored address. That reply fills the
     * phone from the user profile and requests the location, then clears the flag.
     */
    private boolean autoFillPhone = true;
    /**
     * Set only by the onEvent handlers. While it is non-null, a later send-info reply leaves the
     * form alone, so an address picked in the chooser survives the reload that onStart runs on
     * return.
     */
    private AddressVo chosenAddress;
    /**
     * The address submitted in existing-address mode and handed to the chooser as the current one.
     * It may be null.
     */
    private AddressVo selectedAddress;
    /**
     * Chooses the submit path in onClick, and whether handleBack asks for confirmation before
     * leaving.
     */
    private boolean addressIsNew = true;
    private ZZRelativeLayout contentLayout;
    private ZZLinearLayout infoLayout;
    private ZZRelativeLayout addressLayout;
    private ZZImageView locateButton;
    private RelativeLayout emptyLayout;
    private ZZLinearLayout packLayout;
    private ZZTextView packAmountView;
    private ZZTextView packCountView;
    private String packUrl;
    /**
     * Read by showContent to decide whether the pack row is shown.
     */
    private boolean hasPackInfo = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration here is paired with unregister2 in onDetach, so the onEvent handlers are
        // only reachable while the fragment is attached.
        EventManager.register2(this);
        this.expressName = activity.getIntent().getStringExtra("express_name");
        this.expressId = activity.getIntent().getStringExtra("express_id");
        this.orderId = activity.getIntent().getStringExtra("order_id");
        this.expressPhone = activity.getIntent().getStringExtra("express_phone");
        Logger.log(expressName + ", " + expressId + ", " + orderId + ", " + expressPhone);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventManager.unregister2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.dd, container, false);
        initViews(ret);
        return ret;
    }

    /**
     * reload runs on every start, so returning from the chooser, the area picker, the pack page or
     * the dialer fetches the send info again.
     */
    @Override
    public void onStart() {
        super.onStart();
        reload();
    }

    private void reload() {
        requestSendInfo();
        callPhoneView.setText(StringUtils.toColoredSpanned(AppUtils.getString3(R.string.rd) + expressPhone));
        callPhoneView.setOnClickListener(this);
    }

    private void requestSendInfo() {
        // The busy state is cleared in the RangeEvent branch of eventCallBackMainThread, for both
        // the data and the no-data outcome.
        setOnBusy(true);
        RangeEvent event = new RangeEvent();
        event.setBegin(expressId);
        event.setEnd(orderId);
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    private void initViews(View ret) {
        ZZTextView textView = (ZZTextView) ret.findViewById(R.id.dq);
        textView.setText(getString(R.string.bc) + expressName + getString(R.string.gy));
        ZZImageView backView = (ZZImageView) ret.findViewById(R.id.dp);
        backView.setOnClickListener(this);
        addressView = (ZZTextView) ret.findViewById(R.id.ts);
        nameEdit = (ZZEditText) ret.findViewById(R.id.td);
        nameClearButton = (ZZImageView) ret.findViewById(R.id.te);
        regionLayout = (ZZLinearLayout) ret.findViewById(R.id.tj);
        phoneEdit = (ZZEditText) ret.findViewById(R.id.tf);
        phoneClearButton = (ZZImageView) ret.findViewById(R.id.tg);
        detailEdit = (ZZEditText) ret.findViewById(R.id.tm);
        detailClearButton = (ZZImageView) ret.findViewById(R.id.tn);
        submitView = (ZZTextView) ret.findViewById(R.id.tz);
        regionText = (ZZTextView) ret.findViewById(R.id.tu);
        callPhoneView = (ZZTextView) ret.findViewById(R.id.ty);
        packLayout = (ZZLinearLayout) ret.findViewById(R.id.tv);
        locateButton = (ZZImageView) ret.findViewById(R.id.lk);
        contentLayout = (ZZRelativeLayout) ret.findViewById(R.id.tq);
        infoLayout = (ZZLinearLayout) ret.findViewById(R.id.tt);
        addressLayout = (ZZRelativeLayout) ret.findViewById(R.id.tx);
        emptyLayout = (RelativeLayout) ret.findViewById(R.id.u1);
        packAmountView = (ZZTextView) ret.findViewById(R.id.tw);
        packCountView = (ZZTextView) ret.findViewById(R.id.u0);
        // Two filters are used. Type 2 is attached to all three fields, and type 1 only to name
        // and detail, so the phone field gets one filter.
        final TextInputFilter filter = new TextInputFilter(2);
        filter.attachTo(nameEdit);
        filter.attachTo(phoneEdit);
        filter.attachTo(detailEdit);
        final TextInputFilter filter2 = new TextInputFilter(1);
        filter2.attachTo(nameEdit);
        filter2.attachTo(detailEdit);
        bindListeners();
    }

    private void bindListeners() {
        addressView.setOnClickListener(this);
        nameClearButton.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        phoneClearButton.setOnClickListener(this);
        detailClearButton.setOnClickListener(this);
        submitView.setOnClickListener(this);
        packLayout.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
        locateButton.setOnClickListener(this);
        // One watcher instance serves all three fields. It works out which field changed by
        // comparing text.
        nameEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        detailEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle args;
        switch (v.getId()) {
            case R.id.dp:
                handleBack();
                break;
            case R.id.tv:
                // The pack row only leads anywhere once a reply has supplied a non-empty packUrl.
                if (!StringUtils.isEmpty(packUrl)) {
                    if (getActivity() != null) {
                        SpecialActivity.jumpToSpecialActivity(getActivity(),packUrl);
                    }
                }
                break;
            case R.id.u1:
                reload();
                break;
            // The locate button and the region row share one path. Both open AreaPickerFragment
            // inside CommonActivity with the extras below; neither calls requestLocation directly.
            case R.id.lk:
            case R.id.tj:
                Logger.log("asdf", "点击所在地区");
                intent = new Intent(getActivity(), CommonActivity.class);
                intent.putExtra("fragment_class_name", AreaPickerFragment.class.getCanonicalName());
                intent.putExtra("BACK_ID_NAME", 10114);
                intent.putExtra("location_max_depth", 1);
                startActivity(intent);
                break;
            case R.id.te:
                clearText(nameEdit);
                break;
            case R.id.tg:
                clearText(phoneEdit);
                break;
            case R.id.tn:
                clearText(detailEdit);
                break;
            case R.id.tz:
                // In new-address mode the address is saved first, and the save reply then submits
                // it. In existing mode, selectedAddress is submitted directly.
                if (addressIsNew) {
                    saveNewAddress();
                } else {
                    changeAddress(selectedAddress);
                }
                break;
            case R.id.ts:
                intent = new Intent(getActivity(), ChooseAddressActivity.class);
                args = new Bundle();
                // selectedAddress may be null here, in which case the chooser receives no current
                // address.
                args.putSerializable("CURRENT_ADDRESS_VO", selectedAddress);
                intent.putExtras(args);
                startActivity(intent);
                break;
            case R.id.ty:
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + expressPhone);
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Focus moves to the field even when it is already empty. setText runs only when there is
     * text, and the resulting text change lets the watcher hide the clear button.
     */
    private void clearText(ZZEditText editText) {
        editText.requestFocus();
        if (editText.getText().length() > 0) editText.setText("");
    }

    /**
     * A null address does nothing and leaves the busy state untouched. The message carries the
     * address id, the subtitle the express id and the title the order id. The reply is handled in
     * the TitleMessageEvent branch.
     */
    private void changeAddress(AddressVo address) {
        if (address != null) {
            TitleMessageEvent event = new TitleMessageEvent();
            event.setMessage(address.getId());
            event.setSubtitle(expressId);
            event.setTitle(orderId);
            event.setCallBack(this);
            EventManager.dispatchEvent(event);
            setOnBusy(true);
        }
    }


    /**
     * The checks run in order and only the first failure shows an alert. For example, a name "A"
     * with an empty phone reports only the name length. Lengths are counted in characters: the
     * name needs at least 2 and the detail at least 5. The region is whatever regionText shows,
     * whether it came from the picker, the location lookup or the residence fallback.
     */
    private void saveNewAddress() {
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String region = regionText.getText().toString();
        String detail = detailEdit.getText().toString();
        if (StringUtils.isEmpty(name)) {
            Crouton.makeText("请输入收货人姓名", Style.ALERT).show();
        } else if (name.length() < 2) {
            Crouton.makeText("收货人姓名至少2个汉字", Style.ALERT).show();
        } else if (StringUtils.isEmpty(phone)) {
            Crouton.makeText("请输入电话号码", Style.ALERT).show();
        } else if (!StringUtils.isPhoneNumber(phone)) {
            Crouton.makeText("请输入正确的电话号码", Style.ALERT).show();
        } else if (StringUtils.isEmpty(region)) {
            Crouton.makeText("请选择所在地区", Style.ALERT).show();
        } else if (StringUtils.isEmpty(detail)) {
            Crouton.makeText("请输入详细地址", Style.ALERT).show();
        } else if (detail.length() < 5) {
            Crouton.makeText("详细地址至少5个汉字", Style.ALERT).show();
        } else {
            AddressVo addressVo = new AddressVo();
            addressVo.setUid(LoginInfo.getInstance().getUid());
            addressVo.setName(name);
            addressVo.setMobile(phone);
            addressVo.setCity(region);
            addressVo.setDetail(detail);
            AddressKeywordEvent event = new AddressKeywordEvent();
            event.setAddress(addressVo);
            event.setKeyword("ADD_NEW_MODE");
            // The save reply returns to eventCallBackMainThread as an AddressKeywordEvent, and its
            // returned address drives the submit.
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventManager.dispatchEvent(event);
            setOnBusy(true);
        }
    }

    /**
     * First step of a two-step lookup. The ResultHolderEvent reply goes to onLocationResult, which
     * asks for a reverse lookup through requestFinalPlace.
     */
    private void requestLocation() {
        ResultHolderEvent event = new ResultHolderEvent(AppUtils.appContext);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    private void onLocationResult(ResultHolderEvent event) {
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo != null) {
            double latitude = locationVo.getLatitude();
            double longitude = locationVo.getLongitude();
            requestFinalPlace(locationVo.getLatitude(), locationVo.getLongitude());
        } else {
            String regionStr = regionText.getText().toString();
            if (TextUtils.isEmpty(regionStr)
                    || "null".equalsIgnoreCase(regionStr)) {
                // 将当前的所在地区 设置成 用户的户口所在地区
                String resident = UserManager.getInstance().getUser().getResidence();
                regionText.setText(resident);
            }

        }
    }

    private void requestFinalPlace(double lat, double lng) {
        GeoPointEvent event = new GeoPointEvent();
        event.setLatitude(lat);
        event.setLongitude(lng);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    /**
     * A null or invalid lookup result takes the same residence fallback as a missing location. A
     * valid one overwrites the region, including one chosen earlier.
     */
    private void onLocationAddressResult(GeoPointEvent event) {
        LocationAddressVo vo = (LocationAddressVo) event.getData();
        if (vo != null && vo.isValid()) {
            regionText.setText(vo.getAddress());
        } else {
            String regionStr = regionText.getText().toString();
            if (TextUtils.isEmpty(regionStr)
                    || "null".equalsIgnoreCase(regionStr)) {
                // 将当前的所在地区 设置成 用户的户口所在地区
                String resident = UserManager.getInstance().getUser().getResidence();
                regionText.setText(resident);
            }
        }

    }

    /**
     * Only sets the text. It changes neither addressIsNew nor the enabled state of the region row.
     */
    public void setRegion(String region) {
        regionText.setText(region);
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Reply to saveNewAddress. A returned address fills and locks the form, switches to
        // existing mode and submits at once, so one tap does both save and submit. The busy state
        // stays on across the second request.
        if (event instanceof AddressKeywordEvent) {
            selectedAddress = ((AddressKeywordEvent) event).getAddress();
            if (selectedAddress != null) {
                fillAddress(selectedAddress);
                addressIsNew = false;
                changeAddress(selectedAddress);
            } else {
                setOnBusy(false);
                if (!StringUtils.isEmpty(event.getErrMsg())) {
                    Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
                } else {
                    Crouton.makeText(AppUtils.getString3(R.string.zg), Style.FAIL).show();
                }
            }
        } else if (event instanceof ResultHolderEvent){
            onLocationResult((ResultHolderEvent)event);
        }else if (event instanceof GeoPointEvent){
            onLocationAddressResult((GeoPointEvent)event);
        } else if (event instanceof RangeEvent) {
            setOnBusy(false);
            if (event.getData() != null) {
                SendInfoVo vo = (SendInfoVo) event.getData();
                if (vo.getAddress() != null) {
                    // A stored address only replaces the form when nothing was picked in this
                    // session.
                    if (chosenAddress == null) {
                        addressIsNew = false;
                        selectedAddress = vo.getAddress();
                        fillAddress(selectedAddress);
                    }
                } else {
                    addressIsNew = true;
                    // A disabled name field means an earlier fill locked the form. That form is
                    // reset and unlocked, the phone is refilled from the profile, and the location
                    // is requested. On a first load with enabled fields, only the autoFillPhone
                    // block below runs, once.
                    if (!nameEdit.isEnabled()) {
                        nameEdit.setText("");
                        nameEdit.setEnabled(true);
                        phoneEdit.setText(UserManager.getInstance().getUser().getMobile());
                        phoneEdit.setEnabled(true);
                        detailEdit.setText("");
                        detailEdit.setEnabled(true);
                        regionLayout.setEnabled(true);
                        locateButton.setVisibility(View.VISIBLE);
                        requestLocation();
                    }
                    if (autoFillPhone) {
                        phoneEdit.setText(UserManager.getInstance().getUser().getMobile());
                        requestLocation();
                        autoFillPhone = false;
                    }
                }
                SendInfoVo infoVo = (SendInfoVo) event.getData();
                // Count and amount are only overwritten when non-empty, so earlier values stay. An
                // empty packUrl clears hasPackInfo but keeps the old packUrl string.
                if (!StringUtils.isEmpty(infoVo.getPackcountInfo())){
                    packCountView.setText(infoVo.getPackcountInfo());
                }
                if (!StringUtils.isEmpty(infoVo.getPackAmount())){
                    packAmountView.setText(infoVo.getPackAmount());
                }
                if (!StringUtils.isEmpty(infoVo.getPackUrl())){
                    packUrl = infoVo.getPackUrl();
                    hasPackInfo = true;
                    packLayout.setVisibility(View.VISIBLE);
                }else{
                    hasPackInfo=false;
                }
                // Runs after hasPackInfo is set, so the pack row's visibility follows this reply.
                showContent();
                submitView.setVisibility(View.VISIBLE);
            } else {
                showEmpty();
            }
        } else if (event instanceof TitleMessageEvent) {
            setOnBusy(false);
            // On success, the FilterNameEvent text is built from three string resources with
            // expressName inserted twice. isAdded guards the finish, because the fragment may
            // already be detached.
            if (((TitleMessageEvent) event).isChecked()) {
                FilterNameEvent callDetailEvent = new FilterNameEvent();
                callDetailEvent.setFilterName(AppUtils.getString3(R.string.h0) + expressName + AppUtils.getString3(R.string.h1) + expressName + AppUtils.getString3(R.string.h2));
                EventManager.postEvent(callDetailEvent);
                if (isAdded()) {
                    getActivity().finish();
                }
            } else {
                if (!StringUtils.isEmpty(event.getErrMsg())) {
                    Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
                } else {
                    Crouton.makeText(AppUtils.getString3(R.string.h8), Style.FAIL).show();
                }
            }
        }
    }

    /**
     * Each non-empty field is written and disabled. An empty field keeps its text and stays
     * editable, so a partial address leaves some entry open. Any non-null address hides the locate
     * button.
     */
    private void fillAddress(AddressVo address) {
        if (address != null) {
            if (!StringUtils.isEmpty(address.getName())) {
                nameEdit.setText(address.getName());
                nameEdit.setEnabled(false);
            }
            if (!StringUtils.isEmpty(address.getMobile())) {
                phoneEdit.setText(address.getMobile());
                phoneEdit.setEnabled(false);
            }
            if (!StringUtils.isEmpty(address.getCity())) {
                regionText.setText(address.getCity());
                regionLayout.setEnabled(false);
            }
            if (!StringUtils.isEmpty(address.getDetail())) {
                detailEdit.setText(address.getDetail());
                detailEdit.setEnabled(false);
            }
            locateButton.setVisibility(View.GONE);
        }
        // Runs last, even for a null address, so the clear buttons that the watcher just showed
        // for the written text are hidden again.
        showContent();
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        addressLayout.setVisibility(View.VISIBLE);
        if (hasPackInfo){
            packLayout.setVisibility(View.VISIBLE);
        }else{
            packLayout.setVisibility(View.GONE);
        }
        // The clear buttons are hidden on every call. They come back only when a later text change
        // reaches the watcher.
        nameClearButton.setVisibility(View.GONE);
        detailClearButton.setVisibility(View.GONE);
        phoneClearButton.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty() {
        contentLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);
        packLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        TextView desc = (TextView) emptyLayout.findViewById(R.id.qp);
        // The message view is looked up inside emptyLayout, so it must be a child of that layout.
        desc.setText(AppUtils.getString3(R.string.kg));
    }

    /**
     * A null picked address switches to new mode, and fillAddress(null) then only shows the
     * content, leaving the fields and their locks as they were.
     */
    public void onEvent(EmptyEvent event) {
        selectedAddress = (AddressVo) event.getData();
        chosenAddress = selectedAddress;
        if (chosenAddress == null) {
            addressIsNew = true;
        } else {
            addressIsNew = false;
        }
        fillAddress(selectedAddress);
    }

    /**
     * Unlike the save reply, this variant reads getData and sets existing mode even when the
     * address is null.
     */
    public void onEvent(AddressKeywordEvent event) {
        selectedAddress = (AddressVo) event.getData();
        chosenAddress = selectedAddress;
        addressIsNew = false;
        fillAddress(selectedAddress);
    }

    /**
     * A field initializer, so the watcher exists before onCreateView reaches bindListeners.
     */
    private TextWatcher textWatcher = new ClearButtonWatcher(this);

    public void handleBack() {
        // New mode asks for confirmation, and ExitMenuCallback2 handles the answer. Existing mode
        // finishes at once unless hasCancelCallback() returns true.
        if (addressIsNew) {
            MenuFactory.showMiddleLeftRightSingleSelectMenu(
                    getFragmentManager(),
                    new SpannableString(AppUtils.getString3(R.string.dl)),
                    new String[]{"取消", "确认"},
                    new ExitMenuCallback2(this)
            );
        } else if (!hasCancelCallback()) {
            getActivity().finish();
        }
    }
}
