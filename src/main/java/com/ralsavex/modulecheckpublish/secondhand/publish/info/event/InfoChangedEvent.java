package com.ralsavex.modulecheckpublish.secondhand.publish.info.event;

/**
 * Posted on the event bus when the info page of a publish was submitted, so the pages holding
 * its data take it up again.
 */
public class InfoChangedEvent {
}
