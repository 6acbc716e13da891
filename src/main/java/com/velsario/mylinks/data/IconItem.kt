package com.velsario.mylinks.data

import androidx.annotation.DrawableRes

/** One icon of the category icon grid. */
data class IconItem(@DrawableRes val iconRes: Int)
