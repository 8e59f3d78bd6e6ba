package com.ralsavex.module.zzwebresource.common.network.response;

import androidx.annotation.Keep;

import com.ralsavex.module.zzwebresource.entity.SkeletonGroup;

import java.util.HashMap;

/**
 * 骨架屏信息
 */
@Keep
public class SkeletonConfigResp extends HashMap<String, SkeletonGroup> {
}
