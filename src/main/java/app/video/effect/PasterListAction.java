/*
 * Success callback for paster loading. Each parsed paster has its icon and paster names rewritten
 * to paths under the helper's "paster" cache folder, is flagged as coming from the cache, and is
 * wrapped in a VideoEffectVo of type 2. The whole list then goes to the helper's listener. Nothing
 * is converted when no listener is set, and a null or empty input reaches the listener as null,
 * not as an empty list.
 */
package app.video.effect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;
import com.ralsavex.shortvideo.vo.EffectPasterVo;
import com.ralsavex.shortvideo.vo.VideoEffectVo;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 贴纸列表赋值
 */
@NBSInstrumented
public class PasterListAction implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final SVEffectCacheHelper helper;

    public PasterListAction(SVEffectCacheHelper svEffectCacheHelper) {
        helper = svEffectCacheHelper;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89278, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        onCall((List<EffectPasterVo>) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    protected void onCall(List<EffectPasterVo> effectPasterVos) {
        if (PatchProxy.proxy(new Object[]{effectPasterVos}, this, changeQuickRedirect, false, 89277, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        SVEffectCacheHelper.OnGetEffectInfosListener listener = helper.listener;
        if (listener != null) {
            List videoEffectVos;
            // Two hot-patch lookups on SVEffectCacheHelper are tried in turn, the static one
            // first; if a patch answers either one, its list is used and the conversion below is
            // skipped.
            PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{helper, effectPasterVos}, null, SVEffectCacheHelper.changeQuickRedirect, true, 89272, new Class[]{SVEffectCacheHelper.class, List.class}, List.class);
            if (staticResult.isSupported) {
                videoEffectVos = (List) staticResult.result;
            } else {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{effectPasterVos}, helper, SVEffectCacheHelper.changeQuickRedirect, false, 89262, new Class[]{List.class}, List.class);
                if (proxyResult.isSupported) {
                    videoEffectVos = (List) proxyResult.result;
                } else if (UtilRegistry.getListUtil().isEmpty(effectPasterVos)) {
                    videoEffectVos = null;
                } else {
                    // point the cached pasters at their local files and wrap them as effect items
                    List<VideoEffectVo> converted = new ArrayList<>();
                    // The input objects are changed in place, so any other holder of this list
                    // also sees the rewritten paths.
                    for (EffectPasterVo pasterVo : effectPasterVos) {
                        // The paster object's public fields are set directly, where
                        // CaptionListAction goes through setters.
                        pasterVo.icon = helper.getCachePath("paster", pasterVo.icon);
                        pasterVo.paster = helper.getCachePath("paster", pasterVo.paster);
                        pasterVo.formCache = true;
                        VideoEffectVo videoEffectVo = new VideoEffectVo();
                        videoEffectVo.setPasterVo(pasterVo);
                        // Type 2 marks a paster item; CaptionListAction uses type 1 for captions.
                        videoEffectVo.setType(2);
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
