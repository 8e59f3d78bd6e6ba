/*
 * Loads the video watermark element configuration into a Group and looks elements up by id. A
 * single lazily created instance caches the parsed Group. getGroupsData reads the config file when
 * it exists and otherwise the bundled raw resource, picking the matching getDataFromFile overload.
 * Both overloads parse with Gson through a JsonReader.
 */
package com.dortefen.parsedata;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.cache.util.WBCommonUtils;
import com.dortefen.parsedata.bean.Group;
import com.dortefen.parsedata.bean.WatermarkElements;
import com.dortefen.parsedata.utils.FileUtils;
import com.dortefen.video.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * 读取本地视频元素配置
 */
@NBSInstrumented
public class ParseVideoJson {

    private static ParseVideoJson mInstance;

    private final String CONFIG_FILENAME = "video_elements_config";

    private Context mContext;
    private int mRawId;
    private Gson mGson = new Gson();
    private Group mGroups;

    private ParseVideoJson() {
        // The context is captured once, when the instance is built, so WBCommonUtils.mContext must
        // be set before the first getInstance; otherwise every load returns null.
        mContext = WBCommonUtils.mContext;
        mRawId = R.raw.video;
    }

    /**
     * 从raw资源中解析数据
     */
    private <T> T getDataFromFile(Type typeOfT, int rawId) {
        if (mGson == null || mContext == null) {
            return null;
        }
        // A missing resource id throws Resources.NotFoundException rather than returning null.
        InputStream inputStream = mContext.getResources().openRawResource(rawId);
        if (inputStream == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
        T t = NBSGsonInstrumentation.fromJson(mGson,jsonReader, typeOfT);

        try {
            jsonReader.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 单例模式：保证只有一个该类的实例
     */
    public static ParseVideoJson getInstance() {
        if (mInstance == null) {
            mInstance = new ParseVideoJson();
        }

        return mInstance;
    }

    /**
     * 根据id获取相应的实体类
     */
    public WatermarkElements getElementById(int id) {
        // Depends on getGroupsData having loaded mGroups first; returns the first watermark whose
        // id matches, or null when none does.
        for (WatermarkElements watermarkElements : mGroups.data.watermarks) {
            if (id == watermarkElements.id) {
                return watermarkElements;
            }
        }
        return null;
    }

    /**
     * 获得解析的资源文件或者config文件
     */
    public Group getGroupsData() {

        // Only a non-null result is cached, so a failed load is tried again on the next call.
        if (null == mGroups) {
            Type lstType = new TypeToken<Group>() {
            }.getType();

            if (!FileUtils.isFileExist(FileUtils.getConfigPath(mContext, CONFIG_FILENAME))) {
                mGroups = getDataFromFile(lstType, mRawId);
            } else {
                mGroups = getDataFromFile(lstType, FileUtils.getConfigPath(mContext, CONFIG_FILENAME));
            }

        }
        return mGroups;
    }

    /**
     * 从配置文件中解析数据
     */
    private <T> T getDataFromFile(Type typeOfT, String fileName) {
        if (TextUtils.isEmpty(fileName) || mGson == null || mContext == null) {
            return null;
        }
        // The file is read as UTF-8 and turned back into bytes, then parsed into the requested
        // type the same way as the raw resource.
        String data = FileUtils.readFile(fileName, "UTF-8").toString();
        InputStream byteArrayInputStream = new ByteArrayInputStream(data.getBytes());
        JsonReader jsonReader = new JsonReader(new InputStreamReader(byteArrayInputStream));
        T t = NBSGsonInstrumentation.fromJson(mGson,jsonReader, typeOfT);

        try {
            jsonReader.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

}
