/*
 * Declares an empty class with no members, state or behavior.
 */
package referer.stub

class RefererStub
