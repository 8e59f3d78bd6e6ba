/*
 * Pairs a name with a value of any type; the constructor sets both public, non-final fields.
 */
package app.http;

import com.meituan.robust.ChangeQuickRedirect;

public class ResultWrapper<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;
    public T value;

    public ResultWrapper(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
