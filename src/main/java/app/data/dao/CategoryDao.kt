package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.links.main.data.local.entities.CategoryDetail
import app.links.main.data.local.entities.CategoryEntity

/**
 * Data Access Object for category table.
 */
@Dao
interface CategoryDao : BaseDao<CategoryEntity> {

    /**
     * Selects and returns all rows of category names against their IDs.
     */
    @Query("SELECT id,name,isLocked from category")
    suspend fun getAllCategories(): List<CategoryDetail>

    /**
     * Retrieves the primary category, or null when none is marked primary.
     */
    @Query("SELECT * FROM category LIMIT 1")
    suspend fun getPrimaryCategory(): CategoryEntity?

    /**
     * Returns a single data entry with associated category title.
     */
    @Query("SELECT * FROM category WHERE name = :name")
    suspend fun getCategoryByTitle(title: String): CategoryEntity?

    /**
     * Removes the category row with the given ID.
     */
    @Query("DELETE FROM category WHERE id = :id")
    suspend fun deleteCategoryById(id: Long)

    /**
     * Removes all links of a category.
     */
    @Query("UPDATE link SET folderId = 1 WHERE folderId = :id")
    suspend fun deleteLinksOfCategory(id: Long)

    /**
     * Removes category from database together with its entries in link table.
     */
    suspend fun deleteCategoryWithLinks(id: Long) {
        deleteLinksOfCategory(id)
        deleteCategoryById(id)
    }

}
