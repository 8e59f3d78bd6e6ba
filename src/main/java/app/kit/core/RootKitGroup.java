/*
 * Top-level group type; getPath stops climbing parents when it reaches an instance of it.
 */
package app.kit.core;

import app.kit.annotation.KitInfo;

import com.meituan.robust.ChangeQuickRedirect;

@KitInfo(
        group = KitGroup.class
)
public class RootKitGroup extends KitGroup {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RootKitGroup() {
    }
}
