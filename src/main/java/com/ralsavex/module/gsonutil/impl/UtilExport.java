/*
 * Exposes one shared GsonUtil, built once when this interface is initialized, as a constant.
 */
package com.ralsavex.module.gsonutil.impl;

import com.ralsavex.module.gsonutil.interf.GsonUtil;

import json.gson.GsonUtilImpl;

/**
 * Function: GsonUtil导出接口
 */
public interface UtilExport extends com.ralsavex.module.coreutils.impl.UtilExport{

    GsonUtil GSON = new GsonUtilImpl();

}
