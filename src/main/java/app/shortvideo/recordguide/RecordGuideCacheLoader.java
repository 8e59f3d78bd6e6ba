/*
 * Works as an Rx mapping step that fills a RecordGuideInfoCacheManager from JSON kept in
 * AppInfoStore and returns true unless a patch supplies another result. The pop info is read only
 * while the manager has none. The publish info is read again on every call and cleared when its
 * video or cover file is missing. Results land directly in the manager's popInfo and publishInfo
 * fields, the same fields RecordGuideLoadSubscriber hands to its listener. Each PatchProxy check
 * stands in for a manager method; when a patch handles it, the inline body after it is skipped.
 */
package app.shortvideo.recordguide;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;

import com.ralsavex.shortvideo.utils.VideoFileUtils;
import storage.db.AppInfoStore;
import app.util.AppHelper;
import rx.functions.Func1;

@NBSInstrumented
public class RecordGuideCacheLoader implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final RecordGuideInfoCacheManager cacheManager;

    public RecordGuideCacheLoader(RecordGuideInfoCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    /**
     * Untyped Func1 entry point. It casts the input to String, so any other type fails with
     * ClassCastException, and wraps the typed call in the instrumentation hooks.
     */
    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89302, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        Boolean result = call((String) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }

    public Boolean call(String targetInfoKey) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{targetInfoKey}, this, changeQuickRedirect, false, 89301, new Class[]{String.class}, Boolean.class);
        if (proxyResult.isSupported)
            return (Boolean) proxyResult.result;
        NBSRunnableInstrumentation.preRunMethod(this);
        // load the cached pop info once
        if (!PatchProxy.proxy(new Object[]{cacheManager}, null, RecordGuideInfoCacheManager.changeQuickRedirect, true, 89296, new Class[]{RecordGuideInfoCacheManager.class}, Void.TYPE).isSupported) {
            // Because only a null popInfo triggers the read, a value loaded once, or set
            // elsewhere, is reused on later calls.
            if (!PatchProxy.proxy(new Object[0], cacheManager, RecordGuideInfoCacheManager.changeQuickRedirect, false, 89291, new Class[0], Void.TYPE).isSupported && cacheManager.popInfo == null) {
                cacheManager.popInfo = AppHelper.jsonUtil().fromJson(AppInfoStore.getInstance().getValue2("ShortVideoPopWithRecordVo"), ShortVideoPopWithRecordVo.class);
            }
        }
        // load the cached publish info, dropped when its video or cover file is missing
        if (!PatchProxy.proxy(new Object[]{cacheManager}, null, RecordGuideInfoCacheManager.changeQuickRedirect, true, 89297, new Class[]{RecordGuideInfoCacheManager.class}, Void.TYPE).isSupported) {
            // Unlike the pop info, the publish info is always reloaded and replaces the previous
            // value before it is validated.
            if (!PatchProxy.proxy(new Object[0], cacheManager, RecordGuideInfoCacheManager.changeQuickRedirect, false, 89293, new Class[0], Void.TYPE).isSupported) {
                ShortVideoInfoWithPublish publishInfo = AppHelper.jsonUtil().fromJson(AppInfoStore.getInstance().getValue2("shortVideoPublishInfo"), ShortVideoInfoWithPublish.class);
                cacheManager.publishInfo = publishInfo;
                // Starts true but is always decided below. A patch result wins. Otherwise it stays
                // true only if publishInfo and its video are present and both the video and cover
                // files exist. For example, a video file that exists with a missing cover gives
                // false.
                boolean valid = true;
                PatchProxyResult validResult = PatchProxy.proxy(new Object[]{publishInfo}, cacheManager, RecordGuideInfoCacheManager.changeQuickRedirect, false, 89295, new Class[]{ShortVideoInfoWithPublish.class}, Boolean.TYPE);
                if (validResult.isSupported) {
                    valid = (Boolean) validResult.result;
                } else if (publishInfo != null && publishInfo.getVideo() != null) {
                    VideoInfo video = publishInfo.getVideo();
                    if (!VideoFileUtils.isFileExist(video.getVideoFile()) || !VideoFileUtils.isFileExist(video.getCoverFile())) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                if (!valid) {
                    // Clearing after the assignment means the manager never keeps a publish info
                    // whose files are gone, so readers of the field see null instead.
                    cacheManager.publishInfo = null;
                }
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // The return value carries no load outcome; callers get the data through the manager's
        // fields.
        return true;
    }
}
