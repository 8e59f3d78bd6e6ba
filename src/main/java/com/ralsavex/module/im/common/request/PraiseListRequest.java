package com.ralsavex.module.im.common.request;

/**
 * The praise / comment list request of the interactive-message tabs (getpraiselist), with the
 * tab's type: "1" comments, "2" praises.
 */
public class PraiseListRequest extends im.chat.request.PraiseListRequest {

    /**
     * Adds "type" to the request when it has an entity; returns this for chaining.
     */
    public PraiseListRequest setType(String type) {
        if (entity != null) {
            entity.addParam("type", type);
        }
        return this;
    }
}
