/*
 * Contract for gathering a stack-derived IStackInfo from a trace index and method count.
 */
package com.dortefen.ralsavex.support.zlog.collector;

/**
 * 堆栈信息采集，可以按照自己的需求自定义实现
 *
 */
public interface IStackCollector {
    IStackInfo getStackInfo(int stackTraceIndex, int methodCount);
}
