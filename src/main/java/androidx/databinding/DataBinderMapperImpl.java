package androidx.databinding;

/**
 * Found by name by DataBindingUtil: joins the app's mapper and those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torreza.DataBinderMapperImpl());
  }
}
