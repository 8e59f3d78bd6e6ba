/*
 * Builds a request for the second-hand goods publish detail page, keyed by an SPU id. Size, sell
 * type, picture and goods config lists, from, source and goods attributes are optional string
 * parameters. Each setter adds one parameter and returns this, so a caller chains only what it
 * needs before sending. Nothing is added when the inherited executor is null.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class PublishDetailPageRequest extends BaseSender {

    /**
     * Holds the same 0 and 1 values as in the edit detail request; this class never reads them.
     */
    public static int typeFirst = 0;
    public static int typeSecond = 1;

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSecondhandGoodsPublishDetailPage";
    }

    public PublishDetailPageRequest setSpuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public PublishDetailPageRequest setSize(String size) {
        if (executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    public PublishDetailPageRequest setSellType(String sellType) {
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    public PublishDetailPageRequest setPictureConfigRequestList(String pictureConfigRequestList) {
        if (executor != null) {
            executor.addParam("pictureConfigRequestList", pictureConfigRequestList);
        }
        return this;
    }

    public PublishDetailPageRequest setGoodsConfigRequestList(String goodsConfigRequestList) {
        if (executor != null) {
            executor.addParam("goodsConfigRequestList", goodsConfigRequestList);
        }
        return this;
    }

    public PublishDetailPageRequest setFrom(String from) {
        if (executor != null) {
            executor.addParam("from", from);
        }
        return this;
    }

    /**
     * from and source go out under separate keys; setting one does not fill the other.
     */
    public PublishDetailPageRequest setSource(String source) {
        if (executor != null) {
            executor.addParam("source", source);
        }
        return this;
    }

    /**
     * Like the config lists, the attributes travel as one string that the caller must encode
     * beforehand.
     */
    public PublishDetailPageRequest setGoodsAttributesList(String goodsAttributesList) {
        if (executor != null) {
            executor.addParam("goodsAttributesList", goodsAttributesList);
        }
        return this;
    }
}
