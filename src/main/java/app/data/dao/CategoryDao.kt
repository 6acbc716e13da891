package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.data.entity.CategoryDetail
import app.data.entity.CategoryEntity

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
     * Retrieves the first category object stored in the database.
     */
    @Query("SELECT * FROM category LIMIT 1")
    suspend fun getFirstCategory(): CategoryEntity?

    /**
     * Returns a single data entry with associated category name.
     */
    @Query("SELECT * FROM category WHERE name = :name")
    suspend fun getCategoryByName(name: String): CategoryEntity?

    /**
     * Removes the category row with the given ID.
     */
    @Query("DELETE FROM category WHERE id = :id")
    suspend fun removeCategory(id: Long)

    /**
     * Moves all links of a category to the default category.
     */
    @Query("UPDATE link SET folderId = 1 WHERE folderId = :id")
    suspend fun clearCategoryLinks(id: Long)

    /**
     * Removes category from database and moves its entries in link table to the default category.
     */
    suspend fun deleteCategoryById(id: Long) {
        // Sets folderId to 1 for every link in this category; if id is 1 itself, the update
        // changes nothing.
        clearCategoryLinks(id)
        removeCategory(id)
    }

}
