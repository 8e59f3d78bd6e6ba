/*
 * Marks whether an ad display was already traced.
 */
package com.ralsavex.uilib.adtrace;

/**
 * description:广告上报记录
 */
public interface IAdShowTraceRecorder {
    boolean isAdShowTraced();
    void setAdShowTraced();
}
