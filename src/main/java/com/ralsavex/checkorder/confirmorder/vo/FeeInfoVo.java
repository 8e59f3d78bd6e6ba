package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * One fee line of the confirm-page data. The page reads none of its fields yet.
 */
@Keep
public class FeeInfoVo {
}
