package app.links.main.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_tbl")
data class CategoryTbl(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val icon: String,
    val title: String,
    val createdTime: Long,
    val lastModifiedTime: Long,
    val isPrimary: Boolean
)
