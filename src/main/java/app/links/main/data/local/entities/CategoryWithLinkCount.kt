package app.links.main.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class CategoryWithLinkCount(@Embedded val categoryTbl: CategoryTbl, @ColumnInfo(name = "linkCount") val linkCount:Int)
