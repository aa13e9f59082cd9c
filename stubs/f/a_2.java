// Stand-in for an AndroidX ActivityResultContract (kind chosen by the constructor argument).
package f;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
