package com.ralsavex.module.net.diagnosis;

/** A running diagnosis step that can be told to stop. */
public interface Task {
    void stop();
}
