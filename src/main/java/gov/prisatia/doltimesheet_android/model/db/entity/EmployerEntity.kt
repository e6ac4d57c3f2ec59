/*
 * Room row in EMPLOYER, with the same fields as a USER_INFO row but keyed by column ID; the
 * address is stored as ADDR_-prefixed columns.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EMPLOYER")
class EmployerEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") override var id: Long?,
    override var imageUri: String?,
    override var name: String?,
    override var email: String?,
    phoneNumber: String?,
    @Embedded(prefix = "ADDR_") override var address: AddressEntity?,
    isProfileUser: Boolean
) : UserEntity() {

    override var phone: String? = phoneNumber

    override var profileUser: Boolean = isProfileUser

    /**
     * Gives all-null fields and profileUser false; Room assigns the id when the row is inserted
     * with it null.
     */
    constructor() : this(null, null, null, null, null, null, false)
}
