/*
 * Supplies React Native with this package's native module descriptions through one shared
 * instance. Unless a hotfix patch supplies its own map, each call builds a new map with a single
 * "ZZNativeBaseModule" entry, which uses that name as both module name and class name.
 */
package rn.module.info;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public final class NativeModuleInfoProvider implements ReactModuleInfoProvider {

    public static final NativeModuleInfoProvider INSTANCE = new NativeModuleInfoProvider();

    @Override
    public Map getReactModuleInfos() {
        // Robust hotfix hook: a patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, ZZTurboPackage.changeQuickRedirect, true, 70584,
                new Class[0], Map.class);
        Map infos;
        if (result.isSupported) {
            infos = (Map) result.result;
        } else {
            // A new map is built on every call, so changes a caller makes to one result do not
            // affect later calls.
            HashMap map = new HashMap<>();
            infos = map;
            map.put("ZZNativeBaseModule",
                    new ReactModuleInfo("ZZNativeBaseModule", "ZZNativeBaseModule", false, false, true, false, true));
        }
        return infos;
    }

}
