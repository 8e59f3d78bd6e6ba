/*
 * Declares an empty class with no members or behavior.
 */
package app.search.filter.image

class PublishItemModel
