/*
 * Holds a user's name, address and payment type as strings.
 */
package gov.prisatia.doltimesheet_android.model.db.model

data class UserModel(val name: String, val address: String, val paymentType: String)
