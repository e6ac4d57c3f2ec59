/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package gov.prisatia.doltimesheet_android;

public class DataBindingInfo {
}
