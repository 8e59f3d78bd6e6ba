/*
 * Address row of the match page, showing the return address from the match detail along with a tip
 * text. A tap on the row either opens the address picker, when no address is set yet, or edits the
 * current address. Both go through the shared AddressPickerHolder.addressPicker, and nothing
 * happens if it is null. The chosen address comes back through onAddressSelected. It is then
 * reported to the host with modify type 3, and the row redraws.
 */
package com.ralsavex.modulecheckpublish.begbuy.match.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.callback.AddressSelectListener;
import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.bridge.AddressPickerHolder;
import com.ralsavex.modulecheckpublish.begbuy.match.BegBuyMatchTracker;

public class BegBuyMatchAddressFragment extends BegBuyMatchBaseFragment implements View.OnClickListener, AddressSelectListener {

    private TextView consigneeTv;
    private TextView phoneNumberTv;
    private TextView receiverAddressTv;
    private TextView sendBackAddressTv;
    private AddressVo address;
    // hides the base class field on purpose; the base field stays unset for this component
    private View mView;

    @Override
    public boolean isNecessary() {
        return true;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        setItemViewType(1);
    }

    @Override
    public View createView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.check_publish_publish_child_address, container, false);
        initView();
        return mView;
    }

    private void initView() {
        consigneeTv = (TextView) mView.findViewById(R.id.consignee);
        phoneNumberTv = (TextView) mView.findViewById(R.id.phone_number);
        receiverAddressTv = (TextView) mView.findViewById(R.id.receiver_address);
        sendBackAddressTv = (TextView) mView.findViewById(R.id.send_back_address_desc);
        mView.setOnClickListener(this);
    }

    @Override
    public void bindView(View convertView) {
        // Rebinds only after updateData has delivered a new detail object, so a repeated bind of
        // the same row leaves an address the user picked untouched.
        if (needsRefresh) {
            needsRefresh = false;
            if (matchDetailVo != null) {
                address = matchDetailVo.getReturnAddress();
                updateAddressViews();
                // The tip text is set on its own so that it shows even when there is no address
                // yet.
                sendBackAddressTv.setText(matchDetailVo.getReturnAddrTipText());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container) {
            //0 是编辑地址，1是选择地址
            int editMode = 0;
            // With no address there is nothing to edit, so the picker is opened instead and
            // editMode becomes 1.
            if (address == null) {
                editMode = 1;
                if (AddressPickerHolder.addressPicker != null) {
                    AddressPickerHolder.addressPicker.pickAddress(new LocationPickRequest(hostFragment.getActivity(), this));
                }
            } else {
                if (AddressPickerHolder.addressPicker != null) {
                    AddressPickerHolder.addressPicker.editAddress(new AddressEditRequest(hostFragment.getActivity(), address.getId(), address, this));
                }
            }

            if (hostFragment instanceof BegBuyMatchFragment) {
                // The tracked value is "1" when picking a new address and "2" when editing the
                // current one. The event is sent only when the host is the match fragment, since
                // the tracker reads from, spuId, size and metric from it.
                BegBuyMatchTracker.track((BegBuyMatchFragment) hostFragment, "AddressInfoClick", "editMode", editMode != 0 ? "1" : "2");
            }
        }
    }

    private void updateAddressViews() {
        // Returns early if the views are not created yet, which happens when an address arrives
        // before createView.
        if (consigneeTv == null) {
            return;
        }
        if (address == null) {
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
    }

    @Override
    public void onAddressSelected(AddressVo address) {
        this.address = address;
        // Type 3 tells the host the return address changed. The new AddressVo is passed as the
        // payload.
        notifyModify(3, this.address);
        updateAddressViews();
    }
}
