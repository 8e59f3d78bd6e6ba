/*
 * Gson TypeToken holding the full generic type of a nullable list of nullable BundleInfo, for JSON
 * deserialization.
 */
package rn.bundle.metrics

import com.google.gson.reflect.TypeToken
import com.ralsavex.module.rn.debug.ZZRNBundleTestActivity

class BundleListType : TypeToken<List<ZZRNBundleTestActivity.BundleInfo?>?>()
