/*
 * Suspending storage contract for categories; the lookups by title and for the primary category
 * may return null when nothing matches.
 */
package app.repository

import app.model.CategoryEntity

interface CategoryRepo {
    suspend fun getAllCategories(): List<CategoryEntity>

    suspend fun getPrimaryCategory(): CategoryEntity?

    suspend fun findCategoryByTitle(title: String): CategoryEntity?

    suspend fun insertCategory(category: CategoryEntity)

    suspend fun updateCategory(category: CategoryEntity)

    suspend fun deleteCategory(id: Long)

    suspend fun insertPrimaryCategory()
}
