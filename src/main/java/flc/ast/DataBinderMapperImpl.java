/*
 * Builds, once at class load, a table from layout resource ids to factories that turn an inflated
 * root view into that layout's binding, then answers the data binding runtime from it.
 * getDataBinder looks up the layout id and applies its factory. getLayoutId turns a root tag back
 * into a layout id and answers 0 for anything the table lacks. Most entries use a binding
 * constructor that takes the root view, while a few build the binding by hand from looked-up child
 * views. collectDependencies names three more mappers that the runtime also consults for layouts
 * outside this table.
 */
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
import app.ui.binding.BaseRecycleBinding;
import app.ui.binding.BaseViewPairBinding;
import app.ui.binding.ColorTuneBinding;
import app.ui.binding.EditListContentBinding;
import app.ui.binding.FrameImageTextBinding;
import app.ui.binding.ImageEditBinding;
import app.ui.binding.ListLayoutBinding;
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
import app.ui.binding.PhotoTextBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerContentBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.SeekBarBinding;
import app.ui.binding.SeekBarVideoLayoutBinding;
import app.ui.binding.SettingsScrollBinding;
import app.ui.binding.TrackViewContentBinding;
import app.ui.binding.VideoEditBindingImpl;
import imgedit.binding.ContentBindingImpl;
import imgedit.binding.ImageSeekBindingImpl;
import imgedit.binding.ItemBindingImpl;
import imgedit.binding.RecyclerListBindingImpl;
import imgedit.binding.RecyclerViewBindingImpl;
import imgedit.binding.SettingsBindingImpl;
import imgedit.binding.TextPanelBindingImpl;
import app.ui.binding.AudioItemBinding;
import app.ui.binding.BaseEditBinding;
import app.ui.binding.BaseFrameListBinding;
import app.ui.binding.BaseImageTextBinding;
import app.ui.binding.BasePasswordBinding;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.EditRecycleBaseBindingImpl;
import app.ui.binding.EditRecycleLinearBinding;
import app.ui.binding.EditTextContentBinding;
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
import app.ui.binding.PasswordBlockBindingImpl;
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
    /**
     * Keyed by layout resource id and written only in the static block below, so every lookup sees
     * the full table; SparseArray.get yields null for an id never put, and a second put for the
     * same layout would replace the first entry.
     */
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // Each constructor reference compiles only against a constructor that accepts the root
        // View, so the factory hands the inflated view straight through; inflating fragment_home,
        // for example, gives new NestedTextBinding(root).
        BINDINGS.put(R.layout.fragment_home, NestedTextBinding::new);
        BINDINGS.put(R.layout.fragment_tool, NestedLayoutBinding::new);
        // Home screens
        BINDINGS.put(R.layout.layout_include_clear_style, SettingsItemBinding::new);
        BINDINGS.put(R.layout.ac_rubbish_clear, RubbishClearBinding::new);
        BINDINGS.put(R.layout.ac_vx_clear, SettingsListBinding::new);
        // Row layouts are registered as well, so inflating a list row such as item_clear_list
        // through data binding yields its binding class just as a screen layout does.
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
        BINDINGS.put(R.layout.item_record_file, RoundImageItemBinding::new);
        BINDINGS.put(R.layout.layout_seekbar_textview, SeekBarContentBinding::new);
        BINDINGS.put(R.layout.ac_send_file, BaseFrameRecycleBinding::new);
        // Built by hand: root itself is cast to LinearLayout, so popup_qrcode's root must be a
        // LinearLayout or this factory throws ClassCastException; the other four views come from
        // findViewById, which returns null for any id not under root, so each must be present in
        // this layout.
        BINDINGS.put(R.layout.popup_qrcode, root -> new ImageTextContentBinding(null, root, root.findViewById(R.id.id_7f0a0222),
                (android.widget.LinearLayout) root, root.findViewById(R.id.id_7f0a03f6), root.findViewById(R.id.id_7f0a0411),
                root.findViewById(R.id.id_7f0a0435)));
        // The picture and video send fragments both resolve to NestedRecycleItemBinding, so one
        // binding class serves two layouts and a change to its expected views touches both.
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
        BINDINGS.put(R.layout.fragment_edit, SettingsScrollBinding::new);
        BINDINGS.put(R.layout.ac_select_album, BaseRecycleBinding::new);
        BINDINGS.put(R.layout.item_select_video, FrameImageTextBinding::new);
        // ItemBindingImpl is reused for item_image_file, fragment_level and fragment_photo_resume,
        // each time with a different child view passed in, so what the binding holds depends on
        // which layout created it.
        BINDINGS.put(R.layout.item_image_file, root -> new ItemBindingImpl(null, root, root.findViewById(2131362326)));
        // the photo editor and its panels
        BINDINGS.put(R.layout.activity_pic_edit, ImageEditBinding::new);
        BINDINGS.put(R.layout.fragment_photo_adjust, ColorTuneBinding::new);
        // The crop and filter panels each pass one looked-up child to their binding; if that id is
        // not in the layout, findViewById returns null and the binding receives null.
        BINDINGS.put(R.layout.fragment_photo_crop, root -> new RecyclerListBindingImpl(null, root, root.findViewById(2131362601)));
        BINDINGS.put(R.layout.fragment_photo_filter, root -> new RecyclerViewBindingImpl(null, root, root.findViewById(2131362608)));
        BINDINGS.put(R.layout.fragment_level, root -> new ItemBindingImpl(null, root, root.findViewById(R.id.pickButton)));
        BINDINGS.put(R.layout.fragment_photo_resume, root -> new ItemBindingImpl(null, root, root.findViewById(R.id.ftv)));
        // Children are passed by position in the order the binding constructor takes them;
        // swapping two lookups here would bind the wrong views with no error at compile or run
        // time.
        BINDINGS.put(R.layout.fragment_photo_rotate, root -> new ImageSeekBindingImpl(null, root, root.findViewById(2131362340),
                root.findViewById(2131362341), root.findViewById(2131362342), root.findViewById(2131362623)));
        // Seven views go in by position, so the order of these findViewById calls has to follow
        // the TextPanelBindingImpl constructor's parameter order.
        BINDINGS.put(R.layout.fragment_photo_sticker, root -> new TextPanelBindingImpl(null, root, root.findViewById(2131362609),
                root.findViewById(2131362912), root.findViewById(2131362921), root.findViewById(2131362910),
                root.findViewById(2131362919), root.findViewById(2131362949), root.findViewById(2131362925)));
        // Mosaic and paint pass the same ids in every slot except the third, so the two layouts
        // keep matching child views while their bindings differ in that one view.
        BINDINGS.put(R.layout.fragment_photo_mosaic, root -> new SettingsBindingImpl(null, root, root.findViewById(2131362321),
                root.findViewById(2131362332), root.findViewById(2131362607), root.findViewById(2131362621),
                root.findViewById(2131362896), root.findViewById(2131362928), root.findViewById(2131362936)));
        BINDINGS.put(R.layout.fragment_photo_paint, root -> new ContentBindingImpl(null, root, root.findViewById(2131362321),
                root.findViewById(2131362332), root.findViewById(2131362600), root.findViewById(2131362621),
                root.findViewById(2131362896), root.findViewById(2131362928), root.findViewById(2131362936)));
        BINDINGS.put(R.layout.fragment_photo_text, PhotoTextBinding::new);
        BINDINGS.put(R.layout.item_label_text, BaseViewPairBinding::new);
        // the video editor, its panels and video to GIF
        BINDINGS.put(R.layout.activity_video_edit, VideoEditBindingImpl::new);
        BINDINGS.put(R.layout.fragment_video_filter, RecyclerLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_video_music, RecyclerBinding::new);
        BINDINGS.put(R.layout.fragment_video_one, TrackViewContentBinding::new);
        BINDINGS.put(R.layout.fragment_video_two, ListLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_video_three, SeekBarBinding::new);
        BINDINGS.put(R.layout.fragment_video_four, RecyclerContentBinding::new);
        BINDINGS.put(R.layout.fragment_video_five, EditListContentBinding::new);
        BINDINGS.put(R.layout.activity_video_gif, SeekBarVideoLayoutBinding::new);
        BINDINGS.put(R.layout.fragment_file, SeekBarEditBinding::new);
        BINDINGS.put(R.layout.popup_edit, TitleBarBinding::new);
        BINDINGS.put(R.layout.popup_file_info, FourTextContentBinding::new);
        // These popups reuse the corner_top_end and corner_button_end_left ids, and each lookup
        // searches only under its own popup's root, so equal ids in different popups do not clash.
        BINDINGS.put(R.layout.popup_delete, root -> new TwoTextContentBinding(null, root,
                root.findViewById(R.id.corner_top_end), root.findViewById(R.id.corner_button_end_left)));
        BINDINGS.put(R.layout.popup_folder, root -> new InputFormBinding(null, root, root.findViewById(R.id.id_7f0a0116),
                root.findViewById(R.id.corner_top_end), root.findViewById(R.id.corner_button_end_left)));
        BINDINGS.put(R.layout.popup_rename_record, root -> new EditTextContentBinding(null, root, root.findViewById(R.id.id_7f0a0116),
                root.findViewById(R.id.corner_top_end), root.findViewById(R.id.corner_button_end_left)));
        // Nine views are passed by position, including helper_text and loading_view; each must
        // exist under this popup's root or its slot receives null.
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
        // AudioItemBinding also serves item_send_audio above, so audio rows in the send list and
        // in the manager share one binding class.
        BINDINGS.put(R.layout.item_audio_manage, AudioItemBinding::new);
        BINDINGS.put(R.layout.activity_query_file, EditRecycleBaseBindingImpl::new);
        BINDINGS.put(R.layout.activity_set_pwd, BasePasswordBinding::new);
        BINDINGS.put(R.layout.activity_set_secure_question, BaseEditBinding::new);
        BINDINGS.put(R.layout.input_pwd, PasswordContentBinding::new);
        BINDINGS.put(R.layout.password_form_base, PasswordFormBinding::new);
        BINDINGS.put(R.layout.password_block, PasswordBlockBindingImpl::new);
        BINDINGS.put(R.layout.activity_privacy_file, ImageRecycleBinding::new);
        BINDINGS.put(R.layout.item_classify, BaseImageTextBinding::new);
        BINDINGS.put(R.layout.activity_privacy_file_detail, ExtendedFrameBinding::new);
        BINDINGS.put(R.layout.activity_privacy_search, EditRecycleLinearBinding::new);
        BINDINGS.put(R.layout.activity_privacy_setting, RelativeLinearBinding::new);
        BINDINGS.put(R.layout.activity_sel_file, SelFileBinding::new);
    }

    /**
     * A fresh list is returned on each call; the data binding runtime consults these mappers
     * alongside this one, so the base adapters' and the two libraries' own layouts resolve through
     * their mappers rather than through BINDINGS.
     */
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
        // A layout id never put in BINDINGS gives a null binding, which lets the runtime try the
        // other mappers; R.layout.fragment_tool, for example, finds its factory and returns new
        // NestedLayoutBinding(view).
        Function<View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload returns null for every id, so layouts with several roots never get a
        // binding from this mapper and only single-root layouts in BINDINGS are bound.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable id is turned into a name here; every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form layout/NAME_0 pass; null, another prefix, or another suffix such
        // as layout/foo_1 gives 0, the value that means no layout.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the seven-character prefix and the two-character suffix: layout/fragment_home_0
        // has 22 characters, and substring(7, 20) is fragment_home.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Looks up the name as a layout resource of the app's package; getIdentifier gives 0 when
        // no layout has that name.
        int layoutId = Utils.getApp().getResources().getIdentifier(name, "layout", Utils.getApp().getPackageName());
        // A layout that exists but has no factory here, such as a library's, also gives 0, so a
        // nonzero result is always a key of BINDINGS.
        return BINDINGS.get(layoutId) == null ? 0 : layoutId;
    }
}
