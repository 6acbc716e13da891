/*
 * Runs one insert of a LinkEntity as a Callable: it opens a transaction on the DAO's database,
 * inserts through the DAO's insert adapter and returns the new row id, committing only when the
 * insert returns.
 */
package app.data.dao;

import app.links.main.data.local.entities.LinkEntity;

import java.util.concurrent.Callable;

public class InsertLinkCallable implements Callable<Long> {

  public final LinkDaoImpl dao;
  public final LinkEntity linkEntity;

  public InsertLinkCallable(LinkDaoImpl dao, LinkEntity linkEntity) {
    this.dao = dao;
    this.linkEntity = linkEntity;
  }

  @Override
  public Long call() {
    dao.database.beginTransaction();
    try {
      Long valueOf = dao.insertAdapter.insertAndReturnId(linkEntity);
      dao.database.setTransactionSuccessful();
      return valueOf;
    } finally {
      dao.database.endTransaction();
    }
  }
}
