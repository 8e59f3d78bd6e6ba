/*
 * BaseCallBack subtype with no members of its own; only its type tells it apart.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

public class GotoClickSpecialRightBtnEvent extends BaseCallBack {
}
