package com.ralsavex.imagepricelookup.model

/**
 * How the album page lists the photos: every photo in one grid, or the album groups.
 */
enum class AlbumDisplayMode {
    GRID,
    GROUPED
}
