/*
 * Holds one category entry: an image, a name, a jump link and a string parameter map, keyed by
 * image plus name.
 */
package app.publish.listener

import app.adapter.state.IdentifiedModel

/**
 * The key concatenates strings, so img "a" with name "bc" gets the same key as img "ab" with name
 * "c".
 */
data class Category(
    val img: String,
    val name: String,
    val jumpUrl: String,
    val zpmParams: Map<String, String>
) : IdentifiedModel(img + name) {
        override fun toString(): String {
            return "Category(img=${img}, name=${name}, jumpUrl=${jumpUrl}, zpmParams=${zpmParams})"
        }
}
