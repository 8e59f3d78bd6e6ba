/*
 * Maps a video detail info object to a Boolean by saving it to the app's key-value store as JSON
 * under the key "VideoDetailMoreInfoVo". It returns true if serialization and saving finish, and
 * false if either throws. The work is bracketed by the network-monitoring SDK's run hooks, and a
 * Robust patch can replace the whole call. The constructor argument is ignored.
 */
package app.shortvideo.detail.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.detail.utils.VideoDetailMoreInfoCacheManager;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;

import app.util.impl.UtilRegistry;
import storage.db.AppInfoStore;

import rx.functions.Func1;

@NBSInstrumented
public class DetailInfoCacheFunc implements Func1<VideoDetailMoreInfoVo, Boolean> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public DetailInfoCacheFunc(VideoDetailMoreInfoCacheManager videoDetailMoreInfoCacheManager) {
    }

    @Override
    public Boolean call(VideoDetailMoreInfoVo detailInfo) {
        // When a patch supports this method, its Boolean result is returned unchanged and nothing
        // is saved.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{detailInfo}, this, changeQuickRedirect, false, 87154, new Class[]{VideoDetailMoreInfoVo.class}, Boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // preRunMethod and sufRunMethod form a pair, and sufRunMethod is still reached after a
        // failure because the catch below swallows the error.
        NBSRunnableInstrumentation.preRunMethod(this);
            boolean success = true;
            // Catching Throwable turns any failure into a false result instead of an error passed
            // down the Rx chain.
            try {
                AppInfoStore.getInstance().save("VideoDetailMoreInfoVo", UtilRegistry.getGsonUtil().toJson(detailInfo));
            } catch (Throwable e) {
                e.printStackTrace();
                success = false;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return success;

    }

}
