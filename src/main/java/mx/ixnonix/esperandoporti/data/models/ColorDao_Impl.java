/*
 * Reads and writes color rows in the pet_colors table for the ColorDao interface, through a Room
 * database handle. The constructor prepares an insert-or-replace adapter, a delete-by-id adapter,
 * an update-by-id adapter and a shared delete-all statement. Each write method runs its helper
 * inside its own transaction, so a batch commits whole or not at all. getColors maps every row to
 * a Color built from its id and color text, then sets the filter fields on it.
 */
package mx.ixnonix.esperandoporti.data.models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ColorDao_Impl implements ColorDao {
  /**
   * Database handle on which every adapter, query and transaction below runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per Color; a key conflict replaces the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfColor;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfColor;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Pet.Color>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in column order; bind fills them 1 to 5 in that same order.
        return "INSERT OR REPLACE INTO `pet_colors`(`id`,`color`,`filterId`,`filterName`,`filterSelected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Color value) {
        // The id is bound directly with no null branch, unlike the nullable fields below.
        stmt.bindLong(1, value.getId());
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFilterId());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilterName());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, since SQLite has no boolean type.
        _tmp = value.getFilterSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter<Pet.Color>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so only the id of the passed color matters.
        return "DELETE FROM `pet_colors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Color value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColor = new EntityDeletionOrUpdateAdapter<Pet.Color>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation, OR ABORT undoes this statement and throws. Update then never
        // reaches its commit, and the batch rolls back.
        return "UPDATE OR ABORT `pet_colors` SET `id` = ?,`color` = ?,`filterId` = ?,`filterName` = ?,`filterSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Color value) {
        stmt.bindLong(1, value.getId());
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFilterId());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilterName());
        }
        final int _tmp;
        _tmp = value.getFilterSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Slot 6 is the WHERE id and repeats slot 1, so the row keeps its key. A color with id 3
        // rewrites the row with id 3; if no such row exists, nothing changes.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet_colors";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pet.Color... colors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array; an exception from any row skips
      // setTransactionSuccessful, and endTransaction rolls all of them back.
      __insertionAdapterOfColor.insert(colors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Pet.Color> colors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing insert as above, for a List.
      __insertionAdapterOfColor.insert(colors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pet.Color color) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement once for this color.
      __deletionAdapterOfColor.handle(color);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pet.Color... colors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per color within the single transaction.
      __updateAdapterOfColor.handleMultiple(colors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it, so the shared statement
    // returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Pet.Color> getColors() {
    final String _sql = "SELECT * FROM pet_colors";
    // Pooled query with no arguments, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filterName");
      final int _cursorIndexOfFilterSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSelected");
      // Capacity is taken from the row count; an empty table gives an empty list.
      final List<Pet.Color> _result = new ArrayList<Pet.Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pet.Color _item;
        final int _tmpId;
        // The id is read as a plain int with no isNull test, while filterId below keeps a NULL as
        // null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        // Only id and color go through the constructor; the filter fields are filled in by setters
        // after it.
        _item = new Pet.Color(_tmpId,_tmpColor);
        final Integer _tmpFilterId;
        if (_cursor.isNull(_cursorIndexOfFilterId)) {
          _tmpFilterId = null;
        } else {
          _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
        }
        _item.setFilterId(_tmpFilterId);
        final String _tmpFilterName;
        _tmpFilterName = _cursor.getString(_cursorIndexOfFilterName);
        _item.setFilterName(_tmpFilterName);
        final boolean _tmpFilterSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFilterSelected);
        // Non-zero means selected, matching the 1 or 0 written by the adapters.
        _tmpFilterSelected = _tmp != 0;
        _item.setFilterSelected(_tmpFilterSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally, so the cursor closes and the pooled query is returned even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
