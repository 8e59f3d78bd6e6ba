package com.ralsavex.netcontroller.interfaces;

/**
 * What a request callback is told about the finished request, besides its result. The callers
 * read nothing from it yet.
 */
public interface ReqResultInfo {
}
