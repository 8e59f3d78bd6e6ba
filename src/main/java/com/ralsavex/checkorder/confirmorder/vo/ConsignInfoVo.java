package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * The consignment option on the confirm page, the same data as the publish page's.
 */
@Keep
public class ConsignInfoVo extends com.ralsavex.modulecheckpublish.begbuy.publish.vo.ConsignInfoVo {
}
