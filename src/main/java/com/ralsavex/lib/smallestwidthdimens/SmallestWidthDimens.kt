/*
 * Empty class that the @Keep annotation retains through code shrinking.
 */
package com.ralsavex.lib.smallestwidthdimens

import androidx.annotation.Keep

@Keep
public class SmallestWidthDimens {
}
