/*
 * Holds the process-wide map from caller interface name to the objects registered for it, with the
 * singleton created lazily by double-checked locking.
 */
package alrator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跨模块调用注册器
 */
public class CallerRegistry {

    public static volatile CallerRegistry instance;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 按接口注册名存储的 caller
     */
    public final Map<String, List<Object>> callersByName = new HashMap<>();

    public static CallerRegistry getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 83943, new Class[]{}, CallerRegistry.class);
        if (result.isSupported) {
            return (CallerRegistry) result.result;
        }
        // This lock is the same class monitor that guards every access to callersByName elsewhere,
        // so creating the instance and using the map never overlap.
        if (instance == null) {
            synchronized (CallerRegistry.class) {
                if (instance == null) {
                    instance = new CallerRegistry();
                }
            }
        }
        return instance;
    }

}
