/*
 * Singleton object exposing one shared, mutable Int-to-Int HashMap named valueCache.
 */
package search.suggest.model

object IntegerRegistry {
    val valueCache = HashMap<Int, Int>()
}
