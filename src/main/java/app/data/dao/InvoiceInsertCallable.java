/*
 * Inserts one Invoice inside a transaction on the DAO's database and returns Unit, discarding any
 * row id.
 */
package app.data.dao;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InvoiceInsertCallable implements Callable<Unit> {
  public final InvoiceDao_Impl dao;

  public final Invoice invoice;

  public InvoiceInsertCallable(InvoiceDao_Impl dao, Invoice invoice) {
    this.dao = dao;
    this.invoice = invoice;
  }

  public void insertInvoice() {
    dao.db.beginTransaction();
    try {
      dao.insertAdapter.insert(invoice);
      dao.db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws; if setTransactionSuccessful was not reached, the inserted
      // row is rolled back.
      dao.db.endTransaction();
    }
  }

  @Override
  public Unit call() {
    insertInvoice();
    return Unit.INSTANCE;
  }
}
