/*
 * Imports the city JSON bundled in the app's assets into the city table. It does so when the
 * bundled version is newer than the recorded ones, or when one specific recorded version left too
 * few rows. isVersionChanged reads only respData.ver from the asset into embeddedVersion and
 * compares it with the stored local and network versions. parseStream then passes the stream to
 * parseCityJson with that version, so isVersionChanged must run first or the import is refused.
 * parseCityJson serializes imports on the class lock, streams the province array into CityDataDao
 * inside one transaction, and records the file's version under both version keys only when
 * respCode is "0".
 */
package app.abtest;

import android.os.SystemClock;

import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.FileUtil;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.util.AppHelper;
import app.util.DaoSessions;
import app.log.ZLog;
import app.apm.log.ApmLog;
import app.util.text.StringUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/***
 * 解析内置的城市文件cityjsonv2.json
 */
public final class EmbeddedCityDataLoader extends BaseCacheLoader<EmbeddedCityDataLoader> {
    /**
     * Redirect holder consulted by the PatchProxy.proxy guards; a supported redirect replaces the
     * guarded method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Counted into versionMax in parseCityJson alongside the stored network version; set to the
     * incoming version before parsing and back to 0 after a completed parse.
     */
    public int insertingVersion = 0;
    /**
     * Version read from the asset by isVersionChanged, or 0 when not yet read or absent;
     * parseStream passes it on as the input version.
     */
    public int embeddedVersion = 0;

    {
        // The instance initializer runs before the constructor body and sets the inherited key
        // names and asset file name; parseCityJson writes the same two version-key strings
        // directly, so they must stay in step.
        localVersionKey = "MASS_CITY_DATA_VERSION_KEY_LOCAL";
        netVersionKey = "MASS_CITY_DATA_VERSION_KEY_NET";
        damageFlagKey = "CITY_FILE_IS_DAMAGE";
        fileName = "cityjsonv2.json";
    }

    /**
     * Binds to the application context and its default DAO session, whereas the imported rows go
     * through CityDataDao, which uses the mass session.
     */
    public EmbeddedCityDataLoader() {
        this.context = AppHelper.appContext;
        this.daoSession = DaoSessions.getDaoSession(this.context);
    }

