// Stand-in for the AndroidX ConstraintLayout contract BaseConstraintLayout carries; nothing calls a member of it.
package widget;

public interface ConstraintTarget {
}
