/*
 * Stand-in for JsBridge: a WebView with a small JS <-> native channel.
 * The page calls native handlers registered by name (window.WebViewJavascriptBridge.callHandler(name, data, cb),
 * or .send(data, cb) for the default handler) and registers its own handlers (registerHandler(name, fn)) that
 * native code calls with callHandler(name, data, callback). Messages travel through a JavaScript interface object
 * (page -> native) and evaluated script (native -> page); answers are matched by callback id.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String CHANNEL = "nativeBridgeChannel";

    /** The page side, installed after each page load; it talks to native code through {@link #CHANNEL}. */
    static final String PAGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var channel=window." + CHANNEL + ",handlers={},callbacks={},seq=0;"
            + "function text(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "function post(name,data,cb){var id=null;if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
            + "channel.send(name,text(data),id);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){post(name,data,cb);},"
            + "send:function(data,cb){post(null,data,cb);},"
            + "_dispatch:function(name,data,id){var h=handlers[name];if(!h){return;}"
            + "h(data,function(r){if(id){channel.respond(id,text(r));}});},"
            + "_respond:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb){cb(data);}}};"
            + "var ready=document.createEvent('Events');ready.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(ready);"
            + "})();";

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> awaitedAnswers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private int nextCallbackId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), CHANNEL);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler registered under handlerName; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = null;
        if (callBack != null) {
            callbackId = "native_" + (++nextCallbackId);
            awaitedAnswers.put(callbackId, callBack);
        }
        // Before the page has the bridge, the guard drops the call, unlike JsBridge, which queues
        // calls made before the page finishes loading and sends them afterwards.
        runScript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._dispatch("
                + quote(handlerName) + "," + quote(data) + "," + quote(callbackId) + ");");
    }

    /**
     * The page object installed here has no init function, unlike JsBridge's script, which pages
     * call with init to set their own default handler.
     */
    void installPageBridge() {
        runScript(PAGE_SCRIPT);
    }

    /** A page message for the named handler (the default handler when unnamed or unknown). */
    void dispatchFromPage(String handlerName, String data, String callbackId) {
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        // A name with no registered handler falls back to the default handler in this stub, unlike
        // JsBridge, which then calls no handler.
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, answer -> {
            if (callbackId != null) {
                runScript("window.WebViewJavascriptBridge._respond(" + quote(callbackId) + "," + quote(answer) + ");");
            }
        });
    }

    /** The page's answer to a native callHandler. */
    void answerFromPage(String callbackId, String data) {
        CallBackFunction callBack = awaitedAnswers.remove(callbackId);
        if (callBack != null) {
            callBack.onCallBack(data);
        }
    }

    private void runScript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainThread.post(() -> evaluateJavascript(script, null));
        }
    }

    private static String quote(String value) {
        return value == null ? "null" : JSONObject.quote(value);
    }

    /** The object the page calls; calls arrive on a binder thread and are handed to the main thread. */
    final class Channel {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainThread.post(() -> dispatchFromPage(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mainThread.post(() -> answerFromPage(callbackId, data));
        }
    }
}
