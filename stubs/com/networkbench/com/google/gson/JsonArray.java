// Stand-in for the Tingyun APM agent's shaded copy of Gson (com.networkbench.com.google.gson, not served).
// Wraps a com.google.gson.JsonArray; iterating gives each element wrapped.
package com.networkbench.com.google.gson;

import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {

    JsonArray(com.google.gson.JsonArray impl) {
        super(impl);
    }

    @Override
    public Iterator<JsonElement> iterator() {
        final Iterator<com.google.gson.JsonElement> it = ((com.google.gson.JsonArray) impl).iterator();
        return new Iterator<JsonElement>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public JsonElement next() {
                return new JsonElement(it.next());
            }
        };
    }
}
