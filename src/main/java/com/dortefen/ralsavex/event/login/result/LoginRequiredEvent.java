package com.dortefen.ralsavex.event.login.result;

/**
 * Login asked for by the message tab: once logged in, the main page shows it.
 */
public class LoginRequiredEvent extends ResultEvent {
}
