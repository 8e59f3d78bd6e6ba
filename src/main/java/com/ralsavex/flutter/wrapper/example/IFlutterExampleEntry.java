/*
 * Single-method entry point that receives the Application to run an example.
 */
package com.ralsavex.flutter.wrapper.example;

import android.app.Application;

public interface IFlutterExampleEntry {
    void run(Application application);
}
