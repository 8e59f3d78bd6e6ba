/*
 * Lets the user choose between the personal address and the platform (check) address, and add or
 * edit the return address. onBindData copies the addresses and the current choice from the shared
 * detailVo once, and refreshAddressViews draws them. onClick and onAddressSelected change the
 * choice, mirror it into detailVo's select flags or notifyModify, then redraw. A tip is shown
 * until it is tapped or three seconds pass, and a preference flag keeps it hidden on later
 * refreshes. Clicks are tracked only when the parent is a BegBuyPublishFragment.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit.fragment;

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
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.bridge.AddressPickerHolder;
import com.ralsavex.modulecheckpublish.begbuy.publish.BegBuyTracker;
import com.ralsavex.modulecheckpublish.begbuy.publish.fragment.BegBuyPublishFragment;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.ConsignInfoVo;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.UserAddressSelectVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

public class BegBuyEditAddressFragment extends BegBuyEditBaseFragment implements View.OnClickListener, AddressSelectListener {

    private View personAddressLayout;
    private ImageView choosePersonalAddressIcon;
    private TextView personAddressTitle;
    private TextView personAddressTag;
    private View addressContainer;
    private TextView consigneeText;
    private TextView phoneNumberText;
    private TextView receiverAddressText;

    private View checkAddressLayout;
    private ImageView chooseCheckAddressIcon;
    private TextView checkAddressTitle;
    private ImageView checkAddressIntroIcon;
    private TextView checkAddressTag;
    private TextView checkAddressHint;

    private View consignTipView;

    /**
     * Snapshots taken from detailVo in onBindData or set by onAddressSelected; refreshAddressViews
     * draws from these, not from detailVo.
     */
    private UserAddressSelectVo personalUserAddress;
    private ConsignInfoVo consignInfo;
    private AddressVo returnAddress;
    /**
     * True when the platform address is chosen. It is set from consign select "1" on the first
     * bind and changed by clicks and address picks.
     */
    private boolean choosePlatformAddress = false;

    private View mView;

    /**
     * Lets onBindData copy from detailVo only once, so later binds keep the user's local choices;
     * it stays true if the first pending bind had no detailVo.
     */
    private boolean needConfirmAddress = true;
    @Override
    public boolean isNecessary() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Reports load state 1 straight after the base load; this fragment adds no request of its
        // own.
        setLoadState(1);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_beg_buy_publish_child_address, parent, false);
        // initView needs mView set first, since it looks up every view in it.
        initView();
        return mView;
    }

    private void initView() {
        personAddressLayout = mView.findViewById(R.id.person_address_layout);
        choosePersonalAddressIcon = mView.findViewById(R.id.choose_personal_address);
        personAddressTitle = mView.findViewById(R.id.person_address_title);
        personAddressTag = mView.findViewById(R.id.person_address_tag);
        addressContainer = mView.findViewById(R.id.container);
        consigneeText = mView.findViewById(R.id.consignee);
        phoneNumberText = mView.findViewById(R.id.phone_number);
        receiverAddressText = mView.findViewById(R.id.receiver_address);
        checkAddressLayout = mView.findViewById(R.id.check_address_layout);
        chooseCheckAddressIcon = mView.findViewById(R.id.choose_check_address);
        checkAddressTitle = mView.findViewById(R.id.check_address_title);
        checkAddressIntroIcon = mView.findViewById(R.id.check_address_introduction);
        checkAddressTag = mView.findViewById(R.id.check_address_tag);
        checkAddressHint = mView.findViewById(R.id.check_address_hint);
        consignTipView = mView.findViewById(R.id.ic_consign_tip);

        // All seven clickable views share onClick, which tells them apart by id.
        personAddressLayout.setOnClickListener(this);
        choosePersonalAddressIcon.setOnClickListener(this);
        checkAddressLayout.setOnClickListener(this);
        chooseCheckAddressIcon.setOnClickListener(this);
        checkAddressIntroIcon.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        consignTipView.setOnClickListener(this);
    }

    @Override
    public void onBindData(View view) {
        // The flag is cleared before the other checks, so a bind with no detailVo still consumes
        // the pending data.
        if (dataPending) {
            dataPending = false;
            if (detailVo == null || !needConfirmAddress) {
                return;
            }
            needConfirmAddress = false;
            if (detailVo.getConsignInfo()!=null){
                String select = detailVo.getConsignInfo().getSelect();
                // Only select "1" picks the platform address; any other value, or missing consign
                // info, picks the personal one.
                choosePlatformAddress = "1".equals(select);
            }else {
                choosePlatformAddress = false;
            }
            personalUserAddress = detailVo.getUserAddressSelect();
            returnAddress = detailVo.getReturnAddress();
            consignInfo = detailVo.getConsignInfo();
            refreshAddressViews();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.container) {
            // With no return address yet a new location is picked; otherwise the current address
            // is edited by its id. Either way this fragment is passed as the
            // AddressSelectListener.
            if (returnAddress == null) {
                // If no picker is installed nothing opens, but the click is still tracked.
                if (AddressPickerHolder.addressPicker != null) {
                    AddressPickerHolder.addressPicker.pickAddress(new LocationPickRequest(parentFragment.getActivity(), this));
                }
                if (parentFragment instanceof BegBuyPublishFragment) {
                    BegBuyTracker.trackFragment((BegBuyPublishFragment) parentFragment, "AddAddressInfo");
                }
            } else {
                if (AddressPickerHolder.addressPicker != null) {
                    AddressPickerHolder.addressPicker.pickAddress(new AddressEditRequest(parentFragment.getActivity(), returnAddress.getId(), returnAddress, this));
                }
                if (parentFragment instanceof BegBuyPublishFragment) {
                    BegBuyTracker.trackFragment((BegBuyPublishFragment) parentFragment, "ChangeAddressInfo");
                }
            }
        } else if (view.getId() == R.id.choose_personal_address || view.getId() == R.id.person_address_layout) {
            // Acts only when switching away from the platform address; a tap on the option already
            // chosen changes nothing but is still tracked.
            if (choosePlatformAddress) {
                choosePlatformAddress = false;
                // The consign and user address select flags in detailVo are always set opposite to
                // each other, matching choosePlatformAddress.
                if (detailVo.getConsignInfo()!=null){
                    detailVo.getConsignInfo().setSelect(choosePlatformAddress);
                }
                if (detailVo.getUserAddressSelect()!=null){
                    detailVo.getUserAddressSelect().setSelect(!choosePlatformAddress);
                }
                // Passes key 9 with the new choice, false here, before redrawing.
                notifyModify(9, false);
                refreshAddressViews();
            }
            if (parentFragment instanceof BegBuyPublishFragment) {
                BegBuyTracker.trackFragment((BegBuyPublishFragment) parentFragment, "selectPersonalAddress");
            }
        } else if (view.getId() == R.id.choose_check_address || view.getId() == R.id.check_address_layout) {
            // Mirror of the personal branch, switching to the platform address unless it is disabled.
            if (!choosePlatformAddress && chooseCheckAddressIcon.isEnabled()) {
                // The icon is disabled when consign select is "2", which blocks this switch while
                // the tap is still tracked.
                choosePlatformAddress = true;
                if (detailVo.getConsignInfo()!=null){
                    detailVo.getConsignInfo().setSelect(choosePlatformAddress);
                }
                if (detailVo.getUserAddressSelect()!=null){
                    detailVo.getUserAddressSelect().setSelect(!choosePlatformAddress);
                }
                notifyModify(9, true);
                refreshAddressViews();
            }
            if (parentFragment instanceof BegBuyPublishFragment) {
                BegBuyTracker.trackFragment((BegBuyPublishFragment) parentFragment, "selectPlatformAddress");
            }
        } else if (view.getId() == R.id.check_address_introduction) {
            // The help icon opens consignInfo's jump URL through the router from the host
            // activity; without a URL nothing opens.
            if (consignInfo != null && !TextUtils.isEmpty(consignInfo.getJumpUrl())) {
                RouteBus request = RouterBuilder.create(consignInfo.getJumpUrl());
                request.start(getHostActivity());
            }
            if (parentFragment instanceof BegBuyPublishFragment) {
                BegBuyTracker.trackFragment((BegBuyPublishFragment) parentFragment, "consignIntroductionClick");
            }
        } else if (view.getId() == R.id.ic_consign_tip) {
            // Tapping the tip stores the same preference flag the three-second timer sets, so the
            // tip stays hidden from then on.
            ServiceRegistry.getPrefs().setBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", true);
            consignTipView.setVisibility(View.GONE);
        }
    }

    private void refreshAddressViews() {
        // consigneeText is null until onCreateView has run, so before that there is nothing to
        // draw.
        if (consigneeText == null) {
            return;
        }
        // With no return address the name and phone are hidden and the address line shows a prompt
        // to add one.
        if (returnAddress == null) {
            consigneeText.setVisibility(View.GONE);
            phoneNumberText.setVisibility(View.GONE);
            receiverAddressText.setText("请添加地址");
        } else {
            consigneeText.setVisibility(View.VISIBLE);
            phoneNumberText.setVisibility(View.VISIBLE);
            consigneeText.setText(returnAddress.getName());
            phoneNumberText.setText(returnAddress.getMobile());
            receiverAddressText.setText(returnAddress.getAddressDetails());
        }
        // With no personal address snapshot these views keep what they showed before, whereas a
        // missing consign snapshot hides its whole section below.
        if (personalUserAddress != null) {
            personAddressTitle.setText(personalUserAddress.getTitle());
            personAddressTag.setVisibility(TextUtils.isEmpty(personalUserAddress.getTag()) ? View.GONE : View.VISIBLE);
            personAddressTag.setText(personalUserAddress.getTag());
        }
        if (consignInfo != null) {
            checkAddressLayout.setVisibility(View.VISIBLE);
            checkAddressIntroIcon.setVisibility(TextUtils.isEmpty(consignInfo.getJumpUrl()) ? View.GONE : View.VISIBLE);
            checkAddressTag.setVisibility(TextUtils.isEmpty(consignInfo.getTag()) ? View.GONE : View.VISIBLE);
            checkAddressTitle.setText(consignInfo.getTitle());
            checkAddressTag.setText(consignInfo.getTag());
            checkAddressHint.setText(consignInfo.getHintTxt());
            // Consign select "2" disables the platform icon, which onClick checks before
            // switching; any other value enables it.
            if ("2".equals(consignInfo.getSelect())) {
                chooseCheckAddressIcon.setEnabled(false);
            } else {
                chooseCheckAddressIcon.setEnabled(true);
            }
        } else {
            checkAddressLayout.setVisibility(View.GONE);
        }
        // Exactly one of the two icons is selected, following choosePlatformAddress.
        if (choosePlatformAddress) {
            choosePersonalAddressIcon.setSelected(false);
            chooseCheckAddressIcon.setSelected(true);
        } else {
            choosePersonalAddressIcon.setSelected(true);
            chooseCheckAddressIcon.setSelected(false);
        }
        boolean isConfirmConsignTip = ServiceRegistry.getPrefs().getBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", false);
        consignTipView.setVisibility(isConfirmConsignTip ? View.GONE : View.VISIBLE);
        // 用户超过3S没有点击则不在展示
        if (!isConfirmConsignTip) {
            // Each refresh while the flag is unset posts another 3000 ms timer; whichever runs
            // first sets the flag, and the rest only hide the view again.
            consignTipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServiceRegistry.getPrefs().setBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", true);
                    consignTipView.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    @Override
    public void onAddressSelected(AddressVo addressVo) {
        // A picked or edited address always makes the personal address the choice, so key 3 gets
        // the address and key 9 gets false before the redraw.
        returnAddress = addressVo;
        notifyModify(3, returnAddress);
        notifyModify(9, false);
        choosePlatformAddress = false;
        refreshAddressViews();
    }
}
