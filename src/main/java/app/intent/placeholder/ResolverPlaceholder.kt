/*
 * Declares an empty class with no members or behaviour.
 */
package app.intent.placeholder

class ResolverPlaceholder
