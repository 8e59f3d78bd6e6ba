/*
 * Describes the generic type NetworkResponse<argumentType> at runtime. It uses String as the
 * argument when argumentType is null and reports no owner type.
 */
package app.hotfix.util

import com.ralsavex.lib.zzhotfix.common.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(@JvmField val argumentType: Type?) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(this.argumentType ?: String::class.java) as Array<Type>
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return NetworkResponse::class.java
    }
}
