package com.ralsavex.storagelibrary.cache;

import androidx.annotation.Keep;

/**
 * 侦听加载数据完毕与否接口（供外供侦听）
 */
@Keep
public interface ILoadData{
    /**
     * 数据加载完毕回调接口
     */
    void loadComplete();
}
