package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler normally generates: DataBindingUtil
 * instantiates androidx.databinding.DataBinderMapperImpl and asks it for the binding class of each
 * layout. It lists the app module's mapper; that mapper's collectDependencies brings in the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvimex.avalon.DataBinderMapperImpl());
  }
}
