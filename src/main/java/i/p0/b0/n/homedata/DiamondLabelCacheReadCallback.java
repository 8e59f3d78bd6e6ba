/*
 * Parses the cached diamond-label text with Gson. A non-null label is flagged as cached and
 * published as a success on HomeLiveData's shared diamond-label data. The stored IResult is then
 * called with the label or with null. Because publishing comes first, observers receive the cached
 * value before the callback runs.
 */
package i.p0.b0.n.homedata;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ZZFileStorage;
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.IResult;

import java.io.File;

import app.home.UiResult;

public final class DiamondLabelCacheReadCallback implements ZZFileStorage.FileStorageReadCallback {
    public final IResult result;

    public DiamondLabelCacheReadCallback(IResult iResult) {
        this.result = iResult;
    }

    @Override
    public void fileReadCompleted(String str, File file) {
        IResult iResult = this.result;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{iResult, str, file}, null, HomeLiveData.changeQuickRedirect, true, 41747, new Class[]{IResult.class, String.class, File.class}, Void.TYPE).isSupported) {
            LemonDiamondLabelVo lemonDiamondLabelVo = null;
            // Null or empty text skips parsing, so the label stays null, nothing is published, and
            // the callback receives null.
            if (!UtilExport.STRING.isNullOrEmpty(str, true)) {
                lemonDiamondLabelVo = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(str, LemonDiamondLabelVo.class);
            }
            if (lemonDiamondLabelVo != null) {
                // Marking the label before setValue means observers never see it unflagged.
                lemonDiamondLabelVo.setCache(true);
                HomeLiveData.diamondLabelLiveData.setValue(new UiResult.SuccessResult<>(lemonDiamondLabelVo));
            }
            iResult.onComplete(lemonDiamondLabelVo);
        }
    }
}
