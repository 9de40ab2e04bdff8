/*
 * Stores and reads clipboard entries in the SQLite table clipboard_item, turning each row into a
 * ClipboardItem or a shorter ClipboardItemSummary and back. The constructor builds reusable
 * statement objects once, all tied to the shared __db: an insert binder, a delete-by-id binder, an
 * update binder, and two fixed delete statements. Each of the seven write methods runs inside
 * g1.h_2.h with true and the caller's continuation, and wraps its statement work in the same
 * __db.a, i, n, j call sequence. Each of the six one-shot read methods builds a fresh u_2
 * statement, binds its parameters up front, and runs it through g1.h_2.g with a new
 * CancellationSignal. Those reads map cursor columns to fields in one fixed order and release the
 * statement with i after a single run. The two observing reads, getPreviews and observeCount,
 * instead release their statement only in finalize.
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

/**
 * Every statement object here is created against the one __db passed to the constructor, so a DAO
 * instance is bound to one database object for its whole life. The column order id, mime_type,
 * label, text, html_text, registered, updated, remove_pending, order_index, copy_count, intent,
 * uri, from_service is repeated in the insert and update SQL, in the binders and in every row
 * reader, so a schema change must touch all of them together.
 */
public final class ClipboardItemDaoImpl implements ClipboardDao {
    /**
     * This shared instance is passed to every statement object and every g1.h_2 call, and the a,
     * i, n, j sequence of the write methods is called on it.
     */
    public final s_2 __db;
    /**
     * Used for both the single insert, which returns a long, and the batch insert. Both use the
     * INSERT OR IGNORE statement defined in the constructor.
     */
    public final l_2<ClipboardItem> __insertionAdapterOfClipboardItem;
    /**
     * One instance serves the insert and update binders and every row reader. Timestamps are
     * written with fromDateTime and read back with toDateTime, so the two methods must agree on
     * the stored string form or values will not round-trip.
     */
    public final Converters __converters = new Converters();
    /**
     * Binds only the id, so deleteItem and deleteItems remove rows by key no matter what the
     * item's other fields hold.
     */
    public final k_2<ClipboardItem> __deletionAdapterOfClipboardItem;
    /**
     * Binds all thirteen columns plus the id a second time for the WHERE clause, so it overwrites
     * every stored field of the matching row.
     */
    public final k_2<ClipboardItem> __updateAdapterOfClipboardItem;
    /**
     * Created once and reused by each deleteAll call. Before returning, deleteAll compares the
     * statement it was given with this object's field c.
     */
    public final x_2 __preparedStmtOfDeleteAll;
    /**
     * Reused by each deleteByOrderIndex call. Its single parameter is rebound on every call before
     * the statement runs.
     */
    public final x_2 __preparedStmtOfDeleteByOrderIndex;

