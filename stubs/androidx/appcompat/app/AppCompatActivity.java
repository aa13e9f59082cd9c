// Stand-in for AndroidX AppCompatActivity: a framework Activity with the result registry and lifecycle fields (a RequestCodeValidator, as DialogOptionClickListener's instanceof needs).
package androidx.appcompat.app;

import android.app.Activity;
import androidx.lifecycle.v_2;
import compat.RequestCodeValidator;
import c.j;
import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends Activity implements RequestCodeValidator {
    public final j G = new j();
    public final AtomicInteger F = new AtomicInteger();
    public final v_2 y = new v_2();
}
