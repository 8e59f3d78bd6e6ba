/*
 * Holds a response payload as a Gson JsonObject in package-private respData.
 */
package com.dortefen.ralsavex.framework.network.request;

import com.google.gson.JsonObject;

public class ResponseObject {
    JsonObject respData;
}
