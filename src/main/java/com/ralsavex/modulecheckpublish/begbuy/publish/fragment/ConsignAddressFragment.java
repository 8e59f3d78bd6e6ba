/*
 * Shows one item that lets the user choose between a personal address and a platform consign
 * address. The first bind with data seeds the chosen address, the option info and the selected
 * flag from publishDetail. Each switch writes the choice back into publishDetail, sends modify
 * event 9 with the new flag and redraws through refreshAddressViews. Adding or editing an address
 * goes through AddressPickerHolder.addressPicker with this fragment as listener. The result
 * arrives in onAddressSelected, which also returns the choice to the personal option. A tip icon
 * is shown until a preference key records that it was seen.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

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
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.ConsignInfoVo;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.UserAddressSelectVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class ConsignAddressFragment extends BegBuyPublishChildFragment implements View.OnClickListener , AddressSelectListener {

    private ImageView choosePersonalAddress;
    private ImageView chooseCheckAddress;
    private TextView checkAddressTitle;
    private TextView checkAddressTag;
    private TextView checkAddressHint;
    private TextView personAddressTitle;
    private TextView personAddressTag;
    private TextView consigneeTv;
    private TextView phoneNumberTv;
    private TextView receiverAddressTv;
    private ImageView checkAddressIntroduction;

    private View personAddressLayout;
    private View checkAddressLayout;
    private View consignTipIcon;

    /**
     * 当前是否已经选择的是平台地址
     */
    private boolean consignSelected = false;

    private View addressContainer;
    private View mView;

    private AddressVo selectedAddress;//最终选择的地址
    private UserAddressSelectVo userAddressSelect;
    private ConsignInfoVo consignInfo;
    /**
     * Lets publishDetail seed the fields only on the first bind that has data, so later rebinds
     * keep what the user picked.
     */
    private boolean firstLoad = true;

    @Override
    public boolean isNecessary() {
        return true;
    }

    @Override
    public void onInit() {
        super.onInit();
        // This section renders a single item view.
        setItemCount(1);
    }

    @Override
    public View onCreateItemView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext()).inflate(
                R.layout.check_publish_beg_buy_publish_child_address,
                container, false);
        initView();
        return mView;
    }

    private void initView() {
        personAddressLayout = mView.findViewById(R.id.person_address_layout);
        consigneeTv = mView.findViewById(R.id.consignee);
        phoneNumberTv = mView.findViewById(R.id.phone_number);
        receiverAddressTv = mView.findViewById(R.id.receiver_address);
        choosePersonalAddress = mView.findViewById(R.id.choose_personal_address);
        personAddressTitle = mView.findViewById(R.id.person_address_title);
        personAddressTag = mView.findViewById(R.id.person_address_tag);

        checkAddressLayout = mView.findViewById(R.id.check_address_layout);
        chooseCheckAddress = mView.findViewById(R.id.choose_check_address);
        checkAddressTitle = mView.findViewById(R.id.check_address_title);
        checkAddressIntroduction = mView.findViewById(R.id.check_address_introduction);
        checkAddressTag = mView.findViewById(R.id.check_address_tag);
        checkAddressHint = mView.findViewById(R.id.check_address_hint);

        addressContainer = mView.findViewById(R.id.container);
        consignTipIcon = mView.findViewById(R.id.ic_consign_tip);


        // The address box, both option rows and their indicators, the introduction icon and the
        // tip icon all route to onClick.
        personAddressLayout.setOnClickListener(this);
        choosePersonalAddress.setOnClickListener(this);
        checkAddressLayout.setOnClickListener(this);
        chooseCheckAddress.setOnClickListener(this);
        checkAddressIntroduction.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        consignTipIcon.setOnClickListener(this);
    }

    @Override
    public void onBindItemView(View view) {
        // dataPending is cleared even when publishDetail is null or this is not the first load, so
        // those binds are consumed without drawing anything.
        if (!dataPending) {
            return;
        }
        dataPending = false;
        if (publishDetail == null || !firstLoad) {
            return;
        }
        firstLoad = false;
        if (publishDetail.getConsignInfo() != null) {
            // Only a consign select value of "1" starts on the platform option. Any other value,
            // or no consign info, starts on the personal address.
            consignSelected = "1".equals(publishDetail.getConsignInfo().getSelect());
        } else {
            consignSelected = false;
        }
        userAddressSelect = publishDetail.getUserAddressSelect();
        // A current selection wins over the return address. If both are null the box shows the
        // add-address prompt.
        selectedAddress = publishDetail.getCurrentSelectAddress()==null?
            publishDetail.getReturnAddress():publishDetail.getCurrentSelectAddress();
        consignInfo = publishDetail.getConsignInfo();
        refreshAddressViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container) {
            // With no address the picker opens a location pick to add one; otherwise it opens an
            // edit request for the current address and its id. The tracking event fires even when
            // no picker is registered.
            if(selectedAddress == null){
                if(AddressPickerHolder.addressPicker != null){
                    AddressPickerHolder.addressPicker.open(new LocationPickRequest(hostFragment.getActivity(),this));
                }
                if(hostFragment instanceof BegBuyPublishFragment){
                    BegBuyTracker.trackFragment((BegBuyPublishFragment)hostFragment,"AddAddressInfo");
                }
            }else{
                if(AddressPickerHolder.addressPicker != null){
                    AddressPickerHolder.addressPicker.open(new AddressEditRequest(hostFragment.getActivity(),this.selectedAddress.getId(), this.selectedAddress,this));
                }
                if(hostFragment instanceof BegBuyPublishFragment){
                    BegBuyTracker.trackFragment((BegBuyPublishFragment)hostFragment,"ChangeAddressInfo");
                }
            }
        } else if (v.getId() == R.id.choose_personal_address || v.getId() == R.id.person_address_layout) {
            // Only a switch away from the platform option changes state. Tapping an
            // already-selected personal option just logs the tracking event.
            if (consignSelected) {
                consignSelected = false;
                if (publishDetail.getConsignInfo() != null) {
                    publishDetail.getConsignInfo().setSelect(consignSelected);
                }
                if (publishDetail.getUserAddressSelect() != null) {
                    publishDetail.getUserAddressSelect().setSelect(!consignSelected);
                }
                dispatchModifyEvent(9, false);
                refreshAddressViews();
            }
            if(hostFragment instanceof BegBuyPublishFragment){
                BegBuyTracker.trackFragment((BegBuyPublishFragment)hostFragment,"selectPersonalAddress");
            }
        } else if (v.getId() == R.id.choose_check_address || v.getId() == R.id.check_address_layout) {
            // The platform option is taken only while its indicator is enabled, which
            // refreshAddressViews turns off when the consign select value is "2".
            if (!consignSelected && chooseCheckAddress.isEnabled()) {
                consignSelected = true;
                if (publishDetail.getConsignInfo() != null) {
                    publishDetail.getConsignInfo().setSelect(consignSelected);
                }
                if (publishDetail.getUserAddressSelect() != null) {
                    publishDetail.getUserAddressSelect().setSelect(!consignSelected);
                }
                dispatchModifyEvent(9, true);
                refreshAddressViews();
            }
            if(hostFragment instanceof BegBuyPublishFragment){
                BegBuyTracker.trackFragment((BegBuyPublishFragment)hostFragment,"selectPlatformAddress");
            }
        } else if(v.getId() == R.id.check_address_introduction){
            // Navigation happens only when a jump URL is present; the click is tracked either way.
            if(consignInfo!=null && !TextUtils.isEmpty(consignInfo.getJumpUrl())){
                RouterBuilder.fromUrl(consignInfo.getJumpUrl()).navigate(getHostContext());
            }
            if(hostFragment instanceof BegBuyPublishFragment){
                BegBuyTracker.trackFragment((BegBuyPublishFragment)hostFragment,"consignIntroductionClick");
            }
        }else if(v.getId() == R.id.ic_consign_tip){
            // Tapping the tip hides it for good by saving the shown flag.
            ServiceRegistry.getPrefs().setBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", true);
            consignTipIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddressSelected(AddressVo address) {
        // Stores the picked address in publishDetail and sends event 3 with it. A new pick then
        // always switches the choice back to the personal option, even if the platform option was
        // selected.
        this.selectedAddress = address;
        publishDetail.setCurrentSelectAddress(selectedAddress);
        dispatchModifyEvent(3,selectedAddress);
        //切换平台地址到用户地址
        consignSelected = false;
        dispatchModifyEvent(9, consignSelected);
        if (publishDetail.getConsignInfo() != null) {
            publishDetail.getConsignInfo().setSelect(consignSelected);
        }
        if (publishDetail.getUserAddressSelect() != null) {
            publishDetail.getUserAddressSelect().setSelect(!consignSelected);
        }
        refreshAddressViews();
    }

    /**
     * 更新相关UI
     */
    private void refreshAddressViews() {

        // The views exist only after onCreateItemView has run, so a call before that returns
        // without drawing.
        if(consigneeTv==null){
            return;
        }

        if(selectedAddress == null){
            consigneeTv.setVisibility(View.GONE);
            phoneNumberTv.setVisibility(View.GONE);
            receiverAddressTv.setText("请添加地址");
        }else{
            consigneeTv.setVisibility(View.VISIBLE);
            phoneNumberTv.setVisibility(View.VISIBLE);
            consigneeTv.setText(selectedAddress.getName());
            phoneNumberTv.setText(selectedAddress.getMobile());
            receiverAddressTv.setText(selectedAddress.getAddressDetails());
        }

        // When the personal option info is null, its title and tag keep whatever they already
        // show.
        if(userAddressSelect != null){
            personAddressTitle.setText(userAddressSelect.getTitle());
            personAddressTag.setVisibility(TextUtils.isEmpty(userAddressSelect.getTag())?View.GONE:View.VISIBLE);
            personAddressTag.setText(userAddressSelect.getTag());
        }

        if(consignInfo != null){
            checkAddressLayout.setVisibility(View.VISIBLE);
            checkAddressIntroduction.setVisibility(TextUtils.isEmpty(consignInfo.getJumpUrl())?View.GONE:View.VISIBLE);
            checkAddressTag.setVisibility(TextUtils.isEmpty(consignInfo.getTag())?View.GONE:View.VISIBLE);
            checkAddressTitle.setText(consignInfo.getTitle());
            checkAddressTag.setText(consignInfo.getTag());
            checkAddressHint.setText(consignInfo.getHintTxt());
            // A select value of "2" disables the platform indicator; any other value enables it.
            if("2".equals(consignInfo.getSelect())){
                chooseCheckAddress.setEnabled(false);
            }else{
                chooseCheckAddress.setEnabled(true);
            }
        }else{
            checkAddressLayout.setVisibility(View.GONE);
        }

        if(consignSelected){
            choosePersonalAddress.setSelected(false);
            chooseCheckAddress.setSelected(true);
        }else{
            choosePersonalAddress.setSelected(true);
            chooseCheckAddress.setSelected(false);
        }
        // The tip shows only when consign info exists and has never been seen. After 3000 ms it
        // hides itself and saves the flag. Each refresh while the flag is still unset posts
        // another delayed hide.
        boolean hasShown = ServiceRegistry.getPrefs().getBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", false);
        if(consignInfo != null && !hasShown){
            consignTipIcon.setVisibility(View.VISIBLE);
            consignTipIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ServiceRegistry.getPrefs().setBoolean("KEY_FOR_CONFIRM_ORDER_CONSIGN_TIP", true);
                    consignTipIcon.setVisibility(View.GONE);
                }
            },3000);
        }
    }
}
