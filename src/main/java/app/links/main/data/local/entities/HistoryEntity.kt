/*
 * A Room result that pairs a history row with its link by linkId; link is null when no row
 * matches.
 */
package app.links.main.data.local.entities

import androidx.room.Embedded
import androidx.room.Relation

data class HistoryEntity(@Embedded val history: History, @Relation(
    parentColumn = "linkId",
    entityColumn = "id"
) val link: LinkEntity?)
