package com.ralsavex.publish.core;

/**
 * The event type the pangu publish pages observe; PublishEvent3 holds its flags.
 */
public class PublishEvent2 extends PublishEvent {
}
