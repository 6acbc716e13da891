/*
 * Inserts one history record through HistoryDaoImpl's insertion adapter in a transaction and
 * returns the id that insertAndReturnId reports.
 */
package app.data.dao;

import app.links.main.data.local.entities.History;

import java.util.concurrent.Callable;

public class InsertHistoryCallable implements Callable
{
	public final History history;
	public final HistoryDaoImpl dao;
	public InsertHistoryCallable(HistoryDaoImpl dao , History history)
	{
		this.dao = dao;
		this.history = history;
	}
	@Override
	public Object call()
	{
		dao.database.beginTransaction();
		try
		{
			Long _result = dao.insertionAdapter.insertAndReturnId(history);
			dao.database.setTransactionSuccessful();
			return _result;
		}
		finally
		{
			// Ends the transaction whether or not the insert succeeded.
			dao.database.endTransaction();
		}
	}
}
