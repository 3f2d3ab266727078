package com.pellavan.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in on its own: SMS-code login, then the member; no token, 401. */
public class BackendTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void logsInWithTheSmsCodeAndGetsTheMember() throws IOException {
        String phone = "13912345678";
        assertEquals(200, call("GET", "api/notification/send-captcha?phone=" + phone + "&smsType=1", null, null, null).status);
        String code = Backend.lastCode(phone);
        assertNotNull(code);
        Answer login = call("POST", "connect/token", null, "application/x-www-form-urlencoded",
                "grant_type=BopAuth&client_id=c&client_secret=s&loginName=" + phone + "&smsCode=" + code + "&socialSource=0");
        assertEquals(200, login.status);
        String token = login.json.get("access_token").getAsString();

        Answer member = call("GET", "api/account/member", "Bearer " + token, null, null);
        assertEquals(200, member.status);
        assertEquals(phone, member.json.get("phone").getAsString());
        assertEquals(0, member.json.get("authStatus").getAsInt());
    }

    @Test
    public void withoutATokenTheMemberIs401() throws IOException {
        assertEquals(401, call("GET", "api/account/member", null, null, null).status);
        Answer bad = call("GET", "api/account/member", "Bearer not-a-token", null, null);
        assertEquals(401, bad.status);
        assertTrue(bad.json.has("message"));
    }

    private static final class Answer {
        int status;
        JsonObject json;
    }

    private static Answer call(String method, String path, String auth, String type, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        Answer a = new Answer();
        a.status = c.getResponseCode();
        try (InputStream in = a.status < 400 ? c.getInputStream() : c.getErrorStream()) {
            a.json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return a;
    }
}
