package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

/**
 * One photo the appraisal asks for.
 */
@Keep
public class PhotoParamVo {

    private String pic;

    public String getPic() {
        return pic;
    }
}
