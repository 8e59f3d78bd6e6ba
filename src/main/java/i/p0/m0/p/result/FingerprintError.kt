/*
 * Holds an optional numeric code and an optional message describing an error.
 */
package i.p0.m0.p.result

data class FingerprintError(val errorCode: Int?,val errorMsg:String?) {
    override fun toString() = "DeviceFingerprintError(errorCode=$errorCode, errorMsg=$errorMsg)"
}
