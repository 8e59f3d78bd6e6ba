package app.apirouter.registry;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apirouter.core.ApiInvocation;

/**
 * The api router's table: action path -> the handlers registered for it, in registration order.
 */
public class ApiRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ApiRegistry INSTANCE = new ApiRegistry();

    private final Map<String, List<ApiInvocation>> invocations = new HashMap<>();

    public static ApiRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String path, ApiInvocation invocation) {
        List<ApiInvocation> list = invocations.get(path);
        if (list == null) {
            list = new ArrayList<>();
            invocations.put(path, list);
        }
        if (!list.contains(invocation)) {
            list.add(invocation);
        }
    }

    public synchronized void remove(String path, ApiInvocation invocation) {
        List<ApiInvocation> list = invocations.get(path);
        if (list != null) {
            list.remove(invocation);
            if (list.isEmpty()) {
                invocations.remove(path);
            }
        }
    }

    /** A copy of the handlers for the path, or null when there are none. */
    public synchronized List<ApiInvocation> getInvocations(String path) {
        List<ApiInvocation> list = invocations.get(path);
        return list == null ? null : new ArrayList<>(list);
    }
}
