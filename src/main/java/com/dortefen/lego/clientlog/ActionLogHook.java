package com.dortefen.lego.clientlog;

import java.util.Map;

/**
 * Lets the app add its own parameters to each lego report before it is sent: to the common
 * parameters, to the data-pool map, and to the request headers. Each method changes the map in
 * place; the defaults add nothing.
 */
public abstract class ActionLogHook {

    public void dealCommonParamOnService(Map<String, String> commonParam) {
    }

    public void dealDatapoolMapOnService(Map<String, String> datapoolParam) {
    }

    public void dealHeaderOnService(Map<String, String> headerParam) {
    }
}
