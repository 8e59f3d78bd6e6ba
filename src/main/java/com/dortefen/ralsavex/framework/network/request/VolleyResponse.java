/*
 * Carries two package-private integers, respCode and status, with no other members.
 */
package com.dortefen.ralsavex.framework.network.request;

public class VolleyResponse {
    int respCode;
    int status;
}
