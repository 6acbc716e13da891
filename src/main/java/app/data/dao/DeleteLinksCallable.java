/*
 * Deletes every link of one category through the DAO's shared deleteLinksStatement inside its own
 * transaction, and yields Unit for the coroutine call.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

import kotlin.Unit;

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
		SupportSQLiteStatement _stmt = dao.deleteLinksStatement.acquire();
		_stmt.bindLong(1 , categoryId);
		dao.database.beginTransaction();
		try
		{
			_stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		}
		finally
		{
			dao.database.endTransaction();
			// The statement goes back to the DAO even if the delete throws.
			dao.deleteLinksStatement.release(_stmt);
		}
	}
}
