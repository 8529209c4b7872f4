package tool;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import flc.ast.activity.tool.CompassActivity;

import stark.common.basic.utils.CompassUtil;

/**
 * Turns the compass dial and updates the angle text whenever the heading changes.
 */
public final class CompassAngleListener implements CompassUtil.IListener {

    public final CompassActivity activity;

    public CompassAngleListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAngleChanged(int angle, int angle2) {
        // Both angles are negated so the dial turns against the heading, rotating from the
        // previous angle to the new one about the centre of its parent (0.5 relative to the
        // parent), which the layout makes the dial's own size.
        RotateAnimation rotateAnimation = new RotateAnimation((float) (-angle),
                (float) (-angle2), 2, 0.5f, 2,
                0.5f);
        // Each change is a linear 200 ms turn, and a new change restarts the animation from its
        // own start angle.
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the dial at the end angle until the next change starts from there.
        rotateAnimation.setFillAfter(true);
        this.activity.mDataBinding.ivCompass.startAnimation(rotateAnimation);
        // The text shows the new angle, angle2, not the one turned from.
        this.activity.mDataBinding.tvAngle.setText(CompassActivity.angleText(this.activity, angle2));
    }
}
