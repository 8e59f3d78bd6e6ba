/*
 * Describes one service point by its type codes, user-entered text, address, hours, code,
 * distance, name and phone. Every field is nullable and defaults to null, and toString prints all
 * of them in declaration order.
 */
package i.n0.d.a2.note.servicepoint

data class AffiliatedInformation(
    /**
     * 门店类型
     */
    val typeCode: List<Int>? = null,

    val userInputContent: String? = null,

    /**
     * 门店地址信息
     */
    val servicePointAddress: String? = null,

    /**
     * 门店服务时间
     */
    val servicePointBusinessHours: String? = null,

    val servicePointCode: String? = null,

    /**
     * 距离
     */
    val servicePointDistance: String? = null,

    /**
     * 门店名字信息
     */
    val servicePointName: String? = null,

    /**
     * 门店电话信息
     */
    val servicePointPhone: String? = null
) {
    override fun toString(): String {
        return buildString {
            // The output starts with AffiliatedInformationDTO( rather than the class name;
            // typeCode prints through List.toString, so listOf(1, 2) gives typeCode=[1, 2], and a
            // null field prints as null.
            append("AffiliatedInformationDTO(typeCode=")
            append(typeCode)
            append(", userInputContent=")
            append(userInputContent)
            append(", servicePointAddress=")
            append(servicePointAddress)
            append(", servicePointBusinessHours=")
            append(servicePointBusinessHours)
            append(", servicePointCode=")
            append(servicePointCode)
            append(", servicePointDistance=")
            append(servicePointDistance)
            append(", servicePointName=")
            append(servicePointName)
            append(", servicePointPhone=")
            append(servicePointPhone)
            append(')')
        }
    }
}
