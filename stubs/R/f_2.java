// Stand-in for AndroidX Core's PathParser.PathDataNode: one path command and its values.
package R;

public final class f_2 {
    public final char type;
    public final float[] params;

    public f_2(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public f_2(f_2 other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
