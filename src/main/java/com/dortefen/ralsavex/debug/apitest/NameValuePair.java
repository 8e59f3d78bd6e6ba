/*
 * Holds two strings, a name and a value. DnsConfigLoader fills the name from the second column of
 * a config line and the value from the first. toString gives the JSON-like text that appears in
 * that loader's parse log.
 */
package com.dortefen.ralsavex.debug.apitest;

public class NameValuePair {
    private String name;
    private String value;

    public String getName() {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(-1347767161)) {
            com.ralsavex.wormhole.Wormhole.log("a000cfca14ac562a9eb3dc4cf1537d01");
        }
        return name;
    }

    public void setName(String name) {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(-705591720)) {
            com.ralsavex.wormhole.Wormhole.log("b0571dd7ccebf1503a1a6de3dff8e358", name);
        }
        this.name = name;
    }

    public String getValue() {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(-1831411510)) {
            com.ralsavex.wormhole.Wormhole.log("8d8b1548f27e3aae86770954f61facc6");
        }
        return value;
    }

    public void setValue(String value) {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(560424739)) {
            com.ralsavex.wormhole.Wormhole.log("fad595258adadac28919f1236fca0ce5", value);
        }
        this.value = value;
    }

    @Override
    public String toString() {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(-1888189878)) {
            com.ralsavex.wormhole.Wormhole.log("321e93a9e02db08cb8ec12afd2072cc2");
        }
        // The fields are placed between quotes as they are. For name "a" and value "b" the result
        // is {"name":"a","value":"b"}, and a null field prints as "null".
        return "{\"name\":\"" + name + "\",\"value\":\"" + value + "\"}";
    }
}
