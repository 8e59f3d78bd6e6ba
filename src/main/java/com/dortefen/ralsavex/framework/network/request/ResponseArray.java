/*
 * Holds a response payload as a Gson JsonArray in package-private respData.
 */
package com.dortefen.ralsavex.framework.network.request;

import com.google.gson.JsonArray;

public class ResponseArray {
    JsonArray respData;
}
