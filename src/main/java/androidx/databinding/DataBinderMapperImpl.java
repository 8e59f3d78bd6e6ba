package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up for the app, as the data binding compiler writes it: the app's own
 * mapper, which hands on to its modules' mappers (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.dortefen.ralsavex.DataBinderMapperImpl());
    }
}
