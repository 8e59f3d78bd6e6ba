package com.ralsavex.modulecheckpublish.secondhand.publish.state.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One item of the goods-state page: its options (types 1 and 2 choose among them) or free text
 * (type 3, in content).
 */
@Keep
public class SHStateItemVo {

    private String id;
    private String paramId;
    private String title;
    private String desc;
    private String hint;
    private String jumpText;
    private String jumpUrl;
    private String content;
    private int type;
    private boolean required;
    private boolean selected;
    private List<SHStateOptionVo> infoList;

    public String getId() {
        return id;
    }

    public String getParamId() {
        return paramId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getHint() {
        return hint;
    }

    public String getJumpText() {
        return jumpText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<SHStateOptionVo> getInfoList() {
        return infoList;
    }

    /**
     * What the publish request sends for one item: its paramId, the selected option ids joined
     * with "|", and its text.
     */
    @Keep
    public static class WrapperInfo {

        private String paramId;
        private String value;
        private String content;

        public WrapperInfo(String paramId, String value, String content) {
            this.paramId = paramId;
            this.value = value;
            this.content = content;
        }

        public String getParamId() {
            return paramId;
        }

        public String getValue() {
            return value;
        }

        public String getContent() {
            return content;
        }
    }
}
