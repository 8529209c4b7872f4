/*
 * Displays live step statistics from StepCounterService and lets the user enter a step target.
 * initView starts the service, initData registers this activity as a StepChangeListener, and
 * onDestroy unregisters it. Between those calls, each onStepChanged writes the step count,
 * distance, calorie and duration into four text views.
 */
package flc.ast.activity.tool;

import databinding.StepCountBinding;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.stepcounter.lib.StepCounterService;
import com.valtaza.stepcounter.lib.StepSportInfo;

import flc.ast.BaseAc;
import flc.ast.R;

import support.StepChangeListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class StepCountActivity extends BaseAc<StepCountBinding> implements StepChangeListener
{
    @Override
    public int onCreate()
    {
        return R.layout.activity_step_count;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.titleBar);
        StatusBarUtils.setSystemStatusTextColor(false, this);

        mDataBinding.btnSet.setOnClickListener(this);
        StepCounterService.start(this);
        mDataBinding.btnStart.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        StepCounterService.addListener(this);
    }

    @Override
    public void onClickCallback(View view)
    {
        if (view.getId() == R.id.btnSet)
        {
            // Blank input goes straight to the invalid toast; anything else is parsed. For
            // example, 5000 is shown as the tips string followed by 5000, and -20 also parses and
            // is shown as it stands.
            if (!TextUtils.isEmpty(mDataBinding.etTarget.getText().toString()))
            {
                // Input that is not a whole number or does not fit in a long is refused like
                // empty input.
                try
                {
                    Long target = Long.valueOf(mDataBinding.etTarget.getText().toString());
                    mDataBinding.tvTarget.setText(getString(R.string.step_count_tips) + target);
                }
                catch (NumberFormatException e)
                {
                    ToastUtils.showShort(R.string.step_count_invalid);
                }
            }
            else
            {
                ToastUtils.showShort(R.string.step_count_invalid);
            }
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
    public void onDestroy()
    {
        super.onDestroy();
        // Removes the listener added in initData so the service stops calling back into this
        // activity; the service itself is not stopped here.
        StepCounterService.delListener(this);
    }

    @Override
    public void onStepChanged(StepSportInfo stepSportInfo)
    {
        // Each value is shown by plain string concatenation with no number formatting; only the
        // duration gets a seconds suffix.
        mDataBinding.tvStepCount.setText("" + stepSportInfo.stepCount);
        mDataBinding.tvDistance.setText("" + stepSportInfo.distance);
        mDataBinding.tvCalorie.setText("" + stepSportInfo.calorie);
        mDataBinding.tvDuration.setText(stepSportInfo.duration + "秒");
    }
}
