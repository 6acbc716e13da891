package app.links.main.data.local.entities

data class AccessTimeUpdate(
    @JvmField val accessTime: Long,
    @JvmField val linkId: Long
)
