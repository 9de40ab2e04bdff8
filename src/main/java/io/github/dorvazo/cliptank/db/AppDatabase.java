/*
 * Declares the abstract database type, extending s_2, with one MemoDao and one ClipboardDao
 * accessor, a shared volatile instance slot starting null, and a companion singleton.
 */
package io.github.dorvazo.cliptank.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.clipboard.db.ClipboardDao;
import app.clipboard.db.MemoDao;

import g1.s_2;

public abstract class AppDatabase extends s_2 {

    public abstract MemoDao memoDao();

    public abstract ClipboardDao clipboardDao();

    public static volatile AppDatabase instance = null;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

}
