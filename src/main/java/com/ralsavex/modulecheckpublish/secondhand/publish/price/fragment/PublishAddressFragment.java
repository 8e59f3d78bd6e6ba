/*
 * Shows the return address in a publish child section and lets the user add or edit it. The base
 * class's setData stores the detail object and raises needsRender, and onBindView consumes that
 * flag once to copy the return address and its tip text into the views. A click starts either a
 * new-location pick or an edit of the current address through the shared picker holder. The picker
 * answers through onAddressSelected, which stores the address, reports a type 3 modify event and
 * redraws.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.callback.AddressSelectListener;
import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.bridge.AddressPickerHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.track.PublishTracker;

/**
 * 回寄地址UI
 */
public class PublishAddressFragment extends PublishChildFragment implements View.OnClickListener, AddressSelectListener {

    private TextView consigneeTv;
    private TextView phoneTv;
    private TextView receiverAddressTv;
    /**
     * Address currently shown. Null means none is chosen yet, which switches both the click action
     * and the display to the add-address state.
     */
    private AddressVo addressVo;
    private TextView returnAddressDescTv;

    private View mView;


    @Override
    public void onCreate() {
        super.onCreate();
        setItemType(1);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Inflated with attachToRoot false: parent only supplies layout params, and the returned
        // root is attached by the caller.
        mView = LayoutInflater.from(parent.getContext()).inflate(ModuleCheckPublishResource.layout.check_publish_publish_child_address, parent, false);
        initView();
        return mView;
    }

    private void initView() {
        consigneeTv = mView.findViewById(ModuleCheckPublishResource.id.consignee);
        phoneTv = mView.findViewById(ModuleCheckPublishResource.id.phone_number);
        receiverAddressTv = mView.findViewById(ModuleCheckPublishResource.id.receiver_address);
        returnAddressDescTv = mView.findViewById(ModuleCheckPublishResource.id.send_back_address_desc);
        // The whole root view is the click target, while onClick still filters on the container
        // id.
        mView.setOnClickListener(this);

    }

    @Override
    public void onBindView(View view) {
        // Draws only after setData delivered a new detail object, so repeated binds do not
        // overwrite an address the user picked since then.
        if (!needsRender) {
            return;
        }
        needsRender = false;
        if (detailVo == null) {
            return;
        }
        addressVo = detailVo.getReturnAddress();
        refreshAddressViews();
        // 地址下方文字描述
        returnAddressDescTv.setText(detailVo.getReturnAddrTipText());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ModuleCheckPublishResource.id.container) {
            // Stays true for a new address and becomes false for an edit. It drives the tracked
            // editMode value: "1" for create, "2" for edit.
            boolean addressCreateAction = true;
            if (addressVo == null) {
                if (AddressPickerHolder.addressPicker != null) {
                    // With no address, a location pick is started, and its result comes back
                    // through onAddressSelected on this fragment.
                    AddressPickerHolder.addressPicker.pick(new LocationPickRequest(mParentFragment.getActivity(), this));
                }
            } else {
                addressCreateAction = false;
                if (AddressPickerHolder.addressPicker != null) {
                    // An existing address is edited by its id, and the edited result also returns
                    // through onAddressSelected.
                    AddressPickerHolder.addressPicker.pick(new AddressEditRequest(mParentFragment.getActivity(), addressVo.getId(), addressVo, this));
                }
            }
            // Tracking runs even when no picker is registered, so a click is reported whether or
            // not a picker opened.
            if (mParentFragment instanceof SHPublishFragment) {
                PublishTracker.reportFragmentEvent((SHPublishFragment) mParentFragment, "AddressInfoClick", "editMode", addressCreateAction ? "1" : "2");
            }
        }
    }

    @Override
    public boolean isNecessary() {
        return true;
    }

    @Override
    public void onAddressSelected(AddressVo addressVo) {
        this.addressVo = addressVo;
        // Type 3 carries the chosen AddressVo to the modify listener before the views are redrawn.
        dispatchModifyEvent(3, this.addressVo);
        refreshAddressViews();
    }

    /**
     * 刷新地址显示
     */
    private void refreshAddressViews() {
        // The views do not exist before onCreateView has run, so drawing is skipped. The stored
        // addressVo is kept regardless.
        if (consigneeTv == null) {
            return;
        }
        // With no address, name and phone are hidden and the address line shows the add-address
        // prompt instead.
        if (addressVo == null) {
            consigneeTv.setVisibility(View.GONE);
            phoneTv.setVisibility(View.GONE);
            receiverAddressTv.setText("请添加地址");
        } else {
            consigneeTv.setVisibility(View.VISIBLE);
            phoneTv.setVisibility(View.VISIBLE);
            consigneeTv.setText(addressVo.getName());
            phoneTv.setText(addressVo.getMobile());
            receiverAddressTv.setText(addressVo.getAddressDetails());
        }
    }


}
