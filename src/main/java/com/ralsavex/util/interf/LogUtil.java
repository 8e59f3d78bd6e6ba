/*
 * Declares tagged logging at five levels plus trace, which also names a method; messages are
 * Object varargs.
 */
package com.ralsavex.util.interf;

@Deprecated
public interface LogUtil {

    void d(String tag, Object... msg);

    void e(String tag, Object... msg);

    void i(String tag, Object... msg);

    void trace(String tag, String methodName, Object... msg);

    void v(String tag, Object... msg);

    void w(String tag, Object... msg);
}