    public ClipboardItemDaoImpl(s_2 __db) {
        this.__db = __db;
        // The anonymous subclass supplies two things: c returns the SQL text, and e copies one
        // entity's fields into that statement's numbered slots.
        this.__insertionAdapterOfClipboardItem = new l_2<ClipboardItem>(__db) {
            @Override
            public String c() {
                // OR IGNORE makes SQLite skip a row that breaks a constraint, with no error, so a
                // batch carries on past it. nullif(?, 0) stores NULL when the bound id is 0 and
                // stores the id itself otherwise. For example, id 0 becomes NULL and id 7 stays 7.
                return "INSERT OR IGNORE INTO `clipboard_item` (`id`,`mime_type`,`label`,`text`,`html_text`,`registered`,`updated`,`remove_pending`,`order_index`,`copy_count`,`intent`,`uri`,`from_service`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(j1.f_2 statement, ClipboardItem entity) {
                // The id from i() goes into slot 1, where the nullif in the SQL turns 0 into NULL.
                statement.w(1, entity.i());
                // Each nullable string takes the l branch when its getter returns null, so h is
                // only ever handed a non-null string. The same pattern repeats for slots 3, 4, 5,
                // 11 and 12.
                if (entity.d() == null) {
                    statement.l(2);
                } else {
                    statement.h(2, entity.d());
                }

                if (entity.c() == null) {
                    statement.l(3);
                } else {
                    statement.h(3, entity.c());
                }

                if (entity.f() == null) {
                    statement.l(4);
                } else {
                    statement.h(4, entity.f());
                }

                if (entity.b() == null) {
                    statement.l(5);
                } else {
                    statement.h(5, entity.b());
                }

                // Unlike the string columns, registered and updated have no null check here, so
                // whatever e() and g() return goes straight to fromDateTime.
                statement.h(6, __converters.fromDateTime(entity.e()));
                statement.h(7, __converters.fromDateTime(entity.g()));
                // The boolean is stored as 1 for true and 0 for false. The readers treat any
                // nonzero value as true.
                final int _tmp = entity.l() ? 1 : 0;
                statement.w(8, _tmp);
                // Slot 9 is order_index from k() and slot 10 is copy_count from a(). Both are
                // written as plain integers.
                statement.w(9, entity.k());
                statement.w(10, entity.a());

                if (entity.j() == null) {
                    statement.l(11);
                } else {
                    statement.h(11, entity.j());
                }

                if (entity.m() == null) {
                    statement.l(12);
                } else {
                    statement.h(12, entity.m());
                }

                // from_service is stored as 1 or 0, in the same way as remove_pending in slot 8.
                final int _tmp_1 = entity.h() ? 1 : 0;
                statement.w(13, _tmp_1);
            }
        };
        // A delete that matches no id leaves the table unchanged and raises no error.
        this.__deletionAdapterOfClipboardItem = new k_2<ClipboardItem>(__db) {
            @Override
            public String c() {
                // The single placeholder is the id, so a ClipboardItem with any id that is not
                // stored deletes nothing.
                return "DELETE FROM `clipboard_item` WHERE `id` = ?";
            }

            @Override
            public void e(j1.f_2 statement, ClipboardItem entity) {
                statement.w(1, entity.i());
            }
        };
        this.__updateAdapterOfClipboardItem = new k_2<ClipboardItem>(__db) {
            @Override
            public String c() {
                // OR ABORT makes SQLite cancel this one statement on a constraint violation and
                // undo its changes. `id` is also set from slot 1, so if slot 1 and slot 14 differ,
                // the row's key is changed.
                return "UPDATE OR ABORT `clipboard_item` SET `id` = ?,`mime_type` = ?,`label` = ?,`text` = ?,`html_text` = ?,`registered` = ?,`updated` = ?,`remove_pending` = ?,`order_index` = ?,`copy_count` = ?,`intent` = ?,`uri` = ?,`from_service` = ? WHERE `id` = ?";
            }

            @Override
            public void e(j1.f_2 statement, ClipboardItem entity) {
                statement.w(1, entity.i());
                if (entity.d() == null) {
                    statement.l(2);
                } else {
                    statement.h(2, entity.d());
                }

                if (entity.c() == null) {
                    statement.l(3);
                } else {
                    statement.h(3, entity.c());
                }

                if (entity.f() == null) {
                    statement.l(4);
                } else {
                    statement.h(4, entity.f());
                }

                if (entity.b() == null) {
                    statement.l(5);
                } else {
                    statement.h(5, entity.b());
                }

                statement.h(6, __converters.fromDateTime(entity.e()));
                statement.h(7, __converters.fromDateTime(entity.g()));
                final int _tmp = entity.l() ? 1 : 0;
                statement.w(8, _tmp);
                statement.w(9, entity.k());
                statement.w(10, entity.a());

                if (entity.j() == null) {
                    statement.l(11);
                } else {
                    statement.h(11, entity.j());
                }

                if (entity.m() == null) {
                    statement.l(12);
                } else {
                    statement.h(12, entity.m());
                }

                final int _tmp_1 = entity.h() ? 1 : 0;
                statement.w(13, _tmp_1);
                // Slot 14 feeds WHERE `id` = ?. It reads i() again, so with an unchanged entity
                // the SET `id` rewrites the same value.
                statement.w(14, entity.i());
            }
        };
        // Has no parameters, so the shared statement can run again without any rebinding.
        this.__preparedStmtOfDeleteAll = new x_2(__db) {
            @Override
            public String c() {
                String _query = "DELETE FROM clipboard_item";
                return _query;
            }
        };
        // Has one parameter, which deleteByOrderIndex binds with the order index before each run.
        this.__preparedStmtOfDeleteByOrderIndex = new x_2(__db) {
            @Override
            public String c() {
                String _query = "DELETE FROM clipboard_item WHERE order_index = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertItems(final List<ClipboardItem> items, c6.d_2<? super j_2> continuation) {
        return g1.h_2.h(__db, true, new Callable<j_2>() {
            @Override
            public j_2 call() throws Exception {
                // n is reached only when the adapter call returns normally. The finally still runs
                // j when it throws, so a failed batch skips n but always reaches j.
                __db.a();
                __db.i();
                try {
                    // Every item in the list goes through the INSERT OR IGNORE statement. Items
                    // that hit a constraint are skipped while the rest are written, and no count
                    // of skipped rows is returned.
                    __insertionAdapterOfClipboardItem.f(items);
                    __db.n();
                    // The constant j_2.a is the completion value handed back through the
                    // continuation.
                    return j_2.a;
                } finally {
                    __db.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteItems(final List<ClipboardItem> items, c6.d_2<? super j_2> continuation) {
        return g1.h_2.h(__db, true, new Callable<j_2>() {
            @Override
            public j_2 call() throws Exception {
                __db.a();
                __db.i();
                try {
                    // The list form of the delete binder is g, while deleteItem uses f for one
                    // item. Only each item's id is read.
                    __deletionAdapterOfClipboardItem.g(items);
                    __db.n();
                    return j_2.a;
                } finally {
                    __db.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(c6.d_2<? super List<ClipboardItem>> continuation) {
        final String _sql = "SELECT * FROM clipboard_item";
        // The second argument matches the number of ? placeholders in the SQL: 0 here, 2 in
        // getByOrderIndexLimit and 3 in findByMimeTextAndHtml.
        final u_2 _statement = u_2.e(_sql, 0);
        // A new signal is made for each call and passed to g1.h_2.g together with the query
        // callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g1.h_2.g(__db, false, _cancellationSignal, new Callable<List<ClipboardItem>>() {
            @Override
            public List<ClipboardItem> call() throws Exception {
                // The cursor is opened inside call, so no rows are read until g1.h_2.g runs the
                // callable.
                final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and each row
                    // then reads by stored index. A renamed column must change both these names
                    // and the SQL.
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
                    final int _cursorIndexOfIntent = i1.b_2.a(_cursor, "intent");
                    final int _cursorIndexOfUri = i1.b_2.a(_cursor, "uri");
                    final int _cursorIndexOfFromService = i1.b_2.a(_cursor, "from_service");
                    // The list is presized to the cursor's row count. An empty table gives an
                    // empty list, never null.
                    final List<ClipboardItem> _result = new ArrayList<ClipboardItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ClipboardItem _item;
                        final int _tmpId;
                        // id is read with getInt and no null check, while every string column is
                        // checked with isNull first.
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
                        // The registered text is read into a temporary string, with null when the
                        // column is NULL, and only then converted by toDateTime.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRegistered)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRegistered);
                        }
                        final LocalDateTime _tmpRegistered;
                        _tmpRegistered = __converters.toDateTime(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final LocalDateTime _tmpUpdated;
                        _tmpUpdated = __converters.toDateTime(_tmp_1);
                        final boolean _tmpRemovePending;
                        final int _tmp_2;
                        // Any nonzero stored value reads as true. For example, 1 or 2 gives true
                        // and 0 gives false.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
                        _tmpRemovePending = _tmp_2 != 0;
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                        final int _tmpCopyCount;
                        _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
                        final String _tmpIntent;
                        if (_cursor.isNull(_cursorIndexOfIntent)) {
                            _tmpIntent = null;
                        } else {
                            _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final boolean _tmpFromService;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFromService);
                        _tmpFromService = _tmp_3 != 0;
                        // The constructor arguments follow the same thirteen-column order as the
                        // insert SQL.
                        _item = new ClipboardItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpIntent,_tmpUri,_tmpFromService);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released with i in the finally,
                    // whether mapping succeeds or throws. The statement is never used again.
                    _cursor.close();
                    _statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByOrderIndexLimit(final int limit, final int orderIndex,
            c6.d_2<? super List<ClipboardItem>> continuation) {
        // Rows come back in ascending order of the stored updated value. In SQLite a negative
        // LIMIT means no upper bound, so limit -1 returns all matching rows.
        final String _sql = "SELECT * FROM clipboard_item WHERE order_index = ? ORDER BY updated LIMIT ?";
        final u_2 _statement = u_2.e(_sql, 2);
        // For example, limit 5 with orderIndex 2 binds 2 to slot 1 and 5 to slot 2. That returns
        // at most five rows with order_index 2.
        _statement.w(1, orderIndex);
        _statement.w(2, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g1.h_2.g(__db, false, _cancellationSignal, new Callable<List<ClipboardItem>>() {
            @Override
            public List<ClipboardItem> call() throws Exception {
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
                    final int _cursorIndexOfIntent = i1.b_2.a(_cursor, "intent");
                    final int _cursorIndexOfUri = i1.b_2.a(_cursor, "uri");
                    final int _cursorIndexOfFromService = i1.b_2.a(_cursor, "from_service");
                    // The rows are mapped the same way as in getAll. The cursor keeps the order
                    // given by ORDER BY updated.
                    final List<ClipboardItem> _result = new ArrayList<ClipboardItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ClipboardItem _item;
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRegistered)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRegistered);
                        }
                        final LocalDateTime _tmpRegistered;
                        _tmpRegistered = __converters.toDateTime(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final LocalDateTime _tmpUpdated;
                        _tmpUpdated = __converters.toDateTime(_tmp_1);
                        final boolean _tmpRemovePending;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
                        _tmpRemovePending = _tmp_2 != 0;
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                        final int _tmpCopyCount;
                        _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
                        final String _tmpIntent;
                        if (_cursor.isNull(_cursorIndexOfIntent)) {
                            _tmpIntent = null;
                        } else {
                            _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final boolean _tmpFromService;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFromService);
                        _tmpFromService = _tmp_3 != 0;
                        _item = new ClipboardItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpIntent,_tmpUri,_tmpFromService);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLatest(c6.d_2<? super ClipboardItem> continuation) {
        // The body lives in ClipboardDao.DefaultImpls and receives this DAO, so it can build on
        // the other query methods here.
        return ClipboardDao.DefaultImpls.getLatest(this, continuation);
    }

    @Override
    public Object findByMimeTextAndHtml(final String mimeType, final String text,
            final String htmlText, c6.d_2<? super ClipboardItem> continuation) {
        // In SQL, = and LIKE are never true against NULL, so a row whose mime_type, text or
        // html_text is NULL is never found here. SQLite's LIKE also ignores ASCII letter case by
        // default.
        final String _sql = "SELECT * FROM clipboard_item WHERE mime_type = ? AND text LIKE ? AND html_text LIKE ?";
        final u_2 _statement = u_2.e(_sql, 3);
        if (mimeType == null) {
            _statement.l(1);
        } else {
            _statement.h(1, mimeType);
        }
        if (text == null) {
            _statement.l(2);
        } else {
            _statement.h(2, text);
        }
        // The third binding follows the same rule as the two above: l for null, h otherwise.
        if (htmlText == null) _statement.l(3); else _statement.h(3, htmlText);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g1.h_2.g(__db, false, _cancellationSignal, new Callable<ClipboardItem>() {
            @Override
            public ClipboardItem call() throws Exception {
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
                    final int _cursorIndexOfIntent = i1.b_2.a(_cursor, "intent");
                    final int _cursorIndexOfUri = i1.b_2.a(_cursor, "uri");
                    final int _cursorIndexOfFromService = i1.b_2.a(_cursor, "from_service");
                    final ClipboardItem _result;
                    // Only the first row is mapped. Without an ORDER BY, which row comes first
                    // when several match is not fixed by the query.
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRegistered)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRegistered);
                        }
                        final LocalDateTime _tmpRegistered;
                        _tmpRegistered = __converters.toDateTime(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final LocalDateTime _tmpUpdated;
                        _tmpUpdated = __converters.toDateTime(_tmp_1);
                        final boolean _tmpRemovePending;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
                        _tmpRemovePending = _tmp_2 != 0;
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                        final int _tmpCopyCount;
                        _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
                        final String _tmpIntent;
                        if (_cursor.isNull(_cursorIndexOfIntent)) {
                            _tmpIntent = null;
                        } else {
                            _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final boolean _tmpFromService;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFromService);
                        _tmpFromService = _tmp_3 != 0;
                        _result = new ClipboardItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpIntent,_tmpUri,_tmpFromService);
                    } else {
                        // When nothing matches, the result is null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object countItems(c6.d_2<? super Integer> continuation) {
        // COUNT(id) counts the non-null id values among rows with remove_pending 0. It yields one
        // row even when the table is empty, with 0 in that case.
        final String _sql = "SELECT COUNT(id) FROM clipboard_item WHERE remove_pending = 0";
        final u_2 _statement = u_2.e(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g1.h_2.g(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // The count is read from column 0 of the first row, because the query selects
                    // only the COUNT expression.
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
                    _statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteItem(final ClipboardItem item, c6.d_2<? super j_2> continuation) {
        return g1.h_2.h(__db, true, new Callable<j_2>() {
            @Override
            public j_2 call() throws Exception {
                __db.a();
                __db.i();
                try {
                    // The single-item form f of the delete binder. Only item.i() is bound.
                    __deletionAdapterOfClipboardItem.f(item);
                    __db.n();
                    return j_2.a;
                } finally {
                    __db.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByMimeAndText(final String mimeType, final String text,
            c6.d_2<? super ClipboardItem> continuation) {
        // The text parameter is a LIKE pattern. A row with NULL mime_type or text can never match.
        final String _sql = "SELECT * FROM clipboard_item WHERE mime_type = ? AND text LIKE ?";
        final u_2 _statement = u_2.e(_sql, 2);
        if (mimeType == null) {
            _statement.l(1);
        } else {
            _statement.h(1, mimeType);
        }
        if (text == null) {
            _statement.l(2);
        } else {
            _statement.h(2, text);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g1.h_2.g(__db, false, _cancellationSignal, new Callable<ClipboardItem>() {
            @Override
            public ClipboardItem call() throws Exception {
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
                    final int _cursorIndexOfIntent = i1.b_2.a(_cursor, "intent");
                    final int _cursorIndexOfUri = i1.b_2.a(_cursor, "uri");
                    final int _cursorIndexOfFromService = i1.b_2.a(_cursor, "from_service");
                    final ClipboardItem _result;
                    // As in the other finders, only the first row of the result is turned into an
                    // item.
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRegistered)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRegistered);
                        }
                        final LocalDateTime _tmpRegistered;
                        _tmpRegistered = __converters.toDateTime(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final LocalDateTime _tmpUpdated;
                        _tmpUpdated = __converters.toDateTime(_tmp_1);
                        final boolean _tmpRemovePending;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
                        _tmpRemovePending = _tmp_2 != 0;
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                        final int _tmpCopyCount;
                        _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
                        final String _tmpIntent;
                        if (_cursor.isNull(_cursorIndexOfIntent)) {
                            _tmpIntent = null;
                        } else {
                            _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final boolean _tmpFromService;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFromService);
                        _tmpFromService = _tmp_3 != 0;
                        _result = new ClipboardItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpIntent,_tmpUri,_tmpFromService);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object findById(final int id, c6.d_2<? super ClipboardItem> continuation) {
        // moveToFirst takes the first row. When no row has this id, the method returns null.
        final String _sql = "SELECT * FROM clipboard_item WHERE id = ?";
        final u_2 _statement = u_2.e(_sql, 1);
        // The id is bound as an int to the only placeholder before the callable is created.
        _statement.w(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return g1.h_2.g(__db, false, _cancellationSignal, new Callable<ClipboardItem>() {
            @Override
            public ClipboardItem call() throws Exception {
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
                    final int _cursorIndexOfIntent = i1.b_2.a(_cursor, "intent");
                    final int _cursorIndexOfUri = i1.b_2.a(_cursor, "uri");
                    final int _cursorIndexOfFromService = i1.b_2.a(_cursor, "from_service");
                    final ClipboardItem _result;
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
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRegistered)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRegistered);
                        }
                        final LocalDateTime _tmpRegistered;
                        _tmpRegistered = __converters.toDateTime(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final LocalDateTime _tmpUpdated;
                        _tmpUpdated = __converters.toDateTime(_tmp_1);
                        final boolean _tmpRemovePending;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovePending);
                        _tmpRemovePending = _tmp_2 != 0;
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                        final int _tmpCopyCount;
                        _tmpCopyCount = _cursor.getInt(_cursorIndexOfCopyCount);
                        final String _tmpIntent;
                        if (_cursor.isNull(_cursorIndexOfIntent)) {
                            _tmpIntent = null;
                        } else {
                            _tmpIntent = _cursor.getString(_cursorIndexOfIntent);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final boolean _tmpFromService;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFromService);
                        _tmpFromService = _tmp_3 != 0;
                        _result = new ClipboardItem(_tmpId,_tmpMimeType,_tmpLabel,_tmpText,_tmpHtmlText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpIntent,_tmpUri,_tmpFromService);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateItem(final ClipboardItem item, c6.d_2<? super j_2> continuation) {
        return g1.h_2.h(__db, true, new Callable<j_2>() {
            @Override
            public j_2 call() throws Exception {
                __db.a();
                __db.i();
                try {
                    // If the UPDATE hits a constraint, OR ABORT makes it throw. The finally then
                    // runs j without n.
                    __updateAdapterOfClipboardItem.f(item);
                    __db.n();
                    return j_2.a;
                } finally {
                    __db.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertItem(final ClipboardItem item, c6.d_2<? super Long> continuation) {
        return g1.h_2.h(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.a();
                __db.i();
                try {
                    // The result is kept in a local variable so it can be returned after n has
                    // run.
                    final long _result = __insertionAdapterOfClipboardItem.h(item);
                    __db.n();
                    return _result;
                } finally {
                    __db.j();
                }
            }
        }, continuation);
    }

    @Override
    public t6.b_2<List<ClipboardItemSummary>> getPreviews() {
        // In SQLite, SUBSTR with start 0 and length 201 returns at most the first 200 characters.
        // For example, a 500-character text gives 200 and a 50-character text is kept whole. Rows
        // marked remove_pending are left out, and the newest updated value comes first.
        final String _sql = "\n        SELECT id, \n            mime_type, \n            SUBSTR(text, 0, 200+1) AS text, \n            registered, \n            updated, \n            remove_pending, \n            order_index, \n            copy_count,\n            from_service\n        FROM clipboard_item \n        WHERE remove_pending = 0 \n        ORDER BY updated DESC\n        ";
        final u_2 _statement = u_2.e(_sql, 0);
        // The table name clipboard_item is passed alongside the callable. The false flag matches
        // the one used by the other reads.
        return g1.h_2.f(__db, false, new String[] {"clipboard_item"}, new Callable<List<ClipboardItemSummary>>() {
            @Override
            public List<ClipboardItemSummary> call() throws Exception {
                final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
                try {
                    final List<ClipboardItemSummary> _result = new ArrayList<ClipboardItemSummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ClipboardItemSummary _item;
                        final int _tmpId;
                        // Columns are read by position 0 to 8 in SELECT order, not by name.
                        // Reordering the SELECT list breaks these reads.
                        _tmpId = _cursor.getInt(0);
                        final String _tmpMimeType;
                        if (_cursor.isNull(1)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(1);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(2)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(2);
                        }
                        final String _tmp;
                        if (_cursor.isNull(3)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(3);
                        }
                        final LocalDateTime _tmpRegistered;
                        _tmpRegistered = __converters.toDateTime(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(4)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(4);
                        }
                        final LocalDateTime _tmpUpdated;
                        _tmpUpdated = __converters.toDateTime(_tmp_1);
                        final boolean _tmpRemovePending;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(5);
                        _tmpRemovePending = _tmp_2 != 0;
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(6);
                        final int _tmpCopyCount;
                        _tmpCopyCount = _cursor.getInt(7);
                        final boolean _tmpFromService;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(8);
                        _tmpFromService = _tmp_3 != 0;
                        // ClipboardItemSummary takes nine values, in the same order as the SELECT
                        // list.
                        _item = new ClipboardItemSummary(_tmpId,_tmpMimeType,_tmpText,_tmpRegistered,_tmpUpdated,_tmpRemovePending,_tmpOrderIndex,_tmpCopyCount,_tmpFromService);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays bound, so every run of
                    // call reuses it.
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
    public Object deleteAll(c6.d_2<? super j_2> continuation) {
        return g1.h_2.h(__db, true, new Callable<j_2>() {
            @Override
            public j_2 call() throws Exception {
                // The shared statement is taken before the a and i calls. Both the error path and
                // the success path below must then hand it back.
                final j1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
                __db.a();
                __db.i();
                final j_2 _result;
                try {
                    // The DELETE has no WHERE clause, so every row is removed.
                    _stmt.j();
                    __db.n();
                    _result = j_2.a;
                } catch (Throwable _error) {
                    __db.j();
                    // The release step on the error path calls d, while the success path clears
                    // the flag directly.
                    __preparedStmtOfDeleteAll.d(_stmt);
                    throw _error;
                }
                // On success, j runs after n, which mirrors the call made in the catch block.
                __db.j();
                // release the shared statement so it can be reused
                if (_stmt == __preparedStmtOfDeleteAll.c) {
                    // The flag is cleared only when the statement obtained is the shared object in
                    // field c.
                    __preparedStmtOfDeleteAll.a.set(false);
                }
                // The unit value is returned only after j and the release step have both run.
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object deleteByOrderIndex(final int orderIndex, c6.d_2<? super j_2> continuation) {
        return g1.h_2.h(__db, true, new Callable<j_2>() {
            @Override
            public j_2 call() throws Exception {
                final j1.f_2 _stmt = __preparedStmtOfDeleteByOrderIndex.a();
                // The parameter is bound before the a and i calls, because the shared statement
                // may still hold the value from a previous call.
                _stmt.w(1, orderIndex);
                __db.a();
                __db.i();
                try {
                    // The statement is run on its own, with no result read back, so the number of
                    // deleted rows is not reported.
                    _stmt.j();
                    __db.n();
                    return j_2.a;
                } finally {
                    // Here a single finally covers both outcomes, so j and the release check run
                    // on success and on failure alike.
                    __db.j();
                    // release the shared statement so it can be reused
                    if (_stmt == __preparedStmtOfDeleteByOrderIndex.c) {
                        __preparedStmtOfDeleteByOrderIndex.a.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Integer> observeCount() {
        final String _sql = "SELECT COUNT(id) FROM clipboard_item WHERE remove_pending = 0";
        final u_2 _statement = u_2.e(_sql, 0);
        // The table name clipboard_item is passed with the callable, which is how the count is
        // tied to that table.
        return __db.e.b(new String[] {"clipboard_item"}, false, new Callable<Integer>() {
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
                    // As in getPreviews, only the cursor is closed after each run, and the
                    // statement stays available for the next one.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.i();
            }
        });
    }
}
