/*
 * Holds a response payload as a plain string in package-private respData.
 */
package com.dortefen.ralsavex.framework.network.request;

public class ResponseData {
    String respData;
}
