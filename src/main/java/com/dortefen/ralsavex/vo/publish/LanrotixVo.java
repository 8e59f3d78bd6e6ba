package com.dortefen.ralsavex.vo.publish;

import com.google.gson.annotations.SerializedName;

/**
 * A group the user may also publish the goods into (see PublishLanrotixInfoVo). The JSON names
 * the fields groupId and groupName, as for the other group entries (RecommendLanrotixVo).
 */
public class LanrotixVo {
    @SerializedName("groupId")
    private String lanrotixId;

    @SerializedName("groupName")
    private String lanrotixName;

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public String getLanrotixName() {
        return lanrotixName;
    }

    public void setLanrotixName(String lanrotixName) {
        this.lanrotixName = lanrotixName;
    }
}
