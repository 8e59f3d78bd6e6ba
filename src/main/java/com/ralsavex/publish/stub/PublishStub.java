/*
 * Declares an empty public class with no fields or methods in the stub package.
 */
package com.ralsavex.publish.stub;

public class PublishStub {
}
