// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration: what the helper opens and how.
package app.sqlite;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    /** File name, or null for an in-memory database. */
    public final String name;
    public final FrameworkOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, FrameworkOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
