package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.error.ReqError;

/**
 * Told when a request sent through an {@link IReqSender} fails; the response handler calls it with
 * the request's error.
 */
public interface IReqErrorCaller {
    void call(ReqError error);
}
