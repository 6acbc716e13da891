/*
 * Updates one category, matched by its id, through the DAO's update adapter in a transaction and
 * returns Unit.
 */
package app.data.dao;

import app.links.main.data.local.entities.CategoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateCategoryCallable implements Callable
{
	public final CategoryEntity category;
	public final CategoryDaoImpl dao;
	public UpdateCategoryCallable(CategoryDaoImpl dao , CategoryEntity category)
	{
		this.dao = dao;
		this.category = category;
	}
	@Override
	public Object call()
	{
		dao.database.beginTransaction();
		try
		{
			dao.updateAdapter.handle(category);
			// Skipped when handle throws, so endTransaction rolls the update back.
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		}
		finally
		{
			dao.database.endTransaction();
		}
	}
}
