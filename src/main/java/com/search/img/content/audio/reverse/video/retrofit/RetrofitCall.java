package com.search.img.content.audio.reverse.video.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** The upload server's API: a multipart POST of one file to "upload". */
public interface RetrofitCall {
    String DEFAULT_BASE_URL = "https://upload-server.example/";

    @Multipart
    @POST("upload")
    Call<UploadResponse> uploadServer(@Part MultipartBody.Part file);

    // The one setting: the system property upload.server.url points runs and tests at another
    // server (e.g. the stand-in in stubs/uploadserver).
    static String baseUrl() {
        return System.getProperty("upload.server.url", DEFAULT_BASE_URL);
    }

    // Retrofit only posts callbacks to the main thread on a Dalvik VM, so the screens give it
    // this executor.
    static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
