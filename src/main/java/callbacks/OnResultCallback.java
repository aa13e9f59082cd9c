package callbacks;

/**
 * Result callback registered under an activity-result key (kind 12: MainActivity's
 * registration).
 */
public final class OnResultCallback {
    public final int kind;
    public final Object owner;

    public OnResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
