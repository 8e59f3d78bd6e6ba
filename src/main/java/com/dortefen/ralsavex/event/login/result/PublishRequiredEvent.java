package com.dortefen.ralsavex.event.login.result;

/**
 * Login asked for by the publish entry: once logged in, the main page updates its tabs for publishing.
 */
public class PublishRequiredEvent extends ResultEvent {
}
