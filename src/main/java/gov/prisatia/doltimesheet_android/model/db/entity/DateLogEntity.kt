/*
 * One day's log with an optional comment. TIME_LOG rows refer to it through dateLogId.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The employmentInfoId property is stored in the EMPLOYER_ID column, and queries must use that
 * column name.
 */
@Entity(tableName = "DATE_LOG")
data class DateLogEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") var id: Long?,
    @ColumnInfo(name = "COMMENT") var comment: String?,
    @ColumnInfo(name = "DATE_OCCURRED") var date: Date,
    @ColumnInfo(name = "EMPLOYER_ID") var employmentInfoId: Long
)
