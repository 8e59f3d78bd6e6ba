/*
 * Serializable wrapper around the list of payment-success recommendations, read from the JSON key
 * "infos" through Gson's SerializedName. Apart from the patch-checked toString, it has only plain
 * accessors.
 */
package com.dortefen.ralsavex.vo.order;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class PaySuccessRecommendWrap implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed id checked by Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 3773181893027604353L;
    @SerializedName("infos")
    private ArrayList<PaySuccessRecommendVo> infoList;

    public ArrayList<PaySuccessRecommendVo> getInfoList(){
        return infoList;
    }

    public void setInfoList(ArrayList<PaySuccessRecommendVo> infoList){
        this.infoList = infoList;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33713, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Relies on ArrayList.toString for the elements; a null list prints as infoList=null.
        return "PaySuccessRecommendWrap{" +
                "infoList=" + infoList +
                '}';
    }
}
