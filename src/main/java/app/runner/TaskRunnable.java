package app.runner;

import flc.ast.activity.edit.PicEditActivity;
import picedit.PicEditClickListener;

/**
 * A task run later by kind: 11 saves the photo editor's picture.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                PicEditActivity.invokeSave(((PicEditClickListener) target).activity);
                break;
        }
    }
}
