/*
 * Builds a request for the second-hand goods edit detail page, identified by an info id, with
 * optional sell type, picture and goods config lists, edit tag and source. Every value is a
 * string, so the list parameters must already be encoded into one string each. Each setter chains
 * and adds nothing when the executor is null.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class EditDetailPageRequest extends BaseSender {

    /**
     * Two int values, 0 and 1, that this class never reads; they are not final, so other code can
     * reassign them.
     */
    public static int typeFirst = 0;
    public static int typeSecond = 1;

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSecondhandGoodsEditDetailPage";
    }

    public EditDetailPageRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public EditDetailPageRequest setSellType(String sellType) {
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    public EditDetailPageRequest setPictureConfigRequestList(String pictureConfigRequestList) {
        if (executor != null) {
            executor.addParam("pictureConfigRequestList", pictureConfigRequestList);
        }
        return this;
    }

    public EditDetailPageRequest setGoodsConfigRequestList(String goodsConfigRequestList) {
        if (executor != null) {
            executor.addParam("goodsConfigRequestList", goodsConfigRequestList);
        }
        return this;
    }

    public EditDetailPageRequest setEditTag(String editTag) {
        if (executor != null) {
            executor.addParam("editTag", editTag);
        }
        return this;
    }

    public EditDetailPageRequest setFrom(String from) {
        if (executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }
}
