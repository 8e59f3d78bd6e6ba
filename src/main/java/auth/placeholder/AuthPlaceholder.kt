/*
 * Empty class with no members, state or behavior.
 */
package auth.placeholder

class AuthPlaceholder
