package app.receiver;

import app.ui.binding.HomeBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.activity.file.PrivacyFileActivity;
import flc.ast.fragment.HomeFragment;

/**
 * One receiver for several broadcasts; the action type selects what is done with the target.
 */
public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Selects the handling in onReceive. The target must be of the type that case casts to, or a
     * ClassCastException is thrown.
     */
    public final int actionType;
    public final Object target;

    /**
     * The boolean is not stored; it only gives this constructor a distinct signature.
     */
    public MultiActionReceiver(int actionType, Object target, boolean ignored) {
        this.actionType = actionType;
        this.target = target;
    }

    public MultiActionReceiver(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (actionType) {
            case 7:
                PrivacyFileActivity.refreshData((PrivacyFileActivity) target);
                break;
            case 9:
                ((HomeBinding) ((HomeFragment) target).mDataBinding).sizeText.setText("0GB");
                break;
        }
    }

}
