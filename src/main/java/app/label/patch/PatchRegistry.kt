/*
 * Declares an empty class with no members, state or behavior.
 */
package app.label.patch

class PatchRegistry
