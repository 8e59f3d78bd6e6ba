/*
 * Builds a network request that sends one free-text string to a server-side address-splitting
 * endpoint and describes the structured reply. The `param` method serializes a `Param` to JSON
 * with Gson and stores it under the key "param" on the `entity` inherited from `RequestDefiner`,
 * and `url` supplies the endpoint. `Response` and its nested `Area`, `City` and `Province` types
 * are Gson targets for the reply. Every method first calls `PatchProxy.proxy` with the class's
 * static `changeQuickRedirect` and a per-method number, and returns the patch result when
 * `isSupported` is true. Otherwise it runs its own body.
 */
package com.dortefen.ralsavex.module

import androidx.annotation.Keep
import app.net.callback2.RequestDefiner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.gsonutil.impl.UtilExport
import kotlin.jvm.internal.Intrinsics

@Keep
class AddressParseRequestV2 : RequestDefiner() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Every method first asks the Robust patch proxy whether a hot-fix replaces it.
    fun param(param: Param): AddressParseRequestV2 {
        // The call describes this method to the patch proxy: the argument array, the receiver, the
        // redirect field, a `false` flag for an instance method, a fixed method number, the
        // parameter types and the return type. If a patch answers, its result replaces the whole
        // body below.
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(param),
            this,
            changeQuickRedirect,
            false,
            24472,
            arrayOf<Class<*>>(AddressParseRequestV2.Param::class.java),
            AddressParseRequestV2::class.java
        )
        if (proxy.isSupported) {
            // The patch result is cast back to this type. A patch that returned any other type
            // would throw `ClassCastException` here instead of falling back to the local body.
            return proxy.result as AddressParseRequestV2
        } else {
            // The safe call means a null `entity` silently drops the parameter while the builder
            // still returns normally. With a non-null entity, `Param("Room 5, Main Street")` is
            // added as the string `{"text":"Room 5, Main Street"}` under the key "param".
            // Returning `this` lets callers chain this call with other request setup.
            entity?.addParam("param", UtilExport.GSON.toJson(param))
            return this
        }
    }

    /**
     * The endpoint is a fixed host joined with a fixed path. No request data goes into the URL,
     * because the text travels only in the "param" entry.
     */
    override fun url(): String {
        // The empty argument array and empty parameter-type array match this method's lack of
        // parameters. The return type tells the proxy to expect a `String`.
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            24471,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (proxy.isSupported)
            proxy.result as String
        else
            StringBuilder()
                .append("https://app.secondhand.example")
                .append("/zzopen/geolibrary/splitAddress")
                .toString()
    }

    /**
     * `Param` is the payload serialized by `param`, with one field, `text`, that Gson writes as
     * the JSON key "text". Its `equals`, `hashCode` and `toString` are written out by hand so that
     * each one can first go through its own proxy number. Their local bodies give the same results
     * a generated data class would.
     */
    @Keep
    data class Param(val text: String) {

        companion object {
            /**
             * Each nested class has its own static redirect, separate from the outer class's, so
             * its methods can be patched on their own.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Three checks run in turn: an identity shortcut, then a type check that rejects null and
         * foreign types, then a comparison of `text`.
         */
        override fun equals(other: Any?): Boolean {
            val proxy = PatchProxy.proxy(
                arrayOf<Any?>(other),
                this,
                changeQuickRedirect,
                false,
                24477,
                arrayOf<Class<*>>(Any::class.java),
                Boolean::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Boolean
            } else if (this === other) {
                return true
            } else if (other !is AddressParseRequestV2.Param) {
                return false
            } else {
                // `Intrinsics.areEqual` treats two nulls as equal and otherwise calls `equals`, so
                // the comparison cannot throw on a null `text`.
                if (!Intrinsics.areEqual(text, (other as AddressParseRequestV2.Param).text)) {
                    return false
                }
                return true
            }
        }

        /**
         * `equals` and `hashCode` both depend only on `text`, so two equal `Param`s always get the
         * same hash.
         */
        override fun hashCode(): Int {
            val func = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24476,
                arrayOf<Class<*>>(),
                Integer.TYPE
            )
            // A patched result is unboxed from the proxy's `Object` result. Without a patch, the
            // hash is exactly the string's own hash, for example `Param("a")` gives 97.
            return if (func.isSupported) {
                (func.result as Int).toInt()
            } else {
                text.hashCode()
            }
        }

        /**
         * The local body produces the data-class style form, so `Param("abc")` prints as
         * `Param(text=abc)`.
         */
        override fun toString(): String {
            val proxy = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24475,
                arrayOf<Class<*>>(),
                String::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as String
            } else {
                val sb = StringBuilder("Param(text=")
                sb.append(text)
                sb.append(')')
                return sb.toString()
            }
        }
    }

    /**
     * `Response` is the Gson target for the endpoint's reply. Every field is nullable because Gson
     * leaves absent JSON keys as null instead of failing. `postalCode` is typed `Any?`, so Gson
     * fills it with whatever generic form the JSON value takes, such as a string, a `Double` or a
     * map. Its equality and hash then follow that runtime type.
     */
    @Keep
    data class Response(
        val area: AddressParseRequestV2.Response.Area?,
        val city: AddressParseRequestV2.Response.City?,
        val detail: String?,
        val mobile: String?,
        val name: String?,
        val postalCode: Any?,
        val province: AddressParseRequestV2.Response.Province?,
        val responseId: String?
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The eight fields are compared in declaration order and the first mismatch returns false.
         * The nested `area`, `city` and `province` values are compared through their own `equals`,
         * which may in turn be patched.
         */
        override fun equals(other: Any?): Boolean {
            val proxy = PatchProxy.proxy(
                arrayOf<Any?>(other),
                this,
                changeQuickRedirect,
                false,
                24482,
                arrayOf<Class<*>>(Any::class.java),
                Boolean::class.javaPrimitiveType
            )
            if (proxy.isSupported) {
                return proxy.result as Boolean
            } else if (this === other) {
                return true
            } else if (other !is AddressParseRequestV2.Response) {
                return false
            } else {
                // The explicit cast is redundant after the `!is` check above, but it is harmless.
                // Later lines rely on the smart cast.
                if (!Intrinsics.areEqual(area, (other as AddressParseRequestV2.Response).area)) {
                    return false
                }
                if (!Intrinsics.areEqual(city, other.city)) {
                    return false
                }
                if (!Intrinsics.areEqual(detail, other.detail)) {
                    return false
                }
                if (!Intrinsics.areEqual(mobile, other.mobile)) {
                    return false
                }
                if (!Intrinsics.areEqual(name, other.name)) {
                    return false
                }
                if (!Intrinsics.areEqual(postalCode, other.postalCode)) {
                    return false
                }
                if (!Intrinsics.areEqual(province, other.province)) {
                    return false
                }
                if (!Intrinsics.areEqual(responseId, other.responseId)) {
                    return false
                }
                return true
            }
        }

        /**
         * The hash is the usual fold: start from the first field's hash, then multiply by 31 and
         * add the next field's hash, with a null field adding 0. Integer overflow simply wraps.
         */
        override fun hashCode(): Int {
            val func = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24481,
                arrayOf<Class<*>>(),
                Integer.TYPE
            )
            return if (func.isSupported) {
                (func.result as Int).toInt()
            } else {
                // Worked example: if every field is null the result is 0. If only `responseId` is
                // "a", the result is 97. If only `area` is set with hash h, the result is h·31⁷
                // modulo 2³², since `area` is multiplied seven times.
                val hashCode =
                    ((((((((area?.hashCode() ?: 0) * 31 + (city?.hashCode() ?: 0)) * 31 + (detail?.hashCode()
                        ?: 0)) * 31 + (mobile?.hashCode() ?: 0)) * 31 + (name?.hashCode()
                        ?: 0)) * 31 + (postalCode?.hashCode() ?: 0)) * 31 + (province?.hashCode()
                        ?: 0)) * 31 + (responseId?.hashCode() ?: 0))
                hashCode
            }
        }

        /**
         * The nested values print through their own `toString`, and null fields print as the text
         * "null". For example, an empty reply prints `Response(area=null, city=null, ...,
         * responseId=null)`.
         */
        override fun toString(): String {
            val func = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24480,
                arrayOf<Class<*>>(),
                String::class.java
            )
            return if (func.isSupported) {
                func.result as String
            } else {
                StringBuilder().apply {
                    append("Response(area=").append(area)
                    append(", city=").append(city)
                    append(", detail=").append(detail)
                    append(", mobile=").append(mobile)
                    append(", name=").append(name)
                    append(", postalCode=").append(postalCode)
                    append(", province=").append(province)
                    append(", responseId=").append(responseId)
                    append(')')
                }.toString()
            }
        }

        /**
         * `Area`, `City` and `Province` share the same seven nullable fields: a depth, an id,
         * coordinates, a name and a standard id and name. Each type has its own block of proxy
         * numbers.
         */
        @Keep
        data class Area(
            val depth: Int?,
            val id: Int?,
            val latitude: Double?,
            val longitude: Double?,
            val name: String?,
            val standardId: Int?,
            val standardName: String?
        ) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun equals(other: Any?): Boolean {
                val proxy = PatchProxy.proxy(
                    arrayOf<Any?>(other),
                    this,
                    changeQuickRedirect,
                    false,
                    24487,
                    arrayOf<Class<*>>(Any::class.java),
                    Boolean::class.javaPrimitiveType
                )
                return if (proxy.isSupported) {
                    proxy.result as Boolean
                } else if (this === other) {
                    true
                } else if (other !is AddressParseRequestV2.Response.Area) {
                    false
                } else {
                    if (!Intrinsics.areEqual(depth, (other as AddressParseRequestV2.Response.Area).depth)) {
                        false
                    } else if (!Intrinsics.areEqual(id, other.id)) {
                        false
                    } else if (!Intrinsics.areEqual(latitude as Any?, other.latitude as Any?)) {
                        false
                    } else if (!Intrinsics.areEqual(longitude as Any?, other.longitude as Any?)) {
                        false
                    } else if (!Intrinsics.areEqual(name, other.name)) {
                        false
                    } else if (!Intrinsics.areEqual(standardId, other.standardId)) {
                        false
                    } else {
                        Intrinsics.areEqual(standardName, other.standardName)
                    }
                }
            }

            /**
             * This is the same 31-multiplier fold as in `Response`, over seven fields. With only
             * `depth` = 1 set, the result is 31⁶ = 887503681. With only `standardName` = "a" set,
             * the result is 97.
             */
            override fun hashCode(): Int {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    24486,
                    arrayOf<Class<*>>(),
                    Integer.TYPE
                )
                return if (proxy.isSupported) {
                    // The boxed `Integer` from the patch is cast and unboxed. A patch returning
                    // null or another type would throw here.
                    proxy.result as Int
                } else {
                    ((((((depth?.hashCode() ?: 0) * 31 + (id?.hashCode() ?: 0)) * 31 + (latitude?.hashCode()
                        ?: 0)) * 31 + (longitude?.hashCode() ?: 0)) * 31 + (name?.hashCode()
                        ?: 0)) * 31 + (standardId?.hashCode() ?: 0)) * 31 + (standardName?.hashCode()
                        ?: 0)
                }
            }

            /**
             * The fields print in declaration order, for example `Area(depth=3, id=null,
             * latitude=1.5, ...)`.
             */
            override fun toString(): String {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    24485,
                    arrayOf<Class<*>>(),
                    String::class.java
                )
                return if (proxy.isSupported) {
                    proxy.result as String
                } else {
                    StringBuilder().apply {
                        append("Area(depth=").append(depth)
                        append(", id=").append(id)
                        append(", latitude=").append(latitude)
                        append(", longitude=").append(longitude)
                        append(", name=").append(name)
                        append(", standardId=").append(standardId)
                        append(", standardName=").append(standardName)
                        append(')')
                    }.toString()
                }
            }
        }

        /**
         * Same field layout and method logic as `Area`. The two are distinct types, so an `Area`
         * never equals a `City` even when every field matches, because the type check in `equals`
         * rejects it.
         */
        @Keep
        data class City(
            val depth: Int?,
            val id: Int?,
            val latitude: Double?,
            val longitude: Double?,
            val name: String?,
            val standardId: Int?,
            val standardName: String?
        ) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun equals(other: Any?): Boolean {
                val proxy = PatchProxy.proxy(
                    arrayOf<Any?>(other),
                    this,
                    changeQuickRedirect,
                    false,
                    24492,
                    arrayOf<Class<*>>(Any::class.java),
                    Boolean::class.javaPrimitiveType
                )
                return if (proxy.isSupported) {
                    proxy.result as Boolean
                } else if (this === other) {
                    true
                } else if (other !is AddressParseRequestV2.Response.City) {
                    false
                } else {
                    if (!Intrinsics.areEqual(depth, (other as AddressParseRequestV2.Response.City).depth)) {
                        false
                    } else if (!Intrinsics.areEqual(id, other.id)) {
                        false
                    } else if (!Intrinsics.areEqual(latitude as Any?, other.latitude as Any?)) {
                        false
                    } else if (!Intrinsics.areEqual(longitude as Any?, other.longitude as Any?)) {
                        false
                    } else if (!Intrinsics.areEqual(name, other.name)) {
                        false
                    } else if (!Intrinsics.areEqual(standardId, other.standardId)) {
                        false
                    } else {
                        Intrinsics.areEqual(standardName, other.standardName)
                    }
                }
            }

            /**
             * The fold and its worked numbers are identical to `Area`, so an `Area` and a `City`
             * with equal fields hash alike while still comparing unequal.
             */
            override fun hashCode(): Int {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    24491,
                    arrayOf<Class<*>>(),
                    Integer.TYPE
                )
                return if (proxy.isSupported) {
                    proxy.result as Int
                } else {
                    ((((((depth?.hashCode() ?: 0) * 31 + (id?.hashCode() ?: 0)) * 31 + (latitude?.hashCode()
                        ?: 0)) * 31 + (longitude?.hashCode() ?: 0)) * 31 + (name?.hashCode()
                        ?: 0)) * 31 + (standardId?.hashCode() ?: 0)) * 31 + (standardName?.hashCode()
                        ?: 0)
                }
            }

            /**
             * The output differs from `Area` only in the leading "City(" label.
             */
            override fun toString(): String {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    24490,
                    arrayOf<Class<*>>(),
                    String::class.java
                )
                return if (proxy.isSupported) {
                    proxy.result as String
                } else {
                    StringBuilder().apply {
                        append("City(depth=").append(depth)
                        append(", id=").append(id)
                        append(", latitude=").append(latitude)
                        append(", longitude=").append(longitude)
                        append(", name=").append(name)
                        append(", standardId=").append(standardId)
                        append(", standardName=").append(standardName)
                        append(')')
                    }.toString()
                }
            }
        }

        /**
         * `Province` is the third nested type with the same layout. Its proxy numbers are a
         * separate block from those of `Area` and `City`.
         */
        @Keep
        data class Province(
            val depth: Int?,
            val id: Int?,
            val latitude: Double?,
            val longitude: Double?,
            val name: String?,
            val standardId: Int?,
            val standardName: String?
        ) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun equals(other: Any?): Boolean {
                val proxy = PatchProxy.proxy(
                    arrayOf<Any?>(other),
                    this,
                    changeQuickRedirect,
                    false,
                    24497,
                    arrayOf<Class<*>>(Any::class.java),
                    Boolean::class.javaPrimitiveType
                )
                return if (proxy.isSupported) {
                    proxy.result as Boolean
                } else if (this === other) {
                    true
                } else if (other !is AddressParseRequestV2.Response.Province) {
                    false
                } else {
                    // The type check above rejects an `Area` or `City`, so only a `Province`
                    // reaches this field-by-field comparison.
                    if (!Intrinsics.areEqual(depth, (other as AddressParseRequestV2.Response.Province).depth)) {
                        false
                    } else if (!Intrinsics.areEqual(id, other.id)) {
                        false
                    } else if (!Intrinsics.areEqual(latitude as Any?, other.latitude as Any?)) {
                        false
                    } else if (!Intrinsics.areEqual(longitude as Any?, other.longitude as Any?)) {
                        false
                    } else if (!Intrinsics.areEqual(name, other.name)) {
                        false
                    } else if (!Intrinsics.areEqual(standardId, other.standardId)) {
                        false
                    } else {
                        Intrinsics.areEqual(standardName, other.standardName)
                    }
                }
            }

            /**
             * The same seven-field fold is used, with null fields adding 0, so an all-null
             * `Province` hashes to 0.
             */
            override fun hashCode(): Int {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    24496,
                    arrayOf<Class<*>>(),
                    Integer.TYPE
                )
                return if (proxy.isSupported) {
                    proxy.result as Int
                } else {
                    ((((((depth?.hashCode() ?: 0) * 31 + (id?.hashCode() ?: 0)) * 31 + (latitude?.hashCode()
                        ?: 0)) * 31 + (longitude?.hashCode() ?: 0)) * 31 + (name?.hashCode()
                        ?: 0)) * 31 + (standardId?.hashCode() ?: 0)) * 31 + (standardName?.hashCode()
                        ?: 0)
                }
            }

            /**
             * The output uses the "Province(" label and prints nulls as "null", like the other
             * nested types.
             */
            override fun toString(): String {
                val proxy = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    24495,
                    arrayOf<Class<*>>(),
                    String::class.java
                )
                return if (proxy.isSupported) {
                    proxy.result as String
                } else {
                    StringBuilder().apply {
                        append("Province(depth=").append(depth)
                        append(", id=").append(id)
                        append(", latitude=").append(latitude)
                        append(", longitude=").append(longitude)
                        append(", name=").append(name)
                        append(", standardId=").append(standardId)
                        append(", standardName=").append(standardName)
                        append(')')
                    }.toString()
                }
            }
        }
    }
}
