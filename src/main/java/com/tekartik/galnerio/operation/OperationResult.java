package com.tekartik.galnerio.operation;

/**
 * Where an operation reports its outcome: one success value, or an error code, message and details.
 */
public interface OperationResult {

    void error(String errorCode, String errorMessage, Object data);

    void success(Object result);
}
