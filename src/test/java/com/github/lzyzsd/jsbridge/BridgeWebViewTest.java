package com.github.lzyzsd.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeWebViewTest {
    private BridgeWebView webView;
    private BridgeWebView.Channel page;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new BridgeWebView(activity);
        page = (BridgeWebView.Channel) shadowOf(webView).getJavascriptInterface(BridgeWebView.CHANNEL);
    }

    @Test
    public void aPageCallGoesToTheHandlerOfThatNameAndItsAnswerBackToThePage() {
        List<String> received = new ArrayList<>();
        webView.registerHandler("nativeCallback", (data, function) -> {
            received.add(data);
            function.onCallBack("done");
        });

        page.send("nativeCallback", "{\"type\":\"share\"}", "js_1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("{\"type\":\"share\"}"), received);
        assertEquals("window.WebViewJavascriptBridge._respond(\"js_1\",\"done\");", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void unnamedAndUnknownCallsGoToTheDefaultHandler() {
        List<String> received = new ArrayList<>();
        webView.setDefaultHandler((data, function) -> received.add(data));

        page.send(null, "a", null);
        page.send("nobody", "b", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("a", "b"), received);
    }

    @Test
    public void callHandlerReachesThePageAndItsAnswerComesBack() {
        List<String> answers = new ArrayList<>();

        webView.callHandler("jsHandler", "{\"code\":200}", answers::add);

        assertEquals("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._dispatch("
                        + "\"jsHandler\",\"{\\\"code\\\":200}\",\"native_1\");",
                shadowOf(webView).getLastEvaluatedJavascript());
        page.respond("native_1", "ok");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), answers);
    }

    @Test
    public void aFinishedPageGetsThePageSideOfTheBridge() {
        new BridgeWebViewClient(webView).onPageFinished(webView, "https://example.test/");

        assertEquals(BridgeWebView.PAGE_SCRIPT, shadowOf(webView).getLastEvaluatedJavascript());
        assertTrue(BridgeWebView.PAGE_SCRIPT.contains("window." + BridgeWebView.CHANNEL));
    }
}
