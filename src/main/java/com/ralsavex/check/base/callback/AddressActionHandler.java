package com.ralsavex.check.base.callback;

import com.ralsavex.check.base.callback.args.AddressEditRequest;
import com.ralsavex.check.base.callback.args.LocationPickRequest;

/**
 * 地址处理入口
 */
public interface AddressActionHandler {

    /**
     * 打开收货地址
     *
     * @param pickRequest
     */
    void openAddressList(LocationPickRequest pickRequest);

    /**
     * 编辑收货地址
     *
     * @param editRequest
     */
    void editAddress(AddressEditRequest editRequest);
}
