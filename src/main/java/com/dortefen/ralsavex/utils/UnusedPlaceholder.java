/*
 * Declares an empty package-private class with no members.
 */
package com.dortefen.ralsavex.utils;

class UnusedPlaceholder {
}
