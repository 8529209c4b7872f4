/*
 * Activity for picking items to send, with one tab each for pictures, videos, audio, apps and
 * contacts. All five fragments are added to a single container and only the selected tab's
 * fragment is visible. The chosen items live in the files list of the SelectFileManager singleton,
 * which every method here reads. Public refresh methods and select-all flags let other code keep
 * the count label and the select-all button (textTwo) in step. On confirm, the selection is turned
 * into Transferable objects, stored as send records and handed to TransferableSendManager, and a
 * QR popup starts the send; onDestroy empties the shared list.
 */
package flc.ast.activity.transfer;

import app.transfer.SelectItemCallback;

import adapter.TabAdapter;

import app.ui.binding.BaseFrameRecycleBinding;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.SendBean;
import flc.ast.fragment.transfer.AppFragment;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.ContactsFragment;
import flc.ast.fragment.transfer.PictureFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.manager.SelectFileManager;
import flc.ast.manager.SendRecordManager;
import flc.ast.popup.SendShowQrPopup;

import listener.SendFlowListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 发送文件
 */
public class SendFileActivity extends BaseAc<BaseFrameRecycleBinding> {


    /**
     * The order of this list defines tab positions 0 to 4 (picture, video, audio, app, contacts).
     * FragmentUtils.showHide and the position switches below index it directly, so reordering it
     * changes which fragment each tab shows.
     */
    private List<Fragment> mFragmentList;
    private PictureFragment mPictureFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;
    private AppFragment mAppFragment;
    private ContactsFragment mContactsFragment;
    private TabAdapter mTabAdapter;

    /**
     * One select-all flag per tab, indexed like mFragmentList. textTwo has a single selected
     * state, so whenever the tab changes it is reset from the flag of the tab being shown.
     */
    public boolean mPicSelectAll = false;
    public boolean mVideoSelectAll = false;
    public boolean mAudioSelectAll = false;
    public boolean mAppSelectAll = false;
    public boolean mContactSelectAll = false;

    // Static entry points for the contacts permission callback
    public static ContactsFragment getContactsFragment(SendFileActivity activity) {
        return activity.mContactsFragment;
    }

    /**
     * Returns the live adapter and list held by this activity, so a caller that changes them
     * changes this screen's tab state.
     */
    public static TabAdapter getTabAdapter(SendFileActivity activity) {
        return activity.mTabAdapter;
    }

    public static List<Fragment> getFragmentList(SendFileActivity activity) {
        return activity.mFragmentList;
    }

    @Override
    public int onCreate() {
        return R.layout.ac_send_file;
    }

    @Override
    public void initData() {

    }

