package com.ralsavex.alrator.interfaces;

/**
 * A caller answered by one service: the bridge stops at the first module that serves it.
 */
public interface IServiceCaller extends ICaller {
}
