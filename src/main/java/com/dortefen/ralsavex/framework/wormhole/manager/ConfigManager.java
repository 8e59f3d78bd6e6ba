/*
 * Stores a set of method paths from a JSON config in the wormhole SQLite table and keeps them in
 * an in-memory map for fast lookup. initConfig must run first, because it sets the config file
 * location. When the stored app version is not the one hardcoded here, it copies the bundled asset
 * to private storage, streams it through JsonReader and replaces the table rows. updateConfig
 * applies an already parsed WormholeConfig in the same way. initConfig and updateConfig then
 * rebuild the hash-keyed map that the match methods read.
 */
package com.dortefen.ralsavex.framework.wormhole.manager;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.framework.wormhole.HotFix;
import com.dortefen.ralsavex.framework.wormhole.bean.Element;
import com.dortefen.ralsavex.framework.wormhole.bean.WormholeConfig;
import com.dortefen.ralsavex.framework.wormhole.utils.WHLog;
import com.dortefen.ralsavex.utils.ListUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {

    private static final String JSON_APP_VERSION = "appVersion";
    private static final String JSON_CONFIG_VERSION = "configVersion";
    private static final String JSON_PLATFORM = "platform";
    private static final String JSON_ELEMS = "elems";

    private static final String JSON_DESC = "desc";
    private static final String JSON_METHOD_PATH = "mp";
    private static final String JSON_PAGE_TYPE = "pt";
    private static final String JSON_ACTION_TYPE = "at";

    private File mConfigFile;
    /**
     * Keys are String.hashCode() of each path and values are the path itself. The field is
     * volatile because updateFilterMap swaps in a whole new map instead of editing this one, so a
     * reader sees either the complete old map or the complete new one.
     */
    private volatile Map<Integer, String> mPathHashCodeMap;
    private volatile static ConfigManager sInstance;

    private ConfigManager(){
        mPathHashCodeMap = new HashMap<>();
    }

    /**
     * Double-checked locking; it relies on sInstance being volatile so that no thread sees a
     * partly built instance.
     */
    public static ConfigManager getInstance(){
        if(sInstance == null){
            synchronized (ConfigManager.class){
                if(sInstance == null){
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets mConfigFile; before this runs, parseConfigFile returns false. Example: on a first run
     * the stored version is null, and after an upgrade it differs. Either way the asset is copied
     * and parsed with the app-version check off. When the stored value already matches, this only
     * rebuilds the map from the existing rows.
     */
    public void initConfig(Context context){
        mConfigFile = new File(context.getDir("wormhole", Context.MODE_PRIVATE), "whconfig.json");
        SPManager spManager = SPManager.getInstance();
        String appPreVersionCode = null;
        // A null SPManager leaves the version null, which is handled like a first run.
        if(spManager != null){
            appPreVersionCode = spManager.getAppVersion();
        }

        if(appPreVersionCode == null || !appPreVersionCode.equals("3.5.8")){
            WHLog.logDebug("app upgrade\uff0cload config file from assets");
            if(retrieveConfigFromAssets(context)){
                parseConfigFile(false);
            }

        }
        // Runs even when the copy or the parse failed, so the map then holds whatever rows the
        // table already had plus the HotFix elements.
        updateFilterMap();
    }

    private boolean matchAppVersion(String appVersion){
        return appVersion != null && appVersion.equals("3.5.8");
    }

    public boolean matchMethodPath(String methodPath){
        // containsValue scans every entry, so this costs time linear in the number of paths,
        // unlike the hash-code lookup below.
        return mPathHashCodeMap.containsValue(methodPath);
    }

    public boolean matchMethodPathByHashCode(int hashCode){
        // Compares only the hash, so a different path with the same String.hashCode also matches;
        // for example "Aa" and "BB" both hash to 2112.
        return mPathHashCodeMap.containsKey(hashCode);
    }

    /**
     * Returns true only when the whole asset was copied and flushed without an IOException.
     */
    private boolean retrieveConfigFromAssets(Context context){
        boolean isSucceed = false;
        // Removing the old file first means that if opening the asset fails, no earlier config is
        // left to be parsed.
        if(mConfigFile.exists()){
            mConfigFile.delete();
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open("whconfig.json");
            outputStream = new FileOutputStream(mConfigFile);
            int len;
            byte[] buffer = new byte[1024];
            while( (len = inputStream.read(buffer))!=-1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            isSucceed = true;
        } catch (IOException e) {
            WHLog.logDebug("retrieve config file from assets failed");
            WHLog.logDebug(e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return isSucceed;
    }

    /**
     * Reads top-level fields in file order, so configVersion and platform must come before elems.
     * If elems comes first, the check sees an empty version or platform -1 and stops. Any unknown
     * top-level field also stops the loop.
     */
    public boolean parseConfigFile(boolean checkAppVersion) {
        boolean isSucceed = false;
        if(mConfigFile == null || !mConfigFile.exists() || !mConfigFile.isFile()){
            WHLog.logDebug("parse config file failed!");
            return false;
        }

        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(new InputStreamReader(new FileInputStream(mConfigFile), "UTF-8"));
            jsonReader.beginObject();
            String configFileVersion = null;
            String appVersion = null;
            int platform = -1;
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                if(fieldName.equals(JSON_CONFIG_VERSION)){
                    configFileVersion = jsonReader.nextString();
                }else if(fieldName.equals(JSON_PLATFORM)){
                    platform = jsonReader.nextInt();
                }else if(fieldName.equals(JSON_APP_VERSION)){
                    appVersion = jsonReader.nextString();
                }else if(fieldName.equals(JSON_ELEMS)){
                    if(!TextUtils.isEmpty(configFileVersion)
                            && platform == 15){
                        // With checkAppVersion false, the file's appVersion is ignored even if it
                        // is absent.
                        if(!checkAppVersion || matchAppVersion(appVersion)){
                            isSucceed = parseConfigElements(jsonReader);
                        }else{
                            WHLog.logDebug("config file is not match");
                            break;
                        }
                    }else{
                        WHLog.logDebug("config file is not match");
                        break;
                    }
                }else{
                    WHLog.logDebug("field is not exist");
                    break;
                }
            }
            // After a break, unread fields remain, so this throws IllegalStateException. That
            // exception is caught below, and isSucceed keeps whatever the elems parse set.
            jsonReader.endObject();
        } catch (IOException e) {
            WHLog.logDebug(e.getMessage());
        } catch (IllegalStateException e){
            WHLog.logDebug(e.getMessage());
        } catch (Exception e){
            WHLog.logDebug(e.getMessage());
        } finally {
            if(jsonReader != null){
                try {
                    jsonReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Storing the hardcoded version makes the next initConfig skip the asset copy.
        if(isSucceed) {
            SPManager.getInstance().setAppVersion("3.5.8");
            SPManager.getInstance().setConfigFileVersion("3.5.8_0");
        }

        return isSucceed;
    }

    /**
     * A single element that fails to parse aborts before any insert, and so does an empty array;
     * in both cases the table keeps its old rows. Otherwise the parsed rows replace the table
     * contents.
     */
    private boolean parseConfigElements(JsonReader jsonReader) {
        List<Element> elements = new ArrayList<>();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                Element element = parseConfigElement(jsonReader);
                if(element != null){
                    elements.add(element);
                }else{
                    WHLog.logDebug("parse config element failed!");
                    return false;
                }
            }
            jsonReader.endArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(ListUtils.isEmpty(elements)){
            WHLog.logDebug("config is empty!");
            return false;
        }else{
            return insertElements(elements);
        }
    }

    /**
     * Returns null only on an IOException. Unknown keys are skipped, and missing keys leave those
     * fields unset, so the NOT NULL columns can make the later insert fail.
     */
    private Element parseConfigElement(JsonReader jsonReader){
        Element element = new Element();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String fieldName = jsonReader.nextName();
                if(fieldName.equals(JSON_DESC)){
                    element.setDescription(jsonReader.nextString());
                }else if(fieldName.equals(JSON_METHOD_PATH)){
                    element.setMethodPath(jsonReader.nextString());
                }else if(fieldName.equals(JSON_PAGE_TYPE)){
                    element.setPageType(jsonReader.nextString());
                }else if(fieldName.equals(JSON_ACTION_TYPE)){
                    element.setActionType(jsonReader.nextString());
                }else{
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            WHLog.logDebug(e.getMessage());
            element = null;
        }

        return element;
    }

    public void updateConfig(WormholeConfig wormholeConfig){

        // Rejects a null config, an empty config version, any platform other than 15, or an app
        // version other than the hardcoded one.
        if(wormholeConfig == null || TextUtils.isEmpty(wormholeConfig.getConfigVersion())
                || wormholeConfig.getPlatform() != 15
                || !matchAppVersion(wormholeConfig.getAppVersion())){
            WHLog.logDebug("config file is not match");
            return;
        }

        // An empty element list leaves both the table and the map unchanged.
        if(ListUtils.isEmpty(wormholeConfig.getElems())){
            WHLog.logDebug("config is empty!");
        } else if(insertElements(wormholeConfig.getElems())){
            updateFilterMap();

            SPManager spManager = SPManager.getInstance();
            if(spManager != null){
               spManager.setAppVersion("3.5.8");
               // Records the config's own version, whereas parseConfigFile stores a fixed value.
               spManager.setConfigFileVersion(wormholeConfig.getConfigVersion());
           }
        }
    }

    /**
     * Database rows go in first and HotFix elements after. When two paths share a hash, the later
     * put wins, so a HotFix path replaces a database path. queryAll returns an empty list on
     * error, so only HotFix paths remain then.
     */
    public void updateFilterMap(){
        Map<Integer, String> map = new HashMap<>();
        List<String> list = DBManager.getInstance().queryAll();
        if (!ListUtils.isEmpty(list)) {
            for( String item:list ){
                map.put(item.hashCode(), item);
                WHLog.logDebug("MethodPath->" + item);
            }
        }

        for(Element element : HotFix.getElements()){
            map.put(element.getMethodPath().hashCode(), element.getMethodPath());
        }
        // A single reference write publishes the finished map to readers through the volatile
        // field.
        mPathHashCodeMap = map;
        WHLog.logDebug("ConfigMap is updated ");
    }

    /**
     * Holds the DBManager.class lock, the same monitor DBManager's reads use, so a reader never
     * sees the table between the clear and the inserts. Returns false if DBManager.init has not
     * run yet.
     */
    private boolean insertElements(List<Element> elements){
        boolean isSucceed = true;
        synchronized (DBManager.class){
            DBManager dbOpenHelper = DBManager.getInstance();
            if(dbOpenHelper == null) return false;
            DBManager.DataHelper dataHelper = dbOpenHelper.getDataHelper();
            SQLiteDatabase db = null;
            try {
                db = dataHelper.getWritableDatabase();
                db.beginTransaction();
                // The clear and all inserts share one transaction. endTransaction without
                // setTransactionSuccessful undoes both, so on any failure the previous rows stay.
                dataHelper.clearTable(db);
                for(Element element : elements){
                    long result = dbOpenHelper.transactionInsert(db, element);
                    if(result == -1){
                        WHLog.logDebug("insert into db failed!");
                        // the transaction is rolled back in finally
                        return false;
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLException e){
                WHLog.logDebug(e.getMessage());
                isSucceed = false;
            } catch (IllegalStateException e){
                WHLog.logDebug(e.getMessage());
                isSucceed = false;
            } catch (Exception e){
                WHLog.logDebug(e.getMessage());
                isSucceed = false;
            } finally {
                // The database is closed after every call, and the next call reopens it.
                if(db != null){
                    db.endTransaction();
                    db.close();
                }
            }
        }

        return isSucceed;
    }
}
