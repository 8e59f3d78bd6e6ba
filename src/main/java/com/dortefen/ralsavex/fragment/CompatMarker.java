package com.dortefen.ralsavex.fragment;

/**
 * Carries no data: only marks constructor overloads that take it (such as
 * RemoveOverlayRunnable's) apart from their private forms. Callers pass null.
 */
final class CompatMarker {

    private CompatMarker() {
    }
}
