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
import app.ui.binding.AudioItemBinding;
import app.ui.binding.BaseFrameRecycleBinding;
import app.ui.binding.BaseImageTextsBinding;
import app.ui.binding.DocumentItemBinding;
import app.ui.binding.FourImageLayoutBinding;
import app.ui.binding.ImageRowItemBinding;
import app.ui.binding.ImageTextContentBinding;
import app.camera.binding.CameraActivityBinding;
import app.camera.binding.ImageLinearPanelBinding;
import app.camera.binding.ImageListPanelBinding;
import app.camera.binding.ImageStripBinding;
import app.camera.binding.ImageTextPanelBinding;
import app.camera.binding.ImageTitleBinding;
import app.camera.binding.VideoTitleBinding;
import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedRecycleItemBinding;
import app.ui.binding.NestedTextBinding;
import app.ui.binding.RubbishClearBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.TranslateBinding;
import app.ui.binding.RoundImageItemBinding;
import app.ui.binding.ScrollListContentBinding;
import app.ui.binding.ScrollListLayoutItemBinding;
import app.ui.binding.ScrollRecyclePageBinding;
import app.ui.binding.SeekBarContentBinding;
import binding.ItemChildBinding;
import databinding.RecordBinding;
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
        // transfer
        BINDINGS.put(R.layout.activity_file_transfer, FourImageLayoutBinding::new);
        BINDINGS.put(R.layout.activity_record, RecordBinding::new);
        BINDINGS.put(R.layout.item_child, ItemChildBinding::new);
        BINDINGS.put(R.layout.item_document, DocumentItemBinding::new);
        BINDINGS.put(R.layout.item_file, RoundImageItemBinding::new);
        BINDINGS.put(R.layout.layout_seekbar_textview, SeekBarContentBinding::new);
        BINDINGS.put(R.layout.ac_send_file, BaseFrameRecycleBinding::new);
        BINDINGS.put(R.layout.popup_qrcode, root -> new ImageTextContentBinding(null, root, root.findViewById(R.id.id_7f0a0222),
                (android.widget.LinearLayout) root, root.findViewById(R.id.id_7f0a03f6), root.findViewById(R.id.id_7f0a0411),
                root.findViewById(R.id.id_7f0a0435)));
        BINDINGS.put(R.layout.fragment_send_picture, NestedRecycleItemBinding::new);
        BINDINGS.put(R.layout.fragment_send_video, NestedRecycleItemBinding::new);
        BINDINGS.put(R.layout.fragment_send_audio, ScrollListLayoutItemBinding::new);
        BINDINGS.put(R.layout.fragment_send_app, ScrollListContentBinding::new);
        BINDINGS.put(R.layout.fragment_send_contact, ScrollRecyclePageBinding::new);
        BINDINGS.put(R.layout.item_send_apk, ImageRowItemBinding::new);
        BINDINGS.put(R.layout.item_send_audio, AudioItemBinding::new);
        BINDINGS.put(R.layout.item_send_contact, BaseImageTextsBinding::new);
        // camera kit
        BINDINGS.put(R.layout.activity_ck_camera, CameraActivityBinding::new);
        BINDINGS.put(R.layout.layout_ck_camera_top_ctrl, ImageStripBinding::new);
        BINDINGS.put(R.layout.layout_ck_camera_bottom_ctrl, ImageLinearPanelBinding::new);
        BINDINGS.put(R.layout.fragment_ck_camera_filter, ImageListPanelBinding::new);
        BINDINGS.put(R.layout.item_ck_camera_filter, ImageTextPanelBinding::new);
        BINDINGS.put(R.layout.activity_ck_pic_preview, ImageTitleBinding::new);
        BINDINGS.put(R.layout.activity_ck_video_preview, VideoTitleBinding::new);
        BINDINGS.put(R.layout.activity_step_count, StepCountBinding::new);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> list = new ArrayList<>();
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.valtaza.apkextract.lib.DataBinderMapperImpl());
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
