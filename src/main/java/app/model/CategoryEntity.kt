/*
 * A category row with its link count and links, which default to empty.
 */
package app.model

data class CategoryEntity(
    var id: Long,
    var icon: String,
    var title: String,
    var createdTime: Long,
    var lastModifiedTime: Long,
    var linkCount: Int,
    var isPrimary: Boolean,
    var links: List<LinkEntity> = emptyList()
)
