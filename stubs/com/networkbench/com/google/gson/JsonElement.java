// Stand-in for the Tingyun APM agent's shaded copy of Gson (com.networkbench.com.google.gson, not served).
// Wraps a com.google.gson.JsonElement.
package com.networkbench.com.google.gson;

public class JsonElement {
    final com.google.gson.JsonElement impl;

    JsonElement(com.google.gson.JsonElement impl) {
        this.impl = impl;
    }

    public String getAsString() {
        return impl.getAsString();
    }
}
