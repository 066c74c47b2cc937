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
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfInvoice.insert(invoice);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }
  }

  @Override
  public Unit call() {
    insertInvoice();
    return Unit.INSTANCE;
  }
}
