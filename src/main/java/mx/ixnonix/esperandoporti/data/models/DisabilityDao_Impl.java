/*
 * Reads and writes disability rows in the pet_disabilities table for the DisabilityDao interface,
 * through a Room database handle. The constructor builds an insert-or-replace adapter, a
 * delete-by-id adapter, an update-by-id adapter and a shared delete-all statement. Every write
 * method runs its helper in its own transaction, which commits only if nothing throws.
 * getDisabilities turns each row into a Disability built from its id and name, then copies the
 * filter columns in through setters.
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
public final class DisabilityDao_Impl implements DisabilityDao {
  /**
   * Database handle that owns every transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per Disability; an existing row with the same key is replaced.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDisability;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDisability;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDisability;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DisabilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDisability = new EntityInsertionAdapter<Pet.Disability>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list; bind below fills 1 to 5 in this order.
        return "INSERT OR REPLACE INTO `pet_disabilities`(`id`,`name`,`filterId`,`filterName`,`filterSelected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Disability value) {
        // Each nullable field is bound as SQL NULL when absent, so no null is unboxed into
        // bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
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
        // The boolean is stored as 1 or 0.
        _tmp = value.getFilterSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfDisability = new EntityDeletionOrUpdateAdapter<Pet.Disability>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting such a disability
        // removes nothing.
        return "DELETE FROM `pet_disabilities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Disability value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDisability = new EntityDeletionOrUpdateAdapter<Pet.Disability>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that undoes this statement.
        // Update then skips its commit, and the batch rolls back.
        return "UPDATE OR ABORT `pet_disabilities` SET `id` = ?,`name` = ?,`filterId` = ?,`filterName` = ?,`filterSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Disability value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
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
        // Slot 6, the WHERE id, repeats the value of slot 1. A disability with id 4 updates the
        // row with id 4, and one with a null id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet_disabilities";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pet.Disability... disabilities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All disabilities share one transaction; a failure on any of them rolls back the rest on
      // endTransaction.
      __insertionAdapterOfDisability.insert(disabilities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Pet.Disability> disabilities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert, with the same single-transaction rule.
      __insertionAdapterOfDisability.insert(disabilities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pet.Disability disability) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the one row matching this disability's id.
      __deletionAdapterOfDisability.handle(disability);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pet.Disability... disabilities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each disability in turn inside one transaction.
      __updateAdapterOfDisability.handleMultiple(disabilities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally after it
    // ends, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in pet_disabilities; the returned count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Pet.Disability> getDisabilities() {
    final String _sql = "SELECT * FROM pet_disabilities";
    // Pooled query with no arguments, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filterName");
      final int _cursorIndexOfFilterSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSelected");
      // Sized from the row count; an empty table returns an empty list rather than null.
      final List<Pet.Disability> _result = new ArrayList<Pet.Disability>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pet.Disability _item;
        final Integer _tmpId;
        // isNull is tested first so a NULL id stays null instead of turning into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Built from id and name only; the filter fields come from the setters below.
        _item = new Pet.Disability(_tmpId,_tmpName);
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
        // Any non-zero stored value reads as selected.
        _tmpFilterSelected = _tmp != 0;
        _item.setFilterSelected(_tmpFilterSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, on success and on error
      // alike.
      _cursor.close();
      _statement.release();
    }
  }
}
