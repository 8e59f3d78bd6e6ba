/*
 * Holds one public list of CategoryVo; @Keep stops code shrinking from removing or renaming it.
 */
package com.ralsavex.publish.packpublish.vo;

import android.support.annotation.Keep;

import com.ralsavex.publish.vo.CategoryVo;

import java.util.List;

@Keep
public class GetPackInfoCatesVo {

    /**
     * 品类信息
     */
    public List<CategoryVo> cates;
}
