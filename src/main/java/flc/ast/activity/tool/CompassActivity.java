/*
 * Shows a compass screen: building the view starts the shared CompassUtil singleton with a
 * CompassAngleListener bound to this activity, and that listener turns each reported angle into
 * text through the static angleText bridge. Destroying the activity stops the singleton again, and
 * the back icon closes the screen.
 */
package flc.ast.activity.tool;

import app.ui.binding.CompassBinding;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;

import text.AngleTextFormatter;

import tool.CompassAngleListener;

import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.FastClickUtil;

public class CompassActivity extends BaseAc<CompassBinding>
{
    @Override
    public int onCreate()
    {
        return R.layout.activity_compass;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.ivAction.setOnClickListener(this);

        CompassUtil.getInstance().start(new CompassAngleListener(this));
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClick(View v)
    {
        // Clicks that come too soon after the previous one are dropped before any id is checked.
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
        // Stops the shared compass that initView started, so angles stop reaching a listener tied
        // to a destroyed activity.
        CompassUtil.getInstance().stop();
    }

    // Lets the compass listener build the direction text
    public static String angleText(CompassActivity activity, int angle)
    {
        return activity.getAngleText(angle);
    }

    private String getAngleText(int angle)
    {
        // Splits the circle into eight sectors, with 30-degree arcs for the main directions and
        // 60-degree arcs for the diagonals. For example, 20 takes the second branch and 300
        // reaches the final else. Any value at or above 345, or at or below 15 (negatives
        // included), counts as the first sector.
        if ((angle >= 345) || (angle <= 15))
        {
            return AngleTextFormatter.format(angle, "北", "度");
        }
        else if ((angle > 15) && (angle <= 75))
        {
            return AngleTextFormatter.format(angle, "东北", "度");
        }
        else if ((angle > 75) && (angle <= 105))
        {
            return AngleTextFormatter.format(angle, "东", "度");
        }
        else if ((angle > 105) && (angle <= 165))
        {
            return AngleTextFormatter.format(angle, "东南", "度");
        }
        else if ((angle > 165) && (angle <= 195))
        {
            return AngleTextFormatter.format(angle, "南", "度");
        }
        else if ((angle > 195) && (angle <= 255))
        {
            return AngleTextFormatter.format(angle, "西南", "度");
        }
        else if ((angle > 255) && (angle <= 285))
        {
            return AngleTextFormatter.format(angle, "西", "度");
        }
        else
        {
            return AngleTextFormatter.format(angle, "西北", "度");
        }
    }
}
