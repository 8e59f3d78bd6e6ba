package com.ralsavex.check.base.callback;

import com.ralsavex.check.base.address.AddressVo;

/**
 * 收货地址选择监听器
 */
public interface AddressSelectListener {

    /**
     * 地址选择回调
     * @param userAddressVo
     */
    void onAddressSelected(AddressVo userAddressVo);
}
