package app.links.main.data.local.entities

data class HistoryTbl(
    val accessTime: Long,
    val linkId: Long
)
