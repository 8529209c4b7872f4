/*
 * Translates typed text into a chosen target language. Tapping the language label opens
 * SelLanActivity for a result, and the translate button starts a run directly. When a different
 * language comes back under REQ_SEL_LANCODE, it becomes mCurSelLanCode, relabels the view and
 * re-runs the translation. Each run shows a progress dialog and passes the text to ToolHandler
 * with automatic source detection.
 */
package flc.ast.activity.tool;

import app.ui.binding.TranslateBinding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valtaza.translator.SelLanActivity;

import flc.ast.BaseAc;
import flc.ast.R;

import app.tools.ToolHandler;

import stark.common.basic.utils.FastClickUtil;
import stark.common.other.LanCode;

public class TransferActivity extends BaseAc<TranslateBinding>
{
    private static final int REQ_SEL_LANCODE = 1;
    /**
     * Target language, English until the user picks another; only a result from the language
     * picker replaces it.
     */
    private LanCode mCurSelLanCode = LanCode.EN;

    @Override
    public int onCreate()
    {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.titleBar);

        mDataBinding.btnTranslate.setOnClickListener(this);
        mDataBinding.tvLanguage.setOnClickListener(this);
        mDataBinding.btnLanguage.setOnClickListener(this);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClickCallback(View view)
    {
        int id = view.getId();
        if (id == R.id.tvLanguage)
        {
            SelLanActivity.startForRet(this, mCurSelLanCode, REQ_SEL_LANCODE);
        }
        else if (id == R.id.btnTranslate)
        {
            translate();
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEL_LANCODE)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // The picked language comes back as a serializable LanCode under the "type" extra.
                LanCode selLanCode = (LanCode) data.getSerializableExtra("type");
                // Picking the language already in use changes nothing and starts no new
                // translation.
                if (mCurSelLanCode != selLanCode)
                {
                    mCurSelLanCode = selLanCode;
                    mDataBinding.tvLanguage.setText(selLanCode.getName());
                    translate();
                }
            }
        }
    }

    private void translate()
    {
        // Nothing is sent, and no dialog is shown, when the input is empty or no target language
        // is set.
        if (TextUtils.isEmpty(mDataBinding.etInput.getText().toString()) || mCurSelLanCode == null)
        {
            return;
        }

        showDialog(getString(R.string.tool_translating));
        ToolHandler.getInstance().translateText(this,
            mDataBinding.etInput.getText().toString(),
            LanCode.AUTO,
            mCurSelLanCode,
            new ToolHandler(this, 19));
    }
}
