/*
 * Drives a form for creating or editing a delivery address. onCreateView binds the views, reads
 * ACTION_MODE and ADDRESS_VO from the host activity's intent and fills the form by mode. In add
 * mode it prefills the user's mobile number and chains a location request into a reverse-geocode
 * request to prefill the region; both replies arrive through eventCallBackMainThread. Saving
 * checks the fields in order and then dispatches an AddressKeywordEvent whose keyword is the mode.
 * The reply either finishes the activity with the saved address as its result or shows a failure
 * notice. Deleting and leaving go through confirmation menus whose callbacks, in sibling classes,
 * read this fragment's address and finish its activity.
 */
package com.dortefen.ralsavex.fragment;

import android.text.SpannableString;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.AddressEvent;
import com.dortefen.ralsavex.event.AddressKeywordEvent;
import com.dortefen.ralsavex.event.GeoPointEvent;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.TextInputFilter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * 新增或编辑收货地址的Fragment
 */

public class AddressEditFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, EventCallback {
    /**
     * Either ADD_NEW_MODE or EDIT_MODE. It stays ADD_NEW_MODE when the intent carries no
     * ACTION_MODE, and any other value makes fillFormByMode fill nothing. saveAddress also sends
     * it as the event keyword, and that keyword selects the failure message.
     */
    protected String mode = "ADD_NEW_MODE";
    //Views
    protected ZZImageView backButton;
    protected ZZTextView titleView;
    protected ZZTextView saveButton;
    protected ZZEditText nameInput;
    protected ZZImageView clearNameButton;
    protected ZZEditText phoneInput;
    protected ZZImageView clearPhoneButton;
    protected ZZEditText postcodeInput;
    protected ZZImageView clearPostcodeButton;
    protected ZZLinearLayout regionLayout;
    protected ZZTextView regionText;
    protected ZZEditText detailInput;
    protected ZZImageView clearDetailButton;
    protected ZZTextView deleteButton;
    private ZZImageView regionArrow;

    /**
     * One watcher serves all four inputs. AddressTextWatcher reads these protected view fields to
     * toggle the matching clear button.
     */
    protected TextWatcher textWatcher = new AddressTextWatcher(this);

    /**
     * Set from the ADDRESS_VO extra and replaced by a fresh object on each add-mode save.
     * DeleteAddressMenuCallback reads it as the address to delete.
     */
    protected AddressVo address;

    public AddressEditFragment() {
        Class<Hack> c = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.db, container, false);

        backButton = (ZZImageView) root.findViewById(R.id.dp);
        titleView = (ZZTextView) root.findViewById(R.id.dq);
        saveButton = (ZZTextView) root.findViewById(R.id.h6);
        nameInput = (ZZEditText) root.findViewById(R.id.td);
        clearNameButton = (ZZImageView) root.findViewById(R.id.te);
        phoneInput = (ZZEditText) root.findViewById(R.id.tf);
        clearPhoneButton = (ZZImageView) root.findViewById(R.id.tg);
        postcodeInput = (ZZEditText) root.findViewById(R.id.th);
        clearPostcodeButton = (ZZImageView) root.findViewById(R.id.ti);
        regionLayout = (ZZLinearLayout) root.findViewById(R.id.tj);
        regionText = (ZZTextView) root.findViewById(R.id.tk);
        regionArrow = (ZZImageView) root.findViewById(R.id.tl);
        detailInput = (ZZEditText) root.findViewById(R.id.tm);
        clearDetailButton = (ZZImageView) root.findViewById(R.id.tn);
        deleteButton = (ZZTextView) root.findViewById(R.id.to);

        // Every click goes through onClick, which branches on the view id. The detail input also
        // routes its editor actions to onEditorAction.
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        regionText.setOnClickListener(this);
        regionArrow.setOnClickListener(this);
        detailInput.setOnEditorActionListener(this);
        saveButton.setOnClickListener(this);
        clearNameButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
        clearPostcodeButton.setOnClickListener(this);
        clearDetailButton.setOnClickListener(this);


        nameInput.addTextChangedListener(textWatcher);
        phoneInput.addTextChangedListener(textWatcher);
        postcodeInput.addTextChangedListener(textWatcher);
        detailInput.addTextChangedListener(textWatcher);

