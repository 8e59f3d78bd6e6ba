/*
 * Abstract base whose subclasses supply a key and a store operation taking a nullable key and
 * value.
 */
package app.store

abstract class KeyedSetter<T> {

    abstract val key: String

    abstract fun store(key: String?, value: T?)
}
