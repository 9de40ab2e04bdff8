/*
 * Supplies the concrete database behind AppDatabase. Method d builds the open helper from a
 * configuration and an anonymous callback whose methods create, drop and check the four tables
 * memo_item, clipboard_item, tag and tag_item. The callback's g compares each table's expected
 * columns with what d_2.a returns for the opened handle and reports the first mismatch.
 * clearAllTables empties the four tables in one transaction, then checkpoints and vacuums. memoDao
 * and clipboardDao each build one DAO lazily and cache it in a volatile field, so every caller
 * shares that instance.
 */
package io.github.dorvazo.cliptank.db;

import android.content.Context;

import app.clipboard.db.ClipboardDao;
import app.clipboard.db.ClipboardItemDaoImpl;
import app.clipboard.db.MemoDao;
import app.clipboard.db.MemoItemDaoImpl;

import g1.i;
import g1.q_2;
import g1.t_2;

import i1.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until memoDao() first runs; volatile so a thread reading it outside the lock sees a fully
  // constructed DAO once another thread has assigned it.
  public volatile MemoDao _memoDao;

  // Cached the same way by clipboardDao(), and null until its first call.
  public volatile ClipboardDao _clipboardDao;

  // Builds the result in two steps: first the open callback, holding the table DDL, drop and check
  // logic below plus two hash strings, then a config from the context and name in config, which
  // config.a turns into the returned helper.
  @Override
  public j1.c_2 d(i config) {
    final t_2 _openCallback = new t_2(config, new t_2.a_2(2) {
      @Override
      public void a(j1.b_2 _db) {
        // The two item tables share their first ten columns; memo_item ends with from_clipboard,
        // while clipboard_item adds nullable intent and uri and a required from_service. IF NOT
        // EXISTS leaves any table already present untouched.
        _db.g("CREATE TABLE IF NOT EXISTS `memo_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mime_type` TEXT NOT NULL, `label` TEXT NOT NULL, `text` TEXT NOT NULL, `html_text` TEXT, `registered` TEXT NOT NULL, `updated` TEXT NOT NULL, `remove_pending` INTEGER NOT NULL, `order_index` INTEGER NOT NULL, `copy_count` INTEGER NOT NULL, `from_clipboard` INTEGER NOT NULL)");
        _db.g("CREATE TABLE IF NOT EXISTS `clipboard_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mime_type` TEXT NOT NULL, `label` TEXT NOT NULL, `text` TEXT NOT NULL, `html_text` TEXT, `registered` TEXT NOT NULL, `updated` TEXT NOT NULL, `remove_pending` INTEGER NOT NULL, `order_index` INTEGER NOT NULL, `copy_count` INTEGER NOT NULL, `intent` TEXT, `uri` TEXT, `from_service` INTEGER NOT NULL)");
        // tag_item holds tag_id, item_type and item_id as plain integers; no foreign key or index
        // is declared on any table, matching the empty sets built in g.
        _db.g("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.g("CREATE TABLE IF NOT EXISTS `tag_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL)");
        // room_master_table keeps a single row with id 42, which INSERT OR REPLACE overwrites; the
        // hash written is the same literal passed as the first string argument to t_2 below.
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '104ca9cf7f9bf2a689f4d5fcb708a772')");
      }

      @Override
      public void b(j1.b_2 _db) {
        // Drops the four data tables but leaves room_master_table in place.
        _db.g("DROP TABLE IF EXISTS `memo_item`");
        _db.g("DROP TABLE IF EXISTS `clipboard_item`");
        _db.g("DROP TABLE IF EXISTS `tag`");
        _db.g("DROP TABLE IF EXISTS `tag_item`");
        // Skipped when g is null; each entry is only null-checked here and in c, while d calls
        // a(_db) on every entry.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(j1.b_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(j1.b_2 _db) {
        // The handle is stored in a before k runs and before the g entries are called, and each g
        // entry's a receives this same _db.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(j1.b_2 _db) {
        i1.c_2.a(_db);
      }

      @Override
      public void e(j1.b_2 _db) {
      }

      @Override
      public t_2.b_2 g(j1.b_2 _db) {
        // Each column entry gives name, SQL type, whether NOT NULL is declared, and 1 only for the
        // id primary key; capacity 11 equals the column count. Example: html_text carries false
        // because its DDL omits NOT NULL, so if the file's html_text were NOT NULL the equals
        // check below would fail.
        final HashMap<String, d_2.a_2> _columnsMemoItem = new HashMap<String, d_2.a_2>(11);
        _columnsMemoItem.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMemoItem.put("mime_type", new d_2.a_2("mime_type", "TEXT", true, 0, null, 1));
        _columnsMemoItem.put("label", new d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsMemoItem.put("text", new d_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsMemoItem.put("html_text", new d_2.a_2("html_text", "TEXT", false, 0, null, 1));
        _columnsMemoItem.put("registered", new d_2.a_2("registered", "TEXT", true, 0, null, 1));
        _columnsMemoItem.put("updated", new d_2.a_2("updated", "TEXT", true, 0, null, 1));
        _columnsMemoItem.put("remove_pending", new d_2.a_2("remove_pending", "INTEGER", true, 0, null, 1));
        _columnsMemoItem.put("order_index", new d_2.a_2("order_index", "INTEGER", true, 0, null, 1));
        _columnsMemoItem.put("copy_count", new d_2.a_2("copy_count", "INTEGER", true, 0, null, 1));
        _columnsMemoItem.put("from_clipboard", new d_2.a_2("from_clipboard", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysMemoItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMemoItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoMemoItem = new d_2("memo_item", _columnsMemoItem, _foreignKeysMemoItem, _indicesMemoItem);
        final d_2 _existingMemoItem = d_2.a(_db, "memo_item");
        // Returns at the first table that differs, so later tables go unchecked; tables are
        // checked in the order memo_item, clipboard_item, tag, tag_item, and the message names the
        // table, then prints expected and found.
        if (!_infoMemoItem.equals(_existingMemoItem)) {
          return new t_2.b_2(false, "memo_item(io.github.dorvazo.cliptank.db.MemoItem).\n"
                  + " Expected:\n" + _infoMemoItem + "\n"
                  + " Found:\n" + _existingMemoItem);
        }
        // Same check for clipboard_item's 13 columns; intent, uri and html_text are the only ones
        // allowed to be null.
        final HashMap<String, d_2.a_2> _columnsClipboardItem = new HashMap<String, d_2.a_2>(13);
        _columnsClipboardItem.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsClipboardItem.put("mime_type", new d_2.a_2("mime_type", "TEXT", true, 0, null, 1));
        _columnsClipboardItem.put("label", new d_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsClipboardItem.put("text", new d_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsClipboardItem.put("html_text", new d_2.a_2("html_text", "TEXT", false, 0, null, 1));
        _columnsClipboardItem.put("registered", new d_2.a_2("registered", "TEXT", true, 0, null, 1));
        _columnsClipboardItem.put("updated", new d_2.a_2("updated", "TEXT", true, 0, null, 1));
        _columnsClipboardItem.put("remove_pending", new d_2.a_2("remove_pending", "INTEGER", true, 0, null, 1));
        _columnsClipboardItem.put("order_index", new d_2.a_2("order_index", "INTEGER", true, 0, null, 1));
        _columnsClipboardItem.put("copy_count", new d_2.a_2("copy_count", "INTEGER", true, 0, null, 1));
        _columnsClipboardItem.put("intent", new d_2.a_2("intent", "TEXT", false, 0, null, 1));
        _columnsClipboardItem.put("uri", new d_2.a_2("uri", "TEXT", false, 0, null, 1));
        _columnsClipboardItem.put("from_service", new d_2.a_2("from_service", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysClipboardItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesClipboardItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoClipboardItem = new d_2("clipboard_item", _columnsClipboardItem, _foreignKeysClipboardItem, _indicesClipboardItem);
        final d_2 _existingClipboardItem = d_2.a(_db, "clipboard_item");
        if (!_infoClipboardItem.equals(_existingClipboardItem)) {
          return new t_2.b_2(false, "clipboard_item(io.github.dorvazo.cliptank.db.ClipboardItem).\n"
                  + " Expected:\n" + _infoClipboardItem + "\n"
                  + " Found:\n" + _existingClipboardItem);
        }
        // tag and tag_item follow the same pattern with two and four required columns.
        final HashMap<String, d_2.a_2> _columnsTag = new HashMap<String, d_2.a_2>(2);
        _columnsTag.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTag.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysTag = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesTag = new HashSet<d_2.d_3>(0);
        final d_2 _infoTag = new d_2("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final d_2 _existingTag = d_2.a(_db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new t_2.b_2(false, "tag(io.github.dorvazo.cliptank.db.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        final HashMap<String, d_2.a_2> _columnsTagItem = new HashMap<String, d_2.a_2>(4);
        _columnsTagItem.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTagItem.put("tag_id", new d_2.a_2("tag_id", "INTEGER", true, 0, null, 1));
        _columnsTagItem.put("item_type", new d_2.a_2("item_type", "INTEGER", true, 0, null, 1));
        _columnsTagItem.put("item_id", new d_2.a_2("item_id", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysTagItem = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesTagItem = new HashSet<d_2.d_3>(0);
        final d_2 _infoTagItem = new d_2("tag_item", _columnsTagItem, _foreignKeysTagItem, _indicesTagItem);
        final d_2 _existingTagItem = d_2.a(_db, "tag_item");
        if (!_infoTagItem.equals(_existingTagItem)) {
          return new t_2.b_2(false, "tag_item(io.github.dorvazo.cliptank.db.TagItem).\n"
                  + " Expected:\n" + _infoTagItem + "\n"
                  + " Found:\n" + _existingTagItem);
        }
        // Reached only when all four tables matched.
        return new t_2.b_2(true, null);
      }
    }, "104ca9cf7f9bf2a689f4d5fcb708a772", "ae46557eb40f9e47a5cbf2888b19178d");
    final Context _context = config.b;
    final String _name = config.c;
    // Only a null context is rejected, before any helper is built; the name is passed on
    // unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final j1.c_2.b_2 _sqliteConfig = new j1.c_2.b_2(_context, _name, _openCallback, false);
    final j1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the deletes share one transaction, so either all four tables
    // are emptied or, when a DELETE throws, none are.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `memo_item`");
      _db.execSQL("DELETE FROM `clipboard_item`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `tag_item`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction always ends and rolls back if
      // setTransactionSuccessful was not reached; the checkpoint and vacuum below run in that case
      // too.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public q_2 c() {
    // Both maps are empty, so q_2 gets only the four table names and no shadow or view entries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q_2(this, _shadowTablesMap, _viewTables, "memo_item","clipboard_item","tag","tag_item");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // Each of the two DAO interfaces maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MemoDao.class, Collections.emptyList());
    _typeConvertersMap.put(ClipboardDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends h1.a_2>> f() {
    // A new empty set on every call.
    final HashSet<Class<? extends h1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<h1.b_2> e(
      final Map<Class<? extends h1.a_2>, h1.a_2> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list, so adding to it throws
    // UnsupportedOperationException; the spec map argument is ignored.
    final List<h1.b_2> _autoMigrations = Arrays.asList(new h1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public MemoDao memoDao() {
    // Lock-free fast path once the DAO exists.
    if (_memoDao != null) {
      return _memoDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have built the DAO between the
        // first check and entering the monitor; without it two MemoItemDaoImpl instances could be
        // created.
        if(_memoDao == null) {
          _memoDao = new MemoItemDaoImpl(this);
        }
        return _memoDao;
      }
    }
  }

  @Override
  public ClipboardDao clipboardDao() {
    // Same double-checked pattern as memoDao(), locking on this database, so the two getters never
    // build at the same time.
    if (_clipboardDao != null) {
      return _clipboardDao;
    } else {
      synchronized(this) {
        if(_clipboardDao == null) {
          _clipboardDao = new ClipboardItemDaoImpl(this);
        }
        return _clipboardDao;
      }
    }
  }
}
