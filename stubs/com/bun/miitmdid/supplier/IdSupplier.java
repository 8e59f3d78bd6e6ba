// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry).
package com.bun.miitmdid.supplier;

public interface IdSupplier {

    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
