/*
 * Success callback for caption loading. Each parsed caption has its icon and caption names
 * rewritten to paths under the helper's "caption" cache folder, is flagged as coming from the
 * cache, and is wrapped in a VideoEffectVo of type 1. The whole list then goes to the helper's
 * listener. Nothing is converted when no listener is set, and a null or empty input reaches the
 * listener as null, not as an empty list.
 */
package app.video.effect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;
import com.ralsavex.shortvideo.vo.VideoEffectVo;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 字幕列表赋值
 */
@NBSInstrumented
public class CaptionListAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SVEffectCacheHelper helper;

    public CaptionListAction(SVEffectCacheHelper svEffectCacheHelper) {
        helper = svEffectCacheHelper;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89284, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        onCall((List<EffectCaptionVo>) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    protected void onCall(List<EffectCaptionVo> effectCaptionVos) {
        if (PatchProxy.proxy(new Object[]{effectCaptionVos}, this, changeQuickRedirect, false, 89283, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        SVEffectCacheHelper.OnGetEffectInfosListener listener = helper.listener;
        if (listener != null) {
            List videoEffectVos;
            // Two hot-patch lookups on SVEffectCacheHelper are tried in turn, the static one
            // first; if a patch answers either one, its list is used and the conversion below is
            // skipped.
            PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{helper, effectCaptionVos}, null, SVEffectCacheHelper.changeQuickRedirect, true, 89275, new Class[]{SVEffectCacheHelper.class, List.class}, List.class);
            if (staticResult.isSupported) {
                videoEffectVos = (List) staticResult.result;
            } else {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{effectCaptionVos}, helper, SVEffectCacheHelper.changeQuickRedirect, false, 89264, new Class[]{List.class}, List.class);
                if (proxyResult.isSupported) {
                    videoEffectVos = (List) proxyResult.result;
                } else if (UtilRegistry.getListUtil().isEmpty(effectCaptionVos)) {
                    videoEffectVos = null;
                } else {
                    // point the cached captions at their local files and wrap them as effect items
                    List<VideoEffectVo> converted = new ArrayList<>();
                    // The input objects are changed in place, so any other holder of this list
                    // also sees the rewritten paths.
                    for (EffectCaptionVo captionVo : effectCaptionVos) {
                        captionVo.setIcon(helper.getCachePath("caption", captionVo.getIcon()));
                        captionVo.setCaption(helper.getCachePath("caption", captionVo.getCaption()));
                        captionVo.setFormCache(true);
                        VideoEffectVo videoEffectVo = new VideoEffectVo();
                        videoEffectVo.setCaptionVo(captionVo);
                        // Type 1 marks a caption item; PasterListAction uses type 2 for its items.
                        videoEffectVo.setType(1);
                        converted.add(videoEffectVo);
                    }
                    videoEffectVos = converted;
                }
            }
            // The listener gets exactly one call per batch, with either the converted list or
            // null.
            listener.onGetEffectInfos(videoEffectVos);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
