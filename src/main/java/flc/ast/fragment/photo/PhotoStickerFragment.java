/*
 * Places sticker images from the assets on the picture through the editing activity's shared
 * StickerView. Six tab views map to the asset folders stickers/type1 to stickers/type6. initView
 * loads the first folder into a horizontal AssetImageAdapter, and switchTab restyles the tabs and
 * reloads the adapter when another tab is tapped. The adapter keeps a reference back to this
 * fragment. selectedStickerItem decodes the asset at a given path and adds it to the sticker view.
 * applyStickers shows a progress dialog before starting a StickerMergeCallback, and backToMain
 * sets mode 0 and hides the sticker view.
 */
package flc.ast.fragment.photo;

import flc.ast.R;

import asset.image.AssetImageAdapter;
import imgedit.binding.TextPanelBinding;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.imgedit.view.StickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public class PhotoStickerFragment extends BaseEditFragment<TextPanelBinding> {

    public static final String TAG = PhotoStickerFragment.class.getName();

    public static final String STICKER_FOLDER1 = "stickers/type1";
    public static final String STICKER_FOLDER2 = "stickers/type2";
    public static final String STICKER_FOLDER3 = "stickers/type3";
    public static final String STICKER_FOLDER4 = "stickers/type4";
    public static final String STICKER_FOLDER5 = "stickers/type5";
    public static final String STICKER_FOLDER6 = "stickers/type6";

    public static final int INDEX = 1;

    private StickerView mStickerView;
    private TextView[] mMenus;
    private AssetImageAdapter mAssetImageAdapter;
    /**
     * Index into mMenus of the highlighted tab. Its starting value 0 matches the folder that
     * initView loads first.
     */
    private int mCurTab = 0;

    private void switchTab(int n) {
        // Tapping the tab that is already current does nothing, so its folder is not reloaded.
        if (mCurTab == n) {
            return;
        }
        mCurTab = n;

        // The chosen tab gets the highlight color and a drawable below its text. Every other tab
        // gets the plain color and no drawable.
        for (int i = 0; i < mMenus.length; i++) {
            if (mCurTab == i) {
                mMenus[i].setTextColor(getResources().getColor(2131099944));
                mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(2131231832));
            } else {
                mMenus[i].setTextColor(getResources().getColor(2131099942));
                mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // The cases follow the order of mMenus, 0 to 5. Any other n is still stored and leaves
        // every tab unhighlighted, but loads nothing.
        switch (mCurTab) {
            case 0:
                mAssetImageAdapter.loadStickers(STICKER_FOLDER1);
                break;
            case 1:
                mAssetImageAdapter.loadStickers(STICKER_FOLDER2);
                break;
            case 2:
                mAssetImageAdapter.loadStickers(STICKER_FOLDER3);
                break;
            case 3:
                mAssetImageAdapter.loadStickers(STICKER_FOLDER4);
                break;
            case 4:
                mAssetImageAdapter.loadStickers(STICKER_FOLDER5);
                break;
            case 5:
                mAssetImageAdapter.loadStickers(STICKER_FOLDER6);
                break;
        }
    }

    private Bitmap getImageFromAssetsFile(String fileName) {
        // Returns null if the asset cannot be opened, after printing the stack trace. It also
        // returns null when BitmapFactory cannot decode the stream.
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public static StickerView getStickerView(PhotoStickerFragment fragment) {
        return fragment.mStickerView;
    }

    /**
     * Puts the tapped sticker from the assets on the picture.
     */
    public void selectedStickerItem(String path) {
        // The path goes unchanged to AssetManager.open, so it must be a path relative to the
        // assets root, like the folder names above.
        mStickerView.addBitmap(getImageFromAssetsFile(path));
    }

    public static PhotoStickerFragment newInstance() {
        return new PhotoStickerFragment();
    }

    public void applyStickers() {
        showDialog(getString(R.string.edit_handling));
        RxUtil.create(new StickerMergeCallback(this));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = 0;
        mStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initView() {
        mStickerView = mImgEditActivity.mStickerView;

        // The array order gives each tab its index, and both onClick and the switch in switchTab
        // rely on that order.
        mMenus = new TextView[6];
        mMenus[0] = mDataBinding.tab1;
        mMenus[1] = mDataBinding.tab2;
        mMenus[2] = mDataBinding.tab3;
        mMenus[3] = mDataBinding.tab4;
        mMenus[4] = mDataBinding.tab5;
        mMenus[5] = mDataBinding.tab6;

        mDataBinding.tab1.setOnClickListener(this);
        mDataBinding.tab2.setOnClickListener(this);
        mDataBinding.tab3.setOnClickListener(this);
        mDataBinding.tab4.setOnClickListener(this);
        mDataBinding.tab5.setOnClickListener(this);
        mDataBinding.tab6.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter's list, context and fragment are all set before the first loadStickers call.
        // That call runs before the adapter is attached to the list.
        AssetImageAdapter stickerAdapter = new AssetImageAdapter();
        stickerAdapter.paths = new ArrayList<>();
        stickerAdapter.context = getContext();
        mAssetImageAdapter = stickerAdapter;
        stickerAdapter.fragment = this;
        stickerAdapter.loadStickers(STICKER_FOLDER1);
        mDataBinding.recyclerView.setAdapter(mAssetImageAdapter);

        // On the first display, this call is what makes the sticker view visible.
        onShow();
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.tab1) {
            switchTab(0);
        } else if (v == mDataBinding.tab2) {
            switchTab(1);
        } else if (v == mDataBinding.tab3) {
            switchTab(2);
        } else if (v == mDataBinding.tab4) {
            switchTab(3);
        } else if (v == mDataBinding.tab5) {
            switchTab(4);
        } else if (v == mDataBinding.tab6) {
            switchTab(5);
        }
    }

    @Override
    public void onShow() {
        // Only the mode and the visibility change. The current tab and its loaded stickers stay as
        // they were when the tool was last left.
        mImgEditActivity.mode = INDEX;
        mStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {}

    @Override
    public int onCreate() {
        return 2131558594;
    }
}
