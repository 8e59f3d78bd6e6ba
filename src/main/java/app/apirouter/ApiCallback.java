/*
 * Receives a result code and a value that ApiRouter decodes from the JSON result into responseType
 * with Gson.
 */
package app.apirouter;

import com.meituan.robust.ChangeQuickRedirect;

@Deprecated
public abstract class ApiCallback<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Class responseType;

    public abstract void onResult(int code, T result);

    public ApiCallback(Class cls) {
        this.responseType = cls;
    }
}
