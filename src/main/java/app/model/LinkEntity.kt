/*
 * A link with nullable page metadata, a favourite flag and its owning category id.
 */
package app.model

data class LinkEntity(
    var id: Long,
    var url: String?,
    var previewUrl: String?,
    var title: String?,
    var description: String?,
    var createdTime: Long,
    var lastAccessTime: Long,
    var isFavourite: Boolean,
    var catId: Long
)
