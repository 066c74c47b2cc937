/*
 * Deletes one invoice inside a database transaction, wrapped as a Callable returning Unit. The
 * finally block always ends the transaction, so if handle throws before success is marked, the
 * deletion is rolled back.
 */
package app.data.dao;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InvoiceDeleteCallable implements Callable<Unit> {
  public final InvoiceDao_Impl dao;

  public final Invoice invoice;

  public InvoiceDeleteCallable(InvoiceDao_Impl dao, Invoice invoice) {
    this.dao = dao;
    this.invoice = invoice;
  }

  public void deleteInvoice() {
    dao.db.beginTransaction();
    try {
      dao.deleteAdapter.handle(invoice);
      dao.db.setTransactionSuccessful();
    } finally {
      dao.db.endTransaction();
    }
  }

  @Override
  public Unit call() {
    deleteInvoice();
    return Unit.INSTANCE;
  }
}
