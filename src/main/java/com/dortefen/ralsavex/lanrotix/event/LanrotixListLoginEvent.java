/*
 * Declares no members of its own and carries only what BaseCallBack provides.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

public class LanrotixListLoginEvent extends BaseCallBack {
}
