// Stand-in for the Robust hot-patch SDK (not served by any registry): the app's patch source.
package com.meituan.robust;

import android.content.Context;
import java.util.List;

public abstract class PatchManipulate {
    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
