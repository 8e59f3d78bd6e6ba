/*
 * Address section of the confirm-order page. It shows the receiving address and lets the user pick
 * the personal address or the platform consign address. onDataUpdate stores each ConfirmOrderVo
 * and raises needed. The next onViewBound copies its address, personal and consign data into
 * fields once and calls refreshAddressViews, which redraws every part from those fields. Clicks
 * and address callbacks change the fields, post an AddressSelectedEvent with the current address
 * and choice, and redraw. Adding and editing an address go through AppConfig.listener, which
 * answers through onAddressSelected.
 */
package com.ralsavex.checkorder.confirmorder.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.callback.AddressSelectListener;
import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;
import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.checkorder.config.HostApp;
import com.ralsavex.checkorder.confirmorder.event.AddressSelectedEvent;
import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderVo;
import com.ralsavex.checkorder.confirmorder.vo.ConsignInfoVo;
import com.ralsavex.checkorder.confirmorder.vo.UserAddressSelectVo;
import com.ralsavex.checkorder.util.ConfirmOrderTracker;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 确认订单页的地址部分，包括人个地址信息和代寄地址信息
 */
public class ConfirmOrderAddressFragment extends ConfirmOrderChild implements View.OnClickListener, AddressSelectListener {
    /**
     * Latest page data from onDataUpdate, read only on the next onViewBound.
     */
    private ConfirmOrderVo confirmOrderVo;

    private View addressContainer;
    private TextView consigneeTv, phoneNumberTv, receiverAddressTv;

    /**
     * True when the platform consign address is chosen. It decides which radio icon is selected
     * and is sent in every AddressSelectedEvent.
     */
    private boolean addressSelected = false;
    private View personAddressLayout, checkAddressLayout;

    // 个人
    private ImageView choosePersonalAddress;
    private TextView personAddressTitle, personAddressTag;

    // 平台（代寄）
    private ImageView chooseCheckAddress;
    private TextView checkAddressTitle, checkAddressTag, checkAddressHint;
    private ImageView checkAddressIntroduction;
    /**
     * Tip bubble shown until the user taps it or three seconds pass; the dismissal is kept in
     * preferences under KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP.
     */
    private View consignTipIcon;

    // 地址
    private AddressVo address;
    // 个人信息
    private UserAddressSelectVo userAddressSelect;
    /**
     * Consign data from the last ConfirmOrderVo. When it is null, refreshAddressViews hides the
     * platform row in the CHECK host.
     */
    private ConsignInfoVo consignInfo;

