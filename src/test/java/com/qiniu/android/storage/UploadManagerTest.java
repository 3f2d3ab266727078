package com.qiniu.android.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.pellavan.backend.Backend;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The Qiniu stand-in stores the file with the backend stand-in and answers with its key on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadManagerTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        System.setProperty("pellavan.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("pellavan.baseUrl");
    }

    private static final class Outcome {
        String key;
        ResponseInfo info;
        JSONObject response;
        Thread thread;
    }

    private static Outcome upload(File file, String key, String token) throws InterruptedException {
        final Outcome outcome = new Outcome();
        new UploadManager().put(file.getPath(), key, token, (k, info, response) -> {
            outcome.key = k;
            outcome.info = info;
            outcome.response = response;
            outcome.thread = Thread.currentThread();
        }, null);
        for (int i = 0; i < 500 && outcome.info == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no answer", outcome.info);
        return outcome;
    }

    @Test
    public void storesTheFileUnderTheKey() throws Exception {
        byte[] bytes = "a photo".getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        String token = uploadToken();

        Outcome given = upload(file, "PHOTO1", token);
        assertTrue(given.info.isOK());
        assertEquals("PHOTO1", given.key);
        assertEquals(Thread.currentThread(), given.thread);
        assertTrue(given.response.has("hash"));
        assertArrayEquals(bytes, Backend.uploaded("PHOTO1"));

        Outcome made = upload(file, null, token);
        assertTrue(made.info.isOK());
        assertArrayEquals(bytes, Backend.uploaded(made.key));
    }

    @Test
    public void aBadTokenIsRefused() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        Outcome refused = upload(file, "PHOTO2", "not-a-token");
        assertFalse(refused.info.isOK());
        assertEquals(401, refused.info.statusCode);
        assertNotNull(refused.info.error);
        assertEquals(null, Backend.uploaded("PHOTO2"));
    }

    /** Signs a new member in with an SMS code and asks for an upload token. */
    private static String uploadToken() throws IOException {
        String phone = "13900001111";
        call("GET", "api/notification/send-captcha?phone=" + phone + "&smsType=1", null, null);
        String login = call("POST", "connect/token", null, "grant_type=BopAuth&client_id=c&client_secret=s&loginName="
                + phone + "&smsCode=" + Backend.lastCode(phone) + "&socialSource=0");
        String access = JsonParser.parseString(login).getAsJsonObject().get("access_token").getAsString();
        return JsonParser.parseString(call("GET", "api/storage/public-upload-token", "Bearer " + access, null))
                .getAsString();
    }

    private static String call(String method, String path, String auth, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
