// Stand-in for AndroidX ActivityResultRegistry.LifecycleContainer: a lifecycle and its observers.
package e;

import androidx.lifecycle.v_2;
import java.util.ArrayList;

public class e_2 {
    public final v_2 a;
    public final ArrayList<Object> b = new ArrayList<>();

    public e_2(v_2 lifecycle) {
        this.a = lifecycle;
    }
}
