package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.ui.binding.BatteryBinding;
import app.ui.binding.CompassBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageTwoTextItemBinding;
import app.ui.binding.IncludedClearStyleBinding;
import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedTextBinding;
import app.ui.binding.RubbishClearBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.TranslateBinding;
import databinding.StepCountBinding;

/**
 * Maps the app's data-bound layouts to the tree's binding classes. Each such layout's root carries the
 * tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.fragment_home, NestedTextBinding::new);
        BINDINGS.put(R.layout.fragment_tool, NestedLayoutBinding::new);
        // Home screens
        BINDINGS.put(R.layout.layout_include_clear_style, SettingsItemBinding::new);
        BINDINGS.put(R.layout.ac_rubbish_clear, RubbishClearBinding::new);
        BINDINGS.put(R.layout.ac_vx_clear, SettingsListBinding::new);
        BINDINGS.put(R.layout.item_clear_list, ImageTwoTextItemBinding::new);
        BINDINGS.put(R.layout.ac_battery, BatteryBinding::new);
        BINDINGS.put(R.layout.ac_info, IncludedClearStyleBinding::new);
        // Tool screens
        BINDINGS.put(R.layout.activity_flash, ImageItemBinding::new);
        BINDINGS.put(R.layout.activity_compass, CompassBinding::new);
        BINDINGS.put(R.layout.activity_transfer, TranslateBinding::new);
        BINDINGS.put(R.layout.activity_step_count, StepCountBinding::new);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> list = new ArrayList<>();
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.valtaza.stepcounter.lib.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        int layoutId = Utils.getApp().getResources().getIdentifier(name, "layout", Utils.getApp().getPackageName());
        return BINDINGS.get(layoutId) == null ? 0 : layoutId;
    }
}
