package app.data.repository

import android.content.res.Resources
import app.links.main.data.local.dao.CategoryDao
import app.links.main.data.local.entities.CategoryTbl
import app.links.main.domain.model.CategoryEntity
import app.links.main.domain.repository.CategoryRepo
import com.velsario.mylinks.R

class CategoryRepoImpl(private val categoryDao: CategoryDao, private val resources: Resources) :
    CategoryRepo {
    override suspend fun getPrimaryCategory(): CategoryEntity? {
        return categoryDao.getPrimaryCategory()?.toModel()
    }

    override suspend fun deleteCategory(id: Long) {
        categoryDao.clearCategoryLinks(id)
    }

    override suspend fun getCategoryByTitle(title: String): CategoryEntity? {
        return categoryDao.getCategoryByName(title)?.toModel()
    }

    override suspend fun addCategory(category: CategoryEntity) {
        category.id =  categoryDao.insert(category.toEntity())
    }

    // Inserts the default "uncategorized" category as the primary one.
    override suspend fun deleteAllCategories() {
        categoryDao.insert(
            CategoryTbl(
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
        categoryDao.delete(category.toEntity())
    }

    override suspend fun getAllCategories(): List<CategoryEntity> {
        return categoryDao.getAllCategories().map { categoryDetail ->
            CategoryEntity(
               categoryDetail.categoryTbl.id,categoryDetail.categoryTbl.icon,categoryDetail.categoryTbl.title,categoryDetail.categoryTbl.createdTime,categoryDetail.categoryTbl.lastModifiedTime,categoryDetail.linkCount,categoryDetail.categoryTbl.isPrimary
            )
        };
    }

}
