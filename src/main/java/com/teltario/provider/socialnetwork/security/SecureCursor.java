/*
 * Builds an in-memory copy of a query result in which each cell keeps its SQLite type and account
 * strings come back decrypted.
 */
package com.teltario.provider.socialnetwork.security;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

/**
 * The provider's answer: its own copy of a query's rows, with the account column decrypted.
 */
public class SecureCursor extends MatrixCursor {

    private final SecureWrapper mWrapper;

    /**
     * @param unused not read
     */
    public SecureCursor(Context context, Object unused, String[] columnNames) {
        super(columnNames);
        mWrapper = SecureWrapper.getInstance(context);
    }

    /**
     * Reads from the source's current position to its end and leaves the source open; the
     * constructor's columnNames must have the source's column count, because each row is built to
     * that length.
     */
    public void fillFromCursor(Cursor cursor) {
        String[] names = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            Object[] row = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        row[i] = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row[i] = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        row[i] = cursor.getBlob(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        // Only a column named exactly "account" is decrypted; a stored null has
                        // FIELD_TYPE_NULL and reaches the default case, so decrypt never sees
                        // null.
                        row[i] = SecureWrapper.ACCOUNT.equals(names[i])
                                ? mWrapper.decrypt(cursor.getString(i)) : cursor.getString(i);
                        break;
                    default:
                        row[i] = null;
                }
            }
            addRow(row);
        }
    }
}
