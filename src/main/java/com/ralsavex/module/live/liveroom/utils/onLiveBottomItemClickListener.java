package com.ralsavex.module.live.liveroom.utils;

import com.ralsavex.module.live.liveroom.vo.LiveRoomButtonInfo;

/**
 * Told when a button of the live room's bottom bar is tapped, with that button's info.
 */
public interface onLiveBottomItemClickListener {
    void onLiveBottomItemClick(LiveRoomButtonInfo buttonInfo);
}
