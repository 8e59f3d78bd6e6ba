/*
 * Holds one shared, eagerly created instance in a public static field that callers can reassign.
 */
package app.chat.face;

import com.meituan.robust.ChangeQuickRedirect;

public class SharedHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     *  全局共享实例
     */
    public static SharedHolder instance = new SharedHolder();



}
