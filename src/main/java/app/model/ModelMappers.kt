/*
 * Extension functions that convert between the stored Room entities and the screen models; the
 * link conversions delegate to Link's own converters.
 */
package app.model

import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link

fun LinkEntity.toLink() = Link.toLink(this)

fun CategoryEntity.toCategory() =
    Category(id, icon, title, createdTime, lastModifiedTime, linkCount, isPrimary, links.map { it.toLink() })

fun Category.toCategoryParams() =
    CategoryEntity(id, icon, title, createdTime, lastModifiedTime, linkCount, isPrimary, links.map { it.toLinkEntity() })
