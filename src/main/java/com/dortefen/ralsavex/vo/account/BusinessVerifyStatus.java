package com.dortefen.ralsavex.vo.account;

import android.support.annotation.Keep;

/**
 * The business verification status that BusinessVo carries in its businessStatus field. No caller
 * reads its fields yet, so it holds none; kept so the name survives minification like BusinessVo.
 */
@Keep
public class BusinessVerifyStatus {
}
