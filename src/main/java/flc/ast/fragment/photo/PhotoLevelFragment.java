/*
 * Panel working on the activity's StickerView, entered as mode 10. initView takes the sticker view
 * and registers a MultiActionReceiver for the "javac.broadcast.pic.level" action, which onDestroy
 * unregisters. Tapping pickButton requests an album permission answered by PermissionCallback, and
 * applyLevel shows a wait dialog and runs LevelApplyCallback through RxUtil.
 */
package flc.ast.fragment.photo;

import imgedit.binding.ItemBinding;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.receiver.MultiActionReceiver;

import com.valtaza.imgedit.view.StickerView;

import flc.ast.R;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoLevelFragment extends BaseEditFragment<ItemBinding> {
    public static final int INDEX = 10;
    private StickerView mStickerView;
    /**
     * Registered in initView and unregistered in onDestroy against the same getActivity() host.
     */
    BroadcastReceiver receiver = new MultiActionReceiver(10, this, false);

    /**
     * Static accessor that lets other classes reach the sticker view taken from the activity.
     */
    public static StickerView getStickerView(PhotoLevelFragment photoLevelFragment) {
        return photoLevelFragment.mStickerView;
    }

    public static PhotoLevelFragment newInstance() {
        return new PhotoLevelFragment();
    }

    public void applyLevel() {
        showDialog(getString(R.string.wait_a_minute));
        RxUtil.create(new LevelApplyCallback(this));
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void backToMain() {
        this.mImgEditActivity.mode = 0;
        this.mStickerView.setVisibility(View.GONE);
        this.mImgEditActivity.showFunc();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initData() {
        // onShow uses mStickerView, so initView must have run before initData.
        onShow();
        this.mDataBinding.image.setOnClickListener(this);
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initView() {
        this.mStickerView = this.mImgEditActivity.mStickerView;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("javac.broadcast.pic.level");
        BroadcastReceiverUtil.registerReceiver(getActivity(), this.receiver, intentFilter);
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void onClickCallback(View view) {
        // Any view whose id is not pickButton is ignored.
        if (view.getId() != R.id.pickButton) {
            return;
        }
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.tip_album)).callback(new PermissionCallback(this)).request();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(getActivity(), this.receiver);
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void onShow() {
        this.mImgEditActivity.mode = INDEX;
        // backToMain hides this same view again and resets the mode to 0.
        this.mStickerView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public int onCreate() {
        return R.layout.fragment_level;
    }
}
