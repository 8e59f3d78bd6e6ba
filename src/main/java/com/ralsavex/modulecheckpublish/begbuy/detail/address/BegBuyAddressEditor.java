/*
 * Lets the user choose or edit the delivery address of a demand and saves the choice on the
 * server. execute opens the shared address picker in one of two modes: a location pick when the
 * demand has no address id, or an edit of the current address when it has one. This object is the
 * picker's listener, so onAddressSelected leads to updateAddress. updateAddress posts the demand
 * id with the chosen address id and reports the result by toast. The host page is shown busy from
 * the send until the success, fail or error callback runs.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.address;

import android.text.TextUtils;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.callback.AddressSelectListener;
import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.modulecheckpublish.begbuy.detail.request.EditBuyDemandAddressRequest;
import com.ralsavex.modulecheckpublish.bridge.AddressPickerHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishResultVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.crouton.Style;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Module : 求购中心
 */
public class BegBuyAddressEditor extends BegBuyBaseAction implements AddressSelectListener {

    /**
     * 执行逻辑
     */
    @Override
    protected void execute() {
        super.execute();

        // An empty or null id chooses the pick mode; any other value chooses the edit mode.
        String addressId = dataHolder.getData().getAddressId();
        if (TextUtils.isEmpty(addressId)) {
            // When no picker has been registered in the holder, execute does nothing in either
            // branch.
            if (AddressPickerHolder.addressPicker != null) {
                AddressPickerHolder.addressPicker.open(new LocationPickRequest(hostPage.getActivity(), this));
            }
        } else {
            if (AddressPickerHolder.addressPicker != null) {
                // Only the id is filled in; every other field of this address object is left
                // unset.
                AddressVo addressVo = new AddressVo();
                addressVo.setId(addressId);
                AddressPickerHolder.addressPicker.open(new AddressEditRequest(hostPage.getActivity(), addressId, addressVo, this));
            }
        }
    }

    /**
     * 更新求购收货地址
     */
    private void updateAddress(final AddressVo addressVo) {
        // A null selection sends no request and leaves the busy state unchanged.
        if (addressVo == null) {
            return;
        }
        // Each of the three callbacks clears this flag, so it is reset whichever way the request
        // ends.
        hostPage.setOnBusy(true);
        RequestBuilder
                .obtain()
                .method(ReqMethod.POST)
                .create(EditBuyDemandAddressRequest.class)
                .begBuyId(dataHolder.getData().getBegBuyId())
                .addressId(addressVo.getId())
                .send(hostPage.getCancellable(), new IReqWithEntityCaller<PublishResultVo>() {
                    @Override
                    public void onSuccess(PublishResultVo publishResultVo, RequestTask request2) {
                        BegBuyAddressEditor.this.hostPage.setOnBusy(false);
                        // The success toast is handed to the base class's afterSuccess as a
                        // Runnable instead of being shown directly.
                        BegBuyAddressEditor.this.afterSuccess(new Runnable() {
                            @Override
                            public void run() {
                                CheckToastUtil.show("修改地址成功", Style.SUCCESS);
                            }
                        });
                    }

                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                        BegBuyAddressEditor.this.hostPage.setOnBusy(false);
                        // The server's message is used when present, and otherwise a generic retry
                        // text.
                        CheckToastUtil.show(requestFailure == null || TextUtils.isEmpty(requestFailure.respMsg) ? "服务端错误，请稍后重试" : requestFailure.respMsg, Style.DANGER);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request2) {
                        BegBuyAddressEditor.this.hostPage.setOnBusy(false);
                        // Falls back to the same generic text when the error is null or has an
                        // empty message.
                        CheckToastUtil.show(reqError == null || TextUtils.isEmpty(reqError.getMessage()) ?
                                "服务端错误，请稍后重试" : reqError.getMessage(), Style.DANGER);
                    }
                });
    }

    @Override
    public void onAddressSelected(AddressVo addressVo) {
        // The chosen address goes straight to the update; a null choice ends there.
        updateAddress(addressVo);
    }


}
