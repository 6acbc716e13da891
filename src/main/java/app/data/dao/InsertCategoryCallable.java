/*
 * Inserts one category through the DAO's insertion adapter in a transaction and returns the row id
 * that insertAndReturnId reports.
 */
package app.data.dao;

import app.links.main.data.local.entities.CategoryEntity;

import java.util.concurrent.Callable;

public class InsertCategoryCallable implements Callable
{
	public final CategoryEntity category;
	public final CategoryDaoImpl dao;
	public InsertCategoryCallable(CategoryDaoImpl dao , CategoryEntity category)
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
			Long _result = dao.insertionAdapter.insertAndReturnId(category);
			// Marked successful only after the insert returns, so an exception rolls it back.
			dao.database.setTransactionSuccessful();
			return _result;
		}
		finally
		{
			dao.database.endTransaction();
		}
	}
}
