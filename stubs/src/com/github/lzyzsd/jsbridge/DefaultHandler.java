/*
 * Stand-in for JsBridge: the handler for page messages sent without a handler name, or to a name nobody registered.
 * It has no work of its own: it answers with no data, so the page's callback is not left waiting.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // Answers null; JsBridge's DefaultHandler answers with fixed text.
            function.onCallBack(null);
        }
    }
}
