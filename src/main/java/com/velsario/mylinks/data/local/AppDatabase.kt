package com.velsario.mylinks.data.local

import androidx.room.RoomDatabase
import app.data.dao.CategoryDao
import app.data.dao.LinkDao
import app.data.dao.HistoryDao

/**
 * The app's Room database: tables category, link and history (see AppDatabase_Impl).
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns one DAO per database instance, built on the first call.
     */
    abstract fun categoryDao(): CategoryDao
    abstract fun historyDao(): HistoryDao
    abstract fun linkDao(): LinkDao
}
