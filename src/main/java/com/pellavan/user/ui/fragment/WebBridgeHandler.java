/*
 * JS bridge handler that passes each message's data string to WebFragment.parseData; nothing is
 * sent back through the callback.
 */
package com.pellavan.user.ui.fragment;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

final class WebBridgeHandler implements BridgeHandler {
   WebBridgeHandler(WebFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void handler(String data, CallBackFunction it) {
      this.fragment.parseData(data);
   }

   final WebFragment fragment;
}
