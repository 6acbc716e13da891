package com.velsario.mylinks.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category as the screens show and edit it; icon is the drawable entry name, e.g. ic_cat_book.
 */
@Parcelize
data class Category(
    var id: Long = 0,
    var icon: String = "",
    var title: String = "",
    var createdTime: Long = 0,
    var lastModifiedTime: Long = 0,
    var linkCount: Int = 0,
    var isPrimary: Boolean = false,
    var links: List<Link> = emptyList()
) : Parcelable
