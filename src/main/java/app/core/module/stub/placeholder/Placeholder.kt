/*
 * Declares an empty class with no members or behaviour.
 */
package app.core.module.stub.placeholder

class Placeholder
