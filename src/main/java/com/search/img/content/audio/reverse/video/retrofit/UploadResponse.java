package com.search.img.content.audio.reverse.video.retrofit;

/** The upload server's answer: the public URL of the uploaded image. */
public final class UploadResponse {
    public String url;
}
