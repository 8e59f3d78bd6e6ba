package com.dortefen.ralsavex.event.login.result;

/**
 * Login asked for by the mine tab: once logged in, the main page shows it.
 */
public class MineRequiredEvent extends ResultEvent {
}
