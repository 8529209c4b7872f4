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

import app.camera.binding.CameraActivityBinding;
import app.camera.binding.ImageLinearPanelBinding;
import app.camera.binding.ImageListPanelBinding;
import app.camera.binding.ImageStripBinding;
import app.camera.binding.ImageTextPanelBinding;
import app.camera.binding.ImageTitleBinding;
import app.camera.binding.VideoTitleBinding;
import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedTextBinding;

/**
 * Maps the app's data-bound layouts to the tree's binding classes. Each such layout's root carries the
 * tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.fragment_home, NestedTextBinding::new);
        BINDINGS.put(R.layout.fragment_tool, NestedLayoutBinding::new);
        // camera kit
        BINDINGS.put(R.layout.activity_ck_camera, CameraActivityBinding::new);
        BINDINGS.put(R.layout.layout_ck_camera_top_ctrl, ImageStripBinding::new);
        BINDINGS.put(R.layout.layout_ck_camera_bottom_ctrl, ImageLinearPanelBinding::new);
        BINDINGS.put(R.layout.fragment_ck_camera_filter, ImageListPanelBinding::new);
        BINDINGS.put(R.layout.item_ck_camera_filter, ImageTextPanelBinding::new);
        BINDINGS.put(R.layout.activity_ck_pic_preview, ImageTitleBinding::new);
        BINDINGS.put(R.layout.activity_ck_video_preview, VideoTitleBinding::new);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> list = new ArrayList<>();
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
