// Stand-in for Media3 ShuffleOrder.DefaultShuffleOrder: the order b and its Random a.
package H0;

import java.util.Random;

public final class X_2 {
    public final int[] b;
    public final Random a;

    public X_2(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
    }

    // cloneAndInsert at the end: the new indices follow the old ones.
    public X_2 a(int insertionCount) {
        int[] inserted = java.util.Arrays.copyOf(b, b.length + insertionCount);
        for (int i = b.length; i < inserted.length; i++) inserted[i] = i;
        return new X_2(inserted, new Random(a.nextLong()));
    }
}
