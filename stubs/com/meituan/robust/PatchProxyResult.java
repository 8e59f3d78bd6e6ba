// Stand-in for the Robust hot-patch SDK (not served by any registry): the answer of a patch lookup.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
