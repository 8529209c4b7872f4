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

import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedTextBinding;
import app.ui.binding.AudioItemBinding;
import app.ui.binding.BaseEditBinding;
import app.ui.binding.BaseFrameListBinding;
import app.ui.binding.BaseImageTextBinding;
import app.ui.binding.BasePasswordBinding;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.EditRecycleBaseBindingImpl;
import app.ui.binding.EditRecycleLinearBinding;
import app.ui.binding.EditorPanelBinding;
import app.ui.binding.ExtendedFrameBinding;
import app.ui.binding.FourTextContentBinding;
import app.ui.binding.ImageRecycleBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.LinearRecycleBinding;
import app.ui.binding.LongFormContentBinding;
import app.ui.binding.MediaItemBinding;
import app.ui.binding.PasswordContentBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.PasswordFormBinding2;
import app.ui.binding.RelativeLinearBinding;
import app.ui.binding.SelFileBinding;
import app.ui.binding.SeekBarEditBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.TwoTextContentBinding;

/**
 * Maps the app's data-bound layouts to the tree's binding classes. Each such layout's root carries the
 * tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.fragment_home, NestedTextBinding::new);
        BINDINGS.put(R.layout.fragment_tool, NestedLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_file, SeekBarEditBinding::new);
        BINDINGS.put(R.layout.popup_edit, TitleBarBinding::new);
        BINDINGS.put(R.layout.popup_file_info, FourTextContentBinding::new);
        BINDINGS.put(R.layout.popup_delete, root -> new TwoTextContentBinding(null, root,
                root.findViewById(R.id.corner_top_end), root.findViewById(R.id.corner_button_end_left)));
        BINDINGS.put(R.layout.popup_folder, root -> new InputFormBinding(null, root, root.findViewById(R.id.id_7f0a0116),
                root.findViewById(R.id.corner_top_end), root.findViewById(R.id.corner_button_end_left)));
        BINDINGS.put(R.layout.popup_record, root -> new EditFormBinding(null, root, root.findViewById(R.id.id_7f0a0116),
                root.findViewById(R.id.id_7f0a02ff), root.findViewById(R.id.id_7f0a01ce), root.findViewById(R.id.helper_text),
                root.findViewById(R.id.corner_end_start), root.findViewById(R.id.loading_view),
                root.findViewById(R.id.corner_top_end), root.findViewById(R.id.corner_button_end_left),
                root.findViewById(R.id.id_7f0a040a)));
        BINDINGS.put(R.layout.doc_manager, LinearRecycleBinding::new);
        BINDINGS.put(R.layout.activity_zip_manager, CardLayoutBinding::new);
        BINDINGS.put(R.layout.activity_phone_ram, LongFormContentBinding::new);
        BINDINGS.put(R.layout.activity_pic_video_manager, EditorPanelBinding::new);
        BINDINGS.put(R.layout.item_album_manage, MediaItemBinding::new);
        BINDINGS.put(R.layout.base_frame_list, BaseFrameListBinding::new);
        BINDINGS.put(R.layout.item_audio_manage, AudioItemBinding::new);
        BINDINGS.put(R.layout.activity_query_file, EditRecycleBaseBindingImpl::new);
        BINDINGS.put(R.layout.activity_set_pwd, BasePasswordBinding::new);
        BINDINGS.put(R.layout.activity_set_secure_question, BaseEditBinding::new);
        BINDINGS.put(R.layout.input_pwd, PasswordContentBinding::new);
        BINDINGS.put(R.layout.password_form_base, PasswordFormBinding::new);
        BINDINGS.put(R.layout.password_block, PasswordFormBinding2::new);
        BINDINGS.put(R.layout.activity_privacy_file, ImageRecycleBinding::new);
        BINDINGS.put(R.layout.item_classify, BaseImageTextBinding::new);
        BINDINGS.put(R.layout.activity_privacy_file_detail, ExtendedFrameBinding::new);
        BINDINGS.put(R.layout.activity_privacy_search, EditRecycleLinearBinding::new);
        BINDINGS.put(R.layout.activity_privacy_setting, RelativeLinearBinding::new);
        BINDINGS.put(R.layout.activity_sel_file, SelFileBinding::new);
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
