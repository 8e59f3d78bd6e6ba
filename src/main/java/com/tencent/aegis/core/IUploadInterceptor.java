package com.tencent.aegis.core;

import java.util.List;

/**
 * One step of an upload chain: receives the requests the step before it returned and returns
 * those the next step should handle.
 */
public interface IUploadInterceptor {

    List process(List uploadRequest);
}
