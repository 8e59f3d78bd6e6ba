package com.dortefen.ralsavex.adapter;

/**
 * Marker parameter type for the package-visible constructor of {@link OrderMessageHolder}.
 */
class ConstructorMarker {

}
