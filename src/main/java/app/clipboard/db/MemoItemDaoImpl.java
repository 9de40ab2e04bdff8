/*
 * Reads and writes MemoItem rows in the memo_item table. The constructor builds five statement
 * holders from one shared database object: an insert, a delete by id and a full-row update for
 * whole items, plus fixed deletes for all rows and for one order index. Each write method wraps
 * its work in a Callable passed with the caller's continuation to g1.h_2.h, calling __db.a() and
 * __db.i(), then the work, then __db.n() only on success, with __db.j() on every path. Queries
 * prepare a statement, read cursor rows into MemoItem or MemoItemSummary objects through
 * Converters, and release the statement. "Active" means remove_pending = 0.
 */
package app.clipboard.db;

import a6.j_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import g1.k_2;
import g1.l_2;
import g1.s_2;
import g1.u_2;
import g1.x_2;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MemoItemDaoImpl implements MemoDao {
  /**
   * Every adapter, prepared statement and Callable in this class is built on this one object.
   */
  public final s_2 __db;

  /**
   * One instance shared by all binders and row readers; timestamps are written with fromDateTime
   * and read back with toDateTime.
   */
  public final Converters __converters = new Converters();

  /**
   * Holds the INSERT OR IGNORE statement, fed from insertItems and insertItem.
   */
  public final l_2<MemoItem> __insertionAdapterOfMemoItem;

  /**
   * Holds the delete-by-id statement, fed from deleteItem and deleteItems.
   */
  public final k_2<MemoItem> __deletionAdapterOfMemoItem;

  /**
   * Holds the full-row UPDATE keyed on id, fed from updateItem.
   */
  public final k_2<MemoItem> __updateAdapterOfMemoItem;

  /**
   * Holds the statement for clearAll, which takes no arguments.
   */
  public final x_2 __preparedStmtOfClearAll;

  /**
   * Holds the statement for deleteByOrderIndex, which takes one argument.
   */
  public final x_2 __preparedStmtOfDeleteByOrderIndex;

  public MemoItemDaoImpl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemoItem = new l_2<MemoItem>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) sends NULL instead of an id of 0, so an item from fromDraft is not stored
        // under id 0. OR IGNORE makes SQLite skip a row that breaks a constraint instead of
        // failing the statement.
        return "INSERT OR IGNORE INTO `memo_item` (`id`,`mime_type`,`label`,`text`,`html_text`,`registered`,`updated`,`remove_pending`,`order_index`,`copy_count`,`from_clipboard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final j1.f_2 statement, final MemoItem entity) {
        // Placeholders 1 to 11 take the fields in the same order as the column list; a null string
        // takes the l branch rather than h.
        statement.w(1, entity.getId());
        if (entity.getMimeType() == null) {
          statement.l(2);
        } else {
          statement.h(2, entity.getMimeType());
        }
        if (entity.getLabel() == null) {
          statement.l(3);
        } else {
          statement.h(3, entity.getLabel());
        }
        if (entity.getText() == null) {
          statement.l(4);
        } else {
          statement.h(4, entity.getText());
        }
        if (entity.getHtmlText() == null) {
          statement.l(5);
        } else {
          statement.h(5, entity.getHtmlText());
        }
        // The timestamps have no null branch here, unlike the four strings above.
        statement.h(6, __converters.fromDateTime(entity.getRegistered()));
        statement.h(7, __converters.fromDateTime(entity.getUpdated()));
        // Booleans are stored as 1 or 0; the row readers below turn any nonzero value back into
        // true.
        final int _tmp = entity.getRemovePending() ? 1 : 0;
        statement.w(8, _tmp);
        statement.w(9, entity.getOrderIndex());
        statement.w(10, entity.getCopyCount());
        final int _tmp_1 = entity.getFromClipboard() ? 1 : 0;
        statement.w(11, _tmp_1);
      }
    };
    this.__deletionAdapterOfMemoItem = new k_2<MemoItem>(__db) {
      @Override
      public String c() {
        // Only the id is bound, so the other fields of the passed item play no part in which row
        // is removed.
        return "DELETE FROM `memo_item` WHERE `id` = ?";
      }

      @Override
      public void e(final j1.f_2 statement, final MemoItem entity) {
        statement.w(1, entity.getId());
      }
    };
    this.__updateAdapterOfMemoItem = new k_2<MemoItem>(__db) {
      @Override
      public String c() {
        // Twelve placeholders: eleven for the SET list and a twelfth for the WHERE id. With OR
        // ABORT, a constraint failure stops the statement with an error.
        return "UPDATE OR ABORT `memo_item` SET `id` = ?,`mime_type` = ?,`label` = ?,`text` = ?,`html_text` = ?,`registered` = ?,`updated` = ?,`remove_pending` = ?,`order_index` = ?,`copy_count` = ?,`from_clipboard` = ? WHERE `id` = ?";
      }

      @Override
      public void e(final j1.f_2 statement, final MemoItem entity) {
        statement.w(1, entity.getId());
        if (entity.getMimeType() == null) {
          statement.l(2);
        } else {
          statement.h(2, entity.getMimeType());
        }
        if (entity.getLabel() == null) {
          statement.l(3);
        } else {
          statement.h(3, entity.getLabel());
        }
        if (entity.getText() == null) {
          statement.l(4);
        } else {
          statement.h(4, entity.getText());
        }
        if (entity.getHtmlText() == null) {
          statement.l(5);
        } else {
          statement.h(5, entity.getHtmlText());
        }
        statement.h(6, __converters.fromDateTime(entity.getRegistered()));
        statement.h(7, __converters.fromDateTime(entity.getUpdated()));
        final int _tmp = entity.getRemovePending() ? 1 : 0;
        statement.w(8, _tmp);
        statement.w(9, entity.getOrderIndex());
        statement.w(10, entity.getCopyCount());
        final int _tmp_1 = entity.getFromClipboard() ? 1 : 0;
        statement.w(11, _tmp_1);
        // Placeholder 12 takes the same id as placeholder 1, so the row is found by id and its id
        // column is rewritten with the same value.
        statement.w(12, entity.getId());
      }
    };
    this.__preparedStmtOfClearAll = new x_2(__db) {
      @Override
      public String c() {
        // Removes every row with no condition, including rows not marked for removal.
        final String _query = "DELETE FROM memo_item";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOrderIndex = new x_2(__db) {
      @Override
      public String c() {
        // Removes every row sharing the index, not just one. For example, every item stored
        // straight from fromDraft has order_index -1, so deleteByOrderIndex(-1) removes all of
        // them.
        final String _query = "DELETE FROM memo_item WHERE order_index = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertItems(final List<MemoItem> items, final c6.d_2<? super j_2> p1) {
    // Order inside the Callable: a(), i(), the adapter write, n() only if the write returned, and
    // j() in finally. A throwing write therefore reaches j() without n().
    return g1.h_2.h(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        __db.a();
        __db.i();
        try {
          // The whole list goes through one adapter call between the same i() and j() pair.
          __insertionAdapterOfMemoItem.f(items);
          __db.n();
          return j_2.a;
        } finally {
          __db.j();
        }
      }
    }, p1);
  }

  @Override
  public Object insertItem(final MemoItem item, final c6.d_2<? super Long> p1) {
    return g1.h_2.h(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.a();
        __db.i();
        try {
          // The Long from the adapter's h call is returned unchanged to the caller.
          final Long _result = __insertionAdapterOfMemoItem.h(item);
          __db.n();
          return _result;
        } finally {
          __db.j();
        }
      }
    }, p1);
  }

  @Override
  public Object clearAll(final c6.d_2<? super j_2> p1) {
    return g1.h_2.h(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        // The statement is obtained before a() and i(), so it is held even if those calls throw
        // before the try.
        final j1.f_2 _stmt = __preparedStmtOfClearAll.a();
        __db.a();
        __db.i();
        final j_2 _result;
        try {
          _stmt.j();
          __db.n();
          _result = j_2.a;
        } catch (Throwable e) {
          __db.j();
          __preparedStmtOfClearAll.d(_stmt);
          throw e;
        }
        // Success path: j() runs, then the statement is released with the inline check below
        // instead of d().
        __db.j();
        // hand the shared statement back
        if (_stmt == __preparedStmtOfClearAll.c) {
          __preparedStmtOfClearAll.a.set(false);
        }
        return _result;
      }
    }, p1);
  }

  @Override
  public Object deleteByOrderIndex(final int orderIndex, final c6.d_2<? super j_2> p1) {
    return g1.h_2.h(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        final j1.f_2 _stmt = __preparedStmtOfDeleteByOrderIndex.a();
        // The order index is bound to the statement before a() and i() run.
        _stmt.w(1, orderIndex);
        __db.a();
        __db.i();
        try {
          _stmt.j();
          __db.n();
          return j_2.a;
        } finally {
          // The finally block runs j() and releases the statement on both success and failure.
          __db.j();
          // hand the shared statement back
          if (_stmt == __preparedStmtOfDeleteByOrderIndex.c) {
            __preparedStmtOfDeleteByOrderIndex.a.set(false);
          }
        }
      }
    }, p1);
  }

  @Override
  public Object deleteItem(final MemoItem item, final c6.d_2<? super j_2> p1) {
    return g1.h_2.h(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        __db.a();
        __db.i();
        try {
          // The item is matched by id alone, through the delete adapter.
          __deletionAdapterOfMemoItem.f(item);
          __db.n();
          return j_2.a;
        } finally {
          __db.j();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteItems(final List<MemoItem> items, final c6.d_2<? super j_2> p1) {
    return g1.h_2.h(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        __db.a();
        __db.i();
        try {
          // List variant of deleteItem: every item is matched by its own id, all between one i()
          // and j() pair.
          __deletionAdapterOfMemoItem.g(items);
          __db.n();
          return j_2.a;
        } finally {
          __db.j();
        }
      }
    }, p1);
  }

  @Override
  public Object updateItem(final MemoItem item, final c6.d_2<? super j_2> p1) {
    return g1.h_2.h(__db, true, new Callable<j_2>() {
      @Override
      public j_2 call() throws Exception {
        __db.a();
        __db.i();
        try {
          // The row is chosen by the item's id; an id with no matching row changes nothing in the
          // table.
          __updateAdapterOfMemoItem.f(item);
          __db.n();
          return j_2.a;
        } finally {
          __db.j();
        }
      }
    }, p1);
  }

  @Override
  public Object countActiveItems(final c6.d_2<? super Integer> p1) {
    // Counts rows not marked for removal, so rows flagged through setRemovePending(true) and then
    // updated are left out.
    final String _sql = "SELECT COUNT(id) FROM memo_item WHERE remove_pending = 0";
    final u_2 _statement = u_2.e(_sql, 0);
    // A fresh signal is passed to g1.h_2.g along with the read Callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g1.h_2.g(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT with no GROUP BY returns one row, so the null results below are reached only if
          // that row or value is missing.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // In finally, so the statement is released after the cursor closes even when reading
          // throws.
          _statement.i();
        }
      }
    }, p1);
  }

  @Override
  public LiveData<Integer> observeActiveCount() {
    final String _sql = "SELECT COUNT(id) FROM memo_item WHERE remove_pending = 0";
    final u_2 _statement = u_2.e(_sql, 0);
    // Only the table name "memo_item" is passed with the Callable; each run of call reuses the
    // same _statement.
    return __db.e.b(new String[]{"memo_item"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor closes here; the statement must outlive each call, since call can run
          // again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  @Override
  public Object getFirstItem(final c6.d_2<? super MemoItem> p1) {
    // No query of its own: MemoDao.DefaultImpls.getFirstItem receives this DAO and the
    // continuation.
    return MemoDao.DefaultImpls.getFirstItem(MemoItemDaoImpl.this, p1);
  }

  @Override
  public t6.b_2<List<MemoItemSummary>> observeActiveSummaries() {
    // SQLite counts string positions from 1, so start 0 with length 201 yields at most the first
    // 200 characters; a 500-character text comes back as its first 200. Label and html_text are
    // not selected, and the newest update comes first.
    final String _sql = "\n"
            + "        SELECT id, \n"
            + "            from_clipboard,\n"
            + "            mime_type,\n"
            + "            SUBSTR(text, 0, 200+1) AS text, \n"
            + "            registered, \n"
            + "            updated, \n"
            + "            remove_pending, \n"
            + "            order_index, \n"
            + "            copy_count\n"
            + "        FROM memo_item \n"
            + "        WHERE remove_pending = 0 \n"
            + "        ORDER BY updated DESC\n"
            + "        ";
    final u_2 _statement = u_2.e(_sql, 0);
    return g1.h_2.f(__db, false, new String[]{"memo_item"}, new Callable<List<MemoItemSummary>>() {
      @Override
      public List<MemoItemSummary> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count, so the list does not need to grow while filling.
          final List<MemoItemSummary> _result = new ArrayList<MemoItemSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemoItemSummary _item;
            final int _tmpId;
            // Columns are read by position 0 to 8, in the order of the SELECT list; reordering
            // that list without changing these indexes would read wrong values.
            _tmpId = _cursor.getInt(0);
            final boolean _tmpFromClipboard;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpFromClipboard = _tmp != 0;
            final String _tmpMimeType;
            if (_cursor.isNull(2)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(2);
            }
            final String _tmpText;
            if (_cursor.isNull(3)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(3);
            }
            final LocalDateTime _tmpRegistered;
            final String _tmp_1;
            if (_cursor.isNull(4)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(4);
            }
            // A NULL registered column reaches toDateTime as null.
            _tmpRegistered = __converters.toDateTime(_tmp_1);
            final LocalDateTime _tmpUpdated;
            final String _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(5);
            }
            _tmpUpdated = __converters.toDateTime(_tmp_2);
            final boolean _tmpRemovePending;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(6);
            _tmpRemovePending = _tmp_3 != 0;
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(7);
            final int _tmpCopyCount;
            _tmpCopyCount = _cursor.getInt(8);
            // The constructor takes fromClipboard last, though it is the second column in the
            // SELECT.
            _item = new MemoItemSummary(_tmpId, _tmpMimeType, _tmpText, _tmpRegistered, _tmpUpdated, _tmpRemovePending, _tmpOrderIndex, _tmpCopyCount, _tmpFromClipboard);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  @Override
  public Object getItemById(final int id, final c6.d_2<? super MemoItem> p1) {
    // One placeholder for the id, bound before the Callable is built.
    final String _sql = "SELECT * FROM memo_item WHERE id = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.w(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g1.h_2.g(__db, false, _cancellationSignal, new Callable<MemoItem>() {
      @Override
      public MemoItem call() throws Exception {
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, by name, before any row is read, so the column
          // order of SELECT * does not matter here.
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "id");
          final int _cursorIndexOfMimeType = i1.b_2.a(_cursor, "mime_type");
          final int _cursorIndexOfLabel = i1.b_2.a(_cursor, "label");
          final int _cursorIndexOfText = i1.b_2.a(_cursor, "text");
          final int _cursorIndexOfHtmlText = i1.b_2.a(_cursor, "html_text");
          final int _cursorIndexOfRegistered = i1.b_2.a(_cursor, "registered");
          final int _cursorIndexOfUpdated = i1.b_2.a(_cursor, "updated");
          final int _cursorIndexOfRemovePending = i1.b_2.a(_cursor, "remove_pending");
          final int _cursorIndexOfOrderIndex = i1.b_2.a(_cursor, "order_index");
          final int _cursorIndexOfCopyCount = i1.b_2.a(_cursor, "copy_count");
          final int _cursorIndexOfFromClipboard = i1.b_2.a(_cursor, "from_clipboard");
          final MemoItem _result;
          // No matching row gives a null result rather than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpHtmlText;
            if (_cursor.isNull(_cursorIndexOfHtmlText)) {
              _tmpHtmlText = null;
            } else {
              _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
            }
            final LocalDateTime _tmpRegistered;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRegistered);
            }
            _tmpRegistered = __converters.toDateTime(_tmp);
            final LocalDateTime _tmpUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __converters.toDateTime(_tmp_1);
            final boolean _tmpRemovePending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
            _tmpRemovePending = _tmp_2 != 0;
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final int _tmpCopyCount;
            _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
            final boolean _tmpFromClipboard;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFromClipboard);
            _tmpFromClipboard = _tmp_3 != 0;
            // The constructor throws if mimeType, label, text or either timestamp is null, so a
            // row with NULL in those columns cannot become an item.
            _result = new MemoItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpFromClipboard);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.i();
        }
      }
    }, p1);
  }

  @Override
  public Object getItemsByOrderIndex(final int limit, final int orderIndex,
      final c6.d_2<? super List<MemoItem>> p2) {
    // Rows with one order index, oldest update first, capped at limit; a negative LIMIT means no
    // cap in SQLite.
    final String _sql = "SELECT * FROM memo_item WHERE order_index = ? ORDER BY updated LIMIT ?";
    final u_2 _statement = u_2.e(_sql, 2);
    int _argIndex = 1;
    // The order index is bound first and limit second, matching the placeholder order in the SQL,
    // not the parameter order.
    _statement.w(_argIndex, orderIndex);
    _argIndex = 2;
    _statement.w(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g1.h_2.g(__db, false, _cancellationSignal, new Callable<List<MemoItem>>() {
      @Override
      public List<MemoItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "id");
          final int _cursorIndexOfMimeType = i1.b_2.a(_cursor, "mime_type");
          final int _cursorIndexOfLabel = i1.b_2.a(_cursor, "label");
          final int _cursorIndexOfText = i1.b_2.a(_cursor, "text");
          final int _cursorIndexOfHtmlText = i1.b_2.a(_cursor, "html_text");
          final int _cursorIndexOfRegistered = i1.b_2.a(_cursor, "registered");
          final int _cursorIndexOfUpdated = i1.b_2.a(_cursor, "updated");
          final int _cursorIndexOfRemovePending = i1.b_2.a(_cursor, "remove_pending");
          final int _cursorIndexOfOrderIndex = i1.b_2.a(_cursor, "order_index");
          final int _cursorIndexOfCopyCount = i1.b_2.a(_cursor, "copy_count");
          final int _cursorIndexOfFromClipboard = i1.b_2.a(_cursor, "from_clipboard");
          // One item per row, in cursor order; an empty result gives an empty list, not null.
          final List<MemoItem> _result = new ArrayList<MemoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemoItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpHtmlText;
            if (_cursor.isNull(_cursorIndexOfHtmlText)) {
              _tmpHtmlText = null;
            } else {
              _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
            }
            final LocalDateTime _tmpRegistered;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRegistered);
            }
            _tmpRegistered = __converters.toDateTime(_tmp);
            final LocalDateTime _tmpUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __converters.toDateTime(_tmp_1);
            final boolean _tmpRemovePending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
            _tmpRemovePending = _tmp_2 != 0;
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final int _tmpCopyCount;
            _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
            final boolean _tmpFromClipboard;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFromClipboard);
            _tmpFromClipboard = _tmp_3 != 0;
            _item = new MemoItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpFromClipboard);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.i();
        }
      }
    }, p2);
  }

  @Override
  public Object getAllItems(final c6.d_2<? super List<MemoItem>> p1) {
    // No WHERE and no ORDER BY, so rows marked for removal are included and the row order is not
    // fixed.
    final String _sql = "SELECT * FROM memo_item";
    final u_2 _statement = u_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g1.h_2.g(__db, false, _cancellationSignal, new Callable<List<MemoItem>>() {
      @Override
      public List<MemoItem> call() throws Exception {
        final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = i1.b_2.a(_cursor, "id");
          final int _cursorIndexOfMimeType = i1.b_2.a(_cursor, "mime_type");
          final int _cursorIndexOfLabel = i1.b_2.a(_cursor, "label");
          final int _cursorIndexOfText = i1.b_2.a(_cursor, "text");
          final int _cursorIndexOfHtmlText = i1.b_2.a(_cursor, "html_text");
          final int _cursorIndexOfRegistered = i1.b_2.a(_cursor, "registered");
          final int _cursorIndexOfUpdated = i1.b_2.a(_cursor, "updated");
          final int _cursorIndexOfRemovePending = i1.b_2.a(_cursor, "remove_pending");
          final int _cursorIndexOfOrderIndex = i1.b_2.a(_cursor, "order_index");
          final int _cursorIndexOfCopyCount = i1.b_2.a(_cursor, "copy_count");
          final int _cursorIndexOfFromClipboard = i1.b_2.a(_cursor, "from_clipboard");
          final List<MemoItem> _result = new ArrayList<MemoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemoItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpHtmlText;
            if (_cursor.isNull(_cursorIndexOfHtmlText)) {
              _tmpHtmlText = null;
            } else {
              _tmpHtmlText = _cursor.getString(_cursorIndexOfHtmlText);
            }
            final LocalDateTime _tmpRegistered;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRegistered);
            }
            _tmpRegistered = __converters.toDateTime(_tmp);
            final LocalDateTime _tmpUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __converters.toDateTime(_tmp_1);
            final boolean _tmpRemovePending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
            _tmpRemovePending = _tmp_2 != 0;
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final int _tmpCopyCount;
            _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
            final boolean _tmpFromClipboard;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFromClipboard);
            _tmpFromClipboard = _tmp_3 != 0;
            _item = new MemoItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpFromClipboard);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in finally after the cursor, as in the other one-shot
          // queries.
          _statement.i();
        }
      }
    }, p1);
  }
}
