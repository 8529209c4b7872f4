/*
 * Lists saved transfer records, sent or received, filtered by the file type tab the user picks.
 * mHasSendType decides which record manager is read. The tab's selectedPosition plus one is the
 * type code matched against each SendBean, so the first tab shows type 1. RecordSwitchListener on
 * the transfer panel switches between sent and received through the static setters and show
 * methods. Item taps are routed by adapter class to open, install or copy a record.
 */
package flc.ast.activity.transfer;

import app.transfer.RecordSwitchListener;

import app.adapter.ChildListAdapter;
import app.adapter.DocumentAdapter;
import app.adapter.FileAdapter;
import adapter.RecordAdapter;
import app.adapter.SimpleMultiAdapter;
import adapter.TabAdapter;

import databinding.RecordBinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.manager.ReceiveRecordManager;
import flc.ast.manager.SendRecordManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class RecordActivity extends BaseAc<RecordBinding>
{
    private TabAdapter mTabAdapter;
    private RecordAdapter mRecordAdapter;
    /**
     * True while sent records are shown and false for received ones; tab clicks read it to choose
     * which list to reload.
     */
    private boolean mHasSendType;

    // Static entry points for the record listener
    public static RecordAdapter getRecordAdapter(RecordActivity activity)
    {
        return activity.mRecordAdapter;
    }

    public static TabAdapter getTabAdapter(RecordActivity activity)
    {
        return activity.mTabAdapter;
    }

    public static void setHasSendType(RecordActivity activity, boolean hasSendType)
    {
        activity.mHasSendType = hasSendType;
    }

    public static void showReceiverRecords(RecordActivity activity, int type)
    {
        activity.getReceiverRecordData(type);
    }

    public static void showTransferRecords(RecordActivity activity, int type)
    {
        activity.getTransferRecordData(type);
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_record;
    }

    @Override
    public void initData()
    {
        // Reads mTabAdapter, so it depends on the adapter created in initView; it loads sent
        // records for whichever tab is currently selected.
        getTransferRecordData(mTabAdapter.selectedPosition + 1);
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.titleBar);

        mHasSendType = true; //默认是传输记录
        mDataBinding.btnAction.setOnClickListener(this);

        mTabAdapter = new TabAdapter();
        // Five columns lay the type tabs out as a grid, one cell per label from the file_types
        // array.
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);

        String[] labels = getResources().getStringArray(R.array.file_types);
        mTabAdapter.setList(Arrays.asList(labels));
        mTabAdapter.setOnItemClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter(2131559860, 0);
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        // Record rows are marked selectable, and taps on them come back through
        // onItemClickCallback just like tab taps.
        mRecordAdapter.selectable = true;
        mRecordAdapter.setOnItemClickListener(this);

        mDataBinding.transferPanel.setListener(new RecordSwitchListener(this));
    }

    @Override
    public void onClick(View v)
    {
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivAction)
        {
            onBackPressed();
        }
        else
        {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        if (adapter instanceof TabAdapter)
        {
            // The position is stored before reloading because both loaders read it back as
            // position plus one. Tapping the third tab, position 2, filters for type 3.
            mTabAdapter.selectedPosition = position;
            mTabAdapter.notifyDataSetChanged();

            if (mHasSendType)
            { //文件传输
                getTransferRecordData(mTabAdapter.selectedPosition + 1);
            }
            else
            { //文件接收
                getReceiverRecordData(mTabAdapter.selectedPosition + 1);
            }

        }
        else if (adapter instanceof ChildListAdapter)
        {
            IntentUtil.openDoc(mContext, ((ChildBean) ((ChildListAdapter) adapter).getItem(position)).getPath());
        }
        else if (adapter instanceof DocumentAdapter)
        {
            IntentUtil.openDoc(mContext, ((ChildBean) ((DocumentAdapter) adapter).getItem(position)).getPath());
        }
        else if (adapter instanceof FileAdapter)
        {
            // In detail mode a tap only shows the batch delete hint, instead of launching the
            // install intent for the file path.
            if (((FileAdapter) adapter).detailMode)
            {
                ToastUtils.showShort(R.string.batch_delete_tips);
                return;
            }
            startActivity(IntentUtils.getInstallAppIntent(((ChildBean) ((FileAdapter) adapter).getItem(position)).getPath()));
        }
        else if (adapter instanceof SimpleMultiAdapter)
        {
            // Joins the tapped item's name and contact with their label strings and puts the
            // result on the clipboard as plain text, labelled with the app's package name.
            String copyText = getString(R.string.name) + ((ChildBean) ((SimpleMultiAdapter) adapter).getItem(position)).getName() +
                getString(R.string.contact) + ((ChildBean) ((SimpleMultiAdapter) adapter).getItem(position)).getTell();
            ((ClipboardManager) Utils.getApp().getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), copyText));

            ToastUtils.showShort(R.string.txt_copy_tips);
        }
    }

    private void getTransferRecordData(int type)
    {
        // A new manager is created on each call, so the list is read again every time the tab or
        // direction changes.
        List<SendBean> list = new SendRecordManager().getCollectList();
        if (CollectionUtils.isEmpty(list))
        {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);

            // When there are no records at all, the adapter data is emptied as well as hidden.
            mRecordAdapter.getData().clear();
        }
        else
        {
            getTypeData(type, list);
        }
    }

    private void getReceiverRecordData(int type)
    {
        List<SendBean> list = new ReceiveRecordManager().getCollectList();
        if (CollectionUtils.isEmpty(list))
        {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);

            mRecordAdapter.getData().clear();
        }
        else
        {
            getTypeData(type, list);
        }
    }

    /**
     * Keeps only beans whose type equals the code; for example, types 1, 2, 1 with code 1 leave
     * two rows.
     */
    private void getTypeData(int type, List<SendBean> list)
    {
        List<SendBean> recordList = new ArrayList<>();
        for (SendBean bean : list)
        {
            if (bean.getType() == type) recordList.add(bean);
        }

        // When the filter leaves nothing, only visibility changes, so the adapter keeps its
        // earlier rows behind the empty layout.
        if (CollectionUtils.isEmpty(recordList))
        {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
        }
        else
        {
            mRecordAdapter.setList(recordList);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.layoutEmpty.setVisibility(View.GONE);
        }
    }
}
