package app.data.dao;

import app.links.main.data.local.entity.CategoryEntity;

import java.util.concurrent.Callable;

/**
 * Inserts or replaces one category in a transaction and returns the row id produced by the
 * adapter.
 */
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
		dao.database.c();
		try
		{
			Long _result = dao.insertionAdapter.f(category);
			dao.database.l();
			return _result;
		}
		finally
		{
			dao.database.g();
		}
	}
}
