package app.data.dao;

import app.bookmarks.core.data.db.entity.LinkEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one link inside its own transaction and returns the value from the insert adapter.
 */
public class InsertLinkCallable implements Callable<Long> {

  public final LinkDaoImpl dao;
  public final LinkEntity linkEntity;

  public InsertLinkCallable(LinkDaoImpl dao, LinkEntity linkEntity) {
    this.dao = dao;
    this.linkEntity = linkEntity;
  }

  @Override
  public Long call() {
    dao.database.c();
    try {
      Long valueOf = dao.insertAdapter.f(linkEntity);
      // Marks success only after the insert returns, so a failure rolls back.
      dao.database.l();
      return valueOf;
    } finally {
      dao.database.g();
    }
  }
}
