/*
 * Parcelable model that screens pass between destinations, with copy-based cloning and conversions
 * to and from LinkEntity.
 */
package com.velsario.mylinks.model

import android.os.Parcelable
import app.model.LinkEntity
import kotlinx.parcelize.Parcelize

/**
 * A link as the screens show and edit it; catId is the id of its category.
 */
@Parcelize
data class Link(
    var id: Long = 0,
    var url: String? = null,
    var previewUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var createdTime: Long = 0,
    var lastAccessTime: Long = 0,
    var isFavourite: Boolean = false,
    var catId: Long = 0
) : Parcelable {

    /**
     * copy() is shallow, but every property is a number, Boolean or String, so the clone shares
     * nothing mutable with the original.
     */
    fun clone() = copy()

    fun toLinkEntity() =
        LinkEntity(id, url, previewUrl, title, description, createdTime, lastAccessTime, isFavourite, catId)

    companion object {
        fun toLink(entity: LinkEntity) = with(entity) {
            Link(id, url, previewUrl, title, description, createdTime, lastAccessTime, isFavourite, catId)
        }
    }
}
