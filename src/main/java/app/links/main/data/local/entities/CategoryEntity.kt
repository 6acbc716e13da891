/*
 * Room entity for one row of category_tbl; Room generates id on insert when it is 0, and times are
 * stored as Long values.
 */
package app.links.main.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_tbl")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val icon: String,
    @JvmField val title: String,
    @JvmField val createdTime: Long,
    @JvmField val lastModifiedTime: Long,
    @JvmField val isPrimary: Boolean
)
