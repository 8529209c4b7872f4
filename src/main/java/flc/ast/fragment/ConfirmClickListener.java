package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A confirmed popup handed on by kind: 21 clears the Edit tab's history (the myRecord folder) and reloads it.
 */
public final class ConfirmClickListener implements OnConfirmListener {
    /**
     * target is cast according to kind. For 21 it must be an EditFragment, or onConfirm throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        // Any other kind does nothing.
        switch (kind) {
            case 21:
                // Empties the folder but keeps the folder itself.
                FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + "/myRecord");
                EditFragment.refreshHistory((EditFragment) target);
                break;
        }
    }
}
