/*
 * Callback handed a GoodInfoWrapper through onGoodInfo.
 */
package com.ralsavex.publish.base;

import com.ralsavex.publish.vo.GoodInfoWrapper;

public interface GoodInfoListener {

    void onGoodInfo(GoodInfoWrapper wrapper);

}
