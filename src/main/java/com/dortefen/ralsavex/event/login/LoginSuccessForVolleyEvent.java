package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Comes back to the login page once a login made through the Volley request queue succeeded.
 */
public class LoginSuccessForVolleyEvent extends BaseEvent {
}
