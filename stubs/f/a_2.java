// Stand-in for an AndroidX ActivityResultContract (the constructor argument names the kind; nothing reads it).
package f;

public class a_2 {
    public a_2(int kind) {
    }
}
