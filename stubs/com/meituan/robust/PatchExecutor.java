// Stand-in for the Robust hot-patch SDK (not served by any registry). It asks the app's
// PatchManipulate for its patches and checks each one, but it cannot load patch code, so every
// patch is reported as not applied.
package com.meituan.robust;

import android.content.Context;
import java.util.List;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate manipulate;
    private final RobustCallBack callBack;

    public PatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack callBack) {
        this.context = context.getApplicationContext();
        this.manipulate = manipulate;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = manipulate.fetchPatchList(context);
            callBack.onPatchListFetched(true, true, patches);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean ready = manipulate.ensurePatchExist(patch) && manipulate.verifyPatch(context, patch);
                callBack.onPatchFetched(ready, true, patch);
                callBack.onPatchApplied(false, patch);
            }
        } catch (Throwable t) {
            callBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }
}
