/*
 * Runs a photo editing screen that holds one working bitmap and routes each edit through a
 * fragment chosen from a horizontal function list. Tapping a list item looks up its FuncBean,
 * shows the edit header and swaps the matching fragment into the shared container. The public mode
 * field then decides which fragment receives apply and back actions. Each new result goes through
 * changeMainBitmap, which pushes the old and new bitmaps onto the undo/redo history that initView
 * builds. Loading and saving run through RxUtil callbacks behind a progress dialog.
 */
package flc.ast.activity.edit;

import picedit.ListenerEntry;
import picedit.NavigationClickListener;
import picedit.PicEditBitmapCallback;
import picedit.PicEditClickListener;
import picedit.PicEditTool;
import picedit.PicSaveCallback;

import app.adapter.ProviderListAdapter;

import app.ui.binding.ActivityPicEditBinding;

import app.editor.history.HistoryBuffer;

import com.valtaza.imgedit.view.imagezoom.DisplayType;

import app.ui.ImageItemProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.valtaza.imgedit.model.FuncBean;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.fragment.photo.BaseEditFragment;
import flc.ast.fragment.photo.PhotoAdjustFragment;
import flc.ast.fragment.photo.PhotoCropFragment;
import flc.ast.fragment.photo.PhotoFilterFragment;
import flc.ast.fragment.photo.PhotoLevelFragment;
import flc.ast.fragment.photo.PhotoMosaicFragment;
import flc.ast.fragment.photo.PhotoPaintFragment;
import flc.ast.fragment.photo.PhotoResumeFragment;
import flc.ast.fragment.photo.PhotoRotateFragment;
import flc.ast.fragment.photo.PhotoStickerFragment;
import flc.ast.fragment.photo.PhotoTextFragment;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicEditActivity extends BaseAc<ActivityPicEditBinding> {

    /**
     * These codes match the numeric func values in getFuncData and the cases in clickApply,
     * showFragmentByFunc and onBackPressed. MODE_BEAUTY (7) has no list entry and reaches no
     * fragment in any of those switches.
     */
    public static final int MODE_BEAUTY = 7;
    public static final int MODE_COLOR_TUNE = 8;
    public static final int MODE_CROP = 3;
    public static final int MODE_FILTER = 2;
    public static final int MODE_MOSAIC = 9;
    public static final int MODE_NONE = 0;
    public static final int MODE_PAINT = 6;
    public static final int MODE_PIC_LEVEL = 10;
    public static final int MODE_PIC_RESUME = 11;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_STICKERS = 1;
    public static final int MODE_TEXT = 5;
    /**
     * Each fragment field stays null until its show method first runs, and the instance is then
     * reused. clickApply and onBackPressed dereference these fields by mode, so a mode should only
     * be set once its fragment exists.
     */
    private PhotoTextFragment mAddTextFragment;
    private PhotoAdjustFragment mColorTuneFragment;
    private PhotoCropFragment mCropFragment;
    public CropImageView mCropView;
    private PhotoFilterFragment mFilterListFragment;
    private List<FuncBean> mFuncItems;
    private ProviderListAdapter mImgFuncAdapter;
    private String mImgPath;
    public ImageViewTouch mImgView;
    private PhotoMosaicFragment mMosaicFragment;
    public MosaicPaintView mMosaicPaintView;
    private PhotoPaintFragment mPaintFragment;
    public CustomPaintView mPaintView;
    private PhotoLevelFragment mPhotoLevelFragment;
    private PhotoResumeFragment mPhotoResumeFragment;
    /**
     * Owns the undo/redo history; it is created in initView and released and nulled in onDestroy.
     */
    private NavigationClickListener mRedoUndoController;
    /**
     * The current working bitmap, shown in mImgView; it is read by getMainBit and by doSave when
     * saving.
     */
    private Bitmap mRetBitmap;
    private PhotoRotateFragment mRotateFragment;
    public RotateImageView mRotateView;
    private PhotoStickerFragment mStickerFragment;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    private TitleBar mTitleBar;
    /**
     * Defaults to MAIN; initView overwrites it from the launch intent and falls back to MAIN again
     * when the extra is absent.
     */
    private PicEditTool mEditType = PicEditTool.MAIN;
    /**
     * Starts at MODE_NONE (0); this class only reads it, to dispatch apply and back presses.
     */
    public int mode = 0;

    /**
     * These static accessors let code outside the class read private state and call private
     * methods without widening their visibility.
     */
    public static PicEditTool getEditType(PicEditActivity picEditActivity) {
        return picEditActivity.mEditType;
    }

    public static String getImgPath(PicEditActivity picEditActivity) {
        return picEditActivity.mImgPath;
    }

    public static void invokeSave(final PicEditActivity picEditActivity) {
        picEditActivity.save();
    }

    public static void setRetBitmap(PicEditActivity picEditActivity, Bitmap bitmap) {
        picEditActivity.mRetBitmap = bitmap;
    }

    public static void invokeClickApply(PicEditActivity picEditActivity) {
        picEditActivity.clickApply();
    }

    public static Uri invokeDoSave(PicEditActivity picEditActivity) {
        return picEditActivity.doSave();
    }

    public static FuncBean invokeGetFuncByType(PicEditActivity picEditActivity, PicEditTool picEditTool) {
        return picEditActivity.getFuncByType(picEditTool);
    }

    public static void invokeShowFragmentByFunc(PicEditActivity picEditActivity, FuncBean funcBean) {
        picEditActivity.showFragmentByFunc(funcBean);
    }

    // Applies the edit of the fragment that belongs to the current mode
    private void clickApply() {
        switch (this.mode) {
            case 1:
                this.mStickerFragment.applyStickers();
                return;
            case 2:
                this.mFilterListFragment.applyFilterImage();
                return;
            case 3:
                this.mCropFragment.applyCropImage();
                return;
            case 4:
                this.mRotateFragment.applyRotateImage();
                return;
            case 5:
                this.mAddTextFragment.applyTextImage();
                return;
            case 6:
                this.mPaintFragment.applyPaintImage();
                return;
            case 8:
                this.mColorTuneFragment.applyColorTune();
                return;
            case 9:
                this.mMosaicFragment.applyMosaicImage();
                return;
            case 10:
                this.mPhotoLevelFragment.applyLevel();
                return;
            case 11:
                this.mPhotoResumeFragment.applyEnhanceImage();
                return;
            default:
                return;
        }
    }

    /**
     * Writes the current result bitmap to a new JPEG at quality 90 and copies it into public
     * storage. The returned Uri stays null if compress reports failure or the file cannot be
     * opened. The private file path is always handed to FileUtils.delete once compress has run, whether or
     * not the copy happened.
     */
    private Uri doSave() {
        Uri uri = null;
        try {
            // mRetBitmap must already be set; a null bitmap here throws from compress, and only
            // FileNotFoundException is caught.
            Bitmap bitmap = this.mRetBitmap;
            String imgSavePath = WorkPathUtil.generateJpgFilePath();
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(imgSavePath))) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, imgSavePath);
            }
            FileUtils.delete(imgSavePath);
            return uri;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return uri;
        }
    }

    /**
     * Matches on the enum's ordinal, so PicEditTool's declaration order must line up with the
     * numeric func codes. For example, a tool whose ordinal is 3 returns the crop entry, and an
     * ordinal missing from the list returns null, which showFragmentByFunc ignores.
     */
    private FuncBean getFuncByType(PicEditTool picEditTool) {
        Iterator<FuncBean> iterator = getFuncData().iterator();
        while (true) {
            FuncBean funcBean;
            if (iterator.hasNext()) {
                funcBean = iterator.next();
                if (funcBean.getFunc() == picEditTool.ordinal()) {

                    return funcBean;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Builds the list lazily on first call and returns the same cached list afterwards, so the
     * adapter and getFuncByType share one set of FuncBean objects. The insertion order is the
     * on-screen order, not the numeric order of the func codes.
     */
    private List<FuncBean> getFuncData() {
        List<FuncBean> list = this.mFuncItems;
        if (list != null) {
            return list;
        }
        this.mFuncItems = new ArrayList();
        this.mFuncItems.add(new FuncBean(10, getString(R.string.func_level), 2131231921));
        this.mFuncItems.add(new FuncBean(2, getString(R.string.func_filter), 2131231017));
        this.mFuncItems.add(new FuncBean(4, getString(R.string.func_rotate), 2131231992));
        this.mFuncItems.add(new FuncBean(3, getString(R.string.func_crop), 2131231156));
        this.mFuncItems.add(new FuncBean(8, getString(R.string.func_color_tune), 2131231851));
        this.mFuncItems.add(new FuncBean(5, getString(R.string.func_text), 2131231964));
        this.mFuncItems.add(new FuncBean(1, getString(R.string.func_sticker), 2131231920));
        this.mFuncItems.add(new FuncBean(6, getString(R.string.func_paint), 2131231108));
        this.mFuncItems.add(new FuncBean(9, getString(R.string.func_mosaic), 2131231796));
        this.mFuncItems.add(new FuncBean(11, getString(R.string.func_resume), 2131231400));
        return this.mFuncItems;
    }

    /**
     * Shows the saving dialog first, then hands the work to RxUtil through PicSaveCallback, which
     * can reach doSave through invokeDoSave.
     */
    private void save() {
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new PicSaveCallback(this));
    }

    /**
     * Every show method below follows one pattern. The first call creates the fragment and keeps
     * it in its field. Later calls invoke onShow on the kept instance before it is placed again,
     * so the fragment can refresh its state.
     */
    private void showAddTextFragment() {
        PhotoTextFragment photoTextFragment = this.mAddTextFragment;
        if (photoTextFragment == null) {
            photoTextFragment = PhotoTextFragment.newInstance();
            this.mAddTextFragment = photoTextFragment;
        } else {
            photoTextFragment.onShow();
        }
        showFragment(this.mAddTextFragment);
    }

    private void showColorTuneFragment() {
        PhotoAdjustFragment photoAdjustFragment = this.mColorTuneFragment;
        if (photoAdjustFragment == null) {
            photoAdjustFragment = PhotoAdjustFragment.newInstance();
            this.mColorTuneFragment = photoAdjustFragment;
        } else {
            photoAdjustFragment.onShow();
        }
        showFragment(this.mColorTuneFragment);
    }

    private void showCropFragment() {
        PhotoCropFragment photoCropFragment = this.mCropFragment;
        if (photoCropFragment == null) {
            photoCropFragment = PhotoCropFragment.newInstance();
            this.mCropFragment = photoCropFragment;
        } else {
            photoCropFragment.onShow();
        }
        showFragment(this.mCropFragment);
    }

    /**
     * Switches the bottom area into edit state with the function's name as text; showFunc reverses
     * the same three visibility changes.
     */
    private void showEdit(String str) {
        mDataBinding.q.setText(str);
        mDataBinding.m.setVisibility(View.GONE);
        mDataBinding.j.setVisibility(View.GONE);
        mDataBinding.i.setVisibility(View.VISIBLE);
    }

    private void showFilterListFragment() {
        PhotoFilterFragment photoFilterFragment = this.mFilterListFragment;
        if (photoFilterFragment == null) {
            photoFilterFragment = PhotoFilterFragment.newInstance();
            this.mFilterListFragment = photoFilterFragment;
        } else {
            photoFilterFragment.onShow();
        }
        showFragment(this.mFilterListFragment);
    }

    // Puts the fragment into the edit panel container and commits the transaction
    private void showFragment(BaseEditFragment baseEditFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // replace removes whatever fragment currently occupies the container, so only one edit
        // panel is attached at a time. commit schedules the transaction rather than running it at
        // once.
        supportFragmentManager.beginTransaction().replace(2131362160, baseEditFragment, null).commit();
    }

    /**
     * A null funcBean, for example from an unmatched getFuncByType lookup, does nothing. showEdit
     * runs before the switch, so code 7 or any unknown code still switches the header but opens no
     * fragment.
     */
    private void showFragmentByFunc(FuncBean funcBean) {
        if (funcBean != null) {
            showEdit(funcBean.getName());
            switch (funcBean.getFunc()) {
                case 1:
                    showStickerFragment();
                    return;
                case 2:
                    showFilterListFragment();
                    return;
                case 3:
                    showCropFragment();
                    return;
                case 4:
                    showRotateFragment();
                    return;
                case 5:
                    showAddTextFragment();
                    return;
                case 6:
                    showPaintFragment();
                    return;
                case 7:
                default:
                    return;
                case 8:
                    showColorTuneFragment();
                    return;
                case 9:
                    showMosaicFragment();
                    return;
                case 10:
                    showPhotoLevelFragment();
                    return;
                case 11:
                    showPhotoResumeFragment();
                    return;
            }
        }
    }

    private void showMosaicFragment() {
        PhotoMosaicFragment photoMosaicFragment = this.mMosaicFragment;
        if (photoMosaicFragment == null) {
            photoMosaicFragment = PhotoMosaicFragment.newInstance();
            this.mMosaicFragment = photoMosaicFragment;
        } else {
            photoMosaicFragment.onShow();
        }
        showFragment(this.mMosaicFragment);
    }

    private void showPaintFragment() {
        PhotoPaintFragment photoPaintFragment = this.mPaintFragment;
        if (photoPaintFragment == null) {
            photoPaintFragment = PhotoPaintFragment.newInstance();
            this.mPaintFragment = photoPaintFragment;
        } else {
            photoPaintFragment.onShow();
        }
        showFragment(this.mPaintFragment);
    }

    private void showPhotoLevelFragment() {
        PhotoLevelFragment photoLevelFragment = this.mPhotoLevelFragment;
        if (photoLevelFragment == null) {
            photoLevelFragment = PhotoLevelFragment.newInstance();
            this.mPhotoLevelFragment = photoLevelFragment;
        } else {
            photoLevelFragment.onShow();
        }
        showFragment(this.mPhotoLevelFragment);
    }

    private void showPhotoResumeFragment() {
        PhotoResumeFragment photoResumeFragment = this.mPhotoResumeFragment;
        if (photoResumeFragment == null) {
            photoResumeFragment = PhotoResumeFragment.newInstance();
            this.mPhotoResumeFragment = photoResumeFragment;
        } else {
            photoResumeFragment.onShow();
        }
        showFragment(this.mPhotoResumeFragment);
    }

    private void showRotateFragment() {
        PhotoRotateFragment photoRotateFragment = this.mRotateFragment;
        if (photoRotateFragment == null) {
            photoRotateFragment = PhotoRotateFragment.newInstance();
            this.mRotateFragment = photoRotateFragment;
        } else {
            photoRotateFragment.onShow();
        }
        showFragment(this.mRotateFragment);
    }

    private void showStickerFragment() {
        PhotoStickerFragment photoStickerFragment = this.mStickerFragment;
        if (photoStickerFragment == null) {
            photoStickerFragment = PhotoStickerFragment.newInstance();
            this.mStickerFragment = photoStickerFragment;
        } else {
            photoStickerFragment.onShow();
        }
        showFragment(this.mStickerFragment);
    }

    /**
     * Ignores null and the same bitmap instance, so reapplying an unchanged result adds nothing to
     * history.
     */
    public void changeMainBitmap(Bitmap bitmap, boolean z7) {
        if (!(bitmap == null || this.mRetBitmap == bitmap)) {
            // With z7 true and a live previous bitmap, the old and then the new bitmap are pushed,
            // giving undo a state to return to. For example, loading A with no prior bitmap pushes
            // nothing; a later filter result B with z7 true pushes A, then B. The controller is
            // only created in initView, so this path needs initView to have run.
            if (z7) {
                NavigationClickListener navigationClickListener = this.mRedoUndoController;
                Bitmap bitmap2 = this.mRetBitmap;
                if (!(bitmap2 == null || bitmap2.isRecycled())) {
                    HistoryBuffer historyBuffer = navigationClickListener.history;
                    historyBuffer.push(bitmap2);
                    historyBuffer.push(bitmap);
                }
            }
            // The view is updated whether or not history was recorded, and FIT_TO_SCREEN resets
            // any zoom left from the previous bitmap.
            this.mRetBitmap = bitmap;
            this.mImgView.setImageBitmap(bitmap);
            this.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        }
    }

    public Bitmap getMainBit() {
        return this.mRetBitmap;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Reads the same "path" and "type" extras that start writes; a missing type falls back to
        // MAIN here as well as in start.
        Intent intent = getIntent();
        if (intent != null) {
            this.mImgPath = intent.getStringExtra("path");
            PicEditTool picEditTool = (PicEditTool) intent.getSerializableExtra("type");
            this.mEditType = picEditTool;
            if (picEditTool == null) {
                this.mEditType = PicEditTool.MAIN;
            }
        }
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.l);
        ActivityPicEditBinding activityPicEditBinding = this.mDataBinding;
        // Publishes the bound editing views as public fields so code outside the activity can draw
        // into or read them without going through the binding.
        this.mImgView = activityPicEditBinding.d;
        this.mStickerView = activityPicEditBinding.p;
        this.mCropView = activityPicEditBinding.b;
        this.mRotateView = activityPicEditBinding.n;
        this.mTextStickerView = activityPicEditBinding.r;
        this.mPaintView = activityPicEditBinding.c;
        this.mMosaicPaintView = activityPicEditBinding.k;
        // The same listener class serves four controls; the integer argument (0 to 3) tells it
        // which control was pressed.
        activityPicEditBinding.f.setOnClickListener(new PicEditClickListener(this, 0));
        this.mDataBinding.h.setOnClickListener(new PicEditClickListener(this, 1));
        // The loading dialog goes up before PicEditBitmapCallback runs, so the bitmap load happens
        // through RxUtil rather than on this call path.
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicEditBitmapCallback(this));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which makes the function list scroll
        // sideways.
        this.mDataBinding.o.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        ProviderListAdapter providerListAdapter = new ProviderListAdapter(6);
        this.mImgFuncAdapter = providerListAdapter;
        providerListAdapter.addItemProvider(new StkEmptyProvider(50));
        this.mImgFuncAdapter.addItemProvider(new ImageItemProvider(4));
        this.mDataBinding.o.setAdapter(this.mImgFuncAdapter);
        // The adapter gets the cached list from getFuncData, so item positions map directly to
        // FuncBean entries in onItemClickCallback.
        this.mImgFuncAdapter.setList(getFuncData());
        this.mImgFuncAdapter.setOnItemClickListener(this);
        this.mDataBinding.g.setOnClickListener(new PicEditClickListener(this, 2));
        this.mDataBinding.e.setOnClickListener(new PicEditClickListener(this, 3));
        // Set up the redo/undo controller on the root view and register it with its history
        View rootView = this.mDataBinding.a;
        NavigationClickListener navigationClickListener = new NavigationClickListener();
        // The history is assigned to the controller and kept in a local variable so the entry can
        // be registered with it below.
        HistoryBuffer historyBuffer = navigationClickListener.history = new HistoryBuffer(0);
        ListenerEntry listenerEntry = new ListenerEntry(navigationClickListener, 0);
        navigationClickListener.entry = listenerEntry;
        navigationClickListener.activity = this;
        navigationClickListener.container = rootView;
        View undoView = navigationClickListener.prevButton = rootView.findViewById(2131364163);
        View redoView = navigationClickListener.nextButton = rootView.findViewById(2131362544);
        undoView.setOnClickListener(navigationClickListener);
        redoView.setOnClickListener(navigationClickListener);
        // Refreshes the enabled state of the undo and redo buttons from the still empty history
        // before any bitmap is pushed.
        navigationClickListener.updateButtons();
        ArrayList arrayList = (ArrayList) historyBuffer.objects;
        // The contains check keeps the entry from being registered twice; onDestroy removes it
        // with the same check.
        if (!arrayList.contains(listenerEntry)) {
            arrayList.add(listenerEntry);
        }
        this.mRedoUndoController = navigationClickListener;
    }

    @Override
    public void onBackPressed() {
        // In any edit mode, back returns to the function list through the fragment's backToMain
        // and keeps the activity open. Only MODE_NONE, code 7 and unknown codes fall through to
        // super and close the screen.
        switch (this.mode) {
            case 1:
                this.mStickerFragment.backToMain();
                return;
            case 2:
                this.mFilterListFragment.backToMain();
                return;
            case 3:
                this.mCropFragment.backToMain();
                return;
            case 4:
                this.mRotateFragment.backToMain();
                return;
            case 5:
                this.mAddTextFragment.backToMain();
                return;
            case 6:
                this.mPaintFragment.backToMain();
                return;
            case 7:
            default:
                break;
            case 8:
                this.mColorTuneFragment.backToMain();
                return;
            case 9:
                this.mMosaicFragment.backToMain();
                return;
            case 10:
                this.mPhotoLevelFragment.backToMain();
                return;
            case 11:
                this.mPhotoResumeFragment.backToMain();
                return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the controller's entry from its history before recycleAll releases the stored
        // bitmaps. The controller is then nulled, so a later changeMainBitmap call with z7 true
        // would fail.
        NavigationClickListener navigationClickListener = this.mRedoUndoController;
        if (navigationClickListener != null) {
            HistoryBuffer historyBuffer = navigationClickListener.history;
            if (historyBuffer != null) {
                ListenerEntry listenerEntry = navigationClickListener.entry;
                if (listenerEntry != null) {
                    ArrayList arrayList = (ArrayList) historyBuffer.objects;
                    if (arrayList.contains(listenerEntry)) {
                        arrayList.remove(listenerEntry);
                    }
                }
                historyBuffer.recycleAll();
            }
            this.mRedoUndoController = null;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i8) {
        // Only clicks from the function list adapter are handled; position i8 indexes the list
        // supplied by getFuncData.
        if (baseQuickAdapter instanceof ProviderListAdapter) {
            showFragmentByFunc((FuncBean) this.mImgFuncAdapter.getItem(i8));
        }
    }

    @Override
    public int onCreate() {
        return 2131558483;
    }

    /**
     * Undoes showEdit by hiding the edit area and showing the function list views again.
     */
    public void showFunc() {
        mDataBinding.i.setVisibility(View.GONE);
        mDataBinding.m.setVisibility(View.VISIBLE);
        mDataBinding.j.setVisibility(View.VISIBLE);
    }

    /**
     * Convenience overload that launches without a request code, so the result is never delivered
     * back.
     */
    public static void start(Context context, String str, PicEditTool picEditTool) {
        start(context, str, picEditTool, (Integer) null);
    }

    public static void start(Context context, String str, PicEditTool picEditTool, Integer num) {
        Intent intent = new Intent(context, PicEditActivity.class);
        intent.putExtra("path", str);
        // A null tool is sent as MAIN, so the receiving initView always finds a type.
        if (picEditTool == null) {
            picEditTool = PicEditTool.MAIN;
        }
        intent.putExtra("type", picEditTool);
        // The flag is added when the context is not an Activity, since starting an activity from a
        // non-Activity context needs it.
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        // With no request code any context can start the screen. With a request code, only an
        // Activity can start it for a result, and any other context throws
        // IllegalArgumentException after the intent has been built.
        if (num == null) {
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, num.intValue());
        } else {
            throw new IllegalArgumentException("ImgEditActivity:start: the context param must be an instance of activity.");
        }
    }
}
