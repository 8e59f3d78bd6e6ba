/*
 * Reuses the live room activity unchanged under its own route, with checkSuper set.
 */
package com.ralsavex.module.live.liveroom;

import com.ralsavex.zzrouter.annotation.RouteParam;

@RouteParam(checkSuper = true)
public class LiveRoomPushActivity extends LiveRoomActivity {}
