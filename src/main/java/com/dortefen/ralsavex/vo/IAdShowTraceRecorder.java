package com.dortefen.ralsavex.vo;

/**
 * 标注哪些对象拥有属于该对象的，用于投放上报的数据记录相关处理的集合。
 */
public interface IAdShowTraceRecorder extends com.ralsavex.uilib.adtrace.IAdShowTraceRecorder {
}
