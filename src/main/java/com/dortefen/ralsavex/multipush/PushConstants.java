/*
 * A final class that declares no members or constants.
 */
package com.dortefen.ralsavex.multipush;

public final class PushConstants {
}
