package com.ralsavex.module.filetransfer;

import androidx.annotation.Nullable;

/**
 * 生成一个值。
 */
public interface IGenerator {

    /**
     * 产生一个值。
     *
     * @param configId   生成值的配置 ID。
     * @param dependence 其他依赖。
     */
    String generate(String configId, @Nullable String dependence);
}
