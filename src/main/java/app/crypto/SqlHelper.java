/*
 * Static helpers for SQLite on Android, each building a statement from the caller's table, column
 * or index names and clauses joined with fixed fragments from decodeLiteral, then running it
 * through execSQL or rawQuery. Errors are caught and printed and reported as false or null instead
 * of thrown, so callers must check the return value. Caller-supplied pieces go into the SQL text
 * as they are, with no bind arguments, so they must already be valid SQL. The caller closes any
 * database or cursor returned; databaseExists and tableExists close what they open themselves.
 */
package app.crypto;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SqlHelper {

    // Decodes an obfuscated string literal.
    private static String decodeLiteral(String input) {
        // Same position-by-position transform as the decoders in SocketServer, with this class's
        // own keys.
        int key1 = 0x48226 ^ 0x00002;
        int key2 = 0x588E6C62 ^ 0x00002;
        int key3 = 0xED96B77B ^ 0x00002;
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        int index = 0;
        for (char c : chars) {
            switch (index % 4) {
                case 0:
                    sb.append((char) (c ^ key1));
                    break;
                case 1:
                    sb.append((char) (c ^ key2));
                    break;
                case 2:
                    sb.append((char) (c ^ key3));
                    break;
                default:
                    sb.append((char) (~c));
                    break;
            }
            index++;
        }
        return sb.toString();
    }

    /**
     * Places the table name, column list and constraint text between four literal fragments;
     * returns true only if execSQL did not throw SQLException, and other runtime exceptions are
     * not caught.
     */
    public static boolean createTable(SQLiteDatabase db, String tableName, String columns, String constraints) {
        try {
            db.execSQL(decodeLiteral("").intern() + tableName + decodeLiteral("").intern() + columns + decodeLiteral("").intern() + constraints + decodeLiteral("").intern());
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Places the two table names between three fragments; returns false after printing when
     * execSQL throws SQLException.
     */
    public static boolean renameTable(SQLiteDatabase db, String oldTable, String newTable) {
        try {
            db.execSQL(decodeLiteral("").intern() + oldTable + decodeLiteral("").intern() + newTable + decodeLiteral("").intern());
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * With inPackage, path is a database name handed to Context.deleteDatabase. Otherwise the file
     * at path is deleted along with a companion named path plus a literal suffix; only the main
     * file's result is returned, and a missing companion is ignored.
     */
    public static boolean deleteDatabaseFile(Context context, String path, boolean inPackage) {
        if (inPackage) {
            return context.deleteDatabase(path);
        }
        boolean deleted = new File(path).delete();
        new File(path + decodeLiteral("").intern()).delete();
        return deleted;
    }

    /**
     * Without a table name, only the index name follows a fragment; with one, a second fragment
     * and the table name are appended.
     */
    public static boolean dropIndex(SQLiteDatabase db, String indexName, String tableName) {
        try {
            if (tableName != null) {
                db.execSQL(decodeLiteral("").intern() + indexName + decodeLiteral("").intern() + tableName);
            } else {
                db.execSQL(decodeLiteral("").intern() + indexName);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean dropTable(SQLiteDatabase db, String tableName) {
        try {
            db.execSQL(decodeLiteral("").intern() + tableName);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Tests existence by opening read-only, which does not create a file; any exception counts as
     * absent, and a successful open is closed at once. With isName, dbPath is placed after the
     * app's package name between literal fragments; otherwise it is used as the whole path.
     */
    public static boolean databaseExists(Context context, String dbPath, boolean isName) {
        String path;
        if (isName) {
            path = decodeLiteral("").intern() + context.getPackageName() + decodeLiteral("").intern() + dbPath;
        } else {
            path = dbPath;
        }
        SQLiteDatabase database;
        try {
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (database != null) {
            database.close();
        }
        return true;
    }

    /**
     * With inPackage, path is a name opened or created in the app's private database area;
     * otherwise it is a file path that FileUtils.prepareFile receives first; any exception gives
     * null.
     */
    public static SQLiteDatabase openDatabase(Context context, String path, boolean inPackage) {
        try {
            if (inPackage) {
                return context.openOrCreateDatabase(path, Context.MODE_PRIVATE, null);
            } else {
                FileUtils.prepareFile(path, false);
                return SQLiteDatabase.openOrCreateDatabase(path, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * selection is optional: when null the statement ends after the table name. A null result
     * means the query threw.
     */
    public static Cursor query(SQLiteDatabase db, String columns, String table, String selection) {
        String prefix = decodeLiteral("").intern();
        String separator = decodeLiteral("").intern();
        String selectionSeparator = decodeLiteral("").intern();
        try {
            if (selection != null) {
                return db.rawQuery(prefix + columns + separator + table + selectionSeparator + selection, null);
            } else {
                return db.rawQuery(prefix + columns + separator + table, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the first column of the first row as an integer and reports true when it is above 0;
     * no row or any exception gives false, and try-with-resources closes the cursor on every path.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        try (Cursor cursor = db.rawQuery(decodeLiteral("").intern() + tableName + decodeLiteral("").intern(), null)) {
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                return count > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * type is optional and, when given, follows the column after one more fragment; returns false
     * if execSQL throws SQLException.
     */
    public static boolean addColumn(SQLiteDatabase db, String table, String column, String type) {
        String prefix = decodeLiteral("").intern();
        String separator = decodeLiteral("").intern();
        try {
            if (type != null) {
                db.execSQL(prefix + table + separator + column + decodeLiteral("").intern() + type);
            } else {
                db.execSQL(prefix + table + separator + column);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }

    }
}
