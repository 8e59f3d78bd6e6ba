/*
 * Namespace holding a plain, immutable width and height pair.
 */
package i.p0.m0.y.a.e.storage

/**
 * 图片尺寸
 *
 */
object Dimensions {

    class Size2(val width: Int, val height: Int)
}
