package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.links.main.data.local.entities.AccessTimeUpdate
import app.links.main.data.local.entities.HistoryEntity

/**
 * Reads history_table but deletes from the tag table.
 */
@Dao
interface TagDao : BaseDao<AccessTimeUpdate> {

    /**
     * Retrieves a list of HistoryEntity based on the provided type.
     */

    @Query("SELECT * FROM history_table WHERE type = :type ORDER BY created_at DESC")
    suspend fun getTagsByType(type: Int): List<HistoryEntity>

    /**
     * Delete all tags from the tag table.
     */
    @Query("DELETE FROM tag WHERE id != 0")
    suspend fun deleteAllTags()

    /**
     * Delete tag  from the tag table.
     */
    @Query("DELETE FROM tag WHERE id = :id")
    suspend fun deleteTagById(id: Int)
}
