/*
 * Pairs an index with the publish error tip reported for it.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

@Keep
public class BatchPublishErrorTipVo {
    public int idx;
    public PublishErrorTipVo errorTip;
}
