/*
 * Plain holder of three string identifiers with no logic.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

@Keep
public class WebPublishSuccessEventInfo {
    public String infoId;
    public String publishChainId;
    public String draftId;
}
