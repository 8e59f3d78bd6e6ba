/*
 * Empty class with no members; PopUtil defines the direction constants itself.
 */
package com.dortefen.ralsavex.view.pop;

public class PopDirectionConstant {
}
