package com.ralsavex.module.im.business.sysmsg.vo;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.AddressVo;

/**
 * The address the buyer picked on the address page, as the system message page reads it back
 * (JSON) to confirm an order's new address. It is the app's address model under the IM module's
 * name.
 */
@Keep
public class ImAddressVo extends AddressVo {
}
