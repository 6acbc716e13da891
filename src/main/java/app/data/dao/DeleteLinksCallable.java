package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes all links of one category inside its own transaction.
 */
public class DeleteLinksCallable implements Callable
{
	public final long categoryId;
	public final CategoryDaoImpl dao;
	public DeleteLinksCallable(CategoryDaoImpl dao , long categoryId)
	{
		this.dao = dao;
		this.categoryId = categoryId;
	}
	@Override
	public Object call()
	{
		e.x.a.f.f_2 _stmt = dao.deleteLinksStatement.a();
		_stmt.e.bindLong(1 , categoryId);
		dao.database.c();
		try
		{
			// Success is marked only after the delete runs, so a failure rolls back; the statement
			// is returned afterwards.
			_stmt.a();
			dao.database.l();
			return Unit.INSTANCE;
		}
		finally
		{
			dao.database.g();
			dao.deleteLinksStatement.c(_stmt);
		}
	}
}
