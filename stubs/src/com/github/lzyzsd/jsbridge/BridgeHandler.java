/*
 * Stand-in for JsBridge: a native handler the page calls by name with its data; it answers through the function.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
