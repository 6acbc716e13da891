/*
 * Converts Room rows to app models and back for categories and links. Arguments are matched by
 * position, so each call must follow the argument order of the class it builds.
 */
package app.data.repository

import app.model.CategoryEntity
import app.model.LinkEntity
import app.links.main.data.local.entities.CategoryEntity as CategoryRow
import app.links.main.data.local.entities.LinkEntity as LinkRow

/**
 * The row supplies no value for the sixth model argument, so the model always gets a literal 0
 * there.
 */
fun CategoryRow.toModel() = CategoryEntity(id, icon, title, createdTime, lastModifiedTime, 0, isPrimary)

fun CategoryEntity.toEntity() = CategoryRow(id, icon, title, createdTime, lastModifiedTime, isPrimary)

fun LinkRow.toModel() =
    LinkEntity(id, url, previewUrl, title, description, createdTime, lastAccessTime, isFavourite, categoryId)

/**
 * A null url becomes an empty string. This call passes the category id before isFavourite, the
 * reverse of the order used in LinkRow.toModel.
 */
fun LinkEntity.toEntity() =
    LinkRow(id, url.orEmpty(), previewUrl, title, description, createdTime, lastAccessTime, catId, isFavourite)
