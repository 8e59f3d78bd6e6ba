/*
 * Holds the process-wide, mutable CDN URL and path sign that CdnDomainBoot writes.
 */
package app.cdn

//cdn相关配置
object CdnConfig {
    var cdnUrl: String = ""

    var cdnPathSign: String = ""
}
