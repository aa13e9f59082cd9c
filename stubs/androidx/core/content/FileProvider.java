// Stand-in for AndroidX FileProvider: content URIs for files under the cache and files dirs, opened through the resolver.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        String[][] roots = {{"cache", canonical(context.getCacheDir())}, {"files", canonical(context.getFilesDir())}};
        for (String[] root : roots) {
            if (path.startsWith(root[1] + File.separator)) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(root[0]).appendEncodedPath(Uri.encode(path.substring(root[1].length() + 1), "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }

    // The file a URI of getUriForFile names, or null for an unknown root
    private File fileFor(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        File root = "cache".equals(segments.get(0)) ? getContext().getCacheDir()
                : "files".equals(segments.get(0)) ? getContext().getFilesDir() : null;
        return root == null ? null : new File(root, uri.getPath().substring(segments.get(0).length() + 2));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileFor(uri);
        if (file == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileFor(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
