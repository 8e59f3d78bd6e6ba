/*
 * Declares the four sides LEFT, RIGHT, TOP and BOTTOM as enum constants.
 */
package com.ralsavex.publish.extensions

enum class Direction {
    LEFT, RIGHT, TOP, BOTTOM
}
