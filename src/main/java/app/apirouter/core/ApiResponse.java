package app.apirouter.core;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The answer to an api router request: a code (0 = success), a message, and the result as JSON.
 */
public class ApiResponse {
    public static ChangeQuickRedirect changeQuickRedirect;

    public EventMessage request;
    public int code;
    public String message;
    public String result;
}