    /**
     * 是否有该类型的选择
     */
    private boolean hasSelectType(int type) {
        // Linear scan that stops at the first item with a matching type code; an empty selection
        // gives false.
        ArrayList<SelectFileBean> files = SelectFileManager.getInstance().files;
        for (SelectFileBean selectFileBean : files) {
            if (selectFileBean.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * 发送记录数据添加
     */
    private void addSendRecordData() {
        // Writes one record for each type code (1 to 5) that has at least one selected item. For
        // example, 3 images and 1 contact produce two records, one of type 1 and one of type 5.
        // With an empty list every hasSelectType call would be false anyway, so the guard only
        // saves the five scans.
        if (!CollectionUtils.isEmpty(SelectFileManager.getInstance().files)) {
            addRecordBean(1);
            addRecordBean(2);
            addRecordBean(3);
            addRecordBean(4);
            addRecordBean(5);
        }
    }

    /**
     * 添加数据
     */
    private void addRecordBean(int type) {
        // The record date keeps only the day (yyyy/MM/dd), not the time. Each call creates its own
        // SendRecordManager to store the record.
        if (hasSelectType(type)) {
            SendBean sendBean = new SendBean();
            sendBean.setType(type);
            sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
            sendBean.setBeans(getSelTypeData(type));
            new SendRecordManager().add(sendBean);
        }
    }

    /**
     * 获取当前选择
     */
    private List<ChildBean> getSelTypeData(int type) {
        // Builds the record entries for one type code. Contacts (5) keep both the name and the
        // path field, which holds the phone number (see onClickCallback). Audio (3) paths are
        // content URI strings, so they are converted to a file path before storing. Every other
        // type stores the path string as is.
        ArrayList<ChildBean> childBeans = new ArrayList<>();
        ArrayList<SelectFileBean> files = SelectFileManager.getInstance().files;
        for (SelectFileBean selectFileBean : files) {
            if (type == 5) {
                if (selectFileBean.getType() == type) {
                    childBeans.add(new ChildBean(selectFileBean.getName(), selectFileBean.getPath()));
                }
            } else if (type == selectFileBean.getType()) {
                if (type == 3) {
                    childBeans.add(new ChildBean(UriUtils.uri2File(Uri.parse(selectFileBean.getPath())).getPath()));
                } else {
                    childBeans.add(new ChildBean(selectFileBean.getPath()));
                }
            }
        }
        return childBeans;
    }

    @Override
    public void initView() {
        // The five fragments are created here and kept both in fields, for selectAllOrNot, and in
        // the list, for position-based switching.
        mFragmentList = new ArrayList<>();
        mPictureFragment = new PictureFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        mAppFragment = new AppFragment();
        mContactsFragment = new ContactsFragment();

        mFragmentList.add(mPictureFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        mFragmentList.add(mAppFragment);
        mFragmentList.add(mContactsFragment);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment[] fragments = mFragmentList.toArray(new Fragment[0]);
        // 只显示第一个，其余隐藏
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            // An existing arguments Bundle is reused rather than replaced, so values a fragment
            // already carries survive. Only the container, hide, back-stack and tag entries are
            // overwritten.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                fragment.setArguments(arguments);
            }
            arguments.putInt("args_id", R.id.frameLayout);
            arguments.putBoolean("args_is_hide", i != 0);
            arguments.putBoolean("args_is_add_stack", false);
            arguments.putString("args_tag", null);
        }
        // Show index 0 matches the hide flags set above, so the picture tab is the one visible at
        // start.
        FragmentUtils.add(supportFragmentManager, fragments, R.id.frameLayout, 0);
        mTabAdapter = new TabAdapter();
        // Five columns, one per fragment, lay the tab titles from the string array out in one row.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTabAdapter = new TabAdapter();
        mDataBinding.listView.setAdapter(mTabAdapter);
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.tranfer_tab)));
        mTabAdapter.setOnItemClickListener(this);

