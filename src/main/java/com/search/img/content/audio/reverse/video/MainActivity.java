/*
 * Runs the app's home screen. It shows or hides a banner ad based on remote ad settings, wires
 * each feature control to a numbered action handler, and routes returned images and videos to the
 * matching search screen. The camera path spans several callbacks. The permission result creates a
 * cache file URI and launches capture, the URI survives recreation through the saved state, and
 * the activity result forwards that same URI. The static flags pickerLaunchPending and
 * skipResumeAd are shared state, cleared on failure paths and again on every resume.
 */
package com.search.img.content.audio.reverse.video;

import callbacks.OnResultCallback;

import helpers.ResultHelper;

import H2.d_2;

import databinding.ActivityMainBinding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import c.j;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.search.img.content.audio.reverse.video.activities.ReverseImageSearch;
import com.search.img.content.audio.reverse.video.activities.ReverseVideoSearchActivity;

import e.c_2;
import e.e_2;

import f.a_2;

import f4.g_2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ads.AdConfig;
import app.interstitial.InterstitialAdManager;

import app.ui.click.MainActionHandler;
import app.ui.click.ThrottledClickListener;
import app.ui.click.ValueProvider;

public final class MainActivity extends AppCompatActivity {
    /**
     * Cleared on every cancelled, failed or empty pick and on each resume, so it never stays set
     * past the next return to this screen.
     */
    public static boolean pickerLaunchPending;
    /**
     * Stamped in onPause and read in onResume; it is still 0 on the first resume, so that gap is
     * the whole epoch time and always exceeds the threshold.
     */
    public long pausedAtMillis;
    public long lastStartTime;
    public ResultHelper resultHelper;
    public final int cameraRequestCode;
    public final int extraRequestCode;
    public final int cameraPermissionRequestCode;
    public final int imagePickRequestCode;
    public final int videoPickRequestCode;
    public final int videoRecordRequestCode;
    /**
     * Set only in onRequestPermissionsResult before capture and read back in onActivityResult,
     * because the camera writes to this URI instead of returning one.
     */
    public Uri capturedImageUri;
    public InterstitialAdManager interstitialAdManager;

    public ActivityMainBinding binding;

