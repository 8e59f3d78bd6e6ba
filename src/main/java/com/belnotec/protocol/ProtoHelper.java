/*
 * Package-private class with no members, constructors or methods declared here.
 */
package com.belnotec.protocol;

class ProtoHelper {
}
