/*
 * Abstract base for request parameters; each subclass supplies its own JSON form through toJson.
 */
package com.webank.normal.net;

public abstract class BaseParam {

    public abstract String toJson();

}
