/*
 * Dependency supplier that returns a module plugin's main-thread init plugin dependencies, or null
 * when no module is given, so callers must check for null.
 */
package app.init.plugin;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.zzplugin.InitUtil;
import com.ralsavex.baselib.init.IModulePlugin;

import java.util.ArrayList;

public class MainThreadDependencySupplier implements InitUtil.DependPluginSupplier {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ArrayList<String> getDependPlugins(IModulePlugin module) {
        // When a patch is present, it supplies the list instead of the module.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{module}, this, changeQuickRedirect, false, 35132, new Class[]{IModulePlugin.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        return module == null ? null : module.getMainThreadInitPluginDependency();
    }
}
