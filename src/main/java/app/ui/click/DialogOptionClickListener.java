/*
 * Handles a tap on a media source option in a dialog. It dismisses the dialog, raises
 * MainActivity's static pickerLaunchPending flag, and starts the system video picker (0), the
 * image picker (1) or, for any other id, the camera. Results come back to the activity under
 * request codes read from its fields, and for the camera the output Uri is kept in
 * capturedImageUri for the result handler. Without the camera permission it asks for that
 * permission instead of launching.
 */
package app.ui.click;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import appcompat.AppDialog;

import com.search.img.content.audio.reverse.video.MainActivity;

import compat.PermissionCompat;
import compat.RequestCodeValidator;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import util.StringBuilders;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;
    public final AppDialog dialog;

    public DialogOptionClickListener(AppDialog appDialog, MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.dialog = appDialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.actionId) {
                case 0:
                    this.dialog.dismiss();
                    // The flag is raised before launching, and in this class it is cleared only
                    // when starting the camera throws.
                    MainActivity.pickerLaunchPending = true;
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("video/*");
                    this.activity.startActivityForResult(intent, this.activity.videoPickRequestCode);
                    break;
                case 1:
                    this.dialog.dismiss();
                    MainActivity.pickerLaunchPending = true;
                    Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent2.setType("image/*");
                    this.activity.startActivityForResult(intent2, this.activity.imagePickRequestCode);
                    break;
                default:
                    this.dialog.dismiss();
                    MainActivity.pickerLaunchPending = true;
                    MainActivity mainActivity = this.activity;
                    // 0 is the granted result; any other value takes the permission request path,
                    // and the camera is not opened on this tap.
                    if (PermissionCompat.checkPermission(mainActivity, "android.permission.CAMERA") == 0) {
                        // createTempFile puts a unique part between prefix and suffix, so repeated
                        // captures do not overwrite each other; an IOException here leaves onClick
                        // through the outer catch.
                        File imageFile = File.createTempFile("captured_image_", ".jpg", mainActivity.getCacheDir());
                        // The authority must match a FileProvider declared for this package, or
                        // getUriForFile throws IllegalArgumentException.
                        mainActivity.capturedImageUri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".fileprovider", imageFile);
                        Intent intent3 = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The "output" extra asks the camera app to write the full image to this
                        // Uri, and the grant flags let that app write and read it.
                        intent3.putExtra("output", mainActivity.capturedImageUri);
                        intent3.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            mainActivity.startActivityForResult(intent3, mainActivity.cameraRequestCode);
                        } catch (Exception exception) {
                            MainActivity.pickerLaunchPending = false;
                            Toast.makeText(mainActivity, "Failed to open camera", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String[] permissions = {"android.permission.CAMERA"};
                        int requestCode = mainActivity.cameraPermissionRequestCode;
                        HashSet hashSet = new HashSet();
                        // The array holds one permission, so only index 0 is checked: CAMERA is
                        // neither empty nor POST_NOTIFICATIONS, so hashSet stays empty, size is 0
                        // and filteredPermissions is the original array.
                        for (int index = 0; index < 1; index++) {
                            if (TextUtils.isEmpty(permissions[index])) {
                                throw new IllegalArgumentException(StringBuilders.appendAndBuild(new StringBuilder("Permission request for permissions "),
                                        Arrays.toString(permissions), " must not contain null or empty values"));
                            }
                            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                                hashSet.add(Integer.valueOf(index));
                            }
                        }
                        int size = hashSet.size();
                        String[] filteredPermissions = size > 0 ? new String[1 - size] : permissions;
                        if (size > 0) {
                            // Dropping the only entry would leave nothing to request, so this
                            // leaves the switch without a request.
                            if (size == 1) {
                                break;
                            }
                            int next = 0;
                            for (int index = 0; index < 1; index++) {
                                if (!hashSet.contains(index)) {
                                    filteredPermissions[next] = permissions[index];
                                    next++;
                                }
                            }
                        }
                        boolean validatesRequestCode = mainActivity instanceof RequestCodeValidator;
                        // The answer arrives in the activity's permission result callback under
                        // cameraPermissionRequestCode.
                        mainActivity.requestPermissions(permissions, requestCode);
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions such as IOException pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
