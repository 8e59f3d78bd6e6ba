/*
 * Camera-route activity that inherits all behaviour from LiveRoomPlayActivity. Its route
 * annotation sets checkSuper.
 */
package com.ralsavex.module.live.liveroom;

import com.ralsavex.zzrouter.annotation.RouteParam;

@RouteParam(checkSuper = true)
public class LiveRoomCameraActivity extends LiveRoomPlayActivity {

}
