/*
 * Subclasses Gson's TypeToken so that getType yields HashMap<String, String[]> for parsing; owner
 * keeps the loader that created it.
 */
package com.dortefen.ralsavex.utils.cache;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ServiceTypeToken extends TypeToken<HashMap<String, String[]>> {

    final CateServiceCacheKeys owner;

	ServiceTypeToken(CateServiceCacheKeys cateServiceCacheKeys) {
		owner = cateServiceCacheKeys;
	}
}
