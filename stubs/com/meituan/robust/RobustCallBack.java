// Stand-in for the Robust hot-patch SDK (not served by any registry): the patch loader's listener.
package com.meituan.robust;

import java.util.List;

public interface RobustCallBack {
    void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches);

    void onPatchFetched(boolean result, boolean isNet, Patch patch);

    void onPatchApplied(boolean result, Patch patch);

    void logNotify(String log, String where);

    void exceptionNotify(Throwable throwable, String where);
}
