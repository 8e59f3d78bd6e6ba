/*
 * Declares an empty public class with no fields or methods.
 */
package community.post.publish.model;

public class PublishPlaceholder {

}
