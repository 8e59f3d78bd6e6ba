package com.tencent.aegis.core;

/**
 * Local log output used by the upload chains.
 */
public interface ILogcat {

    void d(String tag, String msg);

    void e(String tag, String msg);
}
