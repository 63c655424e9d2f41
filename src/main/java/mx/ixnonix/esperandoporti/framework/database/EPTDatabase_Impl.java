/*
 * Room database implementation for four pet filter tables: colors, species, disabilities and
 * breeds. createOpenHelper sets up a RoomOpenHelper delegate that creates, drops and validates
 * those tables and passes lifecycle events on to registered callbacks. createInvalidationTracker
 * lists the same four tables so that observers learn of changes. clearAllTables empties all four
 * in one transaction, and each DAO accessor builds its DAO on first use around this database
 * instance. A change to any table definition must be repeated in createAllTables,
 * validateMigration, the tracker's table list and clearAllTables.
 */
package mx.ixnonix.esperandoporti.framework.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mx.ixnonix.esperandoporti.data.models.BreedDao;
import mx.ixnonix.esperandoporti.data.models.BreedDao_Impl;
import mx.ixnonix.esperandoporti.data.models.ColorDao;
import mx.ixnonix.esperandoporti.data.models.ColorDao_Impl;
import mx.ixnonix.esperandoporti.data.models.DisabilityDao;
import mx.ixnonix.esperandoporti.data.models.DisabilityDao_Impl;
import mx.ixnonix.esperandoporti.data.models.SpeciesDao;
import mx.ixnonix.esperandoporti.data.models.SpeciesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EPTDatabase_Impl extends EPTDatabase {
  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
  // that take the unsynchronized fast path in colorDao; the other three DAO fields rely on the
  // same rule.
  private volatile ColorDao _colorDao;

  private volatile SpeciesDao _speciesDao;

  private volatile DisabilityDao _disabilityDao;

  private volatile BreedDao _breedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 given to the delegate is the schema version. The two hash strings at the end of this
    // call are the identity hashes that RoomOpenHelper checks against the value stored in
    // room_master_table to decide whether the file's schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must agree with validateMigration: in pet_colors, id, color, filterName
        // and filterSelected are NOT NULL, while filterId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_colors` (`id` INTEGER NOT NULL, `color` TEXT NOT NULL, `filterId` INTEGER, `filterName` TEXT NOT NULL, `filterSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_species` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `filterId` INTEGER, `filterName` TEXT NOT NULL, `filterSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike pet_colors and pet_species, id is a nullable INTEGER in pet_disabilities and
        // pet_breeds, and validateMigration expects notNull false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_disabilities` (`id` INTEGER, `name` TEXT NOT NULL, `filterId` INTEGER, `filterName` TEXT NOT NULL, `filterSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pet_breeds` (`id` INTEGER, `speciesId` INTEGER, `name` TEXT NOT NULL, `filterId` INTEGER, `filterName` TEXT NOT NULL, `filterSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash in the row whose id is 42. INSERT OR REPLACE
        // leaves exactly one row for that key, and RoomOpenHelper reads it on open to compare
        // schemas.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '254ae31e3186b8f2edd1582e066cbecc')");
      }

      // Drops the four data tables but leaves room_master_table. RoomOpenHelper uses this when it
      // rebuilds the schema instead of migrating it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pet_colors`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_species`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_disabilities`");
        _db.execSQL("DROP TABLE IF EXISTS `pet_breeds`");
      }

      // Runs only when the file is first created; mCallbacks is null when no callbacks were
      // registered, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and change tracking is started before any callback runs. As a
        // result, queries made from a callback's onOpen already take part in invalidation.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper runs this before migrations; it drops any FTS sync triggers, and the
        // schema declared here defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations, so any triggers dropped in onPreMigrate are not recreated
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, this builds the expected shape and compares it with TableInfo.read
      // of the live database. The first mismatch throws an IllegalStateException that prints both
      // shapes. For example, a migration that left color nullable in pet_colors would fail when
      // the database is opened instead of when a row is read later.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPetColors = new HashMap<String, TableInfo.Column>(5);
        // The last two arguments are notNull and primary-key position. Here id is non-null and is
        // the first key column (1); 0 marks a column outside the key.
        _columnsPetColors.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPetColors.put("color", new TableInfo.Column("color", "TEXT", true, 0));
        _columnsPetColors.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0));
        _columnsPetColors.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0));
        _columnsPetColors.put("filterSelected", new TableInfo.Column("filterSelected", "INTEGER", true, 0));
        // Empty sets mean the expected table has no foreign keys and no indices, and TableInfo
        // equality takes foreign keys into account.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetColors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetColors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetColors = new TableInfo("pet_colors", _columnsPetColors, _foreignKeysPetColors, _indicesPetColors);
        final TableInfo _existingPetColors = TableInfo.read(_db, "pet_colors");
        if (! _infoPetColors.equals(_existingPetColors)) {
          throw new IllegalStateException("Migration didn't properly handle pet_colors(mx.ixnonix.esperandoporti.data.models.Pet.Color).\n"
                  + " Expected:\n" + _infoPetColors + "\n"
                  + " Found:\n" + _existingPetColors);
        }
        final HashMap<String, TableInfo.Column> _columnsPetSpecies = new HashMap<String, TableInfo.Column>(5);
        _columnsPetSpecies.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPetSpecies.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPetSpecies.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0));
        _columnsPetSpecies.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0));
        _columnsPetSpecies.put("filterSelected", new TableInfo.Column("filterSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetSpecies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetSpecies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetSpecies = new TableInfo("pet_species", _columnsPetSpecies, _foreignKeysPetSpecies, _indicesPetSpecies);
        final TableInfo _existingPetSpecies = TableInfo.read(_db, "pet_species");
        if (! _infoPetSpecies.equals(_existingPetSpecies)) {
          throw new IllegalStateException("Migration didn't properly handle pet_species(mx.ixnonix.esperandoporti.data.models.Pet.Species).\n"
                  + " Expected:\n" + _infoPetSpecies + "\n"
                  + " Found:\n" + _existingPetSpecies);
        }
        final HashMap<String, TableInfo.Column> _columnsPetDisabilities = new HashMap<String, TableInfo.Column>(5);
        // Nullable id here matches the CREATE statement for pet_disabilities.
        _columnsPetDisabilities.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPetDisabilities.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPetDisabilities.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0));
        _columnsPetDisabilities.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0));
        _columnsPetDisabilities.put("filterSelected", new TableInfo.Column("filterSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetDisabilities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetDisabilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetDisabilities = new TableInfo("pet_disabilities", _columnsPetDisabilities, _foreignKeysPetDisabilities, _indicesPetDisabilities);
        final TableInfo _existingPetDisabilities = TableInfo.read(_db, "pet_disabilities");
        if (! _infoPetDisabilities.equals(_existingPetDisabilities)) {
          throw new IllegalStateException("Migration didn't properly handle pet_disabilities(mx.ixnonix.esperandoporti.data.models.Pet.Disability).\n"
                  + " Expected:\n" + _infoPetDisabilities + "\n"
                  + " Found:\n" + _existingPetDisabilities);
        }
        final HashMap<String, TableInfo.Column> _columnsPetBreeds = new HashMap<String, TableInfo.Column>(6);
        _columnsPetBreeds.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // speciesId is an optional INTEGER and the foreign-key set below is empty, so breeds are
        // not tied to pet_species at the database level.
        _columnsPetBreeds.put("speciesId", new TableInfo.Column("speciesId", "INTEGER", false, 0));
        _columnsPetBreeds.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPetBreeds.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 0));
        _columnsPetBreeds.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0));
        _columnsPetBreeds.put("filterSelected", new TableInfo.Column("filterSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetBreeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetBreeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetBreeds = new TableInfo("pet_breeds", _columnsPetBreeds, _foreignKeysPetBreeds, _indicesPetBreeds);
        final TableInfo _existingPetBreeds = TableInfo.read(_db, "pet_breeds");
        if (! _infoPetBreeds.equals(_existingPetBreeds)) {
          throw new IllegalStateException("Migration didn't properly handle pet_breeds(mx.ixnonix.esperandoporti.data.models.Pet.Breed).\n"
                  + " Expected:\n" + _infoPetBreeds + "\n"
                  + " Found:\n" + _existingPetBreeds);
        }
      }
    }, "254ae31e3186b8f2edd1582e066cbecc", "71035cc6f10792733cb59845c88326d6");
    // The helper takes the caller's context and database name and attaches the callback built
    // above; the name decides which file opens, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the four named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pet_colors","pet_species","pet_disabilities","pet_breeds");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls, because several deletes plus a checkpoint and VACUUM block the
    // caller.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs commit together or not at all: if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pet_colors`");
      _db.execSQL("DELETE FROM `pet_species`");
      _db.execSQL("DELETE FROM `pet_disabilities`");
      _db.execSQL("DELETE FROM `pet_breeds`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally after the transaction ends, even when a DELETE
      // failed. VACUUM is skipped while an outer transaction is still open, since SQLite cannot
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: later calls return through the unsynchronized read, and the second
  // null check inside the lock stops two racing threads from each creating a ColorDao_Impl.
  // speciesDao, disabilityDao and breedDao repeat this pattern.
  @Override
  public ColorDao colorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  @Override
  public SpeciesDao speciesDao() {
    if (_speciesDao != null) {
      return _speciesDao;
    } else {
      synchronized(this) {
        if(_speciesDao == null) {
          _speciesDao = new SpeciesDao_Impl(this);
        }
        return _speciesDao;
      }
    }
  }

  @Override
  public DisabilityDao disabilityDao() {
    if (_disabilityDao != null) {
      return _disabilityDao;
    } else {
      synchronized(this) {
        if(_disabilityDao == null) {
          _disabilityDao = new DisabilityDao_Impl(this);
        }
        return _disabilityDao;
      }
    }
  }

  // The DAO created here is shared by every caller for the life of this database object.
  @Override
  public BreedDao breedDao() {
    if (_breedDao != null) {
      return _breedDao;
    } else {
      synchronized(this) {
        if(_breedDao == null) {
          _breedDao = new BreedDao_Impl(this);
        }
        return _breedDao;
      }
    }
  }
}
