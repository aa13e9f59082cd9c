/*
 * Runs one of five jobs when invoked as a no-argument function, chosen by the kind fixed at
 * construction: compiling a SQL statement, building an SQLite open helper, returning a list,
 * reading peer certificates or reading a handshake's X.509 certificates. The type expected of
 * source depends on kind, and a mismatch fails with ClassCastException only when invoke runs.
 * Instances hold no state beyond the two fields, so invoke can be called repeatedly.
 */
package app.db

import android.database.sqlite.SQLiteOpenHelper
import androidx.room.RoomDatabase
import app.net.CertificateHolder
import app.sqlite.DatabaseConfig
import app.sqlite.FrameworkFactory
import app.sqlite.FrameworkOpenHelper
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class DbSupplier(val kind: Int, val source: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes kind 3, so invoke calls the producer and turns SSLPeerUnverifiedException into an
     * empty list.
     */
    constructor(producer: (() -> Any?)?) : this(3, producer)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Compiles the holder's SQL on the writable database
                val holder = source as Holder
                val output = holder.key()
                val db = holder.database as RoomDatabase
                // Both checks run before the writable database is opened, so a call from the main
                // thread or inside a suspending transaction fails before any statement is
                // compiled.
                db.assertNotMainThread()
                db.assertNotSuspendingTransaction()
                val query = db.openHelper.writableDatabase.compileStatement(output)
                return query
            }
            1 -> {
                // Opens the helper, placed in the no-backup directory when requested
                val config = source as DatabaseConfig
                val name = config.name
                val callback = config.callback
                val context = config.context
                val helper: SQLiteOpenHelper
                // Example: name "notes.db" with the flag set gives noBackupFilesDir/notes.db as an
                // absolute path; a null name or a cleared flag passes name on unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    val parent = context.noBackupFilesDir
                    val path = File(parent, name).absolutePath
                    helper = FrameworkOpenHelper(context, path, FrameworkFactory(), callback)
                } else {
                    helper = FrameworkOpenHelper(context, name, FrameworkFactory(), callback)
                }
                // Write-ahead logging is set on the helper before it is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            2 -> {
                // Returns the stored list itself, so every invoke yields the same object.
                return source as List<*>
            }
            3 -> {
                // Peer certificates, or none when the peer is unverified
                try {
                    val producer = source as () -> List<Certificate>
                    val result: List<Certificate> = producer.invoke()
                    return result
                } catch (e: SSLPeerUnverifiedException) {
                    return emptyList<Certificate>()
                }
            }
            else -> {
                // Every kind outside 0 to 3 reaches this branch.
                val certHolder = source as CertificateHolder
                // Throws NullPointerException when the holder has no handshake.
                val handshake = certHolder.handshake!!
                val list = handshake.peerCertificates
                // Each certificate is cast rather than filtered, so a non-X.509 peer certificate
                // throws ClassCastException.
                val mapped = list.map { it as X509Certificate }
                return mapped
            }
        }
    }
}
