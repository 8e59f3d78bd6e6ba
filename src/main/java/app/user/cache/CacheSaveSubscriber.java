/*
 * Writes the shared cover-image map into the InfoDetail table as an RxJava OnSubscribe.
 * InfoFirstImageCache subscribes to it on the io scheduler after a successful network round. The
 * constructor ignores its argument, and call reads the static InfoFirstImageCache.firstImageCache
 * directly. When Robust's PatchProxy check reports the call as supported, a loaded patch has
 * handled it and the body is skipped.
 */
package app.user.cache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.InfoDetail;
import com.ralsavex.storagelibrary.dao.InfoDetailDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;

@NBSInstrumented
public class CacheSaveSubscriber implements Observable.OnSubscribe {

    /**
     * Redirect hook that both PatchProxy checks in call pass; the checks use ids 59067 and 59066.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 缓存内容直接读取 InfoFirstImageCache 的静态字段
    public CacheSaveSubscriber(InfoFirstImageCache infoFirstImageCache) {
    }

    @Override
    public void call(Object o) {
        if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,59067,new Class[]{Object.class}, void.class).isSupported){
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The object handed to call is the subscriber; any other type throws ClassCastException
        // here.
        Observer observer = (rx.Subscriber) o;
        // Second patch point, on the typed subscriber; when it runs, the NBS pre/suf calls appear
        // twice, paired inside and outside this block.
        if(!PatchProxy.proxy(new Object[]{observer},this,changeQuickRedirect,false,59066,new Class[]{rx.Subscriber.class},Void.TYPE).isSupported){
            NBSRunnableInstrumentation.preRunMethod(this);
            // Iterates a shallow copy, so a cacheFirstImage put on another thread during the loop
            // does not change the map being walked.
            HashMap<String, String> firstImageCache = (HashMap<String, String>) InfoFirstImageCache.firstImageCache.clone();
            InfoDetailDao dao = DaoSessionUtil.getDaoSessionUtil().getInfoDetailDao();
            List<InfoDetail> infoDetailList = new ArrayList<>();
            InfoDetail infoDetail;
            for (Map.Entry<String, String> entry : firstImageCache.entrySet()) {
                if (entry == null) {
                    continue;
                }
                // The map key, an info id, becomes the row key and the resized URL becomes its
                // first image.
                infoDetail = new InfoDetail(entry.getKey());
                infoDetail.setFirstImage(entry.getValue());
                infoDetailList.add(infoDetail);
            }
            // One transaction for the whole batch; rows whose key already exists are replaced, so
            // re-saving the full map is idempotent per id.
            dao.insertOrReplaceInTx(infoDetailList);
            // Only completion is signalled; no onNext carries data to the subscriber.
            observer.onCompleted();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
