/*
 * Callback a dealer calls before handling its function, passing the operation id, a title and
 * optional parameters. Builder wraps an existing callback so that each call first uploads a
 * function log for a page type and then forwards the same arguments to the wrapped callback.
 */
package com.dortefen.ralsavex.function.base;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.log.FuncLogUtil;

import java.util.HashMap;

public interface IFuncCallBack {
    void beforeDeal(String id, String title, HashMap<String, Object> params);

    /**
     * 可据此生成对应的{@link IFuncCallBack}实例
     */
    class Builder {
        /**
         * Package-private. The wrapper still works when callBack is null and then only uploads.
         */
        static IFuncCallBack buildUploadableCallback(final String pageType, final IFuncCallBack callBack) {
            if (Wormhole.check(-238851302)) {
                Wormhole.hook("b71f7183f31166a8a28388ddc6f81997");
            }
            return new IFuncCallBack() {
                @Override
                public void beforeDeal(String id, String title, HashMap<String, Object> params) {
                    if (Wormhole.check(1055910276)) {
                        Wormhole.hook("c92091628aa85294f33606e8f3001aec");
                    }
                    if (params != null) {
                        // Passed on only if it is a String[]; any other value, or a missing key,
                        // uploads null parameters.
                        Object o = params.get("key_upload_params");
                        FuncLogUtil.upload(pageType, title, DataTransferUtil.transferObj2StringArray(o));
                    } else {
                        FuncLogUtil.upload(pageType, title, null);
                    }
                    if (callBack != null) {
                        callBack.beforeDeal(id, title, params);
                    }
                }
            };
        }
    }
}
