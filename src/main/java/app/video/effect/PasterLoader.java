/*
 * Map step that builds the paster catalogue. It copies the bundled "paster" assets into the
 * helper's cache, then reads paster/paster.json from the cache directory and parses it into
 * EffectPasterVo objects. The copy always runs before the file is read. Either of two hot-patch
 * lookups on SVEffectCacheHelper can supply the list in place of the file read; the static one is
 * tried first.
 */
package app.video.effect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;
import com.ralsavex.shortvideo.vo.EffectPasterVo;

import app.util.impl.UtilRegistry;

import java.io.File;
import java.util.List;

import rx.functions.Func1;

/**
 * 解析贴纸配置
 */
@NBSInstrumented
public class PasterLoader implements Func1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final SVEffectCacheHelper helper;

    public PasterLoader(SVEffectCacheHelper svEffectCacheHelper) {
        helper = svEffectCacheHelper;
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89282, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        List<EffectPasterVo> result = onCall((String) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }

    protected List<EffectPasterVo> onCall(String outputPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outputPath}, this, changeQuickRedirect, false, 89281, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        helper.copyAssets("paster");
        List result;
        PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{helper, "paster/paster.json"}, null, SVEffectCacheHelper.changeQuickRedirect, true, 89274, new Class[]{SVEffectCacheHelper.class, String.class}, List.class);
        if (staticResult.isSupported) {
            result = (List) staticResult.result;
        } else {
            PatchProxyResult configResult = PatchProxy.proxy(new Object[]{"paster/paster.json"}, helper, SVEffectCacheHelper.changeQuickRedirect, false, 89268, new Class[]{String.class}, List.class);
            if (configResult.isSupported) {
                result = (List) configResult.result;
            } else {
                // getCacheDir is called before the cacheDir field is read, and its return value is
                // not used; the file read is then at cacheDir joined with paster/paster.json, for
                // example "<cacheDir>/paster/paster.json".
                helper.getCacheDir();
                String json = helper.readFile(helper.cacheDir + File.separator + "paster/paster.json");
                // Whatever the JSON utility returns is passed downstream unchanged.
                result = UtilRegistry.getJsonUtil().fromJsonToList(json, EffectPasterVo.class);
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
