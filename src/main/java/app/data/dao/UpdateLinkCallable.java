/*
 * Runs a LinkDaoImpl's update adapter on one link inside a transaction on that DAO's database and
 * returns Unit.
 */
package app.data.dao;

import app.links.main.data.local.entities.LinkEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateLinkCallable implements Callable
{
	public final LinkEntity link;
	public final LinkDaoImpl dao;
	public UpdateLinkCallable(LinkDaoImpl dao , LinkEntity link)
	{
		this.dao = dao;
		this.link = link;
	}
	@Override
	public Object call()
	{
		dao.database.beginTransaction();
		try
		{
			dao.updateAdapter.handle(link);
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		}
		finally
		{
			// Ends the transaction even if handle throws.
			dao.database.endTransaction();
		}
	}
}
