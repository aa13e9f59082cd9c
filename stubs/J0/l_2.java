// Stand-in for Media3's spatializer state listener of DefaultTrackSelector.
package J0;

import android.media.Spatializer;

public final class l_2 implements Spatializer.OnSpatializerStateChangedListener {
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
