/*
 * Parses an anti-fraud configuration response into per-scene field lists and one global field
 * list. parseData keeps the raw object, checks result and result_rows, then decodes each scene's
 * bit mask into field numbers. Callers read the public fields after it returns true, and
 * getOriginJsonStr gives the raw JSON back.
 */
package com.zaltavel.component.antifraud.core;

import android.util.SparseArray;

import com.ixlelor.net.bean.BaseCompatibleResultData;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class AntiConfigBean extends BaseCompatibleResultData {

    public SparseArray<List<Integer>> mSceneMap; // key：场景 value：字段
    public LinkedList<Integer> mConfigFieldList; // 全部字段
    /**
     * Set at the start of parseData, so it is kept even when parsing later returns false.
     */
    public JSONObject mOriginData;

    /**
     * Returns "" before parseData has run.
     */
    public String getOriginJsonStr(){
        if(mOriginData != null){
            return (mOriginData instanceof JSONObject)
                    ?NBSJSONObjectInstrumentation.toString(mOriginData)
                    :mOriginData.toString();
        }else{
            return "";
        }
    }

    @Override
    public boolean parseData(JSONObject dataObject) throws JSONException {
        mOriginData = dataObject;
        result = dataObject.getInt("result");
        resInfo = dataObject.getString("res_info");
        if(result != 0){
            return false;
        }
        // parse result_rows
        JSONObject resultRowsJson = dataObject.optJSONObject("result_rows");
        if(resultRowsJson == null){
            resInfo = "result_rows is null";
            return false;
        }

        JSONObject sceneJson = resultRowsJson.optJSONObject("scene");
        if(sceneJson != null && sceneJson.length() > 0){
            int scene;
            int field;
            mSceneMap = new SparseArray<>();
            Iterator<String> iter = sceneJson.keys();
            if (iter != null) {
                while (iter.hasNext()) {
                    String key = iter.next();
                    try {
                        // Keys that are not integers are skipped.
                        scene = Integer.valueOf(key);
                    } catch (Throwable t) {
                        continue;
                    }
                    // -1 marks a missing or non-numeric value, so such entries are skipped and a
                    // mask of -1 itself cannot be expressed.
                    final int fieldBits = sceneJson.optInt(key, -1);
                    if (fieldBits == -1){
                        continue;
                    }

                    // Each set bit, counted from 1 at the lowest bit, enables that field.
                    String fieldBitStr = Integer.toBinaryString(fieldBits);
                    LinkedList<Integer> validFieldList = new LinkedList<>();
                    field = 1;
                    // Reading the binary string right to left, mask 5 gives "101" and fields 1 and
                    // 3; 0 gives "0" and an empty list; any other negative mask has 32 digits, so
                    // field 32 is included.
                    for (int i = fieldBitStr.length() - 1; i >= 0; i--) {
                        if('1' == fieldBitStr.charAt(i)){
                            validFieldList.add(field);
                        }
                        field++;
                    }
                    // Keys such as "01" and "1" both parse to scene 1, and the later one
                    // overwrites the earlier list.
                    mSceneMap.put(scene, validFieldList);
                }
            }
        }

        JSONArray fields = resultRowsJson.optJSONArray("field");
        if(fields != null && fields.length() > 0){
            mConfigFieldList = new LinkedList<>();
            for (int i = 0 ; i< fields.length() ; i++) {
                // Entries that are -1 or not numbers are dropped; the remaining order is kept.
                int field = fields.optInt(i, -1);
                if(field != -1){
                    mConfigFieldList.add(field);
                }
            }
        }
        return true;
    }
}