        mDataBinding.frameLayout.setOnClickListener(this);
        mDataBinding.textTwo.setOnClickListener(this);
        mDataBinding.textOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Clicks that FastClickUtil reports as too fast are dropped. The back arrow closes the
        // screen and every other id is passed on to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivTopBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Confirm: with nothing selected, a toast is shown and the method returns before any
        // record or transfer state is touched.
        if (id == R.id.conFirm) {
            if (SelectFileManager.getInstance().files.size() == 0) {
                ToastUtils.showShort(R.string.no_data_select_tip);
                return;
            }
            ArrayList<Transferable> transferableData = new ArrayList<>();
            ArrayList<ContactInfo> infos = new ArrayList<>();
            ArrayList<SelectFileBean> files = SelectFileManager.getInstance().files;
            for (SelectFileBean selectFileBean : files) {
                // Type codes 1 to 4 become FileInfo entries whose URI string is the stored path
                // and whose FileType is IMAGE, VIDEO, AUDIO or APK. Any code outside 1 to 5 is
                // skipped silently.
                switch (selectFileBean.getType()) {
                    case 1:
                        FileInfo imageInfo = new FileInfo();
                        imageInfo.setFileName(selectFileBean.getName());
                        imageInfo.setUriStr(selectFileBean.getPath());
                        imageInfo.setFileType(FileType.IMAGE);
                        imageInfo.setSize(selectFileBean.getSize());
                        transferableData.add(imageInfo);
                        break;
                    case 2:
                        FileInfo videoInfo = new FileInfo();
                        videoInfo.setFileName(selectFileBean.getName());
                        videoInfo.setUriStr(selectFileBean.getPath());
                        videoInfo.setFileType(FileType.VIDEO);
                        videoInfo.setSize(selectFileBean.getSize());
                        transferableData.add(videoInfo);
                        break;
                    case 3:
                        FileInfo audioInfo = new FileInfo();
                        audioInfo.setFileName(selectFileBean.getName());
                        audioInfo.setUriStr(selectFileBean.getPath());
                        audioInfo.setFileType(FileType.AUDIO);
                        audioInfo.setSize(selectFileBean.getSize());
                        transferableData.add(audioInfo);
                        break;
                    case 4:
                        FileInfo apkInfo = new FileInfo();
                        apkInfo.setFileName(selectFileBean.getName());
                        apkInfo.setUriStr(selectFileBean.getPath());
                        apkInfo.setFileType(FileType.APK);
                        apkInfo.setSize(selectFileBean.getSize());
                        transferableData.add(apkInfo);
                        break;
                    // Each contact is appended to the single shared infos list. One
                    // TfContactInfo wrapping that list is added after the loop.
                    case 5:
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.setName(selectFileBean.getName());
                        // For contacts the path field carries the phone number.
                        contactInfo.setPhone(selectFileBean.getPath());
                        infos.add(contactInfo);
                        break;
                }
            }

            // The contact wrapper is added only when at least one contact was chosen, so a
            // files-only selection sends no contact entry.
            if (!infos.isEmpty()) {
                transferableData.add(new TfContactInfo(infos));
            }

            // Records are written at confirm time, before the popup opens, and use the same shared
            // selection that was just converted.
            addSendRecordData();

            // file transfer process begin
            TransferableSendManager.getInstance().setTransferables(transferableData);
            SendShowQrPopup sendShowQrPopup = new SendShowQrPopup(mContext);
            sendShowQrPopup.keepTransfer = false;
            sendShowQrPopup.setListener(new SendFlowListener(SendFileActivity.this, 25));

            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder.hasShadowBg(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .dismissOnTouchOutside(true)
                .asCustom(sendShowQrPopup)
                .show();

        } else if (id == R.id.textTwo) {
            selectAllOrNot();
        }
    }


