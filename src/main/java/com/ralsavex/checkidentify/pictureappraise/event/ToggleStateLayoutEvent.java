package com.ralsavex.checkidentify.pictureappraise.event;

/**
 * Asks the appraisal page to fold or unfold its result choices.
 */
public class ToggleStateLayoutEvent {
}
