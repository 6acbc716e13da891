/*
 * Suspending storage contract for links, covering listing by category, search, favourites and
 * access history, whose row count trimHistories caps.
 */
package app.repository

import app.model.LinkEntity

interface LinkRepository {
    suspend fun getLinksByCategoryId(categoryId: Long): List<LinkEntity>

    /**
     * The links of the newest history rows, at most limit of them.
     */
    suspend fun getHistories(limit: Int): List<LinkEntity>

    suspend fun findLinkByUrl(url: String): LinkEntity?

    suspend fun searchLinks(query: String): List<LinkEntity>

    /**
     * Like getHistories, returns at most limit links.
     */
    suspend fun getFavouriteLinks(limit: Int): List<LinkEntity>

    suspend fun insertLink(link: LinkEntity)

    suspend fun updateLink(link: LinkEntity)

    /**
     * Changes only the favourite flag by id, without a full updateLink.
     */
    suspend fun setFavourite(id: Long, isFavourite: Boolean)

    suspend fun updateAccessTime(id: Long, time: Long)

    suspend fun deleteLink(id: Long)

    suspend fun trimHistories(maxCount: Int)

    suspend fun clearHistories()
}