        // nameInput and detailInput get both filters; phone and postcode get only this first one.
        TextInputFilter inputFilter = new TextInputFilter(2);
        inputFilter.attachTo(nameInput);
        inputFilter.attachTo(phoneInput);
        inputFilter.attachTo(postcodeInput);
        inputFilter.attachTo(detailInput);

        TextInputFilter inputKeywordFilter = new TextInputFilter(1);
        inputKeywordFilter.attachTo(nameInput);
        inputKeywordFilter.attachTo(detailInput);

        //处理传递过来的数据
        Intent intent = getActivity().getIntent();
        // Extras are read from the host activity's intent, not from fragment arguments. A missing
        // key keeps the field's default.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (intent.hasExtra("ACTION_MODE")) {
                mode = bundle.getString("ACTION_MODE");
            }
            if (intent.hasExtra("ADDRESS_VO")) {
                address = (AddressVo) bundle.getSerializable("ADDRESS_VO");
            }
        }

        // Runs only after all views are bound, because filling the form and the add-mode location
        // chain both write to them.
        fillFormByMode();
        return root;
    }

    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * 根据Mode填充View
     */
    protected void fillFormByMode() {

        // Add mode hides the delete button, prefills the phone with the logged-in user's mobile
        // number and starts the location chain that may fill the region.
        if (mode.equals("ADD_NEW_MODE")) {
            titleView.setText(getString(R.string.av));
            deleteButton.setVisibility(View.GONE);
            phoneInput.setText(UserManager.getInstance().getUser().getMobile());

            requestLocation();

        } else if (mode.equals("EDIT_MODE")) {
            titleView.setText(getString(R.string.gf));
            deleteButton.setVisibility(View.VISIBLE);
            // Without an ADDRESS_VO extra the edit form stays empty.
            if (address != null) {
                nameInput.setText(address.getName());
                phoneInput.setText(address.getMobile());
                postcodeInput.setText(address.getMailCode());
                regionText.setText(address.getCity());
                detailInput.setText(address.getDetail());
            }
        }
    }

    /**
     * 设置当前选中的区域
     *
     * @param region
     */
    public void setRegion(String region) {
        // Public entry for other code to set the region. onClick starts the area picker with
        // startActivity, so no activity result comes back to this fragment.
        regionText.setText(region);
    }


    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dp://返回
                showExitConfirm();
                break;
            case R.id.h6://保存
                Logger.log("asdf", "点击保存");
                saveAddress();
                break;
            case R.id.te://删除姓名
                Logger.log("adsf", "删除姓名");
                clearText(nameInput);
                // The button is hidden here as well, because clearText leaves an already empty
                // field untouched, and then no text change reaches the watcher.
                clearNameButton.setVisibility(View.GONE);
                break;
            case R.id.tg://删除电话
                Logger.log("adsf", "删除电话");
                clearText(phoneInput);
                clearPhoneButton.setVisibility(View.GONE);
                break;
            case R.id.ti://删除邮编
                Logger.log("adsf", "删除邮编");
                clearText(postcodeInput);
                clearPostcodeButton.setVisibility(View.GONE);
                break;
            case R.id.tn://删除地址
                Logger.log("adsf", "删除地址");
                clearText(detailInput);
                clearDetailButton.setVisibility(View.GONE);
                break;
            case R.id.tk://所在地区
            case R.id.tl:
                Logger.log("asdf", "点击所在地区");
                // Opens the area picker inside CommonActivity, which is told which fragment class
                // to host by its canonical name.
                Intent intent = new Intent(getActivity(), CommonActivity.class);
                intent.putExtra("fragment_class_name", AreaPickerFragment.class.getCanonicalName());
                intent.putExtra("BACK_ID_NAME", 10113);
                intent.putExtra("location_max_depth", 1);
                startActivity(intent);
                break;
            case R.id.to://删除地址
                Logger.log("asdf", "点击删除");
                confirmDelete();
                break;
        }
    }

    /**
     * 清除text
     */
    private void clearText(ZZEditText text) {
        // Focus moves to the field first so that typing continues there. The text is replaced only
        // when it is non-empty, which avoids firing the watcher for no change.
        text.requestFocus();
        if (text.getText().length() > 0) {
            text.setText("");
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // An Enter key event is consumed, so Enter in the detail field does nothing. IME actions
        // arrive with a null event and fall through to false, which keeps the default handling.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }

        return false;
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }


    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (getActivity() == null && !isAdded()) {
            return;
        }
        if (event instanceof AddressKeywordEvent) {
            AddressVo addressVo = (AddressVo) event.getData();
            final String keyword = ((AddressKeywordEvent) event).getKeyword();

            // A save counts as successful only when the returned address has a non-empty id. The
            // event is then reposted for other listeners, and the address is handed back as the
            // activity result under add_address_key with OrderConfirmFragment's request code.
            if (addressVo != null && !StringUtils.isEmpty(addressVo.getId())) {
                Logger.log("asdf", "新增或编辑地址成功");
                EventManager.postEvent(event);
                Intent data = new Intent();
                data.putExtra("add_address_key", addressVo);
                getActivity().setResult(OrderConfirmFragment.pageRequestCode, data);
                getActivity().finish();

            } else {
                Logger.log("asdf", "新增或编辑地址失败");
                // The keyword echoes the mode sent by saveAddress, so the failure notice names
                // either the add or the edit.
                if ("ADD_NEW_MODE".equals(keyword)) {
                    Crouton.makeText("新增地址失败", Style.FAIL).show();
                } else if ("EDIT_MODE".equals(keyword)) {
                    Crouton.makeText("修改地址失败", Style.FAIL).show();
                }

            }
            // Busy state is cleared on both outcomes, pairing with the call made before dispatch
            // in saveAddress.
            setOnBusyWithString(false, "保存中...");
        } else if (event instanceof AddressEvent) {
            Logger.log("asdf", "删除地址成功返回");
            AddressVo addressVo = (AddressVo) event.getData();
            // A non-null returned address marks a successful delete: the event is reposted and the
            // activity closes. Otherwise a failure notice shows.
            if (addressVo != null) {
                EventManager.postEvent(event);
                getActivity().finish();
            } else {
                Crouton.makeText("删除地址失败", Style.FAIL).show();
            }
        } else if (event instanceof ResultHolderEvent) {
            // Location and reverse-geocode replies also arrive here, because requestLocation and
            // requestReverseGeocode register this fragment as their callback.
            onLocationResult((ResultHolderEvent) event);
        } else if (event instanceof GeoPointEvent) {
            onReverseGeocodeResult((GeoPointEvent) event);
        }
    }

    /**
     * 异步请求定位
     */
    private void requestLocation() {
        // Uses the application context and this fragment's request queue. The LocationVo reply
        // comes back as a ResultHolderEvent.
        ResultHolderEvent locationEvent = new ResultHolderEvent(AppUtils.appContext);
        locationEvent.setRequestQueue(getRequestQueue());
        locationEvent.setCallBack(this);
        EventManager.dispatchEvent(locationEvent);
    }

    private void onLocationResult(ResultHolderEvent event) {
        LocationVo locationVo = (LocationVo) event.getData();
        if (locationVo != null) {
            double latitude, longitude;
            latitude = locationVo.getLatitude();
            longitude = locationVo.getLongitude();
            // The coordinates feed a second request, so the region is filled only once the reverse
            // geocode answers.
            requestReverseGeocode(locationVo.getLatitude(), locationVo.getLongitude());
        } else {
            //没有定位结果时，若地区为空则使用用户的常住地
            String region = regionText.getText().toString();
            // The residence fallback applies only when the region is empty or holds the literal
            // text null, so a region already shown, for example one set through setRegion, is
            // kept.
            if (TextUtils.isEmpty(region) || "null".equalsIgnoreCase(region)) {
                regionText.setText(UserManager.getInstance().getUser().getResidence());
            }


        }
    }

    /**
     * 异步请求反地理编码
     *
     * @param latitude
     * @param longitude
     */
    private void requestReverseGeocode(double latitude, double longitude) {
        // Follows the same pattern as requestLocation; the reply is a GeoPointEvent carrying a
        // LocationAddressVo.
        GeoPointEvent reverseEvent = new GeoPointEvent();
        reverseEvent.setLatitude(latitude);
        reverseEvent.setLongitude(longitude);
        reverseEvent.setCallBack(this);
        reverseEvent.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(reverseEvent);

    }

    private void onReverseGeocodeResult(GeoPointEvent event) {
        LocationAddressVo addressVo = (LocationAddressVo) event.getData();
        // A valid address overwrites the region even when one is already shown.
        if (addressVo != null && addressVo.isValid()) {
            regionText.setText(addressVo.getAddress());
        } else {
            //没有有效地址时，若地区为空则使用用户的常住地
            String region = regionText.getText().toString();
            if (TextUtils.isEmpty(region) || "null".equalsIgnoreCase(region)) {
                regionText.setText(UserManager.getInstance().getUser().getResidence());
            }
        }
    }

    /**
     * 保存地址的button提交事件
     */
    protected void saveAddress() {
        // Nothing is read or sent when the fragment has no activity.
        if (getActivity() == null) {
            return;
        }

        // Add mode starts from a new AddressVo. Edit mode updates the one from the intent in
        // place, so fields not set below, such as its id, carry over.
        if ("ADD_NEW_MODE".equals(mode)) {
            address = new AddressVo();
        }

        String name = nameInput.getText().toString();
        String phone = phoneInput.getText().toString();
        String postcode = postcodeInput.getText().toString();
        String region = regionText.getText().toString();
        String detail = detailInput.getText().toString();

        final String prefix = "请输入";

        // Checks run in order and only the first failure is shown. For example, a name of one
        // character has length 1 and stops at the two-character rule even if the phone is also
        // invalid. Lengths count Java chars of any kind, not only Chinese characters.
        if (StringUtils.isEmpty(name)) {
            Crouton.makeText(prefix + "收货人姓名", Style.ALERT).show();
        } else if (name.length() < 2) {
            Crouton.makeText("收货人姓名至少2个汉字", Style.ALERT).show();
        } else if (StringUtils.isEmpty(phone)) {
            Crouton.makeText(prefix + "电话号码", Style.ALERT).show();
        } else if (!StringUtils.isPhoneNumber(phone)) {
            Crouton.makeText("请输入正确的电话号码", Style.ALERT).show();
        } else if (!StringUtils.isEmpty(postcode) && !StringUtils.isPostalCode(postcode)) {
            Crouton.makeText("请输入正确的邮政编码", Style.ALERT).show();
        } else if (StringUtils.isEmpty(region)) {
            Crouton.makeText("请选择所在地区", Style.ALERT).show();
        } else if (StringUtils.isEmpty(detail)) {
            Crouton.makeText(prefix + "详细地址", Style.ALERT).show();
        } else if (detail.length() < 5) {
            Crouton.makeText("详细地址至少5个汉字", Style.ALERT).show();
        } else {
            // The busy indicator is set before dispatch and cleared in eventCallBackMainThread
            // when the AddressKeywordEvent reply arrives.
            setOnBusyWithString(true, "保存中...");

            address.setUid(LoginInfo.getInstance().getUid());
            address.setName(name);
            address.setMobile(phone);
            address.setMailCode(postcode);
            address.setCity(region);
            address.setDetail(detail);

            AddressKeywordEvent event = new AddressKeywordEvent();
            event.setAddress(address);
            // The mode doubles as the keyword, so the reply handler can choose between the add and
            // edit failure messages.
            event.setKeyword(mode);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventManager.dispatchEvent(event);

        }

    }

    /**
     * 删除地址的button点击事件
     */
    private void confirmDelete() {
        // Deleting needs a valid login. Otherwise the login screen opens and no deletion is
        // requested.
        if (LoginInfo.getInstance().isLoginAvailable()) {
            // The answer goes to DeleteAddressMenuCallback, which sends the delete request.
            MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(), new SpannableString("确认删除当前地址吗"), null, new DeleteAddressMenuCallback(this));

        } else {
            if (getActivity() != null) {
                LoginActivity.startLogin(getActivity(), 9);

            }
        }
    }

    /**
     * 是否退出确认
     */
    public void showExitConfirm() {
        // Shown for the back button whether or not anything was edited. ExitMenuCallback finishes
        // the activity only for position 2.
        MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(),
                new SpannableString("地址未保存，是否退出"), new String[]{"继续编辑", "确定退出"},
                new ExitMenuCallback(this));
    }


}
