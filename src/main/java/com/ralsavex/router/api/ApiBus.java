package com.ralsavex.router.api;

import android.os.Bundle;

import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.service.ApiRouteService;
import com.ralsavex.router.api.util.ControllerIdUtil;

import java.util.UUID;

/**
 * One api request made through ApiRouter.createBus(). It travels to the router service as an
 * ApiReq; the callback stays in this process and is found again by the unique id when the answer
 * comes back.
 */
public class ApiBus extends ApiReq {
    private ResultCallback callback;

    public ApiBus() {
        uniqueId = UUID.randomUUID().toString();
        // Answers addressed to the router service are handed to the callbacks registered in the
        // router service's process (ApiRouteService's own ResultCallbackRegistry).
        serviceClass = ApiRouteService.class.getCanonicalName();
    }

    /**
     * Targets the action of the controller "module/controller"; the action id is
     * "module/controller/action".
     */
    public ApiBus setAction(String module, String controller, String action) {
        this.controllerId = ControllerIdUtil.buildId(module, controller);
        this.action = action;
        this.actionId = ControllerIdUtil.buildId(controllerId, action);
        return this;
    }

    public ApiBus setParams(Bundle params) {
        this.bundle = params;
        return this;
    }

    public ApiBus setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Null for a request that expects no answer.
     */
    public ResultCallback getCallback() {
        return callback;
    }
}
