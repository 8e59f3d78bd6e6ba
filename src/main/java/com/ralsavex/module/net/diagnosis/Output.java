package com.ralsavex.module.net.diagnosis;

/** Where a diagnosis step writes its log, one line per call. */
public interface Output {
    void write(String line);
}
