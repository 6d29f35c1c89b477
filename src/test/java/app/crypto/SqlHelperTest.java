/*
 * Robolectric tests for SqlHelper. A database opened at a nested file path accepts create, alter,
 * query, rename and drop statements, and a database opened by bare name answers false or null to
 * statements SQLite rejects.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The SQL keywords are hidden (blank), so the arguments carry the whole statement.
@RunWith(RobolectricTestRunner.class)
public class SqlHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statementsRunOnADatabaseFile() {
        String path = new File(tmp.getRoot(), "a/b/test.db").getPath();
        // The a/b directories do not exist yet, so a non-null result shows that opening also makes
        // the parent directories.
        SQLiteDatabase db = SqlHelper.openDatabase(context, path, false);
        assertNotNull(db);
        assertTrue(SqlHelper.databaseExists(context, path, false));

        // The three arguments are joined into one statement, here CREATE TABLE t (id INTEGER, name
        // TEXT).
        assertTrue(SqlHelper.createTable(db, "CREATE TABLE t (id INTEGER", ", name TEXT", ")"));
        assertTrue(SqlHelper.addColumn(db, "ALTER TABLE t", " ADD COLUMN note", " TEXT"));
        // The row is inserted straight through SQLiteDatabase, so only the helper statements are
        // under test.
        db.execSQL("INSERT INTO t (id, name, note) VALUES (?, ?, ?)", new Object[]{1, "one", "n"});
        try (Cursor cursor = SqlHelper.query(db, "SELECT name, note", " FROM t", " WHERE id = 1")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("one", cursor.getString(0));
            assertEquals("n", cursor.getString(1));
        }
        String exists = "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ";
        // tableExists is true while the count query finds the table; after the rename the old name
        // is no longer found.
        assertTrue(SqlHelper.tableExists(db, exists + "'t'"));
        assertTrue(SqlHelper.renameTable(db, "ALTER TABLE t", " RENAME TO u"));
        assertFalse(SqlHelper.tableExists(db, exists + "'t'"));
        assertTrue(SqlHelper.dropTable(db, "DROP TABLE u"));
        assertFalse(SqlHelper.tableExists(db, exists + "'u'"));
        db.close();

        // The database is closed first, then deleteDatabaseFile removes the file and
        // databaseExists turns false.
        assertTrue(SqlHelper.deleteDatabaseFile(context, path, false));
        assertFalse(new File(path).exists());
        assertFalse(SqlHelper.databaseExists(context, path, false));
    }

    @Test
    public void badStatementsAnswerFalse() {
        // Here a bare file name is used with the flag set to true, and the deletion below passes
        // the same pair.
        SQLiteDatabase db = SqlHelper.openDatabase(context, "inpackage.db", true);
        assertNotNull(db);
        assertFalse(SqlHelper.createTable(db, "NOT SQL", "", ""));
        // Null pieces are passed too, and the answer is still false rather than an exception.
        assertFalse(SqlHelper.addColumn(db, "ALTER TABLE missing", " ADD COLUMN c", null));
        assertFalse(SqlHelper.renameTable(db, "ALTER TABLE missing", " RENAME TO x"));
        assertFalse(SqlHelper.dropTable(db, "DROP TABLE missing"));
        assertFalse(SqlHelper.dropIndex(db, "DROP INDEX missing", null));
        assertFalse(SqlHelper.tableExists(db, "SELECT nothing FROM missing"));
        // A failing query yields null instead of a Cursor.
        assertNull(SqlHelper.query(db, "SELECT x", " FROM missing", null));
        db.close();
        assertTrue(SqlHelper.deleteDatabaseFile(context, "inpackage.db", true));
    }
}
