/*
 * Pairs an int code, fixed at construction, with a value that can be replaced later.
 */
package app.search.subscribe;

import com.meituan.robust.ChangeQuickRedirect;

public class TypedValue2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int code;
    public Object value;

    public TypedValue2(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
