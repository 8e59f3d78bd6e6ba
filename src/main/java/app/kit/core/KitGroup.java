/*
 * Group node whose children come lazily from KitRegistry: the first getChildren call copies the
 * registry's list for this exact instance into children and sets loaded, and later calls return
 * that same list, so changes to it change the group.
 */
package app.kit.core;

import android.content.Context;

import androidx.annotation.NonNull;

import app.kit.util.KitRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class KitGroup extends AbstractKit {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final List<AbstractKit> children = new ArrayList();
    public boolean loaded = false;
    public boolean expanded = false;

    public KitGroup() {
    }

    @NonNull
    public List<AbstractKit> getChildren() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95120, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List)proxyResult.result;
        } else {
            if (!this.loaded) {
                // If the registry has no entry for this group, getChildrenOf gives null,
                // ArrayList.addAll throws NullPointerException and loaded stays false.
                this.children.addAll(KitRegistry.getChildrenOf(this));
                this.loaded = true;
            }

            return this.children;
        }
    }

    public void onAttach(Context context) {
    }
}
