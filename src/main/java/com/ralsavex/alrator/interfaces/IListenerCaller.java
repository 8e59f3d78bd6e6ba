package com.ralsavex.alrator.interfaces;

/**
 * A caller that is an event: the bridge passes it to every module that listens.
 */
public interface IListenerCaller extends ICaller {
}
