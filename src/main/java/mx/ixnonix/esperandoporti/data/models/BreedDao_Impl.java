/*
 * Reads and writes breed rows in the pet_breeds table for the BreedDao interface, on top of a Room
 * database handle. The constructor builds four reusable statement helpers: an insert-or-replace
 * adapter, a delete-by-id adapter, an update-by-id adapter and a shared delete-all statement. Each
 * write method wraps its helper in its own transaction, which commits only when the helper returns
 * without throwing, so a batch is saved whole or not at all. The two read methods use the same
 * cursor-to-object mapping. That mapping builds each Breed from its id, species id and name, then
 * fills the three filter fields through setters.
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
public final class BreedDao_Impl implements BreedDao {
  /**
   * Database handle shared by every adapter and query below; all transactions here begin and end
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per Breed; an insert that hits an existing key replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBreed;

  /**
   * Deletes the row whose id matches the passed breed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBreed;

  /**
   * Overwrites every column of the row whose id equals the breed's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBreed;

  /**
   * Statement compiled once and lent out per call through acquire and release; only deleteAll uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BreedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreed = new EntityInsertionAdapter<Pet.Breed>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow the column list in this order, and bind below must fill them
        // in the same order.
        return "INSERT OR REPLACE INTO `pet_breeds`(`id`,`speciesId`,`name`,`filterId`,`filterName`,`filterSelected`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Breed value) {
        // Each nullable Integer or String field becomes SQL NULL when absent, so no null value is
        // ever unboxed into bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSpeciesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSpeciesId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterId());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilterName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn it back with a non-zero test.
        _tmp = value.getFilterSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfBreed = new EntityDeletionOrUpdateAdapter<Pet.Breed>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; a breed whose id is null binds NULL here, and since NULL never
        // equals anything in SQL, no row is deleted.
        return "DELETE FROM `pet_breeds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Breed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBreed = new EntityDeletionOrUpdateAdapter<Pet.Breed>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, which also skips
        // the commit in update and rolls back the whole batch.
        return "UPDATE OR ABORT `pet_breeds` SET `id` = ?,`speciesId` = ?,`name` = ?,`filterId` = ?,`filterName` = ?,`filterSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Breed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSpeciesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSpeciesId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFilterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterId());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilterName());
        }
        final int _tmp;
        _tmp = value.getFilterSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Slot 7 is the WHERE id, bound from the same getId as slot 1, so the key is rewritten
        // with its own value. Example: a breed with id 7 updates the row with id 7; if no row has
        // id 7, nothing changes and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet_breeds";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pet.Breed... breeds) {
    // Room's check against running this blocking call from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All breeds go in under one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls back those already written. An empty array
      // writes no rows.
      __insertionAdapterOfBreed.insert(breeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Pet.Breed> breeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and all-or-nothing rule as insert, taking a List instead of varargs.
      __insertionAdapterOfBreed.insert(breeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pet.Breed breed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement once for this single breed.
      __deletionAdapterOfBreed.handle(breed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pet.Breed... breeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per breed inside this transaction; a breed whose id
      // matches no row changes nothing and raises no error.
      __updateAdapterOfBreed.handleMultiple(breeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in pet_breeds; the count of removed rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Pet.Breed> getBreeds() {
    final String _sql = "SELECT * FROM pet_breeds";
    // Pooled query with zero bound arguments; it is released in finally so it returns to the pool
    // even if mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws at
      // once rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filterName");
      final int _cursorIndexOfFilterSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSelected");
      // Sized from the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<Pet.Breed> _result = new ArrayList<Pet.Breed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pet.Breed _item;
        final Integer _tmpId;
        // Integer columns are checked with isNull first so a NULL stays null instead of arriving
        // as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpSpeciesId;
        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
          _tmpSpeciesId = null;
        } else {
          _tmpSpeciesId = _cursor.getInt(_cursorIndexOfSpeciesId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // The constructor takes only id, species id and name; the filter fields are not
        // constructor arguments and are set afterwards.
        _item = new Pet.Breed(_tmpId,_tmpSpeciesId,_tmpName);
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
        // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
        _tmpFilterSelected = _tmp != 0;
        _item.setFilterSelected(_tmpFilterSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed in finally whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pet.Breed> getBreedBySpeciesId(final int speciesId) {
    // Same mapping as getBreeds, limited to rows whose speciesId equals the argument. Rows with a
    // NULL speciesId never match, and no match gives an empty list.
    final String _sql = "SELECT * FROM pet_breeds WHERE pet_breeds.speciesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long at placeholder 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, speciesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciesId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filterName");
      final int _cursorIndexOfFilterSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSelected");
      final List<Pet.Breed> _result = new ArrayList<Pet.Breed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pet.Breed _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpSpeciesId;
        if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
          _tmpSpeciesId = null;
        } else {
          _tmpSpeciesId = _cursor.getInt(_cursorIndexOfSpeciesId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new Pet.Breed(_tmpId,_tmpSpeciesId,_tmpName);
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
        _tmpFilterSelected = _tmp != 0;
        _item.setFilterSelected(_tmpFilterSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
