package com.ralsavex.storagelibrary.dao;

import androidx.annotation.Keep;

/**
 * Dao缓存策略
 */
@Keep
public class DaoCacheStrategy{
}
