package com.ralsavex.router.api.bean;

/**
 * Handles a routed api request for the action it is registered under in ApiListenerRegistry.
 */
public interface ApiReqListener {

    void onRequest(ApiReq apiReq);
}