    /**
     * mView must be assigned before initView, because initView looks up every child through it.
     * The layout is inflated with attachToRoot false.
     */
    @Override
    public View createView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.check_order_confirm_order_child_address, container, false);
        initView();
        return mView;
    }

    /**
     * Looks up all views and routes every clickable one to onClick. Outside the CHECK host the
     * platform row is hidden and both radio icons are disabled with personal selected.
     */
    private void initView() {
        // 个人地址信息
        personAddressLayout = mView.findViewById(R.id.person_address_layout);
        choosePersonalAddress = mView.findViewById(R.id.choose_personal_address);
        personAddressTitle = mView.findViewById(R.id.person_address_title);
        personAddressTag = mView.findViewById(R.id.person_address_tag);

        // 地址
        addressContainer = mView.findViewById(R.id.container);
        consigneeTv = mView.findViewById(R.id.consignee);
        phoneNumberTv = mView.findViewById(R.id.phone_number);
        receiverAddressTv = mView.findViewById(R.id.receiver_address);

        // 平台地址信息（代寄地址）
        checkAddressLayout = mView.findViewById(R.id.check_address_layout);
        chooseCheckAddress = mView.findViewById(R.id.choose_check_address);
        checkAddressTitle = mView.findViewById(R.id.check_address_title);
        checkAddressIntroduction = mView.findViewById(R.id.check_address_introduction);
        checkAddressTag = mView.findViewById(R.id.check_address_tag);
        checkAddressHint = mView.findViewById(R.id.check_address_hint);
        consignTipIcon = mView.findViewById(R.id.ic_consign_tip);

        personAddressLayout.setOnClickListener(this);
        choosePersonalAddress.setOnClickListener(this);

        checkAddressLayout.setOnClickListener(this);
        chooseCheckAddress.setOnClickListener(this);
        checkAddressIntroduction.setOnClickListener(this);

        addressContainer.setOnClickListener(this);
        consignTipIcon.setOnClickListener(this);

        // Disabling the platform radio here also makes onClick ignore platform taps, since that
        // branch checks isEnabled.
        if (AppConfig.hostApp != HostApp.CHECK) {
            // 非质检宿主只有个人地址
            checkAddressLayout.setVisibility(View.GONE);
            chooseCheckAddress.setSelected(false);
            chooseCheckAddress.setEnabled(false);
            choosePersonalAddress.setSelected(true);
            choosePersonalAddress.setEnabled(false);
            addressSelected = false;
        }
    }

    /**
     * Runs on every bind, but it copies data only when a new ConfirmOrderVo has arrived.
     */
    @Override
    public void onViewBound(View view) {
        // needed is set only by onDataUpdate. The views are filled once per received
        // ConfirmOrderVo, so later binds do not overwrite the user's local choice.
        if (needed) {
            needed = false;
            if (confirmOrderVo != null) {
                if (confirmOrderVo.getConsignInfo() != null) {
                    // Server select "1" preselects the platform address. Any other value, or
                    // missing consign info, selects the personal address.
                    addressSelected = "1".equals(confirmOrderVo.getConsignInfo().getSelect());
                } else {
                    addressSelected = false;
                }
                // Local copies let clicks and address callbacks change the address and choice
                // without touching confirmOrderVo.
                userAddressSelect = confirmOrderVo.getUserAddressSelect();
                address = confirmOrderVo.getAddress();
                consignInfo = confirmOrderVo.getConsignInfo();

                refreshAddressViews();
            }
        }
    }

    /**
     * Redraws the whole section from address, userAddressSelect, addressSelected and consignInfo.
     * It is called after every change, so it handles each of them being null.
     */
    private void refreshAddressViews() {

        // 刷新地址信息
        if (address == null) {
            // With no address, name and phone are hidden and the line prompts to add one; tapping
            // the container then opens the picker, not the editor.
            consigneeTv.setVisibility(View.GONE);
            phoneNumberTv.setVisibility(View.GONE);
            receiverAddressTv.setText("请添加地址");
        } else {
            consigneeTv.setVisibility(View.VISIBLE);
            phoneNumberTv.setVisibility(View.VISIBLE);
            consigneeTv.setText(address.getName());
            phoneNumberTv.setText(address.getMobile());
            receiverAddressTv.setText(address.getAddressDetails());
        }
        // 刷新用户个人信息
        if (userAddressSelect != null) {
            // When userAddressSelect is null, the personal title and tag keep whatever text they
            // already had.
            personAddressTitle.setText(userAddressSelect.getTitle());
            // The tag is hidden for null or empty text; for example, tag "" gives GONE and "new"
            // gives VISIBLE.
            personAddressTag.setVisibility(TextUtils.isEmpty(userAddressSelect.getTag()) ? View.GONE : View.VISIBLE);
            personAddressTag.setText(userAddressSelect.getTag());
        }
        // 刷新样式
        if (addressSelected) {
            // The two radio icons are always set opposite each other, so exactly one shows as
            // selected.
            choosePersonalAddress.setSelected(false);
            chooseCheckAddress.setSelected(true);
        } else {
            choosePersonalAddress.setSelected(true);
            chooseCheckAddress.setSelected(false);
        }
        // 处理平台信息
        if (AppConfig.hostApp == HostApp.CHECK) {
            // Only the CHECK host reaches here. The row shows only when consign info exists and
            // needShow is true, and the intro icon, tag and hint each hide when their text is null
            // or empty.
            if (consignInfo != null && consignInfo.needShow()) {
                checkAddressLayout.setVisibility(View.VISIBLE);
                checkAddressIntroduction.setVisibility(TextUtils.isEmpty(consignInfo.getJumpUrl()) ? View.GONE : View.VISIBLE);
                checkAddressTag.setVisibility(TextUtils.isEmpty(consignInfo.getTag()) ? View.GONE : View.VISIBLE);
                checkAddressHint.setVisibility(TextUtils.isEmpty(consignInfo.getHintTxt()) ? View.GONE : View.VISIBLE);
                checkAddressTitle.setText(consignInfo.getTitle());
                checkAddressTag.setText(consignInfo.getTag());
                checkAddressHint.setText(consignInfo.getHintTxt());
                // 处理是否可点
                if ("2".equals(consignInfo.getSelect())) {
                    // Select "2" disables the platform radio, so onClick ignores taps on the
                    // platform row; any other value re-enables it.
                    chooseCheckAddress.setEnabled(false);
                } else {
                    chooseCheckAddress.setEnabled(true);
                }
                //平台提示气泡处理
                boolean tipShow = ServiceRegistry.getPrefs().getBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", false);
                // The stored flag starts false, so the tip appears the first time. Once it is
                // true, the tip stays hidden on later refreshes.
                consignTipIcon.setVisibility(tipShow ? View.GONE : View.VISIBLE);
                if (!tipShow) {
                    // After 3000 ms the tip is hidden and the flag is stored, the same as a tap.
                    // Each refresh made while the flag is unset posts another such callback.
                    consignTipIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ServiceRegistry.getPrefs().setBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", true);
                            consignTipIcon.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            } else {
                checkAddressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a ConfirmOrderVo in the first argument is kept. Views are not touched here; raising
     * needed defers the redraw to onViewBound.
     */
    @Override
    public void onDataUpdate(final Object... events) {
        // 接受事件后根据页面生命周期处理
        super.onDataUpdate(events);
        if (events != null && events.length > 0 && events[0] instanceof ConfirmOrderVo) {
            confirmOrderVo = (ConfirmOrderVo) events[0];
            needed = true;
        }
    }

    @Override
    public void onClick(View v) {
        // Both the picker and the editor receive this fragment as callback and answer in
        // onAddressSelected. The editor also gets the current address id.
        if (v.getId() == R.id.container) {
            //点击修改地址
            if (address == null) {
                // 没有地址信息，说明添加地址。
                if (AppConfig.listener != null) {
                    // When AppConfig.listener is null nothing opens, but the click is still
                    // tracked below.
                    AppConfig.listener.handle(new LocationPickRequest(parentFragment.getActivity(), this));
                }
                if (parentFragment instanceof ConfirmOrderParentFragment) {
                    ConfirmOrderTracker.track((ConfirmOrderParentFragment) parentFragment, "AddAddressInfo");
                }
            } else {
                if (AppConfig.listener != null) {
                    AppConfig.listener.handle(new AddressEditRequest(parentFragment.getActivity(), address.getId(), address, this));
                }
                if (parentFragment instanceof ConfirmOrderParentFragment) {
                    ConfirmOrderTracker.track((ConfirmOrderParentFragment) parentFragment, "ChangeAddressInfo");
                }
            }
        } else if (v.getId() == R.id.choose_personal_address || v.getId() == R.id.person_address_layout) {
            // 个人地址选择
            if (addressSelected) {
                // Only an actual switch posts an event and redraws; tapping the personal row while
                // it is already chosen only tracks the click.
                addressSelected = false;
                EventBusUtil.post(new AddressSelectedEvent(address, addressSelected));
                refreshAddressViews();
            }
            if (parentFragment instanceof ConfirmOrderParentFragment) {
                ConfirmOrderTracker.track((ConfirmOrderParentFragment) parentFragment, "selectPersonalAddress");
            }
        } else if (v.getId() == R.id.choose_check_address || v.getId() == R.id.check_address_layout) {
            // 平台地址选择
            if (!addressSelected && chooseCheckAddress.isEnabled()) {
                // Switching to platform also needs the radio enabled, which refreshAddressViews
                // clears for select "2" and initView clears outside the CHECK host.
                addressSelected = true;
                EventBusUtil.post(new AddressSelectedEvent(address, addressSelected));
                refreshAddressViews();
            }
            if (parentFragment instanceof ConfirmOrderParentFragment) {
                ConfirmOrderTracker.track((ConfirmOrderParentFragment) parentFragment, "selectPlatformAddress");
            }
        } else if (v.getId() == R.id.check_address_introduction) {
            // 平台信息
            if (consignInfo != null && !TextUtils.isEmpty(consignInfo.getJumpUrl())) {
                // 跳转jumpUrl
                RouterBuilder.fromUrl(consignInfo.getJumpUrl()).navigate(getParentFragment());
            }
            // The intro click is tracked even when there is no jumpUrl and nothing opens.
            if (parentFragment instanceof ConfirmOrderParentFragment) {
                ConfirmOrderTracker.track((ConfirmOrderParentFragment) parentFragment, "consignIntroductionClick");
            }
        } else if (v.getId() == R.id.ic_consign_tip) {
            // 存储特定信息状态
            ServiceRegistry.getPrefs().setBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", true);
            // 设置页面展示状态
            consignTipIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Callback from the address picker or editor; a null address clears the shown address.
     */
    @Override
    public void onAddressSelected(AddressVo address) {
        if (address != null) {
            this.address = address;
        } else {
            // removal of address
            this.address = null;
        }
        // Any result resets the choice to the personal address. For example, editing the address
        // while platform was chosen switches back to personal and posts that in the event.
        addressSelected = false;
        EventBusUtil.post(new AddressSelectedEvent(this.address, addressSelected));
        refreshAddressViews();
    }
}
