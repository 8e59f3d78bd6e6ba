package com.dortefen.ralsavex.push.core;

import com.ralsavex.module.push.core.ZZLogInterface;

import java.util.Map;

/**
 * A push logger written with three methods: log a message, log a message with its throwable, and
 * trace a message with an optional throwable. Every call of ZZLogInterface is turned into one of
 * them, the tag put in front of the message.
 */
public abstract class ZZLogImpl implements ZZLogInterface {

    public abstract void log(String msg);

    public abstract void log(String msg, Throwable throwable);

    public abstract void trace(String msg, Throwable throwable);

    @Override
    public void log(String tag, String msg) {
        log(tag + ": " + msg);
    }

    @Override
    public void trace(String tag, Map<String, String> params) {
        trace(tag + ": " + params, (Throwable) null);
    }

    @Override
    public void trace(String tag, String type) {
        trace(tag + ": " + type, (Throwable) null);
    }

    @Override
    public void httpTrace(String requestType, Throwable throwable) {
        trace(requestType, throwable);
    }
}
