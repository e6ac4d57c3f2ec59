// Stand-in for the unserved AndroidX data-binding runtime: only the members this app's binding
// classes call. This is the per-app glue the data-binding build would generate.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own mapper, loaded by name, plus its dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("gov.prisatia.doltimesheet_android.DataBinderMapperImpl");
    }
}
