/*
 * Room table ADDRESS, holding one postal address per row with a generated ADDR_ID and a USER_ID
 * naming its owner.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave addrid null on insert so that it gets generated. The address fields are optional, but
 * userId is required.
 */
@Entity(tableName = "ADDRESS")
data class AddressEntity(
    @PrimaryKey(autoGenerate= true) @ColumnInfo(name = "ADDR_ID") var addrid: Long?,
    @ColumnInfo(name = "STREET_1") var street1:String?,
    @ColumnInfo(name = "STREET_2") var street2:String?,
    @ColumnInfo(name = "CITY") var city:String?,
    @ColumnInfo(name = "STATE") var state:String?,
    @ColumnInfo(name = "ZIP_CODE") var zipcode:String?,
    @ColumnInfo(name = "USER_ID") var userId:Long)
