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

import app.ui.binding.BaseRecycleBinding;
import app.ui.binding.BaseViewPairBinding;
import app.ui.binding.ColorTuneBinding;
import app.ui.binding.EditListContentBinding;
import app.ui.binding.FrameImageTextBinding;
import app.ui.binding.ImageEditBinding;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.NestedLayoutBinding;
import app.ui.binding.NestedTextBinding;
import app.ui.binding.PhotoTextBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerContentBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.SeekBarBinding;
import app.ui.binding.SeekBarVideoLayoutBinding;
import app.ui.binding.SettingsScrollBinding;
import app.ui.binding.TrackViewContentBinding;
import app.ui.binding.VideoEditBinding2;
import imgedit.binding.ContentBindingImpl;
import imgedit.binding.ImageSeekBindingImpl;
import imgedit.binding.ItemBindingImpl;
import imgedit.binding.RecyclerListBindingImpl;
import imgedit.binding.RecyclerViewBindingImpl;
import imgedit.binding.SettingsBindingImpl;
import imgedit.binding.TextPanelBindingImpl;

/**
 * Maps the app's data-bound layouts to the tree's binding classes. Each such layout's root carries the
 * tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.fragment_home, NestedTextBinding::new);
        BINDINGS.put(R.layout.fragment_tool, NestedLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_edit, SettingsScrollBinding::new);
        BINDINGS.put(R.layout.ac_select_album, BaseRecycleBinding::new);
        BINDINGS.put(R.layout.item_select_video, FrameImageTextBinding::new);
        BINDINGS.put(R.layout.item_image_file, root -> new ItemBindingImpl(null, root, root.findViewById(2131362326)));
        // the photo editor and its panels
        BINDINGS.put(R.layout.activity_pic_edit, ImageEditBinding::new);
        BINDINGS.put(R.layout.fragment_photo_adjust, ColorTuneBinding::new);
        BINDINGS.put(R.layout.fragment_photo_crop, root -> new RecyclerListBindingImpl(null, root, root.findViewById(2131362601)));
        BINDINGS.put(R.layout.fragment_photo_filter, root -> new RecyclerViewBindingImpl(null, root, root.findViewById(2131362608)));
        BINDINGS.put(R.layout.fragment_level, root -> new ItemBindingImpl(null, root, root.findViewById(R.id.pickButton)));
        BINDINGS.put(R.layout.fragment_photo_resume, root -> new ItemBindingImpl(null, root, root.findViewById(R.id.ftv)));
        BINDINGS.put(R.layout.fragment_photo_rotate, root -> new ImageSeekBindingImpl(null, root, root.findViewById(2131362340),
                root.findViewById(2131362341), root.findViewById(2131362342), root.findViewById(2131362623)));
        BINDINGS.put(R.layout.fragment_photo_sticker, root -> new TextPanelBindingImpl(null, root, root.findViewById(2131362609),
                root.findViewById(2131362912), root.findViewById(2131362921), root.findViewById(2131362910),
                root.findViewById(2131362919), root.findViewById(2131362949), root.findViewById(2131362925)));
        BINDINGS.put(R.layout.fragment_photo_mosaic, root -> new SettingsBindingImpl(null, root, root.findViewById(2131362321),
                root.findViewById(2131362332), root.findViewById(2131362607), root.findViewById(2131362621),
                root.findViewById(2131362896), root.findViewById(2131362928), root.findViewById(2131362936)));
        BINDINGS.put(R.layout.fragment_photo_paint, root -> new ContentBindingImpl(null, root, root.findViewById(2131362321),
                root.findViewById(2131362332), root.findViewById(2131362600), root.findViewById(2131362621),
                root.findViewById(2131362896), root.findViewById(2131362928), root.findViewById(2131362936)));
        BINDINGS.put(R.layout.fragment_photo_text, PhotoTextBinding::new);
        BINDINGS.put(R.layout.item_label_text, BaseViewPairBinding::new);
        // the video editor, its panels and video to GIF
        BINDINGS.put(R.layout.activity_video_edit, VideoEditBinding2::new);
        BINDINGS.put(R.layout.fragment_video_filter, RecyclerLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_video_music, RecyclerBinding::new);
        BINDINGS.put(R.layout.fragment_video_one, TrackViewContentBinding::new);
        BINDINGS.put(R.layout.fragment_video_two, ListLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_video_three, SeekBarBinding::new);
        BINDINGS.put(R.layout.fragment_video_four, RecyclerContentBinding::new);
        BINDINGS.put(R.layout.fragment_video_five, EditListContentBinding::new);
        BINDINGS.put(R.layout.activity_video_gif, SeekBarVideoLayoutBinding::new);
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
