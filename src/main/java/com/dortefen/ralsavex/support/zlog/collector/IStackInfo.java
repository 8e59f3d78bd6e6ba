/*
 * Structured data for one log line: caller class, method, line number and formatted message.
 */
package com.dortefen.ralsavex.support.zlog.collector;

/**
 * 日志传递类，包含一条日志输出的结构化数据信息：类名，方法名，行数以及格式化后的信息
 */
public interface IStackInfo {

    String getClassName();

    String getMethodName();

    String getFormattedString();

    int getLineNumber();
}
