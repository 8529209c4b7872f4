/*
 * Drives the edit page, which shows a grid of tool buttons above a history grid of the files in
 * the app's internal "myRecord" folder. initView wires the click listeners, builds the
 * three-column history grid and registers a receiver for the "javac.broadcast.history.data.change"
 * action; initData then fills the grid through getHistoryData. A tool click asks for the image and
 * video permission with its own description and passes a small callback that opens
 * SelectAlbumActivity with its own number. The clear click opens a confirm popup. refreshHistory
 * lets other classes re-run the private reload, and onDestroy unregisters the receiver that
 * initView registered.
 */
package flc.ast.fragment;

import flc.ast.R;

import app.receiver.MultiActionReceiver;
import app.ui.binding.BaseSettingsBinding;

import app.adapter.ImageFileAdapter;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class EditFragment extends BaseNoModelFragment<BaseSettingsBinding> {
    /**
     * Built once per fragment with code 8 and this fragment. The same instance is registered in
     * initView and unregistered in onDestroy, so it must not be replaced in between.
     */
    BroadcastReceiver receiver = new MultiActionReceiver(8, this, false);

    /**
     * Created in initView. getHistoryData fills it when the folder has files, so initView has to
     * run before that branch is reached.
     */
    private ImageFileAdapter mHistoryAdapter;

    @Override
    public int onCreate() {
        return 2131558570;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras in place of the fragment's defaults, so view models created through
        // the default factory get no key–value extras from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initData() {
        getHistoryData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.e);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.f);
        // Adds top padding equal to the status bar height, so view d's content starts below the
        // status bar instead of under it.
        mDataBinding.d.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // This fragment is the listener for all of these views. onClickCallback picks the action
        // by view id, so a view added here also needs a matching case there, or its clicks do
        // nothing.
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.o.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
        mDataBinding.q.setOnClickListener(this);
        mDataBinding.p.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);

        // Three columns: for example, seven history files fill two full rows plus one cell.
        mDataBinding.g.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHistoryAdapter = new ImageFileAdapter(2131559859, 0);
        mDataBinding.g.setAdapter(mHistoryAdapter);
        // Item clicks reach onItemClickCallback, which opens the tapped file's path.
        mHistoryAdapter.setOnItemClickListener(this);

        // The receiver is registered against the host activity, so onDestroy must unregister it
        // with the same activity.
        IntentFilter intervalFilter = new IntentFilter("javac.broadcast.history.data.change");
        BroadcastReceiverUtil.registerReceiver(getActivity(), receiver, intervalFilter);

        // View i is shown or hidden by getHistoryData depending on whether the folder has files.
        mDataBinding.i.setOnClickListener(this);
    }

    /**
     * Reloads the history grid; the folder is made when missing, and only if it can't be made is
     * nothing changed, so the views keep whatever state the layout or an earlier call left.
     */
    private void getHistoryData() {
        // createOrExistsDir returns true when the folder already exists or was just created. The
        // list is read only in that case.
        if (com.blankj.utilcode.util.FileUtils.createOrExistsDir(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecord")) {
            // Lists the direct entries of "myRecord" from the same base path used to create it.
            List<File> data = com.blankj.utilcode.util.FileUtils.listFilesInDir(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myRecord");
            // CollectionUtils.isEmpty treats a null list like an empty one. For example, two files
            // show grid g and view i, hide m, and put both files in the adapter.
            if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) {
                mDataBinding.g.setVisibility(View.VISIBLE);
                mDataBinding.m.setVisibility(View.GONE);
                mDataBinding.i.setVisibility(View.VISIBLE);
                mHistoryAdapter.setList(data);
            } else {
                // The adapter keeps its previous list here. It is hidden rather than cleared, so
                // the empty message m is what the user sees.
                mDataBinding.g.setVisibility(View.GONE);
                mDataBinding.m.setVisibility(View.VISIBLE);
                mDataBinding.i.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClickCallback(View v) {
        // The switch has no default, so an id that is not listed is ignored. The first two cases
        // pass the Multi callbacks, which give true to SelectAlbumActivity. The other permission
        // cases pass an EditAlbum callback with false and its own number (3, 5–10, 12 or 13), and
        // every callback gives 1 as the last argument.
        switch (v.getId()) {
            case 2131362308:
                // Nothing is opened here. The activity starts only from the callback's onGranted,
                // after the helper has the permission.
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_video_edit))
                        .callback(new EditPickAlbumMulti1Callback(this))
                        .request();
                break;
            case 2131362309:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_video_gif))
                        .callback(new EditPickAlbumMulti2Callback(this))
                        .request();
                break;
            case 2131362285:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_pic_edit))
                        .callback(new EditAlbum3Callback(this))
                        .request();
                break;
            case 2131362808:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_filter))
                        .callback(new EditAlbum5Callback(this))
                        .request();
                break;
            case 2131362860:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_rotate))
                        .callback(new EditAlbum6Callback(this))
                        .request();
                break;
            case 2131362785:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_crop))
                        .callback(new EditAlbum7Callback(this))
                        .request();
                break;
            case 2131362766:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_color_tune))
                        .callback(new EditAlbum8Callback(this))
                        .request();
                break;
            case 2131362877:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_text))
                        .callback(new EditAlbum9Callback(this))
                        .request();
                break;
            case 2131362873:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_sticker))
                        .callback(new EditAlbum10Callback(this))
                        .request();
                break;
            case 2131362828:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_mosaic))
                        .callback(new EditAlbum12Callback(this))
                        .request();
                break;
            case 2131362858:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.perm_enhance))
                        .callback(new EditAlbum13Callback(this))
                        .request();
                break;
            // The clear case needs no permission and goes straight to the confirm popup.
            case 2131362775:
                showClearPopup();
                break;
        }
    }

    /**
     * Shows a confirm dialog with a title and the clear-history message. Confirming is handled by
     * ConfirmClickListener, built with this fragment and code 21.
     */
    private void showClearPopup() {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.confirm_title), getString(R.string.clear_history_msg),
                        new ConfirmClickListener(this, 21))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity() is still attached during onDestroy, so the receiver is removed from the
        // same activity that initView registered it with.
        BroadcastReceiverUtil.unregisterReceiver(getActivity(), receiver);
    }


    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read from mHistoryAdapter, not from the adapter argument. The instanceof
        // check keeps clicks from other adapter types out.
        if (adapter instanceof ImageFileAdapter) {
            // The history list holds File objects from listFilesInDir, so the cast matches what
            // setList put in.
            File file = (File) mHistoryAdapter.getItem(position);
            IntentUtil.openDoc(mContext, file.getPath());
        }
    }

    @Override
    public int getPageType() {
        // Page type code 2. FileFragment returns 3.
        return 2;
    }

    /**
     * Static entry point so code holding only a fragment reference can run the private reload. It
     * touches views, so it has to be called on the main thread.
     */
    public static void refreshHistory(EditFragment fragment) {
        fragment.getHistoryData();
    }
}
