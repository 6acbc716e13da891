/*
 * Room entity for one row of link_tbl; categoryId ties the link to a category, while previewUrl,
 * title and description may be null.
 */
package app.links.main.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "link_tbl")
data class LinkEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val previewUrl: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val createdTime: Long,
    @JvmField val lastAccessTime: Long,
    @JvmField val categoryId: Long,
    @JvmField val isFavourite: Boolean
)
