package com.dortefen.ralsavex.vo.myself;

import java.util.List;

/**
 * Goods recommended under the favorites list, with the jump url of its "more" button.
 */
public class RecommendInfo {

    private String buttonJumpUrl;
    private List<RecommendItem> infos;

    public String getButtonJumpUrl() {
        return buttonJumpUrl;
    }

    public void setButtonJumpUrl(String buttonJumpUrl) {
        this.buttonJumpUrl = buttonJumpUrl;
    }

    public List<RecommendItem> getInfos() {
        return infos;
    }

    public void setInfos(List<RecommendItem> infos) {
        this.infos = infos;
    }
}
