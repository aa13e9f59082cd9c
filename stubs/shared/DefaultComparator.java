// Stand-in for a Media3 comparator lambda class (kind 11): the project only keeps one instance and never compares with it.
package shared;

public final class DefaultComparator {
    public DefaultComparator(int kind) {
    }
}
