/*
 * Holds a CDN path URL and its read domain as properties.
 */
package media.upload.image

class CdnPathInfo(val cdnPathUrl: String, val readDomain: String, snapshotPath: String,
                  m3u8Path: String)
