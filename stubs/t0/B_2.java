// Stand-in for Media3 MediaLibraryInfo: the registered modules.
package t0;

import java.util.HashSet;

public final class B_2 {
    public static final HashSet<String> a = new HashSet<>();
    public static String b = "media3.common";
}
