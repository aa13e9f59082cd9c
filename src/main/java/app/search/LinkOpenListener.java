/*
 * Dialog button listener that opens its url with an ACTION_VIEW intent from the UploadImageSearch
 * activity, and shows a short toast when no installed app can handle the link.
 */
package app.search;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.search.img.content.audio.reverse.video.activities.UploadImageSearch;

public final class LinkOpenListener implements DialogInterface.OnClickListener {
    public final String url;
    public final UploadImageSearch activity;

    public LinkOpenListener(String url, UploadImageSearch activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found to open this link", Toast.LENGTH_SHORT).show();
        }
        // This runs after both the success path and the toast path, so the dialog closes either
        // way.
        dialog.dismiss();
    }
}
