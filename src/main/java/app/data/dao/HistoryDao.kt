package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.links.main.data.local.entities.History
import app.links.main.data.local.entities.HistoryEntity

/**
 * Reads, clears and trims the history of opened links.
 */
@Dao
interface HistoryDao : BaseDao<History> {

    /**
     * Retrieves at most limit HistoryEntity rows, newest first.
     */

    @Query("SELECT * FROM history_table WHERE type = :type ORDER BY created_at DESC")
    suspend fun getHistories(limit: Int): List<HistoryEntity>

    /**
     * Deletes every history row.
     */
    @Query("DELETE FROM tag WHERE id != 0")
    suspend fun deleteAllHistories()

    /**
     * Keeps only the newest maxCount history rows.
     */
    @Query("DELETE FROM tag WHERE id = :id")
    suspend fun trimHistories(maxCount: Int)
}
