/*
 * Runs a prepared Room query and maps at most its first row to an Invoice, returning null when
 * there is no row. Columns are resolved by name once, then read into locals and passed by position
 * to the Invoice constructor. The callable keeps the query and releases it to Room's pool in
 * finalize, so the query must not be reused after that.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import java.util.concurrent.Callable;

public final class InvoiceQueryCallable implements Callable<Invoice> {
  public final InvoiceDao_Impl dao;

  /**
   * Query executed by call; this callable owns it until finalize releases it.
   */
  public final RoomSQLiteQuery query;

  public InvoiceQueryCallable(InvoiceDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * For example a two-row result yields an Invoice built from the first row only, and a zero-row
   * result yields null, so callers must handle a missing match.
   */
  public Invoice call() {
    // Queries the database directly, without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.db, query, false, null);
    try {
      // Throws IllegalArgumentException if any named column is missing from the result, even when
      // the result has no rows.
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfInvoiceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceNum");
      final int _cursorIndexOfAmountInFiguers = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountInFiguers");
      final int _cursorIndexOfAmountInWords = CursorUtil.getColumnIndexOrThrow(_cursor, "AmountInWords");
      final int _cursorIndexOfCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfIndustrySort = CursorUtil.getColumnIndexOrThrow(_cursor, "IndustrySort");
      final int _cursorIndexOfInvoiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceCode");
      final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceDate");
      final int _cursorIndexOfInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "InvoiceType");
      final int _cursorIndexOfMachineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "MachineNum");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Province");
      final int _cursorIndexOfPurchaserName = CursorUtil.getColumnIndexOrThrow(_cursor, "PurchaserName");
      final int _cursorIndexOfPurchaserRegisterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PurchaserRegisterNum");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "SellerName");
      final int _cursorIndexOfSellerRegisterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SellerRegisterNum");
      final int _cursorIndexOfSheetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SheetNum");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
      final int _cursorIndexOfTotalTax = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalTax");
      final int _cursorIndexOfPdfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPage");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final Invoice _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch below; later
      // rows are never read.
      if (_cursor.moveToFirst()) {
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        final String _tmpInvoiceNum;
        _tmpInvoiceNum = _cursor.getString(_cursorIndexOfInvoiceNum);
        final String _tmpAmountInFiguers;
        _tmpAmountInFiguers = _cursor.getString(_cursorIndexOfAmountInFiguers);
        final String _tmpAmountInWords;
        _tmpAmountInWords = _cursor.getString(_cursorIndexOfAmountInWords);
        final String _tmpCheckCode;
        _tmpCheckCode = _cursor.getString(_cursorIndexOfCheckCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpIndustrySort;
        // IndustrySort, MachineNum and Time are the only columns whose SQL NULL is checked
        // explicitly and turned into null; the rest are read directly.
        if (_cursor.isNull(_cursorIndexOfIndustrySort)) {
          _tmpIndustrySort = null;
        } else {
          _tmpIndustrySort = _cursor.getString(_cursorIndexOfIndustrySort);
        }
        final String _tmpInvoiceCode;
        _tmpInvoiceCode = _cursor.getString(_cursorIndexOfInvoiceCode);
        final String _tmpInvoiceDate;
        _tmpInvoiceDate = _cursor.getString(_cursorIndexOfInvoiceDate);
        final String _tmpInvoiceType;
        _tmpInvoiceType = _cursor.getString(_cursorIndexOfInvoiceType);
        final String _tmpMachineNum;
        if (_cursor.isNull(_cursorIndexOfMachineNum)) {
          _tmpMachineNum = null;
        } else {
          _tmpMachineNum = _cursor.getString(_cursorIndexOfMachineNum);
        }
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        final String _tmpPurchaserName;
        _tmpPurchaserName = _cursor.getString(_cursorIndexOfPurchaserName);
        final String _tmpPurchaserRegisterNum;
        _tmpPurchaserRegisterNum = _cursor.getString(_cursorIndexOfPurchaserRegisterNum);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        final String _tmpSellerRegisterNum;
        _tmpSellerRegisterNum = _cursor.getString(_cursorIndexOfSellerRegisterNum);
        final String _tmpSheetNum;
        _tmpSheetNum = _cursor.getString(_cursorIndexOfSheetNum);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpTotalTax;
        _tmpTotalTax = _cursor.getString(_cursorIndexOfTotalTax);
        final int _tmpPdfPage;
        // pdfPage is read as an int and updateTime as a long to fit the constructor's last two
        // parameters.
        _tmpPdfPage = _cursor.getInt(_cursorIndexOfPdfPage);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Values are passed by position in lookup order; swapping two String arguments would
        // compile but put each value in the wrong field.
        _result = new Invoice(_tmpLocalPath,_tmpInvoiceNum,_tmpAmountInFiguers,_tmpAmountInWords,_tmpCheckCode,_tmpCity,_tmpIndustrySort,_tmpInvoiceCode,_tmpInvoiceDate,_tmpInvoiceType,_tmpMachineNum,_tmpProvince,_tmpPurchaserName,_tmpPurchaserRegisterNum,_tmpSellerName,_tmpSellerRegisterNum,_tmpSheetNum,_tmpTime,_tmpTotalTax,_tmpPdfPage,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor on both the found and the not-found path, and also when a read throws.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    query.release();
  }
}
