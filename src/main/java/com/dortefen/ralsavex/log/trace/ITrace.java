/*
 * Contract for a trace back end: record one entry, or upload now.
 */
package com.dortefen.ralsavex.log.trace;

public interface ITrace {
    void trace(String key, String value, String exp1, String exv1, String exp2, String exv2);

    void uploadTraceImmediately();
}
