// Stand-in for Guava's UnmodifiableListIterator (as shaded into Media3).
package b4;

public final class F_2 {
}
