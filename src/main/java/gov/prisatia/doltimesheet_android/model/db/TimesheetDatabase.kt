/*
 * Declares the Room database over ten timesheet entities, with one DAO accessor per data area and
 * Dates converted through Converters. getInstance builds a single shared instance stored under
 * DB_NAME. copyAttachedDatabase replaces the on-disk files with the copy bundled in the app's
 * assets and keeps the previous files under an OLD- prefix. It works on the files directly and
 * neither closes nor resets INSTANCE.
 */
package gov.prisatia.doltimesheet_android.model.db

import android.content.Context
import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import gov.prisatia.doltimesheet_android.model.db.dao.BreakTimeLogDao
import gov.prisatia.doltimesheet_android.model.db.dao.DateLogDao
import gov.prisatia.doltimesheet_android.model.db.dao.EmployeeDao
import gov.prisatia.doltimesheet_android.model.db.dao.EmployerDao
import gov.prisatia.doltimesheet_android.model.db.dao.EmploymentInfoDao
import gov.prisatia.doltimesheet_android.model.db.dao.HourlyRateDao
import gov.prisatia.doltimesheet_android.model.db.dao.PunchBreakDao
import gov.prisatia.doltimesheet_android.model.db.dao.PunchClockDao
import gov.prisatia.doltimesheet_android.model.db.dao.TimeLogDao
import gov.prisatia.doltimesheet_android.model.db.entity.AddressEntity
import gov.prisatia.doltimesheet_android.model.db.entity.BreakTimeLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.DateLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmploymentInfoEntity
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchBreakEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchClockEntity
import gov.prisatia.doltimesheet_android.model.db.entity.TimeLogEntity

import java.io.FileOutputStream
import java.io.IOException

/**
 * This is version 1 with schema export off. Because the builder uses
 * fallbackToDestructiveMigration, raising the version without a Migration drops and recreates all
 * tables, and stored rows are lost.
 */
@Database(
    entities = [
    EmployeeEntity::class,
    AddressEntity::class,
    EmployerEntity::class,
    EmploymentInfoEntity::class,
    HourlyRateEntity::class,
    DateLogEntity::class,
    TimeLogEntity::class,
    PunchBreakEntity::class,
    PunchClockEntity::class,
    BreakTimeLogEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class TimesheetDatabase : RoomDatabase() {
    abstract fun employeeDAO(): EmployeeDao

    abstract fun employerDAO(): EmployerDao

    abstract fun employmentInfoDAO(): EmploymentInfoDao

    abstract fun hourlyRateDAO(): HourlyRateDao

    abstract fun timeLogDao(): TimeLogDao

    abstract fun dateLogDAO(): DateLogDao

    abstract fun punchClockDao(): PunchClockDao

    abstract fun punchBreakDao(): PunchBreakDao

    abstract fun breakTimeLogDao(): BreakTimeLogDao

    companion object {
        /**
         * Volatile so that a thread reading INSTANCE outside the lock sees a fully built database.
         */
        @Volatile
        private var INSTANCE: TimesheetDatabase? = null
        private val TAG: String = TimesheetDatabase::class.java.simpleName
        private val DB_NAME = "DOL-Timesheet-Database.db"

        /**
         * The elvis check outside synchronized is the fast path. The check inside stops two racing
         * threads from each building a database. Passing applicationContext avoids holding on to
         * an Activity.
         */
        fun getInstance(context: Context): TimesheetDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room
                .databaseBuilder(
                    context.applicationContext,
                    TimesheetDatabase::class.java,
                    DB_NAME
                )
                .fallbackToDestructiveMigration()
                .build()
                .also {

                    INSTANCE = it
                }
        }

        fun copyAttachedDatabase(context: Context){
            // getDatabasePath resolves names inside the app's databases directory. The -shm and
            // -wal files belong to SQLite's write-ahead log and are moved together with the main
            // file.
            val dbPath = context.getDatabasePath(DB_NAME)
            val shmFile = context.getDatabasePath("$DB_NAME-shm")
            val walFile = context.getDatabasePath("$DB_NAME-wal")

            val oldPath = context.getDatabasePath("OLD-" + DB_NAME)
            val oldShmFile = context.getDatabasePath("OLD-$DB_NAME-shm")
            val oldWalFile = context.getDatabasePath("OLD-$DB_NAME-wal")

            // Makes sure the databases directory exists before the renames and the
            // FileOutputStream create files in it.
            dbPath.parentFile.mkdirs()

            try {
                // keep the current database files as OLD-*
                dbPath.renameTo(oldPath)
                // renameTo returns false for a file that does not exist, and the result is not
                // checked, so a fresh install goes straight on to the copy.
                shmFile.renameTo(oldShmFile)
                walFile.renameTo(oldWalFile)

                // Streams the asset named DB_NAME into dbPath in 8192-byte chunks. read returns -1
                // at the end of the stream, which ends the loop.
                var dbFile = context.assets.open(DB_NAME)
                var os = FileOutputStream(dbPath)
                var buffer = ByteArray(8192)
                var length = dbFile.read(buffer)
                while(length > 0) {
                    os.write(buffer, 0, length)
                    Log.d("#DB","writing>>")
                    length = dbFile.read(buffer)
                }
                os.flush()
                os.close()
                dbFile.close()
            } catch (ex: IOException){
                // Any IOException, such as a missing asset, is only logged, and files already
                // renamed to OLD- stay renamed.
                Log.d(TAG, "Failed to open file", ex)
                ex.printStackTrace()
            }
        }
    }
}
