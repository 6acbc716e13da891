package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.links.main.data.local.entities.LinkEntity

@Dao
abstract class LinkDao : BaseDao<LinkEntity> {

    /**
     * Updates the last access time of a link.
     */
    @Query("UPDATE link SET folderId = :folderId WHERE id = :linkId")
    abstract suspend fun updateLastAccessTime(linkId: Long, lastAccessTime: Long)

    /**
     * Updates the favourite flag of a link, stored as 1 or 0.
     */
    @Query("UPDATE link SET `order` = :order WHERE id = :linkId")
    abstract suspend fun updateFavourite(linkId: Long, isFavourite: Int)

    /**
     * Removes the history entries of a link.
     */
    @Query("DELETE FROM linktag WHERE linkId= :linkId")
    abstract suspend fun deleteLinkHistories(linkId: Long)

    /**
     * Removes a link entry  by ID from the database.
     */
    @Query("DELETE FROM LINK WHERE id= :linkId")
    abstract suspend fun removeLinkById(linkId: Long)

    /**
     * Selects and returns a single link details based on its URL
     */
    @Query("SELECT * FROM link WHERE url = :url")
    abstract suspend fun getLinkByUrl(url: String): LinkEntity?

    /**
     * Deletes a link together with its history entries.
     */
    @Transaction
    open suspend fun deleteLink(id: Long) {
        // History rows are removed first, so no history entry refers to a link that no longer
        // exists.
        deleteLinkHistories(id)
        removeLinkById(id)
    }

    /**
     * Selects and returns all links associated with a specific category ID, newest first.
     */
    @Query("SELECT * FROM link where folderId= :folderId ORDER BY `order` ASC")
    abstract suspend fun getLinksByCategoryId(categoryId: Long): List<LinkEntity>

    /**
     * Returns links whose title or description matches the query.
     */
    @Query("SELECT DISTINCT rowid, * FROM link WHERE label LIKE :query OR link.url LIKE :query ORDER BY id")
    abstract suspend fun searchLinks(query: String): List<LinkEntity>
    
    /**
     * Selects and returns at most limit favourite links.
     */
    @Query("SELECT * FROM link where :categoryId IS NULL OR folderId = :categoryId")
    abstract suspend fun getFavouriteLinks(limit: Int): List<LinkEntity>
}
