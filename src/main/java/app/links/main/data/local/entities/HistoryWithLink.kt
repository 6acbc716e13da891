package app.links.main.data.local.entities

import androidx.room.Embedded
import androidx.room.Relation

data class HistoryWithLink(@Embedded val history: HistoryTbl, @Relation(
    parentColumn = "linkId",
    entityColumn = "id"
) val linkTbl: LinkTbl?)