    /**
     * Flips the select-all flag of the current tab, mirrors it on textTwo and tells that tab's
     * fragment. For example, on tab 1 with mVideoSelectAll false, the flag becomes true, textTwo
     * is selected and VideoFragment.selectAllOrNot(true) runs. A selectedPosition outside 0 to 4
     * does nothing.
     */
    private void selectAllOrNot() {
        switch (mTabAdapter.selectedPosition) {
            case 0:
                if (mPicSelectAll) {
                    mPicSelectAll = false;
                    mDataBinding.textTwo.setSelected(false);
                    mPictureFragment.selectAllOrNot(false);
                } else {
                    mPicSelectAll = true;
                    mDataBinding.textTwo.setSelected(true);
                    mPictureFragment.selectAllOrNot(true);
                }
                break;

            case 1:
                if (mVideoSelectAll) {
                    mVideoSelectAll = false;
                    mDataBinding.textTwo.setSelected(false);
                    mVideoFragment.selectAllOrNot(false);
                } else {
                    mVideoSelectAll = true;
                    mDataBinding.textTwo.setSelected(true);
                    mVideoFragment.selectAllOrNot(true);
                }
                break;

            case 2:
                if (mAudioSelectAll) {
                    mAudioSelectAll = false;
                    mDataBinding.textTwo.setSelected(false);
                    mAudioFragment.selectAllOrNot(false);
                } else {
                    mAudioSelectAll = true;
                    mDataBinding.textTwo.setSelected(true);
                    mAudioFragment.selectAllOrNot(true);
                }
                break;

            case 3:
                if (mAppSelectAll) {
                    mAppSelectAll = false;
                    mDataBinding.textTwo.setSelected(false);
                    mAppFragment.selectAllOrNot(false);
                } else {
                    mAppSelectAll = true;
                    mDataBinding.textTwo.setSelected(true);
                    mAppFragment.selectAllOrNot(true);
                }
                break;

            case 4:
                if (mContactSelectAll) {
                    mContactSelectAll = false;
                    mDataBinding.textTwo.setSelected(false);
                    mContactsFragment.selectAllOrNot(false);
                } else {
                    mContactSelectAll = true;
                    mDataBinding.textTwo.setSelected(true);
                    mContactsFragment.selectAllOrNot(true);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof TabAdapter) {
            // The contacts tab switches at once only if READ_CONTACTS is already granted.
            // Otherwise the permission is requested and the tab change is left to
            // SelectItemCallback, which receives this activity and the position; the current tab
            // stays visible meanwhile.
            if (position == 4) {//联系人单独动态权限申请
                if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                    // The order is: set textTwo from the target tab's flag, record the position,
                    // redraw the tab highlight, then show the fragment at that index and hide the
                    // rest.
                    mDataBinding.textTwo.setSelected(mContactSelectAll);
                    mTabAdapter.selectedPosition = position;
                    mTabAdapter.notifyDataSetChanged();
                    FragmentUtils.showHide(position, mFragmentList);
                } else {
                    StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS).reqPermissionDesc(getString(R.string.read_contacts_tip)).callback(new SelectItemCallback(this, position)).request();
                }
            } else {
                switch (position) {
                    case 0:
                        mDataBinding.textTwo.setSelected(mPicSelectAll);
                        break;

                    case 1:
                        mDataBinding.textTwo.setSelected(mVideoSelectAll);
                        break;

                    case 2:
                        mDataBinding.textTwo.setSelected(mAudioSelectAll);
                        break;

                    case 3:
                        mDataBinding.textTwo.setSelected(mAppSelectAll);
                        break;
                }
                mTabAdapter.selectedPosition = position;
                mTabAdapter.notifyDataSetChanged();
                FragmentUtils.showHide(position, mFragmentList);
            }
        }
    }

    /**
     * Reads the list from the manager passed in, not from the singleton. An empty or null list
     * shows the plain tip. Otherwise the text is prefix + count + unit, so 3 selected items gives
     * the prefix string, "3", then the unit string.
     */
    public void refreshDataCount(SelectFileManager selectFileManager) {
        ArrayList<SelectFileBean> files = selectFileManager.files;
        if (CollectionUtils.isEmpty(files)) {
            mDataBinding.textThree.setText(getString(R.string.select_count_tip));
        } else {
            mDataBinding.textThree.setText(getString(R.string.selece_count_tip) + files.size() + getString(R.string.item));
        }
    }

    /**
     * Only sets textTwo from the flag of the given position; it changes neither the flag nor the
     * visible tab. Positions outside 0 to 4 leave the button as it is.
     */
    public void refreshAllSelect(int position) {
        switch (position) {
            case 0:
                mDataBinding.textTwo.setSelected(mPicSelectAll);
                break;

            case 1:
                mDataBinding.textTwo.setSelected(mVideoSelectAll);
                break;

            case 2:
                mDataBinding.textTwo.setSelected(mAudioSelectAll);
                break;

            case 3:
                mDataBinding.textTwo.setSelected(mAppSelectAll);
                break;

            case 4:
                mDataBinding.textTwo.setSelected(mContactSelectAll);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection list belongs to the singleton and outlives this activity, so it is cleared
        // here to make the next send screen start empty. Any other holder of that list sees it
        // empty too.
        if (!SelectFileManager.getInstance().files.isEmpty()) {
            SelectFileManager.getInstance().files.clear();
        }
    }
}
