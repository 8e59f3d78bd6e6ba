// Stand-in for the Robust hot-patch SDK (not served by any registry): the type of the
// per-class patch slot. Nothing implements it here, so every slot stays null.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
