/*
 * Stores one employment record in the EMPLOYMENT_INFO Room table and links it to an employee and
 * an employer through id columns. It is Parcelable, so a row can be passed in a Bundle or Intent.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, so
 * adding or reordering a field means changing both together.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "EMPLOYMENT_INFO")
data class EmploymentInfoEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "EMPLOYMENT_INFO_ID") var id :Long?,
                                var employmentNumber    :String?,
                                var supervisorName      :String?,
                                var supervisorEmail     :String?,
                                var covered             :Boolean?,
                                var minimumWage         :Double?,
                                var paymentType         :Int,
                                var startDate           :Date?,
                                var payFrequency        :Int,
                                var salaryRate          :Double?,
                                var salaryPeriod        :Int,
                                var workWeekStartDay    :Int,
                                @ColumnInfo(name = "EMPLOYEE_ID") var employeeId :Long,
                                @ColumnInfo(name = "EMPLOYER_ID") var employerId :Long) : Parcelable {

    /**
     * Because id is typed Nothing?, it can only be null, so Room generates the key. Int fields
     * start at 0, salaryRate at 0.0, and the rest at null.
     */
    @Ignore constructor(id: Nothing?,
                employeeId: Long,
                employerId: Long): this(id, null, null, null,
            null, null, 0, null, 0, 0.0, 0, 0, employeeId, employerId)

    /**
     * Nullable fields come back through readValue and a cast, so a written null reads back as
     * null. Int and Long fields use primitive reads.
     */
    @Ignore constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readInt(),
            parcel.readValue(Date::class.java.classLoader) as? Date,
            parcel.readInt(),
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(employmentNumber)
        parcel.writeString(supervisorName)
        parcel.writeString(supervisorEmail)
        parcel.writeValue(covered)
        parcel.writeValue(minimumWage)
        parcel.writeInt(paymentType)
        // A Date is not a primitive, so writeValue serializes it, which lets a null startDate
        // survive the round trip.
        parcel.writeValue(startDate)
        parcel.writeInt(payFrequency)
        parcel.writeValue(salaryRate)
        parcel.writeInt(salaryPeriod)
        parcel.writeInt(workWeekStartDay)
        parcel.writeLong(employeeId)
        parcel.writeLong(employerId)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through the static CREATOR field, so the companion
     * object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<EmploymentInfoEntity> {
        override fun createFromParcel(parcel: Parcel): EmploymentInfoEntity {
            return EmploymentInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<EmploymentInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
