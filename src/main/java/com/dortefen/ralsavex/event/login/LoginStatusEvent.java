package com.dortefen.ralsavex.event.login;

/**
 * Posted when the login state may have changed; receivers read the current state from the user
 * manager and compare it with the one they recorded.
 */
public class LoginStatusEvent {
}
