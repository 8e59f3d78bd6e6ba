package com.dortefen.ralsavex.tinker.loader;

import android.app.Application;
import android.content.Intent;

/**
 * 处理是否进行补丁包能够加载的接口
 */

public interface ITinkerLoader {
    /**
     * 加载补丁包，返回加载结果
     */
    public Intent onHandleLoad(Application app, int tinkerFlags, boolean tinkerLoadVerifyFlag);
}
