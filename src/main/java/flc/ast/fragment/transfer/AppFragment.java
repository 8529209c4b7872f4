/*
 * Shows the installed apps as a selectable list for sending and keeps the shared SelectFileManager
 * list in step with the user's picks. initView builds the adapter and takes the manager singleton,
 * initData starts the background load through ApkLoadCallback, and item clicks or selectAllOrNot
 * add or remove manager entries tagged with type 4 whose path is the package name. After each
 * change the host, which must be a SendFileActivity, is given the new count, and clickAllOrNot
 * reports to it whether every row is selected.
 */
package flc.ast.fragment.transfer;

import app.adapter.ApkAdapter;

import app.ui.binding.ScrollListBlockBinding;

import loader.ApkLoadCallback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.manager.SelectFileManager;

import java.io.File;
import java.util.Iterator;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class AppFragment extends BaseNoModelFragment<ScrollListBlockBinding> {
    private ApkAdapter mApkAdapter;
    /**
     * Shared selection list, assigned in initView, so the click and select-all handlers rely on
     * initView having run.
     */
    private SelectFileManager mInstance;

    /**
     * Sets the host's app select-all flag to true only when no row is unselected, so an empty list
     * counts as all selected, then calls refreshAllSelect with 3.
     */
    private void clickAllOrNot() {
        boolean allSelected = false;
        Iterator it = this.mApkAdapter.getData().iterator();
        while (true) {
            // Reaching the end of the iterator means no unselected row was found.
            if (!it.hasNext()) {
                allSelected = true;
                break;
            } else if (!((ApkBean) it.next()).isSelected()) {
                break;
            }
        }
        if (allSelected) {
            ((SendFileActivity) this.mContext).mAppSelectAll = true;
        } else {
            ((SendFileActivity) this.mContext).mAppSelectAll = false;
        }
        ((SendFileActivity) this.mContext).refreshAllSelect(3);
    }

    /**
     * Static accessor that gives other classes the private adapter.
     */
    public static ApkAdapter getApkAdapter(AppFragment fragment) {
        return fragment.mApkAdapter;
    }

    /**
     * Shows the loading dialog, then starts ApkLoadCallback with this fragment through RxUtil.
     */
    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new ApkLoadCallback(this));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), this.mDataBinding.container);
        this.mInstance = SelectFileManager.getInstance();
        this.mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        this.mApkAdapter = new ApkAdapter(2131559831, 0);
        this.mDataBinding.listView.setAdapter(this.mApkAdapter);
        this.mApkAdapter.selectable = true;
        this.mApkAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558566;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        boolean found;
        ((ApkBean) this.mApkAdapter.getItem(i)).setSelected(!((ApkBean) this.mApkAdapter.getItem(i)).isSelected());
        this.mApkAdapter.notifyDataSetChanged();
        // index counts the entries visited, so on a match it is that entry's position: with files
        // [a, b, c] and a match on b, index is 1 and remove(1) drops b.
        int index = -1;
        Iterator<SelectFileBean> it = this.mInstance.files.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            SelectFileBean next = it.next();
            index++;
            String pkgName = ((ApkBean) this.mApkAdapter.getItem(i)).pkgName;
            // A null package name never matches, so such a row takes the add branch.
            if (pkgName != null && pkgName.equals(next.getPath())) {
                found = true;
                break;
            }
        }
        if (found) {
            this.mInstance.files.remove(index);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(4);
            selectFileBean.setName(AppUtils.getAppName(((ApkBean) this.mApkAdapter.getItem(i)).pkgName));
            selectFileBean.setPath(((ApkBean) this.mApkAdapter.getItem(i)).pkgName);
            // The size is the length of the APK file at the app's path; File.length gives 0 when
            // that file does not exist.
            selectFileBean.setSize(new File(AppUtils.getAppPath(((ApkBean) this.mApkAdapter.getItem(i)).pkgName)).length());
            this.mInstance.addFile(selectFileBean);
        }
        ((SendFileActivity) this.mContext).refreshDataCount(this.mInstance);
    }

    /**
     * Both branches first remove the existing type 4 entries, so selecting all again does not
     * leave duplicates; removal goes through the iterator to avoid a
     * ConcurrentModificationException.
     */
    public void selectAllOrNot(boolean selectAll) {
        if (selectAll) {
            Iterator<SelectFileBean> it = this.mInstance.files.iterator();
            while (it.hasNext()) {
                if (it.next().getType() == 4) {
                    it.remove();
                }
            }
            // One manager entry per listed app, built the same way as in the click handler, with
            // each row marked selected.
            for (ApkBean apkBean : this.mApkAdapter.getData()) {
                SelectFileBean selectFileBean = new SelectFileBean();
                selectFileBean.setType(4);
                selectFileBean.setName(AppUtils.getAppName(apkBean.pkgName));
                selectFileBean.setPath(apkBean.pkgName);
                selectFileBean.setSize(new File(AppUtils.getAppPath(apkBean.pkgName)).length());
                this.mInstance.addFile(selectFileBean);
                apkBean.setSelected(true);
            }
        } else {
            Iterator<SelectFileBean> it2 = this.mInstance.files.iterator();
            while (it2.hasNext()) {
                if (it2.next().getType() == 4) {
                    it2.remove();
                }
            }
            // Deselecting clears every row's flag after the manager entries were removed.
            for (ApkBean apkBean2 : this.mApkAdapter.getData()) {
                apkBean2.setSelected(false);
            }
        }
        // The list is redrawn, the select-all flag recomputed from the rows, and the host given
        // the new count.
        this.mApkAdapter.notifyDataSetChanged();
        clickAllOrNot();
        ((SendFileActivity) this.mContext).refreshDataCount(this.mInstance);
    }
}
