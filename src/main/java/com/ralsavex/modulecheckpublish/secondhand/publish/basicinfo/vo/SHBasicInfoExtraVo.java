/*
 * Holds a list of parameter definitions and a path list made of string lists; both are exposed
 * read-only.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 基础信息页-获取数据-返回vo
 */
@Keep
public class SHBasicInfoExtraVo {

    private List<SHBasicInfoParamVo> parameterList;
    private List<List<String>> pathList;

    public List<SHBasicInfoParamVo> getParameterList() {
        return parameterList;
    }

    public List<List<String>> getPathList() {
        return pathList;
    }
}
