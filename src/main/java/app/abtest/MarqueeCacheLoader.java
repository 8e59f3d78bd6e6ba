/*
 * Loads marquee entries into the database. isFileAvailable returns false, so loadFile always opens
 * marquee.json from the assets, but parseStream ignores that stream. The data is actually stored
 * by parseMarquee, which streams the JSON and keeps the entries only when respCode is "0". It then
 * replaces the whole MarqueeInfo table in one transaction and records the given version under both
 * version keys, so isVersionChanged reports no change until the network key moves again.
 */
package app.abtest;

import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.MarqueeInfo;

import de.greenrobot.dao.AbstractDao;

import app.log.ZLog;
import app.util.AppHelper;
import app.util.DaoSessions;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * 功能描述：跑马灯数据
 */
public class MarqueeCacheLoader extends BaseCacheLoader<MarqueeCacheLoader> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static MarqueeCacheLoader create() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29117, new Class[0], MarqueeCacheLoader.class);
        if (result.isSupported) {
            return (MarqueeCacheLoader) result.result;
        }
        return new MarqueeCacheLoader();
    }

    public MarqueeCacheLoader() {
        // These keys match the ones parseMarquee writes after a successful parse.
        localVersionKey = "MARQUEE_DATA_VERSION_KEY_LOCAL";//本地跑马灯版本号
        netVersionKey = "MARQUEE_DATA_VERSION_KEY_NET";
        damageFlagKey = "MARQUEE_FILE_IS_DAMAGE";
        fileName = "marquee.json";
        context = AppHelper.appContext;
        daoSession = DaoSessions.getDaoSession(context);
    }

    @Override
    public void parseStream(InputStream inputStream) throws Exception {

    }

    @Override
    public boolean isFileAvailable(String parent, String fileName) {
        // Forces loadFile to read the bundled asset, and makes loadData remove the damage flag
        // rather than set it.
        return false;
    }

    public void parseMarquee(InputStream inputStream, String version) throws Exception {
        if (PatchProxy.proxy(new Object[]{inputStream, version}, this, changeQuickRedirect, false, 29118, new Class[]{InputStream.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null stream is ignored; no rows or versions change.
        if (inputStream == null) {
            return;
        }
        boolean ret = false;
        List<MarqueeInfo> marqueeInfos = new ArrayList<>();
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
        // The top level must be a JSON object; any other shape makes JsonReader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("respData".equals(name)) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element yields one entry, even if it has none of the known keys;
                    // unknown keys are skipped.
                    MarqueeInfo info = new MarqueeInfo();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if ("uid".equals(key)) {
                            info.setUid(reader.nextString());
                        } else if ("text".equals(key)) {
                            info.setText(reader.nextString());
                        } else if ("image".equals(key)) {
                            info.setImage(reader.nextString());
                        } else {
                            reader.skipValue();
                        }
                    }
                    marqueeInfos.add(info);
                    reader.endObject();
                }
                reader.endArray();
            } else if ("respCode".equals(name)) {
                // nextString also accepts a JSON number, so both "0" and 0 count as success.
                // Because the decision waits until the object closes, respCode may come before or
                // after respData.
                if ("0".equals(reader.nextString())) {
                    ret = true;
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Closing the reader also closes the caller's stream.
        reader.close();
        ZLog.info("loadData LoadMarqueeData: " + ret);
        if (ret) {
            AbstractDaoSession massDaoSession = DaoSessions.getMassDaoSession();
            if (massDaoSession != null) {
                massDaoSession.runInTx(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29119, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        AbstractDao dao = MarqueeCacheLoader.this.daoSession.getMarqueeInfoDao();
                        // Deleting before inserting inside one runInTx leaves the table holding
                        // exactly the new list, or unchanged if the transaction fails.
                        dao.deleteAll();
                        dao.insertOrReplaceInTx(marqueeInfos);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
            // Both keys get the same value, so a later isVersionChanged returns false; an empty
            // version string skips this step, and version must not be null.
            if (massDaoSession != null && version.length() > 0) {
                AppInfo info = new AppInfo();
                info.setKey("MARQUEE_DATA_VERSION_KEY_LOCAL");
                info.setValue(version);
                AppInfoCache instance = AppInfoCache.getInstance();
                instance.save(info);
                info.setKey("MARQUEE_DATA_VERSION_KEY_NET");
                instance.save(info);
            }
        }
    }
}
