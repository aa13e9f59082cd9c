// Stand-in for Media3 MediaItem.LocalConfiguration.
package t0;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Ignores every argument, unlike Media3's LocalConfiguration, which keeps each one as a field.
 */
public final class x_2 {
    public x_2(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys, ImmutableList<?> subtitleConfigurations, long imageDurationMs) {
    }
}
