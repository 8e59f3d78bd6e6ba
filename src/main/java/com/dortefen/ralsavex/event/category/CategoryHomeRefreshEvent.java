package com.dortefen.ralsavex.event.category;

/**
 * Asks the category home page to load its home data again.
 */
public class CategoryHomeRefreshEvent {
}
