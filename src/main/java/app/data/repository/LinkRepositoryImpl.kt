package app.data.repository

import app.data.dao.LinkDao
import app.data.dao.TagDao
import app.links.main.data.local.entities.AccessTimeUpdate
import app.model.LinkEntity
import app.repository.LinkDao as LinkRepository

class LinkRepositoryImpl (
    private val linkDao: LinkDao,
    private val historyDao: TagDao
) : LinkRepository {

    override suspend fun getLinksByCategoryId(categoryId: Long): List<LinkEntity> {
        return linkDao.getLinksByFolderId(categoryId).map { it.toModel() }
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
        // Wraps the title in % for a substring LIKE match; any % or _ in the title also acts as a
        // wildcard.
        return linkDao.searchLinks("%$title%" )
            .map { it.toModel() }
    }

    override suspend fun findLinkByUrl(url: String): LinkEntity? {
        return linkDao.getLinkByUrl(url)?.toModel()
    }

    override suspend fun updateAccessTime(id: Long, timeStamp: Long) {
        // The move and the history insert are separate calls; if the insert fails, the move stays
        // applied.
        linkDao.moveLink(id, timeStamp)
        historyDao.insert(AccessTimeUpdate(timeStamp, id))
    }

    override suspend fun setFavourite(linkId: Long, favourite: Boolean) {
        // Favourite is stored as 1 or 0 through the order update.
        linkDao.updateLinkOrder(linkId, if (favourite) 1 else 0)
    }

    override suspend fun getRecentLinks(limit: Int): List<LinkEntity> {
        return linkDao.getLinksByCategoryId(limit).map { it.toModel() }
    }

    override suspend fun getLinksByCategory(categoryId: Int): List<LinkEntity> {
        // History rows whose link is null are dropped, so fewer links than rows can come back.
        return historyDao.getTagsByType(categoryId)
            .mapNotNull { it.link?.toModel() }
    }

    override suspend fun deleteLinksByCategory(tagId: Int) {
        historyDao.deleteTagById(tagId)
    }

    override suspend fun deleteAllLinks() {
        historyDao.deleteAllTags()
    }
}
