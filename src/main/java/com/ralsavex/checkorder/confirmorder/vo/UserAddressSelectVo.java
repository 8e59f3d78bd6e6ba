package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * The address-choice row on the confirm page, the same data as the publish page's.
 */
@Keep
public class UserAddressSelectVo extends com.ralsavex.modulecheckpublish.begbuy.publish.vo.UserAddressSelectVo {
}
