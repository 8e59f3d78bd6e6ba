/*
 * Wraps a list of interceptors assembled through a chainable Builder. builder() gives Java callers
 * a static entry point.
 */
package app.aspect.lifecycle

/**
 * 切面拦截容器
 */
class InterceptorList<T>(val intercepts: List<T>) {

    class Builder<R> {
        private val items: MutableList<R> = arrayListOf()

        fun add(ints: R): Builder<R> {
            items.add(ints)
            return this
        }

        fun build() = InterceptorList(items)
    }

    companion object {
        @JvmStatic
        fun <T> builder(): Builder<T> {
            return Builder()
        }
    }
}
