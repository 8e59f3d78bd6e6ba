package com.dortefen.ralsavex.event.login.action;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * An action left waiting for the login page: once login reports result 1 the page that stored it
 * opens the want-to-buy list.
 */
public class WantBuyEvent extends ActionResultEvent {
}
