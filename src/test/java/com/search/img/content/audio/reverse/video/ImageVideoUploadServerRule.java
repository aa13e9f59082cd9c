package com.search.img.content.audio.reverse.video;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.history.HistoryItem;

import com.search.img.content.audio.reverse.video.roomdb.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.rules.ExternalResource;

import uploadserver.UploadServer;

/** Starts the upload server stand-in on a free port and points the app at it (upload.server.url). */
public final class ImageVideoUploadServerRule extends ExternalResource {
    private HttpServer server;
    public String baseUrl;

    @Override
    protected void before() throws IOException {
        server = UploadServer.start(0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("upload.server.url", baseUrl);
    }

    @Override
    protected void after() {
        System.clearProperty("upload.server.url");
        server.stop(0);
    }

    /** Idles the main looper until the value is non-null (the upload answers on another thread). */
    public static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null) return result;
            Thread.sleep(10);
        }
        fail("timed out");
        return null;
    }

    /** Waits for a history row with this text; the DAO refuses the main thread. */
    public static HistoryItem awaitHistory(Context context, String text) throws Exception {
        return await(() -> {
            FutureTask<HistoryItem> query = new FutureTask<>(() -> AppDatabase.getInstance(context).historyDao()
                    .getHistory().stream().filter(h -> h.getText().equals(text)).findFirst().orElse(null));
            new Thread(query).start();
            return query.get();
        });
    }
}
