/*
 * Subclasses supply an ordered list of entries, and createHandlers turns each entry into a
 * handler. It calls the class's public no-argument constructor, attaches the result to the
 * fragment with its list position, and stamps it with the entry's type. An entry is skipped if
 * construction throws one of the caught reflection exceptions or if the object is not a
 * NekoHandler. A skipped entry still uses up a position.
 */
package com.ralsavex.checkorder.base.neko;

import com.ralsavex.checkorder.base.neko.core.NekoHandler;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NekoHandlerFactory {

    public abstract List<NekoHandlerEntry> getHandlerEntries();

    /**
     * Returns handlers in entry order, and the list may be shorter than the entry list. For
     * example, with entries A (constructor fails) and B, the list holds only B, attached with
     * position 1.
     */
    public List<NekoHandler> createHandlers(ParentFragment fragment, Object... args) {
        List<NekoHandler> handlerList = new ArrayList<>();
        List<NekoHandlerEntry> handlerEntryList = this.getHandlerEntries();
        int position = 0;

        // position is incremented in the loop update, so it advances even for entries that add no
        // handler.
        for(Iterator<NekoHandlerEntry> iterator = handlerEntryList.iterator(); iterator.hasNext(); ++position) {
            NekoHandlerEntry handler = iterator.next();
            Object instance = null;

            try {
                instance = handler.getHandlerClass().getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            // instanceof is false for null, so a failed construction falls through without adding
            // anything.
            if (instance instanceof NekoHandler) {
                NekoHandler nekoHandler = (NekoHandler)instance;
                nekoHandler.attach(fragment, position, args);
                nekoHandler.setType(handler.getType());
                handlerList.add(nekoHandler);
            }
        }

        return handlerList;
    }
}
