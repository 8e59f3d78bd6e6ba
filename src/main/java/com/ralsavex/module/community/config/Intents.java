/*
 * Plain string keys for tab id, topic and request type extras.
 */
package com.ralsavex.module.community.config;

public interface Intents {

    String TAB_ID = "TAB_ID";

    String TOPIC = "TOPIC";

    String REQUEST_TYPE = "REQUEST_TYPE";
}
