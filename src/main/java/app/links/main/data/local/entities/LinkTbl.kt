package app.links.main.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "link_tbl")
data class LinkTbl(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val url: String,
    val previewUrl: String?,
    val title: String?,
    val description: String?,
    val createdTime: Long,
    val lastAccessTime: Long,
    val categoryId: Long,
    val isFavourite: Boolean
)
