package com.tencent.gaya.framework;

/**
 * The context of one business (product) inside the SDK: components looked up here belong to it.
 */
public interface BizContext extends SDKContext {
}
