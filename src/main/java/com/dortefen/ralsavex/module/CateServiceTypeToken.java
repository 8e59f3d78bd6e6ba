/*
 * Named TypeToken subclass whose getType() gives Map<String, String[]> for Gson to build the
 * service map.
 */
package com.dortefen.ralsavex.module;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class CateServiceTypeToken extends TypeToken<Map<String, String[]>> {
    final CateServiceResponse owner;

    CateServiceTypeToken(CateServiceResponse owner) {
        this.owner = owner;
    }
}
