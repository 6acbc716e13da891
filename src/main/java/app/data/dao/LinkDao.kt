package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.links.main.data.local.entities.LinkEntity

@Dao
abstract class LinkDao : BaseDao<LinkEntity> {

    /**
     * Updates the folder ID of a link entity.
     */
    @Query("UPDATE link SET folderId = :folderId WHERE id = :linkId")
    abstract suspend fun moveLink(linkId: Long, folderId: Long)

    /**
     * Updates the order of a link.
     */
    @Query("UPDATE link SET `order` = :order WHERE id = :linkId")
    abstract suspend fun updateLinkOrder(linkId: Long, order: Int)

    /**
     * Removes tag entries associated with a link.
     */
    @Query("DELETE FROM linktag WHERE linkId= :linkId")
    abstract suspend fun detachLinkTags(linkId: Long)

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
     * Deletes a link together with its tag entries.
     */
    @Transaction
    open suspend fun deleteLink(id: Long) {
        // Tag rows are removed first, so no linktag entry refers to a link that no longer exists.
        detachLinkTags(id)
        removeLinkById(id)
    }

    /**
     * Selects and returns all links associated with a specific folder ID.
     */
    @Query("SELECT * FROM link where folderId= :folderId ORDER BY `order` ASC")
    abstract suspend fun getLinksByFolderId(folderId: Long): List<LinkEntity>

    /**
     * Returns links whose label or URL matches the query.
     */
    @Query("SELECT DISTINCT rowid, * FROM link WHERE label LIKE :query OR link.url LIKE :query ORDER BY id")
    abstract suspend fun searchLinks(query: String): List<LinkEntity>
    
    /**
     * Selects and returns all links associated with a specific category ID.
     */
    @Query("SELECT * FROM link where :categoryId IS NULL OR folderId = :categoryId")
    abstract suspend fun getLinksByCategoryId(categoryId: Int): List<LinkEntity>
}
