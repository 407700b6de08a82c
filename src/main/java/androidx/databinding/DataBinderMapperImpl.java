package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name; the Android build normally generates it.
 * It hands each layout of the app to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pririvia.driver.android.DataBinderMapperImpl());
    }
}
