package app.data.dao;

import app.links.main.data.local.entity.CategoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates one category by id in a transaction; an unknown id changes no rows.
 */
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
		dao.database.c();
		try
		{
			dao.updateAdapter.e(category);
			dao.database.l();
			return Unit.INSTANCE;
		}
		finally
		{
			dao.database.g();
		}
	}
}
