/*
 * Runs a prepared Room query and maps each result row to a Words object, keeping cursor order; no
 * rows gives an empty list. Column indexes are looked up by name once before the loop, so a
 * missing column throws before any row is read. The cursor is closed in finally whether mapping
 * succeeds or fails, and the query object is released when this callable is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bravebex.dzfpsgj.data.model.bean.Words;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WordsQueryCallable implements Callable<List<Words>> {
  public final WordsDao_Impl dao;

  public final RoomSQLiteQuery query;

  public WordsQueryCallable(WordsDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  public List<Words> call() {
    final Cursor _cursor = DBUtil.query(dao.db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "recognize");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Sized to the row count so the list does not grow while it fills.
      final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Words _item;
        final Long _tmpId;
        // id is the only column checked for NULL, so a NULL id stays null rather than reaching
        // getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpRecognize;
        _tmpRecognize = _cursor.getString(_cursorIndexOfRecognize);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        // Argument order must match the Words constructor: id, type, size, title, recognize,
        // photo, content.
        _item = new Words(_tmpId,_tmpType,_tmpSize,_tmpTitle,_tmpRecognize,_tmpPhoto,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    query.release();
  }
}
