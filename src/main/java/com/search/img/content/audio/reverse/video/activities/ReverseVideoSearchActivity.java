/*
 * Plays a video in an embedded player and uploads video files to a server. onCreate binds the
 * layout, hides the action button and player view, wires the listeners, and loads the Uri from the
 * launching intent's "videoUri" extra. onActivityResult does the same for a Uri returned under
 * request code 1. Both paths call setupPlayer and then showPlayerView, which swaps the add-video
 * area for the player and button. onDestroy tears down the instance in the player field and clears
 * it, and uploadVideo sends a file as multipart form data through Retrofit, with the result
 * handled asynchronously.
 */
package com.search.img.content.audio.reverse.video.activities;

import com.search.img.content.audio.reverse.video.R;

import A0.E_2;
import A0.F_2;
import A0.G_2;
import A0.I_2;
import A0.M_2;
import A0.b0_2;
import A0.d0_2;
import A0.d_2;
import A0.h0_2;
import A0.o_2;

import A4.i;

import B0.g_2;

import H0.X_2;

import app.common.ActivityBinding;
import app.search.VideoSearchClickListener;
import app.search.VideoSearchPageListener;
import app.search.VideoSearchTouchListener;

import K0.c_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.U2_2;
import com.google.android.gms.internal.ads.yh;
import com.google.android.material.button.MaterialButton;
import com.search.img.content.audio.reverse.video.MainActivity;
import com.search.img.content.audio.reverse.video.retrofit.RetrofitCall;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import t0.A_2;
import t0.B_2;
import t0.C_2;
import t0.u_2;
import t0.v_2;
import t0.w_2;
import t0.x_2;
import t0.y_2;

import w0.a_2;
import w0.q_2;
import w0.t;

public final class ReverseVideoSearchActivity extends AppCompatActivity {
    public static String currentVideoPath = "";
    /**
     * Fixed at 1 by the constructor, and onActivityResult ignores results that carry any other
     * request code.
     */
    public final int requestCode;
    public ActivityBinding binding;
    /**
     * Assigned only at the end of setupPlayer and set to null in onDestroy; each setupPlayer call
     * builds a new instance and overwrites this reference.
     */
    public F_2 player;
    /**
     * Holds the Uri last loaded: the intent extra from onCreate, which may be null, or the Uri
     * from onActivityResult.
     */
    public Uri videoUri;

    public ReverseVideoSearchActivity() {
        requestCode = 1;
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. If data or its Uri is null,
        // control falls through to the toast, and other codes return silently.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedVideoUri = data.getData();
                if (selectedVideoUri != null) {
                    videoUri = selectedVideoUri;
                    setupPlayer(selectedVideoUri);
                    showPlayerView();
                    return;
                }
            }
            Toast.makeText(this, "Failed to get video URI", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The static flag on MainActivity is set after super.onBackPressed(), so it is set even
        // though the activity is finishing.
        MainActivity.skipResumeAd = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_reverse_video_search, null, false);

