/*
 * Declares serializable user data with every property abstract, so subclasses supply storage; Java
 * serialization also needs each held address to be serializable.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import java.io.Serializable

abstract class UserEntity : Serializable {

    abstract var id: Long?

    abstract var profileUser: Boolean

    abstract var email: String?

    abstract var phone: String?

    abstract var name: String?

    abstract var address: AddressEntity?

    abstract var imageUri: String?

}
