package textutil;

/** Joins the parts in order, as R8's string concatenation helper does. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