        // id always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception at the end names that view; for example, a layout lacking player_container
        // fails with that resource name.
        int id = R.id.add_video_area;
        ConstraintLayout rvvsAddphotoBtnHomeCnt = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.add_video_area);
        if (rvvsAddphotoBtnHomeCnt != null) {
            id = R.id.action_button;
            MaterialButton buttonUploadDone = (MaterialButton) ViewBindings.findChildViewById(contentView, R.id.action_button);
            if (buttonUploadDone != null) {
                id = R.id.player_container;
                ConstraintLayout playerContainer = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.player_container);
                if (playerContainer != null) {
                    id = R.id.top_icon_button;
                    ImageView backIcon = (ImageView) ViewBindings.findChildViewById(contentView, R.id.top_icon_button);
                    if (backIcon != null) {
                        id = R.id.upload_icon;
                        ImageView rvvsImageviewUpload = (ImageView) ViewBindings.findChildViewById(contentView, R.id.upload_icon);
                        if (rvvsImageviewUpload != null) {
                            // The inflated root is cast directly, so the layout's root must be a
                            // ConstraintLayout or this line throws ClassCastException.
                            ConstraintLayout rootView = (ConstraintLayout) contentView;
                            id = R.id.photo_upload_progress;
                            ProgressBar photoUploadProgress = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.photo_upload_progress);
                            if (photoUploadProgress != null) {
                                id = R.id.video_player;
                                PlayerView rvvsPlayer = (PlayerView) ViewBindings.findChildViewById(contentView, R.id.video_player);
                                if (rvvsPlayer != null) {
                                    id = R.id.screen_title;
                                    TextView screenTitle = (TextView) ViewBindings.findChildViewById(contentView, R.id.screen_title);
                                    if (screenTitle != null) {
                                        id = R.id.loading_overlay;
                                        ConstraintLayout loadingOverlay = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.loading_overlay);
                                        if (loadingOverlay != null) {
                                            // photo_upload_progress and screen_title must exist
                                            // for this branch to be reached, but neither is stored
                                            // in the binding.
                                            binding = new ActivityBinding(rootView, rvvsAddphotoBtnHomeCnt,
                                                    buttonUploadDone, backIcon, rvvsImageviewUpload,
                                                    rvvsPlayer, loadingOverlay);
                                            setContentView(rootView);

                                            // In the initial state the action button and the
                                            // player view are hidden until a video is loaded;
                                            // showPlayerView reverses this.
                                            ActivityBinding bindingLocal = binding;
                                            if (bindingLocal != null) {
                                                ((MaterialButton) bindingLocal.button).setVisibility(View.INVISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            bindingLocal = binding;
                                            if (bindingLocal != null) {
                                                ((PlayerView) bindingLocal.frame).setVisibility(View.INVISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // Each VideoSearchClickListener receives this activity
                                            // and a distinct int, 0, 1 or 2, one per view, while
                                            // the player view gets a touch listener instead.
                                            bindingLocal = binding;
                                            if (bindingLocal != null) {
                                                ((ConstraintLayout) bindingLocal.layout).setOnClickListener(new VideoSearchClickListener(this, 0));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            bindingLocal = binding;
                                            if (bindingLocal != null) {
                                                ((MaterialButton) bindingLocal.button).setOnClickListener(new VideoSearchClickListener(this, 1));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            bindingLocal = binding;
                                            if (bindingLocal != null) {
                                                ((PlayerView) bindingLocal.frame).setOnTouchListener(new VideoSearchTouchListener());
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            bindingLocal = binding;
                                            if (bindingLocal != null) {
                                                ((ImageView) bindingLocal.image).setOnClickListener(new VideoSearchClickListener(this, 2));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // The extra is read as a Parcelable under the key
                                            // "videoUri", and videoUri is assigned even when it is
                                            // null, so any earlier value is overwritten.
                                            Uri receivedUri = (Uri) getIntent().getParcelableExtra("videoUri");
                                            videoUri = receivedUri;
                                            Log.d("ReverseVideoSearch", "Received URI: " + videoUri);

                                            if (receivedUri != null) {
                                                setupPlayer(receivedUri);
                                                showPlayerView();
                                            } else {
                                                Toast.makeText(this, "No video URI received", Toast.LENGTH_SHORT).show();
                                            }
                                            // Returning here skips the throw below, which is
                                            // reached only when one of the required views is
                                            // missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // player holds an instance only after setupPlayer has run; the teardown below runs on it,
        // and the field is set to null afterwards whether or not it existed.
        F_2 exoPlayer = player;
        if (exoPlayer != null) {
            // Release the player and everything it holds
            StringBuilder releaseLog = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.3.1] [")
                    .append(t.e).append("] [");
            HashSet registeredSet = B_2.a;
            String registered;
            synchronized (B_2.class) {
                registered = B_2.b;
            }
            // The log line joins the instance's identity hash in hex, the string in t.e, and the
            // string in B_2.b, which is read under the B_2 class lock.
            a_2.s("ExoPlayerImpl", releaseLog.append(registered).append("]").toString());
            exoPlayer.a0();
            int sdkInt = t.a;
            // When t.a is below 21, the platform AudioTrack kept in m0 is released and the field
            // is nulled, so this null check prevents a second release.
            if (sdkInt < 21) {
                AudioTrack audioTrack = exoPlayer.m0;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.m0 = null;
                }
            }
            exoPlayer.X.b();
            exoPlayer.Z.getClass();
            exoPlayer.a0.getClass();
            d_2 audioFocus = exoPlayer.Y;
            audioFocus.e = null;
            audioFocus.a();
            M_2 internalPlayer = exoPlayer.I;
            boolean released;
            synchronized (internalPlayer) {
                // Under the lock, work is sent only when W is false and H's thread is alive. In
                // that case released is read from W after h0 returns; otherwise released is taken
                // as true and nothing is sent.
                if (!internalPlayer.W && internalPlayer.H.getThread().isAlive()) {
                    internalPlayer.F.d(7);
                    internalPlayer.h0(new G_2(0, internalPlayer), internalPlayer.S);
                    released = internalPlayer.W;
                } else {
                    released = true;
                }
            }
            // Only when W stayed false does J get an event with the int 10 and a q.b_2(1), before
            // J.d() runs.
            if (!released) {
                exoPlayer.J.e(10, new q.b_2(1));
            }
            exoPlayer.J.d();
            exoPlayer.G.a.removeCallbacksAndMessages(null);
            K0.d_2 meter = exoPlayer.R;
            g_2 collector = exoPlayer.P;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the
            // loop neither throws ConcurrentModificationException nor skips any. Each entry whose
            // b is the P collector gets c set to true and is removed.
            CopyOnWriteArrayList<c_2> meterListeners = (CopyOnWriteArrayList<c_2>) ((K0.g_2) meter).b.z;
            for (c_2 entry : meterListeners) {
                if (entry.b == collector) {
                    entry.c = true;
                    meterListeners.remove(entry);
                }
            }
            // E0 is replaced step by step: a() runs only when its o flag is set, then g(1), then
            // b() with its own b field. After that, p is copied from r and q is zeroed.
            d0_2 state = exoPlayer.E0;
            if (state.o) {
                exoPlayer.E0 = state.a();
            }
            d0_2 idleState = exoPlayer.E0.g(1);
            exoPlayer.E0 = idleState;
            d0_2 resetState = idleState.b(idleState.b);
            exoPlayer.E0 = resetState;
            resetState.p = resetState.r;
            exoPlayer.E0.q = 0L;
            g_2 analytics = exoPlayer.P;
            q_2 analyticsHandler = analytics.F;
            a_2.k(analyticsHandler);
            analyticsHandler.c(new B0.c_2(0, analytics));
            J0.q_2 selector = (J0.q_2) exoPlayer.F;
            Object lock = selector.c;
            synchronized (lock) {
                // This branch needs t.a to be 32 or more, the platform API level that introduced
                // Spatializer. Both A and B must be non-null before the listener and the handler's
                // callbacks are removed, and both fields are nulled afterwards.
                if (sdkInt >= 32) {
                    F1.k_2 spatializerHolder = selector.h;
                    if (spatializerHolder != null) {
                        J0.l_2 spatializerListener = (J0.l_2) spatializerHolder.B;
                        if (spatializerListener != null && spatializerHolder.A != null) {
                            ((Spatializer) spatializerHolder.z).removeOnSpatializerStateChangedListener(spatializerListener);
                            ((Handler) spatializerHolder.A).removeCallbacksAndMessages(null);
                            spatializerHolder.A = null;
                            spatializerHolder.B = null;
                        }
                    }
                }
            }
            selector.a = null;
            selector.b = null;
            exoPlayer.Q();
            // A Surface kept in o0 is released and the field is cleared, so a later teardown does
            // not release it again.
            Surface surface = exoPlayer.o0;
            if (surface != null) {
                surface.release();
                exoPlayer.o0 = null;
            }
            exoPlayer.z0 = v0.c_2.b;
        }
        player = null;
    }

    /**
     * Builds a new instance from a fresh o_2 builder, attaches it to the PlayerView, loads
     * videoUri as its only media item, registers a VideoSearchPageListener, and stores the
     * instance in player.
     */
    public final void setupPlayer(Uri videoUri) {
        o_2 playerBuilder = new o_2(this);
        a_2.j(!playerBuilder.r);
        playerBuilder.r = true;
        F_2 newPlayer = new F_2(playerBuilder);
        ActivityBinding bindingLocal = binding;
        if (bindingLocal != null) {
            ((PlayerView) bindingLocal.frame).setPlayer(newPlayer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only videoUri goes into the x_2 part. With a null videoUri the third argument is null
        // instead of an x_2. The long constant equals Long.MIN_VALUE + 1.
        A_2 mediaItem = new A_2 (
                "",
                new u_2(new i()),
                videoUri != null ? new x_2(videoUri, null, null, Collections.emptyList(),
                        ImmutableList.of(), -9223372036854775807L) : null,
                new w_2(new v_2()),
                C_2.y,
                y_2.a
        );
        ImmutableList mediaItems = ImmutableList.of(mediaItem);

        // Replace the player's media with the single item and prepare it
        newPlayer.a0();
        // Each item is turned into a source by O.b; with the single item above, sources ends up
        // with one entry.
        ArrayList sources = new ArrayList<>();
        for (int index = 0; index < mediaItems.size(); index++) {
            A_2 item = (A_2) mediaItems.get(index);
            sources.add(newPlayer.O.b(item));
        }
        newPlayer.a0();
        newPlayer.F(newPlayer.E0);
        newPlayer.B();
        newPlayer.e0++;
        ArrayList holders = newPlayer.M;
        // Every existing holder is removed, starting from the last index, so each remove takes the
        // tail and no elements shift.
        if (!holders.isEmpty()) {
            int removed = holders.size();
            for (int index = removed - 1; index >= 0; index--) {
                holders.remove(index);
            }
            X_2 oldOrder = newPlayer.j0;
            // j0's index array is rebuilt without the removed positions. Values in [0, removed)
            // are dropped, other non-negative values are lowered by removed, and negative values
            // are kept. With removed 2 and {2, 0, 3, 1}, the 0 and 1 are skipped, 2 becomes 0 at
            // slot 0, and 3 becomes 1 at slot 1, giving {0, 1}. The new X_2 gets a Random seeded
            // from the old one's nextLong.
            int[] oldIndices = oldOrder.b;
            int[] newIndices = new int[oldIndices.length - removed];
            int skipped = 0;
            for (int index = 0; index < oldIndices.length; index++) {
                int value = oldIndices[index];
                if (value >= 0 && value < removed) {
                    skipped++;
                } else {
                    int target = index - skipped;
                    if (value >= 0) {
                        value -= removed;
                    }
                    newIndices[target] = value;
                }
            }
            newPlayer.j0 = new X_2(newIndices, new Random(oldOrder.a.nextLong()));
        }
        ArrayList added = new ArrayList<>();
        // Each source is wrapped in a b0_2 that shares N and collected in added. An E_2 built from
        // the holder's b and a is inserted at the same index, so holders follows the order of
        // sources.
        for (int index = 0; index < sources.size(); index++) {
            b0_2 holder = new b0_2((H0.a_2) sources.get(index), newPlayer.N);
            added.add(holder);
            holders.add(index, new E_2(holder.b, holder.a));
        }
        newPlayer.j0 = newPlayer.j0.a(added.size());
        h0_2 timeline = new h0_2(holders, newPlayer.j0);
        boolean empty = timeline.p();
        int windowCount = timeline.d;
        if (!empty && -1 >= windowCount) {
            throw new U2_2();
        }
        int firstIndex = timeline.a(newPlayer.d0);
        d0_2 state = newPlayer.L(newPlayer.E0, timeline, newPlayer.M(timeline, firstIndex, -9223372036854775807L));
        // When a first index was found and e is not 1, the state becomes 2 if the timeline is
        // non-empty and the index is below its count d, and 4 otherwise; one item with firstIndex
        // 0 and d 1 gives 2. In the other cases e is kept.
        int playbackState = state.e;
        if (firstIndex != -1 && playbackState != 1) {
            if (!timeline.p() && firstIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        d0_2 newState = state.g(playbackState);
        // startMs is t.E applied to the same Long.MIN_VALUE + 1 constant that is passed to M
        // above.
        long startMs = t.E(-9223372036854775807L);
        X_2 order = newPlayer.j0;
        newPlayer.I.F.a(17, new I_2(added, order, firstIndex, startMs)).b();
        newPlayer.Y(newState, 0, 1, !newPlayer.E0.b.a.equals(newState.b.a) && !newPlayer.E0.a.p(), 4,
                newPlayer.C(newState), -1, false);
        newPlayer.O();
        newPlayer.a0();
        newPlayer.X(newPlayer.Y.c(newPlayer.H(), false), 1, false);

        // The listener is added to J before the field is assigned, so until the last line player
        // still refers to any earlier instance.
        VideoSearchPageListener listener = new VideoSearchPageListener(this);
        newPlayer.J.a(listener);
        player = newPlayer;
    }


    /**
     * Reverses onCreate's initial state by hiding the layout and icon views and showing the action
     * button and player view. INVISIBLE keeps the hidden views' layout space, unlike GONE. This
     * must run after onCreate has set binding.
     */
    public final void showPlayerView() {
        ActivityBinding bindingLocal = binding;
        if (bindingLocal != null) {
            ((ConstraintLayout) bindingLocal.layout).setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            ((MaterialButton) bindingLocal.button).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            ((PlayerView) bindingLocal.frame).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            ((ImageView) bindingLocal.icon).setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to fileName plus ".jpg" in the app's external
     * Pictures files directory. A file with the same name is replaced, because FileOutputStream
     * truncates by default. Returns the File on success and null on any Exception, so callers must
     * check for null.
     */
    public final File saveBitmap(Bitmap bitmap, String fileName) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // If compress throws, closeFinally receives the stream and that exception before
                // it is rethrown. The outer catch then turns any Exception into the null return.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Throwable e) {
                com.bumptech.glide.d_2.closeFinally(fos, e);
                throw e;
            }
            fos.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Sends file to the server as a multipart part named "file". pickerLaunchPending is set to
     * true first and reset to false only on the missing-file path, so on the upload path it is
     * still true when this method returns.
     */
    public final void uploadVideo(File file) {
        MainActivity.pickerLaunchPending = true;


        if (!file.exists()) {
            Toast.makeText(this, "File is invalid or does not exist", Toast.LENGTH_SHORT).show();
            MainActivity.pickerLaunchPending = false;
            return;
        }


        // A new OkHttpClient with 60 second connect, read and write timeouts is built on every
        // call, along with a new Retrofit service. The service's callbacks are delivered through
        // RetrofitCall.mainThread().
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60, unit);
        clientBuilder.readTimeout(60, unit);
        clientBuilder.writeTimeout(60, unit);
        OkHttpClient client = clientBuilder.build();

        RetrofitCall service = new Retrofit.Builder()
                .baseUrl(RetrofitCall.baseUrl())
                .client(client)
                .callbackExecutor(RetrofitCall.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitCall.class);

        // The file body is typed multipart/form-data, and createFormData below wraps it as the
        // single part in the upload.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody fileBody = RequestBody.create(file, mediaType);
        // enqueue returns at once, and the outcome goes to the yh callback, which receives this
        // activity and the file. createFormData builds the part from file.getName() and the body.
        service.uploadServer(MultipartBody.Part.createFormData("file", file.getName(), fileBody)).enqueue(new yh(7, this, file));
    }
}