    public MainActivity() {
        this.cameraRequestCode = 100;
        this.extraRequestCode = 1001;
        this.cameraPermissionRequestCode = 200;
        this.imagePickRequestCode = 101;
        this.videoPickRequestCode = 102;
        this.videoRecordRequestCode = 103;

        // Register the activity-result callback with this activity's registry
        a_2 contract = new a_2(1);
        OnResultCallback callback = new OnResultCallback(12, this);
        j registry = G;
        // The counter makes every registration key distinct, for example activity_rq#0 then
        // activity_rq#1.
        String key = "activity_rq#" + F.getAndIncrement();
        v_2 lifecycle = this.y;
        // Registration is allowed only while the lifecycle state is below STARTED; a constructor
        // normally runs in the initial state, so this passes here.
        if (lifecycle.c.compareTo(o_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.c(key);
        LinkedHashMap containers = registry.c;
        e_2 container = (e_2) containers.get(key);
        // An existing container for the key is reused, so repeat registrations under one key share
        // it.
        if (container == null) {
            container = new e_2(lifecycle);
        }
        c_2 observer = new c_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        // Storing the container under its key is what lets later lookups of the same key find the
        // observer list.
        containers.put(key, container);
    }
    /**
     * Suppresses exactly one resume ad, because onResume resets it after its check.
     */
    public static boolean skipResumeAd = false;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The camera app may outlive this activity; the capture target is kept across recreation.
        if (savedInstanceState != null) {
            capturedImageUri = savedInstanceState.getParcelable("capturedImageUri");
        }

        resultHelper = new ResultHelper(this);
        interstitialAdManager = new InterstitialAdManager(this);

        // Snapshot of the Firebase apps initialized so far
        ArrayList<?> firebaseApps;
        // Copying under the same lock other users of this map hold gives the emptiness check a
        // stable list.
        synchronized (g_2.j_2) {
            firebaseApps = new ArrayList<>(g_2.k.values());
        }
        if (firebaseApps.isEmpty()) {
            Log.e("Firebase", "Firebase not initialized");
        } else {
            Log.d("Firebase", "Firebase is initialized");
            // Ad settings are fetched only when at least one Firebase app exists.
            AdConfig.fetch(new ValueProvider(1));
        }
        if (AdConfig.isReady()){
            Boolean show = (Boolean) AdConfig.values.get("main_screen_show_banner_ad");
            // A missing setting counts as true, so the banner shows by default.
            if (show==null) {
                show = true;
            }
            if (show) {{
                AdView adView = new AdView(MainActivity.this);
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

                // Set the desired banner size
                adView.setAdSize(H2.e_2.h);

                // Clearing the container first leaves this banner as its only child.
                binding.adsParentLinear.removeAllViews();
                binding.adsParentLinear.addView(adView);

                Bundle extras = new Bundle();
                // Asks for a collapsible banner anchored to the bottom edge.
                extras.putString("collapsible", "bottom");
                z4.c_2 requestBuilder = new z4.c_2(10);
                requestBuilder.q(extras);
                d_2 adRequest = new d_2(requestBuilder);
                adView.a(adRequest);
            }}
            else{
                // INVISIBLE keeps the container's space in the layout, unlike GONE.
                binding.adsParentLinear.setVisibility(View.INVISIBLE);
            }
        }
        else{
            binding.adsParentLinear.setVisibility(View.INVISIBLE);
        }
        MaterialButton btn_upload = binding.uploadButton;


        // Every control gets the same listener type around MainActionHandler with its own index: 0
        // upload, 1 camera, then 2 to 6 for the feature cards in order. The index alone tells the
        // actions apart.
        btn_upload.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,0)));


        // Access and set onclick events
        ShapeableImageView cameraButton = binding.cameraButton;
        cameraButton.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,1)));

        MaterialCardView btnVideoToGif = binding.videoToGifCard;

        btnVideoToGif.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,2)));


        MaterialCardView btnImageToGif = binding.imageToGifCard;

        btnImageToGif.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,3)));

        MaterialCardView VideoToAudio = binding.videoToAudioCard;

        VideoToAudio.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,4)));

        MaterialCardView AudioToText = binding.audioToTextCard;

        AudioToText.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,5)));

        MaterialCardView ReverseVideo = binding.reverseVideoCard;

        ReverseVideo.setOnClickListener(new ThrottledClickListener(0,MainActivity.this,new MainActionHandler(MainActivity.this,6)));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, cancel included, only clears the pending flag.
        if (resultCode == RESULT_OK) {
            Uri selectedMediaUri = null;

            if (requestCode == imagePickRequestCode) {
                // Handle image selection
                selectedMediaUri = data != null ? data.getData() : null;
                if (selectedMediaUri != null) {
                    Intent intent = new Intent(MainActivity.this, ReverseImageSearch.class);
                    // The image URI travels as a String extra, while the video path below passes a
                    // Uri parcelable, so each receiver must read its matching type.
                    intent.putExtra("selectedImageUri", selectedMediaUri.toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.this, "Image selection failed", Toast.LENGTH_SHORT).show();
                    pickerLaunchPending = false;
                }
            }
            else if (requestCode == videoPickRequestCode||requestCode==videoRecordRequestCode) {
                // Handle video selection or recording
                selectedMediaUri = data != null ? data.getData() : null;

                if (selectedMediaUri != null) {
                    Intent videoIntent = new Intent(MainActivity.this, ReverseVideoSearchActivity.class);
                    videoIntent.putExtra("videoUri", selectedMediaUri);
                    startActivity(videoIntent);
                } else {
                    Toast.makeText(MainActivity.this, "Video selection failed", Toast.LENGTH_SHORT).show();
                    pickerLaunchPending = false;

                }
            } else if (requestCode == cameraRequestCode) {
                // Handle image captured from camera
                if (capturedImageUri!=null) {
                    try {
                        Intent intent = new Intent(MainActivity.this, ReverseImageSearch.class);
                        intent.putExtra("selectedImageUri", capturedImageUri.toString());
                        startActivity(intent);
                    } catch (Exception e) {
                        pickerLaunchPending = false;

                        Toast.makeText(MainActivity.this, "Failed to process captured image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Captured image URI is null", Toast.LENGTH_SHORT).show();
                    pickerLaunchPending = false;

                }
            }

        } else {
            // Handle cancel or error cases
            pickerLaunchPending = false;

        }
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; a null URI is saved as null.
        outState.putParcelable("capturedImageUri", capturedImageUri);
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,int [] grantResult) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResult);

        if (requestCode == cameraPermissionRequestCode) {
            // An empty result array means the request was interrupted, which is treated the same
            // as a denial.
            if (grantResult.length != 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                File imageFile = null;
                try {
                    // A new uniquely named file in the cache directory becomes the capture target
                    // for each granted request.
                    imageFile = File.createTempFile("captured_image_", ".jpg", getCacheDir());
                } catch (IOException e) {
                    // Rethrown unchecked, so a failure to create the file ends the callback with
                    // an exception instead of a toast.
                    throw sneakyThrow(e);
                }
                // The authority must match the FileProvider declared for this package, and the
                // cache directory must be among its shared paths, or this call throws.
                capturedImageUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", imageFile);
                // Permission granted, open the camera
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                // The grant flags let the camera app write the photo into this app's provider URI.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivityForResult(cameraIntent, cameraRequestCode);
                } catch (Exception e) {
                    pickerLaunchPending = false;

                    Toast.makeText(MainActivity.this, "Failed to open camera", Toast.LENGTH_SHORT).show();
                }
            } else {
                pickerLaunchPending = false;

                // Permission denied, show a message to the user
                Toast.makeText(MainActivity.this, "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Each pause overwrites the stamp, so only the most recent pause counts.
        pausedAtMillis = System.currentTimeMillis();
        Log.e("condition", "onPause: false" );
    }
    @Override
    public final void onResume() {
        super.onResume();

        long now = System.currentTimeMillis();
        long timeSincePause = now - pausedAtMillis;

        // For example, a pause at 10,000 ms and a resume at 10,800 ms gives 800, so no ad is
        // shown; a resume at 12,500 ms gives 2,500, so the ad call runs unless skipResumeAd was
        // set.
        if (!skipResumeAd && timeSincePause > 1000) {
            com.bumptech.glide.c_2.showAppOpenAdThen(this, new ValueProvider(0));
        }

        // Reset the skip flags after one check cycle


        skipResumeAd = false;
        // Both flags reset on every resume, so a skip request only affects the resume that follows
        // it.
        pickerLaunchPending = false;

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown unchanged. With T
        // inferred as a runtime type, callers need no throws clause, and the return type lets them
        // write throw sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }


}
