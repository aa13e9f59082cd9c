/*
 * Returns Unit for any kind after reading a static value: MainActivity.skipResumeAd for kind 0,
 * and AdConfig.configSource otherwise.
 */
package app.ui.click;

import app.ads.AdConfig;
import app.config.ConfigSource;

import com.search.img.content.audio.reverse.video.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean skipResumeAdFlag = MainActivity.skipResumeAd;
                break;
            default:
                ConfigSource configSource = AdConfig.configSource;
                break;
        }
        return Unit.INSTANCE;
    }
}
