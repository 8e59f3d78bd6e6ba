/*
 * Declares an empty class with no members.
 */
package fenrotec.floatwindow.support

class PatchHolder
