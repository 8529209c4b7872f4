/*
 * Lists device images in a three-column grid for SendFileActivity and mirrors check marks into the
 * shared SelectFileManager list as type-1 SelectFileBean entries. Loading runs through RxUtil with
 * a PictureLoader that receives this fragment, behind a loading dialog. After each toggle,
 * clickAllOrNot recomputes the host's mPicSelectAll flag and calls refreshAllSelect(0), and then
 * the host's count is refreshed. selectAllOrNot applies select-all or clear-all to every loaded
 * image. mContext is cast to SendFileActivity throughout, so the host must be that activity.
 */
package flc.ast.fragment.transfer;

import app.adapter.AlbumAdapter;

import app.ui.binding.NestedRecycleLayoutBinding;

import loader.PictureLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.manager.SelectFileManager;

import java.util.Iterator;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureFragment extends BaseNoModelFragment<NestedRecycleLayoutBinding> {

    /**
     * 相册适配器
     */
    private AlbumAdapter mAlbumAdapter;
    private SelectFileManager mInstance;

    /**
     * mPicSelectAll becomes true only when no item is unchecked, so an empty grid also counts as
     * all selected.
     */
    private void clickAllOrNot() {
        boolean hasUnchecked = false;
        for (SelectMediaEntity albumMediaEntity : mAlbumAdapter.getData()) {
            if (!albumMediaEntity.isChecked()) {
                hasUnchecked = true;
                break;
            }
        }
        if (hasUnchecked) {
            ((SendFileActivity) mContext).mPicSelectAll = false;
        } else {
            ((SendFileActivity) mContext).mPicSelectAll = true;
        }
        ((SendFileActivity) mContext).refreshAllSelect(0);
    }

    private void getPicData() {
        // The dialog opens before loading is handed to PictureLoader through RxUtil.
        showDialog(getString(R.string.tf_loading_media));
        RxUtil.create(new PictureLoader(this));
    }

    @Override
    public void initData() {
        getPicData();
    }

    @Override
    public void initView() {
        // The shared manager must be fetched here because clicks and selectAllOrNot read
        // mInstance.files.
        mInstance = SelectFileManager.getInstance();

        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.contentView);

        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.recycleView.setAdapter(mAlbumAdapter);
        // videoType is false here and true in the video grid, so the same adapter class serves
        // both.
        mAlbumAdapter.videoType = false;
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558596;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The check flag is flipped first, and the shared list is then synced to it by path.
        mAlbumAdapter.getItem(position).setChecked(!mAlbumAdapter.getItem(position).isChecked());
        mAlbumAdapter.notifyDataSetChanged();

        boolean tmp = false;
        // fileId starts at -1 and rises once per entry, so on a match it holds that entry's
        // position. For example, a match on the third entry leaves fileId at 2.
        int fileId = -1;
        for (SelectFileBean file : mInstance.files) {
            fileId++;
            if (mAlbumAdapter.getItem(position).getPath().equals(file.getPath())) {
                tmp = true;
                break;
            }
        }
        // An entry with the same path is removed. Otherwise a new type-1 entry is built from the
        // image's name, path and size.
        if (tmp) {
            mInstance.files.remove(fileId);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(1);
            selectFileBean.setName(mAlbumAdapter.getItem(position).getMediaName());
            selectFileBean.setPath(mAlbumAdapter.getItem(position).getPath());
            selectFileBean.setSize(mAlbumAdapter.getItem(position).getSize());
            mInstance.addFile(selectFileBean);
        }
        // The select-all state is recomputed from the adapter's flags before the host's count is
        // refreshed.
        clickAllOrNot();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    /**
     * 全选按钮操作
     */
    public void selectAllOrNot(boolean isSelect) {
        // Both branches first remove every type-1 entry and leave entries of other types alone.
        // Selecting then adds one entry per loaded image, so repeated select-all never duplicates
        // images.
        if (isSelect) {
            Iterator<SelectFileBean> iterator = mInstance.files.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 1) {
                    iterator.remove();
                }
            }

            for (SelectMediaEntity albumMediaEntity : mAlbumAdapter.getData()) {
                SelectFileBean selectFileBean = new SelectFileBean();
                selectFileBean.setType(1);
                selectFileBean.setName(albumMediaEntity.getMediaName());
                selectFileBean.setPath(albumMediaEntity.getPath());
                selectFileBean.setSize(albumMediaEntity.getSize());
                mInstance.addFile(selectFileBean);
                albumMediaEntity.setChecked(true);
            }
        } else {
            Iterator<SelectFileBean> iterator = mInstance.files.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 1) {
                    iterator.remove();
                }
            }

            // Clearing only unchecks the items, because their entries were already removed above.
            for (SelectMediaEntity albumMediaEntity : mAlbumAdapter.getData()) {
                albumMediaEntity.setChecked(false);
            }
        }
        mAlbumAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    /**
     * Static accessor for the adapter; it returns null until initView has run.
     */
    public static AlbumAdapter getAlbumAdapter(PictureFragment pictureFragment) {
        return pictureFragment.mAlbumAdapter;
    }
}
