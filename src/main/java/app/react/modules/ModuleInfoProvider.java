/*
 * Gives React Native the module info map passed at construction, returning the same map reference
 * on every call.
 */
package app.react.modules;

import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public final class ModuleInfoProvider implements ReactModuleInfoProvider {
   public final Map moduleInfos;

   @Override
   public final Map getReactModuleInfos() {
      return this.moduleInfos;
   }

   public ModuleInfoProvider(Map moduleInfos) {
      this.moduleInfos = moduleInfos;
   }
}
