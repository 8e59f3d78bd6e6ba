/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.calladex.model

class CallaDexMarker
