/*
 * Loads label display data into the local database and records which data version is stored.
 * parseStream reads a whole JSON payload, parses it into an AllShowLabelVo and passes it with its
 * version to saveLabelInfo. saveLabelInfo deletes flagged labels, hands the rest to the loader's
 * batch writes, clears the repository's in-memory cache, then writes a version record under
 * labInfoDataVersionLocal. isVersionChanged reads that same record, so a completed save with a
 * version turns a later check from true to false. Each method first asks the patch proxy, which
 * can supply its own result and skip the body.
 */
package label.info.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.dao.MassProperties;
import com.dortefen.ralsavex.greendao.LabInfoDao;
import com.dortefen.ralsavex.vo.AllShowLabelVo;

import app.category.db.DaoSession2;
import app.category.db.LabInfoLoader;
import app.category.db.MassPropertiesStore;
import app.abtest.BaseCacheLoader;
import app.abtest.PropertyCache;
import app.image.LabelRepository;
import app.core.common.util.AppHelper;
import app.util.GsonProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class LabelInfoCache extends BaseCacheLoader<LabelInfoCache> {
    public static ChangeQuickRedirect changeQuickRedirect;



    /**
     * Each call builds a fresh instance; nothing is cached here, so shared state lives only in the
     * stored properties and database.
     */
    public static LabelInfoCache getInstance(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29174, new Class[0], LabelInfoCache.class);
        if (result.isSupported) {
            return (LabelInfoCache) result.result;
        }
        return new LabelInfoCache();
    }

    /**
     * Sets the property keys, damage flag key, file name and context that the base loader works
     * with.
     */
    public LabelInfoCache(){
        localVersionKey = "labInfoDataVersionLocal";
        netVersionKey  = "labInfoDataVersionNet";
        damageFlagKey = "labInfoFileIsDamage";
        fileName = "label_info.json";
        context = AppHelper.appContext;
    }


    @Override
    public boolean isVersionChanged() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29176, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports a change only when no usable local version is stored: an empty value or the text
        // "null" in any case gives true, while a value such as "5" gives false.
        String versionLocal = PropertyCache.getInstance().getProperty("labInfoDataVersionLocal");
        if(TextUtils.isEmpty(versionLocal) || "null".equalsIgnoreCase(versionLocal)){
            return true;
        }
        return false;
    }

    @Override
    public boolean isFileAvailable(String filePath, String key) {
        // Answers false for every path and key.
        return false;
    }

    @Override
    public void parseStream(InputStream inputStream) throws Exception {
        if (PatchProxy.proxy(new Object[]{inputStream}, this, changeQuickRedirect, false, 29175, new Class[]{InputStream.class}, Void.TYPE).isSupported) {
            return;
        }
        ByteArrayOutputStream bos = null;
        AllShowLabelVo labelShowVo = null;
        try {
            bos = new ByteArrayOutputStream();
            // Copies the stream into memory in 16 KiB chunks until read returns -1, so the whole
            // payload is held in memory before parsing.
            byte[] buf = new byte[1024 * 16];
            int read = inputStream.read(buf);
            while (read != -1) {
                bos.write(buf, 0, read);
                read = inputStream.read(buf);
            }
            // Decodes the bytes as UTF-8; a null parse result reaches saveLabelInfo with an empty
            // version, where it returns at once.
            labelShowVo = GsonProvider.fromJson2(bos.toString("UTF-8"), AllShowLabelVo.class);
            saveLabelInfo(labelShowVo,labelShowVo == null ? "" :labelShowVo.getVer());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
    }

    public void saveLabelInfo(AllShowLabelVo labelShowVo,String version) throws IOException {
        if (PatchProxy.proxy(new Object[]{labelShowVo, version}, this, changeQuickRedirect, false, 29177, new Class[]{AllShowLabelVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null value object writes nothing, not even the version record.
        if(labelShowVo == null){
            return;
        }
        String lastUpdateTime = labelShowVo.getUpdateTime();
        LabInfoLoader labInfoLoader = LabelRepository.getInstance();
        List<LabInfo> labelShowList = labelShowVo.getLabelShowList();
        Object[] args = {labelShowList, new Byte((byte) 1)};
        ChangeQuickRedirect repositoryRedirect = LabelRepository.changeQuickRedirect;
        Class[] paramTypes = new Class[2];
        paramTypes[0] = List.class;
        Class booleanType = paramTypes[1] = boolean.class;
        // The repository and loader patch checks guard the database step: if the first is
        // replaced, both the batch work and the cache eviction are skipped; if only the second is,
        // the batch work is skipped but the eviction still runs.
        if (!PatchProxy.proxy(args, labInfoLoader, repositoryRedirect, false, 91759, paramTypes, void.class).isSupported) {
            if (!PatchProxy.proxy(new Object[]{labelShowList, new Byte((byte) 1)}, labInfoLoader,
                    LabInfoLoader.changeQuickRedirect, false, 22587, new Class[]{List.class, booleanType}, void.class).isSupported
                    && labelShowList != null && labelShowList.size() != 0) {
                DaoSession2 daoSession = labInfoLoader.session;
                if (daoSession != null) {
                    AbstractDao dao = daoSession.labInfoDao;
                    ArrayList list = new ArrayList<>();
                    for (LabInfo info : labelShowList) {
                        // Entries flagged with isDelete 1 are removed by labelShowId through a
                        // bulk delete query; every other entry is collected in list for the batch
                        // writes. getIsDelete must be non-null, since it is unboxed here.
                        if (info.getIsDelete().intValue() == 1) {
                            String labelShowId = info.getLabelShowId();
                            if (!PatchProxy.proxy(new Object[]{labelShowId, dao}, labInfoLoader, LabInfoLoader.changeQuickRedirect,
                                    false, 22589, new Class[]{String.class, LabInfoDao.class}, void.class).isSupported) {
                                dao.queryBuilder().where(LabInfoDao.Properties.LabelShowId.eq(labelShowId))
                                        .buildDelete().executeDeleteWithoutDetachingEntities();
                            }
                        } else {
                            list.add(info);
                        }
                        // writes the pending entries once more than 40 are collected
                        labInfoLoader.flushBatch(dao, list, 40);
                    }
                    // A threshold of 0 writes whatever is still pending after the loop.
                    labInfoLoader.flushBatch(dao, list, 0);
                }
            }
            // Runs even when the list was empty or no session existed, as long as the first patch
            // check passed.
            LabelRepository.cache.evictAll();
        }
        // Written whenever the value object is non-null, including when the label list was empty,
        // with the version as value and lastUpdateTime as extValue.
        MassProperties cacheVo = new MassProperties();
        cacheVo.setKey("labInfoDataVersionLocal");
        cacheVo.setValue(version);
        cacheVo.setExtValue(lastUpdateTime);
        MassPropertiesStore propertyCache = PropertyCache.getInstance();
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cacheVo}, propertyCache, MassPropertiesStore.changeQuickRedirect,
                false, 22592, new Class[]{MassProperties.class}, long.class);
        if (result.isSupported) {
            ((Long) result.result).longValue();
        } else {
            // Insert failures are printed and swallowed, so saveLabelInfo still returns normally
            // and callers treat the save as successful.
            try {
                propertyCache.session.massPropertiesDao.insertOrReplace(cacheVo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
