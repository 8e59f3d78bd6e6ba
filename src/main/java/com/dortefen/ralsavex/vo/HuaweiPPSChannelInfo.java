/*
 * Plain public-field holder for a channel info string and an install timestamp.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

@Keep
public class HuaweiPPSChannelInfo {
    public String channelInfo;
    public long installTimestamp;
}
