package app.data.dao;

import app.links.main.data.local.entity.LinkEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates one link by id in a transaction; a failure leaves success unmarked and rolls back.
 */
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
		dao.database.c();
		try
		{
			dao.updateAdapter.e(link);
			dao.database.l();
			return Unit.INSTANCE;
		}
		finally
		{
			dao.database.g();
		}
	}
}
