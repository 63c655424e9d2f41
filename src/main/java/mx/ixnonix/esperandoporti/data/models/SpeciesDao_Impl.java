/*
 * Stores and loads Pet.Species rows in the pet_species table through one RoomDatabase. The
 * constructor builds four reusable statement holders, for insert, delete by id, update by id and
 * delete-all, and each write method runs its holder inside a transaction so a failure leaves no
 * partial change. getSpecies runs a plain select and rebuilds each object from the cursor, turning
 * NULL columns back into null and the stored integer flag back into a boolean. Every method first
 * checks that it is not being called from inside a suspending transaction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeciesDao_Impl implements SpeciesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSpecies;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSpecies;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSpecies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpeciesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpecies = new EntityInsertionAdapter<Pet.Species>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint removes the clashing row
        // first, so storing a species that is already there overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `pet_species`(`id`,`name`,`filterId`,`filterName`,`filterSelected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Species value) {
        // Placeholders are 1-based and follow the column order of the query: 1 id, 2 name, 3
        // filterId, 4 filterName, 5 filterSelected.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // filterId is a nullable Integer, so null is bound as SQL NULL rather than being unboxed.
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
        // The flag is stored as an integer, true as 1 and false as 0; getSpecies reads any nonzero
        // value back as true.
        _tmp = value.getFilterSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfSpecies = new EntityDeletionOrUpdateAdapter<Pet.Species>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the object's other fields play no part in choosing the row to
        // delete.
        return "DELETE FROM `pet_species` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Species value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSpecies = new EntityDeletionOrUpdateAdapter<Pet.Species>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, which leaves update
        // before setTransactionSuccessful and so rolls back the whole batch.
        return "UPDATE OR ABORT `pet_species` SET `id` = ?,`name` = ?,`filterId` = ?,`filterName` = ?,`filterSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet.Species value) {
        stmt.bindLong(1, value.getId());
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
        // The sixth placeholder is the WHERE id and repeats the first, so the row is found by its
        // id and the id keeps its value; an object with no stored row changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
    // One compiled statement shared by deleteAll calls; each acquire must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pet_species";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pet.Species... species) {
    // Throws if called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecies.insert(species);
      // Success is marked only after every insert has run; if one throws, this line is skipped and
      // endTransaction rolls back the rows of the whole call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Pet.Species> species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction rules as the varargs insert; an empty list inserts nothing.
      __insertionAdapterOfSpecies.insert(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pet.Species species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching this object's id; with no match nothing is removed and no error
      // is raised.
      __deletionAdapterOfSpecies.handle(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pet.Species... species) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated in turn within this one transaction, so either all updates commit
      // or none do.
      __updateAdapterOfSpecies.handleMultiple(species);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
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
  public List<Pet.Species> getSpecies() {
    final String _sql = "SELECT * FROM pet_species";
    // Pooled query with zero bound arguments; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, so rows are read from the live cursor that is
    // closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once; a missing column throws instead of reading the wrong
      // one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filterName");
      final int _cursorIndexOfFilterSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSelected");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Pet.Species> _result = new ArrayList<Pet.Species>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pet.Species _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Only id and name go through the constructor; the filter fields are set afterwards
        // through setters.
        _item = new Pet.Species(_tmpId,_tmpName);
        final Integer _tmpFilterId;
        // getInt cannot give null, so NULL is checked first to keep filterId null rather than a
        // number.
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
        // 1 gives true and 0 gives false, matching how the adapters bind the flag.
        _tmpFilterSelected = _tmp != 0;
        _item.setFilterSelected(_tmpFilterSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
