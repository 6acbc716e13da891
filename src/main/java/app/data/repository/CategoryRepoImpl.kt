/*
 * Maps between Room category rows and the app's category model, delegating each operation to
 * CategoryDao. Reads convert rows with toModel and writes with toEntity. The list query builds
 * models by hand so it can also carry each category's link count. The primary category is inserted
 * with a title read from localized resources.
 */
package app.data.repository

import android.content.res.Resources
import app.data.dao.CategoryDao
import app.links.main.data.local.entities.CategoryEntity as CategoryRow
import app.model.CategoryEntity
import app.repository.CategoryRepo
import com.velsario.mylinks.R

class CategoryRepoImpl(private val categoryDao: CategoryDao, private val resources: Resources) :
    CategoryRepo {
    override suspend fun getPrimaryCategory(): CategoryEntity? {
        // Null when the DAO finds no primary row.
        return categoryDao.getPrimaryCategory()?.toModel()
    }

    override suspend fun deleteCategory(id: Long) {
        categoryDao.deleteCategoryWithLinks(id)
    }

    override suspend fun findCategoryByTitle(title: String): CategoryEntity? {
        return categoryDao.getCategoryByTitle(title)?.toModel()
    }

    override suspend fun insertCategory(category: CategoryEntity) {
        // Writes the id returned by insert back onto the caller's model, so the object holds its
        // new row id after the call.
        category.id =  categoryDao.insert(category.toEntity())
    }

    // Inserts the default "uncategorized" category as the primary one.
    override suspend fun insertPrimaryCategory() {
        // The title is resolved at insert time, so it stays in whatever language the device used
        // then. The two timestamps come from separate clock reads and can differ by a millisecond.
        categoryDao.insert(
            CategoryRow(
                0,
                "ic_unknown",
                resources.getString(R.string.uncategorized),
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                true
            )
        )
    }

    override suspend fun updateCategory(category: CategoryEntity) {
        categoryDao.update(category.toEntity())
    }

    override suspend fun getAllCategories(): List<CategoryEntity> {
        // Built by hand rather than with toModel because each result pairs the row with linkCount,
        // which sits between lastModifiedTime and isPrimary in the model constructor.
        return categoryDao.getAllCategories().map { categoryDetail ->
            CategoryEntity(
               categoryDetail.categoryTbl.id,categoryDetail.categoryTbl.icon,categoryDetail.categoryTbl.title,categoryDetail.categoryTbl.createdTime,categoryDetail.categoryTbl.lastModifiedTime,categoryDetail.linkCount,categoryDetail.categoryTbl.isPrimary
            )
        };
    }

}
