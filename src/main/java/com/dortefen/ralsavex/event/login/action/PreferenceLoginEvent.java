package com.dortefen.ralsavex.event.login.action;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * Opening the preference settings from the home list, left waiting for the login page. Result 1
 * means the login succeeded.
 */
public class PreferenceLoginEvent extends ActionResultEvent {
}
