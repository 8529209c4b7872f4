/*
 * Lists contacts for sending and keeps the shared SelectFileManager list in step with the picks,
 * storing each chosen contact as an entry of type 5 whose path is the phone number. initView takes
 * the manager singleton and builds the adapter, initData and refreshData both start
 * ContactLoadCallback through RxUtil, and clicks and selectAllOrNot change both the rows and the
 * manager list. The host must be a SendFileActivity; it is told the new count and, from
 * clickAllOrNot, whether every row is selected.
 */
package flc.ast.fragment.transfer;

import app.adapter.ContactAdapter;

import app.ui.binding.ScrollRecycleBinding;

import loader.ContactLoadCallback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.manager.SelectFileManager;

import java.util.Iterator;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ContactsFragment extends BaseNoModelFragment<ScrollRecycleBinding> {
    private ContactAdapter mContactsAdapter;
    private SelectFileManager mInstance;

    /**
     * Sets the host's contact select-all flag to true only when no row is unselected (an empty
     * list counts as all selected), then calls refreshAllSelect with 4.
     */
    private void clickAllOrNot() {
        boolean allSelected = false;
        Iterator it = this.mContactsAdapter.getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                allSelected = true;
                break;
            } else if (!((ContactInfo) it.next()).isSelected()) {
                break;
            }
        }
        if (allSelected) {
            ((SendFileActivity) this.mContext).mContactSelectAll = true;
        } else {
            ((SendFileActivity) this.mContext).mContactSelectAll = false;
        }
        ((SendFileActivity) this.mContext).refreshAllSelect(4);
    }

    /**
     * Starts the contact load through RxUtil; no loading dialog is shown first.
     */
    private void getContactsData() {
        RxUtil.create(new ContactLoadCallback(this));
    }

    /**
     * Static accessor that gives other classes the private adapter.
     */
    public static ContactAdapter getContactsAdapter(ContactsFragment fragment) {
        return fragment.mContactsAdapter;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initData() {
        getContactsData();
    }

    @Override
    public void initView() {
        this.mInstance = SelectFileManager.getInstance();
        EventStatProxy.getInstance().statEvent5(getActivity(), this.mDataBinding.contentLayout);
        this.mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        this.mContactsAdapter = new ContactAdapter(2131559857, 0);
        this.mDataBinding.recycleView.setAdapter(this.mContactsAdapter);
        this.mContactsAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return 2131558569;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Here the row's flag follows the manager list: a contact whose phone is already an
        // entry's path is deselected and removed, otherwise it is selected and added.
        boolean found;
        // index ends as the position of the matching entry, for example 2 when the third entry
        // matches.
        int index = -1;
        Iterator<SelectFileBean> it = this.mInstance.files.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            SelectFileBean next = it.next();
            index++;
            if (this.mContactsAdapter.getItem(i).getPhone().equals(next.getPath())) {
                found = true;
                break;
            }
        }
        if (found) {
            this.mContactsAdapter.getItem(i).setSelected(false);
            this.mInstance.files.remove(index);
        } else {
            this.mContactsAdapter.getItem(i).setSelected(true);
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(5);
            selectFileBean.setName(this.mContactsAdapter.getItem(i).getName());
            selectFileBean.setPath(this.mContactsAdapter.getItem(i).getPhone());
            // The entry size is the phone string's length, so an 11-character number gives 11.
            selectFileBean.setSize(this.mContactsAdapter.getItem(i).getPhone().length());
            this.mInstance.addFile(selectFileBean);
        }
        ((SendFileActivity) this.mContext).refreshDataCount(this.mInstance);
        // The rows are redrawn after the host count update so they show the new flags.
        this.mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the contacts with the same loader as initData.
     */
    public void refreshData() {
        getContactsData();
    }

    /**
     * Both branches first remove all type 5 entries through the iterator, so select-all replaces
     * those entries rather than duplicating them.
     */
    public void selectAllOrNot(boolean selectAll) {
        if (selectAll) {
            Iterator<SelectFileBean> it = this.mInstance.files.iterator();
            while (it.hasNext()) {
                if (it.next().getType() == 5) {
                    it.remove();
                }
            }
            // One entry per contact, built as in the click handler, with each row marked selected.
            for (ContactInfo contactInfo : this.mContactsAdapter.getData()) {
                SelectFileBean selectFileBean = new SelectFileBean();
                selectFileBean.setType(5);
                selectFileBean.setName(contactInfo.getName());
                selectFileBean.setPath(contactInfo.getPhone());
                selectFileBean.setSize(contactInfo.getPhone().length());
                this.mInstance.addFile(selectFileBean);
                contactInfo.setSelected(true);
            }
        } else {
            Iterator<SelectFileBean> it2 = this.mInstance.files.iterator();
            while (it2.hasNext()) {
                if (it2.next().getType() == 5) {
                    it2.remove();
                }
            }
            // Deselect only clears the row flags, since the entries were already removed above.
            for (ContactInfo contactInfo2 : this.mContactsAdapter.getData()) {
                contactInfo2.setSelected(false);
            }
        }
        this.mContactsAdapter.notifyDataSetChanged();
        ((SendFileActivity) this.mContext).refreshDataCount(this.mInstance);
        // The select-all flag is recomputed last, after the rows and the host count are updated.
        clickAllOrNot();
    }
}