    public static EmbeddedCityDataLoader newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29101, new Class[0], EmbeddedCityDataLoader.class);
        if (proxyResult.isSupported) {
            return (EmbeddedCityDataLoader) proxyResult.result;
        }
        return new EmbeddedCityDataLoader();
    }

    /**
     * Example: if isVersionChanged set embeddedVersion to 7, the stream is imported as version 7;
     * if it never ran, 0 is passed, which cannot exceed versionMax, so parseCityJson refuses it.
     */
    @Override
    public void parseStream(InputStream inputStream) throws IOException {
        if (PatchProxy.proxy(new Object[]{inputStream}, this, changeQuickRedirect, false, 29104, new Class[]{InputStream.class}, Void.TYPE).isSupported) {
            return;
        }
        parseCityJson(inputStream, embeddedVersion, "local");
    }

    @Override
    public boolean isVersionChanged() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29103, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else {
            // Reset before reading, so a missing ver field or a read error leaves 0 instead of a
            // value from an earlier call.
            embeddedVersion = 0;
            long startTime = SystemClock.elapsedRealtime();
            InputStream in = null;
            JsonReader reader = null;
            try {
                in = context.getAssets().open("cityjsonv2.json");
                reader = new JsonReader(new InputStreamReader(in));
                // Only respData.ver is kept; every other value, including the province data, is
                // skipped, though the loop still reads through the whole asset.
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if ("respData".equals(name)) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            name = reader.nextName();
                            if ("ver".equals(name))
                                embeddedVersion = reader.nextInt();
                            else
                                reader.skipValue();
                        }
                    } else {
                        reader.skipValue();
                    }
                }
            } catch (IOException e) {
                // Malformed JSON also arrives here as an IOException and is only logged, and
                // embeddedVersion keeps whatever was read before the failure.
                ZLog.infoError("LoadCityData mastLoadData exception", e);
            } finally {
                // Closes the reader and then the stream; in may still be null if opening the asset
                // failed.
                FileUtil fileUtil = UtilExport.FILE;
                fileUtil.closeStream(reader);
                fileUtil.closeStream(in);
            }
            ZLog.traceFormat("LoadCityData mastLoadData timecost=%s versionEmbedded=%s", SystemClock.elapsedRealtime() - startTime, embeddedVersion);
            ParseUtil parseUtil = UtilExport.PARSE;
            // Stored versions are strings parsed with a default of 0, so a missing or non-numeric
            // value counts as 0.
            int versionLocal = parseUtil.parseInt(getLocalVersion(), 0);
            int versionNet = parseUtil.parseInt(getNetVersion(), 0);
            int versionMax = Math.max(versionLocal, versionNet);
            // Example: embedded 7, local 5 and net 6 give versionMax 6 and a reimport, while
            // embedded 6 with the same stored values does not.
            if (embeddedVersion > versionMax) {
                ZLog.traceFormat("LoadCityData 更新内置数据=true versionEmbedded=%s versionLocal=%s versionNet=%s",
                        embeddedVersion, versionLocal, versionNet);
                return true;
            }
            // Even with no newer asset, a stored maximum equal to this exact version combined with
            // fewer than 45030 rows, or -1 from a failed count, forces a reimport.
            if (versionMax == 20230506) {//该版本下城市条数不足时重新写入内置数据
                long cityCount = CityDataDao.getInstance().countCities();
                if (cityCount < 45030) {
                    ZLog.traceFormat("LoadCityData 更新内置数据=true，老版本覆盖升级后修复内置数据，cityCount=%s versionEmbedded=%s versionLocal=%s versionNet=%s",
                            cityCount, embeddedVersion, versionLocal, versionNet);
                    ApmLog.logErrorArgs("LoadCityData","reinsertEmbedded","count", StringUtils2.concatStringLong("",cityCount));
                    return true;
                }
            }
            ZLog.traceFormat("LoadCityData 更新内置数据=false versionEmbedded=%s versionLocal=%s versionNet=%s",
                    embeddedVersion, versionLocal, versionNet);
            return false;
        }
    }

    /**
     * Reports every file as unavailable, ignoring both arguments.
     */
    @Override
    public boolean isFileAvailable(String fileName, String tag) {
        return false;
    }

    /**
     * Returns at once for a null stream; otherwise the class monitor is held for the whole check
     * and parse, so imports from any instance run one at a time.
     */
    public void parseCityJson(InputStream stream, int version, String ft) throws IOException {
        if (PatchProxy.proxy(new Object[]{stream, new Integer(version), ft}, this, changeQuickRedirect, false, 29102, new Class[]{InputStream.class, Integer.TYPE, String.class}, Void.TYPE).isSupported || stream == null) {
            return;
        }
        synchronized (EmbeddedCityDataLoader.class) {
            // versionMax leaves out the stored local version and considers only the stored network
            // version and insertingVersion.
            int versionNet = UtilExport.PARSE.parseInt(getNetVersion(), 0);
            int versionMax = Math.max(versionNet, insertingVersion);
            long oldCount = CityDataDao.getInstance().countCities();
            // The same exception as in isVersionChanged, but tested on the incoming version: input
            // 20230506 with 45000 rows stored passes the check even when the network version is
            // equal or higher.
            boolean reinsertEmbedded = version == 20230506 && oldCount < 45030;
            // A refused input has its stream closed here before the method logs and returns; an
            // accepted input is closed by reader.close() after a full parse.
            if (version <= versionMax && !reinsertEmbedded) {
                ZLog.traceFormat("LoadCityData parseCityJson scene=%s versionCheck=停止更新, versionInput=%s, versionMax=%s, versionInserting=%s", ft, version
                        , versionMax, insertingVersion
                );
                stream.close();
                ApmLog.logErrorArgs("LoadCityData","differentVersion"
                        , "scene", ft, "versionInput", version + "", "versionNet", AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET")
                        , "versionInserting", insertingVersion + "", "count", CityDataDao.getInstance().countCities() + "");
                return;
            }
            ZLog.traceFormat("LoadCityData parseCityJson scene=%s versionCheck=准备更新, versionInput=%s, versionMax=%s, versionInserting=%s", ft, version, versionMax, insertingVersion
            );
            insertingVersion = version;
            long startTime = System.currentTimeMillis();
            JsonReader reader = new JsonReader(new InputStreamReader(stream));
            String name;
            boolean success = false;
            reader.beginObject();
            while (reader.hasNext()) {
                name = reader.nextName();
                if ("respData".equals(name)) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        name = reader.nextName();
                        if (name.equals("ver")) {
                            // A ver inside respData replaces the argument, so the saved version
                            // comes from the file, and later log lines show whichever value is
                            // current at that point.
                            version = reader.nextInt();
                        } else if (name.equals("province")) {
                            long ts = SystemClock.elapsedRealtime();
                            try {
                                try {
                                    // The reader sits at the province value, which importCities
                                    // consumes inside its transaction. A failure is logged with
                                    // the exception, logged again with success 0 and the timing,
                                    // then rethrown, so the parse ends without saving a version.
                                    CityDataDao.getInstance().importCities(reader);
                                } catch (Exception e) {
                                    ApmLog.logErrorArgs("LoadCityData","parserCityJsonException"
                                            , "exp", e + "", "scene", ft, "versionInput", version + "", "versionNet", AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET")
                                            , "count", CityDataDao.getInstance().countCities() + "");
                                    throw e;
                                }
                            } catch (Throwable e) {
                                ApmLog.logInfoArgs("LoadCityData","timecost"
                                        , "timecost", Long.toString(SystemClock.elapsedRealtime() - ts)
                                        , "success", "0", "scene", ft, "versionInput", version + "", "versionNet", AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET")
                                        , "count", CityDataDao.getInstance().countCities() + "", "oldCount", oldCount + "");
                                throw e;
                            }
                            ApmLog.logInfoArgs("LoadCityData","timecost"
                                    , "timecost", Long.toString(SystemClock.elapsedRealtime() - ts)
                                    , "success", "1", "scene", ft, "versionInput", version + "", "versionNet", AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET")
                                    , "count", CityDataDao.getInstance().countCities() + "", "oldCount", oldCount + "");
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                } else if ("respCode".equals(name)) {
                    // nextString also returns a numeric token in string form, so a respCode given
                    // as the number 0 also counts as success; any other value leaves success
                    // false.
                    if ("0".equals(reader.nextString())) {
                        success = true;
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            reader.close();
            ZLog.traceFormat("LoadCityData scene=%s success=%s, timecost=%s", ft, success, System.currentTimeMillis() - startTime);
            // If respCode is absent or not "0", the rows imported above stay in the table but the
            // stored versions are unchanged, so a later check may import again.
            if (success) {
                AppInfoCache appInfoCache = AppInfoCache.getInstance();
                // The same AppInfo is saved under the LOCAL key and then under the NET key, so
                // both hold the same version string.
                AppInfo appInfo = new AppInfo();
                appInfo.setValue(Integer.toString(version));
                appInfo.setKey("MASS_CITY_DATA_VERSION_KEY_LOCAL");
                appInfoCache.save(appInfo);
                appInfo.setKey("MASS_CITY_DATA_VERSION_KEY_NET");
                appInfoCache.save(appInfo);
            }
            // Reached only when parsing completes without throwing.
            insertingVersion = 0;
        }
    }
}
