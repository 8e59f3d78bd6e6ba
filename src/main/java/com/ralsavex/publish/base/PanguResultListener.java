/*
 * Callback handed a PublishGoodsData result through onResult.
 */
package com.ralsavex.publish.base;

import com.ralsavex.publish.pangu.PublishGoodsData;

public interface PanguResultListener {

    void onResult(PublishGoodsData data);
}
