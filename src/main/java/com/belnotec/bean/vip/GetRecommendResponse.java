/*
 * Holds two counts, a remind count and a recommend count, on top of what BaseCallbackEntity
 * carries; the setters store any value without checks, and both counts are zero until set.
 */
package com.belnotec.bean.vip;

import com.belnotec.bean.BaseCallbackEntity;

public class GetRecommendResponse extends BaseCallbackEntity {
    private static final long serialVersionUID = 1L;

    private int mRemindCount;
    private int mRecommendCount;

    public int getRemindCount() {
        return mRemindCount;
    }

    public int getRecommendCount() {
        return mRecommendCount;
    }

    public void setRemindCount(int remindCount) {
        this.mRemindCount = remindCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.mRecommendCount = recommendCount;
    }

}
