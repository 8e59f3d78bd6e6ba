/*
 * Contract that lets a drag-enabled grid ask its adapter to move an item between positions and to
 * hide one position.
 */
package com.dortefen.ralsavex.components;

public interface DragGridBaseAdapter {
	
	public abstract void reorderItems(int originalPosition, int newPosition);

	public abstract void setHideItem(int hidePosition);

}
