package app.history

/**
 * One saved search: the query text or image path, when it was saved, and its row id (0 until stored).
 * Equal rows compare equal, so a list can remove the row it was given.
 */
data class HistoryItem @JvmOverloads constructor(val text: String, val time: Long = System.currentTimeMillis(), val id: Long = 0)
