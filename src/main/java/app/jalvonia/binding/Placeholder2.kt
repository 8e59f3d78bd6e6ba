/*
 * An empty internal class with no fields or methods.
 */
package app.jalvonia.binding

internal class Placeholder2
