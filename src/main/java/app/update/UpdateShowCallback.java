/*
 * UpdateNotifier variant that ignores stop, finish and error, and only reacts to update info by
 * calling markShowV2 on its show frequency.
 */
package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

public class UpdateShowCallback extends UpdateNotifier {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onStop() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onUpdateInfo(UpdateInfo updateInfo) {
        Object[] objArr = {updateInfo};
        // Null info is skipped, and so is the whole body when PatchProxy reports a patch.
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 27705, new Class[]{UpdateInfo.class}, Void.TYPE).isSupported && updateInfo != null) {
            updateInfo.getShowFrequency().markShowV2();
        }
    }
}
