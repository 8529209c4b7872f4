package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler normally generates it.
 * It hands each layout to the app's mapper, flc.ast.DataBinderMapperImpl, and to that mapper's
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's mapper is added; MergedDataBinderMapper then adds the dependencies it
     * reports.
     */
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
