package com.dortefen.ralsavex.event.login.target;

// Login target: open the message center after login; set by NativeSearchResultActivityV2.

public class MsgCenterLoginEvent extends BaseLoginTargetEvent {
}
