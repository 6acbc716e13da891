/*
 * Room result row holding the embedded category columns plus the query's linkCount column.
 */
package app.links.main.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class CategoryDetail(@Embedded val categoryTbl: CategoryEntity, @ColumnInfo(name = "linkCount") val linkCount:Int)
