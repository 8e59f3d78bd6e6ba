/*
 * Pairs a module type number with the Class used for that module; both fields are public and
 * mutable.
 */
package app.neko.page;

import com.meituan.robust.ChangeQuickRedirect;

@Deprecated
public class ModuleDescriptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Class childClass;

    public ModuleDescriptor( int moduleType, Class childClass) {

        this.moduleType = moduleType;
        this.childClass = childClass;
    }

    public int moduleType;
}
