package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * The agreement shown on the confirm page. The page reads none of its fields yet.
 */
@Keep
public class AgreementVo {
}
