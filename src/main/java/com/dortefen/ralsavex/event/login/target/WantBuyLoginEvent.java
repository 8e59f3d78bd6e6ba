package com.dortefen.ralsavex.event.login.target;

// Login target: open the want-buy page after login; read by NativeSearchResultActivityV2.

public class WantBuyLoginEvent extends BaseLoginTargetEvent {
}
