/*
 * Stores links and their access history through a link DAO and a history DAO. Stored rows become
 * LinkEntity models through toModel, and models become rows through toEntity. Opening a link
 * stamps its access time on the link row and adds a history entry with the same timestamp and link
 * id. History reads resolve each entry back to its link.
 */
package app.data.repository

import app.data.dao.LinkDao
import app.data.dao.HistoryDao
import app.links.main.data.local.entities.History
import app.model.LinkEntity
import app.repository.LinkRepository

class LinkRepositoryImpl (
    private val linkDao: LinkDao,
    private val historyDao: HistoryDao
) : LinkRepository {

    override suspend fun getLinksByCategoryId(categoryId: Long): List<LinkEntity> {
        return linkDao.getLinksByCategoryId(categoryId).map { it.toModel() }
    }

    override suspend fun insertLink(link: LinkEntity) {
        linkDao.insert(link.toEntity())
    }

    override suspend fun updateLink(link: LinkEntity) {
        linkDao.update(link.toEntity())
    }

    override suspend fun deleteLink(linkId: Long) {
        linkDao.deleteLink(linkId)
    }

    override suspend fun searchLinks(title: String): List<LinkEntity> {
        // The title is wrapped in % on both sides, so "news" is sent as "%news%" to match it
        // anywhere in the stored value.
        return linkDao.searchLinks("%$title%" )
            .map { it.toModel() }
    }

    override suspend fun findLinkByUrl(url: String): LinkEntity? {
        return linkDao.getLinkByUrl(url)?.toModel()
    }

    override suspend fun updateAccessTime(id: Long, timeStamp: Long) {
        // The time update and the history insert are separate calls; if the insert fails, the
        // new time stays applied.
        linkDao.updateLastAccessTime(id, timeStamp)
        historyDao.insert(History(timeStamp, id))
    }

    override suspend fun setFavourite(linkId: Long, favourite: Boolean) {
        // Favourite is stored as 1 or 0.
        linkDao.updateFavourite(linkId, if (favourite) 1 else 0)
    }

    override suspend fun getFavouriteLinks(limit: Int): List<LinkEntity> {
        return linkDao.getFavouriteLinks(limit).map { it.toModel() }
    }

    override suspend fun getHistories(limit: Int): List<LinkEntity> {
        return historyDao.getHistories(limit)
            .mapNotNull { it.link?.toModel() }
    }

    override suspend fun trimHistories(maxCount: Int) {
        historyDao.trimHistories(maxCount)
    }

    override suspend fun clearHistories() {
        historyDao.deleteAllHistories()
    }
}
