/*
 * Shows the device's audio items as a list for sending and mirrors the user's choices into the
 * shared SelectFileManager list as entries of type 3 whose path is the item's URI. initView sets
 * up the adapter and takes the manager singleton, initData shows a loading dialog and starts
 * AudioLoadCallback through RxUtil, and clicks and selectAllOrNot edit the manager list. The host
 * must be a SendFileActivity; it receives the updated count and, from clickAllOrNot, whether every
 * row is selected.
 */
package flc.ast.fragment.transfer;

import app.adapter.AudioAdapter;

import app.ui.binding.ScrollListLayoutBinding;

import loader.AudioLoadCallback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.manager.SelectFileManager;

import java.util.Iterator;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class AudioFragment extends BaseNoModelFragment<ScrollListLayoutBinding> {
    private AudioAdapter mAudioAdapter;
    private SelectFileManager mInstance;

    /**
     * Sets the host's audio select-all flag to true only if no row is unselected (an empty list
     * counts as all selected), then calls refreshAllSelect with 2.
     */
    private void clickAllOrNot() {
        boolean allSelected = false;
        Iterator it = this.mAudioAdapter.getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                allSelected = true;
                break;
            } else if (!((AudioBean) it.next()).isSelected()) {
                break;
            }
        }
        if (allSelected) {
            ((SendFileActivity) this.mContext).mAudioSelectAll = true;
        } else {
            ((SendFileActivity) this.mContext).mAudioSelectAll = false;
        }
        ((SendFileActivity) this.mContext).refreshAllSelect(2);
    }

    /**
     * Shows the loading dialog before starting the background load.
     */
    private void getAudioData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new AudioLoadCallback(this));
    }

    /**
     * Static accessor that gives other classes the private adapter.
     */
    public static AudioAdapter getAudioAdapter(AudioFragment fragment) {
        return fragment.mAudioAdapter;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), this.mDataBinding.container);
        // The manager singleton is taken here, so the handlers below rely on initView having run.
        this.mInstance = SelectFileManager.getInstance();
        this.mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        this.mAudioAdapter = new AudioAdapter(2131559854, 0);
        this.mDataBinding.listView.setAdapter(this.mAudioAdapter);
        this.mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558567;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        boolean found;
        ((AudioBean) this.mAudioAdapter.getItem(i)).setSelected(!((AudioBean) this.mAudioAdapter.getItem(i)).isSelected());
        this.mAudioAdapter.notifyDataSetChanged();
        // Starts at -1 and is incremented before each comparison, so on a match it holds that
        // entry's position in files; a match on the first entry gives 0.
        int index = -1;
        Iterator<SelectFileBean> it = this.mInstance.files.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            SelectFileBean next = it.next();
            index++;
            // The URI is compared with every entry's path, whatever the entry's type.
            if (((AudioBean) this.mAudioAdapter.getItem(i)).getUri().equals(next.getPath())) {
                found = true;
                break;
            }
        }
        if (found) {
            this.mInstance.files.remove(index);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(3);
            selectFileBean.setName(((AudioBean) this.mAudioAdapter.getItem(i)).getName());
            selectFileBean.setPath(((AudioBean) this.mAudioAdapter.getItem(i)).getUri());
            // The size is taken from the audio bean rather than read from disk.
            selectFileBean.setSize(((AudioBean) this.mAudioAdapter.getItem(i)).getSize());
            this.mInstance.addFile(selectFileBean);
        }
        // After each click the select-all flag is recomputed and the host count refreshed.
        clickAllOrNot();
        ((SendFileActivity) this.mContext).refreshDataCount(this.mInstance);
    }

    /**
     * Both branches first drop every type 3 entry through the iterator, so a repeated select-all
     * rebuilds the entries instead of adding duplicates.
     */
    public void selectAllOrNot(boolean selectAll) {
        if (selectAll) {
            Iterator<SelectFileBean> it = this.mInstance.files.iterator();
            while (it.hasNext()) {
                if (it.next().getType() == 3) {
                    it.remove();
                }
            }
            // Adds one entry per listed audio item and marks each row selected.
            for (AudioBean audioBean : this.mAudioAdapter.getData()) {
                SelectFileBean selectFileBean = new SelectFileBean();
                selectFileBean.setType(3);
                selectFileBean.setName(audioBean.getName());
                selectFileBean.setPath(audioBean.getUri());
                selectFileBean.setSize(audioBean.getSize());
                this.mInstance.addFile(selectFileBean);
                audioBean.setSelected(true);
            }
        } else {
            Iterator<SelectFileBean> it2 = this.mInstance.files.iterator();
            while (it2.hasNext()) {
                if (it2.next().getType() == 3) {
                    it2.remove();
                }
            }
            // Deselect only clears the row flags, since the entries were already removed above.
            for (AudioBean audioBean2 : this.mAudioAdapter.getData()) {
                audioBean2.setSelected(false);
            }
        }
        // Redraws the rows and sends the new count to the host.
        this.mAudioAdapter.notifyDataSetChanged();
        ((SendFileActivity) this.mContext).refreshDataCount(this.mInstance);
    }
}
