package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

/** A text room message (text and colour) AuctionLiveFragment shows in its notice line. */
@Keep
public class LiveMessageInfo extends LiveTextInfo {
}
