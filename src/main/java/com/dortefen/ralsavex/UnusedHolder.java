/*
 * A final class with no fields or methods.
 */
package com.dortefen.ralsavex;

public final class UnusedHolder {
}
