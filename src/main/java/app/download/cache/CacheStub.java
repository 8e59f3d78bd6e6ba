/*
 * Empty public class in the download cache package, with no members.
 */
package app.download.cache;

public class CacheStub {

}
