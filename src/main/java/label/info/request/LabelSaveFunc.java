/*
 * Maps a label value object to a Boolean save result for the Rx chain in LabelInfoRequest, where
 * it runs on the io scheduler. call saves the object through a fresh LabelInfoCache with the
 * version captured at construction and returns true when the save returns normally or false when
 * it throws; either patch check can supply the result instead.
 */
package label.info.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.AllShowLabelVo;

import rx.functions.Func1;

@NBSInstrumented
public class LabelSaveFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Version captured when the function is built and written with every save it performs.
     */
    public final String version;

    public LabelSaveFunc(LabelInfoRequest r, String v) {
        this.version = v;
    }

    @Override
    public Object call(Object o) {
        boolean isSuccess = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 29184, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        AllShowLabelVo labelShowVo = (AllShowLabelVo) o;
        PatchProxyResult saveResult = PatchProxy.proxy(new Object[]{labelShowVo}, this, changeQuickRedirect, false, 29183, new Class[]{AllShowLabelVo.class}, Boolean.class);
        Boolean saved;
        if (saveResult.isSupported) {
            saved = (Boolean) saveResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                LabelInfoCache.getInstance().saveLabelInfo(labelShowVo,version);
            } catch (Exception e) {
                // Turning the exception into false keeps the Rx chain from ending in onError; the
                // subscriber receives false through onNext.
                e.printStackTrace();
                isSuccess = false;
            }
            saved = isSuccess;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return saved;
    }
}
