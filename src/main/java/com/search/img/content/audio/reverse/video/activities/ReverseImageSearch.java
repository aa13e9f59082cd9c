package com.search.img.content.audio.reverse.video.activities;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ActivityBinding;
import app.search.ImageSearchClickListener;

import com.google.android.gms.internal.ads.yh;
import com.google.android.material.button.MaterialButton;
import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.R;
import com.search.img.content.audio.reverse.video.retrofit.RetrofitCall;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows the image picked or captured on the main screen (the "selectedImageUri" extra, a String)
 * and keeps a readable copy of it, whose path is searchText. Search uploads that copy
 * (ImageSearchClickListener 0), back closes (1).
 */
public final class ReverseImageSearch extends AppCompatActivity {
    public ActivityBinding binding;
    // Path of the copied image; empty while there is no image.
    public String searchText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_reverse_image_search, null, false);
        binding = new ActivityBinding((ConstraintLayout) view,
                (MaterialButton) view.findViewById(R.id.image_search_button),
                (ImageView) view.findViewById(R.id.picked_image),
                (ImageView) view.findViewById(R.id.image_back_button),
                (ConstraintLayout) view.findViewById(R.id.image_loading_overlay));
        setContentView(view);
        binding.button.setOnClickListener(new ImageSearchClickListener(this, 0));
        binding.icon.setOnClickListener(new ImageSearchClickListener(this, 1));

        String uri = getIntent().getStringExtra("selectedImageUri");
        if (uri == null) {
            Toast.makeText(this, "No image selected", Toast.LENGTH_SHORT).show();
            return;
        }
        // A content Uri may only be readable while this screen holds it, so the image is copied.
        File copy = new File(getCacheDir(), "search_image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri))) {
            if (in == null) throw new IOException("No stream for " + uri);
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            searchText = copy.getPath();
            ((ImageView) binding.image).setImageBitmap(BitmapFactory.decodeFile(searchText));
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the file to the upload server; yh kind 8 takes the answer. A null or missing file only
     * shows a toast and hides the loading view.
     */
    public void uploadImage(File file) {
        MainActivity.pickerLaunchPending = true;
        if (file == null || !file.exists()) {
            Toast.makeText(this, "No image to search", Toast.LENGTH_SHORT).show();
            binding.loadingView.setVisibility(View.INVISIBLE);
            MainActivity.pickerLaunchPending = false;
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        RetrofitCall service = new Retrofit.Builder()
                .baseUrl(RetrofitCall.baseUrl())
                .client(client)
                .callbackExecutor(RetrofitCall.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitCall.class);
        RequestBody body = RequestBody.create(file, MediaType.parse("image/jpeg"));
        service.uploadServer(MultipartBody.Part.createFormData("file", file.getName(), body))
                .enqueue(new yh(8, this, file));
    }
}
