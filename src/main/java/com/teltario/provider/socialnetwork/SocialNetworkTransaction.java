/*
 * Tracks the databases that one provider call has opened transactions on. startTransactionForDb
 * begins each tagged database once, markSuccessful flags them all, and finish ends them and
 * empties the tracker. In a batch the same object spans many operations, and only calls made with
 * callerIsBatch true act on it, so the single operations inside the batch can neither commit it
 * nor end it early.
 */
package com.teltario.provider.socialnetwork;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The transaction of one thread's provider call. A batch is one transaction: it commits only when
 * marked successful, and is rolled back otherwise.
 */
public class SocialNetworkTransaction {

    private final boolean mBatch;
    private final List<SQLiteDatabase> mDatabases = new ArrayList<SQLiteDatabase>();
    private final Map<String, SQLiteDatabase> mDatabasesByTag = new HashMap<String, SQLiteDatabase>();
    private boolean mYieldFailed;

    public SocialNetworkTransaction(boolean batch) {
        mBatch = batch;
    }

    public boolean isBatch() {
        return mBatch;
    }

    /**
     * True while a database of this transaction has not been ended.
     */
    public boolean isDirty() {
        return !mDatabases.isEmpty();
    }

    /**
     * Begins a transaction on db, once per tag.
     */
    public void startTransactionForDb(SQLiteDatabase db, String tag, SQLiteTransactionListener listener) {
        // A repeated tag is ignored, even when it comes with another database or another listener.
        if (!mDatabasesByTag.containsKey(tag)) {
            // The newest database goes first, so finish ends the transactions in reverse of the
            // order they began.
            mDatabases.add(0, db);
            mDatabasesByTag.put(tag, db);
            db.beginTransactionWithListener(listener);
        }
    }

    public SQLiteDatabase getDbForTag(String tag) {
        return mDatabasesByTag.get(tag);
    }

    /**
     * A yield that failed has left the database outside its transaction.
     */
    public void markYieldFailed() {
        mYieldFailed = true;
    }

    public void markSuccessful(boolean callerIsBatch) {
        if (!mBatch || callerIsBatch) {
            for (SQLiteDatabase db : mDatabases) {
                db.setTransactionSuccessful();
            }
        }
    }

    /**
     * Ends each transaction; what was not marked successful is rolled back.
     */
    public void finish(boolean callerIsBatch) {
        if (!mBatch || callerIsBatch) {
            for (SQLiteDatabase db : mDatabases) {
                // After a failed yield, endTransaction is called only on databases still in a
                // transaction, because ending one that has none throws.
                if (!mYieldFailed || db.inTransaction()) {
                    db.endTransaction();
                }
            }
            mDatabases.clear();
            mDatabasesByTag.clear();
        }
    }
}
