/*
 * Declares an empty class with no fields or methods.
 */
package cache.holder

class CacheHolder {

}
