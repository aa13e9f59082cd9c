// Stand-in for AndroidX AppCompatActivity: a framework Activity with the result registry and lifecycle fields.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.lifecycle.v_2;
import c.j;
import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity {
    public final j G = new j();
    public final AtomicInteger F = new AtomicInteger();
    public final v_2 y = new v_2();
}
